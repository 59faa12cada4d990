/*
 * Supplies the File bound as cache_dir. On each get() it fetches the Application and returns its
 * getCacheDir(), which HttpModule.provideDownloadDir then uses as the parent of the download
 * folder.
 */
package modules;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataModule_ProvideCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideCacheDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideCacheDirFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideCacheDirFactory(module, applicationProvider);
  }

  public static File provideCacheDir(DataModule instance, Application application) {
    // If the module returns a null directory, checkNotNullFromProvides throws here, before any
    // File is built on top of it.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(application));
  }
}
