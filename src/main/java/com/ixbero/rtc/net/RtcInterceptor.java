/*
 * Adds the tenant id, token and extra headers from the shared settings to every outgoing request.
 * It also replaces the URL with the result of HostSetting.apply before passing the request on.
 */
package com.ixbero.rtc.net;

import android.text.TextUtils;

import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.util.RtcLogTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import network.HostSetting;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the settings on every request, so changes to the tenant, token or headers apply to the
 * next call without rebuilding the client; the request goes to the server HostSetting names, as the
 * app's other clients do.
 */
class RtcInterceptor implements Interceptor {

    private static final String TENANT_ID = "currentTenantId";
    private static final String TOKEN = "token";


    public RtcInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Headers.Builder builder = originalRequest.headers().newBuilder();
        String tenantId = RtcClientOverallSetting.getInstance().getTenantId();
        // Each header is added only when it has a non-empty value and the request does not already
        // carry it, so a header the caller set itself wins.
        if (!TextUtils.isEmpty(tenantId) && originalRequest.header(TENANT_ID) == null) {
            //自动添加租户id到请求头
            builder.add(TENANT_ID, tenantId);
            RtcLogTool.log("租户id：" + tenantId);
        }
        String token = RtcClientOverallSetting.getInstance().getToken();
        if (!TextUtils.isEmpty(token) && originalRequest.header(TOKEN) == null) {
            //自动添加Token到请求头
            builder.add(TOKEN, token);
            // Only a mask is logged, so the token value never appears in the log.
            RtcLogTool.log("token：***");
        }
        HashMap<String, String> headerMap = RtcClientOverallSetting.getInstance().getHeaderMap();
        // Extra headers are appended with add rather than set, so a key already on the request is
        // sent twice; entries whose value is null are skipped.
        if (headerMap != null && !headerMap.isEmpty()) {
            Set<String> headerKeys = headerMap.keySet();
            for (String key : headerKeys) {
                String value = headerMap.get(key);
                if (value != null) {
                    //增加header
                    builder.add(key, value);
                }
            }
        }
        Request newRequest = originalRequest.newBuilder()
                .url(HostSetting.apply(originalRequest.url()))
                .headers(builder.build())
                .build();
        // The exception is printed and then thrown again, so OkHttp still reports the failure to
        // the caller's callback.
        try {
            return chain.proceed(newRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
