/*
 * Asks VideoListPresenter for the first page of videos, once with no keyword and once with a
 * keyword, and checks the titles and ids the view receives. request starts a presenter and sends
 * the params. It then idles the Robolectric main looper in 50 ms steps until the view gets a
 * result or an error, or until 15 seconds pass. The presenter is destroyed before the assertions
 * run. Answer keeps the result, or an error string built from the request name, code and message.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The video tab's request (what VideoListFragment asks through its presenter): a page of the
 * site's videos from the server, narrowed by the search keyword when there is one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoListPresenterTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void loadsTheVideosNewestFirst() {
        // A null keyword asks for the list without any filter.
        NewsVideoListResult result = request(null);
        List<String> titles = new ArrayList<>();
        for (NewsArticleBean video : result.getList()) titles.add(video.getTitle());
        // The titles are checked in order as well as by content, so the two videos must come back
        // in exactly this sequence.
        assertEquals(List.of("城市夜景延时摄影", "老街手艺人的一天"), titles);
    }

    @Test
    public void aKeywordNarrowsTheList() {
        NewsVideoListResult result = request("老街");
        assertEquals(1, result.getList().size());
        // Of the two videos in the unfiltered list, only 202 matches the keyword.
        assertEquals("202", result.getList().get(0).getId());
    }

    private NewsVideoListResult request(String keyword) {
        Answer view = new Answer();
        VideoListPresenter presenter = new VideoListPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.start();
        VideoNewsParams params = new VideoNewsParams();
        params.setKeyword(keyword);
        params.setPageNum(1);
        // A page size of 10 is more than the two videos expected, so one page holds them all.
        params.setPageSize(10);
        presenter.requestVideoNewsList(params);
        long end = System.currentTimeMillis() + 15_000;
        while (view.result == null && view.error == null && System.currentTimeMillis() < end) {
            // Each pass advances the paused main looper by 50 ms, so tasks posted to it, such as
            // the view's answer, can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        presenter.destroy();
        // The error is checked first, so a failure shows its request name, code and message rather
        // than only a null result.
        assertEquals(null, view.error);
        assertNotNull(view.result);
        return view.result;
    }

    private static class Answer implements VideoListWrapper.View {
        NewsVideoListResult result;
        String error;

        @Override
        public void handleVideoNewsList(NewsVideoListResult result) {
            this.result = result;
        }

        @Override
        public void setPresenter(VideoListWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
            // For example, request name "videos", code 500 and msg "fail" give "videos 500 fail".
            error = requestName + " " + errCode + " " + msg;
        }
    }
}
