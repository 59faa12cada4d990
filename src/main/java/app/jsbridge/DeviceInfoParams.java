/*
 * Collects device, app and display details into a map and returns them as a JSON string through
 * JsonUtils.toJson2. Most string values are URL-encoded with UTF-8. Each one is put inside its own
 * try block, so a failure only drops that one key and the rest are still sent.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.SystemUtils;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import app.json.JsonUtils;
import app.ui.StatusBarHelper;

public class DeviceInfoParams {

    /**
     * Null or empty input gives "", so missing values are sent as empty strings rather than as
     * null.
     */
    public static String urlEncode(String str) throws UnsupportedEncodingException {
        return TextUtils.isEmpty(str) ? "" : URLEncoder.encode(str, "UTF-8");
    }

    public static String getDebugFlag() {
        return "0";
    }

    /**
     * Location is passed as empty strings, so "long" and "lat" are both "".
     */
    public static String buildBasicParams(Context ctx, String errorCode) {
        return buildParams(ctx, "", "", errorCode);
    }

    public static String buildParams(Context context, String lat, String lng, String errorCode) {
        HashMap map = new HashMap<>();
        try {
            map.put("system", urlEncode(getSystemVersion()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Brand, display and OS name are stored without encoding.
        map.put("brand", Build.BRAND);
        map.put("display", Build.DISPLAY);
        map.put("osname", System.getProperty("os.name"));
        map.put("isHarmonyNext", SystemUtils.isHarmonyNext());
        try {
            map.put("program_name", urlEncode(getAppName(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("types", urlEncode(getDeviceModel()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("debug", urlEncode(getDebugFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("program_version", urlEncode(AppUtils.getAppVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("device_token", urlEncode(DeviceAppIdHelper.getAppId()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("long", urlEncode(lng));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            map.put("lat", urlEncode(lat));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only an Activity context adds the status bar height, converted from pixels to dp.
        if (context instanceof Activity) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
            map.put("appStatusBarHeight", String.valueOf(SizeUtils.px2dp(statusBarHeight)));
        }
        map.put("systemThemeStyle", NightModeManager.getInstance().isNightMode() ? "1" : "0");
        // errorCode is added unencoded and only when it is non-empty.
        if (!TextUtils.isEmpty(errorCode)) {
            map.put("errorCode", errorCode);
        }
        return JsonUtils.toJson2(map);
    }

    public static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // Returns null if the package is not found. buildParams then encodes that as "".
            appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appName;
    }

    public static String getSystemVersion() {
        String release = Build.VERSION.RELEASE;
        // The prefix is added only when it is missing, so "14" becomes "Android 14" and a release
        // that already names Android is kept as it is.
        if (release.toLowerCase().contains("android")) {
            return release;
        }
        return "Android " + release;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
