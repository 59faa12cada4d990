/*
 * Supplies the RepositoryFactory binding: get() collects the Application, config provider,
 * RepositoryFactory.Builder, OkHttpClient, base HttpUrl and Gson from their providers and passes
 * them with the module to provideRepositoryFactory. The client and builder inputs are the same
 * types the OkHttpClient and UserServiceBuilder factories in this package supply. Nothing is
 * stored, so each get() builds through the module again.
 */
package modules;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.RepositoryFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideRepositoryFactoryFactory implements Factory<RepositoryFactory> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HttpModule.ConfigProvider> configProviderProvider;

  private final Provider<RepositoryFactory.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideRepositoryFactoryFactory(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.ConfigProvider> configProviderProvider, Provider<RepositoryFactory.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProviderProvider = configProviderProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryFactory get() {
    // Six provider lookups run on every call, in argument order from application to gson. Any one
    // of them failing aborts the call before the module is reached.
    return provideRepositoryFactory(module, applicationProvider.get(), configProviderProvider.get(), builderProvider.get(), clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideRepositoryFactoryFactory create(HttpModule module, Provider<Application> applicationProvider, Provider<HttpModule.ConfigProvider> configProviderProvider, Provider<RepositoryFactory.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideRepositoryFactoryFactory(module, applicationProvider, configProviderProvider, builderProvider, clientProvider, baseUrlProvider, gsonProvider);
  }

  // Static so callers that already hold all six values can skip the providers. The module's result
  // is null-checked, and a null throws a NullPointerException.
  public static RepositoryFactory provideRepositoryFactory(HttpModule instance, Application application, HttpModule.ConfigProvider configProvider, RepositoryFactory.Builder builder, OkHttpClient client, HttpUrl baseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryFactory(application, configProvider, builder, client, baseUrl, gson));
  }
}
