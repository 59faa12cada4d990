/*
 * A Fragment that shows a client web page in the AbsClientFragment web container. onCreateView
 * reads the URL and the judge and lazy-load flags from the arguments and registers on EventBus;
 * onDestroy unregisters. On lazy resume, a logged-in user with judging enabled goes through the
 * login-aware opener, and otherwise the base class loads the page. A loading overlay appears when
 * the URL contains loadingAnimation=1 and is removed by loadingFinished or two seconds after a
 * page finishes. The remaining overrides answer calls from the page: share, scan, user id, sign-in
 * and finish tasks, and back navigation that can close the activity on the blank page.
 */
package ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.WebNativeJsInterface;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.client.ClientUtils;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.net.URLDecoder;

import app.jsbridge.DeepLinkRouter;

import net.dravator.jssdk.JsDefaultCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import opener.ExternalAppOpener;

import app.ui.FontManager;
import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;
import app.ui.ShareHelper2;
import app.ui.WebTextZoom;
import app.ui.XuanChengNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.session.UserManager;

import kotlin.Unit;

/**
 * 加载客户端网页的Fragment
 */
public class ChannelUrlFragments extends AbsClientFragment {
    /**
     * When true, a logged-in user's lazy load goes through navigateAfterLogin, and a login event
     * can reload the page.
     */
    public boolean judgeEnabled = true;
    /**
     * When false, the page loads once from onViewCreated, and onLazyLoadResume does nothing.
     */
    public boolean lazyLoadEnabled = true;
    /**
     * 记录网页链接
     */
    public String url;
    /**
     * 分享的信息
     */
    public ShareInfo shareInfo;
    /**
     * Null while no overlay is shown. showLoadingView creates one only while this is null, so at
     * most one overlay exists.
     */
    public FrameLayout loadingView;
    /**
     * 是否还需要调整字号
     */
    public boolean fontSizePending = true;
    @Override
    public void doLogin(AutoLoginParams autoLoginParams) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // Defers the redirect until login completes. The lambda returns null to satisfy a
            // function type that returns Kotlin Unit.
            RouteNavigator.runAfterLogin(context, () -> {
                navigateAfterLogin(autoLoginParams.getRyredirect());
                return null;
            });
        } else {
            navigateAfterLogin(autoLoginParams.getRyredirect());
        }
    }

    public final void navigateAfterLogin(String redirectUrl) {
        // loadUrl is passed as the callback, so the opener decides whether the page loads in this
        // web view.
        ExternalAppOpener.openAfterLoginCheck(context, redirectUrl, this::loadUrl);
    }

    /**
     * 网页停留页面是否需要判断登录
     */
    public static ChannelUrlFragments newInstance(String url, boolean judge) {
        // Lazy loading is always enabled on this path.
        return newInstanceWithOptions(url, judge, true);
    }

    public static ChannelUrlFragments newInstanceWithOptions(String url, boolean judgeEnabled, boolean lazyLoadEnabled) {
        ChannelUrlFragments fragment = new ChannelUrlFragments();
        Bundle bundle = new Bundle();
        // These keys are read back in onCreateView.
        bundle.putString("KEY_URL", url);
        bundle.putBoolean("KEY_JUDGE", judgeEnabled);
        bundle.putBoolean("KEY_LAZY_LOAD", lazyLoadEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: judging on, lazy loading on, and a
        // null url.
        if (args != null) {
            judgeEnabled = args.getBoolean("KEY_JUDGE");
            lazyLoadEnabled = args.getBoolean("KEY_LAZY_LOAD");
            url = args.getString("KEY_URL");
        }
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // while the fragment still exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getUrl() {
        return url;
    }

    public final void openMainPage() {
        Bundle bundle = new Bundle();
        // Asks the main screen to open at tab position 0.
        bundle.putInt("first_navigation_position", 0);
        ARouter.getInstance().build("/main/main").with(bundle).navigation();
    }

    /**
     * 检查网页是否有加载动画
     */
    public final void checkLoadingAnimation() {
        // A null or empty URL never shows the overlay.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String decodeUrl = null;
        // Checks the raw URL first, then a decoded copy. For example, "loadingAnimation%3D1"
        // decodes to "loadingAnimation=1" and also shows the overlay.
        if (url.contains("loadingAnimation=1")) {
            showLoadingView();
        } else {
            // 参数可能被URL编码，解码后再检查
            try {
                decodeUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                // A decoding failure counts as having no marker.
                decodeUrl = "";
            }
            if (!TextUtils.isEmpty(decodeUrl) && decodeUrl.contains("loadingAnimation=1")) {
                showLoadingView();
            }
        }
    }

    public final void hideLoadingViewDelayed() {
        //web加载完成
        if (loadingView != null) {
            // A delayed call that runs after loadingFinished has already removed the overlay finds
            // loadingView null and does nothing.
            loadingView.postDelayed(this::hideLoadingView, 2000);
        }
    }

    private void hideLoadingView() {
        // Both views are needed: rootView to remove from, and loadingView as the view to remove.
        if (rootView != null && loadingView != null) {
            rootView.removeView(loadingView);
            loadingView = null;
        }
    }

    public final void showLoadingView() {
        // Needs rootView from the base class. It adds a white overlay filling the parent, with a
        // GIF 220dp wide in the center.
        if (loadingView == null && rootView != null) {
            loadingView = new FrameLayout(context);
            loadingView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            ImageView imageView = new ImageView(context);
            Glide.with(context).asGif().load(R.drawable.ic_empty).into(imageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPx(context, 220), FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            loadingView.addView(imageView, layoutParams);
            rootView.addView(loadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public String getThemeColor() {
        String color;
        // Reads the value from a string resource through the application instance, not from the
        // fragment's context.
        color = BaseApplication.instance().getString(R.string.o2o_theme_color);
        return color;
    }

    @Override
    public String getUserAgent() {
        // Appends the site id and the app version name to the configured agent string, followed by
        // fixed markers.
        return AppFeatureConfig.getSheQuUserAgent() + " MediaConvergenceNews currentSiteId/" + AppThemeInstance.getInstance().getSiteId() + " currentSiteVersion/" + AppUtils.getVersionName(getContext()) + " xyApp";
    }

    @Override
    public void share(ShareData shareData, O2OPostImageCallback callback) {
        //是否是客户端h5的分享
        if (ClientUtils.isClientO2OUrl(getUrl())) {
            shareInfo = ShareInfo.getShareInfo(shareData, callback);
            ShareHelper2.getInstance().showSimpleShareSheet((Activity) context, shareInfo);
        } else {
            shareInfo = ShareInfo.getShareInfo(shareData);
            ShareHelper2.getInstance().setShareListener(shareListener);
            ShareHelper2.getInstance().showShareSheetWithMode((Activity) context, shareInfo, false);
        }

    }

    @Override
    public void sharePostImage(Bitmap bitmap) {
        // Without earlier share data, a new ShareInfo of type 1004 carries the bitmap.
        if (shareInfo == null) {
            shareInfo = new ShareInfo();
            shareInfo.setType(1004);
        }
        shareInfo.setBitmap(bitmap);
        ShareHelper2.getInstance().showLocalLifeShareSheet(requireActivity(), shareInfo);
    }

    @Override
    public void getUserId(O2OAsyncUIDCallback callback) {
        callback.setUserId(UserManager.getInstance().getUserId());
    }

    @Override
    public WebResourceResponse shouldInterceptWebViewRequest(WebView view, String url, WebResourceResponse defaultResponse) {
        // Font requests are handled by FontManager, which receives the default response along with
        // the URL.
        return FontManager.getInstance().interceptFontRequest(context, defaultResponse, url);
    }

    @Override
    public void openNewPage(String url) {
        // Opens a web page only when the deep link router reports that it did not handle the URL.
        if(!DeepLinkRouter.Companion.openUrl(context, url)) {
            RouteNavigator.openWebUrl(context, url);
        }
    }

    @Override
    public void scanQRCode() {
        // The scan result comes back through onScanResult.
        ScanResultHandler.actions.launchScan(this, this::onScanResult);
    }

    public final Unit onScanResult(String result) {
        // Sends the result to the page only when the JS interface exists. Returning null satisfies
        // the Kotlin Unit return type.
        if (o2OJsInterface != null) {
            o2OJsInterface.callGetScanResultJs(result);
        }
        return null;
    }

    @Override
    public void onLazyLoadResume() {
        // With lazy loading off, the page already loaded in onViewCreated, so this also skips
        // initFontSize.
        if (!lazyLoadEnabled) {
            return;
        }
        // A logged-in user on a judged page reloads the URL through the login-aware opener instead
        // of the base loader.
        if (judgeEnabled && UserManager.getInstance().isLoggedIn()) {
            navigateAfterLogin(getUrl());
        } else {
            super.onLazyLoadResume();
        }
        // Runs after the load decision, so the zoom applies to the web view that will show the
        // page.
        initFontSize();
    }

    /**
     * 老年版字号处理
     */
    public void initFontSize() {
        // Applies only to the L2 site variant with the aging preference on. fontSizePending makes
        // it run once per fragment instance. The stored size index defaults to 2, and the zoom is
        // applied only when the device check in AppFeatureConfig passes.
        if (SiteConfigHelper.isVariantL2() && SpUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false)) {
            if (fontSizePending) {
                fontSizePending = false;
                int index = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
                if (AppFeatureConfig.isNotHonorDevice()) {
                    WebTextZoom.applyTextZoom(index, webView, context);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkLoadingAnimation();
        // Page scripts reach the native side under the name "jsInterface".
        WebNativeJsInterface webNativeJsInterface = new WebNativeJsInterface(this, context, null);
        webView.addJavascriptInterface(webNativeJsInterface, "jsInterface");
        // 缓存
        webView.getSettings().setCacheMode(-1);
        // This is a static setting, so it switches off web contents debugging for every web view
        // in the process.
        WebView.setWebContentsDebuggingEnabled(false);

        // Non-lazy fragments load right away through the base class's load.
        if (!lazyLoadEnabled) {
            super.onLazyLoadResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ryLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Login events are ignored unless judging is enabled.
        if (!judgeEnabled) {
            return;
        }
        // Reloads only when the event is null or has an empty user id. An event that carries a
        // user id causes no reload here.
        if (loginSuccessEvent == null || TextUtils.isEmpty(loginSuccessEvent.getUserId())) {
            if (webView != null) {
                webView.reload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the fragment stops receiving events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean isUseInstanceMode() {
        // Sets the base class's blank-page URL as a side effect and still reports that instance
        // mode is off.
        instanceEmptyUrl = "https://h5.market.example/statics/cloud-application-o2o-user-h5/pages/blank/blank";
        return false;
    }

    @Override
    public void jsCallNative(String functionName, String jsonParams) {
        // The base class handles the call first. A missing "parameters" key or invalid JSON throws
        // JSONException, which is caught, and unknown function names are ignored.
        super.jsCallNative(functionName, jsonParams);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonParams);
            JSONObject parameters = (JSONObject) jsonObject.get("parameters");
            switch (functionName) {
                case "cloudGetToken":
                    XhJsCallback2.Companion.cloudGetToken(webView, parameters, new JsDefaultCallback(jsonObject));
                    break;
                case "payOrderByWallet":
                    XuanChengNavigator.INSTANCE.openPayCode(context,parameters);
                    break;
                case "getUserInfo":
                    XhJsCallback2.Companion.handleGetUserInfo(this, webView, parameters, new JsDefaultCallback(jsonObject));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadingFinished() {
        super.loadingFinished();
        // Removes the overlay at once. onPageFinished removes it after two seconds, and whichever
        // runs first wins.
        hideLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any activity id stored by skipFinishTask each time the fragment resumes.
        SignInAddIntegral.activityId = null;
    }

    @Override
    public void skipSignInTask(String signInChannel) {
        if (!TextUtils.isEmpty(signInChannel)) {
            // For example, {"parameters":{"id":"12"}} opens channel 12, an empty id opens the news
            // tool, and a missing id or missing parameters opens the main page.
            JsonObject jsonObject = JsonParser.parseString(signInChannel).getAsJsonObject();
            if (jsonObject.has("parameters")) {
                JsonObject parameters = jsonObject.getAsJsonObject("parameters");
                if (parameters.has("id")) {
                    String channelId = parameters.get("id").getAsString();
                    if (TextUtils.isEmpty(channelId)) {
                        RouteNavigator.openToolType(context, AppTheme.ToolType.news);
                    } else {
                        RouteNavigator.openChannelById(context, channelId);
                    }
                    return;
                }
            }
        }
        openMainPage();
    }

    @Override
    public void skipFinishTask(String finishChannel) {
        if (!TextUtils.isEmpty(finishChannel)) {
            // finishId is stored before the type is checked. For example, type 1 with a non-empty
            // finishChannelCode opens that virtual channel, and type 2 with a non-empty
            // finishLabel opens label news. Every other case falls through to the news tool.
            JsonObject jsonObject = JsonParser.parseString(finishChannel).getAsJsonObject();
            if (jsonObject.has("parameters")) {
                JsonObject parameters = jsonObject.getAsJsonObject("parameters");
                if (parameters.has("finishType")) {
                    if(parameters.has("finishId")){
                        SignInAddIntegral.activityId = parameters.get("finishId").getAsString();
                    }
                    int type = parameters.get("finishType").getAsInt();
                    if (type == 1) {//栏目
                        if (parameters.has("finishChannelCode")) {
                            String code = parameters.get("finishChannelCode").getAsString();
                            if (!TextUtils.isEmpty(code)) {
                                RouteNavigator.openVirtualChannel(context, null, null, code);
                                return;
                            }
                        }
                    } else if (type == 2) {//标签
                        if (parameters.has("finishLabel")) {
                            String tagName = parameters.get("finishLabel").getAsString();
                            if (!TextUtils.isEmpty(tagName)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_NEWS_LABEL", tagName);
                                RouteNavigator.navigateTo("/main/LabelNewsActivity", bundle);
                                return;
                            }
                        }
                    }
                }
            }
        }
        RouteNavigator.openToolType(context, AppTheme.ToolType.news);
    }

    @Override
    public void skipDuiBa(String url) {
        // The URL is passed unchanged to ExternalAppOpener.
        ExternalAppOpener.openDuiBa(context, url);
    }

    public final UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only WeChat and WeChat Moments results call the page's shareSuccessCallback. The
            // other callbacks do nothing.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                //微信分享成功
                getWebView().evaluateJavascript("javascript:shareSuccessCallback()", s -> {

                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * 返回后加载到空白页时是否关闭页面
     */
    public boolean finishOnBlankPage = false;

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after moving back in history. False lets the host
        // handle it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            // Marks the next finished page for a check, so landing on the blank page in instance
            // mode closes the activity.
            if (isUseInstanceMode) {//实例模式下返回到空白页时关闭页面
                finishOnBlankPage = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        hideLoadingViewDelayed();
        //加载完页面时，判断是否需要关闭页面
        if (finishOnBlankPage) {
            // The flag is cleared on the first finished page whatever its URL, so only the page
            // reached by the back press is checked.
            finishOnBlankPage = false;
            if (url.contains("/pages/blank/blank")) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }
}
