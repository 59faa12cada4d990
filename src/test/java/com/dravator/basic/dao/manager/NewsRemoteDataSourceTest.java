/*
 * Checks that page 2 of channel 13 holds the same items whether the source last read channel 13 or
 * channel 11. The expected list comes from a fresh NewsRemoteDataSource that reads pages 1 and 2
 * of channel 13 in turn. A second source reads page 1 of channel 11 and then asks for page 2 of
 * channel 13. ids turns each page into its item ids, so the two lists are compared by both content
 * and order.
 */
package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/** Client pages cut out of one server batch of three pages (the flash-news lists). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsRemoteDataSourceTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void aSecondPageOfAnotherChannelHoldsThatChannelsNews() {
        RetrofitManager.getInstance().initDefault();
        Context context = RuntimeEnvironment.getApplication();
        NewsRemoteDataSource fresh = new NewsRemoteDataSource(context);
        fresh.getNewsContentList(params("13", 1));
        List<String> expected = ids(fresh.getNewsContentList(params("13", 2)).getList());

        NewsRemoteDataSource source = new NewsRemoteDataSource(context);
        source.getNewsContentList(params("11", 1));
        // This source's previous request was for channel 11, and the assertion below still
        // requires its channel 13 page 2 to match the fresh source's.
        List<String> page = ids(source.getNewsContentList(params("13", 2)).getList());

        // Without this check, two empty pages would compare equal and the test would prove
        // nothing.
        assertFalse(expected.isEmpty());
        assertEquals(expected, page);
    }

    private static NewsContentListParams params(String channelId, int pageNum) {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId(channelId);
        params.setPageNum(pageNum);
        // With a page size of 2, a batch of three pages covers six items, and page 2 is the third
        // and fourth of them.
        params.setPageSize(2);
        return params;
    }

    private static List<String> ids(List<NewsItemBean> items) {
        List<String> ids = new ArrayList<>();
        for (NewsItemBean item : items) ids.add(item.getId());
        return ids;
    }
}
