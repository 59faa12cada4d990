/*
 * Dagger Factory that builds EventTracker. Each get() takes the SessionManager, the Application
 * and the extras map from its three providers and hands them, in that order, to the constructor.
 * create() wraps providers, while newInstance() takes ready values.
 */
package core;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Map<String, Object>> extrasProvider;

  public EventTracker_Factory(Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider, Provider<Map<String, Object>> extrasProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public EventTracker get() {
    // No instance is kept here, so every call builds a new EventTracker from whatever the
    // providers return at that moment.
    return newInstance(sessionManagerProvider.get(), applicationProvider.get(), extrasProvider.get());
  }

  public static EventTracker_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider, Provider<Map<String, Object>> extrasProvider) {
    return new EventTracker_Factory(sessionManagerProvider, applicationProvider, extrasProvider);
  }

  public static EventTracker newInstance(SessionManager sessionManager, Application application, Map<String, Object> extras) {
    return new EventTracker(sessionManager, application, extras);
  }
}
