/*
 * Shows a horizontal strip of live radio channels, plays the selected one in an embedded player,
 * and feeds the same channel to a tabbed pager of detail pages. A lazy resume or a pull-to-refresh
 * calls requestLiveList, which lazily creates the presenter; the presenter then calls back
 * handleLiveListResult or handleError. Every way of choosing a channel goes through selectChannel:
 * item taps, the all-channels dialog and the player's radio listener. selectChannel updates the
 * adapter selection, the pager, the player and the page report in that order. Pausing the fragment
 * schedules a delayed player pause, and resuming cancels it or resumes playback when that pause
 * really stopped it.
 */
package app.rft;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RFTShareEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.base.BaseFragmentAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import adapter.RadioChannelAdapter;
import adapter.RtfFragmentAdapter;

import app.player.XYVideoManager;
import app.ui.ChannelStatistic;
import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import live.LivePlaybackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reachable through the ARouter path; implementing RtfListWrapper.View lets the presenter deliver
 * the live-list result and errors back to this fragment.
 */
@Route(path = "/rft/rftListenerRadioFragment")
public class RftListenerRadioFragment2 extends BaseRecyclerFragment<FragmentRftListenerRadioBinding>
        implements RtfListWrapper.View {

    /**
     * Sent as the request type in LiveListParams. A value of 2 switches reportPageView to content
     * types 23 and 27 instead of 22 and 26, and makes onResume show the cover image.
     */
    @Autowired
    public int type;
    /**
     * Preferred channel: its id picks the initial selection from the fetched list, and its name
     * labels the start and stop statistics; both steps are skipped while it is null.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Set by setPresenter or created on first request; destroyed and nulled in onDestroy so a
     * later request would build a fresh one.
     */
    public RtfListWrapper.Presenter presenter;
    public RtfFragmentAdapter pagerAdapter;
    public ChannelStatistic scrollHelper;
    public long startTime;
    public XYRadioPlayer player;
    /**
     * Set only when pauseIfPlaying finds the player in state 2, and cleared in onResume once
     * playback is resumed.
     */
    public boolean wasPlaying;
    /**
     * Kept as one instance so that removeCallbacks in onResume cancels exactly the runnable that
     * onPause posted.
     */
    private final Runnable pauseRunnable = this::pauseIfPlaying;

    /**
     * Obtained in onCreate; pauseIfPlaying asks it whether anything is playing, so it must be set
     * before the first onPause.
     */
    public BaseFragmentAdapter audioHelper;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // A channel in the saved or passed bundle replaces any earlier value, and may itself
            // be null.
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // 参数获取
        type = getArguments().getInt("type");
        emptyLoad.showLoading();

        // Runs after type was read by hand, so injected @Autowired values from the arguments can
        // overwrite it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent 12dp gaps between items, plus one before the first item and one after the
        // last.
        return new GridItemDivider.Builder(context)
                .size(R.dimen.dimen12)
                .color(R.color.trans)
                .showFirstDivider()
                .showLastDivider().build();
    }

    @Override
    public BaseQuickAdapter<RTFLiveBean, BaseViewHolder> getRecyclerAdapter() {
        return new RadioChannelAdapter();
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Releases every other managed player before this fragment builds its own.
        XYVideoManager.releaseAll();

        int colorPrimary = AppThemeInstance.getInstance().getThemeColor();

        pagerAdapter = new RtfFragmentAdapter(this);
        // The pager does not restore its own state, so its page content always comes from the
        // adapter.
        viewBinding.viewPager.setSaveEnabled(false);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posts RftStartTimeEvent(true) each time the third page (index 2) becomes
                // selected, not just the first time.
                if (position == 2) {
                    RftStartTimeEvent event = new RftStartTimeEvent(true);
                    EventBus.getDefault().post(event);
                }
            }
        });
        viewBinding.tlTabs.setTabTextColors(ContextCompat.getColor(context, R.color.black), colorPrimary);
        viewBinding.tlTabs.setSelectedTabIndicatorColor(colorPrimary);
        // For variants D1 and X the tab strip is hidden, but a mediator is still attached using
        // the other title array, so the tabs and pages stay paired.
        if (SiteConfigHelper.isVariantD1() || SiteConfigHelper.isVariantX()) {
            viewBinding.tlTabs.setVisibility(View.GONE);
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager,
                    (tab, position) -> setAywTabTitle(tab, position)).attach();
        } else {
            viewBinding.tlTabs.setVisibility(View.VISIBLE);
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager,
                    (tab, position) -> setTabTitle(tab, position)).attach();
        }

        viewBinding.ivAllChannel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores a tap that arrives too soon after the previous one.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }

                // The dialog's top offset is the container's on-screen y minus the status bar
                // height; for example, y 300 with a 60px bar gives 240.
                int[] locality = new int[2];
                viewBinding.llChannelContainer.getLocationOnScreen(locality);

                int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);

                LiveChannelDialog liveChannelDialog = LiveChannelDialog.newInstance(locality[1] - statusBarHeight,
                        ((RadioChannelAdapter) adapter).getSelectedChannel(),
                        (ArrayList<RTFLiveBean>) adapter.getData());
                liveChannelDialog.setListener(rtfLiveBean -> {
                    // Link type 1 opens its other URL in the web page route, with WebBean type 4
                    // and a request to use the HTML title; the current selection stays unchanged.
                    if (rtfLiveBean.getLinkType() == 1) {
                        ARouter.getInstance().build("/main/url")
                                .withParcelable("web_bean", new WebBean(4,
                                        rtfLiveBean.getTitle(),
                                        rtfLiveBean.getOtherUrl()))
                                .withBoolean("getHtmlTitle", true).navigation();
                    } else {
                        // Scrolls the chosen channel into view before selecting it.
                        recyclerView.scrollToPosition(adapter.getItemPosition(rtfLiveBean));
                        selectChannel(rtfLiveBean);
                    }
                });
                liveChannelDialog.show(getChildFragmentManager(), this.getClass().getSimpleName());
            }
        });
        viewBinding.ivShare.setOnClickListener(this::onShareClick);

        player = viewBinding.audioPlayer;
        // The player reports a position, and playItemAt ignores any position outside the current
        // list.
        player.setRadioPlayListener(this::playItemAt);
    }

    private void onShareClick(View view) {
        share();
    }

    private void showEmptyState(String msg) {
        BaseQuickAdapter adapter = this.adapter;
        // Shows the empty view only when nothing is listed, so an error after a successful load
        // keeps the old channels visible.
        if (adapter == null || adapter.getItemCount() <= 0) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, msg);
        }
    }

    private void reportChannelStop() {
        if (channel != null) {
            // Reports false with the channel name; nothing is sent when no channel was passed in.
            AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
        }
    }

    private void reportChannelStart() {
        if (channel != null) {
            // startTime is refreshed only when a channel exists, so it keeps its old value
            // otherwise.
            startTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
        }
    }

    private void share() {
        // Shares whichever channel the adapter currently marks as selected.
        RTFLiveBean liveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        ShareInfo shareInfo = ShareInfo.getShareInfo(liveBean);
        ShareHelper2.getInstance().showShareSheetIfAllowed(getActivity(), shareInfo, false, true);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    public final void requestLiveList() {
        if (presenter == null) {
            // Lazy creation covers the case where setPresenter was never called.
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams liveListParams = new LiveListParams();
        liveListParams.setType(type);
        presenter.requestLiveList(liveListParams);
    }

    /**
     * set tab title
     */
    public final void setTabTitle(TabLayout.Tab tab, int position) {
        // Indexes the string array by pager position, so the array needs at least as many entries
        // as the pager has pages.
        tab.setText(context.getResources().getStringArray(R.array.rtf_radio_channels)[position]);
    }

    public final void setAywTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(context.getResources().getStringArray(R.array.ayw_rtf_radio_channels)[position]);
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {

        // Ends the refresh animation and leaves the loading state before the list is rebuilt.
        refreshLayout.finishRefresh();
        emptyLoad.showSuccess();

        List<RTFLiveBean> liveBeans = result.getList();

        if (liveBeans == null || liveBeans.isEmpty()) {
            // A null or empty result clears the list, and the empty view is then shown below.
            adapter.setList(null);
        } else {
            adapter.setList(liveBeans);
            RTFLiveBean liveBean = liveBeans.get(0);
            // Defaults to the first channel at index 0 when no preferred channel matches.
            int selIndex = 0;
            if (channel != null) {
                // channel to index
                String channelId = channel.getId();
                // The loop does not break, so if several entries share the id, the last one wins.
                for (int i = 0; i < liveBeans.size(); i++) {
                    if (TextUtils.equals(liveBeans.get(i).getId(), channelId)) {
                        liveBean = liveBeans.get(i);
                        selIndex = i;
                    }
                }
            }

            // A new helper is built for each result before selectChannel, so its refresh works on
            // the fresh list.
            scrollHelper = new ChannelStatistic(this, (RadioChannelAdapter) adapter);
            selectChannel(liveBean);

            // Scrolls to the item just before the selection, so the selection is not pinned to the
            // left edge; for example, index 5 scrolls to 4 and index 0 stays at 0.
            recyclerView.scrollToPosition(selIndex > 0 ? selIndex - 1 : selIndex);
        }
        // Runs after the list is set, so it only shows the empty view when the adapter still has
        // no items.
        showEmptyState(getString(R.string.error_no_live_data));
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {

    }

    @Override
    public void handleError(boolean toast, String cmd, int errorCode, String errorMsg) {
        refreshLayout.finishRefresh();
        showEmptyState(getString(R.string.error_nodata));

        // Only a failed live-list request releases the player; other failed commands leave
        // playback running.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(cmd)) {
            if (player != null) {
                player.release();
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Every lazy resume fetches the list again, which re-selects a channel and restarts the
        // player.
        requestLiveList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass teardown, and the presenter is destroyed
        // afterwards.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The video manager gets the first chance to consume back, for example to leave
        // fullscreen.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RFTShareEvent event) {
        share();
    }

    /**
     * Item点击后播放该频道
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The clicked item is taken from the adapter that delivered the click.
        RTFLiveBean live = (RTFLiveBean) adapter.getItem(position);

        RadioChannelAdapter baseQuickAdapter = (RadioChannelAdapter) adapter;

        // Tapping the channel that is already selected does nothing, which avoids restarting its
        // stream; this assumes a channel is already selected.
        if (!TextUtils.equals(live.getId(), baseQuickAdapter.getSelectedChannel().getId())) {
            if (live.getLinkType() == 1) {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4,
                                live.getTitle(),
                                live.getOtherUrl()))
                        .withBoolean("getHtmlTitle", true).navigation();
            } else {
                selectChannel(live);
            }
        }
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        reportChannelStop();
        // The pause waits 600 ms on the player view, so an onResume within that window cancels it
        // and playback never stops.
        player.postDelayed(pauseRunnable, 600L);
    }

    /**
     * 继续
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cancels a pause that has not yet run.
        player.removeCallbacks(pauseRunnable);
        reportChannelStart();
        if (wasPlaying) {
            // Resumes only when no float window is showing; if one is showing, wasPlaying stays
            // true for a later resume.
            if (!FloatWindow.isShowing()) {
                wasPlaying = false;
                player.onVideoResume();
            }
            // For type 2 the cover image is made visible again after a pause.
            if (type == 2) {
                player.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pagerAdapter != null) {
            // Rebinds the current pager page each time the fragment starts.
            pagerAdapter.notifyItemChanged(viewBinding.viewPager.getCurrentItem());
        }
    }

    public final void pauseIfPlaying() {

        // Pauses only when audioHelper reports playback, and records whether the player itself was
        // in state 2 before pausing.
        if (audioHelper.isPlaying()) {
            if (player.getCurrentState() == 2) {
                wasPlaying = true;
            }
            player.onVideoPause();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        audioHelper = BaseFragmentAdapter.getInstance(BaseApplication.instance());
    }

    /**
     * A playback report uses the EPG entry's fields and a live report uses the channel's fields.
     * If the needed bean is null, an empty PageInfoBean is still sent.
     */
    public final void reportPageView(boolean isPlayback, RTFLiveBean channel, EPGBean epgBean) {
        PageInfoBean pageInfo = new PageInfoBean();
        if (isPlayback) {
            if (epgBean != null) {
                pageInfo.setContentId(epgBean.getId());
                pageInfo.setTitle(epgBean.getTitle());
                pageInfo.setUrl(epgBean.getPlayBackUrl());
                pageInfo.setPubTime(epgBean.getCreatetime());
                // Type 2 gives 27, and any other type gives 26.
                pageInfo.setContentType(type == 2 ? 27 : 26);
            }
        } else {
            if (channel != null) {
                pageInfo.setContentId(channel.getId());
                pageInfo.setTitle(channel.getChannelName());
                pageInfo.setUrl(channel.getUrl());
                pageInfo.setPubTime(channel.getCreatetime());
                // Live codes follow the same pattern: 23 for type 2 and 22 otherwise.
                pageInfo.setContentType(type == 2 ? 23 : 22);
            }
        }
        PageInfoUtils.reportError(pageInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        EPGBean epgBean = event.getEpgBean();
        RTFLiveBean liveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        // Program changes for any channel other than the selected one are ignored, so a stale
        // event cannot switch the player.
        if (liveBean != null && TextUtils.equals(liveBean.getId(), event.getBelongToChannelId())) {
            boolean isLive = event.isLive();
            LivePlaybackHelper.INSTANCE.setupPlayer(type, isLive, player, liveBean,
                    epgBean, true);
            // A program change always reports as playback, even when the event says the program is
            // live.
            reportPageView(true, liveBean, epgBean);
        }
    }

    public final void playItemAt(int position) {
        List list = adapter.getData();
        // An empty list or an out-of-range position returns without changing anything.
        if (list == null || list.isEmpty() || (position < 0 || position >= list.size())) {
            return;
        }
        RTFLiveBean liveBean = (RTFLiveBean) list.get(position);
        selectChannel(liveBean);
    }

    /**
     * 选择频道
     *
     * @param liveBean 选中的频道
     */
    public void selectChannel(RTFLiveBean liveBean) {
        ((RadioChannelAdapter) adapter).setSelectedChannel(liveBean);
        // The statistics helper is refreshed only after a list result has created it.
        if (scrollHelper != null) {
            scrollHelper.refresh();
        }

        // Every pager page is rebuilt against the new channel.
        pagerAdapter.setLiveBean(liveBean);
        pagerAdapter.notifyDataSetChanged();

        setupPlayer(liveBean);

        reportPageView(false, liveBean, null);
    }

    public final void setupPlayer(RTFLiveBean liveBean) {

        String url = liveBean.getUrl();
        // Audio mode is turned on when the broadcast image flag is 0.
        player.setAudio(liveBean.getIsBroadcastImg() == 0);
        // Stops the previous stream before the new URL is set up.
        player.stop();
        player.setUpLazy(url, false, null, null, liveBean.getChannelName());
        player.loadCover(liveBean.getCoverImg(),
                R.drawable.vc_default_image_16_9);
        player.setLive(true);
        player.setLiveBean(liveBean);
        player.setThumbPlay(true);
        // Touches on the thumbnail go to the surface container, and clicks are consumed without
        // action.
        player.getThumbImageViewLayout().setOnTouchListener(this::onThumbTouch);
        player.getThumbImageViewLayout().setOnClickListener(RftListenerRadioFragment2::onThumbClick);
        player.setShowSmall(false);
        player.hideProgressWidgets();
        player.setPlayButtonPosition(1);
        player.getBackButton().setVisibility(View.INVISIBLE);
        player.getTitleTextView().setVisibility(View.VISIBLE);

        // Clears state left by any earlier playback before the live setup.
        player.clearVodState();

        // When a stream completes, the player leaves fullscreen if needed and stops non-audio
        // playback.
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        // The fullscreen button opens window fullscreen through onFullscreenClick.
        player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(true);
        // Clicking start programmatically begins playback straight after setup.
        player.getStartButton().performClick();

        // A channel with no URL is still configured, but its player is released right after the
        // start attempt.
        if (TextUtils.isEmpty(url)) {
            player.release();
        }
    }

    /**
     * Forwards touches on the thumbnail to the player's surface container.
     */
    public final boolean onThumbTouch(View v, MotionEvent event) {
        // Returns true so the thumbnail consumes the touch after forwarding it.
        player.getSurface_container().dispatchTouchEvent(event);
        return true;
    }

    public final void onFullscreenClick(View v) {
        // Opens window fullscreen, passing false and then true.
        player.startWindowFullscreen(context, false, true);
    }

    /**
     * Consumes thumbnail clicks without further action.
     */
    public static void onThumbClick(View v) {
    }

}
