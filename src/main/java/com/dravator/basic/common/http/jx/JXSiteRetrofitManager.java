/*
 * Sets up a singleton Retrofit like RetrofitManager but for the jx-site host. Requests go through
 * SignatureInterceptor and an optional caller interceptor; there is no debug interceptor.
 * Responses are still wrapped in ProgressResponseBody, but with a null callback.
 */
package com.dravator.basic.common.http.jx;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.progress.ProgressResponseBody;

import retrofit2.Retrofit;

import network.DynamicUrlResolver;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import net.dravator.miniprogram.SignatureInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
public class JXSiteRetrofitManager {

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    /**
     * 获取单例
     */
    public static JXSiteRetrofitManager getInstance() {
        return JXSiteRetrofitManager.Holder.getInstance();
    }


    private JXSiteRetrofitManager() {
        initDefault();
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded, on the first getInstance call.
         */
        public static final JXSiteRetrofitManager instance = new JXSiteRetrofitManager();

        public static JXSiteRetrofitManager getInstance() {
            return instance;
        }
    }

    public final void initDefault() {
        initRetrofit(null);
    }

    /**
     * Each call builds a new client and Retrofit and replaces both fields, so interceptors from an
     * earlier call are not kept. Services made by create before the call stay bound to the old
     * Retrofit.
     */
    public final void initRetrofit(Interceptor interceptor) {

        List<Protocol> protocols = new ArrayList<Protocol>() {{
            add(Protocol.HTTP_1_1);
        }};

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(chain -> JXSiteRetrofitManager.this.wrapProgressResponse(chain))
                .addInterceptor(new SignatureInterceptor())
                .protocols(protocols)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient okHttpClient2 = builder.build();
        okHttpClient = okHttpClient2;
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://jx-site.example/")
                .callFactory(new DynamicUrlResolver(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String baseUrl, Request request) {
                        // An empty or null baseUrl leaves the request URL unchanged.
                        if (!TextUtils.isEmpty(baseUrl)) {
                            // The replaced prefix is this class's default base, so URLs built on
                            // the jx-site base are redirected to the dynamic base URL.
                            return HttpUrl.get(request.url().toString().replace("https://jx-site.example/", baseUrl));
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
     * 进度条
     */
    public final okhttp3.Response wrapProgressResponse(okhttp3.Interceptor.Chain chain) throws IOException {
        // Runs as a network interceptor, so it sees the response only after SignatureInterceptor
        // and any caller interceptor have acted on the request.
        okhttp3.Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().body(
                new ProgressResponseBody(originalResponse.body(), null)
        ).build();
    }



    /**
     * retrofit 创建 InterfaceService 实例
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }


}
