/*
 * Sends call-related push requests over HTTP with OkHttp and reports results through a
 * PushCallback. push first posts the tenant to the app-id endpoint, and on success its callback
 * calls realPush, which posts the call invitation and stores the returned push data. hangUp later
 * reads the appId and push data left by realPush, so it depends on an earlier successful push.
 * pushWeb is a separate single request. Every request is enqueued asynchronously, and in push,
 * realPush and pushWeb any network error, empty body, unparsable JSON or unsuccessful result ends
 * in onPushFailure.
 */
package com.ixbero.rtc.net.push;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.net.BaseExecute;
import com.ixbero.rtc.net.BaseResult;
import com.ixbero.rtc.util.RtcLogTool;
import com.ixbero.rtc.util.UserIdGenerator;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fields are set once by a constructor, except appId and pushData, which realPush writes from a
 * network callback.
 */
public class PushExecute extends BaseExecute implements ActionPush {


    /**
     * Zero until realPush runs; hangUp sends whatever value is here.
     */
    private long appId;
    private String roomId;
    private String tenantId;
    private String selfUserId;
    /**
     * Only set by the three-argument constructor and only read by pushWeb.
     */
    private int callType;
    private String selfUserName;
    private String selfUserHead;
    private String callUserId;
    private String callUserClientId;
    /**
     * Parsed data list of the last successful invitation push; hangUp uses only its first
     * element's apnsCollapseId.
     */
    private List<PushData> pushData;

    /**
     * Constructor for the push and hang-up flow; callType stays 0 here, so pushWeb would send 0.
     */
    public PushExecute(String roomId, String selfUserId, String selfUserName,
                       String selfUserHead, String callUserId,
                       String callUserClientId, String tenantId) {
        this.roomId = roomId;
        this.selfUserId = selfUserId;
        this.selfUserName = selfUserName;
        this.selfUserHead = selfUserHead;
        this.callUserId = callUserId;
        this.callUserClientId = callUserClientId;
        this.tenantId = tenantId;
    }

    /**
     * Constructor for pushWeb; roomId, the names, the avatar and the callee fields stay null, so
     * push and hangUp would send nulls for them.
     */
    public PushExecute(String tenantId, String selfUserId, int callType) {
        this.tenantId = tenantId;
        this.selfUserId = selfUserId;
        this.callType = callType;
    }

    /**
     * Second step of push, run on the app-id callback thread: it records appId for hangUp, builds
     * an invitation for one callee, posts it to the push URL and stores the response data.
     */
    private void realPush(final PushCallback callback, long appId) {
        this.appId = appId;
        PushParam pushParam = new PushParam();
        // The invitation's tenantId field carries the appId from the lookup as decimal text, e.g.
        // 10086 becomes "10086".
        pushParam.setTenantId(String.valueOf(appId));
        pushParam.setTitle(selfUserName);
        pushParam.setAlert("正在邀请您视频通话");

        final PushParam.ConnectionPushRequestBean connectionPushRequest = new PushParam.ConnectionPushRequestBean();
        // The host id is derived by UserIdGenerator from selfUserId with the flag true; pushWeb
        // uses the one-argument form.
        connectionPushRequest.setHostId(UserIdGenerator.getInstance().generate(selfUserId, true));
        connectionPushRequest.setLiveTitle(selfUserName);
        connectionPushRequest.setIcon(selfUserHead);
        connectionPushRequest.setRoomId(roomId);
        connectionPushRequest.setSingleCall(1);
        // Start time is the wall-clock time in epoch milliseconds at the moment the request is
        // built.
        connectionPushRequest.setStartDate(System.currentTimeMillis());
        pushParam.setConnectionPushRequest(connectionPushRequest);

        // Exactly one callee is sent: the user and client ids given to the first constructor.
        final PushParam.UserInfoListBean userInfoListBean = new PushParam.UserInfoListBean();
        userInfoListBean.setClientId(callUserClientId);
        userInfoListBean.setUserId(callUserId);
        List<PushParam.UserInfoListBean> list = new ArrayList<>();
        list.add(userInfoListBean);
        pushParam.setUserInfoList(list);

        String pushParamJson = gson.toJson(pushParam);
        RtcLogTool.log("连麦推送请求！" + pushParamJson);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pushParamJson);

        // The endpoint is read from the global RtcClientOverallSetting singleton at call time, so
        // a changed setting affects the next request.
        String pushUrl = RtcClientOverallSetting.getInstance().getPushUrl();
        Request okRequest = new Request.Builder()
                .url(pushUrl)
                .post(jsonBody)
                .build();

