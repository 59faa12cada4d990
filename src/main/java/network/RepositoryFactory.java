package network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Makes the app's API services on one base URL and client.
 */
public final class RepositoryFactory {
    public final Retrofit retrofit;

    public RepositoryFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Collects the base URL, client, converters and call adapters of a RepositoryFactory. */
    public static final class Builder {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public Builder baseUrl(HttpUrl baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public RepositoryFactory build() {
            return new RepositoryFactory(builder.build());
        }
    }
}
