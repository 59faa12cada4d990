/*
 * Shows an ad inside a WebView. A factory stores the ad detail in the fragment's arguments. Once
 * the presenter starts, the fragment binds its views, enables JavaScript with a native bridge
 * named App, and loads either the ad's HTML body or its link URL, depending on ad type.
 * Page-finish, progress and title callbacks drive the progress bar, the empty layout and the title
 * text. The left and right buttons finish the host activity, the share button shares the page
 * currently shown, and back presses step through WebView history before the WebView is torn down.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.js.WebNativeJsInterface;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.news.R;

import app.ui.ShareHelper2;

import app.session.UserManager;

public class AdWebViewFragment extends BasePresenterFragment {


    public EmptyLayout errorLayout;
    public ProgressBar progressBar;
    public ImageButton leftButton;
    public ImageButton rightButton;
    public WebView webView;
    public TextView titleView;
    /**
     * Read from the arguments in onPresenterStarted; it stays null when the arguments lack an ad,
     * because setup returns before assigning it.
     */
    public ADDetailResponse adDetail;

    public ImageButton shareButton;

    /**
     * These are the same views as leftButton, rightButton and shareButton, looked up again as
     * plain View objects for attaching click listeners.
     */
    public View leftButtonView;
    public View rightButtonView;
    public View shareButtonView;

    @Override
    public void initView() {

    }

    /**
     * Must run before any other use of the view fields; onPresenterStarted calls it first, with
     * the fragment's inflated rootView.
     */
    private void bindViews(View view) {
        errorLayout = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        webView = view.findViewById(R.id.web_view);
        shareButton = view.findViewById(R.id.share_btn);
        titleView = view.findViewById(R.id.tv_title);


        leftButtonView = view.findViewById(R.id.left_btn);
        rightButtonView = view.findViewById(R.id.right_btn);
        shareButtonView = view.findViewById(R.id.share_btn);

        final AdWebViewFragment fragment = AdWebViewFragment.this;
        // Each listener ends up in handleClick, which tells the buttons apart by view id.
        leftButtonView.setOnClickListener((View v) -> fragment.onLeftClick(v));
        rightButtonView.setOnClickListener((View v) -> fragment.onRightClick(v));
        shareButtonView.setOnClickListener((View v) -> fragment.onShareClick(v));
    }

    /**
     * The left and right buttons both finish the host activity. Share builds a ShareInfo from the
     * WebView's current URL and title, so after in-page navigation it shares the page being shown
     * rather than the ad's original link.
     */
    private void handleClick(View view) {
        if (R.id.left_btn == view.getId()
                || R.id.right_btn == view.getId()) {
            getActivity().finish();
        } else if (R.id.share_btn == view.getId()) {
            // Skips sharing after onBackPressed has destroyed and nulled the WebView, or when no
            // activity is attached.
            if (webView == null || activity == null) {
                return;
            }
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(webView.getUrl());
            shareInfo.setShareTitle(webView.getTitle());

            ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
        }
    }

    /**
     * The ad is stored under the class's fully qualified name; onPresenterStarted reads it back
     * with the same key, so both places must keep using ADDetailResponse.class.getName().
     */
    public static AdWebViewFragment getInstance(ADDetailResponse adDetailResponse) {

        AdWebViewFragment adWebViewFragment = new AdWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetailResponse);
        adWebViewFragment.setArguments(bundle);
        return adWebViewFragment;
    }

    /**
     * The views are bound first because the argument check below already uses errorLayout. When no
     * ad was passed, setup stops at error type 1; otherwise it configures the WebView and loads
     * content chosen by ad type.
     */
    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        bindViews(rootView);
        if (getArguments() == null || getArguments().getParcelable(ADDetailResponse.class.getName()) == null) {
            errorLayout.setErrorType(1);
            return;
        }
        // Type 2 is set before loading; the page and progress callbacks later switch it to 4.
        errorLayout.setErrorType(2);
        adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before any load, so the first page's scripts can already reach
        // WebNativeJsInterface through the global name App.
        webView.addJavascriptInterface(new WebNativeJsInterface(activity, null), "App");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // The callback can arrive after the fragment has lost its activity; in that case
                // it returns without touching the views.
                if (getActivity() == null) {
                    return;
                }


                // 图文类型广告
                if (adDetail.getAdType() == 2) {
                    // For type 2 ads, this script runs once the page has loaded. It caps every img
                    // element at the page width and sets its height to auto, which keeps the
                    // aspect ratio.
                    webView.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName('img'); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{" +
                            "var img = objs[i];       " +
                            "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                            "}" +
                            "})()");
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(4);
                }
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (getActivity() == null) {
                    return;
                }
                // The bar shows progress up to 95 and hides above that value. For example, at 96
                // it hides the bar and sets type 4 without waiting for onPageFinished.
                if(newProgress <= 95){
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }else{
                    progressBar.setVisibility(View.GONE);
                    if(errorLayout != null){
                        errorLayout.setErrorType(4);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                }
                // Applied whether or not the title is empty, so the title view always mirrors the
                // latest title the page reports.
                titleView.setText(title);
            }
        });



        // Type 2 ads render their HTML body locally; every other type loads its link URL.
        if (adDetail != null) {
            // 图文类型广告
            if (adDetail.getAdType() == 2) {
                rightButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(adDetail.getImgText())) {
                    errorLayout.setErrorType(1);
                } else {
                    // The app marker, app id, user id and current site id are appended to the user
                    // agent only when the marker is absent. This keeps the string from growing if
                    // setup runs again on the same WebView.
                    final String userId = UserManager.getInstance().getUserId();
                    final WebSettings webViewSettings = webView.getSettings();
                    boolean contains = webViewSettings.getUserAgentString().contains("dravator MediaConvergenceXinhua xyApp");
                    if (!contains) {
                        Logger2.log(webViewSettings.getUserAgentString());
                        String userAgent = webViewSettings.getUserAgentString() + " " + "dravator MediaConvergenceXinhua xyApp" + " appId/" + DeviceAppIdHelper.getAppId() + " userId/" + userId
                                + " currentSiteId/" + AppThemeInstance.getInstance().getSiteId();
                        // The extra agent from AppFeatureConfig is added only when it differs from
                        // the base marker, so the marker never appears twice.
                        if (!TextUtils.equals(AppFeatureConfig.getSheQuUserAgent(), "dravator MediaConvergenceXinhua xyApp")) {
                            userAgent = userAgent + " " + AppFeatureConfig.getSheQuUserAgent();
                        }
                        webViewSettings.setUserAgentString(userAgent);
                    }

                    // The pixel value from dp2px(12.0F) becomes the body's CSS font-size in px.
                    int padding = DisplayUtils.dp2px(12.0F);
                    String style = "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-top:15px;margin-left:25px;margin-right:25px;font-size:" + padding + "px;word-wrap:break-word;}</style>";

                    // Wraps the ad's HTML fragment in a full UTF-8 document with the style block.
                    // It is loaded with a null base URL, so the content comes from this string
                    // instead of a network request.
                    StringBuffer webBuilder = new StringBuffer();
                    webBuilder.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                            .append("<meta charset='utf-8' content='1'>" + style + "</head><body style='color: black'>")
                            .append("<p></p>")
                            .append(adDetail.getImgText())
                            .append("</body></html>");
                    webView.getSettings().setSupportZoom(false);
                    webView.loadDataWithBaseURL(null, webBuilder.toString(), "text/html", "utf-8", null);
                }
            } else {
                // The share button shows only when the link passes isValidUrl. For type 2 ads the
                // share button's visibility is left as the layout sets it.
                shareButton.setVisibility(NumberFormatUtils.isValidUrl(adDetail.getLinkUrl()) ? View.VISIBLE : View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                // An empty link gives error type 1, and nothing is loaded.
                if (TextUtils.isEmpty(adDetail.getLinkUrl())) {
                    errorLayout.setErrorType(1);
                } else {
                    webView.loadUrl(adDetail.getLinkUrl());
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_web;
    }

    private void onLeftClick(View v) {
        handleClick(v);
    }

    private void onRightClick(View v) {
        handleClick(v);
    }

    private void onShareClick(View v) {
        handleClick(v);
    }

    /**
     * Returns true when the WebView handled back by going to its previous page. Otherwise it
     * releases the WebView and returns false, so the caller handles the back press.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            //回收WebView
            if (webView != null) {
                // Removing every child of the parent detaches the WebView before it is destroyed.
                ViewParent parent = webView.getParent();   //ViewParent处理
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
                webView.clearFormData();
                // An empty document is loaded, and history and callbacks are cleared, so no client
                // calls back into the fragment while the WebView is destroyed.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.stopLoading();
                webView.clearHistory();
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);
                webView.setWebViewClient(null);

                webView.removeAllViews();

                webView.destroy();
                // With the field null, the share branch of handleClick returns early from then on.
                webView = null;
            }
        }
        return false;
    }
}
