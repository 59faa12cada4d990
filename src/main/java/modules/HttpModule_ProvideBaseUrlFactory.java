/*
 * Supplies the server's base URL by calling DataModule.provideBaseUrl, which parses BASE_URL and
 * passes it through HostSetting.apply before HttpModule sets it on the API builder.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final DataModule module;

  public HttpModule_ProvideBaseUrlFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static HttpModule_ProvideBaseUrlFactory create(DataModule module) {
    return new HttpModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(DataModule instance) {
    // HttpUrl.get throws on a malformed string, so a bad BASE_URL fails on the first get().
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
