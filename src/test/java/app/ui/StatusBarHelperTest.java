/*
 * Robolectric tests that the second-floor status bar turns the icons light and that restoring
 * gives back whichever icon mode the page had before. Each test sets a starting mode, applies the
 * second-floor mode, restores, and reads the result through darkIcons.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home page's second floor (SecondFloorFragment): opening it turns the status bar icons light over its dark
 * picture, closing it gives the page back the icon mode it had.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StatusBarHelperTest {

    /**
     * Dark icons are shown while SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set, so this returns true only
     * when that bit of the decor view's system UI flags is on.
     */
    private static boolean darkIcons(Activity activity) {
        return (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Test
    public void pageWithDarkIconsGetsThemBackWhenTheSecondFloorCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The page starts with dark icons, so restoring later has a non-default mode to bring
        // back.
        StatusBarHelper.setStatusBarDarkMode(activity);

        StatusBarHelper.applyTwoLevelStatusBar(activity);
        // With the second floor open, the light-status-bar bit must be off.
        assertFalse(darkIcons(activity));

        StatusBarHelper.restoreStatusBar(activity);
        assertTrue(darkIcons(activity));
    }

    @Test
    public void pageWithLightIconsKeepsThemWhenTheSecondFloorCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from light icons checks that restoring does not simply force dark icons on.
        StatusBarHelper.clearStatusBarDarkMode(activity);

        StatusBarHelper.applyTwoLevelStatusBar(activity);
        StatusBarHelper.restoreStatusBar(activity);
        assertFalse(darkIcons(activity));
    }
}
