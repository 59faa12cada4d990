package helper;

import android.app.Activity;

import com.dravator.basic.common.utils.StatusBarUtils;

/**
 * Warm news ("暖新闻") detail pages run as a full-screen web page under a transparent status bar;
 * when such a page comes back to the front, the status bar is made transparent again, as the
 * screens opened from it may have changed it.
 */
public class NrrPageHelper {

    public static void onPageResume(Activity activity) {
        StatusBarUtils.setImmersive(activity);
    }
}
