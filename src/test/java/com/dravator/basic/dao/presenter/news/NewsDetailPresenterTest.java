/*
 * Runs NewsDetailPresenter against the ServerRule server, first for a detail request and then for
 * praise and collect changes. request builds its own presenter and view, starts the presenter,
 * waits for the answer and destroys it, so each read of an article is a separate request. answer
 * clears the view's answered flag, runs one presenter call and waits on the main looper until a
 * handler sets the flag again. The second test signs in user u1, adds a praise and a collect to
 * article 102, and reads the article. It then takes both back, reads the article again and checks
 * the server's collect list.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.JsonParser;

import app.session.UserManager;
import testing.MainLooper;
import testing.ServerRule;

/** What a news detail screen asks through NewsDetailPresenter: the article itself, from the server, and praising and
 *  collecting it and taking either back, which the article then shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsDetailPresenterTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void loadsTheArticle() {
        Answer view = request("101");
        assertNotNull(view.detail);
        ArticleDetailResult article = view.detail.getArticleDetailResult();
        assertEquals("市区新增三条公交线路", article.getTitle());
        assertTrue(article.getTxt().contains("新线路下月起运营"));
    }

    @Test
    public void praiseAndCollectAreTakenBackFromTheDetail() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        // The changes are made as user u1, the same id the collect-list query below asks about.
        UserManager.getInstance().saveUserInfo(user);
        try {
            Answer view = new Answer();
            NewsDetailPresenter presenter = new NewsDetailPresenter(RuntimeEnvironment.getApplication(), view);
            presenter.start();
            NewsAddPraiseParams praise = new NewsAddPraiseParams();
            praise.setId("102");
            AddCollectParams collect = new AddCollectParams();
            collect.setContentId("102");
            CancelCollectParams uncollect = new CancelCollectParams();
            uncollect.setContentIds("102");

            // Each call waits for its own answer, so the collect is sent only after the praise has
            // been answered.
            answer(view, () -> presenter.addPraise(praise));
            answer(view, () -> presenter.addCollect(collect));
            ArticleDetailResult article = request("102").detail.getArticleDetailResult();
            assertEquals(1, article.getIsPraise());
            // One praise gives a count of 5, so the article starts at 4; taking the praise back
            // brings it to 4 again below.
            assertEquals(5, article.getPraiseCount());
            assertEquals(1, article.getIsCollect());

            answer(view, () -> presenter.cancelPraise(praise));
            answer(view, () -> presenter.cancelCollect(uncollect));
            article = request("102").detail.getArticleDetailResult();
            assertEquals(0, article.getIsPraise());
            assertEquals(4, article.getPraiseCount());
            assertEquals(0, article.getIsCollect());
            // the server's collect list of the user is empty again
            assertEquals(0, collectsOfU1());
            // destroy runs only when every assertion passes, but the finally block still clears
            // the user on a failure.
            presenter.destroy();
        } finally {
            UserManager.getInstance().saveUserInfo(null);
        }
    }

    private int collectsOfU1() throws Exception {
        // Asks the server directly, bypassing the presenter and sending no body; the JSON reply's
        // total field counts the user's collects.
        String page = server.call("contentapi/api/content/getCollectList?userId=u1", null);
        return JsonParser.parseString(page).getAsJsonObject().get("total").getAsInt();
    }

    /** Runs a request of the presenter and waits for the view's answer to it. */
    private static void answer(Answer view, Runnable request) {
        // The flag is cleared before the call, so an answer left over from the previous request
        // cannot end the wait.
        view.answered = false;
        request.run();
        // handleError sets the flag too, so a failed request also ends the wait and then shows up
        // as a missing detail.
        assertTrue(MainLooper.waitFor(() -> view.answered, 15_000));
    }

    private Answer request(String id) {
        Answer view = new Answer();
        NewsDetailPresenter presenter = new NewsDetailPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.start();
        NewsDetailParams params = new NewsDetailParams();
        params.setId(id);
        params.setContentType(1);
        answer(view, () -> presenter.requestNewsDetailResult(params));
        // The presenter is destroyed once its answer is in, and the view with its detail is still
        // returned to the caller.
        presenter.destroy();
        return view;
    }

    private static class Answer implements DetailWrapper.View {
        /**
         * Set by every handler except setPresenter and handleRelatedContent.
         */
        boolean answered;
        NewsDetailResult detail;

        @Override
        public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
            detail = newsDetailResult;
            answered = true;
        }

        @Override
        public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
            answered = true;
        }

        @Override
        public void setPresenter(DetailWrapper.Presenter presenter) {
        }

        @Override
        public void handleAddCollect(NewsCollectBean newsAddCollectBean) {
            answered = true;
        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsAddPraiseBean) {
            answered = true;
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newsCancelCollectBean) {
            answered = true;
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsCancelPraiseBean) {
            answered = true;
        }

        @Override
        public void handleRelatedContent(NewsContentResult newsContentResult) {
        }
    }
}
