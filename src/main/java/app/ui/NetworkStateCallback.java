/*
 * Passes system network events to an IntCallback as codes: 0 when a network becomes available, 1
 * when one is lost, 2 when a validated network uses Wi-Fi and 3 when a validated network uses any
 * other transport. Capability changes without validation send nothing, and events are dropped
 * while no listener is set.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import callback.IntCallback;

@SuppressLint("NewApi")
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public IntCallback listener;

    public NetworkStateCallback() {
        super();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        if (listener != null)
            listener.onValue(0);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // onCapabilitiesChanged can fire several times for one network, so 2 or 3 may arrive
        // repeatedly.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (listener != null)
                    listener.onValue(2);
            } else {
                if (listener != null)
                    listener.onValue(3);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if (listener != null)
            listener.onValue(1);
    }
}
