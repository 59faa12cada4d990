/*
 * Wires the app's HTTP stack from the bindings that DataModule and AppModule supply.
 * provideOkHttpClient builds one client from the cache provider, the ClientFactory hook, the
 * interceptor list and the request log. provideRepositoryFactory puts that client and the base URL
 * on the API builder, lets the config provider add call adapters, then adds the Gson converter.
 * The download folder, made under the cache_dir binding, is the unqualified File that
 * provideDataSource receives.
 */
package modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import cache.DataSource;
import com.dravator.xinhuasdk.http.RequestInterceptor;
import dagger.Module;
import dagger.Provides;
import httpclient.ClientFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import network.RepositoryFactory;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP stack: one OkHttpClient with the app's interceptors and cache, the API builder on
 * the server's base URL, the local data source and the error handler of Rx calls.
 */
@Module
public class HttpModule {
    /**
     * Used as seconds by provideOkHttpClient: 10 to connect, and 60 for each read and each write.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 10;
    public static final int READ_WRITE_TIMEOUT_SECONDS = 60;

    /** Sets up the API builder after its base URL and client are set. */
    public interface ConfigProvider {
        void configure(Context context, RepositoryFactory.Builder builder);
    }

    /** The HTTP response cache of the client. */
    public interface CacheProvider {
        Cache cache(Context context);
    }

    /** Makes the local data source kept in the given directory. */
    public interface LocalStorageProvider {
        DataSource create(Context context, File directory);
    }

    @Singleton
    @Provides
    public RepositoryFactory.Builder provideUserServiceBuilder() {
        return new RepositoryFactory.Builder();
    }

    @Singleton
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * The RequestInterceptor is bound as the single Interceptor, apart from the List<Interceptor>,
     * so provideOkHttpClient can add it as the network interceptor.
     */
    @Singleton
    @Provides
    public Interceptor provideInterceptor(RequestInterceptor interceptor) {
        return interceptor;
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Application application, CacheProvider cacheProvider,
                                            OkHttpClient.Builder builder, Interceptor interceptor,
                                            List<Interceptor> interceptors, ClientFactory clientFactory) {
        // The ClientFactory hook is the first application interceptor, so it rewrites the request
        // before the list's interceptors see it; retry on connection failure stays on.
        builder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cacheProvider.cache(application))
                .addInterceptor(chain -> chain.proceed(clientFactory.onRequest(chain.request())));
        // These are added in list order after the hook. With DataModule's list that is the
        // common-params interceptor, then the debug one when it is enabled.
        for (Interceptor each : interceptors) {
            builder.addInterceptor(each);
        }
        // The request log sees each call as it goes on the wire.
        builder.addNetworkInterceptor(interceptor);
        return builder.build();
    }

    @Singleton
    @Provides
    public RepositoryFactory provideRepositoryFactory(Application application, ConfigProvider configProvider,
                                                      RepositoryFactory.Builder builder, OkHttpClient client,
                                                      HttpUrl baseUrl, Gson gson) {
        // The base URL and the client go on before configure runs, and the Gson converter goes on
        // after it.
        builder.baseUrl(baseUrl).client(client);
        configProvider.configure(application, builder);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    @Singleton
    @Provides
    public File provideDownloadDir(@Named("cache_dir") File cacheDir) {
        File directory = new File(cacheDir, "download");
        // The File is returned whatever mkdirs reports, and mkdirs reports false also when the
        // folder already exists.
        directory.mkdirs();
        return directory;
    }

    @Singleton
    @Provides
    public DataSource provideDataSource(Application application, LocalStorageProvider localStorage, File directory) {
        return localStorage.create(application, directory);
    }

    @Singleton
    @Provides
    public RxErrorHandler provideErrorHandler(Application application, ResponseErrorListener listener) {
        // Rx call errors go to the listener DataModule provides, which logs each failure.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }
}
