/*
 * Shows one live channel, with a player at the top, a tab pager below it and a bottom popup
 * listing activities. initData reads the intent extras and calls refreshLiveData. If a bean came
 * with the intent, the player and tabs are built at once; otherwise they are built when the
 * live-info response reaches handleRTFLiveInfo. The presenter answers through the View callbacks,
 * and EventBus events switch the program being played or trigger refetches. Lifecycle methods
 * decide who owns playback through a shared play tag: pausing can hand type-2 playback to a
 * floating audio player, and the small-window button moves playback into a floating window and
 * finishes the screen.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.base.AppStateMonitor;

import adapter.RtfPagerAdapter;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

import app.ui.AnalyticsManager;
import app.ui.ImageLayoutHelper;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.PermissionUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.news.adapter.ActivityAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.XYVideoManager;

import live.LivePlaybackHelper;

/**
 * Opened by route; initData reads the extras channelId, RTFType, programId, RTFLiveBean and
 * channelName.
 */
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends BaseActivity implements ProgramVodDetailWrapper.View {

    /**
     * Checked in switchToAudioPlayer; no audio hand-off happens when isActive() is false.
     */
    public AppStateMonitor baseHelper;
    public RtfPagerAdapter pagerAdapter;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public TextView rftTitle, rftTitleBlack;
    public XYVideoPlayer videoPlayer;
    public ImageView ivBack, ivVideoShare;
    public ImageView ivBackBlack, ivVideoShareBlack;
    public TextView tvActivity;
    /**
     * Written on every onPause from the manager's playing state and read in onResume to decide
     * whether to restart playback.
     */
    public boolean wasPlaying = false;
    public EmptyLayout emptyLayout;
    public MagicIndicator magicIndicator;
    public RelativeLayout rlTitleBar, rlMagic;
    public RelativeLayout rlTitleBarBlack;
    public ViewPager viewPager;
    public PageInfoBean pageInfo;
    public ProgramVodDetailWrapper.Presenter presenter;

    /**
     * Comes from the RTFType extra, default 1. Type 2 changes the title, audio mode and
     * notification setup, and selects content types 23/27 instead of 22/26.
     */
    public int rtfType;
    public String channelId;
    public String programId;
    /**
     * Never null once refreshLiveData has run, because an empty bean is put in its place.
     * handleRTFLiveInfo replaces it with a new object.
     */
    public RTFLiveBean rtfLiveBean;
    public EPGBean epgBean;
    /**
     * Starts true and is overwritten by each ChangeProgramEvent; passed to the player in
     * configureVideo and onEvent.
     */
    public boolean live = true;
    /**
     * Created by postStartTimeEvent and posted again on every page selection and on IM sign or
     * address errors.
     */
    public RftStartTimeEvent startTimeEvent;
    public String channelName;
    /**
     * Makes the onStartPrepared report happen at most once per activity instance.
     */
    public boolean prepared;

    //活动榜单
    public TextView chartCancel;
    public LRecyclerView activityList;
    public ActivityAdapter activityAdapter;
    public PopupWindow activityPopup;

    /**
     * These four fields are a snapshot taken in onPause, just before the delayed audio hand-off
     * reads them.
     */
    public String videoUrl;
    public String coverUrl;
    public String videoTitle;
    public int playPosition;

    @Override
    public String getStatusBarColor() {
        // Light title bar style gets a white status bar; any other style gets black.
        if(SiteConfigHelper.isLightTitleBarStyle()) return "#ffffff";
        return "#000000";
    }

    /**
     * All of these lookups must run before any other method touches the view fields.
     */
    private void bindViews(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        ivBack = view.findViewById(R.id.iv_back);
        ivBackBlack = view.findViewById(R.id.iv_back_black);
        ivVideoShare = view.findViewById(R.id.iv_video_share);
        ivVideoShareBlack = view.findViewById(R.id.iv_video_share_black);

        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        rlMagic = view.findViewById(R.id.rl_magic);

        tvActivity = view.findViewById(R.id.tv_activity);
        // The listener is attached now, but the text only becomes visible after a non-empty
        // activity result.
        tvActivity.setOnClickListener(this::onActivityTextClick);
        rftTitle = view.findViewById(R.id.rft_title);
        rftTitleBlack = view.findViewById(R.id.rft_title_black);
        rlTitleBar = view.findViewById(R.id.rl_title_bar);
        rlTitleBarBlack = view.findViewById(R.id.rl_title_bar_black);


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseHelper = AppStateMonitor.getInstance(BaseApplication.instance());
    }

    @Override
    public void initData() {
        // Views are looked up under floatView first, since everything below uses the bound fields.
        bindViews(floatView);
        // The presenter is created once; requestActivityList does nothing while it is null.
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(context, this);
        }
        //关闭已显示的悬浮窗
        if(FloatWindow.isShowing()) FloatWindow.destroy();
        // When tabs are hidden, both the indicator strip and the pager are removed from layout.
        rlMagic.setVisibility(SiteConfigHelper.isTabsHidden() ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(SiteConfigHelper.isTabsHidden() ? View.GONE : View.VISIBLE);
        channelId = getIntent().getStringExtra("channelId");
        rtfType = getIntent().getIntExtra("RTFType", 1);
        programId = getIntent().getStringExtra("programId");
        rtfLiveBean = getIntent().getParcelableExtra("RTFLiveBean");
        channelName = getIntent().getStringExtra("channelName");

        if (rtfType == 2) {
            rftTitle.setText(getString(R.string.listen_broadcast));
        }
        refreshLiveData();
        if (SiteConfigHelper.isLightTitleBarStyle()) {
            rlTitleBar.setVisibility(View.GONE);
            rlTitleBarBlack.setVisibility(View.VISIBLE);
        }

    }

    private void refreshLiveData() {
        // Cleared first so that a rebuild of the tabs starts from empty lists.
        tabTitles.clear();
        tabFragments.clear();
        // With an intent bean, its non-empty id overrides channelId and the player is built now.
        // Without one, a placeholder keeps later getId calls from hitting null, and the player
        // waits for handleRTFLiveInfo.
        if (rtfLiveBean == null) {
            rtfLiveBean = new RTFLiveBean();
        } else {
            if (!TextUtils.isEmpty(rtfLiveBean.getId())) {
                channelId = rtfLiveBean.getId();
            }
            setupPlayer();
        }
        // With no channelId no info is requested. Without an intent bean as well, the player and
        // tabs are then never built.
        if (!TextUtils.isEmpty(channelId)) {
            RTFLiveInfoParams params = new RTFLiveInfoParams();
            params.setChannelId(channelId);
            presenter.requestRTFLiveInfo(params);
        }
        requestActivityList();
        postStartTimeEvent();
    }

    @Override
    public void onBackPressed() {
        // If the video manager consumes the back press, the activity stays open.
        if (XYVideoManager.handleBackPressed(this)) return;
        super.onBackPressed();
    }

    private void onActivityTextClick(View view) {
        if (view.getId() == R.id.tv_activity) {
            // The current adapter count decides the popup height in showActivityPopup.
            showActivityPopup(activityAdapter.getItemCount());
        }
    }

    private void requestActivityList() {
        // Returns without a presenter because the request could not be sent. The popup is built
        // on the first call only, and the adapter is reused if it already exists.
        if (presenter == null) return;
        if (activityPopup == null) initActivityPopup();
        //活动榜单请求
        RftActivityParams params = new RftActivityParams();
        // Uses the bean's id when present; with the empty placeholder bean it falls back to the
        // intent's channelId.
        params.setChannelId(TextUtils.isEmpty(rtfLiveBean.getId()) ? channelId : rtfLiveBean.getId());
        // A single page of up to 60 entries is requested; the popup list has load-more turned off,
        // so later pages are never fetched.
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.requestActivityResult(params);
    }

    private void share() {
        // The bean is always set after refreshLiveData, so the sheet is normally offered.
        if (rtfLiveBean != null) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(rtfLiveBean);
            ShareHelper2.getInstance().showShareSheetIfAllowed(activity, shareInfo, false, true);
        }
    }

    @Override
    public int getContentView() {
        // The keep-screen-on flag is added here, during content-view setup, so it applies for the
        // whole life of the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_live_detail;
    }

    @Override
    public void handleError(boolean pullToRefresh, String tag, int errorNo, String strMsg) {
        // Tags are compared against the logic class names, ignoring case. A failure of either IM
        // logic reposts the start-time event with its flag set to true; errors with any other tag
        // are ignored.
        if (tag.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (tag.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {

    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {

    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        // A missing pager adapter means refreshLiveData never built the player. The player is set
        // up once the info response fills the bean.
        boolean isCreate = pagerAdapter == null;
        rtfLiveBean = new RTFLiveBean();
        rtfLiveBean.setUrl(result.getUrl());
        rtfLiveBean.setShareUrl(result.getShareUrl());
        rtfLiveBean.setId(result.getId());
        rtfLiveBean.setCoverImg(result.getCoverImg());
        rtfLiveBean.setChannelName(result.getChannelName());
        rtfLiveBean.setType(result.getType());
        rtfLiveBean.setRecordSwitch(result.getRecordSwitch());
        rtfLiveBean.setIsBroadcastImg(result.getIsBroadcastImg());
        if (videoPlayer != null) {
            if (rtfType == 2) {
                // Audio mode is used only when isBroadcastImg is 0; any other value keeps video
                // mode.
                videoPlayer.setAudio(rtfLiveBean.getIsBroadcastImg() == 0);
                videoPlayer.loadCover(rtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            } else {
                videoPlayer.loadCoverThumb(rtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            }
        }
        // When the intent bean already built the player, only the cover is refreshed here and the
        // player keeps its earlier bean and URL.
        if (isCreate) {
            setupPlayer();
        }
        // The read count uses content type 22 for type 1 and 23 for every other type.
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(channelId, rtfType == 1 ? 22 : 23));
    }

    /**
     * Sizes the player and its cover to 16:9 and wires the title bar buttons. It then builds the
     * tabs, configures and starts the video, and reports live (not VOD) page statistics.
     */
    public final void setupPlayer() {
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer, 1, "16:9", 0.0F);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        emptyLayout.setErrorType(2);
        ivBack.setOnClickListener(this::onBackButtonClick);
        ivBackBlack.setOnClickListener(this::onBackImageClick);
        ivVideoShare.setOnClickListener(this::onShareButtonClick);
        ivVideoShareBlack.setOnClickListener(this::onShareImageClick);
        setupViewPager();
        configureVideo(true);
        reportPageStatistic(false);
    }

    /**
     * The plain and black title bar variants share the same back and share actions.
     */
    public final void onBackButtonClick(View view) { onBackPressed(); }
    public final void onBackImageClick(View view) { onBackPressed(); }
    public final void onShareButtonClick(View view) { share(); }
    public final void onShareImageClick(View view) { share(); }

    /**
     * A fresh event is made on each refresh; it is built with false and then set to true before
     * posting.
     */
    private void postStartTimeEvent() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent.setStartTime(true);
        EventBus.getDefault().post(startTimeEvent);
    }

    /**
     * Tab order is: program list (only when neither tabs nor the EPG are hidden), then highlights
     * (always), then chat (unless the store check is on or tabs are hidden). So there are one to
     * three tabs; for example, with the EPG hidden and no store check there are two, highlights
     * and chat.
     */
    private void setupViewPager() {

        if (!SiteConfigHelper.isTabsHidden() && !SiteConfigHelper.isEpgHidden()) {
            tabTitles.add("节目单");
            tabFragments.add(EPGFragment.newInstance(rtfLiveBean.isOpenRecord(), rtfLiveBean.getId(), rtfLiveBean.getIsBroadcastImg()));
        }

        tabTitles.add("精彩节目");
        tabFragments.add(RftVodListFragment.newInstance(rtfLiveBean.getId(), rtfType));

        if (!AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
            if (!SiteConfigHelper.isTabsHidden()) {
                tabTitles.add("聊天室");
                tabFragments.add(createChatFragment());
            }
        }

        // The adapter receives the titles and channel parameters. A second call updates the
        // existing adapter instead of replacing it.
        if (pagerAdapter == null) {
            pagerAdapter = new RtfPagerAdapter(
                    getSupportFragmentManager(),
                    tabTitles,
                    rtfLiveBean,
                    rtfType,
                    programId,
                    channelId);
        } else {
            pagerAdapter.update(tabTitles, rtfLiveBean,
                    rtfType,
                    programId,
                    channelId);
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the largest tab count, so no tab page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Selecting any page reposts the current start-time event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(startTimeEvent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupMagicIndicator();
    }

    /**
     * Title views are built from tabTitles. Clicking a title moves the pager, and ViewPagerHelper
     * keeps the indicator in step with swipes.
     */
    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(RftLiveDetailActivity.this.context, R.color.theme_black));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                // In tablet font mode the sp_16 dimension, converted with dimenToDp, is used;
                // otherwise the size is plain 16.
                titleView.setTextSize(AppFeatureConfig.isFontSizeCompatibleTablets() ? DisplayUtils.dimenToDp(context, R.dimen.sp_16) : 16);
                titleView.setPadding(DisplayUtils.dp2px(30), 0, DisplayUtils.dp2px(30), 0);
                titleView.setText(tabTitles.get(index));
                titleView.setOnClickListener(view -> onTabSelected(index, view));
                return titleView;
            }

            private void onTabSelected(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomTabPageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Runs 600 ms after onPause. It pauses the video, then on the top activity builds a live audio
     * player for a single item from the onPause snapshot. It starts that player by clicking its
     * start button, registers it with the manager and shows the float window there.
     */
    public final void switchToAudioPlayer() {
        if (!baseHelper.isActive()) return;
        if(videoPlayer != null) videoPlayer.onVideoPause();
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
            // If another screen's tag currently owns playback, it is left alone and no audio
            // player is created.
            if (!TextUtils.isEmpty(XYVideoManager.getInstance().getPlayTag()) && !XYVideoManager.getInstance().getPlayTag().equals(getTagName())) {
                return;
            }
            ListAudioPlayer audioPlayer = new ListAudioPlayer(activity);
            //设置当前标题
            NewsItemBean newsItemBean = new NewsItemBean();
            // Content type 5 marks the single item for the audio list; setUp starts at index 0 of
            // that one-element list.
            newsItemBean.setContentType(5);
            NewsArticleBean newsArticleBean = new NewsArticleBean();
            newsArticleBean.setTitle(videoTitle);
            newsArticleBean.setMCoverImg_s(coverUrl);
            newsArticleBean.setMoVideoPath(videoUrl);
            newsItemBean.setArticleBean(newsArticleBean);
            List<NewsItemBean> audionewsItemBeans = new ArrayList<>();
            audionewsItemBeans.add(newsItemBean);
            audioPlayer.setLive(true);
            audioPlayer.setUp(audionewsItemBeans, true, 0);
            audioPlayer.setMediaTypeAndTag(MediaType.audio, channelId);
            audioPlayer.setPlayPosition(playPosition);
            audioPlayer.getStartButton().performClick();
            XYVideoManager.getInstance().setAudioPlayer(audioPlayer);
            ((BaseActivity) activity).showFloatWindowDelay();
        }
    }

    /**
     * The simple class name serves as the play tag that configureVideo sets and the lifecycle
     * methods compare against.
     */
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageInfo != null) {
            // The time on the page, counted from enterTime, is reported on every pause, but only
            // after a page info has been built.
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.pageInfoParams(pageInfo));
        }
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // The assignment inside the condition refreshes wasPlaying on every pause, including to
        // false.
        if (wasPlaying = videoManager.isPlaying()) {
            if (videoManager.getPlayTag().equals(getTagName())) {
                // Type 2 with notification or background play support switches to the audio player
                // after 600 ms; every other case pauses non-audio playback.
                if (rtfType == 2 && (SiteConfigHelper.supportsRadioNotification() || SiteConfigHelper.supportsRadioBackgroundPlay())) {
                    videoUrl = videoPlayer.getPlayUrl();
                    coverUrl = videoPlayer.getmCoverOriginUrl();
                    playPosition = videoPlayer.getPlayPosition();
                    videoTitle = videoPlayer.getPlayTitle();
                    videoPlayer.postDelayed(() -> switchToAudioPlayer(), 600);
                } else {
                    XYVideoManager.pauseNonAudio();
                }
            }
        }
        setImNotify(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)activity).closeFloatWindow();
        // Restarts only if playback was running at pause time and this screen still holds the tag;
        // a player already in state 2 is not clicked again.
        if (wasPlaying && XYVideoManager.getInstance().getPlayTag().equals(getTagName())) {
            if (videoPlayer.getCurrentState() != 2) {
                videoPlayer.getStartButton().performClick();
            }
        }
        if (pageInfo != null) {
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfo));
        }
        setImNotify(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard matters because onStart runs on every return to the foreground, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Does nothing without a channel name. The value is true while the screen is resumed and false
     * after a pause.
     */
    private void setImNotify(boolean notify) {
        if (TextUtils.isEmpty(channelName)) return;
        AnalyticsManager.getInstance().reportTargetAsync(channelName, notify);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped only if this screen's tag still owns it.
        if (XYVideoManager.getInstance().getPlayTag().equals(getTagName())) {
            XYVideoManager.stopNonAudioPlayback();
        }
        EventBus.getDefault().unregister(this);
        if (pageInfo != null) {
            // Reports the duration since enterTime with factor 1.0, then removes the content id
            // that reportPageStatistic added.
            PageInfoUtils.reportDuration(pageInfo, 1.0, enterTime);
            AppStatisticUtils.getInstance().removeDisabledEvent(pageInfo.getContentId());
        }
    }

    /**
     * The chat tab is resolved by route path and gets the channel, program, type and current bean
     * as arguments.
     */
    public final Fragment createChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", rtfType);
        bundle.putParcelable("rtfLiveBean", rtfLiveBean);
        return RouteNavigator.getFragmentByPath("/rft/RftChatFragment", bundle);
    }

    /**
     * 更新参数
     * @param epgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent epgBean) {
        if (epgBean != null && epgBean.getEpgBean() != null) {
            this.epgBean = epgBean.getEpgBean();
            this.live = epgBean.isLive();
            reportPageStatistic(true);
            String playUrl = epgBean.getEpgBean().isShield() ? epgBean.getEpgBean().getPlayUrl() : rtfLiveBean.getUrl();
            if (!TextUtils.isEmpty(playUrl)) {
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the epgBean field when the runnable runs, so if several events
                        // arrive within the 400 ms delay, each runnable uses the newest program.
                        LivePlaybackHelper.INSTANCE.setupPlayer(rtfType, live, videoPlayer, rtfLiveBean, RftLiveDetailActivity.this.epgBean, true);
                        videoPlayer.getTitleTextView().setText(rtfLiveBean.getChannelName());
                    }
                },400);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent rtfUpdateActivityEvent) {
        // Refetches the activity list; the popup already exists, so only the adapter contents
        // change.
        requestActivityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent event) {
        // Asks the chat side to refresh with this screen's current channel, program and type.
        EventBus.getDefault().post(new RftChatRefreshEvent(channelId, programId, rtfType));
    }

    /**
     * Replaces pageInfo on every call. VOD uses epgBean with content type 27 or 26; live uses the
     * channel bean with 23 or 22. If the source is null, an empty PageInfoBean is stored and
     * returned.
     */
    public final PageInfoBean buildPageInfo(boolean isVod) {
        pageInfo = new PageInfoBean();
        if (isVod) {
            if (epgBean != null) {
                pageInfo.setContentId(epgBean.getId());
                pageInfo.setTitle(epgBean.getTitle());
                pageInfo.setUrl(epgBean.getPlayBackUrl());
                pageInfo.setPubTime(epgBean.getCreatetime());
                pageInfo.setContentType(rtfType == 2 ? 27 : 26);
            }
        } else {
            if (rtfLiveBean != null) {
                pageInfo.setContentId(rtfLiveBean.getId());
                pageInfo.setTitle(rtfLiveBean.getChannelName());
                pageInfo.setUrl(rtfLiveBean.getUrl());
                pageInfo.setPubTime(rtfLiveBean.getCreatetime());
                pageInfo.setContentType(rtfType == 2 ? 23 : 22);
            }
        }
        return pageInfo;
    }

    public final void reportPageStatistic(boolean isVod) {
        PageInfoBean pageInfoBean = buildPageInfo(isVod);
        PageInfoUtils.reportError(pageInfoBean);
        // The content id recorded here is removed again in onDestroy.
        AppStatisticUtils.getInstance().addDisabledEvent(pageInfoBean.getContentId());
        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.pageInfoParams(pageInfoBean));
    }

    /**
     * Left empty because initData creates the presenter directly.
     */
    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        // A null result leaves the entry text as it was; an empty list hides it, so the popup
        // cannot be opened.
        if (result == null) return;
        if (result.getList() == null || result.getList().isEmpty()) {
            tvActivity.setVisibility(View.GONE);
        } else {
            activityAdapter.refreshList(true, result.getList());
            tvActivity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built once, from the first requestActivityList call. The adapter is reused if it exists, and
     * dismissing the popup undoes the window dimming.
     */
    public final void initActivityPopup() {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.pop_activity_chart, null, false);

        activityList = view.findViewById(R.id.irc_activity);
        chartCancel = view.findViewById(R.id.tv_chart_cancel);
        chartCancel.setOnClickListener(this::dismissChartPopup);

        activityList.setLayoutManager(new LinearLayoutManager(context));

        if (activityAdapter == null) {
            activityAdapter = new ActivityAdapter(context);
        }
        activityAdapter.setItemType(2);
        activityList.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityList.setRefreshProgressStyle(23);
        activityList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityList.setLoadingMoreProgressStyle(23);
        activityList.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // Pull-to-refresh and load-more are both off, so the list shows only the single requested
        // page.
        activityList.setLoadMoreEnabled(false);
        activityList.setPullRefreshEnabled(false);

        // The fourth argument makes the popup focusable. The wrap-content height is replaced on
        // each show.
        activityPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);

        activityPopup.setOnDismissListener(this::restoreWindowAlpha);
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    public final void dismissChartPopup(View view) { activityPopup.dismiss(); }

    /**
     * Undoes the 0.5 alpha set by showActivityPopup.
     */
    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public final void onActivityItemClick(int pos, Object item, View v) {
        // Items of any other type are ignored, and the popup stays open.
        if (item instanceof RftActivityListResult) {
            RftActivityListResult activityListResult = (RftActivityListResult) item;
            String activityUrl = activityListResult.getActivityUrl();
            RouteNavigator.openWebUrl(context, activityUrl);
            activityPopup.dismiss();
        }
    }

    public final void showActivityPopup(int itemSize) {
        // Dims the window, then sizes the popup: 1 to 3 items get a third of the screen height,
        // while 0 or more than 3 get half. For example, on a 1920 px screen, 2 items give 640 px
        // and 5 items give 960 px.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activityPopup.setHeight(itemSize <= 3 && itemSize != 0 ? ScreenUtils.getScreenHeight(context) / 3
                : ScreenUtils.getScreenHeight(context) / 2);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    public final void configureVideo(boolean firstLoad) {
        // Type 2 enables notifications when the site supports them, picks audio mode from
        // isBroadcastImg and hides the fullscreen icon. Other types only load a cover thumbnail.
        if (rtfType == 2) {
            if (SiteConfigHelper.supportsRadioNotification() || SiteConfigHelper.supportsRadioBackgroundPlay()) {
                videoPlayer.setNotify(true);
            }
            videoPlayer.setAudio(rtfLiveBean.getIsBroadcastImg() == 0);
            videoPlayer.hideFullscreenIcon();
            videoPlayer.loadCover(rtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverThumb(rtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setLive(live);
        videoPlayer.setLiveBean(rtfLiveBean);
        videoPlayer.setThumbPlay(true);
        // The small-window button is shown only for type 1.
        videoPlayer.setShowSmall(rtfType == 1);
        videoPlayer.hideProgressWidgets();
        videoPlayer.setPlayButtonPosition(1);
        // Sets the source without starting it; playback begins only through startPlayLogic or a
        // start click.
        videoPlayer.setUpLazy(rtfLiveBean.getUrl(), false, null, null, rtfLiveBean.getChannelName());
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.clearVodState();
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // On completion, fullscreen is left first, then playback through the manager
                // stops.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                //仅首次准备播放时上报
                if (!prepared) {
                    prepared = true;
                    // prepared is set even without a page info, so in that case this report is
                    // never sent later.
                    if (pageInfo != null) {
                        HashMap<String, String> params = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
                        params.put("video_url", url);
                        AppStatisticUtils.getInstance().trackShare(params);
                    }
                }
            }
        });

        videoPlayer.getFullscreenButton().setOnClickListener(view ->
                onFullscreenClick(view)
        );
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        emptyLayout.setErrorType(4);
        // This tag is what onPause, onResume, onDestroy and switchToAudioPlayer compare to decide
        // ownership.
        videoPlayer.setPlayTag(getTagName());
        if (firstLoad) {
            // Resumes from the app's saved position only when the saved content id equals this
            // channel. For example, an .mp4 URL seeks to the saved position, while an .m3u8 (HLS)
            // URL starts without seeking.
            if (!TextUtils.isEmpty(CoreApplication.instance().getContentId())
                    && CoreApplication.instance().getContentId().equals(channelId)) {
                String url = rtfLiveBean.getUrl();
                if (!TextUtils.isEmpty(url) && !url.contains(".m3u8")) {
                    videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition());
                }
            }
            videoPlayer.startPlayLogic();
        }
        videoPlayer.getmIvShowSmall().setOnClickListener(this::onSmallWindowClick);
    }

    public final void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    public final void onSmallWindowClick(View v) {
        // Without overlay permission the click does nothing.
        if(PermissionUtils.checkOverlayPermission(videoPlayer.getContext())) {
            //停止其他播放
            XYVideoManager.stopNonAudioPlayback();
            // Stores the bean app-wide, then starts the floating player with the current position
            // so playback continues where the page left off.
            CoreApplication.instance().setRtfLiveBean(rtfLiveBean);
            FloatPlayerView floatPlayerView = new FloatPlayerView(AppUtils.getAppContext());
            floatPlayerView.playVideo(rtfLiveBean.getUrl(), channelId, 1001, rtfLiveBean.getTitle(),
                    videoPlayer.getGSYVideoManager().getCurrentPosition(),true);
            // The window is 224x126 dp. X is the screen width minus 224 dp, which puts it flush
            // with the right edge, and Y is the screen height minus 226 dp, which leaves 100 dp
            // below it. For example, on a 1080 px wide screen at density 3, x is 1080 - 672 = 408.
            FloatWindow.with(AppUtils.getAppContext())
                    .setView(floatPlayerView)
                    .setWidth(DisplayUtils.dp2px(224))
                    .setHeight(DisplayUtils.dp2px(126))
                    .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224))
                    .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226))
                    .setMoveType(MoveType.active)
                    .setDesktopShow(false)
                    .show();
            //切换到后台初始隐藏
            FloatWindow.hide();
            //关闭当前界面
            finish();
        }
    }

}
