/*
 * Robolectric test that gets the 我的 tab fragment through ARouter and attaches it to a plain
 * FragmentActivity. It taps the fragment's 设置 entry and follows the captured navigation Intent
 * into SettingActivity. It then checks that the Wi-Fi switch starts unchecked and that one tap
 * stores true under "WIFI_SWITCH" through SpUtils. setUp and tearDown reset SpUtils' cached
 * preferences, and tearDown also ends the host activity the test built.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import me.fragment.MeStyle3Fragment;

import testing.Routes;

/**
 * Settings as the 我的 tab opens them: its 设置 opens SettingActivity, whose switch for loading no
 * pictures off Wi-Fi keeps what the user chose for the image loader to read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {

    /**
     * Held in a field so tearDown can take the host activity through pause, stop and destroy; it
     * stays null if the test fails before building it.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        Routes.init();
        StateHolder.getInstance().setState(1);
        // Dropping the cached preferences reference here means the switch's unchecked start and
        // the stored value are both read through preferences obtained during this test.
        SpUtils.preferences = null;
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        SpUtils.preferences = null;
    }

    @Test
    public void theMeTabOpensSettingsAndTheWifiSwitchIsKept() {
        MeStyle3Fragment tab = (MeStyle3Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, and the idle that follows runs work its
        // views posted to the main looper.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TextView setting = tab.requireView().findViewById(R.id.tv_setting);
        assertTrue(setting.isShown());
        assertEquals("设置", setting.getText().toString());
        // Routes was initialised in setUp, so this click's navigation is captured and read back as
        // an Intent on the next line.
        setting.performClick();
        Intent started = Routes.started();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", settings.titleTv.getText().toString());
        assertTrue(settings.wifiSwitch.isShown());
        assertFalse(settings.wifiSwitch.isChecked());

        settings.wifiSwitch.performClick();
        // Advances the main looper's clock by 300 ms so that tasks the click posted with a delay
        // up to that long run before the preference is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(SpUtils.getBoolean(settings, "WIFI_SWITCH"));
    }
}