        // enqueue returns at once; the callbacks run on an OkHttp worker thread, not the caller's
        // thread.
        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("连麦推送失败！" + e.getMessage());
                if (callback != null) {
                    // Network failures pass a null message; only pushWeb ever forwards a server
                    // message.
                    callback.onPushFailure(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    // OkHttp lets a body be read once; string() consumes it, so result is the only
                    // copy.
                    String result = response.body().string();
                    RtcLogTool.log("连麦推送成功！" + result);
                    if (!TextUtils.isEmpty(result)) {
                        // An anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // PushData objects in the list instead of plain maps.
                        Type type = new TypeToken<BaseResult<List<PushData>>>() {
                        }.getType();
                        try {
                            BaseResult<List<PushData>> data = gson.fromJson(result, type);
                            // Success needs a parsed result whose isSuccess is true; a JSON parse
                            // error is swallowed by the catch and ends in the failure call below.
                            if (data != null && data.isSuccess()) {
                                // May be null or empty; hangUp checks both before reading element
                                // 0.
                                pushData = data.getData();
                                if (callback != null) {
                                    callback.onPushSuccess();
                                }
                                // Returning here keeps the shared failure call at the end from
                                // also firing.
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Reached for a missing body, empty text, bad JSON or an unsuccessful result.
                if (callback != null) {
                    callback.onPushFailure(null);
                }
            }
        });

    }


    @Override
    public void hangUp() {
        // Fire-and-forget: builds a hang-up for the single callee from the constructor, posts it
        // and only logs the outcome, with no callback. It relies on appId and pushData from
        // realPush, so before a successful push appId is 0 and apnsCollapseId is absent.
        HangUpParam hangUpParam = new HangUpParam();
        hangUpParam.setAppId(appId);
        hangUpParam.setRealName(selfUserName);
        final List<HangUpParam.UserInfoListBean> list = new ArrayList<>();
        HangUpParam.UserInfoListBean userInfoListBean = new HangUpParam.UserInfoListBean();
        // Guard needed because pushData stays null until realPush succeeds, and the server may
        // return an empty list.
        if (pushData != null && !pushData.isEmpty()) {
            userInfoListBean.setApnsCollapseId(pushData.get(0).getApnsCollapseId());
        }
        userInfoListBean.setClientId(callUserClientId);
        userInfoListBean.setUserId(callUserId);
        list.add(userInfoListBean);
        hangUpParam.setUserInfoList(list);
        String hangUpParamJson = gson.toJson(hangUpParam);
        RtcLogTool.log("挂断请求参数！" + hangUpParamJson);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), hangUpParamJson);
        String hangUpUrl = RtcClientOverallSetting.getInstance().getHangUpUrl();
        Request okRequest1 = new Request.Builder()
                .url(hangUpUrl)
                .post(jsonBody)
                .build();
        okHttpClient.newCall(okRequest1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the caller is never told.
                RtcLogTool.log("挂断请求失败！" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    RtcLogTool.log("挂断请求成功！" + response.body().string());
                }
            }
        });
    }

    /*
       合并请求appId和连麦推送
    */
    @Override
    public void push(final PushCallback callback) {
        // Step one: posts the tenant and module code to the app-id URL. Only a successful result
        // with non-null data continues to realPush; every other outcome calls onPushFailure(null).
        AppIdParam appIdParam = new AppIdParam();
        appIdParam.setTenantId(tenantId);
        // moduleCode comes from the global settings rather than the constructor.
        appIdParam.setModuleCode(RtcClientOverallSetting.getInstance().getModuleCode());
        String appIdJson = gson.toJson(appIdParam);
        RtcLogTool.log("请求AppId！" + appIdJson);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), appIdJson);

        String appIdUrl = RtcClientOverallSetting.getInstance().getAppIdUrl();
        Request okRequest = new Request.Builder()
                .url(appIdUrl)
                .post(jsonBody)
                .build();

        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("请求AppId！" + e.getMessage());
                if (callback != null) {
                    callback.onPushFailure(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String idResult = response.body().string();
                    RtcLogTool.log("请求AppId！" + idResult);
                    if (!TextUtils.isEmpty(idResult)) {
                        Type appIdType = new TypeToken<BaseResult<AppIdData>>() {
                        }.getType();
                        try {
                            // Parsed with the full generic type so data comes back as an
                            // AppIdData.
                            BaseResult<AppIdData> appIdData = gson.fromJson(idResult, appIdType);
                            if (appIdData != null && appIdData.isSuccess()) {
                                AppIdData data = appIdData.getData();
                                if (data != null) {
                                    // The same callback is handed on, so the caller hears only the
                                    // final result of the invitation push, not of this lookup.
                                    realPush(callback, data.getAppId());
                                    // Return keeps the failure call below from firing while
                                    // realPush is still in flight.
                                    return;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (callback != null) {
                    callback.onPushFailure(null);
                }

            }
        });
    }

    @Override
    public void pushWeb(final PushCallback callback) {
        // Single request to the web-call URL with tenant, generated user id and callType; when the
        // result is unsuccessful the server's message is passed to onPushFailure.
        PushWebParam appIdParam = new PushWebParam();
        appIdParam.setTenantId(tenantId);
        appIdParam.setUserId(UserIdGenerator.getInstance().generate(selfUserId));
        appIdParam.setCallType(callType);
        String webJson = gson.toJson(appIdParam);
        RtcLogTool.log("请求拨打web：" + webJson);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), webJson);

        String webPushUrl = RtcClientOverallSetting.getInstance().getPushWebUrl();
        Request okRequest = new Request.Builder()
                .url(webPushUrl)
                .post(jsonBody)
                .build();

        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("请求拨打web：" + e.getMessage());
                if (callback != null) {
                    callback.onPushFailure(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String result = response.body().string();
                    RtcLogTool.log("请求拨打web：" + result);
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            // Parsed as a raw BaseResult, since only the success flag and message
                            // are read.
                            BaseResult data = gson.fromJson(result, BaseResult.class);
                            if (data != null && data.isSuccess()) {
                                if (callback != null) {
                                    callback.onPushSuccess();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onPushFailure(data.getMessage());
                                }
                            }

                            // Return after either callback, so the fallback failure below fires
                            // only for a missing body, empty text or an exception.
                            return;
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (callback != null) {
                    callback.onPushFailure(null);
                }
            }
        });
    }

}
