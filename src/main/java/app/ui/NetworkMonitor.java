/*
 * Keeps one process-wide registration of a NetworkStateCallback with the system
 * ConnectivityManager. getInstance builds the single instance lazily with double-checked locking
 * on the volatile field. The constructor creates the shared callback only if none exists and
 * refreshes the static ConnectivityManager from the application context each time. unregister acts
 * only after register; reset clears the static instance and callback so the next getInstance
 * builds new ones.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

@SuppressLint("NewApi")
public class NetworkMonitor {

    public static volatile NetworkMonitor instance;
    public static ConnectivityManager.NetworkCallback networkCallback;
    public static ConnectivityManager connectivityManager;
    public boolean registered = false;

    public NetworkMonitor(Context context) {
        Context application = context.getApplicationContext();
        if (networkCallback == null) {
            networkCallback = new NetworkStateCallback();
        }
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null)
                    instance = new NetworkMonitor(context);
            }
        }
        return instance;
    }

    public NetworkStateCallback getCallback() {
        return (NetworkStateCallback) networkCallback;
    }

    public void register() {
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
        registered = true;
    }

    public void reset() {
        instance = null;
        networkCallback = null;
    }
    public void unregister() {
        try {
            // The registered flag skips unregistering when nothing was registered; an
            // IllegalArgumentException from the system is printed and swallowed.
            if (networkCallback != null && registered) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                registered = false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }
}
