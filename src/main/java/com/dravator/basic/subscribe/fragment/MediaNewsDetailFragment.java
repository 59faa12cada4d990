/*
 * A web-view fragment that shows one media article page inside MediaNewsDetailActivity. initWidget
 * reads contentId and media_bean from the arguments. It builds an ArticleDetailResult of related
 * news and topics for a draggable float button, passes the current item to jsObject, then loads
 * the URL. Page-finished, error, voice-reading and visit-count events are forwarded to the host
 * activity. Once the first page has finished, links the base class does not handle open in a
 * separate web page.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;

import app.ui.DragUtils;
import app.ui.RouteNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@Route(path = "/subscribe/fragment/MediaNewsDetailFragment")
public class MediaNewsDetailFragment extends BaseWebViewFragment {

    public ImageView floatButton;

    public String contentId;

    public MediaBean mediaBean;
    public ArticleDetailResult detailResult;
    /**
     * Makes sure initFontSize runs at most once, either before the load on devices where
     * isNotHonorDevice is true, or on the first page finish otherwise.
     */
    public boolean fontSizeApplied2;
    /**
     * Set on the first finished page and never reset; parseUrl uses it to tell the initial load
     * apart from later link clicks.
     */
    public boolean pageFinished3;

    private void initFloatButton(View view) {
        floatButton = view.findViewById(R.id.btn_float);
    }


    /**
     * For a fragment route, ARouter navigation returns a new instance with these values as
     * arguments; initWidget reads contentId and media_bean back.
     */
    public static MediaNewsDetailFragment newInstance(String contentId, String cId, MediaBean bean) {
        return (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                .withString("contentId", contentId)
                .withString("cId", cId)
                .withParcelable("media_bean", bean)
                .navigation();
    }

    @Override
    public void onReceivedErrorCode(int errorCode) {
        ((MediaNewsDetailActivity) activity).onWebViewPageError();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_media_news_detail;
    }

    /**
     * Returns how much of the page has been viewed, as a fraction. With offset 500, height 1000
     * and range 3000: all = 1500, and 1500 / 3000 = 0.5. At the bottom, or with no web view, it
     * returns 1.
     */
    public double getScrollProp() {
        double scroll = 1f;
        if (webView != null) {
            long all = webView.computeVerticalScrollOffset() + getWebViewHeight();
            if (webView.computeVerticalScrollRange() - all > 0) {
                scroll = (float) all / webView.computeVerticalScrollRange();
            }
        }
        return scroll;
    }

    /**
     * Clamped to 1 so an unmeasured view still adds a positive height.
     */
    public int getWebViewHeight() {
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void initWidget(final Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initFloatButton(rootView);
        webView = rootView.findViewById(R.id.webView);
        // Clears the background and its alpha so the page draws over the fragment's own
        // background.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        activity = getActivity();
        contentId = getArguments().getString("contentId");
        mediaBean = getArguments().getParcelable("media_bean");
        // Without a media bean nothing is loaded and the float button stays as the layout declares
        // it.
        if (null == mediaBean) {
            return;
        }
        detailResult = new ArticleDetailResult();
        detailResult.setRelateTopic(mediaBean.getRelateTopic());
        detailResult.setRelateNews(mediaBean.getRelateNews());
        setNewPaperReset(mediaBean.getLinkType() == 0);
        // Visibility changes only when related items exist: hidden for link type 0, shown
        // otherwise.
        if (detailResult.getRelateNews().size() > 0 || detailResult.getRelateTopic().size() > 0) {
            floatButton.setVisibility(mediaBean.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        // Dragging and tapping the float button opens the recommended-list page with the related
        // items collected above.
        DragUtils.setDraggable(floatButton, v -> ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", contentId)
                .withParcelable("result", detailResult)
                .navigation());

        if (null != jsObject) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(mediaBean.getContentType());
            newsItemBean.setId(mediaBean.getId());
            // For content type 11 a trimmed MediaBean copy (cover, id, type and title) is attached
            // so the JS bridge has the media details.
            if (newsItemBean.getContentType() == 11) {
                MediaBean itemMediaBean = new MediaBean();
                itemMediaBean.setCoverImg_s(mediaBean.getCoverImg_s());
                itemMediaBean.setId(mediaBean.getId());
                itemMediaBean.setContentType(mediaBean.getContentType());
                itemMediaBean.setTitle(mediaBean.getTitle());
                newsItemBean.setMediaBean(itemMediaBean);
            }
            jsObject.setCurrentNews(newsItemBean);
            jsObject.setSiteId(mediaBean.getSiteId());
        }
        loadMediaUrl();
    }

    private void loadMediaUrl() {
        // On devices where isNotHonorDevice is true, the font size is set before loading; other
        // devices get it in onWebViewPageFinished.
        if (mediaBean.getLinkType() == 0 && AppFeatureConfig.isNotHonorDevice()) {
            fontSizeApplied2 = true;
            initFontSize();
        }
        webView.loadUrl(mediaBean.getUrl());
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> fun1) {
        super.jsBridgeReadNewsDetailByVoice(fun1);
        if (activity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) activity).jsBridgeReadNewsDetailByVoice(fun1);
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // A detached fragment skips the font and host callbacks, which need the activity.
        if (getActivity() == null) {
            return;
        }
        if (mediaBean != null) {
            if (mediaBean.getLinkType() == 0 && !AppFeatureConfig.isNotHonorDevice() && !fontSizeApplied2) {
                fontSizeApplied2 = true;
                initFontSize();
            }
        }
        ((MediaNewsDetailActivity) activity).onWebViewPageFinished();
        if (!pageFinished3) {
            pageFinished3 = true;
        }
    }

    @Override
    public boolean parseUrl(WebView view, String url) {
        // The base class gets the first chance; a link it leaves unhandled during the initial load
        // still loads in this web view.
        boolean use = super.parseUrl(view, url);
        // After the first page has loaded, unhandled links open in a new web page
        if (!use && pageFinished3) {
            RouteNavigator.openWebUrl(context2, url);
            use = true;
        }
        return use;
    }

    @Override
    public void jsBridgeUpdateVisitCount(String contentId, int visitCount) {
        super.jsBridgeUpdateVisitCount(contentId, visitCount);
        if (activity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) activity).jsBridgeUpdateVisitCount(contentId, visitCount);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through web history first and closes the activity only at the first page; it
        // always reports the event as consumed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

}
