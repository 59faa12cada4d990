/*
 * Abstract fragment that hosts an X5 WebView page and connects it to native code. initWidget finds
 * or creates the view, registers the JavaScript bridges, sets the page and chrome clients, and
 * installs download and long-press handling. Navigation goes through pageClient, where X5WebView,
 * then parseUrl and the deep-link router, decide whether a URL loads in place; progress and finish
 * callbacks report to hooks that subclasses implement. Fullscreen video is shared state across
 * chromeClient, enterFullScreen, exitFullScreen and the hierarchy listener, which together switch
 * window flags and orientation. Lifecycle methods pause, resume and release the players, bridges
 * and WebView, and EventBus events re-apply text size or reload page data.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.js.WebNativeJsInterface;
import com.dravator.basic.core.js.WebJsBridge;
import com.dravator.basic.core.js.WebJsBridge2;
import com.dravator.basic.core.js.JsBridge;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.client.ClientUtils;
import com.dravator.client.bridge.data.ShareData;

import app.dialog2.CommonDialogFragment2;
import app.ui.FontManager;
import app.ui.OrientationHelper;
import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;
import app.ui.WebFileChooser;
import app.ui.WebTextZoom;
import app.webview.WebViewTouchHandler;
import app.webview.WebViewTouchProxy;
import app.player.XYVideoManager;
import app.jsbridge.DeepLinkRouter;
import app.jsbridge.PlayerManager;
import app.jsbridge.WebResourceLoader;

import longclick.LongClickConfig;
import longclick.LongClickDialog;
import longclick.LongClickHelper;

import java.net.URI;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;

import net.dravator.jssdk.JsBridge2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

public abstract class BaseWebViewFragment extends BaseFragment {
    public X5WebView webView;
    /**
     * Set when progress reaches 99 so the progress path fires onWebViewPageFinished once per load;
     * cleared when progress drops below 99 or a request-based navigation starts.
     */
    public boolean pageFinished = false;
    /**
     * Read only once, in initWidget, so changing it with setNeedTouchIntercept after initWidget
     * does not change the installed touch handling.
     */
    public boolean needTouchIntercept = true;
    /**
     * Gates ResizeBridge: height reports from page JavaScript resize the WebView only while this
     * is true.
     */
    public boolean newPaperReset;
    public LongClickConfig longClickConfig;
    public WebJsBridge shareBridge;
    public String pageUrl;

    /** 是否需要初始化字体大小 */
    public boolean fontSizeApplied = true;

    /** onPause 时是否正在播放 XYVideo，onResume 时据此决定是否恢复 */
    public boolean wasPlayingVideo = false;
    /**
     * Non-null while a fullscreen video view is attached to fullScreenContainer; enterFullScreen
     * refuses a second view while it is set, and the hierarchy listener clears it when the view is
     * removed.
     */
    public View customView = null;
    public WebNativeJsInterface jsObject;
    public XhJsCallback2 jsCallback;
    public WebJsBridge2 appJsBridge;
    public JsBridge2 jsBridge;

    public JsBridge nativeBridge;
    /**
     * System UI visibility captured on entering fullscreen and restored on leaving it.
     */
    public int systemUiVisibility;
    public OrientationHelper orientationHelper;
    /**
     * Once true, later geolocation prompts go straight to the default handling instead of asking
     * again.
     */
    public boolean permissionGranted;
    public ViewGroup.OnHierarchyChangeListener hierarchyChangeListener;
    /**
     * The activity's content view, used as the parent for fullscreen video; while it is null,
     * enterFullScreen and exitFullScreen do nothing.
     */
    public ViewGroup fullScreenContainer;
    /**
     * X5's callback for the current fullscreen view; exitFullScreen calls it once and then drops
     * it.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public LongClickDialog longClickDialog = null;

    /**
     * Built by showBackDialog and shown by onBackPressed; its dismiss listener sets it back to
     * null so the next back press falls through to the other checks.
     */
    public CommonDialogFragment2 backDialog;

    public boolean isNewPaperReset() {
        return newPaperReset;
    }

    @Override
    public int getLayoutId() {
        // A content view id of 0 means the subclass has no layout of its own, so the shared
        // default layout is used.
        return getContentView() == 0 ? R.layout.fragment_base_webview : getContentView();
    }

    public abstract int getContentView();

    public void hideLoadingView() {

    }

    public abstract void onWebViewPageFinished(WebView view, String url);

    /**
     * Compared with the global XYVideoManager play tag to decide whether the current video belongs
     * to this fragment.
     */
    public String getVideoPlayerTag() {
        return "Js-Video";
    }

    public void onReceivedErrorCode(int errorCode) {

    }

    /**
     * Both overloads do nothing when there is no WebView, instead of throwing.
     */
    public void evaluateJavascript(String js, ValueCallback<String> callback) {
        if (webView != null) {
            webView.evaluateJavascript(js, callback);
        }
    }

    public void evaluateJavascript(String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Prefers the WebView from the inflated layout; a new one is constructed only when the
        // layout has no view with that id.
        webView = rootView.findViewById(R.id.webView);
        if (webView == null) {
            webView = new X5WebView(getContext());
        }

        if (jsObject == null) {
            jsObject = new WebNativeJsInterface(getContext(), webView);
        }
        webView.addJavascriptInterface(jsObject, "");

        if (appJsBridge == null) {
            appJsBridge = new WebJsBridge2(this);
        }
        if (shareBridge == null) {
            shareBridge = new WebJsBridge(this);
        }


        // The JsBridge2 is built only once, and a callback created earlier or supplied by a
        // subclass is reused.
        if (jsBridge == null) {
            if (jsCallback == null) {
                jsCallback = new XhJsCallback2(this);
            }
            jsBridge = new JsBridge2(activity, jsCallback);
        }

        // Each object is exposed to page JavaScript under the given global name, and the page
        // scripts must call these names; for example, syncPageHeight calls Resize and the script
        // injected by hookVideoView calls _VideoEnabledWebView.
        webView.addJavascriptInterface(appJsBridge, "appJSBridge");
        webView.addJavascriptInterface(new ResizeBridge(), "Resize");
        webView.addJavascriptInterface(jsBridge, "xhAppJSBridge");
        webView.addJavascriptInterface(new VideoEnabledBridge(), "_VideoEnabledWebView");
        // The extra native bridge exists only in the D1 site variant, and onDestroy releases it.
        if (SiteConfigHelper.isVariantD1()){
            nativeBridge = new JsBridge(requireContext(),this,webView);
            webView.addJavascriptInterface(nativeBridge, "JSBridgeNative");
        }

        // Must run after webView is assigned, because configureX5Video reads it directly.
        configureX5Video();

        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(pageClient);
        webView.setWebChromeClient(chromeClient);

        // 触摸事件拦截
        if (isNeedTouchIntercept()) {
            // Installed only when interception is on at this point; the same handler serves as the
            // callback client and, through the proxy, as the client extension.
            WebViewTouchHandler touchHandler = new WebViewTouchHandler(webView);
            webView.setWebViewCallbackClient(touchHandler);
            webView.setWebViewClientExtension(new WebViewTouchProxy(touchHandler));
        }

        if (getActivity() != null && isAdded()) {
            // Fullscreen video is laid over the whole activity content, not inside the fragment's
            // layout; if the fragment is not attached yet, the container stays null and fullscreen
            // is skipped.
            fullScreenContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Subclasses may supply their own config; null falls back to one with long click, the Avi
        // option and the Wx option all enabled, and links opened in the app.
        longClickConfig = createLongClickConfig();
        if (longClickConfig == null) {
            longClickConfig = LongClickConfig.builder()
                    .setLongClickEnabled(true)
                    .setAviEnabled(true)
                    .setWxEnabled(true)
                    .setOnOpenUrl(this::openUrlInApp).build();
        }


        // Downloads are not handled inside the WebView; each one is passed to onDownloadStart.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        });//接收下载监听事件


        // Checked once here; overriding isLongClickEnabled to return false leaves no long-click
        // listener on the WebView.
        if (isLongClickEnabled()) {
            webView.setOnLongClickListener(v -> onWebViewLongClick(v));
        }
    }
    public boolean isLongClickEnabled() {
        return true;
    }
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // Hands the URL to any activity that can view it as a browsable link; a missing
            // handler or bad URL is caught and only printed, so the download quietly does not
            // happen.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNeedTouchIntercept(boolean needTouchIntercept) {
        this.needTouchIntercept = needTouchIntercept;
    }

    public boolean isNeedTouchIntercept() {
        return needTouchIntercept;
    }

    public boolean useDefaultTouch() {
        return false;
    }


    /**
     * Called from page JavaScript as Resize.resize(height), mainly through syncPageHeight, to size
     * the WebView to its content height.
     */
    public class ResizeBridge {
        @JavascriptInterface
        public void resize(float height) {
            if (useDefaultTouch()) {
                return;
            }
            // JavaScript interface calls arrive off the UI thread, so the layout change is posted
            // to the activity's UI thread.
            getActivity().runOnUiThread(() -> applyWebViewSize(height));
        }

        public final void applyWebViewSize(float webHeightDp) {
            // Does nothing unless newPaperReset is on; when it runs, the width always becomes the
            // full screen width in pixels.
            if (!isNewPaperReset() || webView == null) return;
            float density = webView.getContext().getResources().getDisplayMetrics().density;
            int heightPx = (int) (webHeightDp * density);
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.width = webView.getContext().getResources().getDisplayMetrics().widthPixels;
            // Uses the converted pixel height unless it is not larger than the dp value: 200 dp at
            // density 3 gives 600 px, while at density 0.75 it gives 150 px, so 200 is used
            // instead.
            layoutParams.height = heightPx > webHeightDp ? heightPx : (int) webHeightDp;
            webView.setLayoutParams(layoutParams);
        }
    }

    public LongClickConfig createLongClickConfig() {
        return null;
    }

    /**
     * Only image hits open the menu; the method always returns false, so the long press is never
     * consumed.
     */
    public final boolean onWebViewLongClick(View v) {
        if (webView != null && longClickConfig != null && longClickConfig.getOptions() != null && longClickConfig.getOptions().isEnabled()) {
            if (LongClickHelper.isImageHit(webView)) {
                String url = webView.getHitTestResult().getExtra();
                boolean isAvi = longClickConfig.getOptions().isAviEnabled();
                boolean isWx = longClickConfig.getOptions().isWxEnabled();
                if (!TextUtils.isEmpty(url)) {
                    // A page can exclude an image from the menu by adding no_long_click=1 to the
                    // image URL.
                    if (url.contains("no_long_click=1")) {
                        return false;
                    }
                    // One dialog is created lazily and reused, with its image URL and options
                    // reset on every long press.
                    if (longClickDialog == null) {
                        longClickDialog = new LongClickDialog(getContext());
                    }
                    longClickDialog.setCancelable(true);
                    longClickDialog.setCanceledOnTouchOutside(true);
                    longClickDialog.setWebView(webView);
                    longClickDialog.setImageUrl(url);
                    longClickDialog.setWxEnabled(isWx);
                    longClickDialog.setAviEnabled(isAvi);
                    longClickDialog.setOnOpenUrl(longClickConfig.getOptions().getOnOpenUrl());
                    longClickDialog.setOnItemClickListener((dialog, which) -> onSaveImageChoice(url, dialog, which));
                    longClickDialog.showMenu();
                }
            }

        }

        return false;
    }

    /**
     * Dismisses the menu first; only choice 1 downloads the image, with the listener toasting
     * failures and the target saving the bitmap to the album.
     */
    public final void onSaveImageChoice(String url, Dialog dialog, int withWhat) {
        dialog.dismiss();
        if (withWhat == 1) {
            Glide.with(context2)
                    .asBitmap()
                    .load(url)
                    .listener(new BaseWebViewFragment$SaveImageListener(this))
                    .into(new BaseWebViewFragment$SaveImageTarget(this));
        }
    }

    /**
     * Exposed as _VideoEnabledWebView so the script injected by hookVideoView can report when a
     * video ends.
     */
    public class VideoEnabledBridge {
        public VideoEnabledBridge() {
        }

        @JavascriptInterface
        public void notifyVideoEnd() {
            // Posted to the main looper because interface calls arrive on a background thread and
            // exitFullScreen changes views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    exitFullScreen();
                }
            });
        }
    }

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public Bitmap getDefaultVideoPoster() {
            String pageUrl = webView.getUrl();
            // Pages matched here get a 10x10 new bitmap, which starts fully transparent, so no
            // default poster artwork shows over their videos; all other pages keep the default
            // poster.
            boolean isMiniProgramOrLive = pageUrl.contains("files/mapps/") || pageUrl.contains("xhmm-live-h5");
            return isMiniProgramOrLive ? Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888) : super.getDefaultVideoPoster();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            exitFullScreen();
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // The super call runs first, then the view is added to the fullscreen container.
            super.onShowCustomView(view, customViewCallback);
            enterFullScreen(view, customViewCallback);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {

            super.onProgressChanged(view, progress);
            if (getActivity() == null)
                return;
            // The subclass sees every progress value; the finish hook below, called here with an
            // empty url, can also be called by onPageFinished for the same load.
            BaseWebViewFragment.this.onProgressChanged(progress);
            // Treats 99 as done: progress 50 clears the flag, 99 fires onWebViewPageFinished and
            // sets it, and a later 100 does not fire it again.
            if (progress >= 99) {

                if (!pageFinished) {
                    pageFinished = true;
                    onWebViewPageFinished(view, "");
                }
            } else {
                pageFinished = false;
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
            return super.onJsAlert(view, url, message, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
            return super.onJsConfirm(webView, url, message, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            String[] resourceList = request.getResources();

            // Only camera and microphone requests are considered; any other request is denied at
            // once without a dialog.
            boolean isCameraPermission = Arrays.asList(resourceList).contains("android.webkit.resource.VIDEO_CAPTURE");

            boolean isRecordPermission = Arrays.asList(resourceList).contains("android.webkit.resource.AUDIO_CAPTURE");

            if (!isCameraPermission && !isRecordPermission) {
                request.deny();
                return;
            }

            // The prompt names the requesting origin when known and lists the devices asked for,
            // for example camera and microphone together when both resources appear.
            String message = (request.getOrigin() != null ? request.getOrigin().toString() : "") + "\t\t申请使用你的";

            if (isCameraPermission && isRecordPermission) {
                message += "摄像头和麦克风";
            } else if (isCameraPermission) {
                message += "摄像头";
            } else if (isRecordPermission) {
                message += "麦克风";
            }

            // The dialog cannot be cancelled, so the user must choose; refusing denies the
            // request.
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("同意", (dialog, which) -> grantPermission(isCameraPermission, isRecordPermission, request, resourceList, dialog, which)).setNegativeButton("拒绝", (dialog, which) -> {
                        dialog.dismiss();
                        request.deny();
                    })
                    .show();
        }


        // After the user agrees in the page prompt, the matching runtime permission is requested
        // natively, and the full resource list is granted only if the system grants that
        // permission.
        private void grantPermission(boolean isCameraPermission,
                                     boolean isRecordPermission,
                                     PermissionRequest request,
                                     String[] resourceList,
                                     DialogInterface dialog,
                                     int which) {
            dialog.dismiss();
            // 用原生方法请求权限
            if (isCameraPermission && isRecordPermission) {
                PermissionsKt.requestCameraAudioPermission(context2, it -> {
                    if (it) {
                        request.grant(resourceList);
                    } else {
                        request.deny();
                    }
                    // The Kotlin function type requires a return value, so null is returned for
                    // its Unit result.
                    return null;
                });

            } else if (isCameraPermission) {
                PermissionsKt.requestCameraPermission(context2, it -> {
                    if (it) {
                        request.grant(resourceList);
                    } else {
                        request.deny();
                    }
                    return null;
                });

            } else if (isRecordPermission) {
                PermissionsKt.requestAudioPermission(context2, it -> {
                    if (it) {
                        request.grant(resourceList);
                    } else {
                        request.deny();
                    }
                    return null;
                });
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(webView, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Reports an empty title when the page has none, or when the title is part of the
            // current URL, such as a title that only repeats part of the address.
            if (TextUtils.isEmpty(title)) {
                onTitleReceived("");
            } else {
                if (!TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains(title)) {
                    onTitleReceived("");
                } else {
                    onTitleReceived(title);
                }

            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // The first prompt goes through the native permission request; its success hook sets
            // permissionGranted so later prompts use the default handling.
            if (permissionGranted) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                WebFileChooser.Companion.requestGeolocationPermission(BaseWebViewFragment.this, origin, callback,
                        () -> {
                            permissionGranted = true;
                            return null;
                        });
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The parameter shadows the field; a null view returns true without opening a chooser,
            // and returning true tells the WebView the callback is being handled.
            if (webView == null) {
                return true;
            }

            // 将所有的文件上传逻辑委托给 WebFileChooser 工具类处理
            WebFileChooser.Companion.showFileChooser(BaseWebViewFragment.this, filePathCallback, fileChooserParams);
            return true;
        }
    };

    public void onTitleReceived(String title) {

    }

    public abstract void onProgressChanged(int progress);

    /**
     * Extends CachingWebViewClient; the page-level hooks here report navigation state back to the
     * fragment.
     */
    public final WebViewClient pageClient = new CachingWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            Logger2.e2(BaseWebViewFragment.this.TAG, "shouldOverrideUrlLoading: " + request);
            // X5WebView decides first; network URLs mark that back navigation is possible; then
            // parseUrl decides whether the WebView loads the URL itself (false) or the app has
            // taken it (true).
            if (webView.shouldOverrideUrlLoading(view, request)) return true;
            if (!TextUtils.isEmpty(request) && URLUtil.isNetworkUrl(request)) {
                onCanGoBackChanged(true);
            }
            return parseUrl(view, request);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
            // Unlike the string overload, this one clears pageFinished, so the progress path can
            // fire the finish hook again for the new page.
            pageFinished = false;
            if (webResourceRequest != null) {
                Uri uri = webResourceRequest.getUrl();
                if (uri != null) {
                    if (webView.shouldOverrideUrlLoading(view, uri.toString())) return true;
                    if (!TextUtils.isEmpty(uri.toString()) && URLUtil.isNetworkUrl(uri.toString())) {
                        onCanGoBackChanged(true);
                    }
                    return parseUrl(view, uri.toString());
                }
            }
            // A request without a URL is left for the WebView to load.
            return false;
        }


        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            Logger2.e2(BaseWebViewFragment.this.TAG, "onPageStarted: " + url);
            onCanGoBackChanged(webView.canGoBack());
            // Starting a new page releases every player held by PlayerManager, so media from the
            // previous page stops.
            PlayerManager.getInstance().releaseAll();

        }

        @Override
        public void onPageFinished(WebView webView, String url) {

            if (webView == null)
                return;else {
                webView.requestFocus(View.FOCUS_DOWN);
                webView.setEnabled(true);
                Logger2.e2(BaseWebViewFragment.this.TAG, "onPageFinished: " + url);
                // Order: the base client, then X5WebView's own finish handling, then the subclass
                // hook, then a height sync so ResizeBridge can fit the WebView to the loaded
                // content.
                super.onPageFinished(webView, url);
                BaseWebViewFragment.this.webView.onPageFinished(webView, url);
                onWebViewPageFinished(BaseWebViewFragment.this.webView, url);
                syncPageHeight();
                onCanGoBackChanged(BaseWebViewFragment.this.webView.canGoBack());
            }

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            onReceivedErrorCode(errorCode);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // Two interceptors run in a chain: WebResourceLoader may replace the default response,
            // then FontManager may replace that result with a font response for the same URL.
            WebResourceResponse response = WebResourceLoader.Companion.interceptResponse(super.shouldInterceptRequest(webView, url), url);
            WebResourceResponse fontResponse = FontManager.getInstance().interceptFontRequest(context2, response, url);
            return fontResponse;
        }
    };

    public void onCanGoBackChanged(boolean canGoBack) {

    }

    /**
     * 检测页面高度并同步到JS
     */
    public final void syncPageHeight() {
        if (this.webView == null) return;

        // Runs Resize.resize in the page with the body's rendered height in CSS pixels, which
        // ResizeBridge converts to device pixels.
        String js = "javascript:" +
                "Resize.resize(document.body.getBoundingClientRect().height)";
        this.webView.evaluateJavascript(js, null);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are consumed in this order: the global video player, a pending back dialog,
        // fullscreen video, then page history; returning false lets the host handle the press.
        if (XYVideoManager.handleBackPressed(context2)) {
            return true;
        } else if (backDialog != null) {
            backDialog.showDialog();
            return true;
        } else if (exitFullScreen()) {
            return true;
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // 销毁 XYVideo 播放器
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAll();
        }

        PlayerManager.getInstance().releaseAll();

        if (jsObject != null) {
            // Detaches the native interface from its context before the reference is dropped.
            jsObject.detachContext();
            jsObject = null;
        }

        if (jsBridge != null) {
            jsBridge = null;
        }

        if (jsCallback != null) {
            jsCallback.destroy();
            jsCallback = null;
        }

        if (shareBridge != null) {
            // Status 2 is sent on destroy, in line with 0 on pause and 1 on resume.
            shareBridge.replyStatus(2);
            shareBridge.handleApplicationStateSubscription(null,null);
            shareBridge = null;
        }

        if (webView != null) {
            ViewParent parent = webView.getParent();
            // Clears every child of the parent, not only the WebView, before the WebView's own
            // children are removed and the view is destroyed.
            if (null != parent) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        // The D1 native bridge is released after the WebView has been destroyed.
        if (nativeBridge != null){
            nativeBridge.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check makes unregistering a no-op when the fragment never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // XYVideo 全局播放器管理
        XYVideoManager vm = XYVideoManager.getInstance();
        // Records whether the global player was playing at all, but pauses it only when it carries
        // this fragment's tag; onResume checks the same tag before resuming.
        wasPlayingVideo = vm.isPlaying();
        if (wasPlayingVideo && vm.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseNonAudio();
        }

        if (webView != null) {
            webView.onPause();
        }

        if (shareBridge != null) {
            // Tells the share bridge the page has gone to the background (status 0).
            shareBridge.replyStatus(0);
        }

        if (jsObject != null) {
            jsObject.releaseResources();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // 恢复 XYVideo 播放
        if (wasPlayingVideo && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.resumeNonAudio();
        }

        if (webView != null) {
            webView.onResume();
            // Status 1 is sent through resumeShareBridge 100 ms after the WebView resumes, and
            // only if the bridge still exists at that point.
            webView.postDelayed(this::resumeShareBridge, 100);
        }


    }


    public final void resumeShareBridge() {
        if (shareBridge != null) {
            shareBridge.replyStatus(1);
        }
    }

    /**
     * Built lazily and cached; exitFullScreen clears the cache, so each fullscreen session gets a
     * new listener, which acts only while it is set on fullScreenContainer.
     */
    public final ViewGroup.OnHierarchyChangeListener getHierarchyListener() {
        if (hierarchyChangeListener != null)
            return hierarchyChangeListener;
        hierarchyChangeListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Saves the current system UI visibility before the bars are hidden, so
                // onChildViewRemoved can restore it.
                systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();

                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                // Both flags are added together here and cleared one by one on removal.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                activity.getWindow().setAttributes(attrs);
                CommonUtil.hideSupportActionBar(activity, true, true);
                CommonUtil.hideNavKey(activity);
                // Relies on orientationHelper already being set, which enterFullScreen does before
                // adding the view.
                orientationHelper.setListening(true);
            }

            // Detaches itself first, so later changes to the content view are not treated as
            // another fullscreen exit; leaving fullscreen always returns the screen to portrait,
            // whatever orientation the video set.
            @Override
            public void onChildViewRemoved(View p, View child) {
                ((ViewGroup) p).setOnHierarchyChangeListener(null);

                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                activity.getWindow().setAttributes(attrs);
                customView = null;

                orientationHelper.setListening(false);
                orientationHelper.resetToPortrait();
                CommonUtil.showSupportActionBar(activity, true, true);
                // 退出全屏视频时，恢复状态栏、导航栏显示
                CommonUtil.showNavKey(activity, systemUiVisibility);
                StatusBarHelper.setStatusBarDarkMode(activity);

            }
        };
        return hierarchyChangeListener;
    }

    public void enterFullScreen(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (fullScreenContainer == null)
            return;
        // Only one fullscreen view is allowed at a time: a second one is refused by telling X5 it
        // was hidden.
        if (this.customView != null) {
            customViewCallback.onCustomViewHidden();
        } else {
            if (orientationHelper == null) {
                orientationHelper = new OrientationHelper(activity);
            }
            customView = view;
            this.customViewCallback = customViewCallback;
            view.setBackgroundColor(Color.BLACK);
            // The listener must be set before addView so that its onChildViewAdded applies the
            // fullscreen window state for this view.
            fullScreenContainer.setOnHierarchyChangeListener(getHierarchyListener());
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fullScreenContainer.addView(customView, lp);
            // Video-end hooks and orientation detection run only after the view is attached.
            hookVideoView(view);
            // 进入全屏后，主动检测正在播放的视频以调整方向
            detectPlayingVideo();
        }
    }

    private void configureX5Video() {
        try {
            // 配置 X5 视频参数
            X5WebView x5 = this.webView;
            // The Bundle keys are X5 video settings passed by name to the extension; without the
            // extension only initVideoSettings runs, and any exception is printed and ignored.
            if (x5.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                x5.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            x5.initVideoSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when nothing is in fullscreen, which lets onBackPressed fall through to page
     * history.
     */
    public boolean exitFullScreen() {
        if (customView == null || fullScreenContainer == null)
            return false;
        try {
            if (customViewCallback != null) {
                // Exceptions from the callback are ignored so that the view is still removed.
                customViewCallback.onCustomViewHidden(); // 通知 X5 退出回调
                customViewCallback = null;
            }
        } catch (Exception e) {
        }
        // Removing the view triggers the hierarchy listener, which uses orientationHelper, so the
        // helper is cleared only afterwards.
        fullScreenContainer.removeView(customView);
        orientationHelper = null;
        hierarchyChangeListener = null;
        return true;
    }

    public final void hookVideoView(View view) {
        // Native VideoView playback leaves fullscreen on completion or error; returning false from
        // onError keeps the player's default error handling.
        if (view instanceof VideoView) {
            VideoView vv = (VideoView) view;
            vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    exitFullScreen();
                }
            });
            vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    exitFullScreen();
                    return false;
                }
            });
        } else {
            // For other views, a script is injected only when the view is a SurfaceView and
            // JavaScript is enabled.
            if (webView != null && webView.getSettings().getJavaScriptEnabled()) {
                if (view instanceof SurfaceView) {
                    // Inject JavaScript so that VideoEnabledBridge is notified when the video ends.
                    String js = "javascript:";
                    js += "var _ytrp_html5_video_last;";
                    js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                    // The last-video variable stops the listener from being attached twice to the
                    // same video element when the script runs again, because redeclaring it with
                    // var keeps its value.
                    js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                    {
                        js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                        js += "function _ytrp_html5_video_ended() {";
                        {
                            js += "_VideoEnabledWebView.notifyVideoEnd();"; // Must match the JavaScript interface name and method of VideoEnabledBridge
                        }
                        js += "}";
                        js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                    }
                    js += "}";
                    this.webView.loadUrl(js);
                }
            }
        }
    }

    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public JSONObject getMenuButtonBoundingClientRect() {
        return null;
    }

    public void jsBridgeScan() {
        ScanResultHandler.INSTANCE.startScan(
                this,
                this::onScanResult);
    }

    /**
     * Passes the scanned text to the page through appJsBridge; null is returned for the Kotlin
     * Unit result.
     */
    public final Unit onScanResult(String str) {
        if (appJsBridge != null) {
            appJsBridge.sendParameter(str);
        }
        return null;
    }

    public final void openUrlInApp(String url) {
        RouteNavigator.openWebUrl(context2,url);
    }

    public void jsBridgeSharePoster() {

    }

    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callback) {

    }

    /**
     * Converts the bridge share data into ShareInfo and shows the share sheet if ShareHelper2
     * allows it.
     */
    public void jsBridgeShare(ShareData shareData) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(shareData);
        ShareHelper2.getInstance().showShareSheetIfAllowed(requireActivity(), shareInfo, false, false);
    }

    public void jsBridgeUpdateVisitCount(String articleId, int commentCount) {

    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {

    }

    public void jsBridgeReadNewsDetailByVoice(Function1<Integer,Unit> callback) {

    }

    /**
     * Reads every query parameter, including ones not registered with the sanitizer, and allows
     * all characters except NUL; a null URL is parsed as empty and yields an empty map.
     */
    public HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> params = new HashMap<>();

        // 直接使用Android内置工具解析URL参数
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        // 允许除 NUL 以外的所有字符
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        sanitizer.parseUrl(url == null ? "" : url);

        // 获取所有参数名称
        Set<String> parameterSet = sanitizer.getParameterSet();

        if (!parameterSet.isEmpty()) {
            // 按参数名称排序
            TreeSet<String> sortedParams = new TreeSet<>(parameterSet);

            for (String paramName : sortedParams) {
                String paramValue = sanitizer.getValue(paramName);
                params.put(paramName, paramValue);
            }
        }

        return params;
    }

    public void hideProgressBar() {
    }

    public void showShareButton(boolean isShow) {

    }

    public String jsBridgeCopyShareUrl() {
        return null;
    }

    public Object getMiniProgramInfo() {
        return null;
    }
    /**
     * Steps back one history entry if possible, and otherwise finishes the host activity.
     */
    public void goBackUntilFinish(){
        if (webView != null && webView.canGoBack()){
            webView.goBack();
        }else {
            finishActivity();
        }
    }

    public void configNavigationCapsule(JSONObject pageConfig) {

    }


    public void loadHtmlData(String data) {
        // Loads the HTML with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Returns true when the app has handled the URL and the WebView must not load it, and false to
     * let the WebView load it normally.
     */
    public boolean parseUrl(WebView webView, String url) {
        // Client payment URLs always load in the WebView.
        if (ClientUtils.isClientUrl(url) && url.contains("payment")) {
            return false;
        } else if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            String prevUrl = webView.getUrl();
            if (TextUtils.isEmpty(prevUrl)) {
                return false;
            }
            if (!prevUrl.startsWith("file://")) {
                return false;
            }

            String referer = "";
            DeepLinkRouter.Companion router = DeepLinkRouter.Companion;
            HashMap<String, String> queryMap = parseQueryParams(url);

            if (queryMap.containsKey("redirect_url")) {
                String redirect_url = queryMap.get("redirect_url");
                if (!TextUtils.isEmpty(redirect_url) && URLUtil.isNetworkUrl(redirect_url)) {
                    try {
                        URI redirect_uri = new URI(
                                URLDecoder.decode(redirect_url, "UTF-8"));
                        // The Referer keeps only the scheme and host of the decoded redirect URL,
                        // joined by "://", with path and query dropped; a decode or URI error is
                        // printed and the referer stays unset.
                        referer = redirect_uri.getScheme() + "://"
                                + redirect_uri.getHost();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
            // 自定义appReferer参数方式，优先级大于redirect_url
            if (queryMap.containsKey("appReferer")) {
                // An appReferer that is a network URL replaces the value derived from redirect_url
                // in full, path included.
                String app_referer = queryMap.get("appReferer");
                if (!TextUtils.isEmpty(app_referer) && URLUtil.isNetworkUrl(app_referer)) {
                    referer = queryMap.get("appReferer");
                }
            }
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", referer);
            webView.loadUrl(url, extraHeaders);
            return true;
        } else if(url.contains("/safeCenter/cancellationAccount")){
            // These paths are loaded in place and reported as handled.
            webView.loadUrl(url);
            return true;
        }else if(url.contains("https://cdn.xylink.com/h5/meeting/mobile-members/mobile-members.html")){
            webView.loadUrl(url);
            return true;
        }
        else if (url.contains("/ugc/html/media/orgDisclaimer")) {
            // This page opens through the app's router instead of in the current WebView.
            RouteNavigator.openWebUrl(context2, url);
            return true;
        }

        // Client URLs stay in the WebView when client routing is off, unless they carry nory=5;
        // every other URL goes to DeepLinkRouter, whose result is returned.
        if (ClientUtils.isClientUrl(url) && !AppFeatureConfig.isClientUrlRoutingEnabled() && !url.contains("nory=5")) {
            return false;
        }
        return DeepLinkRouter.Companion.openUrl(context2, url);

    }

    public void initFontSize() {
        // Runs only once: fontSizeApplied starts true and is cleared on first use, so later calls
        // do nothing.
        if (fontSizeApplied) {
            fontSizeApplied = false;
            // The text size level from preferences, defaulting to 2, is applied natively and also
            // passed to the page's initJs with the Wi-Fi flag; for example, level 3 with the
            // switch on gives initJs(3,1).
            int fontSize = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
            WebTextZoom.applyTextZoom(fontSize, webView, context2);
            // 引入js，改变状态
            boolean isOpenWifi = SpUtils.getBoolean(getContext(), "WIFI_SWITCH");
            int state = isOpenWifi ? 1 : 0;
            webView.evaluateJavascript("javascript:initJs(" + fontSize + "," + state + ")", value -> {
            });
        }
    }

    /**
     * Delivered on the main thread when the text size changes; either native zoom or the page's
     * initJs applies the new level, and the page height is synced afterwards because text size
     * changes the content height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent changeTextSizeEvent) {
        if (webView == null) {
            return;
        }
        int textSize = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
        if (AppFeatureConfig.isTextZoomEnabled()) {
            WebTextZoom.applyTextZoom(textSize, webView, context2);
            syncPageHeight();
        } else {
            boolean isOpenWifi = SpUtils.getBoolean(getContext(), "WIFI_SWITCH");
            int state = isOpenWifi ? 1 : 0;
            webView.evaluateJavascript("javascript:initJs(" + textSize + "," + state + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Logger2.i("fontSize=" + webView.getContentHeight() + "js回调成功---" + s);
                    syncPageHeight();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(EntryUserIdEvent entryUserIdEvent) {
        // JSONObject.quote turns each value into an escaped JavaScript string literal; a null
        // value becomes the quoted text null because of String.valueOf.
        String url = "javascript:reloadData(" + JSONObject.quote(String.valueOf(entryUserIdEvent.getParam())) + ","
                + JSONObject.quote(String.valueOf(entryUserIdEvent.getUserId())) + ")";
        webView.evaluateJavascript(url, null);
    }

    public void setNewPaperReset(boolean newPaperReset) {
        this.newPaperReset = newPaperReset;
    }

    /**
     * Only builds the dialog, which onBackPressed shows later; the callback gets 0 for cancel and
     * 1 for confirm.
     */
    public void showBackDialog(String title, String content, String confirmText, Function1<Integer, String> callback) {
        backDialog = new CommonDialogFragment2.Builder(activity)
                .setTitle(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setListener(new CommonDialogFragment2.ActionListener() {
                    @Override
                    public void onCancelClick() {
                        callback.invoke(0);
                    }

                    @Override
                    public void onConfirmClick() {
                        callback.invoke(1);
                    }

                    @Override
                    public void onContentInput(String input) {
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backDialog = null;
                    }
                })
                .build();
    }

    public void showLoading(boolean show) {

    }

    public void hideTitleBar(boolean hide) {

    }

    /**
     * 根据视频宽高设置屏幕方向
     */
    public final void applyVideoOrientation(int videoWidth, int videoHeight) {
        // Sizes of zero or less are ignored.
        if (videoHeight <= 0 || videoWidth <= 0) return;
        Activity act = activity;
        if (act == null) return;
        // A video wider than it is tall means landscape, for example 1920x1080 gives 1.78; square
        // and tall videos, with a ratio of 1 or less, use portrait.
        float ratio = (float) videoWidth / videoHeight;
        int orientation;
        if (ratio > 1.f) {
            // 横屏视频
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

        } else {
            // 竖屏视频
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        act.setRequestedOrientation(orientation);
        // 同步 OrientationHelper 锁定状态
        int landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ? 1 : 0;
        // Keeps OrientationHelper in step with the forced orientation; orientationHelper must be
        // non-null here, which holds during fullscreen after enterFullScreen has set it.
        orientationHelper.setLocked(landscape != 0);
        orientationHelper.setLastOrientationValue(landscape);
    }

    /**
     * 主动检测页面中正在播放的视频并调整方向
     */
    public final void detectPlayingVideo() {
        // Needs both the WebView and the host activity; the script picks the first video that is
        // not paused and has readyState 2 or more, meaning data for the current frame is
        // available.
        if (webView == null || activity == null) return;

        // 这个JS脚本会查找所有 <video> 元素，并返回第一个
        // 正在播放（没有暂停并且在播放中）的视频的宽度和高度
        String js = "(function() {" +
                " const videos = document.querySelectorAll('video');" +
                "let playingVideo = null;" +
                "for (const video of videos) {" +
                "    if (!video.paused && video.readyState >= 2) {" + // readyState >= 2表示数据足以播放
                "        playingVideo = video;" +
                "        break;" + // 找到第一个就跳出循环
                "    }" +
                "}" +
                "if (playingVideo) {" +
                "    const width = playingVideo.videoWidth;" +
                "    const height = playingVideo.videoHeight;" +
                "    if (width > 0 && height > 0) {" +
                // 返回 JSON 字符串
                "        return JSON.stringify({ width: width, height: height });" +
                "    } else {" +
                "        return JSON.stringify({ error: 'Playing video found, but dimensions are invalid (<=0).' });" +
                "    }" +
                "} else {" +
                // 如果没找到正在播放的视频，也返回错误信息
                "    return JSON.stringify({ error: 'No actively playing video found.' });" +
                "}" +
                "})();";

        // The callback receives the script's return value JSON-encoded, so the JSON text arrives
        // as a quoted string.
        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logger2.d2("VideoCheck", "JS Result: " + value);

                try {
                    // WebView返回的字符串通常被引号包裹，需要处理
                    if (value != null && value.startsWith("\"") && value.endsWith("\"")) {
                        // Strips the outer quotes and unescapes the inner ones, so
                        // "{\"width\":1280,\"height\":720}" becomes {"width":1280,"height":720}.
                        value = value.substring(1, value.length() - 1);
                        value = value.replace("\\\"", "\""); // 处理转义的引号
                    }

                    JSONObject jsonResult = new JSONObject(value);

                    // An error field is only logged; orientation changes only when the result has
                    // both width and height.
                    if (jsonResult.has("error")) {
                        // 如果返回包含 "error" 字段，说明出错了
                        String errorMsg = jsonResult.getString("error");
                        Logger2.w("VideoCheck", "Error from JS: " + errorMsg);

                    } else if (jsonResult.has("width") && jsonResult.has("height")) {
                        // 成功获取到宽高
                        int width = jsonResult.getInt("width");
                        int height = jsonResult.getInt("height");

                        Logger2.d2("VideoCheck", "Received dimensions: " + width + "x" + height);

                        // 根据宽高调整方向
                        applyVideoOrientation(width, height);
                    }

                } catch (JSONException e) {
                    // Parse failures and null values are logged and otherwise ignored.
                    Logger2.e2("VideoCheck", "Failed to parse JSON result from JS: " + value, e);
                } catch (NullPointerException e) {
                    Logger2.e2("VideoCheck", "Received null value from JS", e);
                }
            }
        });
    }
}
