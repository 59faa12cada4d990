package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;

import app.webview.WebViewTouchHandler;
import app.webview.WebViewTouchProxy;

/**
 * The X5 WebView of the app's web pages. Its touches and scrolls go through a
 * {@link WebViewTouchHandler}, which lets the page scroll inside horizontally or vertically scrolling
 * parents (pagers, refresh layouts) and tells a listener when a touch starts and ends; with the X5
 * core the same handler also gets the core's events through a {@link WebViewTouchProxy}.
 */
public class X5AdvancedWebView extends WebView {

    public X5AdvancedWebView(Context context) {
        this(context, null);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebViewTouchHandler touchHandler = new WebViewTouchHandler(this);
        setWebViewCallbackClient(touchHandler);
        IX5WebViewExtension extension = getX5WebViewExtension();
        if (extension != null) {
            extension.setWebViewClientExtension(new WebViewTouchProxy(touchHandler));
        }
    }
}
