package core;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import cache.DataSource;
import network.RepositoryFactory;

/**
 * The app-wide store of API services: the remote services come from the repository factory, the
 * kept data from the local data source.
 */
@Singleton
public class ApiService implements CacheFactory {
    public final RepositoryFactory repositoryFactory;
    public final DataSource dataSource;
    public final Application application;

    @Inject
    public ApiService(RepositoryFactory repositoryFactory, DataSource dataSource, Application application) {
        this.repositoryFactory = repositoryFactory;
        this.dataSource = dataSource;
        this.application = application;
    }
}
