/*
 * Opens SettingActivity, taps its broadcast entry and uses the started intent to build
 * BroadcastSettingActivity. It checks that the slider starts at index 1, taps the bar's right
 * edge, and checks that grade 3 is stored under BROADCAST_VOICE_SPEED_GRADE and shown again by a
 * second instance. Preferences are cleared before and after the test, so each run starts with
 * nothing stored.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.Tap;

/**
 * The read-aloud speed (播报设置, opened from settings): the slider starts at the standard speed, a
 * tap at its fast end keeps the fastest grade (the speed read-aloud uses), and the screen
 * shows it again when reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BroadcastSettingActivityTest {

    @Before
    public void setUp() {
        // Set up before any activity starts, so Routes.started() can return the intent started by
        // the settings tap.
        Routes.init();
        StateHolder.getInstance().setState(1);
        SpUtils.preferences = null;
    }

    @After
    public void tearDown() {
        SpUtils.preferences = null;
    }

    @Test
    public void theSpeedTappedOnTheSliderIsKept() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.broadcastSettingView.isShown());
        settings.broadcastSettingView.performClick();
        Intent started = Routes.started();
        assertEquals(BroadcastSettingActivity.class.getName(), started.getComponent().getClassName());

        BroadcastSettingActivity speed = Robolectric.buildActivity(BroadcastSettingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("播报设置", speed.titleView.getText().toString());
        // The thumb starts at index 1, the same default the preference read below falls back to
        // when nothing is stored.
        assertEquals(1, speed.rangeBar.getThumbIndex());
        // A zero width would mean layout never ran, and the tap below would miss the bar.
        assertTrue(speed.rangeBar.isShown() && speed.rangeBar.getWidth() > 0);

        // a tap at the slider's fast end
        int[] bar = new int[2];
        speed.rangeBar.getLocationInWindow(bar);
        // x is the bar's last pixel column and y its vertical middle, both in window coordinates;
        // for example, a bar at x=40 with width 600 is tapped at x=639.
        Tap.at(speed, bar[0] + speed.rangeBar.getWidth() - 1, bar[1] + speed.rangeBar.getHeight() / 2f);
        assertEquals(3, SpUtils.getInt(speed, "BROADCAST_VOICE_SPEED_GRADE", 1));

        // A fresh instance built from the same intent reads the stored grade, so its thumb starts
        // at 3.
        BroadcastSettingActivity again = Robolectric.buildActivity(BroadcastSettingActivity.class, started).setup().get();
        assertEquals(3, again.rangeBar.getThumbIndex());
    }
}
