/*
 * Builds a single OkHttpClient the first time it is asked for, using the same double-checked lazy
 * pattern as the settings class. Every request sent through it passes through RtcInterceptor.
 */
package com.ixbero.rtc.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientProvide {

    private static volatile OkHttpClientProvide INSTANCE = null;

    public static OkHttpClientProvide getInstance() {
        if (INSTANCE == null) {
            synchronized (OkHttpClientProvide.class) {
                if (INSTANCE == null) {
                    return (INSTANCE = new OkHttpClientProvide());
                }
            }
        }
        return INSTANCE;
    }

    private OkHttpClient mOkHttpClient;

    private OkHttpClientProvide() {
        // Connect and write time out after 10 seconds, and reads after 20.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new RtcInterceptor())
                .build();
    }


    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
