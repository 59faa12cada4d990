/*
 * Supplies the app's Gson. On each get() it pulls the Application and the HeaderProvider from
 * their providers and passes them to AppModule.provideGson, which makes a GsonBuilder, lets the
 * HeaderProvider configure it and then creates the Gson.
 */
package modules;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModuleProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.HeaderProvider> headerProviderProvider;

  public AppModuleProvideGsonFactory(AppModule module, Provider<Application> applicationProvider, Provider<AppModule.HeaderProvider> headerProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.headerProviderProvider = headerProviderProvider;
  }

  @Override
  public Gson get() {
    // Both providers are asked anew on every call and a new Gson is built each time, because this
    // class keeps no result.
    return provideGson(module, applicationProvider.get(), headerProviderProvider.get());
  }

  public static AppModuleProvideGsonFactory create(AppModule module, Provider<Application> applicationProvider, Provider<AppModule.HeaderProvider> headerProviderProvider) {
    return new AppModuleProvideGsonFactory(module, applicationProvider, headerProviderProvider);
  }

  public static Gson provideGson(AppModule instance, Application application, AppModule.HeaderProvider headerProvider) {
    // If the module method returns null, checkNotNullFromProvides throws here, so a null Gson
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(application, headerProvider));
  }
}
