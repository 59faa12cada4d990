/*
 * Drives FirstNewsFragment under Robolectric. Each test builds a channel from the channels.json
 * fixture and gets the fragment from ARouter by its route path, with that channel as the "channel"
 * parcelable. It attaches the fragment to a set-up activity with commitNow, then runs the paused
 * main looper until the server's answers reach an adapter. Assertions read NewsListAdapter's data,
 * where the leader card sits at data index 3, or the headers in the fragment's belowBannerAdapter.
 * The leader-card tests also click through to NewsActivity, or call handleLeaderCardData directly
 * to move and then empty the card.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import testing.Host;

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
 * The news tab's first channel (ChannelFragmentFactory opens /news/fragment/FirstNewsFragment for
 * the channel at index 0): it lists the channel's news from the server stand-in in the server's
 * order, the top story first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FirstNewsFragmentTest {

    /**
     * One server per test; the leader-card test asks it through server.get() which request paths
     * it could not answer.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void firstChannelListsItsNewsFromTheServer() throws Exception {
        ChannelBean channel = channel("toutiao");
        // ARouter must be initialised on the application before build(...).navigation() can
        // resolve a route; navigation() returns a plain Object, hence the cast.
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/FirstNewsFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof FirstNewsFragment);

        // setup() takes the activity through create, start and resume, so commitNow attaches the
        // fragment at once and getView() below is not null.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        // Polls on a 15 s wall-clock deadline, advancing the paused main looper 50 ms per pass so
        // posted callbacks carrying the server's answers can run. If the deadline passes with no
        // data, items is empty and items.get(0) fails with an IndexOutOfBoundsException.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && dataOf(list).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<NewsItemBean> items = dataOf(list);
        // dataOf returns an empty list for any other adapter, so this check separates a wrong
        // adapter from a list that merely stayed empty.
        assertTrue(list.getAdapter() instanceof NewsListAdapter);
        // channel 11 and its children: the top story first, then the newest
        assertEquals("市区新增三条公交线路", items.get(0).getTitle());

        // then the newest of channel 11's own news and its children's
        assertEquals("老旧小区改造工程完成过半", items.get(1).getTitle());

        // the leader card joins the list where leaders.json "show" places it, with the city's leaders
        List<String> leaders = new ArrayList<>();
        // The lambda is polled repeatedly, so it clears leaders first; otherwise names would pile
        // up across passes. Index 3 is a position in the adapter's data, not an adapter position,
        // so header rows do not shift it.
        assertTrue(waitFor(() -> {
            leaders.clear();
            List<NewsItemBean> shown = dataOf(list);
            if (shown.size() > 3 && shown.get(3).getLeaderCardBeans() != null) {
                for (LeaderBean leader : shown.get(3).getLeaderCardBeans()) leaders.add(leader.getLeaderName());
            }
            return !leaders.isEmpty();
        }));
        assertEquals(List.of("张明", "李红"), leaders);
        // Drives the host through pause, stop and destroy so the fragment and its pending work end
        // with the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aFirstChannelThatShowsItsSubchannelsShowsTheActivityCountdown() throws Exception {
        // a site whose first channel shows its subchannels (本地: 城区, 新区) asks for them, then for the countdowns
        ChannelBean channel = channel("local");
        // Only the in-memory ChannelBean changes; the fixture file keeps its own value.
        channel.setIsShowSub(1);
        ARouter.init(RuntimeEnvironment.getApplication());
        FirstNewsFragment routed = (FirstNewsFragment) ARouter.getInstance().build("/news/fragment/FirstNewsFragment")
                .withParcelable("channel", channel).navigation();
        // hosted by an activity of the app's kind, as MainActivity is: the subchannel request ends with it
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        List<ActivityCountdownResult.ActivityBean> countdowns = new ArrayList<>();
        assertTrue(waitFor(() -> {
            countdowns.clear();
            // belowBannerAdapter stays null until the fragment builds it, so the poll must
            // tolerate null. Only headers of type 20020 carry countdowns, and their item data is
            // cast unchecked to a list of ActivityBean.
            if (routed.belowBannerAdapter != null) {
                for (ChannelHeaderData header : routed.belowBannerAdapter.getData()) {
                    if (header.getType() == 20020) countdowns.addAll((List<ActivityCountdownResult.ActivityBean>) header.getItemData());
                }
            }
            return !countdowns.isEmpty();
        }));
        // the open sign-up of activities.json counts down to its race day
        assertEquals(1, countdowns.size());
        // Joining time and link with a space checks both fields of the single countdown in one
        // assertion.
        assertEquals("2027-01-01 07:30:00 https://activity.example/entry/1.html", countdowns.get(0).getTime() + " " + countdowns.get(0).getLink());
        assertEquals(View.VISIBLE, routed.rvBelowBanner.getVisibility());
        controller.pause().stop().destroy();
    }

    /** 更多 on the leader card (no more-page URL set) opens the leader channel, which lists the leaders of leaders.json. */
    @Test
    public void theLeaderCardsMoreListsTheLeaders() throws Exception {
        // testing.Routes.init() takes the place of ARouter.init here, so the navigation the click
        // triggers can be read back later with Routes.started().
        testing.Routes.init();
        com.dravator.basic.common.utils.StateHolder.getInstance().setState(1); // the app has started: its screens stay open
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/FirstNewsFragment")
                .withParcelable("channel", channel("toutiao")).navigation();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> dataOf(list).size() > 3 && dataOf(list).get(3).getLeaderCardBeans() != null));
        // Turns the data index of the card into an adapter position by adding the adapter's header
        // rows; with one header, data index 3 is adapter position 4.
        int card = 3 + ((NewsListAdapter) list.getAdapter()).getHeaderLayoutCount();
        // A view holder exists only once its row is laid out, so the list is scrolled to the card
        // and polled until findViewHolderForAdapterPosition stops returning null.
        list.scrollToPosition(card);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(card) != null));
        list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.fl_more).performClick();

        android.content.Intent channel = testing.Routes.started();
        // The leader page is built from the Intent the click produced, so it gets exactly the
        // extras the card's more button put there.
        android.app.Activity leaders = Robolectric.buildActivity(com.dravator.basic.main.activity.NewsActivity.class, channel).setup().get();
        View screen = leaders.getWindow().getDecorView();
        assertTrue(waitFor(() -> testing.Views.shownText(screen, "张明") != null && testing.Views.shownText(screen, "李红") != null));
        // The condition never holds, so this only runs the looper for one second; the result is
        // ignored. Requests still in flight can then finish before notFound() is read.
        waitFor(() -> false, 1_000);
        assertTrue(server.get().notFound().stream().noneMatch(p -> p.contains("leader")));
        controller.pause().stop().destroy();
        // Puts StateHolder back to -1, the value the test found it set to before its setState(1).
        com.dravator.basic.common.utils.StateHolder.getInstance().setState(-1);
    }

    /** A leader card moved past the end of the list, then left with no leaders, leaves the list. */
    @Test
    public void aLeaderCardMovedToTheEndIsRemovedWhenNoLeadersAreLeft() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        FirstNewsFragment routed = (FirstNewsFragment) ARouter.getInstance().build("/news/fragment/FirstNewsFragment")
                .withParcelable("channel", channel("toutiao")).navigation();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> dataOf(list).size() > 3 && dataOf(list).get(3).getLeaderCardBeans() != null));

        // Position 1000 lies past the end of any list this fixture yields, so the card is moved to
        // the end while keeping the leaders it already shows.
        LeaderHomeCardBean moved = new LeaderHomeCardBean();
        moved.setPosition(1000);
        moved.setList(dataOf(list).get(3).getLeaderCardBeans());
        routed.handleLeaderCardData(moved);
        // A fresh LeaderHomeCardBean carries no leader list, which is the "no leaders left" case.
        routed.handleLeaderCardData(new LeaderHomeCardBean());
        assertTrue(dataOf(list).stream().noneMatch(item -> item.getLeaderCardBeans() != null));
        controller.pause().stop().destroy();
    }

    /**
     * Returns the adapter's data once a NewsListAdapter is attached, and an empty list before
     * that, so the polling loops can call it from the first pass.
     */
    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> dataOf(RecyclerView list) {
        if (!(list.getAdapter() instanceof NewsListAdapter)) {
            return new ArrayList<>();
        }
        return ((NewsListAdapter) list.getAdapter()).getData();
    }

    /**
     * Reads stubs/server/data/channels.json relative to the working directory and maps the first
     * element whose "alias" matches into a ChannelBean with Gson. It throws AssertionError when no
     * element matches.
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
