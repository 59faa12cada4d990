package com.dravator.xinhuasdk.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes the app's HTTP traffic to its debug log: at REQUEST each request's method and url, at
 * RESPONSE each answer's code, url and time taken, at ALL both; NONE writes nothing.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    public final Logger logger;
    public final Level level;

    public RequestInterceptor(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.REQUEST || level == Level.ALL) {
            Logger.log("--> %s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            Logger.log("<-- %d %s (%dms)", response.code(), response.request().url(), tookMs);
        }
        return response;
    }
}
