/*
 * Supplies the download folder. It takes the cache directory from its File provider and passes it
 * to HttpModule.provideDownloadDir, which makes a download subfolder there and returns it.
 */
package modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideDownloadDirFactory implements Factory<File> {
  private final HttpModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideDownloadDirFactory(HttpModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    // The folder creation runs again on each get(), because nothing is kept here; mkdirs on an
    // existing folder leaves that folder as it is.
    return provideDownloadDir(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideDownloadDirFactory create(HttpModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvideDownloadDirFactory(module, cacheDirProvider);
  }

  public static File provideDownloadDir(HttpModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDir(cacheDir));
  }
}
