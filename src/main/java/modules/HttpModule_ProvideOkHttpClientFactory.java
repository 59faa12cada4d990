/*
 * Supplies the OkHttpClient binding and has the most inputs of the factories here: get() gathers
 * six values from providers and passes them with the module to provideOkHttpClient, which calls
 * the module method of that name. Its builder, interceptor and interceptor-list inputs are the
 * same types the builder, interceptor and interceptors factories in this package supply. The
 * client itself is built by the module, not here.
 */
package modules;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import httpclient.ClientFactory;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HttpModule.CacheProvider> cacheProviderProvider;

  // Each get() asks this provider again, so whether the client starts from a shared builder or a
  // fresh one depends on what this provider returns.
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<ClientFactory> clientFactoryProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.CacheProvider> cacheProviderProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<ClientFactory> clientFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProviderProvider = cacheProviderProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the application is fetched first and the client
    // factory last. An exception from any provider stops the call before the module is reached.
    return provideOkHttpClient(module, applicationProvider.get(), cacheProviderProvider.get(), builderProvider.get(), interceptorProvider.get(), interceptorsProvider.get(), clientFactoryProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.CacheProvider> cacheProviderProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<ClientFactory> clientFactoryProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProviderProvider, builderProvider, interceptorProvider, interceptorsProvider, clientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance, Application application, HttpModule.CacheProvider cacheProvider, OkHttpClient.Builder builder, Interceptor interceptor, List<Interceptor> interceptors, ClientFactory clientFactory) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, cacheProvider, builder, interceptor, interceptors, clientFactory));
  }
}
