package applifecycle;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.core.AppComponentProvider;
import app.di.AppComponent;
import core.SessionManager;
import inject.Injectable;

/**
 * Does the application's app-wide work on its behalf: when the application is created it builds
 * the app component, whose session manager follows the open activities from then on, and drops
 * it when the application terminates.
 */
public class AppDelegate implements AppLifecycles, AppComponentProvider {
    private Context baseContext;
    private AppComponent appComponent;

    public AppDelegate(Context context) {
        this.baseContext = context;
    }

    @Override
    public void attachBaseContext(Context base) {
        this.baseContext = base;
    }

    @Override
    public void onCreate(Application application) {
        appComponent = new Component(application);
    }

    @Override
    public void onTerminate(Application application) {
        appComponent = null;
    }

    /**
     * The component built in onCreate; null before the application is created and after it
     * terminates.
     */
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The app-wide objects: one session manager registered on the application and one map of
     * extras that every caller shares.
     */
    static final class Component implements AppComponent {
        private final SessionManager sessionManager;
        private final Map<String, Object> extras = new HashMap<>();

        Component(Application application) {
            sessionManager = new SessionManager(application);
        }

        @Override
        public void inject(Injectable injectable) {
            // Injectable declares no members, so this component has nothing to fill in.
        }

        @Override
        public SessionManager getSessionManager() {
            return sessionManager;
        }

        @Override
        public Map<String, Object> extras() {
            return extras;
        }
    }
}
