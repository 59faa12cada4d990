/*
 * Device and app information helpers: an id string, a formatted clock time, the brand, a
 * subscriber id and the package version. init must run before getUniqueId, which reads the stored
 * application context through getAppContext; that accessor throws if init was skipped. getUniqueId
 * prefers a name-based UUID from the Android ID, can fall back to the telephony device id, then to
 * a random UUID, and returns the UUID without dashes.
 */
package app.util2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import androidx.core.content.ContextCompat;

@SuppressLint("HardwareIds")
public class DeviceUtils2 {

    /**
     * Stores the application context rather than the context passed in, because this static field
     * lives as long as the process.
     */
    public static Context appContext;

    public static void init(Context context) {
            appContext = context.getApplicationContext();
    }
    public static String getUniqueId() {
        try {
            String uuid = "";
            if (!TextUtils.isEmpty(uuid)) {
                return uuid.replace("-", "");
            }
            //优先使用 android id
            String androidId = Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                // nameUUIDFromBytes is deterministic, so the same Android ID always gives the same
                // UUID. Removing the four dashes turns its 36 characters into 32.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
            } else if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    uuid = UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString();
                }
            }
            //如果以上两个id都没有的话  获取一次随机数
            if (TextUtils.isEmpty(uuid)) {
                // The random UUID is not stored, so each call that reaches this point returns a
                // different value.
                uuid = UUID.randomUUID().toString();
            }
            return uuid.replace("-", "");
        } catch (Exception e) {
            // Failures end in an empty string, including the NullPointerException that
            // getAppContext throws before init.
            e.printStackTrace();
        }
        return "";
    }

    public static Context getAppContext() {
        if (appContext != null) return appContext;
        // Fails loudly instead of returning null, so a missing init shows up at the first use.
        throw new NullPointerException("u should init first");
    }


    @SuppressLint("SimpleDateFormat")
    public static String getFormattedTime() {
        Date date = new Date(System.currentTimeMillis());
        // The result is always 19 characters in the device's default time zone; the fixed locale
        // keeps ASCII digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = null;
        try {
            time = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getImsi(Context context) {
        String imsi = null;
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = telephonyManager.getSubscriberId();
            }
        } catch (Exception e) {
            Logger2.logStatistic("getImsi ex=" + e.getMessage());
        }
        // Null unless the permission branch runs and the telephony call succeeds.
        return imsi;
    }


    public static PackageInfo getPackageInfo2(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
            // Null on failure, which makes getVersionName throw NullPointerException when it reads
            // versionName.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo2(context).versionName;
    }
    
}
