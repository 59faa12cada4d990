/*
 * Sets up the bridge web view for app pages. Both constructors make the view clickable and
 * transparent and give it a hardware layer depending on API level. Every loadUrl goes through
 * loadUrlWithCheck, which first extends the user agent with app, user and theme fields, then
 * rejects empty URLs with a toast.
 */
package com.dravator.basic.core.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.HardwareAccelUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.SignUtils;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.client.ClientUtils;

import app.news.comment.ScreenUtil;
import app.session.UserManager;

public class X5WebView extends X5BridgeWebView {

    public X5WebView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // A null or empty name falls back to "jsInterface".
        name = TextUtils.isEmpty(name) ? "jsInterface" : name;
        super.addJavascriptInterface(object, name);
    }

    public final void appendUserAgent(String url) {
        WebSettings ws = getSettings();
        // If the messenger marker is already present, the user agent was extended before, so it
        // returns early and the fields, including any timestamp and signature, are not appended
        // again.
        if (ws.getUserAgentString().contains(AppFeatureConfig.getMessengerUserAgent())) {
            return;
        }
        Logger2.i(ws.getUserAgentString());

        String signParams = "";
        // 积分相关链接附带时间戳、openId与签名
        if (ClientUtils.isClientIntegralUrl(url)) {
            long timesTamps = System.currentTimeMillis();
            signParams = " timesTamp/" + timesTamps + " openId/" + UserManager.getInstance().getOpenId() +
                    " sign/" + SignUtils.timestampDigest(timesTamps, UserManager.getInstance().getOpenId());
        }
        String userId = "";
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
            userId = UserManager.getInstance().getUserId();
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // The status bar height is converted from pixels to dp before it is passed to the page.
        int heightToDp = ScreenUtil.px2dp(statusBarHeight);
        // When no user is logged in, userId is empty, giving a segment like " userId/ DV/10".
        String userAgent = ws.getUserAgentString() + signParams +
                " " + AppFeatureConfig.getMessengerUserAgent() +
                " appId/" + DeviceAppIdHelper.getAppId() +
                " userId/" + userId + " DV/10" +
                " currentSiteId/" + AppThemeInstance.getInstance().getSiteId() +
                " currentSiteVersion/" + AppUtils.getVersionName(getContext()) +
                " statusBarHeight/" + heightToDp +
                " subjectColor/" + AppThemeInstance.getInstance().getThemeColorString();
        ws.setUserAgent(userAgent);
    }



    public final void initView() {
        getView().setClickable(true);
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Below Android Q, a hardware layer is used only when HardwareAccelUtils asks for one; on
        // Q and later it is always used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            if (HardwareAccelUtils.needsHardwareLayer(getContext())) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Lets the page's videos start without a tap (autoplay and the JS players), playing inline.
     */
    public void initVideoSettings() {
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    public void loadUrlWithCheck(String url, boolean checkUserAgent) {
        if (checkUserAgent) {
            // The user agent is extended before the empty check, so even an empty URL triggers it.
            appendUserAgent(url);
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showText("链接有误");
            return;
        }
        // Calls super.loadUrl so it does not recurse into the override below.
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        // Every load goes through this override, including the "javascript:" commands that
        // X5BridgeWebView.callJs loads through this.loadUrl.
        loadUrlWithCheck(url, true);
    }
}
