/*
 * Supplies the RequestInterceptor.Level given to the DataModule constructor, unchanged, to
 * whatever needs the level of the request log.
 */
package modules;

import com.dravator.xinhuasdk.http.RequestInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideLogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final DataModule module;

  public DataModule_ProvideLogLevelFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return provideLogLevel(module);
  }

  public static DataModule_ProvideLogLevelFactory create(DataModule module) {
    return new DataModule_ProvideLogLevelFactory(module);
  }

  public static RequestInterceptor.Level provideLogLevel(DataModule instance) {
    // If the DataModule was made with a null level, checkNotNullFromProvides throws here, so a
    // missing level shows at the first lookup rather than inside the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideLogLevel());
  }
}
