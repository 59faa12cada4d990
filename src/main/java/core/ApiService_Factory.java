/*
 * Dagger Factory that builds ApiService. Each get() takes a RepositoryFactory, a DataSource and an
 * Application from its three providers and passes them, in that order, to the constructor.
 * create() wraps providers, while newInstance() takes ready values.
 */
package core;

import android.app.Application;
import cache.DataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import network.RepositoryFactory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Application> applicationProvider;

  public ApiService_Factory(Provider<RepositoryFactory> repositoryFactoryProvider, Provider<DataSource> dataSourceProvider, Provider<Application> applicationProvider) {
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiService get() {
    // The providers are asked on every call and this factory keeps no instance, so each get()
    // builds a new ApiService. Any single shared instance has to come from scoping around the
    // factory.
    return newInstance(repositoryFactoryProvider.get(), dataSourceProvider.get(), applicationProvider.get());
  }

  public static ApiService_Factory create(Provider<RepositoryFactory> repositoryFactoryProvider, Provider<DataSource> dataSourceProvider, Provider<Application> applicationProvider) {
    return new ApiService_Factory(repositoryFactoryProvider, dataSourceProvider, applicationProvider);
  }

  public static ApiService newInstance(RepositoryFactory repositoryFactory, DataSource dataSource, Application application) {
    return new ApiService(repositoryFactory, dataSource, application);
  }
}
