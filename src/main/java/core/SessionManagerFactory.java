/*
 * Dagger Factory for SessionManager. get() asks the provider for the Application and builds a new
 * SessionManager, which registers its lifecycle callbacks on that Application straight away.
 */
package core;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  public SessionManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    // Each call creates another SessionManager and another callback registration. Sharing one list
    // depends on the factory being called only once.
    return newInstance(applicationProvider.get());
  }

  public static SessionManagerFactory create(Provider<Application> applicationProvider) {
    return new SessionManagerFactory(applicationProvider);
  }

  public static SessionManager newInstance(Application application) {
    return new SessionManager(application);
  }
}
