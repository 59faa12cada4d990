/*
 * Supplies the RepositoryFactory.Builder binding by calling the module's provideUserServiceBuilder
 * on each get(). The factory holds no result, so every call reaches the module.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.RepositoryFactory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideUserServiceBuilderFactory implements Factory<RepositoryFactory.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideUserServiceBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public RepositoryFactory.Builder get() {
    return provideUserServiceBuilder(module);
  }

  public static HttpModule_ProvideUserServiceBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideUserServiceBuilderFactory(module);
  }

  public static RepositoryFactory.Builder provideUserServiceBuilder(HttpModule instance) {
    // The module's builder is returned after a null check, which throws a NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceBuilder());
  }
}
