/*
 * Logs a request line before the call proceeds and a reply or failure line after it, timing the
 * call with nanoTime. isEnabled reads the app's debuggable flag, but intercept itself logs on
 * every call.
 */
package network;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.dravator.basic.common.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * In debuggable builds, logs each API call: method, URL, answer code and time taken.
 */
public class DebugInterceptor implements Interceptor {

    private static final String TAG = "Http";

    public static boolean isEnabled() {
        return AppUtils.getAppContext() != null
                && (AppUtils.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            // Dividing nanoseconds by 1,000,000 gives whole milliseconds; for example, 12,345,678
            // ns logs as 12ms.
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            return response;
        } catch (IOException e) {
            Log.d(TAG, "<-- failed " + request.url() + ": " + e.getMessage());
            // The exception is rethrown after logging, so the caller sees the failure unchanged.
            throw e;
        }
    }
}
