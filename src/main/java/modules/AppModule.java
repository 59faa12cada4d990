package modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import core.ApiService;
import core.CacheFactory;
import dagger.Module;
import dagger.Provides;

/**
 * The application-wide bindings: the application itself, the app's Gson, the store of API
 * services and the extras map that every caller shares.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Sets up the Gson builder before the app's Gson is made from it.
     */
    public interface HeaderProvider {
        void configGson(Context context, GsonBuilder builder);
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    public Gson provideGson(Application application, HeaderProvider headerProvider) {
        GsonBuilder builder = new GsonBuilder();
        headerProvider.configGson(application, builder);
        return builder.create();
    }

    @Singleton
    @Provides
    public CacheFactory provideCacheFactory(ApiService apiService) {
        return apiService;
    }

    @Singleton
    @Provides
    public Map<String, Object> provideExtras() {
        return new HashMap<>();
    }
}
