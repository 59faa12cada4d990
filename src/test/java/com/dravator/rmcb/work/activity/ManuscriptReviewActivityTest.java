package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

import testing.MainLooper;

/**
 * The newsroom's manuscript review hub (/work/activity/ManuscriptReviewActivity): each of its
 * entries, found by the word it shows, opens that entry's list when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManuscriptReviewActivityTest {

    private ActivityController<ManuscriptReviewActivity> controller;

    @Before
    public void setUp() throws Exception {
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the application it was first started with in this JVM (an earlier test's):
        // it starts screens from this test's one, as it does from the app's own in the app
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void eachEntryOpensItsList() {
        controller = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup();
        ManuscriptReviewActivity activity = controller.get();
        String[][] entries = {
                {"我的稿件", MyManuscriptActivity.class.getName()},
                {"待审稿件", PendingReviewActivity.class.getName()},
                {"草稿箱", DraftsActivity.class.getName()},
        };
        ShadowApplication starter = shadowOf(RuntimeEnvironment.getApplication());
        for (String[] entry : entries) {
            View word = showing(activity.getWindow().getDecorView(), entry[0]);
            assertNotNull(entry[0], word);
            View entryView = word;
            while (!entryView.isClickable()) {
                entryView = (View) entryView.getParent();
            }
            entryView.performClick();
            // the click runs in a coroutine on the main thread
            assertTrue(entry[0], MainLooper.waitFor(() -> starter.peekNextStartedActivity() != null, 5_000));
            Intent opened = starter.getNextStartedActivity();
            assertEquals(entry[1], opened.getComponent().getClassName());
        }
    }

    /** The shown text view holding exactly this word. */
    private static View showing(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = showing(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
