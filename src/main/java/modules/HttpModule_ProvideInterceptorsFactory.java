/*
 * Supplies the List<Interceptor> binding from a DataModule's provideInterceptors. Nothing is
 * cached, so each get() asks the module for the list again.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final DataModule module;

  public HttpModule_ProvideInterceptorsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(module);
  }

  public static HttpModule_ProvideInterceptorsFactory create(DataModule module) {
    return new HttpModule_ProvideInterceptorsFactory(module);
  }

  public static List<Interceptor> provideInterceptors(DataModule instance) {
    // A null list fails here with a NullPointerException; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors());
  }
}
