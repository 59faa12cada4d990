/*
 * Builds and holds the single OkHttpClient and Retrofit pair used to create live-platform service
 * interfaces. The constructor calls init, which calls setupClient with no extra interceptor.
 * setupClient can be called again to rebuild both public fields with a business interceptor, but
 * services created earlier keep the Retrofit they came from. Requests pass the common-params
 * interceptor and then the optional business interceptor. At network level they pass Stetho and
 * then the response wrapper. URLs are rewritten per call through DynamicUrlResolver.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.progress.ProgressResponseBody;

import network.CommonParamsInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import network.DynamicUrlResolver;


import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NewLivePlatformRetrofitManager {

    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    /**
     * Holder idiom: the instance is created when Holder is first loaded, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static NewLivePlatformRetrofitManager getInstance() {
        return NewLivePlatformRetrofitManager.Holder.getInstance();
    }

    private NewLivePlatformRetrofitManager() {
        // 初始化 okhttp 和 retrofit
        init();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public final void init() {
        //设置 Client
        setupClient(null);
    }

    public final void setupClient(Interceptor bizIntercepter) {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        final List<Protocol> protocols = new ArrayList<Protocol>() {{
            add(Protocol.HTTP_1_1);
        }};

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(chain -> wrapResponse(chain))
                .addInterceptor(new CommonParamsInterceptor())
                .protocols(protocols);

        builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // Added after CommonParamsInterceptor, so it sees the request after the common-params
        // interceptor has already handled it.
        if (bizIntercepter != null)
            builder.addInterceptor(bizIntercepter);

        okHttpClient = builder.build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppFeatureConfig.getCloudBaseUrl())
                .callFactory(new DynamicUrlResolver(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String baseUrl,
                                     Request request) {

                        // If baseUrl is non-empty, the fixed default host prefix in the full URL
                        // text is swapped for baseUrl by plain string replacement. URLs without
                        // that prefix come back unchanged, and HttpUrl.get throws if the resulting
                        // text is not a valid URL.
                        HttpUrl originUrl = request.url();

                        // 将默认主机替换为传入的 baseUrl
                        if (!TextUtils.isEmpty(baseUrl)) {
                            return HttpUrl.get(
                                    originUrl.toString()
                                            .replace("https://live-platform.example/", baseUrl));
                        }
                        return originUrl;
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Runs as a network interceptor and replaces the response body with a ProgressResponseBody
     * around the original one, passing null as its second argument.
     */
    public final Response wrapResponse(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Response originalResponse = chain.proceed(request);

        Response response = originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), null))
                .build();

        return response;
    }

    public static class Holder {

        public final static NewLivePlatformRetrofitManager instance = new NewLivePlatformRetrofitManager();

        public static NewLivePlatformRetrofitManager getInstance() {
            return instance;
        }
    }
}
