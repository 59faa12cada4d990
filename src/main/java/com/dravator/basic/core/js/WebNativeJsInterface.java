/*
 * Bridges a page shown in an X5WebView to native app features: the page calls the
 * @JavascriptInterface methods, mostly with JSON strings, and each call is routed to screens,
 * sharing, login flows, news read aloud, a microphone recorder or signed request parameters.
 * Results go back by evaluating JavaScript in webView, often calling a function name the page
 * passed in. Page calls arrive off the main thread, so work on views or the activity is posted
 * with runOnUiThread on context, which is cast to Activity and, on several paths, to BaseActivity.
 * Fields hold the shared state: currentNews, paymentRequired and the app-wide ListAudioPlayer
 * drive reading, recording and playing gate the recorder and player, and userInfoCallback keeps
 * the last callback name so it can be answered after login. detachContext and releaseResources end
 * the object's use.
 */
package com.dravator.basic.core.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.BitmapUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.Md5Utils2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.others.JSActivityBean;
import com.dravator.basic.dao.model.others.NewsContentBean;
import com.dravator.rmcb.dao.model.work.NewsPhotoDetailBean;
import com.dravator.basic.dao.model.others.ShareElectorBean;
import com.dravator.basic.dao.model.others.ShareImgean;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.VideoSingleBean;
import com.dravator.basic.dao.model.others.X5MediaContentBean;
import com.dravator.basic.dao.model.others.X5MediaFollowBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.ParamSigner;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.bridge.ClientJsInterface;

import io.reactivex.disposables.Disposable;

import app.jsbridge.PlayerManager;
import app.json.JsonUtils;
import app.player.XYVideoManager;
import app.session.UserManager;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.yhao.floatwindow.FloatWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.dravator.jssdk.JsDefaultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import io.reactivex.Observer;
public class WebNativeJsInterface extends ClientJsInterface {
    public final String TAG = WebNativeJsInterface.class.getSimpleName();
    public Context context;
    public X5WebView webView;
    public NewsItemBean currentNews;
    /** The site of the content on show; the user info handed to its page carries it instead of the app's own site. */
    public String siteId;
    /**
     * True between a successful start in jsPlayRecord and completion, failure or jsStopPlayRecord;
     * a second play request is ignored while it is set.
     */
    public boolean playing = false;
    /**
     * The id the page last passed to getLoginUserId(String); it is stored even when the user is
     * sent to the login page.
     */
    public String userId;
    /**
     * When true, broadcastNewsContent only shows a toast and starts no audio.
     */
    public boolean paymentRequired;
    /**
     * Name of the page function that receives user info; it outlives the call that set it, so
     * getUserInfo() and callUserInfoCallback can answer later, for example after login.
     */
    public String userInfoCallback;
    /**
     * Copied as a string into every getApiSign result and its signature; it stays 0 unless
     * something assigns it.
     */
    public long timestamp;
    /**
     * Forwarded to the media detail route by nativeOpenMediaPage.
     */
    public String referrer;

    /**
     * Returns the logged-in user's id, or an empty string when there is none, so the page gets a
     * string rather than null.
     */
    @Override
    @JavascriptInterface
    public String getLoginUserId() {

        return !TextUtils.isEmpty(UserManager.getInstance()
                .getUserId()) ? UserManager.getInstance()
                .getUserId() : "";
    }

    /**
     * Records the page's id and, if nobody is logged in, opens the login page instead of posting
     * anything; otherwise EntryUserIdEvent carries both the page's id and the logged-in id to
     * subscribers.
     */
    @Override
    @JavascriptInterface
    public void getLoginUserId(String userId) {
        this.userId = userId;
        if (TextUtils.isEmpty(UserManager.getInstance()
                .getUserId())) {
            // 打开登录页
            RouteNavigator.openLoginPage(context);
        } else {
            EventBus.getDefault()
                    .post(new EntryUserIdEvent(userId, UserManager.getInstance()
                            .getUserId()));
        }

    }

