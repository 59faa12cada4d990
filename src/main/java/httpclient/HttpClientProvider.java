package httpclient;

import java.util.concurrent.TimeUnit;

import network.HostSetting;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttpClient of the app's requests to outside services (e.g. AMap's reverse geocoding). One
 * client is shared; HostSetting can send its requests to another server.
 */
public final class HttpClientProvider {

    private static OkHttpClient client;

    private HttpClientProvider() {
    }

    public static synchronized OkHttpClient get() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        return chain.proceed(request.newBuilder().url(HostSetting.apply(request.url())).build());
                    })
                    .build();
        }
        return client;
    }
}
