/*
 * Routes LocalFragment by its path with the "local" channel from the channels.json fixture and
 * hosts it in HostActivity. It polls the main looper until NewsListAdapter gets data, then checks
 * the exact news of the first area. The fragment's flow is two requests: the channel's areas
 * first, then the news of the first area. The count of exactly two rows shows that no other area's
 * news was mixed in.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.news.adapter.NewsListAdapter;

import testing.ServerRule;

/**
 * The news tab's local channel (ChannelFragmentFactory opens /news/fragment/LocalFragment for the
 * "local" alias): it asks the server for the channel's areas, takes the first one and lists that
 * area's news, the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocalFragmentTest {

    /** The channel's host is an Rx activity, as the app's activities are (its requests bind to it). */
    public static class HostActivity extends RxAppCompatActivity {
        /**
         * The theme is set before super.onCreate because AppCompat's window setup reads it there
         * and throws if the activity theme is not an AppCompat one.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void listsTheNewsOfTheFirstArea() throws Exception {
        ChannelBean channel = channel("local");
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/LocalFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof LocalFragment);

        // HostActivity, not a plain FragmentActivity, hosts the fragment here, so requests bound
        // to the host activity have one to bind to.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        // Up to 15 s of wall-clock time, running 50 ms of main-looper work per pass, until the
        // list has any data. Because the areas request and the news request come one after the
        // other, the loop must cover both round trips.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && dataOf(list).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<NewsItemBean> items = dataOf(list);
        assertTrue(list.getAdapter() instanceof NewsListAdapter);
        // the first area (城区, channel 121) and only its news
        assertEquals(2, items.size());
        assertEquals("中学生科技节作品展开展", items.get(0).getTitle());
        assertEquals("社区食堂新增十处网点", items.get(1).getTitle());
        controller.pause().stop().destroy();
    }

    /**
     * Gives an empty list while no NewsListAdapter is attached, so the loop can call it safely.
     */
    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> dataOf(RecyclerView list) {
        if (!(list.getAdapter() instanceof NewsListAdapter)) {
            return new ArrayList<>();
        }
        return ((NewsListAdapter) list.getAdapter()).getData();
    }

    /**
     * Picks the first element of the fixture array whose "alias" equals the argument and maps it
     * with Gson. An alias that is absent ends the test with AssertionError.
     */
    private static ChannelBean channel(String alias) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/data/channels.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (alias.equals(e.getAsJsonObject().get("alias").getAsString())) {
                return new Gson().fromJson(e, ChannelBean.class);
            }
        }
        throw new AssertionError("no channel " + alias);
    }
}
