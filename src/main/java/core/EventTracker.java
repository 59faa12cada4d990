package core;

import android.app.Application;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks the app's events with the session manager's open activities, the application and the
 * shared extras map.
 */
@Singleton
public class EventTracker {
    public final SessionManager sessionManager;
    public final Application application;
    public final Map<String, Object> extras;

    @Inject
    public EventTracker(SessionManager sessionManager, Application application, Map<String, Object> extras) {
        this.sessionManager = sessionManager;
        this.application = application;
        this.extras = extras;
    }
}
