/*
 * Drives a live-channel screen made of four parts: a paged carousel of live channels with an
 * inline player, a horizontal channel strip kept in step with it, a program guide for the selected
 * channel, and a two-column grid of programs or channels. A lazy first resume or a pull-to-refresh
 * asks the presenter for the live list and the grid data. The live-list result fills the carousel
 * and strip, selects the first channel and requests its guide. Each guide result feeds
 * scheduleEpgUpdate, which marks the program airing now and sets a Timer for the next start.
 * Selecting a page tears down the player and builds one in the new page, while pause and resume
 * record and restore whether playback was running.
 */
package app.rft;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import app.decoration.GridSpacingDecoration;
import app.pager.ItemBinder;
import app.player.XYVideoManager;
import app.ui.PermissionUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import adapter.ChannelChoiceAdapter;
import adapter.ChoiceChannelAdapter;
import adapter.EerduosChannelAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftAywBinding;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import live.LivePlaybackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import imageloader.ImageLoader;

@Route(path = "/rft/rftAYWFragment")
public class RftAywFragment extends BaseRecyclerFragment<FragmentRftAywBinding> implements RtfListWrapper.View {

    /**
     * Created lazily by requestLiveList or handed in through setPresenter. requestEpg and the
     * non-Q2 branch of loadChannelPrograms use it without a null check, so one of those must have
     * run first.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Read from the arguments in initData, then possibly overwritten by ARouter injection. It is
     * compared with 1 and 2 to choose audio handling, the small-window button and notifier
     * release.
     */
    @Autowired
    public int type;
    @Autowired(name = "channel")
    public ChannelBean channel;

    /**
     * Built on the first non-empty live list and reused afterwards. Its positions are taken to
     * match the carousel pages, since both are filled from the same list.
     */
    public EerduosChannelAdapter channelAdapter;
    /**
     * Only one player exists at a time: attachPlayerToItem releases the old one before creating a
     * replacement, and page selection releases and nulls it.
     */
    public XYTVPlayer player;
    /**
     * Set from the channel adapter at the position the player was attached to. openFloatWindow
     * plays it, and onPause compares its id with the floating window's item.
     */
    public RTFLiveBean currentLive;

    public long resumeTime;
    /**
     * Set in onPause when something was playing and cleared in onResume once playback is
     * restarted. While the floating window shows it stays set (unless type is 2), so a later
     * resume can try again.
     */
    public boolean resumePlayback;
    /**
     * The RecyclerView inside the carousel's ViewPager2, captured in showCarousel. Page selection
     * needs it to reach each attached page and clear its player container.
     */
    public RecyclerView carouselRecycler;
    /**
     * Program guide for the selected channel, replaced on each guide result. scheduleEpgUpdate
     * scans it in list order and stops at the first entry that starts later or has not yet ended,
     * so its result depends on entries being in start order.
     */
    public List<EPGBean> epgList = new ArrayList<>();
    /**
     * Replaced with a new Timer each time scheduleEpgUpdate sets a wake-up, after the previous one
     * is cancelled. onDestroy cancels it and drops the reference.
     */
    public Timer epgTimer;
    /**
     * Timer tasks run on a background thread, so the work is posted to the UI thread before it
     * touches the player or any views.
     */
    public TimerTask epgTimerTask = new TimerTask() {
        @Override
        public void run() {
            activity.runOnUiThread(() -> {
                if (isResumed() && isVisible() && getUserVisibleHint() && player != null && player.getCurrentState() == 5) {
                    // A paused player on a visible page is left as it is.
                } else {
                    onEpgTick();
                }
            });
        }
    };

