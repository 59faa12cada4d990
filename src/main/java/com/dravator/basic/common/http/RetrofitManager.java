/*
 * Holds the app-wide Retrofit and OkHttpClient for the default API host, built once by the
 * constructor of a holder-class singleton. Requests pass the common-parameter interceptor, then a
 * debug interceptor when enabled, then an optional caller-supplied one. Network interceptors then
 * expose traffic to Stetho and wrap each response body so it reports progress to the shared
 * downloadCallback field. A DynamicUrlResolver call factory can swap the default base for another
 * per request. getConfigRetrofit builds a separate short-timeout client on demand.
 */
package com.dravator.basic.common.http;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.common.service.ConfigService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.progress.ProgressResponseBody;

import retrofit2.Retrofit;

import network.CommonParamsInterceptor;
import network.DebugInterceptor;
import network.DynamicUrlResolver;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
public class RetrofitManager {
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    /**
     * 获取单例
     */
    public static RetrofitManager getInstance() {
        return Holder.getInstance();
    }

    private RetrofitManager() {
        initDefault();
    }

    public static class Holder {
        /**
         * The instance is created when Holder is first loaded, which the JVM does once and
         * thread-safely, on the first getInstance call.
         */
        public static final RetrofitManager instance = new RetrofitManager();

        public static RetrofitManager getInstance() {
            return instance;
        }
    }

    public final void initDefault() {
        initRetrofit(null);
    }

    /**
     * Rebuilds both the client and Retrofit from scratch with just this one extra interceptor. An
     * interceptor passed in an earlier call is dropped, and services already made by create keep
     * using the Retrofit they came from.
     */
    public void addInterceptor2(Interceptor interceptor) {
        initRetrofit(interceptor);
    }

    public final void initRetrofit(Interceptor interceptor) {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        List<Protocol> protocols = new ArrayList<Protocol>() {{
            add(Protocol.HTTP_1_1);
        }};
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(chain -> RetrofitManager.this.wrapProgressResponse(chain))
                .addInterceptor(new CommonParamsInterceptor())
                .protocols(protocols)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        if (DebugInterceptor.isEnabled()) {
            builder.addInterceptor(new DebugInterceptor());
        }
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient okHttpClient2 = builder.build();
        okHttpClient = okHttpClient2;
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.example/")
                .callFactory(new DynamicUrlResolver(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String baseUrl, Request request) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            return HttpUrl.get(request.url().toString().replace("https://api.example/", baseUrl));
                        }
                        return request.url();
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

    }

    /**
     * 文件下载 进度条
     */
    public final okhttp3.Response wrapProgressResponse(okhttp3.Interceptor.Chain chain) throws IOException {
        // Runs as a network interceptor for every response, not only downloads. It reads
        // downloadCallback as each response passes, so whichever callback is set at that moment
        // receives the progress.
        okhttp3.Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().body(
                new ProgressResponseBody(originalResponse.body(), downloadCallback)
        ).build();
    }

    private Retrofit configRetrofit;

    /**
     * Built on the first call and then reused, so a later change of the configured value has no
     * effect. The call timeout in seconds is the value ConfigService.getConfigVersion returns, or
     * 3 when ARouter finds no ConfigService. The client has none of the main client's interceptors
     * and does not retry failed connections.
     */
    public Retrofit getConfigRetrofit() {
        if (configRetrofit == null) {
            //默认3s
            int timeStamp = 3;
            ConfigService configService = ARouter.getInstance().navigation(ConfigService.class);
            if (configService != null) {
                timeStamp = configService.getConfigVersion();
            }
            OkHttpClient configOkHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .callTimeout(timeStamp, TimeUnit.SECONDS)
                    .build();

            configRetrofit = new Retrofit.Builder()
                    .client(configOkHttpClient)
                    .baseUrl("https://api.example/")
                    .callFactory(new DynamicUrlResolver(configOkHttpClient) {
                        @Override
                        public HttpUrl resolveUrl(String baseUrl, Request request) {
                            if (!TextUtils.isEmpty(baseUrl)) {
                                return HttpUrl.get(request.url().toString().replace("https://api.example/", baseUrl));
                            }
                            return request.url();
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();

        }
        return configRetrofit;
    }

    /**
     * retrofit 创建 InterfaceService 实例
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * This is one shared field on the singleton, so concurrent downloads all report to whichever
     * callback was set last.
     */
    public DownloadCallback downloadCallback;

    public interface DownloadCallback {
        void onProgress(long totalByteCount, long totalSize, boolean isDone);
    }

    public interface UploadCallback {
        void onProgress(long totalByteCount, long totalSize, boolean isDone);
    }
}
