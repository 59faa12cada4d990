package com.ixbero.rtc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives the connectivity broadcasts during a call and tells the subclass the active network's
 * type (a ConnectivityManager TYPE_ value, -1 when there is none) and whether it is connected.
 */
public abstract class BaseNetWorkStateChangeReceiver extends BroadcastReceiver {

    public static final int NETWORK_NONE = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        onNetStateChange(available ? info.getType() : NETWORK_NONE);
        isNetAvailable(available);
    }

    public abstract void onNetStateChange(int type);

    public abstract void isNetAvailable(boolean isAvailable);
}
