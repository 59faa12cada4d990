/*
 * Supplies the ConfigProvider that HttpModule.provideRepositoryFactory runs on the API builder.
 * DataModule's version registers the RxJava 2 call adapter and then the RxJava 3 one.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideConfigProviderFactory implements Factory<HttpModule.ConfigProvider> {
  private final DataModule module;

  public DataModule_ProvideConfigProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpModule.ConfigProvider get() {
    // Each call returns whatever the module gives, because this class stores nothing between
    // calls.
    return provideConfigProvider(module);
  }

  public static DataModule_ProvideConfigProviderFactory create(DataModule module) {
    return new DataModule_ProvideConfigProviderFactory(module);
  }

  public static HttpModule.ConfigProvider provideConfigProvider(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider());
  }
}
