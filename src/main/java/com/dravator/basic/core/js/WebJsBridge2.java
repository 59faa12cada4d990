/*
 * Receives JSON messages from page script through a WebView JavaScript interface and dispatches
 * them by their actionName to native flows: login and phone binding, location, user info, share,
 * scan, cloud pages, media and news detail. Replies go back by evaluating
 * window.webJSBridge.nativeCallJS with a Gson-serialized JsEntity whose actionName is the callback
 * name the page supplied. JSCallNative stores that name in the shared callbackActionName field and
 * also passes it explicitly into the location and XWM user-info flows. Those async replies
 * therefore reach the requesting message's callback even if a later message overwrites the field.
 * WebView evaluation and fragment UI calls are posted to mainHandler so they run on the main
 * thread.
 */
package com.dravator.basic.core.js;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.CloudUrlData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.client.bridge.JsEntity;
import com.dravator.client.bridge.data.ShareData;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.api.ApiService;

import activityresult.ActivityResultHelper;

import location.LocationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.RouteNavigator;

import app.session.UserManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * Native meets JS
 *
 */
public class WebJsBridge2 {

    public final FragmentActivity activity;
    public final BaseWebViewFragment fragment;
    public final Gson gson;

    public WebJsBridge2(BaseWebViewFragment fragment) {
        // requireActivity throws if the fragment is not attached, so the bridge must be built
        // after attachment; the activity reference is then fixed for the bridge's lifetime.
        activity = fragment.requireActivity();
        this.fragment = fragment;
        gson = new Gson();
    }

