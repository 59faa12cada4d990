/*
 * Shows live channels in a carousel with an embedded player, plus a channel strip, a
 * featured-program list and a paged on-demand list, all filled by the presenter through the
 * RtfListWrapper.View callbacks. Loading starts in onLazyLoadResume or onRefresh. The live-list
 * result builds the carousel and strip, restores the saved channel, and requests current programs
 * and today's EPG. The program result sets channelId, which then drives the featured-program
 * request. Selecting a page tears down the old player and attaches a new one to the page after a
 * delay. The EPG list drives a one-shot Timer that re-runs the schedule at the next program start.
 */
package app.rft;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftEerduosBinding;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.base.AppStateMonitor;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import adapter.EerduosChannelAdapter;
import adapter.EerduosProgramAdapter;
import adapter.OnDemandAdapter;

import app.decoration.EdgeDividerDecoration;
import app.decoration.GridSpacingDecoration;
import com.yhao.floatwindow.FloatWindow;
import imageloader.ImageLoader;
import live.LivePlaybackHelper;
import app.pager.ItemBinder;
import app.player.XYVideoManager;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/rft/rftEEDSFragment")
public class RftEedsFragment extends BaseRecyclerFragment<FragmentRftEerduosBinding> implements RtfListWrapper.View {

    /**
     * Created lazily in loadLiveList when setPresenter has not supplied one; destroyed and set to
     * null in onDestroy.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Splits behaviour across the fragment: type 1 pauses immediately on onPause, while type 2
     * gets audio mode, a notifier and the background audio handover. initData reads it from the
     * "type" argument before ARouter injection runs.
     */
    @Autowired
    public int rftType;
    /**
     * Optional. When it is null the statistics calls are skipped; content type 1 disables
     * pull-to-refresh in initWidget.
     */
    @Autowired(name = "channel")
    public ChannelBean channelBean;
    public long resumeTime;
    /**
     * The player attached to the selected carousel page, or null when none is attached.
     * attachPlayer replaces it, and a page change releases and clears it.
     */
    public XYTVPlayer tvPlayer;
    public ListAudioPlayer audioPlayer;
    public PagerSnapHelper snapHelper;
    public EerduosChannelAdapter channelAdapter;
    public EerduosProgramAdapter programAdapter;
    /**
     * channelId comes from the selected channel's live-program entry and filters the
     * featured-program request. playUrl is cleared on every page change and when playback
     * auto-completes.
     */
    public String channelId, playUrl;
    /**
     * The channel at the page the player was last attached to; FloatWindowClickListener and
     * onPause read it.
     */
    public RTFLiveBean liveBean;
    public AppStateMonitor baseHelper;
    /**
     * Set in onPause when the player was playing, or when the floating window plays this same
     * channel; onResume consumes it to restart playback.
     */
    public boolean pausedWhilePlaying;
    /**
     * The RecyclerView that ViewPager2 keeps as its first child. It is used to find page views
     * that can host the player; while it is null, page changes never attach a player.
     */
    public RecyclerView carouselRecycler;
    /**
     * Keyed by channel id and filled by handleNewsLiveProgramList. Entries are overwritten per
     * channel and never removed here.
     */
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();
    public int selectedPage = 1;
    /**
     * Fixed when the fragment is constructed. It switches featured-list paging, the grid layout,
     * the small-window button and the background audio handover.
     */
    public final boolean isSimpleMode = SiteConfigHelper.isSimpleModeSite();

    /**
     * One-shot timer for the next EPG boundary. Every reschedule cancels the previous timer and
     * creates a new one, because a cancelled java.util.Timer cannot accept further tasks.
     */
    public Timer scheduleTimer;
    /**
     * scheduleEpgRefresh scans this list in order and stops at the first entry that has not yet
     * ended. List order therefore decides which entry counts as the current program.
     */
    public List<EPGBean> epgList = new ArrayList<>();
    /**
     * scheduleEpgRefresh replaces this task with one that always refreshes. This version re-scans
     * the EPG unless the fragment is resumed and visible with its player paused.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            // Timer tasks run on the timer's own thread, and refreshing the EPG touches views and
            // the player, so the work is posted to the UI thread.
            activity.runOnUiThread(() -> {
                if (!isResumed() || !isVisible() || !getUserVisibleHint()) {
                    refreshEpg();
                } else if (tvPlayer == null || tvPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
                    refreshEpg();
                }
            });
        }
    };

    /**
     * In simple mode the featured-program request, paged by pageNum, takes the place of the
     * on-demand request. Otherwise one page of on-demand programs is requested with an empty
     * program id, and handleVodProgramList receives it.
     */
    private void loadVodPrograms() {
        if (isSimpleMode) {
            loadVodNoCategory();
        } else {
            VodProgramListParams vodProgramListParams = new VodProgramListParams();
            vodProgramListParams.setPageNum(pageNum);
            vodProgramListParams.setPageSize(pageSize);
            vodProgramListParams.setProgramId("");
            vodProgramListParams.setType(rftType);
            presenter.requestVodProgramList(vodProgramListParams);
        }
    }

