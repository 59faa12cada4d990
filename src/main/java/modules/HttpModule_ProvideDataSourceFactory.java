/*
 * Supplies the DataSource binding for dependency injection: get() asks each of the three providers
 * for its current value, then hands them with the module to provideDataSource, which calls the
 * module's method of that name and rejects a null result. The class holds only the module and the
 * providers, never a built value, so every get() calls the module again.
 */
package modules;

import android.app.Application;
import cache.DataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HttpModule.LocalStorageProvider> localStorageProvider;

  private final Provider<File> directoryProvider;

  public HttpModule_ProvideDataSourceFactory(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.LocalStorageProvider> localStorageProvider, Provider<File> directoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.localStorageProvider = localStorageProvider;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public DataSource get() {
    // Java evaluates arguments left to right, so the application, local storage and directory are
    // fetched in that order. An exception from any provider stops the call before the module runs.
    return provideDataSource(module, applicationProvider.get(), localStorageProvider.get(), directoryProvider.get());
  }

  public static HttpModule_ProvideDataSourceFactory create(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.LocalStorageProvider> localStorageProvider, Provider<File> directoryProvider) {
    return new HttpModule_ProvideDataSourceFactory(module, applicationProvider, localStorageProvider, directoryProvider);
  }

  public static DataSource provideDataSource(HttpModule instance, Application application, HttpModule.LocalStorageProvider localStorage, File directory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(application, localStorage, directory));
  }
}
