/*
 * Drives NewsDetailPresenter.requestWithoutIPC with a Bundle that names RequestNewsDetailLogic and
 * its params. The test then waits on the main looper until the Answer view receives either the
 * detail or an error. Answer records only those two callbacks; the test does not look at the
 * others. After each test NewsDataManager.instance is cleared.
 */
package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;
import testing.ServerRule;

/** A presenter's request run in this process, without the logic service, as requestWithoutIPC runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BasePresenterTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void anArticleAskedForInProcessReachesTheScreen() {
        Answer view = new Answer();
        NewsDetailPresenter presenter = new NewsDetailPresenter(RuntimeEnvironment.getApplication(), view);
        NewsDetailParams params = new NewsDetailParams();
        params.setId("101");
        params.setContentType(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("logic_param_key", params);
        // The logic to run is named by its class name under request_logic, next to its params
        // under logic_param_key.
        bundle.putString("request_logic", RequestNewsDetailLogic.class.getName());

        presenter.requestWithoutIPC(bundle);

        // Waiting for either field means a failed request ends the wait at once instead of running
        // out the 15 seconds.
        assertTrue(MainLooper.waitFor(() -> view.detail != null || view.error != null, 15_000));
        // The error text is the assertion message, so a failed request shows its code and message
        // in the test output.
        assertNotNull(String.valueOf(view.error), view.detail);
        // Article 101 has to come back with the title the server holds for it, the same title
        // NewsDetailPresenterTest expects for that id.
        assertEquals("市区新增三条公交线路", view.detail.getArticleDetailResult().getTitle());
    }

    /** The managers keep the client they were built with: later tests build their own. */
    @After
    public void dropManagers() {
        NewsDataManager.instance = null;
    }

    private static class Answer implements DetailWrapper.View {
        NewsDetailResult detail;
        /**
         * Holds errCode and msg joined by a space; for example, code 500 with msg "fail" gives
         * "500 fail".
         */
        String error;

        @Override
        public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
            detail = newsDetailResult;
        }

        @Override
        public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
            error = errCode + " " + msg;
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
