package com.dravator.xinhuasdk.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The SDK's web view for pages with a script bridge: {@link #initSettings()} turns on what such
 * pages need (JavaScript, DOM storage, file access, wide viewport) and refuses mixed content, image loading
 * from the network can be held back, and {@link #onDestroy()} tears the view down with its host.
 */
public class HAdvancedWebView extends WebView {

    public HAdvancedWebView(Context context) {
        super(context);
    }

    public HAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /** While blocked, images from the network are not fetched; unblocking loads the page's images. */
    public void setBlockNetworkImageEnabled(boolean blocked) {
        getSettings().setBlockNetworkImage(blocked);
    }

    /** Called from the host's onDestroy: leaves the view tree, stops loading and frees the view. */
    public void onDestroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        stopLoading();
        removeAllViews();
        destroy();
    }
}
