/*
 * Supplies the RxErrorHandler binding: get() pulls the Application and the ResponseErrorListener
 * from their providers and passes them with the module to provideErrorHandler, which calls the
 * module's method of that name. The factory keeps no built handler, so each get() builds one
 * through the module again.
 */
package modules;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> listenerProvider;

  public HttpModule_ProvideErrorHandlerFactory(HttpModule module, Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return provideErrorHandler(module, applicationProvider.get(), listenerProvider.get());
  }

  public static HttpModule_ProvideErrorHandlerFactory create(HttpModule module, Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    return new HttpModule_ProvideErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }

  public static RxErrorHandler provideErrorHandler(HttpModule instance, Application application, ResponseErrorListener listener) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null handler is handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(application, listener));
  }
}
