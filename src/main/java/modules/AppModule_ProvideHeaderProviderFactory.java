/*
 * Supplies the HeaderProvider that configures the app's Gson. It takes it from a DataModule, whose
 * provideHeaderProvider returns a lambda that turns on serializeNulls and complex map key
 * serialization.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideHeaderProviderFactory implements Factory<AppModule.HeaderProvider> {
  private final DataModule module;

  public AppModule_ProvideHeaderProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppModule.HeaderProvider get() {
    return provideHeaderProvider(module);
  }

  public static AppModule_ProvideHeaderProviderFactory create(DataModule module) {
    return new AppModule_ProvideHeaderProviderFactory(module);
  }

  public static AppModule.HeaderProvider provideHeaderProvider(DataModule instance) {
    // Each get() calls the module again, because this class holds only the module and no result.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderProvider());
  }
}
