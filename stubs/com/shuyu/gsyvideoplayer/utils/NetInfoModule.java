// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.NetInfoModule (not served): watches
// connectivity between onHostResume and onHostPause and reports the connection type when it changes.
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class NetInfoModule {

    public interface NetChangeListener {
        void changed(String newStatus);
    }

    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_UNKNOWN = "UNKNOWN";

    private final Context context;
    private final NetChangeListener listener;
    private final ConnectivityManager connectivityManager;
    private String connectionType = CONNECTION_TYPE_UNKNOWN;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                updateConnectivity();
            }
        }
    };

    public NetInfoModule(Context context, NetChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void onHostResume() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void onHostPause() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public void onHostDestroy() {
        onHostPause();
    }

    public String getCurrentConnectionType() {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CONNECTION_TYPE_NONE;
        }
        String type = info.getTypeName();
        return type == null ? CONNECTION_TYPE_UNKNOWN : type.toUpperCase(Locale.US);
    }

    private void updateConnectivity() {
        String current = getCurrentConnectionType();
        if (!current.equalsIgnoreCase(connectionType)) {
            connectionType = current;
            if (listener != null) {
                listener.changed(current);
            }
        }
    }
}
