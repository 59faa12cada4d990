/*
 * Caches the display metrics of the application context in static fields, converts between dp and
 * pixels, and looks up the status bar height. The static initializer fills the fields when the
 * class is first used, and init can refill them later; a null context leaves them unchanged.
 */
package app.news.comment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.dravator.basic.common.utils.AppUtils;

public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    private static int minScreenSize;
    private static float density;
    private static float scaledDensity;
    private static float xdpi;
    private static float ydpi;
    private static int densityDpi;


    static {
        init(AppUtils.getAppContext());
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / density + 0.5f);
    }

    public static int getStatusBarHeight(Context context){
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name and returns 0 when no such
        // resource id exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Keeps the shorter side, so the value does not change with orientation.
        minScreenSize = screenWidth > screenHeight ? screenHeight : screenWidth;
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        Log.d("Demo.ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

}
