/*
 * Books and cancels lives from two entry points while the server rule runs and a reader is signed
 * in. The first test books from a news list fragment hosted in Host, then opens the bookings
 * screen twice through the innerModule:53 link. The second test seeds two bookings on the server
 * directly and cancels one after opening the other. Each test resets the Retrofit client and route
 * capture first. The helpers turn a shown title into its list row and the link into a built
 * activity's decor view.
 */
package me.fragment;

import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.activity.LiveNewAppointmentActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.jsbridge.DeepLinkRouter;
import testing.Host;
import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * Live bookings on the live platform: 预约 on the live card of a news list (/news/fragment/STNewsListFragment) books
 * its announced live; 我的直播预约 (link innerModule:53) lists it under 未开始, and cancelling it there takes it from the
 * user's bookings, so the list opened again is empty. Cancelling one live there keeps the live opened before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveNewAppointmentFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Order 1 makes this the inner rule, so the reader is signed in only while the server runs.
     */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Test
    public void aLiveBookedOnTheCardIsListedAndCancelledInMyBookings() {
        RetrofitManager.getInstance().initDefault();
        // Dropping the cached NewsDataManager makes the news requests go through the client just
        // set up.
        NewsDataManager.instance = null;
        Routes.init();
        ChannelBean channel = new ChannelBean();
        channel.setId("11");
        channel.setAlias("toutiao");
        Fragment news = (Fragment) ARouter.getInstance().build("/news/fragment/STNewsListFragment").withParcelable("channel", channel).navigation();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // The first card's operate button is clicked only once it is actually shown, which means
        // the list has loaded.
        assertTrue(waitFor(() -> Views.find(news.requireView(), v -> v.getId() == R.id.group_iv_operate_first && v.isShown()) != null));
        Views.find(news.requireView(), v -> v.getId() == R.id.group_iv_operate_first).performClick();
        LocalDataManager bookings = new LocalDataManager(RuntimeEnvironment.getApplication());
        // The booking made from the card is seen through the local record for col-live-3103, which
        // is polled until it flips.
        assertTrue(waitFor(() -> bookings.isAppointed("col-live-3103")));

        View mine = openMyBookings();
        assertTrue(waitFor(() -> Views.shownText(mine, "周末农场采摘") != null));
        // Clicks the first shown operate button in the bookings list, the one row booked above.
        Views.find(mine, v -> v.getId() == R.id.iv_operate && v.isShown()).performClick();
        assertTrue(waitFor(() -> !bookings.isAppointed("col-live-3103")));

        View again = openMyBookings();
        assertTrue(waitFor(() -> Views.shownText(again, "暂无内容") != null));
        assertTrue(Views.shownText(again, "周末农场采摘") == null);
        // Also checks that no request under liveapi reached a path the server does not serve.
        assertTrue(server.get().notFound().stream().noneMatch(p -> p.startsWith("liveapi")));
    }

    @Test
    public void cancellingALiveInMyBookingsKeepsTheLiveOpenedBefore() throws Exception {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        // Registers bookings of both lives for u1 on the server directly, so the list opens with
        // two rows and no card clicks are needed.
        server.call("liveapi/live/setBooking", "userId=u1&liveId=col-live-3103&type=1");
        server.call("liveapi/live/setBooking", "userId=u1&liveId=live-102&type=1");
        View mine = openMyBookings();
        assertTrue(waitFor(() -> Views.shownText(mine, "周末农场采摘") != null && Views.shownText(mine, "新年音乐会预告") != null));
        // Opens the first live. The test later checks that its row survives cancelling the other
        // one.
        row(mine, "周末农场采摘").performClick();

        // the tap guard (ClickUtils) lets a tap through only 500 ms after the last one, maybe one of an earlier test
        ClickUtils.resetLastClickTime();
        Views.find(row(mine, "新年音乐会预告"), v -> v.getId() == R.id.iv_operate).performClick();
        LocalDataManager bookings = new LocalDataManager(RuntimeEnvironment.getApplication());
        assertTrue(waitFor(() -> !bookings.isAppointed("live-102")));
        assertTrue(Views.shownText(mine, "周末农场采摘") != null);
    }

    /** The list row showing this title. */
    private static View row(View root, String title) {
        // Climbs from the view showing the title up to the ancestor that is a direct child of the
        // RecyclerView, which is the row. The title must be shown for this to start.
        View row = Views.shownText(root, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View openMyBookings() {
        // The link starts an activity whose intent Routes.started hands back. Building that intent
        // yields the bookings screen with its lifecycle run.
        DeepLinkRouter.Companion.openUrl(RuntimeEnvironment.getApplication(), "innerModule:53");
        return Robolectric.buildActivity(LiveNewAppointmentActivity.class, Routes.started()).setup().get().getWindow().getDecorView();
    }
}
