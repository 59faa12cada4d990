package com.dravator.module_uar.http;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the statistics requests and gives back the body as text; called off the main thread. A
 * failed request answers null, so the caller reports it as a failure instead of throwing.
 */
public class PriraLorSdkManager {

    private static final String TAG = "PriraLorSdkManager";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private PriraLorSdkManager() {
    }

    private static class SingletonHolder {
        private static final PriraLorSdkManager instance = new PriraLorSdkManager();
    }

    public static PriraLorSdkManager getInstance() {
        return SingletonHolder.instance;
    }

    public String get(String url) {
        return execute(new Request.Builder().url(url).get().build());
    }

    public String post(String url, String json) {
        return execute(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build());
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.string();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "request failed: " + request.url(), e);
            return null;
        }
    }
}
