package platform;

import android.os.Build;

public class VersionUtils {

    /**
     * True on Android 8.0 (API 26) and above, where PackageManager.isInstantApp() exists.
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
