package com.dravator.basic.main.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.news.adapter.NewsListAdapter;
import app.search.SearchChannelFragment;

import testing.Host;
import testing.ServerRule;

/**
 * Searching the news: the results page opens one tab per child channel of the channel searched in,
 * as the server stand-in lists them, and the first tab shows that channel's articles that hold the
 * keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchMainFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
        SearchMainFragment.defaultPosition = 0;
    }

    @Test
    public void opensATabPerChildChannelAndListsTheFirstOnesMatches() throws Exception {
        SearchMainFragment search = SearchMainFragment.newInstance("1", "城市", false, false);
        // the screens that host it are the app's activities, whose requests end with them
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, search).commitNow();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && resultsOf(search).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // the shown children of channel 1, in the server's order ("旧闻" is hidden)
        assertEquals(Arrays.asList("头条", "本地", "科技"), search.titles);
        assertTrue(search.fragments.get(0) instanceof SearchChannelFragment);
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : resultsOf(search)) {
            titles.add(item.getTitle());
        }
        // 头条's only article that names the keyword, shown on the results page
        assertEquals(Arrays.asList("城市图书馆延长夜间开放时间"), titles);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView shown = search.fragments.get(0).getView().findViewById(com.dravator.basic.core.R.id.recyclerView);
        assertTrue(shown.isShown() && shown.getChildCount() == 1 && shown.getChildAt(0).getHeight() > 0);
    }

    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> resultsOf(SearchMainFragment search) {
        if (search.fragments.isEmpty()) {
            return new ArrayList<>();
        }
        Fragment first = search.fragments.get(0);
        if (first.getView() == null) {
            return new ArrayList<>();
        }
        RecyclerView list = first.getView().findViewById(com.dravator.basic.core.R.id.recyclerView);
        if (list == null || !(list.getAdapter() instanceof NewsListAdapter)) {
            return new ArrayList<>();
        }
        return ((NewsListAdapter) list.getAdapter()).getData();
    }
}
