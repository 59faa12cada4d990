/*
 * Keeps one shared instance, created through Holder, that loads a font from app assets, writes it
 * into the static Typeface.MONOSPACE field by reflection, and supplies fonts to a Tencent X5
 * WebView. customTypeface is filled by the first successful replaceMonospaceFont call and read
 * back by getTypeface. For web pages, injectWebFont adds a CSS @font-face rule that points at a
 * virtual font path. interceptFontRequest answers font URLs containing special_font with an asset
 * stream chosen from specialFontNames.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * 字体管理器
 * 用于管理自定义字体的加载和应用
 */
public class FontManager {
    /**
     * Loaded once: after it is non-null, replaceMonospaceFont ignores any new path and reuses this
     * font.
     */
    public Typeface customTypeface;

    public final String fontPath = "";
    public final ConcurrentHashMap<String, Typeface> typefaceCache = new ConcurrentHashMap<>();
    /**
     * Asset paths matched against the last URL segment in interceptFontRequest; while the list is
     * empty, special_font URLs get the original response back.
     */
    public final List<String> specialFontNames = new ArrayList<>();

    public FontManager() {
    }

    /**
     * INSTANCE is built when Holder is first touched, under the JVM class-initialization rules, so
     * the singleton is created lazily without explicit locking.
     */
    public static class Holder {
        public static final FontManager INSTANCE = new FontManager();

        public static FontManager get() {
            return INSTANCE;
        }
    }

    public static FontManager getInstance() {
        return Holder.get();
    }

    /**
     * 替换系统 MONOSPACE 字体
     *
     * @param context Context
     * @param sPath   字体文件路径
     */
    public void replaceMonospaceFont(Context context, String sPath) {
        if (TextUtils.isEmpty(sPath))
            return;
        try {
            // 获取 Typeface 类的 MONOSPACE 字段
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            // setAccessible lets field.set write the field, and the null target passed to
            // field.set is how a static field is assigned.
            field.setAccessible(true);
            // 创建自定义字体
            if (customTypeface == null) {
                customTypeface = loadTypeface(context, sPath);
            }
            // 替换系统 MONOSPACE 字体
            field.set(null, customTypeface);
        } catch (Exception e) {
            // Failures are only printed; MONOSPACE then keeps its previous value, though
            // customTypeface may already hold the loaded font.
            e.printStackTrace();
        }
    }

    /**
     * 创建系统等宽字体
     *
     * @return Typeface
     */
    public Typeface createMonospaceTypeface() {
        return Typeface.create("monospace", Typeface.NORMAL);
    }

    /**
     * 加载并返回指定的 Typeface
     *
     * @param context   Context
     * @param fontPath  字体文件路径
     * @return Typeface
     */
    public final Typeface loadTypeface(Context context, String fontPath) {
        try {
            return Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (Exception e) {
            // createFromAsset throws for a missing or unreadable asset; the system monospace face
            // is returned in its place so the caller gets a usable font.
            return createMonospaceTypeface();
        }
    }

    /**
     * 获取当前使用的字体
     *
     * @return Typeface
     */
    public Typeface getTypeface() {
        // The fallback is created on each call and is not stored in customTypeface.
        return customTypeface != null ? customTypeface : createMonospaceTypeface();
    }

    public void injectWebFont(WebView webView) {
        if (AppFeatureConfig.isInjectFontToH5()) {
            String fontPath = "/client_font/custom.TTF";
            // Declares a face named ReplaceFont loaded from the virtual path and forces it onto
            // body and html with !important; backticks are escaped because the CSS is placed
            // inside a JavaScript template literal.
            String css = String.format("@font-face {"
                    + "font-family: '%s';"
                    + "src: url('%s') format('truetype');"
                    + "}\n"
                    + "body, html { font-family: '%s' !important; }\n", "ReplaceFont", fontPath, "ReplaceFont").replace("`", "\\`");

            // The script appends a style element to document.head; no result is needed, so the
            // callback is null.
            webView.evaluateJavascript(String.format("(function() {"
                            + "  var style = document.createElement('style');"
                            + "  style.innerHTML = `%s`;"
                            + "  document.head.appendChild(style);"
                            + "})();",
                    css), null);
        }
    }

    public WebResourceResponse interceptFontRequest(Context context, WebResourceResponse response, String url) {
        // A null context or empty URL returns the incoming response unchanged.
        if (context == null || TextUtils.isEmpty(url)) {
            return response;
        }
        if (url.contains("/client_font/custom.TTF") && !TextUtils.isEmpty("")) {
            try {
                return new WebResourceResponse("application/x-font-ttf", "utf-8",
                        context.getAssets().open(""));
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
        if (url.contains("special_font") && !specialFontNames.isEmpty()) {
            try {
                // The name is the text after the last slash, e.g. a URL ending in
                // special_font/Kai.ttf gives Kai.ttf.
                String fontName = url.substring(url.lastIndexOf("/") + 1);
                List<String> list_font = CollectionsKt.filter(specialFontNames, new Function1<String, Boolean>() {
                    @Override
                    public Boolean invoke(String s) {
                        return s.contains(fontName);
                    }
                });
                // When several names contain the segment, the first in list order is served.
                String resPath = list_font.isEmpty() ? "" : list_font.get(0);
                // An IOException from opening the asset is printed and control falls through to
                // return the original response.
                return new WebResourceResponse("application/x-font-ttf", "utf-8",
                        context.getAssets().open(resPath));
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
        return response;
    }
}