    /**
     * Reports to the statistics helper that the stay on this channel has ended. Called from
     * onPause, paired with reportStayStart from onResume, and skipped when no channel was
     * injected.
     */
    private void reportStayEnd() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
        }
    }

    /**
     * Called from onResume. Records the resume time and reports the stay start under the channel's
     * name, but only when a channel was injected.
     */
    private void reportStayStart() {
        if (channel != null) {
            resumeTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
        }
    }

    private void requestLiveList() {
        if (presenter == null) {
            // The presenter first comes into being here. That is why onLazyLoadResume and
            // onRefresh call this before loadChannelPrograms.
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams params = new LiveListParams();
        params.setType(type);
        presenter.requestLiveList(params);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Spacing of 6 dp, converted to pixels, for the two-column grid returned by
        // getLayoutManager.
        return new GridSpacingDecoration((int) DeviceUtils.dp2px(context, 6));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The adapter choice decides what the grid holds: channels in variant Q2, programs
        // otherwise. onItemClick and loadChannelPrograms branch on the same split.
        if (SiteConfigHelper.isVariantQ2()) {
            return new ChannelChoiceAdapter();
        } else {
            return new ChoiceChannelAdapter(context);
        }
    }

    public String getVideoPlayerTag() {
        // Unique per fragment instance; for example, a hashCode of 12345 gives
        // RftAywFragment12345. It is compared with XYVideoManager's play tag so that only playback
        // carrying this instance's tag is stopped.
        return getClass().getSimpleName() + hashCode();
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // A refresh replaces the grid and a load-more appends to it. An empty page on load-more
        // changes nothing, while an empty first page hides the section and may show the empty
        // view.
        finishRefreshLayout();
        emptyLoad.showSuccess();
        List<ProgramBean> programBeanList = result.getList();
        if (null != programBeanList && programBeanList.size() > 0) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.VISIBLE);
            if (isRefresh) {
                adapter.setList(programBeanList);
            } else {
                adapter.addData(programBeanList);
            }
        } else {
            if (isRefresh) {
                viewBinding.rlFeaturedPrograms.setVisibility(View.GONE);
                showEmptyState(getString(R.string.error_nodata));
            }
        }
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        // The list is cleared before the status check, so a non-200 result leaves the guide empty
        // without rescheduling the timer.
        epgList.clear();
        refreshLayout.finishRefresh();
        if (result.status == 200) {
            if (result.getList() != null) {
                epgList.addAll(result.getList());
            }
            // The current carousel page identifies which channel the guide belongs to. If the
            // pager is not found, no placeholder day can be built.
            ViewPager2 viewPager = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            int currentPosition = 0;
            RTFLiveBean currentItem = null;
            if (viewPager != null) {
                currentPosition = viewPager.getCurrentItem();
                currentItem = channelAdapter.getItem(currentPosition);
            }

            // No schedule for a recording channel: fill the day with hourly placeholder entries.
            if ((epgList == null || epgList.isEmpty()) && currentItem != null && currentItem.isOpenRecord()) {
                // Each of the 24 entries covers one hour of the requested date. For example, hour
                // 13 gives start 13:00:00 and end 13:59:59, titled with the highlight string and
                // using the start millis as id.
                epgList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(app.ui.DateUtils2.parseDateSafe(result.getDateTime(), "yyyy-MM-dd"));
                for (int i = 0; i < 24; i++) {
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long startTime = calendar.getTimeInMillis();
                    EPGBean epgBean = new EPGBean();
                    epgBean.setId(String.valueOf(startTime));
                    epgBean.setTitle(context.getString(R.string.highlight));
                    epgBean.setChannelId(currentItem.getId());
                    epgBean.setStartTime(startTime);
                    epgBean.setIsBroadcastImg(currentItem.getIsBroadcastImg());
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long endTime = calendar.getTimeInMillis();
                    epgBean.setEndTime(endTime);
                    epgList.add(epgBean);
                }
            }
            // This also runs when the list stayed empty; in that case no program is selected and
            // no timer is set.
            scheduleEpgUpdate();
        }
    }

    @Override
    public void handleError(boolean isNetWorkError, String requestUrl, int errorCode, String errorMsg) {
        // Any failure ends the refresh spinner and may show the empty view. Only a failure whose
        // requestUrl matches the live-list logic class name, compared ignoring case, also releases
        // the current player.
        refreshLayout.finishRefresh();
        showEmptyState(errorMsg);
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(requestUrl)) {
            if (player != null) {
                player.release();
            }
        }

    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        refreshLayout.finishRefresh();
        emptyLoad.showSuccess();
        List<RTFLiveBean> rtfLiveBeans = result.getList();
        // The carousel is rebuilt even for a null or empty list, before the strip is shown or
        // hidden.
        showCarousel(rtfLiveBeans);
        if (rtfLiveBeans != null && !rtfLiveBeans.isEmpty()) {
            viewBinding.rlChannelContainer.setVisibility(View.VISIBLE);
            // The strip's adapter, snap helper and centring layout manager are set up only once.
            // Attaching a second PagerSnapHelper to the same RecyclerView would throw, so later
            // results only replace the list.
            if (channelAdapter == null) {
                channelAdapter = new EerduosChannelAdapter();
                channelAdapter.setOnItemClickListener((adapter, view, position) -> selectCarouselPage(adapter, view, position));
                new PagerSnapHelper().attachToRecyclerView(viewBinding.channelRecyclerview);
                viewBinding.channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                viewBinding.channelRecyclerview.setAdapter(channelAdapter);
            }
            channelAdapter.setList(rtfLiveBeans);
            // The first channel is selected and its guide requested here; for later selections,
            // onPageSelected does the same.
            channelAdapter.setSelectedId(rtfLiveBeans.get(0).getId());
            requestEpg(channelAdapter.getSelectedId());
        } else {
            if (channelAdapter != null) {
                channelAdapter.setList(null);
            }
            viewBinding.rlChannelContainer.setVisibility(View.GONE);
            showEmptyState(getString(R.string.error_nodata));
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // type is read from the arguments first; ARouter injection may then replace it and channel
        // with the routed values.
        type = getArguments().getInt("type");
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Both the current program name and the guide label open the detail of the channel
        // selected in the strip.
        viewBinding.tvCurrentProgramName.setOnClickListener(view -> openSelectedChannel());
        viewBinding.tvProgramGuides.setOnClickListener(view -> openSelectedChannel());
        if (SiteConfigHelper.isVariantQ2()) {
            // Variant Q2 loads its whole channel list in one call, so paging is turned off.
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public final void attachPlayerAt(RecyclerView carouselRecycler, int position, EPGBean epgBean) {
        // The lookup waits 200 ms. If the page at that position still has no view then,
        // attachPlayerToItem does nothing.
        carouselRecycler.postDelayed(() -> attachPlayerToItem(carouselRecycler, position, epgBean), 200);
    }

    public final void loadChannelPrograms() {
        if (SiteConfigHelper.isVariantQ2()) {
            ChannelListParams channelListParams = new ChannelListParams();
            // Q2 fetches the channel list identified by this code and replaces the grid with it,
            // without paging.
            channelListParams.setCode("DianShiJingPin");
            ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelListCallback() {
                @Override
                public void onResult(ChannelListResult result) {
                    adapter.setList(result.getList());
                }
            });
        } else {
            // Other variants request one page of 20 programs at the base class's current pageNum.
            // The result arrives in handleChoiceListResult.
            ChoiceListParams params = new ChoiceListParams();
            params.setPageNum(pageNum);
            params.setPageSize(20);
            params.setType(type);
            presenter.requestVodNoCategoryList(params);
        }
    }

    public final void showCarousel(List<RTFLiveBean> rtfLiveBeans) {
        viewBinding.carousel.setVisibility(View.VISIBLE);
        boolean isLight = SiteConfigHelper.isVariantG1();
        viewBinding.carousel.setMarginToParent(isLight ? 8 : 16);
        viewBinding.carousel.setPages(new ItemBinder<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View itemView, RTFLiveBean item) {
                ImageView iv_img = itemView.findViewById(R.id.iv_img);
                ImageView iv_share = itemView.findViewById(R.id.iv_share);
                ImageLoader.with(context).placeholder(R.drawable.vc_default_image_16_9).load(item.getCoverImg()).into(iv_img);
                // Each page's share button builds share data from its own channel bean and passes
                // it to showShareSheetIfAllowed.
                iv_share.setOnClickListener(v -> onShareClick(item, v));
            }

            public final void onShareClick(RTFLiveBean item, View v) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(item);
                ShareHelper2.getInstance().showShareSheetIfAllowed(getActivity(), shareInfo, false, true);
            }
        }, rtfLiveBeans);
        // ViewPager2 keeps its pages in a RecyclerView that is its first child. Capturing it lets
        // page views be found by position.
        ViewPager2 viewPager = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (null != viewPager) {
            View view = viewPager.getChildAt(0);
            if (view instanceof RecyclerView) {
                carouselRecycler = (RecyclerView) view;
            }
        }
        viewBinding.carousel.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The strip scrolls to the matching channel after 500 ms. Selection, the saved
                // last channel id and the title update happen at once.
                viewBinding.channelRecyclerview.postDelayed(() -> scrollChannelTo(position), 500);
                // Positions index the same list that was passed to showCarousel.
                channelAdapter.setSelectedId(rtfLiveBeans.get(position).getId());
                LocalDataManager localDataManager = new LocalDataManager(context);
                localDataManager.saveLastRtfChannelId(channelAdapter.getSelectedId());
                viewBinding.tvCurrentProgramName.setText(rtfLiveBeans.get(position).getChannelName());
                if (null != carouselRecycler) {
                    int count = carouselRecycler.getChildCount();
                    // Teardown order: release and drop the player, empty every attached page's
                    // container so no stale view remains, release the shared media player and tell
                    // its listener playback completed. Only then is a new player attached to the
                    // selected page.
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    for (int j = 0; j < count; j++) {
                        View itemView = carouselRecycler.getChildAt(j);
                        if (itemView != null) {
                            ViewGroup video_player_container = itemView.findViewById(R.id.video_player_container);
                            video_player_container.removeAllViews();
                        }
                    }
                    XYVideoManager.getInstance().releaseMediaPlayer();
                    if (null != XYVideoManager.getInstance().listener()) {
                        XYVideoManager.getInstance().listener().onCompletion();
                    }
                    // A channel without a url gets no player, but its guide is still requested.
                    if (!TextUtils.isEmpty(rtfLiveBeans.get(position).getUrl())) {
                        attachPlayerAt(carouselRecycler, position, null);
                    }

                    requestEpg(channelAdapter.getSelectedId());
                }
            }

            public final void scrollChannelTo(int position) {
                viewBinding.channelRecyclerview.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // XYVideoManager gets the back press first. The fragment's own handling runs only when it
        // declines.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The notifier is released only for type 2, matching setNotify(type == 2) in
        // attachPlayerToItem.
        if (type == 2) {
            if (player != null) {
                ((XYVideoPlayer) player).releaseNotifier();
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
        // Cancelling both keeps a pending guide wake-up from running after the fragment is
        // destroyed.
        if (epgTimer != null) {
            epgTimer.cancel();
            epgTimer = null;
        }
        if (epgTimerTask != null) {
            epgTimerTask.cancel();
            epgTimerTask = null;
        }
        // Playback is stopped only when the shared manager's tag matches this instance, so
        // playback tagged by another screen keeps going.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The adapter class mirrors getRecyclerAdapter. Channel items open the channel. Program
        // items go to the live detail when getIsLiving is 1, or else to the path getVodDetailPath
        // gives for type.
        if (adapter instanceof ChannelChoiceAdapter) {
            ChannelBean bean = ((ChannelChoiceAdapter) adapter).getItem(position);
            RouteNavigator.openChannel(context, bean);
        } else {
            ProgramBean programBean = (ProgramBean) adapter.getItem(position);
            if (1 == programBean.getIsLiving()) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putString("roomId", programBean.getRoomId());
                bundle.putInt("chatRoomType", programBean.getChatRoomType());
                bundle.putInt("chatType", programBean.getChatType());
                bundle.putInt("RTFType", type);
                RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putString("programId", programBean.getId());
                bundle.putString("programCover", programBean.getCover());
                bundle.putInt("RTFType", type);
                bundle.putString("programName", programBean.getProgramName());
                bundle.putString("share_url", programBean.getShareUrl());
                bundle.putString("roomId", programBean.getRoomId());
                bundle.putInt("chatRoomType", programBean.getChatRoomType());
                bundle.putInt("chatType", programBean.getChatType());
                RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(type), bundle);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // requestLiveList runs first because it creates the presenter that the non-Q2 branch of
        // loadChannelPrograms calls.
        requestLiveList();
        loadChannelPrograms();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the grid is paged; the carousel and guide are not reloaded.
        loadChannelPrograms();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportStayEnd();
        if (player != null) {
            // Playback counts as active in either of two places. One is the inline player,
            // excluding state 5. The other is the floating window, when it shows the same channel
            // as currentLive and the GSY manager is playing. Either case marks it for resumption.
            boolean localPlaying = player.isInPlayingState() && player.getCurrentState() != 5;
            boolean floatPlaying = FloatWindow.isShowing() && currentLive != null && CoreApplication.instance().getRtfLiveBean() != null && TextUtils.equals(currentLive.getId(), CoreApplication.instance().getRtfLiveBean().getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
            if (localPlaying || floatPlaying) {
                resumePlayback = true;
            }
            // The player is paused whether or not it was playing.
            player.onVideoPause();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // Before reloading, playback tagged with this instance is stopped, since the carousel and
        // its player are rebuilt from the new result.
        if (videoManager.isPlaying()) {
            if (videoManager.getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.stopNonAudioPlayback();
            }
        }
        requestLiveList();
        loadChannelPrograms();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportStayStart();
        if (player != null) {
            if (resumePlayback) {
                // With the floating window open, the flag is kept and nothing restarts, unless
                // type is 2. The start button is clicked only when the state is not 2, and the tag
                // is set first so later tag checks recognise this fragment's playback.
                if (!FloatWindow.isShowing() || type == 2) {
                    resumePlayback = false;
                    if (player.getCurrentState() != 2) {
                        player.setPlayTag(getVideoPlayerTag());
                        player.getStartButton().performClick();
                    }
                }
                if (type == 2) {
                    // For type 2 the cover image is shown again whenever resumption was pending.
                    player.getmCoverImage().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void startFullscreen(View view) {
        player.startWindowFullscreen(context, false, true);
    }

    public final void openFloatWindow(View view) {
        // Without overlay permission nothing happens. Otherwise in-page playback stops and the
        // floating player starts currentLive from the inline player's current position.
        // currentLive is also stored on the application so onPause can tell the window shows this
        // channel.
        if (PermissionUtils.checkOverlayPermission(player.getContext())) {
            XYVideoManager.stopNonAudioPlayback();
            CoreApplication.instance().setRtfLiveBean(currentLive);
            FloatPlayerView floatPlayerView = new FloatPlayerView(AppUtils.getAppContext());
            floatPlayerView.playVideo(currentLive.getUrl(), currentLive.getId(), 1001, currentLive.getTitle(), player.getGSYVideoManager().getCurrentPosition(), true);
            // The window is 224 by 126 dp. It sits flush with the right edge (x = screen width
            // minus 224 dp) and leaves 100 dp below it (y = screen height minus 226 dp).
            FloatWindow.with(AppUtils.getAppContext())
                    .setView(floatPlayerView)
                    .setWidth(DisplayUtils.dp2px(224))
                    .setHeight(DisplayUtils.dp2px(126))
                    .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224))
                    .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226))
                    .setMoveType(MoveType.active)
                    .setDesktopShow(false)
                    .build();
            FloatWindow.get().show();
        }


    }

    public final void attachPlayerToItem(RecyclerView carouselRecycler, int position, EPGBean epgBean) {
        // The carousel's RecyclerView is expected to use a LinearLayoutManager. Without one, or
        // once the fragment has no context, nothing is attached.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) carouselRecycler.getLayoutManager();
        if (context == null || linearLayoutManager == null) {
            return;
        }
        View itemView = linearLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            ViewGroup video_player_container = itemView.findViewById(R.id.video_player_container);
            // Any previous player is released before the field is overwritten.
            if (player != null) {
                player.release();
            }
            player = new XYTVPlayer(context);
            // The notifier is enabled only for type 2, and onDestroy releases it for the same
            // type.
            player.setNotify(type == 2);
            player.setVideoAllCallBack(new PlaybackCallback(this));
            player.getFullscreenButton().setOnClickListener(view -> startFullscreen(view));
            player.setAutoFullWithSize(true);
            player.setShowPauseCover(true);
            player.setReleaseWhenLossAudio(true);
            player.setShowFullAnimation(false);
            player.setIsTouchWiget(false);
            player.setThumbPlay(true);
            player.getBackButton().setVisibility(View.INVISIBLE);
            video_player_container.addView(player);
            // The channel adapter's item at the same position is taken as the live item, relying
            // on the strip and carousel sharing one list.
            currentLive = channelAdapter.getItem(position);
            player.setShowSmall(SiteConfigHelper.isVariantT1() && type == 1);
            player.getmIvShowSmall().setOnClickListener(v -> openFloatWindow(v));
            // Without a guide entry, the channel's live stream is set up; with one,
            // LivePlaybackHelper prepares playback for that entry.
            if (epgBean == null) {

                setupPlayer(player, currentLive.getIsBroadcastImg(), currentLive.getCoverImg(), currentLive.getUrl());
            } else {
                LivePlaybackHelper.INSTANCE.setupPlayer(type, true, player, currentLive, epgBean, false);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Only a visible fragment reacts. It scrolls the grid to the top and starts an auto
        // refresh after 100 ms when its parent is visible or it has no parent; a hidden parent
        // suppresses it.
        if (isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (null != parentFragment && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else {
                if (parentFragment == null) {
                    recyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh(100);
                }
            }
        }
    }

    /**
     * Tapping a strip item moves the carousel, whose onPageSelected then handles selection, saving
     * and the player swap.
     */
    public final void selectCarouselPage(BaseQuickAdapter adapter, View view, int position) {
        ViewPager2 viewPager = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }

    }

    public final void startFullscreenOf(XYTVPlayer player, View view) {
        player.startWindowFullscreen(context, false, true);
    }

    public void onEpgSelected(EPGBean epgBean) {
        if (channelAdapter == null) {
            return;
        }
        ViewPager2 viewPager = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            // The entry applies to the channel on the current page. An existing player is switched
            // only while in a playing state; otherwise the method returns without touching the
            // title. With no player, one is attached for the entry after the 200 ms delay.
            int currentPosition = viewPager.getCurrentItem();
            RTFLiveBean itemData = channelAdapter.getItem(currentPosition);
            if (player != null) {
                if (!player.isInPlayingState()) {
                    return;
                }
                LivePlaybackHelper.INSTANCE.setupPlayer(type, true, player, itemData, epgBean, false);
            } else {
                attachPlayerAt(carouselRecycler, currentPosition, epgBean);
            }

            if (epgBean.isShield() || itemData.isOpenRecord()) {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            } else {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            }
        }

    }

    public final void setupPlayer(XYTVPlayer player, int isBroadcastImg, String coverImg, String url) {
        if (type == 2) {
            // For type 2, a channel whose isBroadcastImg is 0 plays as audio with a full cover
            // image. Other types always play video with a thumbnail cover.
            player.setAudio(isBroadcastImg == 0);
            player.loadCover(coverImg, R.drawable.vc_default_image_16_9);
        } else {
            player.setAudio(false);
            player.loadCoverThumb(coverImg, R.drawable.vc_default_image_16_9);
        }

        player.setLive(true);
        player.setLiveBean(currentLive);
        player.setShowSmall(SiteConfigHelper.isVariantT1() && type == 1);
        player.hideProgressWidgets();
        player.setPlayButtonPosition(1);
        // setUpLazy only prepares the source. Playback starts at the start-button click below, and
        // only when the fragment is resumed and visible to the user.
        player.setUpLazy(url, false, null, null, "");
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.clearVodState();
        // Acts on completion like PlaybackCallback, but on the player passed in, and replaces
        // whatever callback was set before.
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
        player.getFullscreenButton().setOnClickListener(view -> startFullscreenOf(player, view));
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(true);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(false);
        player.setThumbPlay(true);
        if (isResumed() && getUserVisibleHint()) {
            player.getStartButton().performClick();
        }
    }

    public final void requestEpg(String channelId) {
        EPGParams epgParams = new EPGParams();
        epgParams.setChannelId(channelId);
        // The guide is always requested for today by the device clock, formatted as yyyy-MM-dd,
        // for the given channel.
        epgParams.setDateTime(DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(epgParams);
    }

    public final void showEmptyState(String errorMsg) {
        // The empty view appears only when both the grid and the channel strip are empty or
        // missing, so a failure in one list does not hide the other.
        if (adapter == null || adapter.getItemCount() <= 0) {
            if (channelAdapter == null || channelAdapter.getItemCount() <= 0) {
                emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, errorMsg);
            }
        }
    }

    public final void openSelectedChannel() {
        // Rapid repeat taps are dropped. The selected id is matched against the strip's items, and
        // the first match opens the channel detail.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String channelId = channelAdapter.getSelectedId();
        if (!TextUtils.isEmpty(channelId)) {
            for (RTFLiveBean liveBean : channelAdapter.getData()) {
                if (TextUtils.equals(liveBean.getId(), channelId)) {
                    RFTFragment.skipChannelDetail(liveBean, type);
                    return;
                }
            }
        }
    }

    private void onEpgTick() {
        // Each tick recomputes the position from the current time instead of relying on when the
        // timer fired.
        scheduleEpgUpdate();
    }

    // Shows the program airing now and schedules the next check at the following program's start.
    public final void scheduleEpgUpdate() {
        // Trace with entries 9:00–10:00 and 10:00–11:00. At 9:30 the first is current and a
        // wake-up is set 30 minutes ahead; at 8:30 nothing is current and the wake-up is set for
        // 9:00; after 11:00 nothing matches and no timer is set. Entries that already ended are
        // skipped.
        long now = System.currentTimeMillis();
        int currentIndex = -1;
        int nextIndex = -1;
        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > now) {
                nextIndex = i;
                break;
            } else {
                if (epgList.get(i).getEndTime() >= now) {
                    currentIndex = i;
                    nextIndex = i + 1;
                    break;
                }
            }
        }
        if (currentIndex > -1) {
            onEpgSelected(epgList.get(currentIndex));
        }
        if (nextIndex < epgList.size() && nextIndex >= 0 && epgList.get(nextIndex) != null) {
            long utcDiff = epgList.get(nextIndex).getStartTime() - now;
            // The next entry's start can only be at or before now when entries overlap. The search
            // then moves on to the first later entry that still starts in the future; if none
            // does, no timer is set.
            if (utcDiff <= 0) {
                for (int i = nextIndex + 1; i < epgList.size(); i++) {
                    if (epgList.get(i).getStartTime() - now > 0) {
                        if (epgTimer != null) {
                            epgTimer.cancel();
                        }
                        epgTimer = new Timer();
                        // A fresh task is built here as well, as in the branch below.
                        epgTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(() -> onEpgTick());
                            }
                        };
                        epgTimer.schedule(epgTimerTask, epgList.get(i).getStartTime() - now);
                        break;
                    }
                }
            } else {
                // The old timer is cancelled before a new one is made, so only the newest wake-up
                // stays pending.
                if (epgTimer != null) {
                    epgTimer.cancel();
                    epgTimerTask.cancel();
                }
                epgTimer = new Timer();
                epgTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(() -> onEpgTick());

                    }
                };
                epgTimer.schedule(epgTimerTask, utcDiff);
            }
        }
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        // Lets the presenter register itself; requestLiveList then reuses it instead of creating
        // one.
        this.presenter = presenter;
    }
}
