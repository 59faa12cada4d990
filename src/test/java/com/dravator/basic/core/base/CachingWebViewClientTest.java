package com.dravator.basic.core.base;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.webkit.WebSettings;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The web client that caches the site's static files. */
@RunWith(RobolectricTestRunner.class)
public class CachingWebViewClientTest {

    @Test
    public void aFailedLoadLeavesInsecureContentBlocked() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new CachingWebViewClient().onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://static.media.example/a.png"); }
            // A resource within the page, not the page itself.
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            // The code and description are fixed values passed through unchanged as the reported
            // error.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // The mode read after the error must still be MIXED_CONTENT_NEVER_ALLOW.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }
}