    /**
     * Page script calls this with a message shaped like {"actionName":...,
     * "callbackActionName":..., "parameters":...}; WebView delivers interface calls on a
     * background thread, which is why UI work is posted to mainHandler. Empty input or a missing
     * or empty actionName is ignored silently. Input that is not a JSON object makes parseString
     * or getAsJsonObject throw.
     */
    @JavascriptInterface
    public void JSCallNative(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        JsonObject jsonObject = JsonParser.parseString(message).getAsJsonObject();
        if (!jsonObject.has("actionName")) {
            return;
        }
        String action = jsonObject.get("actionName").getAsString();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        JsonElement callbackActionNameElement = jsonObject.get("callbackActionName");
        final String callbackName = callbackActionNameElement != null ? callbackActionNameElement.getAsString() : null;
        // The field keeps the most recent callback name for the public no-argument overloads, so
        // those answer whichever message arrived last.
        callbackActionName = callbackName;
        switch (action) {
            // Logged-out users are sent to the login page and the page gets no reply. Logged-in
            // users without a full profile first go through phone binding, and user info is
            // requested only after that screen returns.
            case "getXWMUserInfo":
                if (UserManager.getInstance().isLoggedIn()) {
                    if (!UserManager.getInstance().hasFullProfile()) {
                        RouteMeta routeMeta = RouteNavigator.buildPostcardWithCompletion("/me/bindPhone", null);
                        Intent intent = new Intent(activity, routeMeta.getDestination());
                        // The result callback ignores the result code, so user info is requested
                        // whether binding succeeded or was cancelled.
                        ActivityResultHelper.INSTANCE.startForResult(activity, intent, null,
                                (code, data) -> {
                                    requestXwmUserInfo(callbackName);
                                    return null;
                                });
                    } else {
                        requestXwmUserInfo(callbackName);
                    }
                } else {
                    RouteNavigator.openLoginPage(activity);
                }
                break;
            case "location":
                requestLocation(callbackName);
                break;
            case "getUserInfo":
                if (UserManager.getInstance().isLoggedIn()) {
                    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                    if (userInfoBean != null) {
                        // Uses the cached profile synchronously; if none is cached, nothing is
                        // sent back.
                        sendUserInfo(userInfoBean.getId(), userInfoBean.getUsernameAudited(), userInfoBean.getUsernameAudited(), userInfoBean.getPhone());
                    }
                } else {
                    RouteNavigator.openLoginPage(activity);
                }
                break;
            case "share":
                // The whole message is parsed again with a TypeToken so the generic parameters
                // deserialize as ShareData rather than as a plain map.
                Type shareType = new TypeToken<JsEntity<ShareData>>() {
                }.getType();
                final JsEntity<ShareData> mJsEntity = gson.fromJson(message, shareType);
                mainHandler.post(() -> dispatchShare(mJsEntity));
                break;
            case "scan":
                mainHandler.post(fragment::jsBridgeScan);
                break;
            case "skipCloudPage":
                Type type = new TypeToken<JsEntity<CloudUrlData>>() {
                }.getType();
                // A message without parameters gives a null CloudUrlData, and openCloudPage
                // returns on null.
                JsEntity<CloudUrlData> jsEntity = gson.fromJson(message, type);
                CloudUrlData cloudUrlData = jsEntity.getParameters();
                openCloudPage(cloudUrlData);
                break;
            case "openMedia":
                JsonElement clientIdElement = jsonObject.get("parameters");
                if (clientIdElement != null) {
                    // Here parameters must be a JSON primitive id; getAsString throws on an object
                    // or array.
                    RouteNavigator.openMediaById(clientIdElement.getAsString());
                }
                break;
            case "openNewsDetail":
                JsonElement parameterIdElement = jsonObject.get("parameters");
                if (parameterIdElement != null) {
                    try {
                        // Builds a wrapper for parseNewsItem by copying siteId, id, contentId and
                        // contentType to the top level when present and nesting the full
                        // parameters under "data". For example, {"id":7,"title":"t"} becomes
                        // {"id":7,"data":{"id":7,"title":"t"}}.
                        JSONObject jSONObject = new JSONObject();
                        JSONObject idJsonObject = new JSONObject(parameterIdElement.toString());
                        if (idJsonObject.has("siteId")) {
                            jSONObject.put("siteId", idJsonObject.get("siteId"));
                        }
                        if (idJsonObject.has("id")) {
                            jSONObject.put("id", idJsonObject.get("id"));
                        }
                        if (idJsonObject.has("contentId")) {
                            jSONObject.put("contentId", idJsonObject.get("contentId"));
                        }
                        if (idJsonObject.has("contentType")) {
                            jSONObject.put("contentType", idJsonObject.get("contentType"));
                        }
                        jSONObject.put("data", idJsonObject);
                        NewsItemBean newsItemBean = NewsResponseParser.parseNewsItem(jSONObject);
                        if (newsItemBean == null) {
                            // A null parse result ends the call with no navigation; this returns
                            // from JSCallNative rather than only leaving the switch.
                            return;
                        }
                        AudioBean audioBean = new AudioBean();
                        // The audio context takes its channel from the parsed news item, so the
                        // player opens in that item's channel.
                        audioBean.setFromType(2);
                        audioBean.setChannelId(newsItemBean.getChannelId());
                        RouteNavigator.openNewsItemWithAudio(activity, newsItemBean, audioBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper; every evaluateJavascript call and every fragment share or scan
     * call goes through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 通知js位置信息
     */
    public void sendLocation(double latitude, double longitude) {
        sendLocation(callbackActionName, latitude, longitude);
    }

    private void sendLocation(String callbackName, double latitude, double longitude) {
        if (TextUtils.isEmpty(callbackName)) {
            // js端没有给定回调接口名
            return;
        }
        // Serializes as {"actionName":callbackName,"parameters":{"latitude":..,"longitude":..}}.
        JsEntity<LocationParams> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackName);
        LocationParams locationParams = new LocationParams();
        locationParams.setLatitude(latitude);
        locationParams.setLongitude(longitude);
        jsEntity.setParameters(locationParams);
        sendToWeb(jsEntity);
    }

    /**
     * 通知js基本数据类型的参数
     */
    public void sendParameter(String parameters) {
        if (TextUtils.isEmpty(callbackActionName)) {
            // js端没有给定回调接口名
            return;
        }
        // The value is sent as a bare JSON string in parameters, with no wrapping object.
        JsEntity<String> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackActionName);
        jsEntity.setParameters(parameters);
        sendToWeb(jsEntity);
    }

    /**
     * js端给定的回调接口名
     */
    public volatile String callbackActionName;

    /**
     * 通知js获取用户信息
     */
    public void sendUserInfo(String uid, String nick, String nickname, String phone) {
        if (TextUtils.isEmpty(callbackActionName)) {
            // js端没有给定回调接口名
            return;
        }
        // nick fills the username key and nickname fills the nickname key, so JS sees both names.
        JsEntity<UserInfoParams2> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackActionName);
        UserInfoParams2 params = new UserInfoParams2();
        params.setNickname(nickname);
        params.setUsername(nick);
        params.setId(uid);
        params.setPhone(phone);
        jsEntity.setParameters(params);
        sendToWeb(jsEntity);
    }

    /**
     * 通知js获取位置信息
     */
    public void requestLocation() {
        requestLocation(callbackActionName);
    }

    private void requestLocation(String callbackName) {
        // LocationHelper reports latitude, longitude and an address, and the address is ignored.
        // When latitude is exactly 0.0, both coordinates are sent as 0, so a failed fix reaches
        // the page as (0,0).
        Function3<Double, Double, AddressInfo, Unit> locationUnitFunction3 = (aDouble, aDouble2, addressInfo) -> {
            if (0.0 == aDouble) {
                sendLocation(callbackName, 0, 0);
            } else {
                sendLocation(callbackName, aDouble, aDouble2);
            }
            return null;
        };
        LocationHelper.INSTANCE.locateBasic(activity, locationUnitFunction3);
    }

    /**
     * Gson serializes the public fields, so the JSON keys are latitude and longitude.
     */
    public static class LocationParams {
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        /**
         * 纬度
         */
        public double latitude;
        /**
         * 经度
         */
        public double longitude;
    }

    /**
     * Gson serializes the public fields as the keys username, id, phone and nickname.
     */
    public static class UserInfoParams2 {

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String username;
        public String id;
        public String phone;
        /**
         * 昵称
         */
        public String nickname;
    }

    public final void requestXwmUserInfo() {
        requestXwmUserInfo(callbackActionName);
    }

    private void requestXwmUserInfo(String callbackName) {
        // The request runs on the IO scheduler and the response is handled on the main thread.
        // Errors are only logged, so the page gets no reply when the request fails.
        RetrofitManager.getInstance().create(ApiService.class)
                .getCultureLoginInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(response -> onUserInfoResponse(response, callbackName),
                        e -> Logger2.e2(e.getMessage()));
    }

    public final void dispatchShare(JsEntity<ShareData> mJsEntity) {
        fragment.jsBridgeShare(mJsEntity.getParameters());
    }

    public final void onUserInfoResponse(XwmUserResponse xwmUserResponse) throws Exception {
        onUserInfoResponse(xwmUserResponse, callbackActionName);
    }

    private void onUserInfoResponse(XwmUserResponse xwmUserResponse, String callbackName) {
        // On success the whole response object becomes the reply parameters. On failure the server
        // message is toasted and JS gets no callback.
        if (xwmUserResponse.isSuccess()) {
            JsEntity<XwmUserResponse> jsEntity = new JsEntity<>();
            jsEntity.setParameters(xwmUserResponse);
            jsEntity.setActionName(callbackName);
            sendToWeb(jsEntity);
        } else {
            ToastUtils2.showToast(xwmUserResponse.msg);
        }
    }

    public void sendToWeb(JsEntity<?> jsEntity) {
        // Posting lets sendToWeb be called from any thread, including the JavaBridge thread and Rx
        // callbacks.
        mainHandler.post(() -> evaluateCallback(jsEntity));
    }

    public final void evaluateCallback(JsEntity<?> jsEntity) {
        // The entity is inlined as a JS object literal, for example
        // nativeCallJS({"actionName":"cb","parameters":"x"}). Gson omits null fields by default,
        // so a null parameters key is left out entirely. The evaluation result is discarded.
        String js = "javascript:window.webJSBridge.nativeCallJS(" + new Gson().toJson(jsEntity) + ")";
        fragment.webView.evaluateJavascript(js, null);
    }


    public final void openCloudPage(CloudUrlData cloudUrlData) {
        if (cloudUrlData == null) {
            return;
        }
        String url = cloudUrlData.getUrl();
        // Integral-mall URLs require a full profile: phone binding runs first, and the URL opens
        // when that screen returns, whatever its result code. Other URLs open directly, and a null
        // URL skips this check and stops in openUrl.
        if (url != null && url.contains("h5-integral-mall") && !UserManager.getInstance().hasFullProfile()) {
            RouteMeta routeMeta = RouteNavigator.buildPostcardWithCompletion("/me/bindPhone", null);
            Intent intent = new Intent(activity, routeMeta.getDestination());
            ActivityResultHelper.INSTANCE.startForResult(activity, intent, null,
                    (code, data) -> {
                        openUrl(url);
                        return null;
                    });
            return;
        }
        openUrl(url);
    }

    public final void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A feature flag chooses between the O2O client activity, which receives the URL under
        // KEY_O2O_URL, and the general web page route.
        if (AppFeatureConfig.isKeepIxbeRoCloudSdk()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_O2O_URL", url);
            RouteNavigator.navigateTo("/core/activity/O2OClientActivity", bundle);
        } else {
            RouteNavigator.openWebUrl(activity, url);
        }
    }


}
