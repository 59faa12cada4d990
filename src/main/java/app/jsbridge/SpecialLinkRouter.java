/*
 * Decides where a link should open and starts the matching screen. openLink chooses a target
 * string from the deep link, from parseUrl with the original URL's query added, or from the
 * original URL itself. It then routes the target by prefix: WeChat mini program, login-gated,
 * nested deep link, Alipay intent, a fixed set of in-app modules, and otherwise the in-app web
 * page route. resolveLinkTarget rewrites non-URL links that contain '#', and parseQuery splits
 * mini-program parameters.
 */
package app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.common.utils.WxMiniProgramUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.WebBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import app.session.UserManager;
import app.ui.RouteNavigator;
import kotlin.Unit;

public class SpecialLinkRouter {
    public static void openWithLoginCheck(final Context context, final String link) {
        // Without a login, the link is opened only from the callback given to
        // RouteNavigator.runAfterLogin.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.runAfterLogin(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    SpecialLinkRouter.openLink(context, "", link, "", null);
                    return null;
                }
            });
            return;
        }
        openLink(context, "", link, "", null);
    }

    public static void openIntentUri(Context context, String url) {
        try {
            // Any failure is caught and only logged, for example when no app can handle the Uri.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception ex) {
            LogUtil.w("SpecialGo2Util", "exception occurred when call goAlipayMiniProgram and error msg is " + ex.getMessage());
        }
    }

    public static void openLink(Context context, String originThirdUrl, String deepLink, String parseUrl, Bundle extras) {
        boolean isHttpUrl;
        String target;
        if (TextUtils.isEmpty(deepLink)) {
            if (TextUtils.isEmpty(parseUrl)) {
                target = originThirdUrl;
            } else {
                // The original URL's query is appended to parseUrl. With "a?x=1": "b" gives
                // "b?x=1", "b?" gives "b?x=1", and "b?y=2" gives "b?y=2&x=1".
                String query = originThirdUrl.contains("?") && !originThirdUrl.endsWith("?") ? originThirdUrl.substring(originThirdUrl.indexOf("?") + 1) : "";
                if (parseUrl.contains("?")) {
                    if (parseUrl.endsWith("?")) {
                        parseUrl = parseUrl + query;
                    } else if (!TextUtils.isEmpty(query)) {
                        parseUrl = parseUrl + "&" + query;
                    }
                } else if (!TextUtils.isEmpty(query)) {
                    parseUrl = parseUrl + "?" + query;
                }
                target = resolveLinkTarget(parseUrl);
            }
        } else {
            String trimmed = deepLink.trim();
            // Deep links starting with "vr?" after trimming open nothing.
            if (trimmed.startsWith("vr?")) {
                return;
            }
            target = resolveLinkTarget(trimmed);
        }
        isHttpUrl = target.startsWith("http://") || target.startsWith("https://");
        if (target.startsWith("goWXMini/") || (isHttpUrl && target.contains("goWXMini/"))) {
            // replace removes every "goWXMini/", so for http links the rest of the URL stays with
            // the query.
            openWeChatMini(context, target.replace("goWXMini/", ""));
        } else if (target.startsWith("goToLogin/") || (isHttpUrl && target.contains("goToLogin/"))) {
            openWithLoginCheck(context, target.replace("goToLogin/", ""));
        } else if (target.startsWith("hogeUrl://")) {
            // Removing the prefix and calling openLink again treats the rest as a fresh deep link.
            openLink(context, "", target.replace("hogeUrl://", ""), "", null);
        } else if (target.startsWith("alipays:") || target.startsWith("alipay:")) {
            openIntentUri(context, target);
        } else {
            if (target.startsWith("www.")) {
                target = "http://" + target;
            }
            if (target.contains("my/RealNameVerification")) {
                // A fixed set of short names opens in-app modules by id. "home2" and "home3" both
                // map to "6".
                DeepLinkRouter.Companion.openInnerModule(context, "4");
            } else if (TextUtils.equals("my2", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "5");
            } else if (TextUtils.equals("home2", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "6");
            } else if (TextUtils.equals("home3", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "6");
            } else if (TextUtils.equals("svlive", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "alias-shipin1");
            } else if (TextUtils.equals("harvest", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "3");
            } else if (TextUtils.equals("tgb", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "2");
            } else if (TextUtils.equals("newds", target)) {
                DeepLinkRouter.Companion.openInnerModule(context, "1");
            } else {
                openWebPage(context, originThirdUrl, target, extras);
            }
        }
    }

    public static void openWeChatMini(Context context, String query) {
        // "goWXMini?userName=u&path=p%2Fq" gives userName "u", and path is decoded to "p/q".
        Map<String, String> params = parseQuery(query.replace("goWXMini?", ""));
        if (params != null) {
            WxMiniProgramUtils.launchMiniProgram(context, params.get("userName"), Uri.decode(params.get("path")));
        }
    }

    public static void openWebPage(Context context, String originThirdUrl, String deepLink, Bundle extras) {
        // Every "_ddtarget=push" in the link is changed to "_ddtarget=1" before the web page route
        // is built.
        deepLink = deepLink.contains("_ddtarget=push") ? deepLink.replace("_ddtarget=push", "_ddtarget=1") : deepLink;
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", deepLink)).withBoolean("getHtmlTitle", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation();
    }

    public static String resolveLinkTarget(String link) {
        // HTTP(S) and Alipay links, and links for the scan screens, are returned unchanged.
        if (!link.startsWith("http://") && !link.startsWith("https://") && !link.startsWith("alipays:") && !link.startsWith("alipay:") && !link.startsWith("qrScanList") && !link.contains("my/Scan")) {
            try {
                if (link.contains("#")) {
                    // With a trailing '#', a link without '/' loses all its '#' ("abc#" gives
                    // "abc"). A link with '/' keeps only its first segment ("a/b#" gives "a").
                    if (link.endsWith("#")) {
                        String stripped = link.replace("#", "");
                        if (!link.contains("/")) {
                            link = stripped;
                        } else if (link.contains("/")) {
                            link = link.split("/")[0];
                        }
                    } else {
                        String[] parts = link.split("#");
                        // A middle '#' appends its second part as an id, so "item#42" becomes
                        // "item?id=42". The '#' is dropped.
                        link = TextUtils.isEmpty(parts[1]) ? parts[0] : parts[0] + "?id=" + parts[1];
                    }
                }
            } catch (Exception e) {
                LogUtil.e("e = " + e.getMessage());
            }
        }
        return link;
    }

    /**
     * Pairs without '=' or with an empty value are skipped. A value containing '=' keeps only the
     * text before it, so "k=a=b" maps k to "a". A repeated key keeps its last value. Any
     * exception, such as a null query, returns null.
     */
    public static Map<String, String> parseQuery(String query) {
        try {
            Map<String, String> params = new HashMap();
            String[] pairs;
            if (query.contains("&")) {
                pairs = query.split("&");
                for (String pair : pairs) {
                    String[] pair2 = pair.split("=");
                    if (pair2 != null && pair2.length > 1) {
                        params.put(pair2[0], pair2[1]);
                    }
                }
            } else {
                String[] pair3 = query.split("=");
                if (pair3 != null && pair3.length > 1) {
                    params.put(pair3[0], pair3[1]);
                }
            }
            return params;
        } catch (Exception ex) {
            LogUtil.e(ex.getMessage());
            return null;
        }
    }
}
