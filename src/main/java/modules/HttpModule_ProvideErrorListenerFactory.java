/*
 * Supplies the ResponseErrorListener binding from a DataModule and needs no other inputs. Each
 * get() calls the module's provideErrorListener and passes the result through a null check.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final DataModule module;

  public HttpModule_ProvideErrorListenerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return provideErrorListener(module);
  }

  public static HttpModule_ProvideErrorListenerFactory create(DataModule module) {
    return new HttpModule_ProvideErrorListenerFactory(module);
  }

  public static ResponseErrorListener provideErrorListener(DataModule instance) {
    // Static so code that already holds the module gets the same result; a null listener raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorListener());
  }
}
