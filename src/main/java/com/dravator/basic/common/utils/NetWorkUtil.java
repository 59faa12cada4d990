/*
 * Reads the capabilities of the active network and sorts them into NetType; every boolean check is
 * derived from getNetType. A network without the internet capability counts as NONE, and Wi-Fi
 * wins over cellular when both transports are present.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The state of the network connection: whether there is one and whether it is Wi-Fi.
 */
public class NetWorkUtil {

    public enum NetType {
        NONE, WIFI, MOBILE, OTHER
    }

    /**
     * Null for a null context, a missing ConnectivityManager or no active network; getNetType
     * treats null as NONE.
     */
    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static NetType getNetType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // The internet capability says the network is meant to reach the internet, not that access
        // has been validated.
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetType.NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.MOBILE;
        }
        return NetType.OTHER;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetType(context) != NetType.NONE;
    }

    public static boolean isAvailable() {
        // Uses the application context from AppUtils, so it can be called without a context.
        return isNetworkAvailable(AppUtils.getAppContext());
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        return getNetType(context) == NetType.WIFI;
    }

    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }
}
