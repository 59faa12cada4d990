/*
 * Shows a vote web page. Arguments give a vote id and an optional URL; a URL that is present loads
 * at once, and otherwise the presenter's detail result supplies it, along with whether sharing is
 * allowed. initWidget binds views, makes the web view transparent and calls initData4, which reads
 * the arguments and starts requestData; the presenter answers through handleVoteDetailResult or
 * handleError. The left button steps back through web history and finishes the activity, with no
 * confirmation, once none is left. Each resume rebuilds the web view's user agent with app and
 * user tags and records a page view once a result is held.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.news.VoteDetailPresenter;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.config.AppConstants;
import app.session.UserManager;
import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;
import app.ui.ThemeDrawables;

@Route(path = "/news/VoteDetailFragment")
public class VoteDetailFragment extends BaseWebViewFragment implements VoteDetailWrapper.View {
    public ImageButton leftBtn;
    public ImageButton rightBtn;
    public EmptyLayout emptyLayout;
    public FrameLayout fullScreenContainer;
    public ProgressBar progressBar;

    /**
     * Null until handleVoteDetailResult stores a result; sharing, statistics and buildPageInfo
     * read it.
     */
    public VoteDetailResult voteDetailResult;

    public View leftBtnView;
    public View rightBtnView;

    public VoteDetailWrapper.Presenter presenter;
    public String voteId;
    public int contentType;
    /**
     * From the "code_flag" argument; Bundle.getInt gives 0 when the key is absent, and a value of
     * 0 makes each detail result call PageInfoUtils.reportError.
     */
    public int codeFlag;
    public String contentUrl;
    /**
     * Set when initData4 loaded the argument URL, so the detail result's URL is not loaded over
     * it.
     */
    public boolean urlLoaded;
    /**
     * Captured once, on the first resume where webView exists, and reused after that as the base
     * for the tags.
     */
    private String baseUserAgent;


    private void bindViews(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        emptyLayout = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        fullScreenContainer = view.findViewById(R.id.fl_video);

        leftBtnView = view.findViewById(R.id.left_btn);
        rightBtnView = view.findViewById(R.id.right_btn);

        leftBtnView.setOnClickListener(this::onLeftClick);
        rightBtnView.setOnClickListener(this::onRightClick);

    }

    private void onLeftClick(View v) {
        onButtonClick(v);
    }

    private void onRightClick(View v) {
        onButtonClick(v);
    }

    /**
     * Left goes back in web history or, with none left, finishes the activity directly; right
     * opens the share sheet for the current result.
     */
    private void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(voteDetailResult);
            ShareHelper2.getInstance().showShareSheetWithMode(getActivity(), shareInfo, false);
        }
    }

    /**
     * Creates the presenter only if none is set, which is the case on first use or after onDestroy
     * cleared it, then requests the detail and the timestamp; empty-layout retries call this
     * again.
     */
    public final void requestData() {
        if (presenter == null) {
            presenter = new VoteDetailPresenter(getContext(), this);
        }
        VoteDetailParams params = new VoteDetailParams();
        params.setVoteId(voteId);
        presenter.requestVoteDetailResult(params);
        presenter.requestVoteTimeStamp();
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }


    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        bindViews(this.rootView);
        webView = this.rootView.findViewById(R.id.webView);
        // Color 0 plus alpha 0 leave the web view's background fully transparent.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeDrawables.getProgressDrawable(requireContext()));
        initData4();
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void initData4() {
        voteId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        // Example: an empty or null contentUrl sets error type 2 and waits for
        // handleVoteDetailResult to load the result's URL; a non-empty one loads now and sets
        // error type 4.
        if (!TextUtils.isEmpty(contentUrl)) {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.setErrorType(2);
        }
        emptyLayout.setOnLayoutClickListener(this::onRetry);
        requestData();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Example: progress 60 shows the bar, while 100 or more hides it.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Tag the user agent with the app id and the current user for the page.
            WebSettings settings = webView.getSettings();
            // Stays empty when UserManager has no user id, so the tag then ends in "userId/" with
            // nothing after it.
            String userId = "";
            if (!TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
                userId = UserManager.getInstance().getUserId();
            }
            if (baseUserAgent == null) {
                baseUserAgent = settings.getUserAgentString();
            }
            String userAgent = baseUserAgent;
            // Appends to the original user agent string, so repeated resumes do not repeat the tags.
            settings.setUserAgentString(userAgent
                    + " dravator MediaConvergenceXinhua xyApp appId/"
                    + DeviceAppIdHelper.getAppId()
                    + " userId/"
                    + userId);
            // When the configured extra agent differs from the fixed tag text, it is appended
            // after a space to the string just set; otherwise the tagged string stands. Example:
            // base "UA" becomes "UA <tags> appId/A userId/U", then "UA <tags> appId/A userId/U X"
            // for an extra agent X.
            if (!TextUtils.equals(AppFeatureConfig.getSheQuUserAgent(), "dravator MediaConvergenceXinhua xyApp")) {
                userAgent = settings.getUserAgentString();
                settings.setUserAgent(userAgent + " " + AppFeatureConfig.getSheQuUserAgent());
            }

        }
        // A page view is recorded only when a result is already held, so a resume before the first
        // result records nothing.
        if (voteDetailResult != null) {
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.voteParams(voteDetailResult));

        }
    }

    @Override
    public void setPresenter(VoteDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void handleVoteDetailResult(VoteDetailResult data) {
        voteDetailResult = data;
        // Runs before the null check, so a null result reports a bean with no fields set.
        if (codeFlag == 0){
            PageInfoUtils.reportError(buildPageInfo());
        }
        if (voteDetailResult == null) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
            // Loads the result's URL only if initData4 did not already load an argument URL.
            if (!urlLoaded){
                webView.loadUrl(data.getUrl());
            }
            // getIsShare() equal to 1 shows the share button; any other value hides it with GONE.
            if (voteDetailResult.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void handleError(boolean hasLocalData, String name, int code, String msg) {
        // Only failures of the detail request logic show the message in the empty layout; other
        // request names are ignored.
        if (name.equals(RequestVoteDetailLogic.class.getName())) {
            emptyLayout.showState(9, msg);
        }
    }


    @Override
    public void handleVoteTimeStamp(TimeStampResult timeStampResult) {

    }

    private void onRetry(View v) {
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration runs from the inherited enterTime, timed statistics need a loaded result, and
        // the presenter is destroyed and cleared last.
        PageInfoUtils.reportDuration(buildPageInfo(),1.0,enterTime);
        if (voteDetailResult != null) {
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.voteParams(voteDetailResult));
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Returns an empty bean when no result is held; otherwise it combines the argument content
     * type, the result's fields and AppConstants.tempValue as parent id.
     */
    private PageInfoBean buildPageInfo(){
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (voteDetailResult != null){
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(voteDetailResult.getId());
            pageInfoBean.setPubTime(voteDetailResult.getPublishTime());
            pageInfoBean.setUrl(voteDetailResult.getUrl());
            pageInfoBean.setTitle(voteDetailResult.getTitle());
            pageInfoBean.setParentId(AppConstants.tempValue);
        }
        return pageInfoBean;
    }

}
