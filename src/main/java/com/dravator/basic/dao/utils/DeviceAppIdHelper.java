/*
 * Provides a per-install identifier kept in SpUtils under "xhmm_app_id", generating it on first
 * use and storing it without dashes.
 */
package com.dravator.basic.dao.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.AppUtils;

import storage.SpUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceAppIdHelper {

    /**
     * Tries ANDROID_ID first, then the telephony device id when READ_PHONE_STATE is granted. The
     * first non-empty one becomes a name-based UUID, so the same source always gives the same
     * UUID; with neither source it returns a random UUID.
     */
    public static String deriveDeviceUuid(Context context) {
        String androidId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
        if (!TextUtils.isEmpty(androidId)) {
            return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        }
        // The device-ID branch runs only when READ_PHONE_STATE is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                return UUID.nameUUIDFromBytes(imei.getBytes(StandardCharsets.UTF_8)).toString();
            }
        }
        return UUID.randomUUID().toString();
    }

    public static String getAppId() {
        return getOrCreateAppId(AppUtils.getAppContext());
    }

    /**
     * 应用范围内的唯一ID
     *
     * @param context context
     * @return 去掉“-”的UUID
     */
    public static String getOrCreateAppId(Context context) {
        SpUtils spUtils = new SpUtils();
        String appId = spUtils.getString("xhmm_app_id", "");
        // An empty stored value triggers generation: a random UUID when
        // AppFeatureConfig.isFirstBasicFunction returns true, a device-derived one otherwise.
        if (TextUtils.isEmpty(appId)) {
            if (AppFeatureConfig.isFirstBasicFunction(context)) {
                appId = UUID.randomUUID().toString();
            } else {
                appId = deriveDeviceUuid(context);
            }
        }
        // Removing the dashes turns the 36-character UUID into 32 hex characters. The value is
        // written back on every call; a stored value already has no dashes, so rewriting leaves it
        // unchanged.
        String str = appId.replace("-", "");
        spUtils.putString("xhmm_app_id", str);
        return str;
    }
}
