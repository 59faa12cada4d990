/*
 * Decides whether a WebView should load a URL itself or hand it to another app as an Intent.
 * Web-style URLs return false so the WebView loads them. Other URLs are parsed as intent URIs and
 * launched, with an app-store page as the fallback when no installed app can take them.
 */
package app.pelmeto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class UrlOverrideHandler {

    public Activity activity;
    /**
     * Matches case-insensitively: http, https, ftp and file URLs, the inline, data, about and
     * javascript schemes, or any string with a colon and a later @.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
            "(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
    );

    public UrlOverrideHandler(Activity activity){
        this.activity = activity;
    }

    public final boolean isUrl(String lowercase) {
        return URL_PATTERN.matcher(lowercase.toLowerCase()).matches();
    }

    public boolean shouldOverrideUrl(WebView view, String url) {
        return handleUrl(view, url, false);
    }

    /**
     * hasName is the value returned when parsing or launching fails, so the caller decides whether
     * a failure still counts as handled.
     */
    public boolean handleUrl(WebView view, String url, boolean hasName) {

        boolean result = false;
        if (isUrl(url)) {
            // 是普通web路径，WebView可以直接处理
            return result;
        }

        // 解析以intent开头的网址
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        }
        catch (URISyntaxException ex) {
            return hasName;
        }

        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        if (url.startsWith("tel://")) {
            intent.setAction("android.intent.action.DIAL");
        }

        // 判断手机是否安装了该Intent所对应的应用
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return openInMarket(intent) || hasName;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return hasName;
        }
    }

    /**
     * Opens the store page for the intent's package; it returns false when the intent names no
     * package or no activity takes the market link.
     */
    public final boolean openInMarket(Intent intent) {
        String packageName = intent.getPackage();
        if (packageName != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            try {
                activity.startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
