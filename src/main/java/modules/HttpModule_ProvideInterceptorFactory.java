/*
 * Supplies the OkHttp Interceptor binding by handing the RequestInterceptor from its provider to
 * the module's provideInterceptor. The static method gives the same result to code that already
 * holds a RequestInterceptor, without going through a provider.
 */
package modules;

import com.dravator.xinhuasdk.http.RequestInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final HttpModule module;

  private final Provider<RequestInterceptor> interceptorProvider;

  public HttpModule_ProvideInterceptorFactory(HttpModule module, Provider<RequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, interceptorProvider.get());
  }

  public static HttpModule_ProvideInterceptorFactory create(HttpModule module, Provider<RequestInterceptor> interceptorProvider) {
    return new HttpModule_ProvideInterceptorFactory(module, interceptorProvider);
  }

  public static Interceptor provideInterceptor(HttpModule instance, RequestInterceptor interceptor) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it for injection.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(interceptor));
  }
}
