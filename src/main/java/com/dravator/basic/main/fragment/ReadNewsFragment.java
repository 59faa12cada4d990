/*
 * Shows one newspaper issue in a web view. initData either loads the issue passed in the arguments
 * through updateUI, or asks the presenter for the latest issues; the reply arrives in
 * handlePaperLastPeriod, which fills paperList, stores the first entry in the static
 * lastPeriodBean and loads it. The header buttons route through onViewClick to close the activity,
 * open the issue picker with paperList, or share the current page. Page titles reported by the
 * WebChromeClient are kept for sharing. The text-to-speech service is looked up lazily, resumed on
 * pause and on a handled back press, and stopped when the view is destroyed.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.main.ReadNewsPaperPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;

import java.util.ArrayList;

import app.player.XYVideoManager;

import app.ui.ShareHelper2;

@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends BaseWebViewFragment
        implements ReadNewsPaperWrapper.View {

    /**
     * Static, so it is shared by every instance. initData overwrites it from the arguments
     * (possibly with null), and handlePaperLastPeriod overwrites it with the first issue; onResume
     * and the share button read it.
     */
    public static LastPeriodBean lastPeriodBean;

    public RelativeLayout headLayout;
    public ImageView backButton;
    public TextView titleView;
    public ImageView readPicView;
    public LinearLayout changeLayout;
    public ImageView shareButton;
    public LRecyclerView recyclerView;

    public EmptyLayout emptyLayout;

    public boolean showLeftBack = false;

    public boolean openList = false;

    public ReadNewsPaperWrapper.Presenter presenter;

    /**
     * Static one-shot flag: onResume reloads lastPeriodBean only when it is true, and resets it to
     * false.
     */
    public static boolean isSelected = false;

    /**
     * Each presenter reply is appended without clearing, so entries from earlier replies stay in
     * the list.
     */
    public ArrayList<LastPeriodBean> paperList = new ArrayList<>();

    /**
     * Set only to non-empty page titles; while it is empty, sharing falls back to the issue name.
     */
    public String title;

    // When set, the web view history is cleared after the next page load
    public boolean pendingClearHistory;

    public View backView, changeView, shareView;

    @Override
    public int getContentView() {
        return R.layout.fragment_read_news;
    }

    public TtsService ttsService;

    /**
     * The lookup is repeated on each call until it yields a non-null service, so every caller
     * still null-checks the result.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    @Override
    public void handleError(boolean refresh, String data, int page, String key) {
        // All arguments are ignored; any failed request switches the empty layout to type 1.
        emptyLayout.setErrorType(1);
    }

    @Override
    public void handlePaperLastPeriod(PaperLastPeriodResult result) {
        // Type 4 is set first and is replaced by type 9 when the reply has a null or empty list.
        emptyLayout.setErrorType(4);
        if (result.getList() != null) {
            paperList.addAll(result.getList());
        }
        if (result.getList() == null || result.getList().isEmpty()) {
            emptyLayout.setErrorType(9);
        } else {
            readPicView.setVisibility(View.VISIBLE);
            lastPeriodBean = result.getList().get(0);
            updateUI(lastPeriodBean);
            // openList comes from the arguments, so the picker opens right after an issue list
            // arrives only when the caller asked for it.
            if (openList) {
                SelectedNewsPaperActivity.startPaperActivity(activity, paperList);
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Views and webView must be bound before initData, because initData may call updateUI,
        // which uses titleView, webView and shareButton.
        initViews(rootView);
        webView = rootView.findViewById(R.id.webView);
        initData();
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped so a blank report does not erase the last known title.
                if (!TextUtils.isEmpty(title)) {
                    ReadNewsFragment.this.title = title;
                }
            }
        });
    }

    private void initViews(View view) {
        headLayout = view.findViewById(R.id.rl_head);
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_name);
        readPicView = view.findViewById(R.id.iv_read_pic);
        changeLayout = view.findViewById(R.id.ll_change);
        shareButton = view.findViewById(R.id.iv_share);
        recyclerView = view.findViewById(R.id.rec_read);
        emptyLayout = view.findViewById(R.id.empty_view);
        backView = view.findViewById(R.id.iv_back);
        changeView = view.findViewById(R.id.ll_change);
        shareView = view.findViewById(R.id.iv_share);
        // backView and backButton refer to the same view id; all three listeners hand the click to
        // onViewClick, which branches on the id.
        backView.setOnClickListener(v -> onViewClick(v));
        changeView.setOnClickListener(v -> onViewClick(v));
        shareView.setOnClickListener(v -> onViewClick(v));
    }

    private void initData() {
        emptyLayout.setErrorType(2);
        ARouter.getInstance().inject(this);
        // getArguments() must be non-null here, or this call throws. A missing "lastPeriodBean"
        // makes the fragment request the latest issues instead.
        lastPeriodBean = getArguments().getParcelable("lastPeriodBean");
        // A presenter given earlier through setPresenter is kept; one is created only if none
        // exists.
        if (null == presenter) {
            presenter = new ReadNewsPaperPresenter(getContext(), this);
        }
        if (null != lastPeriodBean) {
            updateUI(lastPeriodBean);
        } else {
            presenter.requestPaperLastPeriod();
        }

        showLeftBack = getArguments().getBoolean("SHOW_LEFT_BACK", false);
        openList = getArguments().getBoolean("openList", false);
        if (showLeftBack) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            // Without a back button the header grows to cover the status bar. For example, a 24 px
            // status bar at density 2 gives 24 + 98 = 122 px of height, with the top 24 px used as
            // padding. The cast assumes the header sits in a LinearLayout.
            int statusHeight = DisplayUtils.getStatusBarHeight(activity);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
            layoutParams.height = statusHeight + DisplayUtils.dp2px(49.0f);
            headLayout.setLayoutParams(layoutParams);
            headLayout.setPadding(0, statusHeight, 0, 0);
        }
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != lastPeriodBean) {
                    updateUI(lastPeriodBean);
                } else {
                    presenter.requestPaperLastPeriod();
                }
            }
        });
        initFontSize();
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // History is cleared only after the load finishes, so earlier pages are dropped. The flag
        // is reset after every finished page, so it applies to a single load.
        if (pendingClearHistory) {
            view.clearHistory();
        }
        pendingClearHistory = false;
        if (null != emptyLayout) {
            emptyLayout.setErrorType(4);
        }
        // Font size is applied again after each page only when isNotHonorDevice() returns false.
        if (!AppFeatureConfig.isNotHonorDevice()) {
            initFontSize();
        }
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public boolean onBackPressed() {
        boolean backFlag = super.onBackPressed();
        // TTS is resumed only when the base class handled the back press.
        if (backFlag) {
            if (getTtsService() != null) {
                getTtsService().resume();
            }
        }
        return backFlag;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoView player = XYVideoManager.getInstance().getAudioPlayer();
        if (null != player) {
            player.onVideoPause();
        }
        if (getTtsService() != null) {
            getTtsService().resume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a second resume does nothing. History is
        // cleared 500 ms after the new URL starts loading.
        if (isSelected) {
            isSelected = false;
            updateUI(lastPeriodBean);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 500);
        }
    }

    public final void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.ll_change) {
            // Does nothing until at least one issue list has arrived.
            if (paperList.size() > 0) {
                SelectedNewsPaperActivity.startPaperActivity(activity, paperList, 1);
            }
        } else if (id == R.id.iv_share) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = webView.getUrl();
            // lastPeriodBean must be non-null here; the page title wins over the issue name when
            // one was received.
            shareInfo.shareTitle = TextUtils.isEmpty(title) ? lastPeriodBean.getName() : title;
            shareInfo.shareSummary = null;
            shareInfo.id = lastPeriodBean.getId();
            shareInfo.hideReport = true;
            ShareHelper2.getInstance().showShareSheetWithMode(getActivity(), shareInfo, false);
        }
    }

    /**
     * Callers must pass a non-null bean. The share button stays hidden until an issue has been
     * loaded this way.
     */
    public void updateUI(LastPeriodBean lastPeriodBean) {
        titleView.setText(lastPeriodBean.getName());
        webView.loadUrlWithCheck(lastPeriodBean.getUrl(), true);
        shareButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void setPresenter(ReadNewsPaperWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and nulled so later callbacks cannot reach a destroyed
        // presenter.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getTtsService() != null) {
            getTtsService().stop();
        }
    }
}
