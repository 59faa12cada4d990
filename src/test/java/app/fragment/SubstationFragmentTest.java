/*
 * Starts an AppServer for each test, points HostSetting.PROPERTY at it and binds the logic
 * service, then attaches SubstationFragment for channel code news to an Rx host activity. The
 * first test waits for the pager adapter to fill and checks the three tab titles. It then switches
 * to the second page and waits until that page's ChannelFragment grid lists its children. The
 * second test starts with a host where nothing listens, waits for the net-error state, restores
 * the server address and taps the empty layout to request again. The @After step clears the
 * property, stops the server and resets SpUtils.preferences.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;
import testing.MainLooper;

/**
 * The substation page (分站) for one channel code: its tabs are the channel's children from the
 * server stand-in, and a tab's page shows that channel's own children in the grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubstationFragmentTest {

    /** The page's host is an Rx activity, as the app's activities are. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat needs a Theme.AppCompat theme in place before super.onCreate sets up the
            // window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        LogicServiceBinding.bind();
    }

    @After
    public void stopServer() {
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        // Resetting the static preferences keeps values written during this test from being seen
        // by the next one.
        SpUtils.preferences = null;
    }

    @Test
    public void tabsAreTheChannelsChildrenAndAPageShowsItsOwn() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("channelCode", "news");
        SubstationFragment fragment = new SubstationFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // This is a 15-second wall-clock deadline. Each pass advances the main looper by 50 ms so
        // that responses handed to the main thread get processed, and the loop stops as soon as
        // any tab exists.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && fragment.pagerAdapter.getCount() == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            tabs.add(fragment.pagerAdapter.getPageTitle(i).toString());
        }
        // Three titles in the server's order; a fourth channel is hidden, as the comment below
        // notes.
        assertEquals(Arrays.asList("头条", "本地", "科技"), tabs);

        // 旧闻 is hidden (isshow 0); 本地's page lists its own children, in the server's order
        ((ViewPager) fragment.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling lets the pager create and start the page fragment for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        ChannelFragment local = null;
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            // The page is found by its channelCode among the substation's child fragments, not by
            // its position, since the pager may hold neighbouring pages too.
            if (f instanceof ChannelFragment && "local".equals(((ChannelFragment) f).channelCode)) {
                local = (ChannelFragment) f;
            }
        }
        end = System.currentTimeMillis() + 15_000;
        // The same polling as for the tabs, now waiting on the grid adapter of the local page.
        while (System.currentTimeMillis() < end && local.adapter.getItemCount() == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<String> names = new ArrayList<>();
        for (Object item : local.adapter.getData()) {
            // The adapter's data is untyped, so each item is cast back to ChannelBean to read its
            // name.
            names.add(((ChannelBean) item).getName());
        }
        assertEquals(Arrays.asList("城区", "新区"), names);
    }

    @Test
    public void aFailedChannelRequestShowsTheErrorStateAndATapAsksAgain() {
        // This overrides the address set in @Before; @After clears it either way.
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:9/"); // nothing answers there
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("channelCode", "news");
        SubstationFragment fragment = new SubstationFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        EmptyLayout empty = fragment.getView().findViewById(R.id.emptyLayout);
        // A connection failure has to end in NET_ERROR, the state whose tap triggers a retry.
        assertTrue(MainLooper.waitFor(() -> empty.getErrorState() == EmptyLayout.NET_ERROR));

        // The working address is restored before the tap, so the repeated request reaches the
        // running server.
        System.setProperty(HostSetting.PROPERTY, server.url());
        empty.performClick();
        assertTrue(MainLooper.waitFor(() -> fragment.pagerAdapter.getCount() == 3));
        // After a successful retry the pager has the same three tabs as in the first test, and the
        // empty layout is hidden.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
