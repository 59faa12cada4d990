/*
 * Robolectric tests that open ShotDetailsActivity with SHOT_ID "s1" and read its
 * ShotDetailsFragment through the activity's fragment field once the server's data arrives. The
 * first test checks the title, status, feedback, the two comments and the share button. The second
 * opens the screen twice and checks that the browse count rises by one between openings. setUp
 * gives RetrofitManager its default setup and sets the app state to 1. destroyHost tears down
 * whichever activity the host field last held and sets the state to -1.
 */
package com.dravator.basic.me.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;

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
 * A tip-off opened from my tip-offs (/me/ShotDetailActivity with "SHOT_ID"): the approved tip-off
 * from the server stand-in with its handling opinion and its comments, and the share button, which
 * only an approved tip-off shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShotDetailsActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Reassigned by each build so destroyHost tears down the latest activity; a test that builds
     * twice must destroy the first itself.
     */
    private ActivityController<ShotDetailsActivity> host;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void destroyHost() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        // Sets the state back to -1 so the 1 from setUp does not carry into other test classes.
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheApprovedTipOffWithItsComments() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Intent intent = new Intent(app, ShotDetailsActivity.class).putExtra("SHOT_ID", "s1");
        host = Robolectric.buildActivity(ShotDetailsActivity.class, intent).setup();
        // Idling after setup runs main-looper work queued during creation; the title may still
        // arrive later, hence the waitFor below.
        shadowOf(Looper.getMainLooper()).idle();

        ShotDetailsFragment page = host.get().fragment;
        assertTrue(waitFor(() -> "小区门口路灯不亮".equals(page.titleView.getText().toString())));
        assertEquals("已通过", page.statusView.getText().toString());
        assertEquals("已转交市政部门，路灯于12月3日修复。", page.feedbackContentView.getText().toString());
        assertEquals(View.VISIBLE, page.feedbackLayout.getVisibility());
        // Comments arrive separately, so this waits for the adapter to hold two before the count
        // label is matched against "2".
        assertTrue(waitFor(() -> page.commentAdapter.getItemCount() == 2));
        assertEquals("2", page.commentCountView.getText().toString());
        // the title bar's right button (after its title and left button) shares an approved tip-off
        assertEquals(View.VISIBLE, host.get().titleBar.getChildAt(2).getVisibility());
    }

    @Test
    public void eachOpeningCountsARead() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Intent intent = new Intent(app, ShotDetailsActivity.class).putExtra("SHOT_ID", "s1");
        host = Robolectric.buildActivity(ShotDetailsActivity.class, intent).setup();
        ShotDetailsFragment first = host.get().fragment;
        // On the first opening the page shows 36 reads, and the server should then have recorded
        // exactly one read for "s1".
        assertTrue(waitFor(() -> "浏览：36".contentEquals(first.browseCountView.getText())));
        assertTrue(waitFor(() -> server.get().reads("s1") == 1));
        // Destroyed here because host is reassigned next, and destroyHost would reach only the
        // second activity.
        host.pause().stop().destroy();

        host = Robolectric.buildActivity(ShotDetailsActivity.class, intent).setup();
        ShotDetailsFragment again = host.get().fragment;
        // The second opening shows 37, one more than the first, because the server counted the
        // earlier read.
        assertTrue(waitFor(() -> "浏览：37".contentEquals(again.browseCountView.getText())));
    }
}