    /**
     * Closes the hosting activity; the finish is posted to the UI thread because page calls arrive
     * on another thread. Once detachContext has run, the call does nothing.
     */
    @JavascriptInterface
    public void returnTheParentPage() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity) context).finish();
                }
            });
        }
    }

    /**
     * Takes the id out of the page's JSON and hands it straight to nativeOpenMediaPage; a payload
     * that does not parse opens nothing.
     */
    @Override
    @JavascriptInterface
    public void nativeGetMediaId(String json) {

        X5MediaContentBean x5MediaContentBean = JsonUtils.fromJsonSafely(json, X5MediaContentBean.class);

        if (x5MediaContentBean != null) {
            // 打开媒体详情页  媒体id 账号
            nativeOpenMediaPage(x5MediaContentBean.getId());
        }

    }

    /**
     * Rebuilds a ServiceBean from the page's JSON and lets RouteNavigator open it. Keys the page
     * leaves out become "" or 0 through optString and optInt; text that is not a JSON object is
     * only logged.
     */
    @JavascriptInterface
    public void nativeOpenServicePage(String json) {
        Log.e("nativeOpenServicePage", "server=>" + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String servicename = jsonObject.optString("servicename");
                String nativeCode = jsonObject.optString("nativeCode");
                String id = jsonObject.optString("id");
                int loginState = jsonObject.optInt("loginState");
                int type = jsonObject.optInt("type");
                String url = jsonObject.optString("url");
                String builtinCode = jsonObject.optString("builtinCode");
                String miniProgramId = jsonObject.optString("miniProgramId");
                String miniProgramHomePage = jsonObject.optString("miniProgramHomePage");
                // The bean is filled field by field from the values read above, so a new key must
                // be both read and set here.
                ServiceBean serviceBean = new ServiceBean();
                serviceBean.setServicename(servicename);
                serviceBean.setNativeCode(nativeCode);
                serviceBean.setId(id);
                serviceBean.setLoginState(loginState);
                serviceBean.setType(type);
                serviceBean.setUrl(url);
                serviceBean.setBuiltinCode(builtinCode);
                serviceBean.setMiniProgramId(miniProgramId);
                serviceBean.setMiniProgramHomePage(miniProgramHomePage);
                RouteNavigator.openServiceBean(context, serviceBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a share sheet for the candidate described by the JSON, on the UI thread.
     */
    @JavascriptInterface
    public void nativeShareElector(String json) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a toast; the method goes on, and nothing is shared unless fromJsonSafely
                // returns a bean.
                if (TextUtils.isEmpty(json)) {
                    ToastUtils2.show("无候选人信息");
                }
                ShareElectorBean shareElectorBean = JsonUtils.fromJsonSafely(json, ShareElectorBean.class);
                if (shareElectorBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(shareElectorBean.getShareUrl());
                    shareInfo.setShareTitle(shareElectorBean.getTitle());
                    shareInfo.setShareSummary(shareElectorBean.getContent());
                    shareInfo.setSharePic(shareElectorBean.getShareIconUrl());
                    // With no share types listed the standard sheet is shown; otherwise the custom
                    // sheet is limited to the listed types.
                    if (shareElectorBean.getShareType() == null || shareElectorBean.getShareType().size() == 0) {
                        ShareHelper2.getInstance().showShareSheetWithMode((Activity) getContext(), shareInfo, false);
                    } else {
                        ShareHelper2.getInstance().showCustomShareSheet((Activity) getContext(), shareInfo, shareElectorBean.getShareType());
                    }
                }
            }
        });
    }

    /**
     * Takes the page's flat string-to-string JSON, adds user, site, time, app and (for full
     * profiles) tkw fields, and returns the same map as JSON with "un" and "signature" added and
     * apiSign removed. Returns null when Gson yields no map, as it does for empty input.
     */
    @Override
    @JavascriptInterface
    public String getApiSign(String json) {
        Gson gs = new Gson();

        HashMap<String, String> hashMap = gs.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (hashMap != null) {
            List<String> keyList = new ArrayList<>();
            hashMap.put("userName", UserManager.getInstance()
                    .getUserInfo()
                    .getUsernameAudited());
            hashMap.put("apiSign", AppThemeInstance.getInstance()
                    .getAppTheme()
                    .getApiSign());
            // siteId set through setSiteId takes precedence over the app theme's site.
            hashMap.put("siteId", !TextUtils.isEmpty(siteId) ? siteId : AppThemeInstance.getInstance()
                    .getAppTheme()
                    .getSiteId());
            // Two time values are sent: the timestamp field as it stands and the current clock in
            // milliseconds.
            hashMap.put("timestamp", String.valueOf(timestamp));
            hashMap.put("currentTimeMillis", String.valueOf(System.currentTimeMillis()));
            hashMap.put("appId", DeviceAppIdHelper.getAppId());
            // tkw is added only for a logged-in user whose profile is complete, since it is built
            // from the stored phone number.
            if (UserManager.getInstance()
                    .isLoggedIn() && UserManager.getInstance()
                    .hasFullProfile()) {
                hashMap.put("tkw", buildTkwToken(UserManager.getInstance()
                        .getUserInfo()
                        .getPhone()));
            }
            if (!hashMap.isEmpty()) {
                // Collects every value for the signature. put on an existing key only replaces its
                // value, so swapping in the encoded password does not disturb the iteration; the
                // list then holds the encoded password, not the plain one.
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (TextUtils.equals("password", entry.getKey())) {
                        String password = entry.getValue()
                                .trim();
                        String encPassword = AppFeatureConfig.getEncodedText(password);
                        keyList.add(encPassword);
                        hashMap.put("password", encPassword);
                    } else {
                        keyList.add(entry.getValue());
                    }
                }
            }
            // The copy is taken after the password is encoded and before "un" is added, so
            // ParamSigner signs exactly the fields gathered so far.
            HashMap<String, String> paramsMap = new HashMap<>(hashMap);
            hashMap.put("un", ParamSigner.sign(paramsMap));
            // The "un" value also joins the signed values, so the signature covers it as well.
            keyList.add(ParamSigner.sign(paramsMap));
            if (!keyList.isEmpty()) {
                // Sorting the values rather than the keys makes the signature independent of
                // HashMap order: values {"b","a","c"} are joined as "abc" before MD5.
                Collections.sort(keyList);
            }
            StringBuffer buffer = new StringBuffer();
            for (String value : keyList) {
                buffer.append(value);
            }
            String signature = Md5Utils2.md5Hex(buffer.toString());
            if (!TextUtils.isEmpty(signature)) {
                hashMap.put("signature", signature);
            }
            // apiSign takes part in the signature above but is left out of what the page receives.
            hashMap.remove("apiSign");
            return new JSONObject(hashMap).toString();
        }
        return null;
    }

    /**
     * Replies to the page function named by "callBack" with the display size in dp; without a
     * context or a non-empty payload nothing is posted. A page that names no function gets
     * "javascript:(...)" evaluated.
     */
    @Override
    @JavascriptInterface
    public void getScreenHeight(final String json) {
        if (!TextUtils.isEmpty(json) && context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String callBack = jsonObject.optString("callBack");
                        JSONObject callBackJsonObject = new JSONObject();
                        DisplayMetrics dm = new DisplayMetrics();
                        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;
                        // Pixels are turned into dp with DisplayUtils.px2dp, so the page gets
                        // sizes in the same units it lays out in.
                        callBackJsonObject.put("screenHeight", DisplayUtils.px2dp(screenHeight));
                        callBackJsonObject.put("screenWidth", DisplayUtils.px2dp(screenWidth));
                        if (webView != null) {
                            webView.evaluateJavascript("javascript:" + callBack + "(" + callBackJsonObject.toString() + ")",
                                    new ValueCallback<String>() {

                                        @Override
                                        public void onReceiveValue(String s) {
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    @Override
    @JavascriptInterface
    public void nativeWebHeight(int height) {

    }

    /**
     * The argument is forwarded unparsed; nativeGetMediaId passes a plain media id through here.
     */
    @Override
    @JavascriptInterface
    public void nativeOpenMediaPage(String json) {
        RouteNavigator.openMediaDetailFull(json, null, referrer);
    }

    @JavascriptInterface
    public boolean isInStation() {

        return true;
    }

    /**
     * Parses a news item from the page's JSON and opens it together with an AudioBean; empty
     * input, a null parse result or malformed JSON opens nothing.
     */
    @JavascriptInterface
    public void nativeOpenNewsDetail(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            NewsItemBean newsItemBean = NewsResponseParser.parseNewsItem(jsonObject);

            if (newsItemBean == null) {
                return;
            }
            AudioBean audioBean = new AudioBean();
            // The fromType 2 and the item's channel id are what the opened screen receives with
            // the audio bean.
            audioBean.setFromType(2);
            audioBean.setChannelId(newsItemBean.getChannelId());
            RouteNavigator.openNewsItemWithAudio(context, newsItemBean, audioBean);
        } catch (JSONException e) {

        }

    }

    /**
     * Plays a video for the page, first closing any floating window. A zero width or height opens
     * the full video screen; otherwise an embedded player is laid over webView at the page's
     * rectangle.
     */
    @Override
    @JavascriptInterface
    public void nativePlayVideo(String json) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        VideoSingleBean videoSingleBean = JsonUtils.fromJsonSafely(json, VideoSingleBean.class);
        if (videoSingleBean == null) {
            return;
        }
        // Either dimension being 0 is enough to choose the full-screen route; x and y are not
        // checked.
        if (videoSingleBean.getW() == 0 || videoSingleBean.getH() == 0) {
            ARouter.getInstance()
                    .build("/news/videoSingleDetail")
                    .withString("videoUrl", videoSingleBean.getUrl())
                    .withBoolean("showSmall", true)
                    .navigation();
        } else {
            // Page dp coordinates become pixels; origins are floored and sizes ceiled so the
            // player covers the whole box. At density 2 an x of 10.3 gives 10.3*2+0.5=21.1,
            // floored to 21, and a width of 100.2 gives 200.9, ceiled to 201.
            PlayerManager.getInstance()
                    .playVideo(webView, videoSingleBean.getUrl(), videoSingleBean.getPoster(), (int) Math.floor(dpToPx((float) videoSingleBean.getX())),
                            (int) Math.floor(dpToPx((float) videoSingleBean.getY())), (int) Math.ceil(dpToPx((float) videoSingleBean.getW())),
                            (int) Math.ceil(dpToPx((float) videoSingleBean.getH())), videoSingleBean.getContentId());
        }
    }

    /**
     * The payload is ignored; only a CancellationEvent is posted for subscribers to act on.
     */
    @Override
    @JavascriptInterface
    public void nativeLogOff(String json) {
        EventBus.getDefault()
                .post(new CancellationEvent());
    }

    /**
     * Mirrors a follow or unfollow made in the page into the local database and tells the rest of
     * the app; nothing happens when the JSON does not parse or nobody is logged in.
     */
    @JavascriptInterface
    public void nativeIsSubscribe(String json) {
        X5MediaFollowBean x5MediaFollowBean = JsonUtils.fromJsonSafely(json, X5MediaFollowBean.class);

        if (x5MediaFollowBean != null && UserManager.getInstance()
                .isLoggedIn()) {
            // Only the value 1 counts as following and is also tracked in statistics; every other
            // value deletes the stored follow.
            if (x5MediaFollowBean.getIsSubscribe() == 1) {
                AppDataBase.getInstance(context)
                        .getPostPraiseDao()
                        .insert(new MediaFollowData(x5MediaFollowBean.getMediaId()));
                HashMap<String, String> values = new HashMap<String, String>();
                values.put("id", x5MediaFollowBean.getMediaId());
                AppStatisticUtils.getInstance()
                        .trackRegister(values);
            } else {
                AppDataBase.getInstance(context)
                        .getPostPraiseDao()
                        .delete(x5MediaFollowBean.getMediaId());
            }
            // Posted for both outcomes, carrying the raw isSubscribe value.
            EventBus.getDefault()
                    .post(new MediaFollowEvent(x5MediaFollowBean.getMediaId(), x5MediaFollowBean.getIsSubscribe()));
        }

    }

    /**
     * Opens the activity detail screen for a vote, sign-up or questionnaire id sent by the page.
     */
    @Override
    @JavascriptInterface
    public void nativeOpenActivityPage(String json) {

        if (!TextUtils.isEmpty(json)) {
            JSActivityBean jsActivityBean = JsonUtils.fromJsonSafely(json, JSActivityBean.class);
            if (jsActivityBean != null) {
                // The page's type string, matched ignoring case, becomes the route's contentType:
                // vote 8, signUp 9, questionnaire 10, and anything else stays 0 while the screen
                // is still opened.
                int contentType = 0;
                if ("vote".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 8;

                } else if ("signUp".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 9;
                } else if ("questionnaire".equalsIgnoreCase(jsActivityBean.getType())) {
                    contentType = 10;
                }
                ARouter.getInstance()
                        .build("/news/voteDetail")
                        .withString("contentId", jsActivityBean.getId())
                        .withInt("contentType", contentType)
                        .navigation();

            }
        }
    }

    /**
     * Uses the system display density and adds 0.5 for rounding, but returns a float; callers
     * floor or ceil it. At density 3, 10 dp gives 30.5.
     */
    public float dpToPx(float dp) {
        float density = Resources.getSystem()
                .getDisplayMetrics().density;
        return (dp * density + 0.5f);
    }

    /**
     * Opens the photo viewer on the page's image list, starting at the page's index.
     */
    @JavascriptInterface
    public void nativePreviewImage(String json) {
        NewsPhotoDetailBean newsPhotoDetailBean = JsonUtils.fromJsonSafely(json, NewsPhotoDetailBean.class);
        String picString = "";
        if (newsPhotoDetailBean.getImgList() != null && newsPhotoDetailBean.getImgList()
                .size() > 0) {
            for (int i = 0; i < newsPhotoDetailBean.getImgList()
                    .size(); i++) {
                picString = picString + newsPhotoDetailBean.getImgList()
                        .get(i)
                        .getUrl() + ",";
            }
        }

        // URLs are joined with commas and the trailing comma cut off: "a" and "b" give "a,b,",
        // passed on as "a,b". An empty list passes "".
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", picString.isEmpty() ? picString : picString.substring(0, picString.length() - 1))
                .withInt("photo_index", newsPhotoDetailBean.getIndex())
                .navigation();
    }

    /**
     * Clears the WebView's back history on the UI thread.
     */
    @JavascriptInterface
    public void nativeClearHistory() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                }
            });
        }

    }

    /**
     * Closes the floating window, then starts or toggles reading of the page's news content on the
     * UI thread through broadcastNewsContent.
     */
    @JavascriptInterface
    public void nativeVoiceBroadcast(String json) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) context).runOnUiThread(() -> broadcastNewsContent(json));
    }

    @JavascriptInterface
    public void nativeAddScorePrompt(String text) {
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> showToast(text));
        }
    }

    /**
     * Passes the page's string unchanged as the "code" value to comment tracking.
     */
    @JavascriptInterface
    public void nativeAddCredits(String json) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("code", json);
        AppStatisticUtils.getInstance()
                .trackComment(values);
    }

    /**
     * Reads text aloud. With currentNews set, the text becomes that item's body and plays through
     * the app-wide ListAudioPlayer; without it, any player is destroyed and TtsService speaks the
     * text directly. Runs on the UI thread, from nativeReadNews.
     */
    public final void startReadNews(String text) {
        if (currentNews != null) {
            List<NewsItemBean> list = new ArrayList<>();
            currentNews.setTxt(text);
            list.add(currentNews);
            // The player held by XYVideoManager is reused so only one reading runs at a time; a
            // new one is registered there and the floating window is shown, which needs context to
            // be a BaseActivity.
            if (XYVideoManager.getInstance()
                    .getAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                        .getAudioPlayer();
                audioPlayer.playVoiceAt(list, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
            } else {
                ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
                audioPlayer.playVoiceAt(list, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
                XYVideoManager.getInstance()
                        .setAudioPlayer(audioPlayer);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        } else {
            // The existing player is destroyed first so its playback does not overlap the direct
            // speech.
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer != null) {
                audioPlayer.destroyPlayer();
            }
            if (getTtsService() != null) {
                // Only the last callback, the one that takes a String, does anything: it calls
                // finishReadNews() in the page; the others return without acting.
                getTtsService().speak(text, false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function4<Integer, Integer, Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer integer, Integer integer2, Integer integer3, String s) {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function3<Integer, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer, Integer integer2, Integer integer3) {
                        return null;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        if (webView != null) {
                            webView.loadUrl("javascript:finishReadNews()");
                        }
                        return null;
                    }
                });
            }

        }
    }

    /**
     * Closes the floating window, then reads the given text on the UI thread through
     * startReadNews.
     */
    @JavascriptInterface
    public void nativeReadNews(String text) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) context).runOnUiThread(() -> startReadNews(text));
    }

    @JavascriptInterface
    public void nativeResumeReadNews() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) context).runOnUiThread(() -> resumeReadNews());
    }

    /**
     * Resumes reading. If the shared player's current item is currentNews and TtsService reports
     * state 2, speech resumes in place; otherwise currentNews is restarted from the beginning,
     * creating and registering a player if needed. Without currentNews only TtsService is resumed.
     */
    public final void resumeReadNews() {
        if (currentNews != null) {
            List<NewsItemBean> list = new ArrayList<>();
            list.add(currentNews);
            if (XYVideoManager.getInstance()
                    .getAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                        .getAudioPlayer();
                // The size check keeps getPlayPosition inside the list before its id is compared
                // with currentNews.
                if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList()
                        .size() > audioPlayer.getPlayPosition() &&
                        TextUtils.equals(audioPlayer.getCurrentPositionId(), currentNews.getId())) {
                    if (getTtsService() != null && (getTtsService().getState() == 2)) {
                        getTtsService().resume();
                        return;
                    }
                }
                // Reached when the player holds another item or the service is in another state;
                // currentNews is then played from the start.
                audioPlayer.playVoiceAt(list, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
            } else {
                ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
                audioPlayer.playVoiceAt(list, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
                XYVideoManager.getInstance()
                        .setAudioPlayer(audioPlayer);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        } else {
            if (getTtsService() != null) {
                getTtsService().resume();
            }
        }
    }

    @JavascriptInterface
    public void nativePausedReadNews() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ((Activity) context).runOnUiThread(() -> pauseReadNews());
    }

    /**
     * Mirror of resumeReadNews with state 1 and pause. If the player holds another item,
     * currentNews starts playing instead of anything being paused; if there is no player at all,
     * nothing happens.
     */
    public final void pauseReadNews() {
        if (currentNews != null) {
            List<NewsItemBean> list = new ArrayList<>();
            list.add(currentNews);
            if (XYVideoManager.getInstance()
                    .getAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                        .getAudioPlayer();
                if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList()
                        .size() > audioPlayer.getPlayPosition() && TextUtils.equals(audioPlayer.getCurrentPositionId(), currentNews.getId())) {
                    if (getTtsService() != null && (getTtsService().getState() == 1)) {
                        getTtsService().pause();
                        return;
                    }
                }
                audioPlayer.playVoiceAt(list, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
            }
        } else {
            if (getTtsService() != null) {
                getTtsService().pause();
            }
        }
    }

    /**
     * Toggles or starts reading of the page's news. The parsed id, title and body are written into
     * currentNews (created from the id if absent); when the shared player is already on an item
     * with that id its start button is clicked, otherwise playback starts and the listener is
     * attached.
     */
    public final void broadcastNewsContent(String text) {
        if (paymentRequired) {
            ToastUtils2.show("付费后可使用语音播报");
            return;
        }
        String id = null, title = null, content = null;
        if (!TextUtils.isEmpty(text)) {
            NewsContentBean newsContentBean = JsonUtils.fromJsonSafely(text, NewsContentBean.class);
            if (newsContentBean != null) {
                id = newsContentBean.getId();
                title = newsContentBean.getTitle();
                content = newsContentBean.getContent();
            }
        }
        // A fresh item is built only when none is set; an existing currentNews keeps its own id,
        // whatever id the page sent.
        if (currentNews == null) {
            currentNews = new NewsItemBean(id, 1);
        }

        List<NewsItemBean> list = new ArrayList<>();
        // Title and body are overwritten even with null when the payload is empty or does not
        // parse.
        currentNews.setTitle(title);
        currentNews.setTxt(content);
        list.add(currentNews);
        // Pause, stop and finish all tell the page through notifyBroadcastStatus; start events are
        // not reported.
        ListAudioPlayer.PlaybackListener playbackListener = new ListAudioPlayer.PlaybackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {
                invokeNotifyBroadcastStatus(WebNativeJsInterface.this);
            }

            @Override
            public void onPlaybackStarted() {

            }

            @Override
            public void onPlaybackStopped() {
                invokeNotifyBroadcastStatus(WebNativeJsInterface.this);
            }

            @Override
            public void onPlaybackFinished() {
                invokeNotifyBroadcastStatus(WebNativeJsInterface.this);
            }
        };
        if (XYVideoManager.getInstance()
                .getAudioPlayer() != null) {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList()
                    .size() > audioPlayer.getPlayPosition()) {
                NewsItemBean newsItemBean = audioPlayer.getPlayList()
                        .get(audioPlayer.getPlayPosition());
                // Same item already loaded: clicking the player's start button lets the player
                // decide between pausing and resuming. The listener is not reattached on this
                // path.
                if (newsItemBean != null && TextUtils.equals(newsItemBean.getId(), currentNews.getId())) {
                    audioPlayer.getStartButton()
                            .performClick();
                    return;
                }
            }
            // Any other item is replaced by currentNews, played from index 0.
            audioPlayer.playVoiceAt(list, 0);
            audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
            audioPlayer.setListener(playbackListener);
        } else {
            ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
            audioPlayer.playVoiceAt(list, 0);
            audioPlayer.setMediaTypeAndTag(MediaType.voice, currentNews.getId());
            audioPlayer.setListener(playbackListener);
            XYVideoManager.getInstance()
                    .setAudioPlayer(audioPlayer);
            ((BaseActivity) context).showFloatWindowDelay();
        }
    }

    /**
     * Calls the page's onNewspaperStatusChange action through JsDefaultCallback with
     * broadcastStatus 1; the same value is sent for every listener event that triggers it.
     */
    public final void notifyBroadcastStatus() {
        if (webView != null) {
            JSONObject jsonObject = null;
            JSONObject callback = null;
            JsDefaultCallback jsDefaultCallback = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("callbackActionName", "onNewspaperStatusChange");

                jsDefaultCallback = new JsDefaultCallback(jsonObject);
                callback = new JSONObject();
                callback.put("broadcastStatus", 1);
                webView.evaluateJavascript(jsDefaultCallback.getCallbackJsAction(callback), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shares or saves a poster image that the page sends as base64, on the UI thread.
     */
    @JavascriptInterface
    public void nativeSharePoster(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareImgean shareImgean = JsonUtils.fromJsonSafely(json, ShareImgean.class);
                Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(shareImgean.getPic());
                // way 1 shares to WeChat friends, 2 to WeChat Moments, 3 saves the image with the
                // given suffix; other values do nothing.
                if (shareImgean.getWay() == 1) {
                    ShareHelper2.getInstance()
                            .shareBitmap((Activity) getContext(), bitmap, SHARE_MEDIA.WEIXIN);
                } else if (shareImgean.getWay() == 2) {
                    ShareHelper2.getInstance()
                            .shareBitmap((Activity) getContext(), bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (shareImgean.getWay() == 3) {
                    BitmapUtils.saveImage(getContext(), bitmap, shareImgean.getSuffix());
                }
            }
        });

    }

    /**
     * Forwards the raw JSON in a LoadUrlEvent; empty input is dropped.
     */
    @JavascriptInterface
    public void getShopUserInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        EventBus.getDefault()
                .post(new LoadUrlEvent(json));
    }

    /**
     * Gives the page the user's info with phone, or first sends the user through login or phone
     * binding. The callback name is stored so it can be answered after those flows.
     */
    @JavascriptInterface
    public void getUserPhone(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("callBack")) {
                    userInfoCallback = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 判断用户登录状态
        if (UserManager.getInstance()
                .isLoggedIn()) {
            // 判断用户是否有手机号
            if (UserManager.getInstance()
                    .hasFullProfile()) {
                if (!TextUtils.isEmpty(userInfoCallback)) {
                    callUserInfoCallback();
                }
            } else {
                // 打开绑定手机号的界面
                ARouter.getInstance()
                        .build("/me/bindPhone")
                        .navigation();
            }

        } else {
            // 打开登录页
            Bundle bundle = new Bundle();

            // The flag asks the login page to go on to phone binding.
            bundle.putBoolean("bindPhone", true);

            RouteNavigator.openLoginWithBundle(context, bundle);
        }
    }

    /**
     * Posts invokeUserInfoCallback to the UI thread; the override lets the base class trigger the
     * stored callback, for example once login ends.
     */
    @Override
    public void callUserInfoCallback() {
        if (context != null && context instanceof Activity) {
            Log.e(TAG, "callBackUserInfo: " + userInfoCallback);
            ((BaseActivity) context).runOnUiThread(() -> invokeUserInfoCallback());
        }
    }

    /**
     * Starts microphone recording after asking for audio and storage permissions, first closing
     * the floating window. A second call while recording is ignored.
     */
    @Override
    @JavascriptInterface
    public void jsStartRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        if (recording) {
            return;
        }
        String[] permissions = null;
        // From Android 13 (TIRAMISU) the audio-media read permission replaces the old external
        // storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        new com.tbruyelle.rxpermissions2.RxPermissions(((Activity) context)).request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // With an array request, RxPermissions emits true only when every
                        // permission was granted; a denial is reported with
                        // jsRecordPermissionGranted(false).
                        if (aBoolean) {
                            startRecording();
                        } else {
                            if (context != null && webView != null) {
                                ((BaseActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript("jsRecordPermissionGranted(false)", null);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 采样率
     */
    public final int sampleRate = 16000;

    /**
     * 声道数，单声道
     */
    public final int channelConfig = AudioFormat.CHANNEL_IN_MONO;

    /**
     * 采样精度
     */
    public final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * 音频获取源
     */
    public AudioRecord audioRecord;

    /**
     * 正在录音的标识
     */
    public boolean recording = false;

    /**
     * Player for jsPlayRecord; released and replaced on each play, nulled on stop, failure or
     * release.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Raw PCM written while recording; replaced by each new recording.
     */
    public final String pcmPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/xinhuacheng.pcm";

    /**
     * WAV file built from pcmPath when recording ends; its path is what the page receives.
     */
    public final String wavPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/xinhuacheng.wav";


    /**
     * Filled lazily by getTtsService; use that getter rather than reading the field.
     */
    public TtsService ttsService;

    /**
     * No client callback is passed to the base class with this constructor.
     */
    public WebNativeJsInterface(Context context, X5WebView x5WebView) {
        super(null);
        this.context = context;
        this.webView = x5WebView;
    }

    public WebNativeJsInterface(ClientCallback clientCallback, Context context, X5WebView x5WebView) {
        super(clientCallback);
        this.context = context;
        this.webView = x5WebView;
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        // The minimum buffer for 16 kHz mono 16-bit PCM sizes both the recorder and the read
        // buffer, so each read takes at most one buffer.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                audioFormat, AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat));
        // The thread reads through this local copy, so stopRecording nulling the field does not
        // change which recorder the loop holds.
        final AudioRecord record = audioRecord;
        final byte[] buffer = new byte[bufferSize];
        final File file = new File(pcmPath);
        // The old PCM is removed so the new recording does not start from its contents.
        if (file.exists()) {
            file.delete();
        }

        audioRecord.startRecording();
        // The flag is set before the thread starts so its loop runs; stopRecording clears it to
        // end the loop.
        recording = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != fos) {

                    try {
                        // Loops until stopRecording clears the flag; only reads that return data
                        // are written, so error codes below zero are skipped.
                        while (isRecording()) {
                            int read = record.read(buffer, 0, bufferSize);
                            //如果读取音频数据没有出现错误，就将数据写入到文件
                            if (read > 0) {
                                try {
                                    fos.write(buffer, 0, read);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        fos.close();
                        // After the file is closed, the PCM is wrapped as WAV and the page gets
                        // the WAV path through jsSaveLocationRecord.
                        onPlayCompleted();
                        if (getContext() != null && webView != null) {
                            ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.evaluateJavascript("jsSaveLocationRecord('" + getWavPath() + "')", null);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();


    }

    /**
     * 停止录音
     */
    public final void stopRecording() {
        // The flag is cleared first so the writer loop ends; the recorder is then stopped,
        // released and nulled, so a second call only clears the flag.
        recording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

    }

    /**
     * Closes the floating window and stops recording; the page receives the saved path later from
     * the writer thread.
     */
    @Override
    @JavascriptInterface
    public void jsStopRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        stopRecording();
    }

    /**
     * Plays a local file for the page. The request is ignored while already playing or while
     * recording; any earlier player is released first.
     */
    @JavascriptInterface
    public void jsPlayRecord(final String filePath) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        if (playing) {
            return;
        }
        if (recording) {
            return;
        }
        playing = true;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // On completion the playing flag is reset and jsPlayRecordFinish() is called in the page.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setPlaying(false);
                if (getContext() != null && webView != null) {
                    ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("jsPlayRecordFinish()", null);
                        }
                    });
                }
            }
        });
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() is synchronous, so a bad path or format fails here and is handled below.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the flag and player are reset so the next request can play, and the
            // page gets jsPlayRecordError().
            playing = false;
            mediaPlayer.release();
            mediaPlayer = null;
            if (context != null && webView != null) {
                ((BaseActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("jsPlayRecordError()", null);
                    }
                });
            }
        }
    }

    @Override
    @JavascriptInterface
    public void jsUploadRecord(String localPath) {
    }


    /**
     * Stops playback without telling the page; the completion listener is not called.
     */
    @JavascriptInterface
    public void jsStopPlayRecord() {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sets the item that the reading methods play and compare ids with; null switches
     * startReadNews and resumeReadNews to TtsService alone.
     */
    public void setCurrentNews(NewsItemBean newsItemBean) {
        currentNews = newsItemBean;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Stores the page's callback name, then answers it if a user is logged in or opens login
     * otherwise; unlike getUserPhone, no phone binding is required.
     */
    @JavascriptInterface
    public void getUserInfo(String json) {

        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("callBack")) {
                    userInfoCallback = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 判断用户登录状态
        if (UserManager.getInstance()
                .isLoggedIn()) {
            if (!TextUtils.isEmpty(userInfoCallback)) {
                callUserInfoCallback();
            }
        } else {
            // 打开登录页
            RouteNavigator.openLoginPage(context);
        }
    }

    /**
     * Same as getUserInfo(String) but answers the callback name stored by an earlier call.
     */
    @JavascriptInterface
    public void getUserInfo() {
        if (UserManager.getInstance()
                .isLoggedIn()) {
            if (!TextUtils.isEmpty(userInfoCallback)) {
                callUserInfoCallback();
            }
        } else {
            // 打开登录页
            RouteNavigator.openLoginPage(context);
        }
    }

    /**
     * Each digit of the phone is replaced by a fixed character and the result is wrapped in random
     * UUID text. For "120" the middle part is "kwi", giving 10 UUID characters, "kwi" and 11 more.
     */
    public final String buildTkwToken(String phone) {
        String map = phone.replace("1", "k")
                .replace("2", "w")
                .replace("3", "e")
                .replace("4", "m")
                .replace("5", "g")
                .replace("6", "-")
                .replace("7", "s")
                .replace("8", "o")
                .replace("9", "t")
                .replace("0", "i");
        String uuid = UUID.randomUUID()
                .toString();
        // A UUID string is 36 characters, so both ranges are in bounds; they keep characters 0-9
        // and 21-31, each including one hyphen.
        return uuid.substring(0, 10) + map + uuid.substring(21, 32);
    }

    /**
     * Looked up through ARouter on first use and cached; a null lookup is retried on the next
     * call.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance()
                    .navigation(TtsService.class);
        }
        return ttsService;
    }

    /**
     * Methods that check context for null do nothing afterwards.
     */
    public void detachContext() {
        this.context = null;
    }

    /**
     * Stops any recording and playback and frees their Android resources.
     */
    public void releaseResources() {
        stopRecording();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Runs on the UI thread and calls the stored page function with userId, userName and userPhone
     * as one JSON object; nothing is sent without a callback name or a WebView.
     */
    public final void invokeUserInfoCallback() {
        Log.e(TAG, "runOnUiThread: ");
        if (!TextUtils.isEmpty(userInfoCallback) && webView != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", UserManager.getInstance()
                    .getUserId());
            hashMap.put("userName", UserManager.getInstance()
                    .getUserInfo()
                    .getUsernameAudited());
            hashMap.put("userPhone", UserManager.getInstance()
                    .getUserInfo()
                    .getPhone());
            // The callback name is placed into the script as given, followed by the JSON object as
            // its one argument.
            String jsStatement = "javascript:" + userInfoCallback + "(" + new JSONObject(hashMap).toString()
                    + ")";
            webView.evaluateJavascript(jsStatement, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ignoreResult(value);
                }
            });
            webView.invalidate();
        }
    }

    public static void ignoreResult(String value) {
    }

    /**
     * Used from the completion listener to clear the flag.
     */
    private boolean setPlaying(boolean value) {
        return playing = value;
    }

    private boolean isRecording() {
        return this.recording;
    }

    private AudioRecord getAudioRecord() {
        return this.audioRecord;
    }

    private String getWavPath() {
        return this.wavPath;
    }

    /**
     * Lets the anonymous playback listener reach notifyBroadcastStatus on this instance.
     */
    private void invokeNotifyBroadcastStatus(WebNativeJsInterface self) {
        self.notifyBroadcastStatus();
    }

    public static void showToast(String text) {
        ToastUtils2.show(text);
    }

    /**
     * Turns the recorded PCM into a WAV file by writing a 44-byte header followed by the raw
     * samples. IO errors are only printed, and the page is still told about the WAV path
     * afterwards.
     */
    public final void onPlayCompleted() {
        try (FileInputStream in = new FileInputStream(pcmPath);
             FileOutputStream out = new FileOutputStream(wavPath)) {
            long dataLength = in.getChannel().size();
            // WAV header fields are little-endian, hence the byte order.
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            // Header values: RIFF size is data plus 36 bytes of header after it, fmt chunk 16
            // bytes, format 1 (PCM), 1 channel, byte rate sampleRate*2 and block align 2 for
            // 16-bit mono. Two seconds at 16 kHz is 64000 bytes, giving RIFF size 64036. Channel
            // count and bit depth are literals here, so they must change with channelConfig or
            // audioFormat.
            header.put("RIFF".getBytes()).putInt((int) (dataLength + 36)).put("WAVE".getBytes())
                    .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt((int) dataLength);
            out.write(header.array());
            // Samples are copied in 4 KB chunks after the header; the last read may be shorter.
            byte[] data = new byte[4096];
            int len;
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
