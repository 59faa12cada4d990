/*
 * Web page for a single entry that shows its content in an X5 web view. initWidget binds the views
 * and web view, then initArguments reads contentId, contentType, code_flag and contentUrl. A given
 * contentUrl is loaded at once; in every case loadData asks the presenter for the entry detail and
 * a vote timestamp. handleEntryDetailResult stores the detail, loads its URL when no URL has been
 * loaded yet, and shows the share button only for shareable entries. The stored detail feeds the
 * page reports, share info and analytics in onResume and onDestroy.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.EntryDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.config.AppConstants;

import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;
import app.ui.ThemeDrawables;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {

    public ImageButton leftButton;
    public ImageButton rightButton;
    public EmptyLayout emptyView;
    public ProgressBar progressBar;
    public FrameLayout videoContainer;

    public EntryDetailWrapper.Presenter presenter;
    public EntryDetailResult entryDetail;

    public String contentId;
    public int contentType;
    public int codeFlag;
    public String contentUrl;
    /**
     * Set when contentUrl was loaded directly, so the detail response does not load a second URL
     * on top of it.
     */
    public boolean urlLoaded;

    public View leftBtnView;
    public View rightBtnView;

    private void bindViews(View view) {
        leftButton = (ImageButton) view.findViewById(R.id.left_btn);
        rightButton = (ImageButton) view.findViewById(R.id.right_btn);
        emptyView = (EmptyLayout) view.findViewById(R.id.empty_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        videoContainer = (FrameLayout) view.findViewById(R.id.fl_video);
        leftBtnView = view.findViewById(R.id.left_btn);
        rightBtnView = view.findViewById(R.id.right_btn);

        leftBtnView.setOnClickListener(this::onLeftBtnClick);
        rightBtnView.setOnClickListener(this::onRightBtnClick);
    }

    private void onLeftBtnClick(View view) {
        handleBtnClick(view);
    }

    private void onRightBtnClick(View view) {
        handleBtnClick(view);
    }

    private void handleBtnClick(View view) {
        int id = view.getId();

        if (id == R.id.left_btn) {
            // Back steps through the web view's history first and closes the host activity only
            // when there is nothing left to go back to.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            // Share info is built from the last detail received.
            ShareInfo info = ShareInfo.getShareInfo(entryDetail);
            ShareHelper2.getInstance().showShareSheetWithMode(getActivity(), info, false);
        }
    }

    public final void loadData() {
        // Created lazily; onDestroy clears it, so a call after that builds a fresh presenter.
        if (presenter == null) {
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams params = new EntryDetailParams();
        params.setEntryId(contentId);
        presenter.requestEntryDetailResult(params);

        presenter.requestVoteTimeStamp();
    }

    public void initArguments() {
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        // An empty contentUrl leaves loading to the detail response, which may supply the URL.
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(2);
        } else {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyView.setErrorType(4);
        }

        // Tapping the empty layout repeats both requests.
        emptyView.setOnLayoutClickListener(this::onRetryClick);
        loadData();
    }

    public final void onRetryClick(View view) {
        loadData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void handleEntryDetailResult(EntryDetailResult result) {
        this.entryDetail = result;
        // The page is reported only when code_flag is 0, and only after entryDetail is set so
        // buildPageInfo can fill the bean.
        if (codeFlag == 0) {
            PageInfoUtils.reportPage(true, buildPageInfo());
        }
        if (entryDetail == null) {
            emptyView.setErrorType(1);
        } else {
            emptyView.setErrorType(4);
            if (!urlLoaded) {
                webView.loadUrl(result.getUrl());
            }

            // The share button is shown only when isShare equals 1; any other value hides it.
            if (entryDetail.getIsShare() == 1) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }

    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        // Without a detail the bean stays unfilled. onDestroy still reports duration with such a
        // bean.
        if (entryDetail != null) {
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(entryDetail.getId());
            pageInfoBean.setPubTime(entryDetail.getPublishTime());
            pageInfoBean.setUrl(entryDetail.getUrl());
            pageInfoBean.setTitle(entryDetail.getTitle());
            pageInfoBean.setParentId(AppConstants.tempValue);
        }
        return pageInfoBean;
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult entryTimeStampResult) {

    }

    @Override
    public void handleError(final boolean isRefresh, String flag, int code, String message) {
        // Only failures of the detail request change the empty layout; errors from other requests,
        // such as the timestamp, are ignored.
        if (flag.equals(RequestEntryDetailLogic.class.getName())) {
            emptyView.showState(9, message);
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        bindViews(rootView);
        //自动注入路由参数
        ARouter.getInstance().inject(this);
        // The web view must be assigned before initArguments, which may call loadUrl on it.
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        // Color 0 is fully transparent, and the background alpha is also set to 0 so the page
        // behind shows through.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        leftButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.ic_share_black);

        progressBar.setProgressDrawable(ThemeDrawables.getProgressDrawable(requireContext()));

        initArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume before the detail arrives records no page view.
        if (entryDetail != null) {
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.entryDetailParams(entryDetail));
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);

        // The bar hides once progress reaches 100: at 60 it shows 60, and at 100 it is set to 100
        // and hidden.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageInfoUtils.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (entryDetail != null) {
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.entryDetailParams(entryDetail));
        }
        if (presenter != null) {
            presenter.destroy();
            // Cleared so a later loadData creates a new presenter instead of reusing the destroyed
            // one.
            presenter = null;
        }
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
