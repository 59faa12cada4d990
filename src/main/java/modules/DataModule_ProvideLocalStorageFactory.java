/*
 * Supplies the LocalStorageProvider that HttpModule.provideDataSource calls with the Application
 * and a directory. DataModule's version wraps that directory in a new DataSource and does not use
 * the Context.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideLocalStorageFactory implements Factory<HttpModule.LocalStorageProvider> {
  private final DataModule module;

  public DataModule_ProvideLocalStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpModule.LocalStorageProvider get() {
    return provideLocalStorage(module);
  }

  public static DataModule_ProvideLocalStorageFactory create(DataModule module) {
    return new DataModule_ProvideLocalStorageFactory(module);
  }

  public static HttpModule.LocalStorageProvider provideLocalStorage(DataModule instance) {
    // A null from the module fails here, before provideDataSource could call it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage());
  }
}
