/*
 * One Robolectric test that reaches RftVodMoreActivity as the app does: it routes through ARouter
 * from a host activity, then builds the activity from the intent that route started. It checks the
 * title, the adapter's programmes and that the grid lays them out side by side. setUp initialises
 * ARouter and sets StateHolder to 1; tearDown puts the state back to -1.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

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

import testing.ServerRule;

/**
 * A radio tab's "more" (/rft/RftVodMoreActivity with RTFType 2): under the title 精选频道 the screen
 * lists the on-demand radio programmes of the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftVodMoreActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheRadioProgrammes() {
        // A bare FragmentActivity serves as the caller, giving navigation() a real Activity
        // context; Robolectric records the start instead of launching anything.
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/rft/RftVodMoreActivity").withInt("RTFType", 2).navigation(tab);
        // The recorded intent carries the RTFType 2 extra exactly as the route put it, so the
        // activity is built with what the app would send.
        Intent started = shadowOf(tab).getNextStartedActivity();
        ActivityController<RftVodMoreActivity> controller = Robolectric.buildActivity(RftVodMoreActivity.class, started).setup();
        RftVodMoreActivity activity = controller.get();
        // The programmes arrive asynchronously, so the checks below wait until the adapter holds
        // at least one.
        assertTrue(waitFor(() -> activity.adapter.getItemCount() > 0));

        assertEquals(activity.getString(R.string.rft_choice_channel), activity.titleView.getText().toString());
        // The server lists exactly two on-demand programmes, in the order checked below.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("早新闻", ((ProgramBean) activity.adapter.getList().get(0)).getProgramName());
        assertEquals("午间音乐厅", ((ProgramBean) activity.adapter.getList().get(1)).getProgramName());
        assertTrue(activity.recyclerView.isShown());
        // the two programmes side by side in the grid's first row (the refresh header before them)
        assertTrue(waitFor(() -> activity.recyclerView.getChildCount() >= 3));
        View first = activity.recyclerView.getChildAt(1);
        View second = activity.recyclerView.getChildAt(2);
        // Equal tops and the second starting at or right of the first's right edge mean one row
        // with two columns, not a stacked list.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        // The controller is kept in a local, so the test destroys it itself.
        controller.pause().stop().destroy();
    }
}
