/*
 * Sends an authentication request for a user and room as a JSON POST and turns the reply into
 * AliRtcAuthInfo for the RTC engine. The request runs asynchronously on OkHttp's queue. The
 * callback is invoked exactly once on an OkHttp worker thread: with the auth info on success, or
 * with null on a network error, an empty body, a parse error or missing data. The room id can be
 * swapped with setRoomId before doAuth is called, so one instance can be reused for another room.
 */
package com.ixbero.rtc.net.auth;

import android.text.TextUtils;

import com.alivc.rtc.AliRtcAuthInfo;
import com.google.gson.reflect.TypeToken;
import com.ixbero.rtc.net.BaseExecute;
import com.ixbero.rtc.net.BaseResult;
import com.ixbero.rtc.util.RtcLogTool;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AuthExecute extends BaseExecute implements ActionAuth {

    private String authUrl;
    private String userId;
    private String userToken;

    /**
     * 上报id
     */
    private String reportId;
    private String roomId;

    /**
     * true - 视频通话
     */
    private boolean isCall;

    /**
     * Defaults to a non-call request, so identity stays 0 in the body.
     */
    public AuthExecute(String url, String userId, String userToken, String reportId, String roomId) {
        this(url, userId, userToken, reportId, roomId, false);
    }

    public AuthExecute(String url, String userId, String userToken, String reportId, String roomId, boolean isCall) {
        super();
        this.authUrl=url;
        this.userId = userId;
        this.userToken = userToken;
        this.reportId = reportId;
        this.roomId = roomId;
        this.isCall = isCall;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void doAuth(AuthCallback callback) {
        AuthParam param = new AuthParam().userId(userId).roomId(roomId);
        // reportId is left null when empty, and Gson's default settings leave null fields out of
        // the JSON.
        if (!TextUtils.isEmpty(reportId)) {
            param.reportId(reportId);
        }
        // identity 1 marks a video call; otherwise AuthParam keeps its default of 0.
        if (isCall){
            param.identity(1);
        }
        String jsonParam = gson.toJson(param);
        RtcLogTool.log("鉴权请求！" + jsonParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);
        Request request = new Request.Builder()
                .url(authUrl)
                .post(body)
                .build();
        // enqueue returns at once; the result only arrives in one of the two methods below.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("鉴权请求失败！" + e.getMessage());
                if (callback != null) {
                    callback.onAuthenticateResult(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked, so any reply whose body parses with non-null
                // data counts as success. The body string can be read only once, which is why it
                // is kept in jsonResult.
                if (response.body() != null) {
                    String jsonResult = response.body().string();
                    if (!TextUtils.isEmpty(jsonResult)) {
                        RtcLogTool.log("鉴权请求成功！" + jsonResult);
                        Type apiResultType = new TypeToken<BaseResult<AuthResult>>() {
                        }.getType();
                        AliRtcAuthInfo result = null;
                        // Any Gson or mapping exception is swallowed and leaves result null, so
                        // the code falls through to the null callback below.
                        try {
                            BaseResult<AuthResult> baseResult = gson.fromJson(jsonResult, apiResultType);
                            if (baseResult != null && baseResult.getData() != null) {
                                AuthResult authResult = baseResult.getData();
                                AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
                                authInfo.setUserId(authResult.getUserId());
                                authInfo.setAppId(authResult.getAppId());
                                // The server's roomId is passed to the engine as its channel id;
                                // every other field is copied across by the same name.
                                authInfo.setChannelId(authResult.getRoomId());
                                authInfo.setNonce(authResult.getNonce());
                                authInfo.setTimestamp(authResult.getTimestamp());
                                authInfo.setToken(authResult.getToken());
                                authInfo.setGslb(authResult.getGslb());
                                result = authInfo;
                            }
                        } catch (Exception e) {
                        }
                        if (result != null) {
                            //子线程回调
                            if (callback != null) {
                                callback.onAuthenticateResult(result);
                            }
                            return;
                        }
                    }
                }
                // Reached for a null or empty body, a parse failure or missing data, so the caller
                // always gets one callback even when the reply is unusable.
                if (callback != null) {
                    callback.onAuthenticateResult(null);
                }
            }
        });
    }
}
