package longclick;

import com.tencent.smtt.sdk.WebView;

/**
 * Tells what a long press on a web view hit.
 */
public final class LongClickHelper {

    private LongClickHelper() {
    }

    /** True when the press was on an image (also an image inside a link). */
    public static boolean isImageHit(WebView webView) {
        if (webView == null) {
            return false;
        }
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null) {
            return false;
        }
        int type = result.getType();
        return type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
    }
}
