/*
 * Shows a survey web page. Arguments give a survey id and an optional URL; a URL that is present
 * loads at once, and otherwise the presenter's detail result supplies it, along with whether
 * sharing is allowed. initWidget binds views, builds the leave-confirm dialog and then calls
 * initData3, which reads the arguments and starts requestData. The presenter answers through
 * handleSurveyDetailResult or handleError. Back navigation first steps through web history, and
 * only then asks the page, through isAlert(), whether to confirm before the activity is finished.
 * Resume and destroy report page views, duration and timed statistics from the stored result.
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
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.SurveyDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.config.AppConstants;
import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;
import app.ui.ThemeDrawables;

@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseWebViewFragment implements SurveyDetailWrapper.View {

    public ImageButton leftBtn;
    public ImageButton rightBtn;
    public EmptyLayout emptyLayout;
    public ProgressBar progressBar;
    public FrameLayout fullScreenContainer;

    /**
     * Null until handleSurveyDetailResult stores a result; the share button, statistics and
     * buildPageInfo all read it.
     */
    public SurveyDetailResult surveyDetailResult;
    /**
     * Built once in createDialog during initWidget; showLeaveDialog relies on it already existing.
     */
    public CommonDialogFragment dialogFragment;

    /**
     * Looked up with the same ids as leftBtn and rightBtn, so they refer to the same views; the
     * click listeners are set through these.
     */
    public View leftBtnView;
    public View rightBtnView;

    public SurveyDetailWrapper.Presenter presenter;
    public String surveyId;
    public int contentType;
    /**
     * Read from the "code_flag" argument. Bundle.getInt returns 0 when the key is absent and
     * newInstance never writes it, so instances built there call PageInfoUtils.reportError on
     * every detail result.
     */
    public int codeFlag;
    public String contentUrl;
    /**
     * Set when the argument URL was loaded at start, so handleSurveyDetailResult does not replace
     * it with the result's URL.
     */
    public boolean urlLoaded;


    /**
     * Passes an empty link URL, which TextUtils.isEmpty treats like a missing one, so the page
     * waits for the detail result's URL.
     */
    public static SurveyDetailFragment newInstance(String contentId, int contentType) {
        return newInstance(contentId, contentType, "");
    }

    public static SurveyDetailFragment newInstance(String contentId, int contentType, String linkUrl) {
        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putInt("contentType", contentType);
        args.putString("contentUrl", linkUrl);

        SurveyDetailFragment fragment = new SurveyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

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

    // The page reports "1" when leaving should be confirmed first.
    private void showLeaveDialog() {
        // The callback runs with the script's result; the dialog's confirm button also finishes
        // the activity, so both paths end the same way once the user agrees.
        webView.evaluateJavascript("javascript:isAlert()", value -> {
            if (value.equals("1")) {
                dialogFragment.showDialog(getChildFragmentManager());
            } else {
                getActivity().finish();
            }
        });
    }

    /**
     * Creates the presenter only when none is set (first call, or after onDestroy cleared it),
     * then asks for both the detail and the timestamp; retries from the empty layout come back
     * here.
     */
    private void requestData() {
        if (presenter == null) {
            presenter = new SurveyDetailPresenter(getContext(), this);
        }
        SurveyDetailParams params = new SurveyDetailParams();
        params.setSurveyId(surveyId);
        presenter.requestSurveyDetailResult(params);
        presenter.requestSurveyTimeStamp();
    }

    private void onLeftClick(View v) {
        onButtonClick(v);
    }

    private void onRightClick(View v) {
        onButtonClick(v);
    }

    /**
     * Both buttons route here and are told apart by view id: the left one backs through web
     * history first, and the right one opens the share sheet built from the current result.
     */
    private void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                showLeaveDialog();
            }
        } else if (id == R.id.right_btn) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(surveyDetailResult);
            ShareHelper2.getInstance().showShareSheetWithMode(getActivity(), shareInfo, false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }


    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        bindViews(this.rootView);
        // webView is assigned before initData3 runs, because initData3 may load a URL into it at
        // once and the presenter callbacks started there use it too.
        ARouter.getInstance().inject(this);
        webView = this.rootView.findViewById(R.id.webView);
        // Color 0 plus alpha 0 make the web view's background fully transparent, so the layout
        // behind shows through.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeDrawables.getProgressDrawable(requireContext()));
        createDialog();
        initData3();
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
        // Hands the rendered body height to the page's App.resize script function once loading
        // ends.
        view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
    }

    public void initData3() {
        surveyId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        // Example: a contentUrl of "" or null takes the else branch, sets error type 2 and leaves
        // loading to handleSurveyDetailResult; a non-empty URL loads now and sets error type 4.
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
    public boolean onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                // Stepping back handles the press, so the host does not also handle it.
                return true;
            } else {
                // With no history left the press is still consumed, and showLeaveDialog decides
                // between showing the dialog and finishing the activity.
                showLeaveDialog();
                return true;
            }
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Example: progress 60 keeps the bar visible, while 100 hides it.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void setPresenter(SurveyDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void handleSurveyDetailResult(SurveyDetailResult data) {
        surveyDetailResult = data;
        // Runs before the null check, so with a null result buildPageInfo returns a bean with no
        // fields set.
        if (codeFlag == 0){
            PageInfoUtils.reportError(buildPageInfo());
        }
        if (surveyDetailResult == null) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
            if (!urlLoaded){
                // Loads the result's URL only when no argument URL was loaded in initData3.
                webView.loadUrl(data.getUrl());
            }
            // getIsShare() equal to 1 shows the share button; any other value removes it from the
            // layout with GONE.
            if (surveyDetailResult.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void handleError(boolean hasLocalData, String name, int code, String msg) {
        // Only errors from the detail request logic change the empty layout; errors from any other
        // request name leave it as it is.
        if (name.equals(RequestSurveyDetailLogic.class.getName())) {
            emptyLayout.showState(9, msg);
        }
    }


    @Override
    public void handleSurveyTimeStamp(TimeStampResult timeStampResult) {

    }

    private void onRetry(View v) {
        requestData();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration is measured from the inherited enterTime, timed statistics need a loaded
        // result, and the presenter is destroyed and cleared last.
        PageInfoUtils.reportDuration(buildPageInfo(),1.0,enterTime);
        if (surveyDetailResult != null) {
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.surveyParams(surveyDetailResult));
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

    }



    public final void createDialog() {
        // The builder callback receives the inflated dialog root, where bindDialogButtons wires
        // cancel to dismiss and confirm to finish the activity.
        dialogFragment = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_confirm)
                .build(this::bindDialogButtons);
    }

    private void onDialogCancel(View v) {
        dialogFragment.dismiss();
    }

    private void onDialogConfirm(View v) {
        getActivity().finish();
    }

    private void bindDialogButtons(View root) {
        View btLeft = root.findViewById(R.id.tv_left);
        View btRight = root.findViewById(R.id.tv_right);
        btLeft.setOnClickListener(this::onDialogCancel);
        btRight.setOnClickListener(this::onDialogConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surveyDetailResult != null) {
            // Page views are recorded only when a result is already held, so a resume before the
            // first result arrives records nothing.
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.surveyParams(surveyDetailResult));
        }
    }

    /**
     * Fills the bean only when a result exists; the content type comes from the arguments and the
     * parent id from AppConstants.tempValue.
     */
    private PageInfoBean buildPageInfo(){
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (surveyDetailResult != null){
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(surveyDetailResult.getId());
            pageInfoBean.setPubTime(surveyDetailResult.getPublishTime());
            pageInfoBean.setUrl(surveyDetailResult.getUrl());
            pageInfoBean.setTitle(surveyDetailResult.getTitle());
            pageInfoBean.setParentId(AppConstants.tempValue);
        }
        return pageInfoBean;
    }
}
