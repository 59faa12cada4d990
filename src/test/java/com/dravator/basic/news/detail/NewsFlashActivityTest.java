/*
 * Two tests of NewsFlashActivity, each built from a StyleCardBean that sets only a channel id. The
 * first polls the main looper for up to 15 seconds until the list's inner BaseItemAdapter fills,
 * then checks the first title of channel 11. The second waits for the same first load, then hands
 * the running activity a new intent for channel 13 and checks that the adapter now starts with
 * that channel's newest title. Each test initialises ARouter and sets StateHolder to 1 first, and
 * the state is set to -1 after.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.news.adapter.BaseItemAdapter;

import testing.ServerRule;

/**
 * The flash-news screen (/news/NewsFlashActivity) opened from a style card: it asks the content
 * list of the card's channel and lists what the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFlashActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheNewsOfTheCardsChannel() {
        StyleCardBean card = new StyleCardBean();
        // Only the channel id is set on the card; the checks below show that it is enough for the
        // screen to list that channel.
        card.setChannelId("11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsFlashActivity.class)
                .putExtra("styleCardBean", card);
        NewsFlashActivity activity = Robolectric.buildActivity(NewsFlashActivity.class, intent).setup().get();

        LRecyclerView list = activity.findViewById(R.id.recyclerview);
        // The LRecyclerView wraps the item adapter in an LRecyclerViewAdapter, so getInnerAdapter
        // is needed to reach the news. Counting on the inner adapter also leaves the wrapper's
        // header and footer rows out.
        BaseItemAdapter<?, ?> adapter = (BaseItemAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        long end = System.currentTimeMillis() + 15_000;
        // Each pass advances the paused main looper by 50 ms so queued callbacks run. The loop
        // ends once the adapter has items or 15 s of wall time have passed.
        while (adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(adapter.getItemCount() > 0);
        // newest first: the flash list runs by publish time
        assertEquals("老旧小区改造工程完成过半", ((NewsItemBean) adapter.getItemAt(0)).getTitle());
    }

    @Test
    public void anotherCardHandedToTheOpenScreenListsThatCardsChannel() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsFlashActivity.class)
                .putExtra("styleCardBean", card);
        ActivityController<NewsFlashActivity> controller = Robolectric.buildActivity(NewsFlashActivity.class, intent).setup();
        LRecyclerView list = controller.get().findViewById(R.id.recyclerview);
        // Waiting for channel 11's list to load first keeps its answer from arriving after the new
        // intent and mixing into the channel 13 checks.
        assertTrue(waitFor(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() > 0));

        StyleCardBean other = new StyleCardBean();
        other.setChannelId("13");
        // newIntent delivers the intent to the running activity through onNewIntent instead of
        // creating a new one. This checks that the open screen reacts to a card change.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), NewsFlashActivity.class)
                .putExtra("styleCardBean", other));
        // Looked up again after newIntent, so the checks read whatever inner adapter the list
        // holds now.
        BaseItemAdapter<?, ?> adapter = (BaseItemAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertTrue(waitFor(() -> adapter.getItemCount() > 0, 5_000));
        // newest first in channel 13 (stubs/server/data/news.json)
        assertEquals("城市数据中心启用绿色供电", ((NewsItemBean) adapter.getItemAt(0)).getTitle());
        controller.pause().stop().destroy();
    }
}
