/*
 * Each isVariant method compares one fixed build code with one or two fixed codes using
 * TextUtils.equals. Every operand is a string literal, so each result is set at build time and
 * never changes while the app runs. Horizontal scrolling is the one switch read from the feature
 * settings, through AppFeatureConfig.
 */
package com.dravator.basic.common.utils;

import android.text.TextUtils;

import com.dravator.basic.dao.utils.AppFeatureConfig;

/**
 * Checks the build's channel code against the code of each app variant.
 */
public class AppFlavorUtils {

    /**
     * True when the build code equals either of the two listed codes.
     */
    public static boolean isVariantA() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "c55693f6e045e33145c92906e1378be2") ||
                TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "56a32ce0b5fe1d0de1b5b6ce01c47667");
    }

    public static boolean isVariantB() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "9ec189c90d373e9965c8efa0be2fee4e") ;
    }

    public static boolean isVariantC() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "c5e9b3a9d229544a722d29e304e3bab7");
    }

    public static boolean isVariantD() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "43f8a9ce3f258ebe2af7bf6c1f304fc1") ;
    }


    /**
     * Like isVariantA, this accepts either of two codes.
     */
    public static boolean isVariantE() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "029c8ca3f9dcb80cc3dbd0a3358f81db")
                || TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "47d7330955b81173ef1cd4125d69b665");
    }

    public static boolean isVariantF() {
        return TextUtils.equals("4c5cd7e99fff44a7a54a70bd161e18ac", "57140971316c2dbf979fc9c776b7e5d6");
    }

    /**
     * Whether this build's pagers report that they cannot scroll sideways (the
     * isHorizontalScrollDisabled switch of the build's feature settings).
     */
    public static boolean isHorizontalScrollDisabled() {
        // The switch name is passed to AppFeatureConfig.bool as it stands, so it must match the
        // key in the feature settings exactly.
        return AppFeatureConfig.bool("isHorizontalScrollDisabled");
    }
}
