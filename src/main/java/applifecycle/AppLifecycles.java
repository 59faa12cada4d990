package applifecycle;

import android.app.Application;
import android.content.Context;

/**
 * The application's lifecycle steps, handed by the Application to a delegate that does the
 * app-wide work for it.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
