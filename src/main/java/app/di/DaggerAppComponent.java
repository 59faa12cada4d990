/*
 * Builds the application object graph. The constructor creates every provider once, each wrapped
 * in DoubleCheck, so the first get() builds the instance and every later call returns that same
 * one. Providers are created in dependency order, running from the application and config through
 * the OkHttp client, Gson and repository factory to the API service, cache factory, error handler,
 * session manager and event tracker. The Builder requires AppModule and DataModule and supplies a
 * default HttpModule. Injection sets only the event tracker.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.http.RequestInterceptor;
import com.dravator.xinhuasdk.http.RequestInterceptor_Factory;

import core.ApiService;
import core.ApiService_Factory;
import core.CacheFactory;
import core.EventTracker;
import core.EventTracker_Factory;
import core.SessionManager;
import core.SessionManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import network.RepositoryFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import cache.DataSource;

import inject.Injectable;
import inject.Injectable_MembersInjector;

import modules.AppModule;
import modules.AppModuleProvideGsonFactory;
import modules.AppModule_ProvideApplicationFactory;
import modules.AppModule_ProvideCacheFactoryFactory;
import modules.AppModule_ProvideExtrasFactory;
import modules.AppModule_ProvideHeaderProviderFactory;
import modules.DataModule;
import modules.DataModule_ProvideCacheDirFactory;
import modules.DataModule_ProvideCacheProviderFactory;
import modules.DataModule_ProvideClientFactoryFactory;
import modules.DataModule_ProvideConfigProviderFactory;
import modules.DataModule_ProvideDownloadDirFactory;
import modules.DataModule_ProvideLocalStorageFactory;
import modules.DataModule_ProvideLogLevelFactory;
import modules.HttpModule;
import modules.HttpModule_ProvideBaseUrlFactory;
import modules.HttpModule_ProvideDataSourceFactory;
import modules.HttpModule_ProvideErrorHandlerFactory;
import modules.HttpModule_ProvideErrorListenerFactory;
import modules.HttpModule_ProvideInterceptorFactory;
import modules.HttpModule_ProvideInterceptorsFactory;
import modules.HttpModule_ProvideOkHttpBuilderFactory;
import modules.HttpModule_ProvideOkHttpClientFactory;
import modules.HttpModule_ProvideRepositoryFactoryFactory;
import modules.HttpModule_ProvideUserServiceBuilderFactory;

import httpclient.ClientFactory;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the RepositoryFactory.Builder that repositoryFactory is later built with.
     */
    public Provider<RepositoryFactory.Builder> userServiceProvider;
    /**
     * Shared by most factories below, so initialize assigns it first.
     */
    public Provider<Application> application;

    public Provider<HttpModule.ConfigProvider> configProvider;

    public Provider<HttpModule.CacheProvider> cacheProvider;

    public Provider<OkHttpClient.Builder> okHttpBuilder;

    public Provider<ClientFactory> clientFactory;

    public Provider<RequestInterceptor.Level> logLevel;

    public Provider<RequestInterceptor> requestInterceptor;

    public Provider<Interceptor> interceptor;

    public Provider<List<Interceptor>> interceptors;

    /**
     * Combines the cache provider, builder, single interceptor, interceptor list and client
     * factory into one client instance.
     */
    public Provider<OkHttpClient> okHttpClient;

    public Provider<HttpUrl> baseUrl;

    public Provider<AppModule.HeaderProvider> headerProvider;

    public Provider<Gson> gson;

    public Provider<RepositoryFactory> repositoryFactory;

    public Provider<HttpModule.LocalStorageProvider> localStorage;

    public Provider<File> cacheDir;

    public Provider<File> downloadDir;

    public Provider<DataSource> dataSourceProvider;

    public Provider<ApiService> apiProvider;

    public Provider<CacheFactory> cacheFactory;

    public Provider<ResponseErrorListener> errorListener;

    public Provider<RxErrorHandler> errorHandler;

    /**
     * The same instance is returned by getSessionManager and handed to the event tracker's
     * factory.
     */
    public Provider<SessionManager> sessionManager;

    public Provider<Map<String, Object>> extrasMap;

    /**
     * This is the only dependency that injectInto sets.
     */
    public Provider<EventTracker> eventTracker;

    public DaggerAppComponent(
            AppModule appModule,
            HttpModule httpModuleParam,
            DataModule dataModuleParam) {
        // Only wiring happens here; because DoubleCheck providers are lazy, no dependency is built
        // until its get() is first called.
        initialize(appModule, httpModuleParam, dataModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Injectable injectable) {
        // Delegates to injectInto and drops the returned object.
        injectInto(injectable);
    }

    @Override
    public SessionManager getSessionManager() {
        // Returns the same instance on every call, creating it on the first.
        return sessionManager.get();
    }

    /**
     * This builder is used to build [AppComponent] graph.
     */
    public static final class Builder {
        // Local references to all of the configurable modules
        public AppModule appModule;
        /**
         * Stays null until build() if it is never set, and build() then fills in a default.
         */
        public HttpModule httpModule;
        public DataModule dataModule;

        public Builder() {
        }

        /**
         * Checks run in order: a missing AppModule makes checkBuilderRequirement throw before
         * anything else happens, and a missing DataModule makes it throw only after the default
         * HttpModule has already been assigned to this builder.
         */
        public AppComponent build() {
            // Verify required modules
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);

            // Default value for optional modules
            if (httpModule == null) {
                // HttpModule is the only module with a default; the no-argument instance is used
                // when none was set.
                httpModule = new HttpModule();
            }

            Preconditions.checkBuilderRequirement(dataModule, DataModule.class);

            return new DaggerAppComponent(appModule, httpModule, dataModule);
        }

        public Builder appModule(AppModule appModuleParam) {
            // checkNotNull rejects null at once with a NullPointerException, instead of waiting
            // until build().
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public Builder httpModule(HttpModule httpModuleParam) {
            this.httpModule = Preconditions.checkNotNull(httpModuleParam);
            return this;
        }

        public Builder dataModule(DataModule dataModuleParam) {
            this.dataModule = Preconditions.checkNotNull(dataModuleParam);
            return this;
        }
    }

    /**
     * Initialize object graphs for object creation
     *
     * @param appModule       the [AppModule]
     * @param httpModuleParam the [HttpModule]
     * @param dataModuleParam the [DataModule]
     */
    public final void initialize(
            final AppModule appModule,
            final HttpModule httpModuleParam,
            final DataModule dataModuleParam) {
        // Each create call receives the current field values, so every provider must be assigned
        // above any line that passes it; a provider passed before its assignment would go in as
        // null.
        this.application = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(DataModule_ProvideConfigProviderFactory.create(dataModuleParam));
        this.userServiceProvider = DoubleCheck.provider(HttpModule_ProvideUserServiceBuilderFactory.create(httpModuleParam));
        this.cacheProvider = DoubleCheck.provider(DataModule_ProvideCacheProviderFactory.create(dataModuleParam));
        this.okHttpBuilder = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
        this.clientFactory = DoubleCheck.provider(DataModule_ProvideClientFactoryFactory.create(dataModuleParam));
        this.logLevel = DoubleCheck.provider(DataModule_ProvideLogLevelFactory.create(dataModuleParam));
        // Needs clientFactory and logLevel, which is why those two are assigned just above.
        this.requestInterceptor =
                DoubleCheck.provider(RequestInterceptor_Factory.create(clientFactory, logLevel));
        this.interceptor =
                DoubleCheck.provider(HttpModule_ProvideInterceptorFactory.create(httpModuleParam, requestInterceptor));
        this.interceptors = DoubleCheck.provider(HttpModule_ProvideInterceptorsFactory.create(dataModuleParam));
        // The HTTP client depends on the application, cache, builder and both interceptor
        // providers, so all of them precede it.
        this.okHttpClient =
                DoubleCheck.provider(
                        HttpModule_ProvideOkHttpClientFactory.create(
                                httpModuleParam,
                                application,
                                cacheProvider,
                                okHttpBuilder,
                                interceptor,
                                interceptors,
                                clientFactory));
        this.baseUrl = DoubleCheck.provider(HttpModule_ProvideBaseUrlFactory.create(dataModuleParam));
        this.headerProvider = DoubleCheck.provider(AppModule_ProvideHeaderProviderFactory.create(dataModuleParam));
        // Gson is built from the application and the header provider assigned just above.
        this.gson =
                DoubleCheck.provider(
                        AppModuleProvideGsonFactory.create(appModule, application, headerProvider));
        // The networking chain comes together here: config, user service builder, HTTP client,
        // base URL and Gson all feed the repository factory.
        this.repositoryFactory =
                DoubleCheck.provider(
                        HttpModule_ProvideRepositoryFactoryFactory.create(
                                httpModuleParam,
                                application,
                                configProvider,
                                userServiceProvider,
                                okHttpClient,
                                baseUrl,
                                gson));
        this.localStorage = DoubleCheck.provider(DataModule_ProvideLocalStorageFactory.create(dataModuleParam));
        this.cacheDir = DoubleCheck.provider(DataModule_ProvideCacheDirFactory.create(dataModuleParam, application));
        // The download directory is derived from the cache directory provider, so cacheDir must
        // come first.
        this.downloadDir = DoubleCheck.provider(DataModule_ProvideDownloadDirFactory.create(httpModuleParam, cacheDir));
        // The local data source is built from the application, local storage and download
        // directory.
        this.dataSourceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideDataSourceFactory.create(
                                httpModuleParam, application, localStorage, downloadDir));
        // The API service joins the remote repository factory with the local data source.
        this.apiProvider = DoubleCheck.provider(ApiService_Factory.create(repositoryFactory, dataSourceProvider, application));
        // The cache factory is layered over the API service, so it is assigned after apiProvider.
        this.cacheFactory = DoubleCheck.provider(AppModule_ProvideCacheFactoryFactory.create(appModule, apiProvider));
        this.errorListener = DoubleCheck.provider(HttpModule_ProvideErrorListenerFactory.create(dataModuleParam));
        // The error handler takes the application and the error listener assigned just above.
        this.errorHandler =
                DoubleCheck.provider(
                        HttpModule_ProvideErrorHandlerFactory.create(
                                httpModuleParam, application, errorListener));

        this.sessionManager = DoubleCheck.provider(SessionManagerFactory.create(application));
        this.extrasMap = DoubleCheck.provider(AppModule_ProvideExtrasFactory.create(appModule));
        // Needs sessionManager and extrasMap, so both are assigned before it.
        this.eventTracker = DoubleCheck.provider(EventTracker_Factory.create(sessionManager,application,extrasMap));

    }

    public final Injectable injectInto(Injectable injectable) {
        // Calling eventTracker.get() on the first injection creates the tracker, which in turn can
        // trigger creation of its session manager, application and extras providers.
        Injectable_MembersInjector.injectEventTracker(injectable,eventTracker.get());
        // The same object is returned so that calls can be chained.
        return injectable ;
    }

    @Override
    public Map<String, Object> extras() {
        // Returns the same map instance on every call, so if the map is mutable, any change one
        // caller makes is visible to later callers.
        return extrasMap.get();
    }


}