    /**
     * Called on every live-list result, including a null or empty one. It binds one cover page per
     * channel and turns page selection into a full channel switch.
     */
    private void setupCarousel(final List<RTFLiveBean> liveList) {
        viewBinding.carousel.setVisibility(View.VISIBLE);
        viewBinding.carousel.setMarginToParent(16);
        viewBinding.carousel.setPages(new ItemBinder<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View view, RTFLiveBean data) {
                ImageView iv_cover = view.findViewById(R.id.iv_img);
                ImageView iv_share = view.findViewById(R.id.iv_share);
                ImageLoader.with(context).placeholder(R.drawable.vc_default_image_16_9)
                        .load(data.getCoverImg())
                        .into(iv_cover);
                iv_share.setOnClickListener(view1 -> {
                    ShareInfo shareInfo = ShareInfo.getShareInfo(data);
                    ShareHelper2.getInstance().showShareSheetIfAllowed(getActivity(), shareInfo, false, true);
                });

            }
        }, liveList);
        // ViewPager2 holds its pages in an internal RecyclerView as child 0. Keeping a reference
        // lets the code look up a page's view by adapter position.
        final ViewPager2 viewPager2Carousel = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2Carousel != null) {
            View child = viewPager2Carousel.getChildAt(0);
            if (child instanceof RecyclerView) {
                carouselRecycler = (RecyclerView) child;
            }
        }
        viewBinding.carousel.setOnPageChangeListener(new OnPageChangeListener() {

            private void scrollChannelTo(int position) {
                viewBinding.channelRecyclerview.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Order matters here: the selection is saved, the old player and every page's
            // container are cleared, the shared media player is released, a new player is posted,
            // and then the EPG is reloaded for the new channel.
            @Override
            public void onPageSelected(final int position) {
                selectedPage = 1;
                playUrl = null;
                viewBinding.channelRecyclerview.postDelayed(() -> scrollChannelTo(position), 500);
                channelAdapter.setSelectedId(liveList.get(position).getId());
                // Persisted so that the next live-list result reselects this channel.
                new LocalDataManager(context).saveLastRtfChannelId(channelAdapter.getSelectedId());
                // An entry exists only after handleNewsLiveProgramList has run. Until then
                // channelId keeps its previous value and no featured request is sent.
                NewsLiveProgramResponse liveProgramResponse = liveProgramMap.get(channelAdapter.getSelectedId());
                if (liveProgramResponse != null) {
                    channelId = liveProgramResponse.getChannelId();
                    if (isSimpleMode) {
                        // 滑动轮播时，刷新栏目列表
                        pageNum = 1;
                        isRefresh = true;
                    }
                    if (!SiteConfigHelper.isChannelFilterDisabled()) {
                        loadVodNoCategory();
                    }
                }
                // Falls back to the channel name when there is no program info or the program name
                // is empty.
                if (liveProgramResponse != null && !TextUtils.isEmpty(liveProgramResponse.getLiveProgramName())) {
                    viewBinding.tvCurrentProgramName.setText(liveProgramResponse.getLiveProgramName());
                } else {
                    viewBinding.tvCurrentProgramName.setText(liveList.get(position).getChannelName());
                }
                // Returns before the release below, so without the inner RecyclerView the existing
                // player stays attached and playing.
                if (carouselRecycler == null) {
                    return;
                }
                int childCount = carouselRecycler.getChildCount();
                if (tvPlayer != null) {
                    tvPlayer.release();
                    tvPlayer = null;
                }
                // Only the page views currently laid out are visited. Each one must contain
                // video_player_container, because the lookup result is used without a null check.
                for (int i = 0; i < childCount; i++) {
                    View child = carouselRecycler.getChildAt(i);
                    if (child != null) {
                        ViewGroup videoPlayerContainer = child.findViewById(R.id.video_player_container);
                        videoPlayerContainer.removeAllViews();
                    }
                }
                // Releases the shared media player and reports completion to its registered
                // listener, so that listener sees the old playback end.
                XYVideoManager.getInstance().releaseMediaPlayer();
                if (XYVideoManager.getInstance().listener() != null) {
                    XYVideoManager.getInstance().listener().onCompletion();
                }
                // A channel with no URL gets no player, but its EPG is still loaded.
                if (!TextUtils.isEmpty(liveList.get(position).getUrl())) {
                    postEpgPlayback(carouselRecycler, position, null);
                }
                loadEpg(channelAdapter.getSelectedId());
            }
        });
    }

    private void loadLiveList() {
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams liveListParams = new LiveListParams();
        liveListParams.setType(rftType);
        presenter.requestLiveList(liveListParams);
    }

    /**
     * Tapping a channel only moves the pager, and onPageSelected does the switching. Strip
     * positions and carousel positions must therefore match one to one; both come from the same
     * live list.
     */
    private void onChannelClick(BaseQuickAdapter adapter, View v, int position) {
        ViewPager2 pager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (pager2 != null) {
            pager2.setCurrentItem(position);
        }
    }

    /**
     * Setup for plain live playback with no EPG entry. Type 2 uses audio mode when isBroadcastImg
     * is 0, together with the full cover; for example, isBroadcastImg 0 gives setAudio(true).
     * Every other type plays video with a thumbnail cover.
     */
    private void setupPlayer(final XYTVPlayer player, int isBroadcastImg, String cover, String url) {
        if (rftType == 2) {
            player.setAudio(isBroadcastImg == 0);
            player.loadCover(cover, R.drawable.vc_default_image_16_9);
        } else {
            player.setAudio(false);
            player.loadCoverThumb(cover, R.drawable.vc_default_image_16_9);
        }
        player.setLive(true);
        player.setLiveBean(liveBean);
        // The small-window button appears only for type 1 in simple mode; attachPlayer wires it to
        // FloatWindowClickListener.
        player.setShowSmall(isSimpleMode && rftType == 1);
        player.hideProgressWidgets();
        player.setPlayButtonPosition(1);
        // setUpLazy prepares the URL without starting playback; the start button click below
        // starts it.
        player.setUpLazy(url, false, null, null, "");
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.clearVodState();
        // Replaces the VideoCompleteCallBack and fullscreen listener that attachPlayer installed,
        // with inline versions that do the same work.
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                playUrl = null;
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(context, false, true);
            }
        });

        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(true);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(false);
        player.setThumbPlay(true);
        // Starts on its own only when the fragment is resumed and visible to the user. Otherwise
        // the player waits for onResume or a tap.
        if (isResumed() && getUserVisibleHint()) {
            player.getStartButton().performClick();
        }

    }

    /**
     * Requests the guide for the device's current local day in yyyy-MM-dd form; the result arrives
     * in handleEPGResult.
     */
    private void loadEpg(String channelId) {
        EPGParams epgParams = new EPGParams();
        epgParams.setChannelId(channelId);
        epgParams.setDateTime(DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(epgParams);
    }

    /**
     * The empty state appears only when all three lists are empty. If channels loaded but the
     * on-demand request failed, nothing is shown.
     */
    private void showEmpty(String reason) {
        if (adapter != null && adapter.getItemCount() > 0) {
            return;
        }
        if (channelAdapter != null && channelAdapter.getItemCount() > 0) {
            return;
        }
        if (programAdapter != null && programAdapter.getItemCount() > 0) {
            return;
        }
        emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, reason);
    }

    /**
     * 跳转到当前播放频道详情
     */
    private void skipToChannelDetail() {
        // Repeated taps within the click-utility window are dropped, so the detail screen opens at
        // most once per burst.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (channelAdapter == null) {
            return;
        }
        String selectedId = channelAdapter.getSelectedId();
        if (TextUtils.isEmpty(selectedId)) {
            return;
        }
        // Linear search by id over the channel strip's data; when no channel matches, nothing
        // happens.
        for (RTFLiveBean rtfLiveBean : channelAdapter.getData()) {
            if (TextUtils.equals(rtfLiveBean.getId(), selectedId)) {
                RFTFragment.skipChannelDetail(rtfLiveBean, rftType);
                break;
            }
        }
    }

    // 定位当前节目，并在下一档节目开始时重新刷新
    private void scheduleEpgRefresh() {
        // The first entry starting after now means there is no current program, so the refresh is
        // set for that entry's start. The first entry ending at or after now is the current
        // program, so the refresh is set for the entry after it. Example: entries 10:00–11:00 and
        // 11:00–12:00 with the time at 10:30 give index 0, toRefreshIndex 1 and a delay of 30
        // minutes.
        long currentTimeMillis = System.currentTimeMillis();
        int index = -1;
        int toRefreshIndex = -1;

        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > currentTimeMillis) {
                index = -1;
                toRefreshIndex = i;
                break;
            }
            if (epgList.get(i).getEndTime() >= currentTimeMillis) {
                index = i;
                toRefreshIndex = i + 1;
                break;
            }
        }

        // If every entry has already ended, both indexes stay at -1: the title is not updated and
        // the guard below returns without scheduling anything.
        if (index > -1) {
            onEpgChanged(epgList.get(index));
        }

        // Returns when the current program is the last entry, since no later start exists to wait
        // for.
        if (toRefreshIndex >= epgList.size() || toRefreshIndex < 0 || epgList.get(toRefreshIndex) == null) {
            return;
        }

        final long delayToNextEpgStart = epgList.get(toRefreshIndex).getStartTime() - currentTimeMillis;

        // A delay of zero or less happens when the next entry starts at or before now, for example
        // when now equals both the current end and the next start. The scan then moves on to the
        // first later entry that starts in the future; if there is none, no new timer is created.
        if (delayToNextEpgStart <= 0) {
            for (int i = toRefreshIndex + 1; i < epgList.size(); i++) {
                if (epgList.get(i).getStartTime() - currentTimeMillis > 0) {
                    if (scheduleTimer != null) {
                        scheduleTimer.cancel();
                    }
                    // A new Timer and TimerTask are made every time, because Java rejects a
                    // cancelled Timer and refuses to schedule a TimerTask twice.
                    scheduleTimer = new Timer();
                    refreshTask = new TimerTask() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(() -> refreshEpg());
                        }
                    };
                    scheduleTimer.schedule(refreshTask, epgList.get(i).getStartTime() - currentTimeMillis);
                    break;
                }
            }
        } else {
            if (scheduleTimer != null) {
                scheduleTimer.cancel();
                refreshTask.cancel();
            }
            scheduleTimer = new Timer();
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> refreshEpg());
                }
            };
            scheduleTimer.schedule(refreshTask, delayToNextEpgStart);
        }
    }

    /**
     * Reports the channel as inactive to the statistics helper; it is skipped when no channel was
     * injected.
     */
    private void onStatisticPause() {
        if (channelBean != null) {
            AppStatisticUtils.getInstance().setLoginState(false, channelBean.getName());
        }
    }

    /**
     * Records the resume time and reports the channel as active; it is skipped when no channel was
     * injected.
     */
    private void onStatisticResume() {
        if (channelBean != null) {
            resumeTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setLoginState(true, channelBean.getName());
        }
    }

    /**
     * Divider for the on-demand list, drawn before the first item and after the last one as well.
     */
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.theme_small_bg_color)
                .marginResId(R.dimen.dimen12)
                .showFirstDivider()
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new OnDemandAdapter();
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Pull-to-refresh is disabled for content type 1. Loading then relies on onLazyLoadResume
        // and refresh events.
        if (channelBean != null) {
            if (channelBean.getContentType() == 1) {
                refreshLayout.setEnableRefresh(false);
            }
        }

        viewBinding.tvCurrentProgramName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToChannelDetail();
            }
        });

        viewBinding.tvProgramGuides.setOnClickListener(v -> skipToChannelDetail());

        if (isSimpleMode) {
            viewBinding.tvFeaturedProgramsMore.setVisibility(View.GONE);
        }

        // In simple mode this button is hidden, but the listener is still attached. The channel id
        // is passed only when channel filtering is enabled.
        viewBinding.tvFeaturedProgramsMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("RTFType", rftType);
            bundle.putString("title", getString(R.string.rft_choice_channel));
            if (!SiteConfigHelper.isChannelFilterDisabled()) {
                bundle.putString("channelId", channelId);
            }
            RouteNavigator.navigateTo("/rft/RftVodMoreActivity", bundle);
        });

    }


    /**
     * Unique per fragment instance through hashCode. It is compared with XYVideoManager's play tag
     * to tell whether the shared playback belongs to this fragment.
     */
    public String getVideoPlayerTag() {
        return getClass().getSimpleName() + hashCode();
    }

    /**
     * Releases the type-2 notifier and unregisters from EventBus before the base teardown.
     * Afterwards it drops the presenter and timer, and stops shared playback only when this
     * fragment owns it.
     */
    @Override
    public void onDestroy() {
        if (rftType == 2) {
            if (tvPlayer != null) {
                tvPlayer.releaseNotifier();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Items are cast to VodProgramBean, so this adapter must hold only on-demand items. The detail
     * route depends on the fragment's type.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        super.onItemClick(baseQuickAdapter, view, i);
        VodProgramBean item = (VodProgramBean) baseQuickAdapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", item.getChannelId());
        bundle.putString("programId", item.getProgramId());
        bundle.putString("PID", item.getId());
        bundle.putString("programCover", item.getCoverImg());
        bundle.putInt("RTFType", item.getType());
        bundle.putString("programName", item.getTitle());
        bundle.putString("share_url", item.getShareUrl());
        bundle.putString("roomId", item.getRoomId());
        bundle.putInt("chatRoomType", item.getChatRoomType());
        bundle.putInt("chatType", item.getChatType());
        bundle.putString("roomId", item.getRoomId());
        bundle.putParcelable("RTFFrom", item);
        RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(rftType), bundle);
    }


    @Override
    public void handleLiveListResult(LiveListResult liveListResult) {
        // Ends the pull refresh and clears the loading state before the result is inspected.
        refreshLayout.finishRefresh();
        emptyLoad.showSuccess();
        List<RTFLiveBean> liveList = liveListResult.getList();
        List<String> channelIds = new ArrayList<>();
        // The carousel is rebuilt before the empty check, so a null or empty list also resets it.
        setupCarousel(liveList);
        if (liveList == null || liveList.isEmpty()) {
            if (channelAdapter != null) {
                channelAdapter.setList(null);
            }
            viewBinding.rlChannelContainer.setVisibility(View.GONE);
            showEmpty(getString(R.string.error_nodata));
            return;
        }
        // Joins the ids with commas and drops the trailing comma. For example, ids 11 and 12 give
        // "11,12".
        StringBuilder stringBuilder = new StringBuilder();
        for (RTFLiveBean rtfLiveBean : liveList) {
            channelIds.add(rtfLiveBean.getId());
            stringBuilder.append(rtfLiveBean.getId()).append(",");
        }
        String channelIdStr = "";
        if (stringBuilder.length() > 0) {
            channelIdStr = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        if (!TextUtils.isEmpty(channelIdStr)) {
            NewsLiveProgramParams newsLiveProgramParams = new NewsLiveProgramParams();
            newsLiveProgramParams.setChannelIds(channelIdStr);
            if (presenter != null) {
                presenter.requestLiveProgram(newsLiveProgramParams);
            }
        }
        viewBinding.rlChannelContainer.setVisibility(View.VISIBLE);
        // The adapter, its click handler and the snap helper are created once and reused across
        // refreshes. Grid-layout sites skip the snap helper and the centering horizontal manager.
        if (channelAdapter == null) {
            channelAdapter = new EerduosChannelAdapter();
            channelAdapter.setOnItemClickListener((adapter, view, position) -> onChannelClick(adapter, view, position));
            if (!SiteConfigHelper.isGridLayoutSite()) {
                snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(viewBinding.channelRecyclerview);
                viewBinding.channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, RecyclerView.HORIZONTAL, false));
            }
            viewBinding.channelRecyclerview.setAdapter(channelAdapter);
        }
        channelAdapter.setList(liveList);
        String lastChannelId = new LocalDataManager(context).getLastRtfChannelId();
        // Restores the saved channel only if it is still in the list. When its index differs from
        // the current page, ViewPager2 calls onPageSelected, which switches the player.
        if (!TextUtils.isEmpty(lastChannelId) && channelIds.contains(lastChannelId)) {
            channelAdapter.setSelectedId(lastChannelId);
            ViewPager2 viewPager2Carousel = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            if (viewPager2Carousel != null) {
                viewPager2Carousel.setCurrentItem(channelIds.indexOf(lastChannelId));
            }
        } else {
            channelAdapter.setSelectedId(liveList.get(0).getId());
        }
        // Loads the EPG for whichever channel ended up selected.
        loadEpg(channelAdapter.getSelectedId());
    }

    @Override
    public void handleError(boolean isNetworkError, String from, int code, String msg) {
        refreshLayout.finishRefresh();
        showEmpty(getString(R.string.error_nodata));
        // The source is compared by class name. A failure of the live-list request also releases
        // the current player.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(from)) {
            if (tvPlayer != null) {
                tvPlayer.release();
            }
        }
    }

    @Override
    public void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        finishRefreshLayout();
        emptyLoad.showSuccess();
        List<VodProgramBean> vodProgramList = vodProgramListResult.getList();
        // On a refresh the list is replaced; on load-more the page is appended. An empty load-more
        // page leaves the list as it is.
        if (vodProgramList != null && vodProgramList.size() > 0) {
            if (isRefresh) {
                ((OnDemandAdapter) adapter).setList(vodProgramList);
            } else {
                ((OnDemandAdapter) adapter).addData(vodProgramList);
            }
        } else {
            if (isRefresh) {
                ((OnDemandAdapter) adapter).setList(new ArrayList<>());
                showEmpty(getString(R.string.error_nodata));
            }
        }
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
        // Merges each channel's current program into the map; entries for channels missing from
        // this response are kept.
        List<NewsLiveProgramResponse> liveProgramList = newsLiveProgramResponse.getList();
        if (liveProgramList != null && !liveProgramList.isEmpty()) {
            for (NewsLiveProgramResponse liveProgram : liveProgramList) {
                liveProgramMap.put(liveProgram.getChannelId(), liveProgram);
            }
        }
        NewsLiveProgramResponse response = liveProgramMap.get(channelAdapter.getSelectedId());
        if (response != null) {
            channelId = response.getChannelId();
            // The first featured-program request for the selected channel is sent here, once its
            // channelId is known.
            loadVodNoCategory();
        }
        if (response != null && !TextUtils.isEmpty(response.getLiveProgramName())) {
            viewBinding.tvCurrentProgramName.setText(response.getLiveProgramName());
        }
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {
        emptyLoad.showSuccess();
        List<ProgramBean> programBeans = choiceListResult.getList();
        if (programBeans != null && programBeans.size() > 0) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.VISIBLE);
            if (programAdapter == null) {
                programAdapter = new EerduosProgramAdapter();
                programAdapter.setOnItemClickListener((adapter, view, position) -> onProgramItemClick(adapter, view, position));
                viewBinding.programRecyclerview.setAdapter(programAdapter);
                if (isSimpleMode || SiteConfigHelper.isGridLayoutSite()) {
                    viewBinding.programRecyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                    // The count check keeps the RecyclerView at a single decoration.
                    if (viewBinding.programRecyclerview.getItemDecorationCount() == 0) {
                        viewBinding.programRecyclerview.addItemDecoration((new GridSpacingDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F))));
                    }
                } else {
                    viewBinding.programRecyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    if (viewBinding.programRecyclerview.getItemDecorationCount() == 0) {
                        viewBinding.programRecyclerview.addItemDecoration((new EdgeDividerDecoration(context)));
                    }
                }
            }
            // In simple mode the featured list pages. A refresh or page 1 replaces the list and
            // re-enables load-more; later pages append. For example, pageNum 2 with isRefresh
            // false calls addData.
            if (isSimpleMode) {
                if (!isRefresh && pageNum != 1) {
                    programAdapter.addData(choiceListResult.getList());
                } else {
                    programAdapter.setList(choiceListResult.getList());
                    refreshLayout.setNoMoreData(false);
                }
            } else {
                programAdapter.setList(choiceListResult.getList());
            }
        } else {
            // An empty load-more page in simple mode only marks the end of data and keeps the
            // existing list visible.
            if (isSimpleMode && !isRefresh) {
                refreshLayout.setNoMoreData(true);
                return;
            }
            if (programAdapter != null) {
                programAdapter.setList(null);
            }
            viewBinding.rlFeaturedPrograms.setVisibility(View.GONE);
            showEmpty(getString(R.string.error_nodata));
        }
        finishRefreshLayout();
    }

    /**
     * Only simple mode pages this request; other modes always ask for page 1. The channel filter
     * is added unless the site disables it.
     */
    public final void loadVodNoCategory() {
        ChoiceListParams choiceListParams = new ChoiceListParams();
        if (isSimpleModeOn()) {
            choiceListParams.setPageNum(pageNum);
        } else {
            choiceListParams.setPageNum(1);
        }
        choiceListParams.setPageSize(pageSize);
        choiceListParams.setType(rftType);
        if (!SiteConfigHelper.isChannelFilterDisabled()) {
            choiceListParams.setChannelId(channelId);
        }
        presenter.requestVodNoCategoryList(choiceListParams);
    }

    @Override
    public void handleEPGResult(EPGResult epgResult) {
        // Cleared first, so a non-200 result leaves the guide empty and no new schedule is made.
        epgList.clear();
        refreshLayout.finishRefresh();
        if (epgResult.status == 200) {
            if (epgResult.getList() != null) {
                epgList.addAll(epgResult.getList());
            }
            RTFLiveBean selectedChannel = null;
            final ViewPager2 viewPager2Carousel = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            if (viewPager2Carousel != null) {
                int currentItem = viewPager2Carousel.getCurrentItem();
                selectedChannel = channelAdapter.getItem(currentItem);
            }
            // When the channel has no guide but has recording enabled, 24 hourly placeholder
            // entries are built for the result's date. Hour 9, for example, covers 09:00:00 to
            // 09:59:59, and its id is the start time in milliseconds.
            if ((epgList == null || epgList.isEmpty()) && selectedChannel != null && selectedChannel.isOpenRecord()) {
                epgList = new ArrayList<>();
                Date date = DateUtils2.parseDate(epgResult.getDateTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                for (int i = 0; i < 24; i++) {
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 00);
                    calendar.set(Calendar.SECOND, 00);
                    long startTime = calendar.getTimeInMillis();
                    EPGBean epgBean = new EPGBean();
                    epgBean.setId(String.valueOf(startTime));
                    epgBean.setTitle(context.getString(R.string.highlight));
                    epgBean.setChannelId(selectedChannel.getId());
                    epgBean.setStartTime(startTime);
                    epgBean.setIsBroadcastImg(selectedChannel.getIsBroadcastImg());
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long endTime = calendar.getTimeInMillis();
                    epgBean.setEndTime(endTime);
                    epgList.add(epgBean);
                }
            }
            // Finds the current entry, updates the player and title, and arms the timer for the
            // next boundary.
            scheduleEpgRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadVodPrograms();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Stops shared playback only when it is playing and tagged with this fragment. The
        // channels and the on-demand list are then reloaded.
        XYVideoManager videoManager = XYVideoManager.getInstance();
        if (videoManager.isPlaying() && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
        loadLiveList();
        loadVodPrograms();
    }

    @Override
    public void onLazyLoadResume() {
        // First-load entry point: requests the live list and the on-demand or featured list.
        super.onLazyLoadResume();
        loadLiveList();
        loadVodPrograms();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null here. The loading view stays until a result calls
        // showSuccess or showEmpty.
        rftType = getArguments().getInt("type");
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    public final boolean isSimpleModeOn() {
        return isSimpleMode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-state monitor supplies the background check that onPause uses for its delayed
        // audio handover.
        baseHelper = AppStateMonitor.getInstance(BaseApplication.instance());
    }

    private void postEpgPlayback(RecyclerView carousel, int position, EPGBean epgBean) {
        // Defers attaching by 200 ms. If the page view is still not laid out by then, attachPlayer
        // returns without attaching anything.
        carousel.postDelayed(() -> attachPlayer(carousel, position, epgBean), 200);
    }

    public final void attachPlayer(RecyclerView carousel, int position, EPGBean epgBean) {
        // The layout manager is cast to LinearLayoutManager, the manager ViewPager2 uses
        // internally.
        LinearLayoutManager layoutManager = (LinearLayoutManager) carousel.getLayoutManager();
        if (context == null || layoutManager == null) {
            return;
        }
        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            return;
        }
        ViewGroup videoPlayerContainer = child.findViewById(R.id.video_player_container);
        // The old player is released before a new XYTVPlayer replaces it, so only one player
        // instance is attached.
        if (tvPlayer != null) {
            tvPlayer.release();
        }
        tvPlayer = new XYTVPlayer(context);
        // The notifier is turned on only for type 2; onDestroy releases it.
        tvPlayer.setNotify(rftType == 2);
        tvPlayer.setVideoAllCallBack(new VideoCompleteCallBack(this));
        tvPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));

        tvPlayer.setAutoFullWithSize(true);
        tvPlayer.setShowPauseCover(true);
        tvPlayer.setReleaseWhenLossAudio(true);
        tvPlayer.setShowFullAnimation(false);
        tvPlayer.setIsTouchWiget(false);
        tvPlayer.setThumbPlay(true);

        tvPlayer.getBackButton().setVisibility(View.INVISIBLE);

        videoPlayerContainer.addView(tvPlayer);
        // Takes the channel from the strip adapter at the carousel position, which requires both
        // adapters to keep the same order.
        liveBean = channelAdapter.getItem(position);
        tvPlayer.setShowSmall(isSimpleMode && rftType == 1);
        tvPlayer.getmIvShowSmall().setOnClickListener(new FloatWindowClickListener(this));
        if (epgBean == null) {
            setupPlayer(tvPlayer, liveBean.getIsBroadcastImg(), liveBean.getCoverImg(), liveBean.getUrl());
        } else {
            // With an EPG entry, setup goes to LivePlaybackHelper. It auto-starts under the same
            // resumed-and-visible condition that setupPlayer uses.
            LivePlaybackHelper.INSTANCE.configurePlayer(rftType, true, tvPlayer, liveBean, epgBean, false, isResumed() && getUserVisibleHint());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onStatisticPause();
        if (null != tvPlayer) {
            // Counts as playing when the player is active and not paused, or when the floating
            // window is playing this same channel.
            boolean isPlaying = tvPlayer.isInPlayingState() && tvPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE;
            boolean isList = FloatWindow.isShowing() && liveBean != null && CoreApplication.instance().getRtfLiveBean() != null && TextUtils.equals(liveBean.getId(), CoreApplication.instance().getRtfLiveBean().getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
            if (isPlaying || isList) {
                pausedWhilePlaying = true;
            }
            // Type 1 pauses at once. Other types wait 600 ms and pause only if the app has gone to
            // the background while still playing, so moving between screens inside the app keeps
            // playback going.
            if (rftType == 1) {
                tvPlayer.onVideoPause();
            } else {
                tvPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (baseHelper.isInBackground() && tvPlayer.isInPlayingState() && tvPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
                            tvPlayer.onVideoPause();
                            // In simple mode with type 2, the stream moves to a ListAudioPlayer on
                            // the top BaseActivity, which then shows its floating window.
                            if (isSimpleMode && rftType == 2) {
                                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                                if (activity instanceof BaseActivity) {
                                    String mPlayUrl = tvPlayer.getPlayUrl();
                                    if (audioPlayer == null) {
                                        audioPlayer = new ListAudioPlayer(activity);
                                    }
                                    if (isSimpleModeOn()) {
                                        List<NewsItemBean> videoBeanList = new ArrayList<>();
                                        HashMap<String, RTFLiveBean> liveChannelHashMap = new HashMap<>();
                                        int position = 0;
                                        // Builds a playlist of every channel in which only the
                                        // selected channel carries a cover and URL. Its index
                                        // becomes the start position; for example, the second of
                                        // three channels selected gives position 1.
                                        for (RTFLiveBean rtfLiveBean : channelAdapter.getData()) {
                                            NewsItemBean videoBean = new NewsItemBean();
                                            videoBean.setContentType(5);
                                            NewsArticleBean articleBean = new NewsArticleBean();
                                            if (TextUtils.equals(rtfLiveBean.getId(), channelAdapter.getSelectedId())) {
                                                position = channelAdapter.getItemPosition(rtfLiveBean);
                                                articleBean.setMCoverImg_s(tvPlayer.getmCoverOriginUrl());
                                                articleBean.setMoVideoPath(mPlayUrl);
                                            }
                                            videoBean.setArticleBean(articleBean);
                                            videoBean.setChannelId(rtfLiveBean.getId());
                                            videoBeanList.add(videoBean);
                                            liveChannelHashMap.put(rtfLiveBean.getId(), rtfLiveBean);
                                        }
                                        audioPlayer.setLiveChannelHashMap(liveChannelHashMap);
                                        audioPlayer.setUp(videoBeanList, true, position);
                                        audioPlayer.setMediaTypeAndTag(MediaType.rftMedia, channelId);
                                    } else {
                                        NewsItemBean videoBean = new NewsItemBean();
                                        videoBean.setContentType(5);
                                        NewsArticleBean articleBean = new NewsArticleBean();
                                        articleBean.setMCoverImg_s(tvPlayer.getmCoverOriginUrl());
                                        articleBean.setMoVideoPath(mPlayUrl);
                                        videoBean.setArticleBean(articleBean);
                                        List<NewsItemBean> videoBeanList = new ArrayList<>();
                                        videoBeanList.add(videoBean);
                                        audioPlayer.setUp(videoBeanList, true, 0);
                                        audioPlayer.setMediaTypeAndTag(MediaType.audio, channelId);
                                    }
                                    // Starts audio and registers it with XYVideoManager, so
                                    // onResume can recognise the player as its own and close the
                                    // window.
                                    audioPlayer.getStartButton().performClick();
                                    XYVideoManager.getInstance().setAudioPlayer(audioPlayer);
                                    ((BaseActivity) activity).showFloatWindowDelay();
                                }
                            }
                        }
                    }
                }, 600);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onStatisticResume();
        // Closes the floating window only if the shared audio player is still the one this
        // fragment created.
        if (audioPlayer != null && XYVideoManager.getInstance().getAudioPlayer() == audioPlayer) {
            ((BaseActivity) context).closeFloatWindow();
        }
        if (rftType == 1) {
            if (tvPlayer != null && pausedWhilePlaying) {
                // While a floating window is showing for a non-type-2 channel, the flag is kept,
                // so a later resume tries again.
                if (FloatWindow.isShowing() && rftType != 2) {
                    // do nothing
                } else {
                    pausedWhilePlaying = false;
                    // Restarts only if not already playing. The play tag is set first so that the
                    // shared manager attributes playback to this fragment.
                    if (tvPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                        tvPlayer.setPlayTag(getVideoPlayerTag());
                        tvPlayer.getStartButton().performClick();
                    }
                }
                if (rftType == 2) {
                    tvPlayer.getmCoverImage().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (tvPlayer != null && pausedWhilePlaying) {
                if (FloatWindow.isShowing() && rftType != 2) {
                    // do nothing
                } else {
                    pausedWhilePlaying = false;
                    if (tvPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                        tvPlayer.setPlayTag(getVideoPlayerTag());
                        tvPlayer.getStartButton().performClick();
                    }
                }
                if (rftType == 2) {
                    tvPlayer.getmCoverImage().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void refreshEpg() {
        scheduleEpgRefresh();
    }

    public final void onProgramItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProgramBean programBean = programAdapter.getItem(position);
        // A living program opens the live detail route; any other program opens the on-demand
        // detail route for this fragment's type.
        if (1 == programBean.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            bundle.putInt("RTFType", rftType);
            RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("programId", programBean.getId());
            bundle.putString("programCover", programBean.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName", programBean.getProgramName());
            bundle.putString("share_url", programBean.getShareUrl());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(rftType), bundle);
        }
    }

    /**
     * Called with the current EPG entry. An existing player is reconfigured only while it is
     * active; a paused or idle player returns early, leaving the title unchanged. With no player,
     * a new one is attached for this entry.
     */
    public void onEpgChanged(EPGBean epgBean) {
        if (channelAdapter == null) {
            return;
        }
        final ViewPager2 viewPager2Carousel = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2Carousel != null) {
            int currentItem = viewPager2Carousel.getCurrentItem();
            RTFLiveBean liveBean = channelAdapter.getItem(currentItem);
            if (tvPlayer != null) {
                if (!tvPlayer.isInPlayingState()) {
                    return;
                }
                LivePlaybackHelper.INSTANCE.setupPlayer(rftType, true, tvPlayer, liveBean, epgBean, false);
            } else {
                postEpgPlayback(carouselRecycler, currentItem, epgBean);
            }
            if (epgBean.isShield() || liveBean.isOpenRecord()) {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            } else {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Acts only when this fragment is visible, and when it has no parent or a visible parent.
        // It scrolls to the top, then starts a refresh after 100 ms.
        if (isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Lets the shared player handle back first, for example to leave fullscreen, before normal
        // back handling.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    public static class FullscreenClickListener implements View.OnClickListener {
        private final RftEedsFragment fragment;
        public FullscreenClickListener(RftEedsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Reads fragment.tvPlayer at click time, so the listener uses whichever player is
            // current.
            fragment.tvPlayer.startWindowFullscreen(fragment.context, false, true);
        }
    }
}
