/*
 * Hosts a client web page in a fragment and bridges it to the app. onCreateView builds the web
 * view, its settings and clients, and registers the JS interface. Page calls arrive through
 * O2OJsInterface on the main thread, and jsCallNative hands each one to the abstract hooks a
 * subclass implements. Answers return to the page as JavaScript calls through jsCallPage.
 * onDestroy sets the web view to null, after which later loads and answers to the page are
 * skipped.
 */
package com.dravator.client.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.bridge.O2OJsInterface;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client (cloud) page in a web view: loads {@link #getUrl()} on the first resume, tells the
 * host the page title, and runs what the page asks through its JS interface ("O2OJsInterface",
 * {@link #jsCallNative}): login, share, the user id, new pages, scanning and the points tasks,
 * each left to the app through the abstract methods.
 */
public abstract class AbsClientFragment extends AbsBaseFragment implements ClientCallback {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context context;
    protected FrameLayout rootView;
    /**
     * Null before onCreateView and after onDestroy; every use here checks for that.
     */
    protected WebView webView;
    /**
     * Created with the view; it remembers the scanQRCode callback name, so scan results go back
     * through its callGetScanResultJs.
     */
    protected O2OJsInterface o2OJsInterface;
    /** Instance mode: the page is kept and reset to {@link #instanceEmptyUrl} instead of closed. */
    protected boolean isUseInstanceMode;
    protected String instanceEmptyUrl;

    public abstract String getUrl();

    /** The page's theme colour as a colour string ("#rrggbb"). */
    public abstract String getThemeColor();

    /** Appended to the web view's user agent. */
    public abstract String getUserAgent();

    public abstract boolean isUseInstanceMode();

    public abstract void doLogin(AutoLoginParams autoLoginParams);

    public abstract void share(ShareData shareData, O2OPostImageCallback callback);

    public abstract void sharePostImage(Bitmap bitmap);

    public abstract void getUserId(O2OAsyncUIDCallback callback);

    public abstract WebResourceResponse shouldInterceptWebViewRequest(WebView view, String url, WebResourceResponse defaultResponse);

    public abstract void openNewPage(String url);

    public abstract void scanQRCode();

    public abstract void skipSignInTask(String signInChannel);

    public abstract void skipFinishTask(String finishChannel);

    public abstract void skipDuiBa(String url);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        rootView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reads the abstract setting once per created view into the field of the same name.
        isUseInstanceMode = isUseInstanceMode();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String userAgent = getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            // The app's text is appended after a space to the default agent; an empty value leaves
            // the default unchanged.
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        webView.setWebViewClient(new ClientWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                dispatchTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Calls loadingFinished whenever a progress report reaches 100, not once per
                // fragment.
                if (progress >= 100) {
                    loadingFinished();
                }
            }
        });
        o2OJsInterface = new O2OJsInterface(this);
        // Exposed to the page as the global object O2OJsInterface, whose jsCallNative starts every
        // page request.
        webView.addJavascriptInterface(o2OJsInterface, "O2OJsInterface");
        return rootView;
    }

    /** The first resume loads the page. */
    @Override
    public void onLazyLoadResume() {
        // An empty URL from getUrl is ignored by loadUrl, leaving the web view blank.
        loadUrl(getUrl());
    }

    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * A call of the page: functionName with its JSON ({"callbackActionName": ..., "parameters":
     * ...}). Subclasses handle further functions after calling this.
     */
    public void jsCallNative(String functionName, String jsonParams) {
        final JSONObject json;
        try {
            // Malformed JSON drops the call silently: no hook runs and the page gets no answer.
            json = new JSONObject(jsonParams);
        } catch (JSONException e) {
            return;
        }
        JSONObject parameters = json.optJSONObject("parameters");
        // A missing parameters object becomes "{}", so Gson builds objects whose fields are all
        // null rather than failing.
        String params = parameters == null ? "{}" : parameters.toString();
        switch (functionName) {
            case "login":
                doLogin(new Gson().fromJson(params, AutoLoginParams.class));
                break;
            case "share":
                // The poster callback calls the page's global getPostImage() with no argument.
                share(new Gson().fromJson(params, ShareData.class), () -> jsCallPage("getPostImage"));
                break;
            case "getUserId":
                // The request's callbackActionName is the page function that receives the quoted
                // user id; a missing name gives "" and jsCallPage sends nothing.
                getUserId(userId -> jsCallPage(json.optString("callbackActionName"), userId));
                break;
            case "openNewPage":
                // Null when parameters is absent, "" when it has no url; the subclass gets either.
                openNewPage(parameters == null ? null : parameters.optString("url"));
                break;
            case "scanQRCode":
                scanQRCode();
                break;
            case "skipSignInTask":
                // Both task calls get the whole request text, not just parameters, so subclasses
                // parse it themselves.
                skipSignInTask(jsonParams);
                break;
            case "skipFinishTask":
                skipFinishTask(jsonParams);
                break;
            case "skipDuiBa":
                skipDuiBa(parameters == null ? null : parameters.optString("url"));
                break;
            default:
                break;
        }
    }

    /** Calls a function of the page with an optional string argument. */
    private void jsCallPage(String function, String... args) {
        if (webView == null || TextUtils.isEmpty(function)) {
            return;
        }
        // JSONObject.quote escapes and wraps the text, so the id a"b yields fn("a\"b"), while a
        // null or absent argument yields fn().
        String arg = args.length > 0 && args[0] != null ? JSONObject.quote(args[0]) : "";
        webView.evaluateJavascript("javascript:" + function + "(" + arg + ")", null);
    }

    /** The page has loaded (progress reached 100). */
    public void loadingFinished() {
    }

    /** A page finished loading. */
    public void onPageFinished(String url) {
    }

    @Override
    public boolean onBackPressed() {
        // Back walks the web history first; only when it has no earlier page does the host handle
        // back.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view leaves its parent before destroy, and the field is cleared so queued JS
            // answers and later loads find null and stop.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private class ClientWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links stay in the web view; other schemes such as tel: are handed to the system.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // With no app for the scheme the exception is printed; true is still returned, so
                // the web view does not try to load it.
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AbsClientFragment.this.onPageFinished(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The default response is passed along so the subclass can return it unchanged or
            // replace it.
            return shouldInterceptWebViewRequest(view, url, super.shouldInterceptRequest(view, url));
        }
    }
}
