/*
 * Adapts the handler to the X5 client-extension interface: each touch, scroll and overscroll
 * callback goes unchanged to the WebViewTouchHandler passed to the constructor, and that handler's
 * result is returned. invalidate and onReceivedViewSource do nothing.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

/**
 * 分发所有接收到的Touch和InterceptTouch事件
 */
public class WebViewTouchProxy extends ProxyWebViewClientExtension {

    public final WebViewTouchHandler handler;

    public WebViewTouchProxy(WebViewTouchHandler handler) {
        // Held for the proxy's whole lifetime and must not be null, since every forwarding method
        // dereferences it.
        this.handler = handler;
    }

    @Override
    public void computeScroll(View webView) {
        handler.computeScroll(webView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View webView) {
        return handler.dispatchTouchEvent(ev, webView);
    }

    /**
     * Nothing is forwarded here; the handler's invalidate is empty as well.
     */
    @Override
    public void invalidate() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View webView) {
        return handler.onInterceptTouchEvent(ev, webView);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View webView) {
        handler.onOverScrolled(scrollX, scrollY, clampedX, clampedY, webView);
    }

    @Override
    public void onReceivedViewSource(String viewSource) {

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View webView) {
        handler.onScrollChanged(l, t, oldl, oldt, webView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View webView) {
        // The direction logic and the parent-interception decisions happen inside
        // handler.onTouchEvent.
        return handler.onTouchEvent(event, webView);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return handler.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

}
