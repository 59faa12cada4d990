/*
 * Returns true when any one of several Build fields matches a marker of the stock emulator images:
 * fingerprint prefixes, model texts, goldfish or ranchu hardware, sdk or emulator product names,
 * or brand and device both starting with "generic".
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.os.Build;

/** Tells an emulator from a real device by what the build reports. */
public class EmulatorUtils {

    public static boolean isEmulator(Context context) {
        // Null fields become empty strings so the string tests simply fail instead of throwing.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || product.startsWith("sdk")
                || product.contains("emulator")
                || (Build.BRAND != null && Build.BRAND.startsWith("generic")
                && Build.DEVICE != null && Build.DEVICE.startsWith("generic"));
    }
}
