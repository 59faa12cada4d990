/*
 * Feeds the short-video search fragment from a presenter that answers within the call, so no
 * looper idling or waiting is needed. The presenter is set before the fragment is attached, and
 * the first page is expected once it is attached, as the "1-" ids show. loadMore then asks for the
 * next page. Item ids carry their page number, so the final adapter order shows whether the second
 * page was added after the first.
 */
package com.dravator.basic.main.search.fragment;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Host;

/**
 * The short-video tab of a classified search: a two-column grid of the search's results, a page
 * at a time, the next page appended when the user scrolls to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ClassifySearchShortVideoFragmentTest {

    /** Answers each search with the page asked for, of two pages of two videos each. */
    private static final class TwoPages implements SearchNewsFragmentWrapper.Presenter {
        /**
         * Assigned by the test rather than through setPresenter, so every answer goes back to the
         * fragment under test.
         */
        SearchNewsFragmentWrapper.View view;

        @Override
        public void requestNewsListByType(ClassifySearchNewsParam param) {
            // The answer is built and delivered inside this call, so the fragment's handler has
            // run before requestNewsListByType returns.
            NewsContentResult result = new NewsContentResult();
            List<NewsItemBean> items = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                NewsItemBean item = new NewsItemBean();
                // Ids take the form page-index; for example, page 2's second item is "2-2".
                item.setId(param.getPageNum() + "-" + i);
                items.add(item);
            }
            result.setList(items);
            // A total of 4 over 2 pages is reported whichever page is asked for, so the first
            // answer already tells the fragment there is a second page.
            result.setTotal(4);
            result.setPages(2);
            // Each answer goes through handleChannelAllContentsResult, the callback the fragment
            // reads for this search.
            view.handleChannelAllContentsResult(result);
        }

        @Override
        public void getMediaListByKeyword(SearchMediaItemParams param) {
        }

        @Override
        public void requestChannelAllContents(GetChannelAllContentsParams param) {
        }

        @Override
        public void requestSearchVod(GetChannelAllContentsParams params) {
        }

        @Override
        public void start() {
        }

        @Override
        public void destroy() {
        }

        @Override
        public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        }
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageBelowTheFirst() {
        ClassifySearchShortVideoFragment fragment = ClassifySearchShortVideoFragment.newInstance("城市");
        TwoPages server = new TwoPages();
        server.view = fragment;
        fragment.setPresenter(server);
        // pageSize2 is set to 2, matching the two items each answer holds.
        fragment.pageSize2 = 2;
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // Called directly instead of scrolling the grid; the page number the fragment sends is
        // what the appended ids carry.
        fragment.loadMore();

        List<String> shown = new ArrayList<>();
        // The adapter's list is read as plain Objects, hence the cast to NewsItemBean.
        for (Object item : fragment.adapter.getList()) {
            shown.add(((NewsItemBean) item).getId());
        }
        assertEquals(Arrays.asList("1-1", "1-2", "2-1", "2-2"), shown);
    }
}
