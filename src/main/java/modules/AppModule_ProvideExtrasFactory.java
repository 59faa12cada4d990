/*
 * Supplies the extras map by calling AppModule.provideExtras, which makes a new empty HashMap on
 * every call.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideExtrasFactory implements Factory<Map<String, Object>> {
  private final AppModule module;

  public AppModule_ProvideExtrasFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Object> get() {
    // Nothing is kept between calls, so two get() calls on this factory return two separate maps.
    return provideExtras(module);
  }

  public static AppModule_ProvideExtrasFactory create(AppModule module) {
    return new AppModule_ProvideExtrasFactory(module);
  }

  public static Map<String, Object> provideExtras(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtras());
  }
}
