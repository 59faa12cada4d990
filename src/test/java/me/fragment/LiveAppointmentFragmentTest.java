/*
 * Walks the booking of an announced live through the app's real screens, built one after another
 * by Robolectric while a reader is signed in. Each navigation is followed by taking the started
 * intent from the shadow activity and building the target screen from it. listOf polls until a
 * LiveAppointmentFragment's list has rows or shows the empty layout. titles reads the adapter's
 * data, so assertions compare the list's contents rather than its views. Booking state is checked
 * through LocalDataManager's record of live-102.
 */
package me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LiveAppointmentActivity;
import com.dravator.basic.news.activity.LivePreviewActivity;
import com.dravator.basic.news.live.LiveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * Booking an announced live: the live tab's previews entry (/news/activity/LivePreviewActivity)
 * lists the announced lives from the server stand-in; its booking button books one, which then shows
 * under 未开始 in the user's bookings (/me/activity/LiveAppointmentActivity); the button there cancels it.
 * The live's own screen (LiveActivity) books and cancels it with its 预约 button, through the logic service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveAppointmentFragmentTest {

    /**
     * Its default order is lower than the reader's 1, which makes it the outer rule. It starts
     * before the reader signs in and stops after the reader signs out.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        // Initialises ARouter on the test application before each test, so route lookups have a
        // router.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The list of the first LiveAppointmentFragment the activity shows, once it shows rows (or shows it has none). */
    private static RecyclerView listOf(FragmentActivity activity, boolean rows) {
        // A one-slot array lets the lambda hand out the list it finds, since a lambda may capture
        // only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment that already has a view counts, and the first such fragment
                // decides the result for this pass.
                if (f instanceof LiveAppointmentFragment && f.getView() != null) {
                    list[0] = (RecyclerView) Views.find(f.getView(), v -> v instanceof RecyclerView);
                    EmptyLayout empty = (EmptyLayout) Views.find(f.getView(), v -> v instanceof EmptyLayout);
                    // With rows true, it waits for at least one laid-out child. With rows false,
                    // it waits for an EmptyLayout whose error type is 9.
                    return list[0] != null && (rows ? list[0].getChildCount() > 0 : empty != null && empty.getErrorType() == 9);
                }
            }
            return false;
        });
        return list[0];
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data, not the row views, so rows off screen still count. Each item
        // is cast to NewsItemBean.
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }

    private static FragmentActivity open(Class<? extends FragmentActivity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void anAnnouncedLiveIsBookedListedAndCancelled() throws Exception {
        LocalDataManager booked = new LocalDataManager(RuntimeEnvironment.getApplication());
        // the live tab's "previews" entry
        FragmentActivity tab = open(FragmentActivity.class);
        RouteNavigator.navigate("/news/activity/LivePreviewActivity", tab, new Bundle());
        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(LivePreviewActivity.class.getName(), started.getComponent().getClassName());
        RecyclerView announced = listOf(Robolectric.buildActivity(LivePreviewActivity.class, started).setup().get(), true);
        assertEquals(List.of("新年音乐会预告"), titles(announced));
        // Confirms the list is visible and laid out with a height, so the click below lands on a
        // real row.
        assertTrue(announced.isShown() && announced.getHeight() > 0);
        announced.getChildAt(0).findViewById(R.id.iv_operate).performClick();
        // the screen marks the live booked once the server answers
        assertTrue(waitFor(() -> booked.isAppointed("live-102")));

        RecyclerView mine = listOf(open(LiveAppointmentActivity.class), true);
        assertEquals(List.of("新年音乐会预告"), titles(mine));
        Thread.sleep(600); // the button ignores a second tap within half a second
        mine.getChildAt(0).findViewById(R.id.iv_operate).performClick();
        assertTrue(waitFor(() -> !booked.isAppointed("live-102")));
        // After cancelling, the reopened list is waited on in its empty state, and its data holds
        // no titles.
        assertEquals(List.of(), titles(listOf(open(LiveAppointmentActivity.class), false)));
    }

    @Test
    public void theLiveScreensButtonBooksAndCancels() throws Exception {
        FragmentActivity tab = open(FragmentActivity.class);
        RouteNavigator.navigate("/news/activity/LivePreviewActivity", tab, new Bundle());
        // Tapping the first announced row itself, not its button, starts the live's own screen.
        FragmentActivity previews = Robolectric.buildActivity(LivePreviewActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        listOf(previews, true).getChildAt(0).performClick();
        Intent started = shadowOf(previews).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        TextView button = live.findViewById(com.dravator.basic.news.R.id.tv_appointment);
        // Waits until the button is shown and reads 预约, so the live starts out unbooked.
        assertTrue(waitFor(() -> button.isShown() && "预约".contentEquals(button.getText())));

        button.performClick();
        assertTrue(waitFor(() -> "已预约".contentEquals(button.getText())));
        // A booking made from the live screen shows in a freshly built bookings list, just as one
        // made from the previews does.
        assertEquals(List.of("新年音乐会预告"), titles(listOf(open(LiveAppointmentActivity.class), true)));

        button.performClick();
        assertTrue(waitFor(() -> "预约".contentEquals(button.getText())));
        // The second tap turns the text back to 预约 and empties the bookings list.
        assertEquals(List.of(), titles(listOf(open(LiveAppointmentActivity.class), false)));
    }
}
