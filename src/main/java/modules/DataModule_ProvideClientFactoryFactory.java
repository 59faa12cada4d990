/*
 * Supplies the ClientFactory whose onRequest HttpModule wraps in the client's first interceptor.
 * Each get() has DataModule build a new ClientFactory.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import httpclient.ClientFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideClientFactoryFactory implements Factory<ClientFactory> {
  private final DataModule module;

  public DataModule_ProvideClientFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ClientFactory get() {
    return provideClientFactory(module);
  }

  public static DataModule_ProvideClientFactoryFactory create(DataModule module) {
    return new DataModule_ProvideClientFactoryFactory(module);
  }

  public static ClientFactory provideClientFactory(DataModule instance) {
    // A null from the module method raises an exception here instead of reaching the client setup.
    return Preconditions.checkNotNullFromProvides(instance.provideClientFactory());
  }
}
