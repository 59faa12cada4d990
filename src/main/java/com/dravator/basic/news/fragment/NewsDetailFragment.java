/*
 * Shows one article inside the base web-view fragment and forwards several web-view and JS-bridge
 * callbacks to the hosting NewsDetailActivity. initWidget binds the views, injects the routed
 * arguments, makes the web view transparent and calls initArticle. initArticle reads the parcelled
 * ArticleDetailResult, sets up the floating recommend button and the JS bridge's current news,
 * then loads the article URL and applies the URL's query flags. The analytics title comes from the
 * article, or from the page's HTML title when the article has none; titlePending lets a later
 * onTitleReceived repeat the report. Resume and pause post a delayed ReloadTask that looks up the
 * analytics target for the article URL.
 */
package com.dravator.basic.news.fragment;

import com.dravator.basic.common.widget.EmptyLayout;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivity;

import java.util.HashMap;
import java.util.Set;

import app.ui.AnalyticsManager;
import app.ui.DragUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

import kotlin.Unit;

import miniapp.MiniAppPaths;

import kotlin.jvm.functions.Function1;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {

    public RelativeLayout base_layout;
    public ImageView btn_float;
    public EmptyLayout emptyLayout;
    /**
     * HTML page title used as the fallback analytics title; it stays empty until onTitleReceived
     * gets a non-empty title while the article's own title is empty.
     */
    public String pageContent = "";
    public ArticleDetailResult articleDetail;
    /**
     * Set when shareTitle runs without an article title, so that a page title arriving later is
     * reported with start = true.
     */
    public boolean titlePending;
    /**
     * Becomes true after the first page finish; until then parseUrl leaves unhandled URLs to the
     * web view, so the initial load is not redirected elsewhere.
     */
    public boolean pageFinished2;
    /**
     * URL recorded at the last back step; onBackPressed compares it with the current URL on
     * variant F.
     */
    public String lastUrl;

    public static void onScrollResult(String scrollY) {
    }

    @Override
    public void onReceivedErrorCode(int errorCode) {
        super.onReceivedErrorCode(errorCode);
        ((NewsDetailActivity) activity).onWebViewPageError();
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Font size is applied only for link type 0 and only while
        // AppFeatureConfig.isNotHonorDevice() is false; loadArticleUrl already applied it before
        // loading, so here it is applied again to the rendered page.
        if (articleDetail != null && articleDetail.getLinkType() == 0 && !AppFeatureConfig.isNotHonorDevice() ) {
            //字体大小
            initFontSize();
        }
        ((NewsDetailActivity) activity).onWebViewPageFinished();
        // The first finish enables parseUrl's fallback of opening unhandled URLs through
        // RouteNavigator.
        if (!pageFinished2) {
            pageFinished2 = true;
        }
    }


    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // The page title is used only when the article has no title of its own; an empty page
        // title leaves pageContent unchanged.
        if (isArticleTitleEmpty() && !TextUtils.isEmpty(title)) {
            pageContent = title;
            if (titlePending) {
                shareTitle(true);
            }
        }
    }

    @Override
    public boolean parseUrl(WebView webView2, String url) {
        // Example: before the first finish an unhandled URL returns false and the web view loads
        // it itself; after it, the same URL is opened with RouteNavigator.openWebUrl and reported
        // as handled.
        boolean isParse = super.parseUrl(webView2, url);
        if (!isParse && pageFinished2) {
            // wap 等
            RouteNavigator.openWebUrl(context2, url);
            isParse = true;
        }
        return isParse;
    }

    /**
     * Applies flags from the article URL's query. hideTopView=1 calls hideTitleBar(false) and any
     * other hideTopView value calls hideTitleBar(true); hideProgressBar=1 and media-convergence
     * URLs hide the progress bar. A null or empty URL does nothing.
     */
    public void handleUrlParams(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (MiniAppPaths.INSTANCE.isMediaConvergenceUrl(url)) {
                hideProgressBar();
            }
            HashMap<String, String> params = parseQueryParams(url);
            Set<String> keys = params.keySet();
            for (String key : keys) {
                String value = params.get(key);
                if (TextUtils.equals(key, "hideTopView")) {
                    if (TextUtils.equals("1", value)) {
                        hideTitleBar(false);
                    } else {
                        hideTitleBar(true);
                    }
                    // Checked against the whole URL string, not the parsed map, and only while
                    // handling a hideTopView key; the lowercase spelling counts only when
                    // SiteConfigHelper.isVariantA1() is false.
                    if (url.contains("showStatusBar=1") || (!SiteConfigHelper.isVariantA1() && url.contains("showstatusbar=1"))) {
                        StatusBarHelper.addStatusBarHeight(context2, base_layout);
                    }
                } else if (TextUtils.equals(key, "hideProgressBar") && TextUtils.equals("1", value)) {
                    hideProgressBar();
                }
            }
        }
    }

    /**
     * Building through ARouter puts both values into the fragment's arguments under the keys that
     * initArticle reads back; navigation() returns the fragment instance for a fragment route.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult articleDetailResult, String channelId) {
        return (NewsDetailFragment) ARouter.getInstance().build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", articleDetailResult)
                .withString("channelId", channelId).navigation();
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        // webView and rootView are used right after this call, so they must be set by the time
        // super returns.
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        // A zero background colour plus zero background alpha lets the layout behind show through
        // the web view.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        // The web view starts fully transparent and fades in over 1200 ms.
        if (AppFeatureConfig.isLegacyModeDisabled()) {
            webView.setAlpha(0f);
            webView.animate().alpha(1f).setDuration(1200);
        }
        // activity must be set before initArticle, because handleUrlParams can call hideTitleBar,
        // which checks activity.
        activity = getActivity();
        initArticle();
    }

    private void bindViews(View view) {
        btn_float = view.findViewById(R.id.btn_float);
        base_layout = view.findViewById(R.id.base_layout);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    /**
     * Static accessors used by ReloadTask and ReloadCallback.
     */
    public static ArticleDetailResult getArticleDetail(NewsDetailFragment newsDetailFragment) {
        return newsDetailFragment.articleDetail;
    }

    public static void retryShareTitle(NewsDetailFragment newsDetailFragment, boolean start) {
        newsDetailFragment.shareTitle(start);
    }

    /**
     * Reports the article title when there is one. Otherwise it marks titlePending and reports the
     * HTML title if one has arrived; with neither title nothing is sent until onTitleReceived
     * supplies one.
     */
    private void shareTitle(boolean start) {
        if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getTitle())) {
            String title = articleDetail.getTitle();
            AnalyticsManager.getInstance().reportTargetAsync(title, start);
        } else {
            titlePending = true;
            if (!TextUtils.isEmpty(pageContent)) {
                //html 解析标题
                AnalyticsManager.getInstance().reportTargetAsync(pageContent, start);
            }
        }
    }

    public void initArticle() {
        // Requires non-null arguments, as newInstance provides; without a parcel the method
        // returns early and no URL is loaded.
        articleDetail = getArguments().getParcelable("article_detail_result");
        if (articleDetail == null) {
            return;
        }
        if (emptyLayout != null) {
            String channelId = getArguments().getString("channelId");
            emptyLayout.setChannelId(channelId);
        }
        // Link type 0 enables setNewPaperReset.
        setNewPaperReset(articleDetail.getLinkType() == 0);
        // Visibility is changed only when related news or topics exist: hidden for link type 0,
        // shown otherwise. With neither list it keeps the layout's default.
        if (!articleDetail.getRelateNews().isEmpty() || !articleDetail.getRelateTopic().isEmpty()) {
            btn_float.setVisibility(articleDetail.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        // Registers openRecommendList as the button's callback through DragUtils.
        DragUtils.setDraggable(btn_float, this::openRecommendList);
        // jsObject may be null; in that case the bridge gets no current news.
        if (null != jsObject) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(articleDetail.getContentType());
            newsItemBean.setId(articleDetail.getId());
            // Content type 1 is wrapped as an article bean and 11 as a media bean; any other type
            // carries only its id and type.
            if (newsItemBean.getContentType() == 1) {
                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                newsArticleBean.setId(articleDetail.getId());
                newsArticleBean.setContentType(articleDetail.getContentType());
                newsArticleBean.setTitle(articleDetail.getTitle());
                newsItemBean.setArticleBean(newsArticleBean);
            } else if (newsItemBean.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                mediaBean.setId(articleDetail.getId());
                mediaBean.setContentType(articleDetail.getContentType());
                mediaBean.setTitle(articleDetail.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            jsObject.setCurrentNews(newsItemBean);
            jsObject.setSiteId(articleDetail.getSiteId());
        }
        loadArticleUrl();
    }

    private void postShareUpdate(boolean start) {
        // The 100 ms delay runs on rootView's handler; ReloadTask reads articleDetail when it
        // runs, not when it is posted.
        rootView.postDelayed(new ReloadTask(this, start), 100);
    }

    /**
     * Requires articleDetail to be non-null. The font size is set before the load and the URL's
     * flags are applied after loadUrl is issued.
     */
    public final void loadArticleUrl() {
        //字体大小
        if (articleDetail.getLinkType() == 0) {
            initFontSize();
        }
        webView.loadUrl(articleDetail.getUrl());
        handleUrlParams(articleDetail.getUrl());
    }

    private void openRecommendList(View view) {
        // Passes the article id and the whole detail object to the recommend-list route.
        ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", articleDetail.getId())
                .withParcelable("result", articleDetail).navigation();
    }

    @Override
    public boolean useDefaultTouch() {
        if (activity instanceof NewsDetailActivity) {
            return ((NewsDetailActivity) activity).isNrrNews();
        } else {
            return false;
        }
    }

    public boolean isArticleTitleEmpty() {
        return articleDetail == null || TextUtils.isEmpty(articleDetail.getTitle());
    }

    /**
     * Returns the fraction of content that is above the bottom edge of the viewport. Example:
     * offset 500, height 1000, range 3000 gives 1500 / 3000 = 0.5; when offset plus height reaches
     * the range, or there is no web view, it returns 1.
     */
    public double getScrollProp() {
        if (webView != null) {
            long scrollY = webView.computeVerticalScrollOffset() + getWebViewHeight();
            if (webView.computeVerticalScrollRange() - scrollY > 0) {
                return (float) scrollY / (float) webView.computeVerticalScrollRange();
            } else {
                return 1;
            }
        }
        return 1;
    }

    public int getWebViewHeight() {
        // Floored at 1 so that a view which has not yet been measured still gives a positive
        // height.
        return webView != null ? Math.max(webView.getMeasuredHeight(), 1) : 1;
    }

    @Override
    public void hideTitleBar(boolean isHide) {
        super.hideTitleBar(isHide);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).hideTitleBar(isHide);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    /**
     * Always consumes the back press. With history on variant F, if the current URL equals the one
     * recorded at the previous back step, the activity finishes. Example: going back from B to A
     * records B; if A redirects to B, the next back press finishes the activity instead of going
     * back again. Without history the host activity finishes.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            if (SiteConfigHelper.isVariantF() && !TextUtils.isEmpty(lastUrl) && TextUtils.equals(lastUrl, webView.getUrl())) {
                finishActivity();
            } else {
                lastUrl = webView.getUrl();
                webView.goBack();
            }
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSharePoster();
        }
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA share_media) {
        super.jsBridgeSingleShare(shareInfo, share_media);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSingleShare(shareInfo, share_media);
        }
    }

    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> result) {
        // Does not call super; the result callback is invoked only through a NewsDetailActivity
        // host.
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeShareNeedPoster(result);
        }
    }

    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> result) {
        super.jsBridgeReadNewsDetailByVoice(result);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeReadNewsDetailByVoice(result);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(String aId, int count) {
        super.jsBridgeUpdateVisitCount(aId, count);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeUpdateVisitCount(aId, count);
        }
    }

    @Override
    public String jsBridgeCopyShareUrl() {
        if (activity instanceof NewsDetailActivity) {
            ShareInfo shareInfo = ((NewsDetailActivity) activity).getNewsDetailShareInfo();
            if (shareInfo == null) {
                return null;
            }
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", shareInfo.getShareUrl()));
            ToastUtils2.showToast(activity.getString(com.dravator.basic.core.R.string.copied));
            ShareHelper2.getInstance().reportShareClick(shareInfo);
            return shareInfo.getShareUrl();
        }
        return null;
    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    public void setScrollY(int scrollY) {
        if (webView != null) {
            // Calls the page's giveScrollHeight function with the given value; the script's result
            // goes to onScrollResult, which ignores it.
            webView.evaluateJavascript("javascript:giveScrollHeight(" + scrollY + ")", NewsDetailFragment::onScrollResult);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Resume and lazy resume post a report with start = true; pause posts one with start =
        // false.
        postShareUpdate(true);
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        postShareUpdate(false);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        postShareUpdate(true);
    }
}
