/*
 * Hands out the Application that the AppModule was constructed with, passing it through a not-null
 * check on every get().
 */
package modules;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // If the module was built with a null Application, checkNotNullFromProvides throws, so the
    // failure shows at the first lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
