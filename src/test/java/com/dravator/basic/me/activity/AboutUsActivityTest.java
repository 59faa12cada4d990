/*
 * Resolves the /me/AboutUsActivity route through ARouter to confirm it points at AboutUsActivity,
 * then builds the activity directly and checks its title, its version line and that the left
 * button finishes it.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The about page the settings open (/me/AboutUsActivity): its title, the installed version as
 * the manifest names it, and the back button closing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheVersionAndGoesBack() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        Postcard postcard = ARouter.getInstance().build("/me/AboutUsActivity");
        // completion fills in the postcard's destination from ARouter's route table, which needs
        // the init call above to have run first.
        LogisticsCenter.completion(postcard);
        assertEquals(AboutUsActivity.class, postcard.getDestination());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Runs whatever the activity posted during setup, so the texts are read after those
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("关于我们", about.title.getText().toString());
        assertEquals(View.VISIBLE, about.title.getVisibility());
        // Expects the version label followed by the version name 1.0.
        assertEquals("版本号 1.0", about.version.getText().toString());

        about.leftBtn.performClick();
        // isFinishing turns true once finish() has been called, which is what the back button has
        // to do.
        assertTrue(about.isFinishing());
    }
}
