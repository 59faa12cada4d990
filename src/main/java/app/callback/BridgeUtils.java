package app.callback;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Helpers of the WebViewJavascriptBridge protocol. The page answers a native call by loading
 * "yy://return/{callbackId}/{data}"; native calls the page with "javascript:WebViewJavascriptBridge.{function}(...);".
 */
public class BridgeUtils {
    public static final String RETURN_PREFIX = "yy://return/";
    public static final String JS_PREFIX = "javascript:WebViewJavascriptBridge.";

    /**
     * The callback id of a return url: the part between "yy://return/" and the next "/".
     */
    public static String getReturnId(String url) {
        String rest = url.replace(RETURN_PREFIX, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /**
     * The data of a return url: everything after its callback id (slashes in it kept), or null
     * when the url carries none.
     */
    public static String getReturnData(String url) {
        String rest = url.replace(RETURN_PREFIX, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    /**
     * The id the page answers a bridge command with: its function name, so
     * "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue".
     */
    public static String generateCallbackId(String jsCommand) {
        return jsCommand.replace(JS_PREFIX, "").replaceAll("\\(.*\\);", "");
    }

    /**
     * Runs the script of the asset file at path in the page. A missing asset is logged and
     * nothing runs.
     */
    public static void injectScript(WebView webView, String path) {
        StringBuilder sb = new StringBuilder();
        try (InputStream in = webView.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        webView.loadUrl("javascript:" + sb);
    }
}
