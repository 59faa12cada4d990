package applifecycle;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dravator.xinhuasdk.http.RequestInterceptor;

import app.core.AppComponentProvider;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import modules.AppModule;
import modules.DataModule;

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
        // Debuggable builds log every request and answer.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .dataModule(new DataModule(debuggable ? RequestInterceptor.Level.ALL : RequestInterceptor.Level.NONE))
                .build();
        // The session manager is made now, so it follows every activity opened from here on.
        appComponent.getSessionManager();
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
}
