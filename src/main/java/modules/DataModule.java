package modules;

import android.app.Application;

import com.dravator.xinhuasdk.http.RequestInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import cache.DataSource;
import dagger.Module;
import dagger.Provides;
import httpclient.ClientFactory;
import logging.Logger;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import network.CommonParamsInterceptor;
import network.DebugInterceptor;
import network.HostSetting;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The app's settings for its HTTP stack: the server, the log level of the request log, the
 * interceptors every call passes, the HTTP cache, the call adapters and where data is kept.
 */
@Module
public class DataModule {
    /** The API host named in the code; HostSetting can point it at another server. */
    public static final String BASE_URL = "https://api.example/";

    /** Size of the HTTP response cache. */
    public static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;

    private final RequestInterceptor.Level logLevel;

    public DataModule(RequestInterceptor.Level logLevel) {
        this.logLevel = logLevel;
    }

    @Singleton
    @Provides
    public HttpModule.ConfigProvider provideConfigProvider() {
        // Calls return RxJava 2 or RxJava 3 types, as the app's services declare them.
        return (context, builder) -> builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }

    @Singleton
    @Provides
    public HttpModule.CacheProvider provideCacheProvider() {
        return context -> new Cache(new File(context.getCacheDir(), "http"), HTTP_CACHE_SIZE);
    }

    @Singleton
    @Provides
    public ClientFactory provideClientFactory() {
        return new ClientFactory();
    }

    @Singleton
    @Provides
    public RequestInterceptor.Level provideLogLevel() {
        return logLevel;
    }

    @Singleton
    @Provides
    public List<Interceptor> provideInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CommonParamsInterceptor());
        if (DebugInterceptor.isEnabled()) {
            interceptors.add(new DebugInterceptor());
        }
        return interceptors;
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return HostSetting.apply(HttpUrl.get(BASE_URL));
    }

    @Singleton
    @Provides
    public AppModule.HeaderProvider provideHeaderProvider() {
        return (context, builder) -> builder.serializeNulls().enableComplexMapKeySerialization();
    }

    @Singleton
    @Provides
    public HttpModule.LocalStorageProvider provideLocalStorage() {
        return (context, directory) -> new DataSource(directory);
    }

    @Singleton
    @Provides
    @Named("cache_dir")
    public File provideCacheDir(Application application) {
        return application.getCacheDir();
    }

    @Singleton
    @Provides
    public ResponseErrorListener provideErrorListener() {
        return (context, t) -> Logger.log("request failed: %s", t);
    }
}
