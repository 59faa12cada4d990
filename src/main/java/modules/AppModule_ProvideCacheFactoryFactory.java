/*
 * Supplies the CacheFactory binding by taking the ApiService from its provider and returning that
 * same object, because AppModule.provideCacheFactory returns its argument unchanged. Code that
 * asks for a CacheFactory therefore gets the ApiService instance.
 */
package modules;

import core.ApiService;
import core.CacheFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideCacheFactoryFactory implements Factory<CacheFactory> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideCacheFactoryFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CacheFactory get() {
    // The ApiService provider is asked on every call, so whether callers share one instance
    // depends on that provider and not on this class.
    return provideCacheFactory(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideCacheFactoryFactory create(AppModule module, Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideCacheFactoryFactory(module, apiServiceProvider);
  }

  public static CacheFactory provideCacheFactory(AppModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(apiService));
  }
}
