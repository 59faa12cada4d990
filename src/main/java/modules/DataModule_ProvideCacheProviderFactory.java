/*
 * Supplies the CacheProvider that HttpModule.provideOkHttpClient calls to get the client's cache.
 * DataModule's version is a 10 MiB Cache in an http folder under the app's cache directory.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideCacheProviderFactory implements Factory<HttpModule.CacheProvider> {
  private final DataModule module;

  public DataModule_ProvideCacheProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpModule.CacheProvider get() {
    // Only the provider lambda is returned here; no Cache or folder is made until the lambda is
    // called with a Context.
    return provideCacheProvider(module);
  }

  public static DataModule_ProvideCacheProviderFactory create(DataModule module) {
    return new DataModule_ProvideCacheProviderFactory(module);
  }

  public static HttpModule.CacheProvider provideCacheProvider(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheProvider());
  }
}
