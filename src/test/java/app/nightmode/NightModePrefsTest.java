/*
 * Checks that NightModePrefs and NightModeManager read and write one value. Both start out false,
 * and a write through either one is seen by the other at once. SpUtils.preferences is cleared
 * before the test so a preferences object left by an earlier test does not decide the starting
 * value.
 */
package app.nightmode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.SpUtils;

/** The night-mode switch is one stored value: set through either entry point, both read it at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NightModePrefsTest {

    @Before
    public void freshPreferences() {
        SpUtils.preferences = null;
    }

    @Test
    public void switchIsSharedWithNightModeManager() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(NightModePrefs.isNightMode(context));
        assertFalse(NightModeManager.getInstance().isNightMode());

        // The value is written through NightModePrefs and read back through the manager's
        // singleton.
        NightModePrefs.setNightMode(context, true);
        assertTrue(NightModeManager.getInstance().isNightMode());

        // The reverse direction: written through the manager and read through NightModePrefs.
        NightModeManager.getInstance().setNightMode(false);
        assertFalse(NightModePrefs.isNightMode(context));
    }
}
