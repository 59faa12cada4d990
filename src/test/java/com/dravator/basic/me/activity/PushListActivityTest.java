/*
 * Robolectric tests for the push message list. The first confirms that the ARouter path resolves
 * to PushListActivity and that the two messages from the test server render with the expected
 * title and time in each row. The second taps the second row and checks the vertical layout of the
 * detail screen. setUp gives RetrofitManager its default setup and initialises ARouter before each
 * test. The second test also initialises Routes so the tap's navigation is captured as an Intent
 * and used to build PushDetailActivity, and top reduces a view to its screen y coordinate for the
 * ordering check.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.me.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * My messages (/me/MyMsgActivity): the server's push messages are listed, each row with its title
 * and its time, the planned send time for a scheduled one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePushMessagesAreListed() {
        Postcard postcard = ARouter.getInstance().build("/me/MyMsgActivity");
        // LogisticsCenter.completion fills in the postcard's destination from ARouter's route
        // table without starting anything, so the route can be checked by class.
        LogisticsCenter.completion(postcard);
        assertEquals(PushListActivity.class, postcard.getDestination());
        PushListActivity list = Robolectric.buildActivity(PushListActivity.class).setup().get();
        // Waits for both rows to exist as laid-out child views, not just adapter items, since the
        // assertions below read each row's TextViews.
        waitFor(() -> list.recyclerView.getChildCount() == 2);

        assertEquals(2, list.adapter.getItemCount());
        View first = list.recyclerView.getChildAt(0);
        // A drawn row must be shown and have a nonzero height; an adapter count alone would pass
        // even if no row appeared.
        assertTrue(first.isShown() && first.getHeight() > 0);
        assertEquals("市区新增三条公交线路", ((TextView) first.findViewById(R.id.tv_push_title)).getText().toString());
        assertEquals("2026-12-14 09:05:00", ((TextView) first.findViewById(R.id.tv_push_msg_time)).getText().toString());
        View second = list.recyclerView.getChildAt(1);
        assertEquals("今晚起全市降温，注意添衣", ((TextView) second.findViewById(R.id.tv_push_title)).getText().toString());
        assertEquals("2026-12-14 18:00:00", ((TextView) second.findViewById(R.id.tv_push_msg_time)).getText().toString());
    }
    @Test
    public void aPushMessageOpensWithItsTitleAboveTimeAndBody() {
        Routes.init();
        PushListActivity list = Robolectric.buildActivity(PushListActivity.class).setup().get();
        waitFor(() -> list.recyclerView.getChildCount() == 2);
        list.recyclerView.getChildAt(1).performClick(); // type "1": opens in the app

        Intent started = Routes.started();
        PushDetailActivity detail = Robolectric.buildActivity(PushDetailActivity.class, started).setup().get();
        View root = detail.getWindow().getDecorView();
        // Each text is found among the shown views under the detail window's decor view and
        // reduced to its top edge; a smaller y means higher on screen.
        int title = top(Views.shownText(root, "今晚起全市降温，注意添衣"));
        int time = top(Views.shownText(root, "2026-12-14 18:00:00"));
        int body = top(Views.shownText(root, "受冷空气影响，今晚起最低气温将降至零下。"));
        // The ordering is strict: title above time above body, so two equal tops fail the check.
        assertTrue(title < time && time < body);
    }

    /**
     * Returns the y coordinate of the view's top-left corner on screen: getLocationOnScreen fills
     * index 0 with x and index 1 with y.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }
}
