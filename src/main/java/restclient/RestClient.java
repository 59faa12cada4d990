package restclient;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit client of one outside API: a base URL, the OkHttpClient and the body
 * converters; service methods return RxJava 2 Observables.
 */
public final class RestClient {

    private RestClient() {
    }

    public static final class Builder {
        private final Retrofit.Builder retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        public Builder baseUrl(String baseUrl) {
            retrofit.baseUrl(baseUrl);
            return this;
        }

        public Builder client(OkHttpClient client) {
            retrofit.client(client);
            return this;
        }

        public Builder addFactory(Converter.Factory factory) {
            retrofit.addConverterFactory(factory);
            return this;
        }

        public Retrofit build() {
            return retrofit.build();
        }
    }
}
