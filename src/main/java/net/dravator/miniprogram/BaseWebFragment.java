package net.dravator.miniprogram;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import net.dravator.miniprogram.beans.MPShareInfo;
import net.dravator.miniprogram.bridge.actions.GetLocation;
import net.dravator.miniprogram.bridge.actions.GetMenuButtonBoundingClientRect;
import net.dravator.miniprogram.bridge.actions.GetMiniProgramInfo;
import net.dravator.miniprogram.bridge.actions.UpdateAppMessageShareData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Base of the mini-program's web pages: sets the page's web view up (its clients, the bridge the
 * pages call, video full screen), and leaves the title bar, progress and share handling to the
 * page through the on* callbacks.
 */
public abstract class BaseWebFragment extends BaseInflateFragment {

    /** The activity this page is attached to. */
    public Activity activity;

    public MiniProgramWebView webView;

    /** True once the page has loaded far enough (progress 99) that the loading state was cleared. */
    public boolean useCustomLayout;

    /** Set when the user refused location for the page. */
    public boolean geolocationAllowed;

    public ScreenOrientationHelper fullScreenHelper;

    /** The system UI flags before a video went full screen, restored after. */
    public int layoutId;

    /** The video view shown full screen, or null. */
    public View customView;

    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullScreenContainer;

    public abstract int getLayoutResId();

    @Override
    public int getLayoutRes() {
        return getLayoutResId();
    }

    /** The back control should show (true) when the page can go back. */
    public abstract void onFullScreenChanged(boolean show);

    /** Loading progress of the page, 0 to 100. */
    public abstract void onLayoutChanged(int progress);

    /** The page's title ("" when it has none worth showing). */
    public abstract void onPageMessage(String title);

    /** The page failed to load with the WebViewClient error code. */
    public abstract void onPageEvent(int errorType);

    /** What the page wants to be shared as. */
    public abstract void onShareInfo(MPShareInfo shareInfo);

    /** The page has finished loading: hide the loading state. */
    public abstract void onDestroyView2();

    /** Bounds of the page's menu button, for getMenuButtonBoundingClientRect; may be null. */
    public abstract JSONObject getExtraJson();

    /** The mini-program this page belongs to, for getMiniProgramInfo; may be null. */
    public abstract Object getExtraData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        View view = rootView.findViewById(R.id.webView);
        if (!(view instanceof MiniProgramWebView)) {
            return;
        }
        webView = (MiniProgramWebView) view;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.addJavascriptInterface(new JsBridge(activity, webView, new Gson()), "xhAppJSBridge");
        webView.addJavascriptInterface(new VideoJsBridge(this), "_VideoEnabledWebView");
        if (activity != null) {
            fullScreenHelper = new ScreenOrientationHelper(activity);
        }
        // The actions that answer for this page; the page opened last answers them.
        CCMPSDK.registerBridgeActions(
                GetMenuButtonBoundingClientRect.create(this),
                GetMiniProgramInfo.create(this),
                UpdateAppMessageShareData.create(this),
                new GetLocation((rationale, onResult) -> {
                    PermissionRequester.INSTANCE.requestPermissionsWithDialog(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            rationale != null && !rationale.isEmpty() ? rationale : "需要定位权限以提供服务",
                            onResult);
                    return Unit.INSTANCE;
                }));
    }

    /** Shows the page's video full screen over the activity's content. */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (activity == null || customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        fullScreenContainer = new FrameLayout(activity);
        fullScreenContainer.setBackgroundColor(0xFF000000);
        fullScreenContainer.setOnHierarchyChangeListener(new FullscreenHierarchyListener(this));
        decor.addView(fullScreenContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customView = view;
        customViewCallback = callback;
        fullScreenContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Turn to landscape for a landscape video once its size is known.
        if (webView != null) {
            webView.evaluateJavascript("(function(){var v=document.querySelector('video');"
                    + "if(!v){return JSON.stringify({error:1});}"
                    + "return JSON.stringify({width:v.videoWidth,height:v.videoHeight});})()",
                    new ScreenOrientationCallback(this));
        }
    }

    /** Leaves video full screen and goes back to portrait. */
    public void exitFullScreen() {
        if (customView == null) {
            return;
        }
        if (fullScreenContainer != null) {
            fullScreenContainer.removeView(customView);
            ViewGroup parent = (ViewGroup) fullScreenContainer.getParent();
            if (parent != null) {
                parent.removeView(fullScreenContainer);
            }
            fullScreenContainer = null;
        }
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The user agreed that the page may use the camera and/or microphone: asks Android for the
     * permissions, then grants the page what it asked for, or denies it when refused.
     */
    public void requestMediaPermissions(boolean hasVideo, boolean hasAudio, PermissionRequest request,
                                        String[] resources) {
        List<String> permissions = new ArrayList<>();
        if (hasVideo) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (hasAudio) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.isEmpty()) {
            request.deny();
            return;
        }
        setPermissionCallback(result -> {
            boolean all = !result.isEmpty();
            for (Boolean granted : result.values()) {
                all = all && granted;
            }
            if (all) {
                request.grant(resources);
            } else {
                request.deny();
            }
            return Unit.INSTANCE;
        });
        getPermissionLauncher().launch(permissions.toArray(new String[0]));
    }

    /**
     * Addresses a web view can't open itself: WeChat Pay's page needs the merchant's Referer, and
     * app schemes (weixin://, alipays://, tel:, ...) go to the app that handles them.
     */
    public static boolean shouldOverrideTenpayUrl(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("https://wx.tenpay.com")) {
            Map<String, String> headers = new HashMap<>();
            String current = view.getUrl();
            if (current != null) {
                Uri referer = Uri.parse(current);
                headers.put("Referer", referer.getScheme() + "://" + referer.getHost());
            }
            view.loadUrl(url, headers);
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this scheme: nothing to open.
        }
        return true;
    }
}
