/*
 * Forwards WebView page events to the owning BaseWebFragment. On each start, finish and link, it
 * reports whether back navigation or full screen applies. It passes error codes to the host and
 * lets BaseWebFragment decide whether a link is intercepted.
 */
package net.dravator.miniprogram;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custom WebViewClient that intercepts URL loading and page lifecycle events.
 */
public final class CustomWebViewClient extends WebViewClient {

    public final BaseWebFragment host;

    public CustomWebViewClient(BaseWebFragment host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A null view returns before super, so the host gets no finish callback.
        if (view == null) return;
        view.requestFocus(View.FOCUS_DOWN);
        view.setEnabled(true);
        super.onPageFinished(view, url);
        host.onDestroyView2();
        // This reads history from the host's own webView rather than from the view passed in.
        host.onFullScreenChanged(host.webView.canGoBack());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.onFullScreenChanged(view.canGoBack());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        host.onPageEvent(errorCode);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Clearing the flag here lets the next progress value of 99 or more run onDestroyView2
        // again for the new page.
        host.useCustomLayout = false;
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                // Only http and https URLs switch the host to full screen; other schemes skip this
                // step but are still checked below.
                if (!TextUtils.isEmpty(uri.toString()) && URLUtil.isNetworkUrl(uri.toString())) {
                    host.onFullScreenChanged(true);
                }
                return BaseWebFragment.shouldOverrideTenpayUrl(view, uri.toString());
            }
        }
        // A null request or URL returns false, so the WebView loads it normally.
        return false;
    }

    /**
     * Older overload; it does the same work but does not reset useCustomLayout.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            host.onFullScreenChanged(true);
        }
        return BaseWebFragment.shouldOverrideTenpayUrl(view, url);
    }
}
