package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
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

import java.time.Duration;

import testing.ServerRule;

/** What a news detail screen asks through NewsDetailPresenter: the article itself, from the server. */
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

    private Answer request(String id) {
        Answer view = new Answer();
        NewsDetailPresenter presenter = new NewsDetailPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.start();
        NewsDetailParams params = new NewsDetailParams();
        params.setId(id);
        params.setContentType(1);
        presenter.requestNewsDetailResult(params);
        long end = System.currentTimeMillis() + 15_000;
        while (!view.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        presenter.destroy();
        assertTrue(view.answered);
        return view;
    }

    private static class Answer implements DetailWrapper.View {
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
        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsAddPraiseBean) {
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newsCancelCollectBean) {
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsCancelPraiseBean) {
        }

        @Override
        public void handleRelatedContent(NewsContentResult newsContentResult) {
        }
    }
}
