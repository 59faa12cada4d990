package com.dravator.module_uar.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the statistics and recommendation requests of ResponseRequester and returns the raw
 * response body. Runs on the calling thread; a failed request yields an empty string, which the
 * requester reports as a failure.
 */
public class PriraLorSdkManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final PriraLorSdkManager instance = new PriraLorSdkManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static PriraLorSdkManager getInstance() {
        return instance;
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
                return "";
            }
            return body.string();
        } catch (IOException e) {
            return "";
        }
    }
}
