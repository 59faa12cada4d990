/*
 * Wraps the platform WebView with fixed settings applied at construction, a client that keeps link
 * navigation inside the view, and a script run after each page load that shrinks images to the
 * view width. Every loadUrl call, including that script, goes through loadUrlInternal, which can
 * run the prepareLoad hook before handing the URL to the platform.
 */
package com.dravator.rmcb.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravator.basic.common.utils.DensityUtils;

import app.session.UserManager;

public class CommonWebView extends WebView {

    /**
     * Filled by initSettings from getSettings(); setFontSize does nothing while it is still null.
     */
    public WebSettings settings;

    public interface ViewListener {

    }

    public interface PageFinishListener {

    }

    public final void prepareLoad() {
    }

    public void setListener(CommonWebView.ViewListener listener) {
    }

    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, so only images present at that moment are limited to
            // the view width.
            injectImageScaling();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same view, and returning true tells WebView the app has
            // handled it. The call dispatches to this class's loadUrl, so it too passes through
            // loadUrlInternal.
            view.loadUrl(url);
            return true;
        }
    }

    // 让页面中的图片宽度不超过屏幕
    public final void injectImageScaling() {
        String img = "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) " +
                " {var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " } " +
                "})()";
        // A javascript: URL is run in the current page instead of navigating away.
        loadUrl(img);
    }

    public PageFinishListener getPageFinishListener() {
        return null;
    }

    public void setPageFinishListener(PageFinishListener listener) {
    }

    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public void initSettings() {
        settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 自动打开窗口
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setUseWideViewPort(true);// 设置大左右页的形式
        settings.setLoadWithOverviewMode(true);// 大左右页的形式和一般页面的缩放铺平整个整个屏幕
        settings.setDisplayZoomControls(false);// 隐藏缩放控制进

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排列算法，单列排列
        settings.setDatabaseEnabled(true);

        settings.setDomStorageEnabled(true);// 启用或禁用DOM缓存

        settings.setGeolocationEnabled(true);// 启用或禁用地理定位

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgent = settings.getUserAgentString();
        StringBuilder stringBuilder = new StringBuilder();
        // Appends an app marker, the app id and the current user id to the default user agent,
        // giving "<default> dravator appId/<id> userId/<id>".
        stringBuilder.append(userAgent)
                .append(" dravator")
                .append(" appId/").append(DensityUtils.getAppId())
                .append(" userId/").append(UserManager.getInstance().getUserId());
        settings.setUserAgentString(stringBuilder.toString());
        // 不允许在https页面中加载http内容
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        setVerticalScrollBarEnabled(false);
        setWebViewClient(new PageWebViewClient());
    }

    public void setFontSize(int size) {
        if (null != settings) {
            // A size of 1 maps to 75 percent, and any other size maps to size times 50, so 2 gives
            // 100 and 3 gives 150.
            settings.setTextZoom(size == 1 ? 75 : size * 50);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object obj, String interfaceName) {
        // A null or empty name falls back to "jsInterface", so pages reach the object as
        // window.jsInterface.
        super.addJavascriptInterface(obj, TextUtils.isEmpty(interfaceName) ? "jsInterface" : interfaceName);
    }

    public void loadUrlInternal(String url, boolean prepare){
        if (prepare) {
            prepareLoad();
        }
        // Calling super.loadUrl bypasses the override below, so this does not recurse.
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        loadUrlInternal(url,true);
    }
}
