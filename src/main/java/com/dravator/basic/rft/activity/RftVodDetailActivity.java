/*
 * Runs the page for one on-demand program: a player on top, then title and summary, a tab pager of
 * program lists with an optional chat room tab, a calendar that filters the lists by day, and a
 * popup list of activities. initData reads the launch intent, wires the views, and asks the
 * presenter for program info and the activity list. Results come back through the
 * ProgramVodDetailWrapper.View callbacks at the end. A ChangeVodProgramEvent on the EventBus leads
 * to bindVodProgram, which sets playTag; the lifecycle methods compare playTag with the shared
 * XYVideoManager's tag so they only pause, resume or stop playback this page started. Player
 * callbacks pass through vodListCallBack to mark the playing item in the first list.
 */
package com.dravator.basic.rft.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.news.adapter.ActivityAdapter;
import app.news.adapter.ChannelPagerAdapter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import app.config.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

import app.player.XYVideoManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.ImageLayoutHelper;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.PermissionUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

/**
 * Opened by route path. Reads the intent extras channelId, programId, programCover, programName,
 * RTFType (default 1), RTFFrom (a parcelable VodProgramBean), share_url and PID.
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends BaseActivity implements ProgramVodDetailWrapper.View {

    /**
     * initView fills these view fields from the layout before initData touches any of them.
     */
    public XYVideoPlayer videoPlayer;
    public ImageView backButton;
    public ImageView shareButton;
    public TextView titleView;
    public TextView summaryView;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    public TextView activityView;
    public View dividerLine;
    public MaterialCalendarView calendarView;
    public LinearLayout calendarContainer;
    public View selectTimeView;
    public RelativeLayout magicContainer;

    /**
     * These are copied from the intent in initData. When rftType is 2, initVideo uses audio mode
     * and createPageInfo uses content type 27; any other value takes the video path.
     */
    public String programId;
    public String channelId;
    public String programCover;
    public String programName;
    public int rftType;
    public RadioTelevisionBean radioTelevisionBean;
    /**
     * These are parallel lists: titles[i] labels the tab for fragments[i]. Both are only appended
     * to, in initFragments, and the tab strip reads its count from titles.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ChannelPagerAdapter pagerAdapter;
    /**
     * This is the program currently bound to the player. It stays null until one is passed in, is
     * chosen from a list, or is created in handleRTFLiveInfo.
     */
    public VodProgramBean vodProgram;
    public String shareUrl;
    /**
     * Holds the last start-time event that was posted. Each tab selection posts it again, so a
     * newly shown fragment also receives it.
     */
    public RftStartTimeEvent startTimeEvent;
    /**
     * Set to the bound program's id joined to its play URL. For example, id "12" and URL "v.mp4"
     * give "12v.mp4". It stays null before the first bind.
     */
    public String playTag;

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public int getContentView() {
        // Keeps the display awake while this window is shown, so playback is not cut by screen
        // timeout. It is set here because getContentView runs while the window is being set up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_vod_detail;
    }

    @Override
    public void initData() {
        // Views must be looked up first, because every later step reads them; the root view comes
        // from the base class.
        initView(floatView);
        // The presenter must exist before any request. requestActivityList returns early while it
        // is null.
        presenter = new ProgramVodDetailPresenter(context, this);
        channelId = getIntent().getStringExtra("channelId");
        programId = getIntent().getStringExtra("programId");
        programCover = getIntent().getStringExtra("programCover");
        programName = getIntent().getStringExtra("programName");
        // Defaults to 1, the video path, when the extra is missing.
        rftType = getIntent().getIntExtra("RTFType", 1);
        vodProgram = getIntent().getParcelableExtra("RTFFrom");
        shareUrl = getIntent().getStringExtra("share_url");
        // Snapshot of the launch values. onSmallWindowClick hands it to the application together
        // with the floating player.
        radioTelevisionBean = new RadioTelevisionBean();
        radioTelevisionBean.setChannelId(channelId);
        radioTelevisionBean.setProgramId(programId);
        radioTelevisionBean.setCoverImg(programCover);
        radioTelevisionBean.setLiveProgramName(programName);
        radioTelevisionBean.setType(rftType);
        radioTelevisionBean.setShareUrl(shareUrl);
        // In the simplified layout the whole tab strip is hidden, and initFragments also leaves
        // out the chat tab.
        magicContainer.setVisibility(SiteConfigHelper.isSimplifiedLayout() ? View.GONE : View.VISIBLE);

        // Sizes both the player and its cover image to 16:9 of the available width.
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer, 1, "16:9", 0.0F);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        // The layout keeps type 2 until program info or a list result arrives, or initVideo runs;
        // each of these sets type 4. Tapping the layout sends the program info request again.
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(this::retryProgramInfo);
        backButton.setOnClickListener(this::onBackClick);
        shareButton.setOnClickListener(this::onShareClick);
        // Dates after the last day of the current month cannot be picked.
        calendarView.state().edit().setMaximumDate(getLastDayOfMonth()).commit();
        // Labels start from Sunday, matching the calendar's default first day of week.
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        calendarView.setOnDateChangedListener(this::onDateChanged);

        // A program passed in is bound right away, and binding also presses start. Without one,
        // the player waits for handleRTFLiveInfo or a list click.
        if (vodProgram != null) {
            bindVodProgram(vodProgram);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }

        // Order matters here. initFragments reads vodProgram for the initial list id, and
        // initVideo registers the player callback that reads vodListCallBack only when the player
        // later fires.
        requestProgramInfo();
        initFragments();
        initVideo();
        // The small-window button is offered only on the video path (rftType 1).
        videoPlayer.setShowSmall(rftType == 1);
        // This callback is never given to the player directly. The GSYSampleCallBack from
        // initVideo forwards four events to it, and each of them flips the playing mark of
        // vodProgram in the first list.
        vodListCallBack = new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                // A user stop clears the playing mark for the current program in the list.
                updateVodListStatus(false);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onComplete(String url, Object... objects) {
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }
        };
        // The content id joins a disabled set for as long as the page is open; onDestroy removes
        // it and reports the time spent since enterTime.
        PageInfoBean pageInfoBean = createPageInfo();
        PageInfoUtils.reportError(pageInfoBean);
        AppStatisticUtils.getInstance().addDisabledEvent(pageInfoBean.getContentId());
        AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfoBean));
        // Sent last, once the presenter exists; this first call also builds the popup.
        requestActivityList();
    }

    /**
     * Back is consumed in stages: first close an open calendar, then let the player leave
     * fullscreen or a floating state, and only then finish.
     */
    @Override
    public void onBackPressed() {
        if (calendarContainer.getVisibility() == View.VISIBLE) {
            calendarContainer.setVisibility(View.GONE);
            return;
        }
        if (XYVideoManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is stopped only if it still plays this page's program. If playTag is
        // null the comparison fails, and nothing is stopped.
        if (XYVideoManager.getInstance().getPlayTag().equals(getPlayTag2())) {
            XYVideoManager.stopNonAudioPlayback();
        }
        // The finish event is posted before unregistering, so other subscribers still see it while
        // this page is torn down.
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
        PageInfoBean pageInfoBean = createPageInfo();
        // 上报时间 百分比
        PageInfoUtils.reportDuration(pageInfoBean, 1d, enterTime);
        AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.pageInfoParams(pageInfoBean));
        AppStatisticUtils.getInstance().removeDisabledEvent(pageInfoBean.getContentId());
    }

    // 点击单个视频节目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ChangeVodProgramEvent event) {
        // Clicking the program that is already loaded toggles it with the start button. Any other
        // program releases the player and is bound 200 ms later, so the new setup does not run
        // inside the release.
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId() + event.getVodProgramBean().getPlayUrl())) {
            videoPlayer.getStartButton().performClick();
        } else if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.getVodProgramBean() != null) {
                        vodProgram = event.getVodProgramBean();
                        bindVodProgram(vodProgram);
                    }
                }
            }, 200);

        }
    }

    /**
     * Remembers whether the shared player was playing when the page paused, so onResume only
     * resumes playback it stopped. When background play is on, onPause returns early and leaves
     * the previous value.
     */
    public boolean wasPlayingOnPause = false;

    @Override
    public void onPause() {
        super.onPause();
        // With background play enabled, playback keeps going while the page is hidden.
        if (SiteConfigHelper.isBackgroundPlayEnabled()){
            return;
        }

        XYVideoManager videoManager = XYVideoManager.getInstance();
        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause) {
            // Only pause if the shared player is still on this page's program; another page may
            // own it now.
            if (videoManager.getPlayTag().equals(getPlayTag2())) {
                XYVideoManager.pauseNonAudio();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlayingOnPause) {
            if (XYVideoManager.getInstance().getPlayTag().equals(getPlayTag2())) {
                XYVideoManager.resumeNonAudio();
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when one object is registered twice, and onStart runs again after every
        // stop. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        // Reloads the activity popup contents whenever another part of the app signals a change.
        requestActivityList();
    }

    public String getPlayTag2() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * Resumes from the progress saved under the program id, which initVideo's onComplete writes.
     * It sets the URL up lazily, fills title and summary, stamps the play tag on the player,
     * counts a play, and presses start. The title is only ever made visible here. The divider is
     * hidden only when title and summary are both empty.
     */
    private void bindVodProgram(VodProgramBean vodProgram) {
        long progress = VideoPlaybackProgressManager.getInstance().loadProgress(vodProgram.getId());
        videoPlayer.setSeekOnStart(progress);
        videoPlayer.loadCoverThumb(vodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
        if (rftType == 2) {
            videoPlayer.loadCover(vodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverThumb(vodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgram.getPlayUrl(), true, null, null, null);
        titleView.setText(vodProgram.getTitle());
        summaryView.setText(vodProgram.getSummary());
        // The tag must be set before the player gets it, because onPause, onResume and onDestroy
        // compare the two.
        setPlayTag(vodProgram.getId() + vodProgram.getPlayUrl());
        videoPlayer.setPlayTag(getPlayTag2());
        // Each bind replaces the small-window handler, so the floating player always takes the
        // most recently bound program.
        videoPlayer.getmIvShowSmall().setOnClickListener(view -> onSmallWindowClick(vodProgram, view));
        if (!TextUtils.isEmpty(vodProgram.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(vodProgram.getSummary())) {
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(vodProgram.getTitle()) && TextUtils.isEmpty(vodProgram.getSummary())) {
            dividerLine.setVisibility(View.GONE);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
        }
        // A play is counted on every bind. Clicking the program already loaded toggles playback
        // instead and is not counted again.
        requestAddPlayCount(vodProgram.getId());
        videoPlayer.getStartButton().performClick();
        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only acts when the overlay check passes. It pauses the player, hands both beans to the
     * application, starts a floating player at the current position, shows it, and finishes this
     * page. The floating view is 224 by 126 dp, which is 16:9. x is the screen width minus 224 dp,
     * so its right edge meets the screen edge; y is the screen height minus 226 dp, leaving 100 dp
     * below it.
     */
    private void onSmallWindowClick(VodProgramBean bean, View view) {
        if (PermissionUtils.checkOverlayPermission(videoPlayer.getContext())) {
            videoPlayer.getGSYVideoManager().pause();
            CoreApplication.instance().setRadioTelevisionBean(radioTelevisionBean);
            CoreApplication.instance().setVodProgramBean(bean);
            FloatPlayerView floatPlayerView = new FloatPlayerView(AppUtils.getAppContext());
            floatPlayerView.playVideo(bean.getPlayUrl(), channelId, 1002, bean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(), false);
            FloatWindow.with(AppUtils.getAppContext()).setView(floatPlayerView).setWidth(DisplayUtils.dp2px(224.0F)).setHeight(DisplayUtils.dp2px(126.0F))
                    .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224.0F))
                    .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226.0F))
                    .setMoveType(MoveType.active)
                    .setDesktopShow(false)
                    .build();
            FloatWindow.get().show();
            finish();
        }
    }

    private void requestAddPlayCount(String videoId) {
        VodIdParams params = new VodIdParams();
        params.setVodId(videoId);
        presenter.addPlayCount(params);
    }

    private void initView(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        backButton = rootView.findViewById(R.id.iv_back);
        shareButton = rootView.findViewById(R.id.iv_video_share);
        titleView = rootView.findViewById(R.id.tv_title);
        summaryView = rootView.findViewById(R.id.tv_summary);
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        activityView = rootView.findViewById(R.id.tv_activity);
        dividerLine = rootView.findViewById(R.id.line1);
        calendarView = rootView.findViewById(R.id.calendarView);
        calendarContainer = rootView.findViewById(R.id.llCalendarContainer);
        selectTimeView = rootView.findViewById(R.id.iv_select_time);
        magicContainer = rootView.findViewById(R.id.rl_magic);
        // These three views share onViewClick, which tells them apart by view id.
        activityView.setOnClickListener(this::onViewClick);
        selectTimeView.setOnClickListener(this::onViewClick);
        calendarContainer.setOnClickListener(this::onViewClick);
    }

    /**
     * Only the first tab is touched, and only if it is a program list. With the whole-program
     * layout, that first tab is the complete-program list, not the highlights list. Nothing
     * happens until a program is bound.
     */
    private void updateVodListStatus(boolean status) {
        if (fragments != null && !fragments.isEmpty() && fragments.get(0) instanceof RftProgramVodListFragment) {
            RftProgramVodListFragment programVodListFragment = (RftProgramVodListFragment) fragments.get(0);
            if (programVodListFragment != null && vodProgram != null) {
                programVodListFragment.setVideoListStatus(vodProgram.getId(), status);
            }
        }
    }

    /**
     * Built fresh on each call, so it reflects the current vodProgram. The publish time is empty
     * before a program exists; the content type is 27 when rftType is 2 and 26 otherwise.
     */
    private PageInfoBean createPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(programId);
        pageInfoBean.setUrl(shareUrl);
        pageInfoBean.setTitle(programName);
        pageInfoBean.setPubTime(vodProgram != null ? vodProgram.getCreatetime() : "");
        pageInfoBean.setContentType(rftType == 2 ? 27 : 26);
        pageInfoBean.setParentId(AppConstants.tempValue);
        return pageInfoBean;
    }

    private void requestProgramInfo() {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId(programId);
        presenter.requestRTFProgramInfo(params);
    }

    /**
     * Skipped until the presenter exists. The popup is built on the first call only, and the
     * adapter is kept, so a loaded list survives.
     */
    private void requestActivityList() {
        if (presenter == null) {
            return;
        }
        if (activityPopup == null) {
            initActivityPopup();
        }
        // Always asks for the first page of up to 60 entries, stamped with the current time.
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(channelId);
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.requestActivityResult(params);
    }


    /**
     * These popup parts are created once, in initActivityPopup, on the first activity request.
     */
    public LRecyclerView recyclerView;
    public ActivityAdapter activityAdapter;
    public PopupWindow activityPopup;
    public TextView chartCancelView;

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_activity) {
            // The popup height depends on how many activities the adapter currently holds.
            showActivityPopup(activityAdapter.getItemCount());
        } else if (id == R.id.iv_select_time) {
            // Tapping the clock icon opens the calendar. Tapping its container's background, or
            // pressing back, closes it.
            calendarContainer.setVisibility(View.VISIBLE);

        } else if (id == R.id.llCalendarContainer) {
            calendarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Dims the whole window to half opacity; onPopupDismiss restores it. With 1 to 3 items the
     * popup takes a third of the screen height; with 0 or more than 3 it takes half. On a 2400 px
     * screen, 2 items give 800 px and 5 give 1200 px.
     */
    private void showActivityPopup(int size) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        int screenHeight = size <= 3 && size != 0 ? (ScreenUtils.getScreenHeight(context) / 3) : (ScreenUtils.getScreenHeight(context) / 2);
        activityPopup.setHeight(screenHeight);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initActivityPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        recyclerView = popupView.findViewById(R.id.irc_activity);
        chartCancelView = popupView.findViewById(R.id.tv_chart_cancel);
        chartCancelView.setOnClickListener(this::onPopupCancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // An existing adapter is kept, so items loaded earlier survive if the popup is built
        // again.
        if (activityAdapter == null) {
            activityAdapter = new ActivityAdapter<>(context);
        }
        activityAdapter.setItemType(2);
        recyclerView.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Load-more and pull-to-refresh are both off, so the list only changes through
        // handleActivityResult.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        // The popup is created focusable, so it takes input while shown and back closes it; the
        // dismiss listener then runs.
        activityPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        activityPopup.setOnDismissListener(this::onPopupDismiss);
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    private void onPopupCancel(View view) {
        activityPopup.dismiss();
    }

    /**
     * Every way of closing the popup ends here: the cancel button, an item click, or back. So the
     * dimming is always undone.
     */
    private void onPopupDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    private void onActivityItemClick(int pos, Object o, View view) {
        // Only activity entries open their URL and close the popup. Taps on any other item type
        // are ignored.
        if (o instanceof RftActivityListResult) {
            String activityUrl = ((RftActivityListResult) o).getActivityUrl();
            RouteNavigator.openWebUrl(context, activityUrl);
            activityPopup.dismiss();
        }
    }

    /**
     * Shares the bound program when there is one; otherwise it falls back to the launch extras.
     * The share type is 22 for rftType 1 and 23 for any other value.
     */
    private void onShareClick(View view) {
        ShareInfo info = new ShareInfo();
        if (vodProgram != null) {
            info.setShareUrl(vodProgram.getShareUrl());
            info.setShareTitle(vodProgram.getTitle());
            info.setShareSummary(vodProgram.getSummary());
            info.setSharePic(vodProgram.getCoverImg());
            info.type = rftType == 1 ? 22 : 23;
            info.id = vodProgram.getId();
        } else {
            info.setShareTitle(programName);
            info.setShareUrl(shareUrl);
            info.setShareTitle(programName);
            info.setSharePic(programCover);
            info.type = rftType == 1 ? 22 : 23;
            info.id = programId;
        }

        ShareHelper2.getInstance().showShareSheetWithMode(activity, info, false);
    }

    /**
     * Posts a start-time event carrying true and keeps it in startTimeEvent, so each later tab
     * change posts it again.
     */
    private void postStartTimeEvent() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent = new RftStartTimeEvent(true);
        EventBus.getDefault().post(startTimeEvent);
    }

    /**
     * Must run only once, because it appends to titles and fragments. With the whole-program
     * feature there are two list tabs, built with kinds 1 and 2; otherwise there is one. Each list
     * starts from the bound program's id, or the PID extra when none is bound. The chat tab is
     * left out during the store check and in the simplified layout. An existing pager adapter is
     * reused.
     */
    private void initFragments() {
        if (AppFeatureConfig.isContainerWholeProgram()) {
            titles.add("完整节目");
            fragments.add(RftProgramVodListFragment.newInstance(programId,
                    vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(),
                    rftType, 1));
            titles.add("精彩节目");
            fragments.add(RftProgramVodListFragment.newInstance(programId,
                    vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(),
                    rftType, 2));
        } else {
            titles.add("精彩节目");
            fragments.add(RftProgramVodListFragment.newInstance(programId,
                    vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(),
                    rftType));
        }
        if (!AppThemeInstance.getInstance().isAndroidStoreCheck(activity) && !SiteConfigHelper.isSimplifiedLayout()) {
            titles.add("聊天室");
            fragments.add(createChatFragment());
        }

        if (pagerAdapter == null) {
            pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Nothing is posted until program info or an IM failure has produced an event.
                if (startTimeEvent != null) {
                    EventBus.getDefault().post(startTimeEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();
    }

    /**
     * Builds the tab strip from titles. A title click moves the pager, and ViewPagerHelper moves
     * the strip when the pager scrolls, which keeps the two in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView simplePagerTitleView = new TypefaceTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(RftVodDetailActivity.this.context, R.color.theme_black));
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                simplePagerTitleView.setTextSize(16);
                // 30 dp of padding on each side of every tab title.
                simplePagerTitleView.setPadding(DisplayUtils.dp2px(30.0F), 0, DisplayUtils.dp2px(30.0F), 0);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(v -> {
                    selectItem(index, v);
                });
                return simplePagerTitleView;
            }

            private void selectItem(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new CustomTabPageIndicator(context);
                linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The chat fragment is looked up by route path and gets the same channel, program and type
     * values the page uses.
     */
    private Fragment createChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", rftType);
        return RouteNavigator.getFragmentByPath("/rft/RftChatFragment", bundle);
    }

    private void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void retryProgramInfo(View view) {
        requestProgramInfo();
    }

    /**
     * Formats the picked day as yyyy-MM-dd with zero-padded month and day, and broadcasts it to
     * the lists. The calendar closes on every change, whatever the selection flag says.
     */
    private void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        EventBus.getDefault().post(new FilterProgramByDateEvent(simpleDateFormat.format(date.getDate())));
        calendarContainer.setVisibility(View.GONE);
    }

    /**
     * Returns the last day of the current month, used as the calendar's maximum date. Every month
     * uses the actual maximum, for example 30 for April or 29 for February in a leap year.
     */
    public Date getLastDayOfMonth() {
        // Only the month comes from the current date. The returned time keeps the current time of
        // day on that last day.
        int month = new Date().getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        int day = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * Runs from initData and again from handleRTFLiveInfo, so these settings are applied twice and
     * the callback is replaced. rftType 2 turns on audio mode with a full cover; other values use
     * a thumbnail cover. The start and back buttons are hidden and the program name is shown as
     * the title.
     */
    private void initVideo() {
        if (rftType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.loadCover(programCover, R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.setAudio(false);
            videoPlayer.loadCoverThumb(programCover, R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programName);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // Forwarding lets the first list show the program as playing.
                vodListCallBack.onStartPrepared(url, objects);
                // The video start is reported only once per page instance. The flag is a field, so
                // it also survives program switches and the second run of initVideo.
                if (!playStarted) {
                    playStarted = true;
                    HashMap<String, String> map = AnalyticsParamsBuilder.pageInfoParams(createPageInfo());
                    map.put("video_url", url);
                    AppStatisticUtils.getInstance().reportVideoStart(map);
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                if (vodProgram != null) {
                    long currentPosition = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    // A program that stopped at its full duration loses its saved progress;
                    // otherwise the position is saved for bindVodProgram to resume. For example,
                    // stopping at 90000 of 120000 ms saves 90000.
                    if (currentPosition == videoPlayer.getGSYVideoManager().getDuration()) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(vodProgram.getId());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(vodProgram.getId(), currentPosition);
                    }
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                vodListCallBack.onClickStop(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                vodListCallBack.onClickResume(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                vodListCallBack.onAutoComplete(url, objects);
                // Leaves fullscreen before stopping, so the page is back in its normal layout when
                // playback ends.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        // Replaces the player's own fullscreen button action with a window fullscreen started from
        // this page.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(4);
        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Set by the first onStartPrepared and never cleared.
     */
    public boolean playStarted;
    /**
     * Assigned in initData, after initVideo registers the callback that reads it. The player only
     * fires that callback later, once playback starts.
     */
    private VideoAllCallBack vodListCallBack;

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean bean) {

    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        emptyLayout.setErrorType(4);
        // A program passed in or bound earlier is left untouched; only a program created here is
        // filled from the result.
        boolean createdHere = vodProgram == null;
        if (createdHere) {
            vodProgram = new VodProgramBean();
        }
        if (result != null && createdHere) {
            vodProgram.setShareUrl(result.getShareUrl());
            vodProgram.setType(result.getType());
            vodProgram.setId(result.getId());
            // The title prefers the live program name and falls back to the channel name. The
            // channel name also becomes the summary.
            vodProgram.setTitle(TextUtils.isEmpty(result.getLiveProgramName()) ? result.getChannelName() : result.getLiveProgramName());
            vodProgram.setSummary(result.getChannelName());
        }
        // Setting the video up again puts the cover and title back, then the start-time event goes
        // out to the tabs.
        initVideo();
        postStartTimeEvent();
        // The read count uses content type 26 for rftType 1 and 27 otherwise.
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(channelId, rftType == 1 ? 26 : 27));
    }

    @Override
    public void handleError(boolean isNetworkError, String className, int errorCode, String msg) {
        // Errors are told apart by the class name of the failing logic. A program-info failure
        // clears the error state. An IM signature or address failure still posts a start-time
        // event carrying true and keeps it for tab changes. Other classes are ignored.
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), className)) {
            emptyLayout.setErrorType(4);
        } else if (className.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (className.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        // A list result only moves the empty layout to type 4; the lists load their own data.
        emptyLayout.setErrorType(4);
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        // A null result changes nothing, so the entry keeps its last visibility.
        if (result == null) {
            return;
        }
        // An empty or missing list hides the activity entry. Otherwise the adapter, created by
        // requestActivityList before the request went out, is refreshed and the entry is shown.
        if (result.getList() == null || result.getList().isEmpty()) {
            activityView.setVisibility(View.GONE);
        } else {
            activityAdapter.refreshList(true, result.getList());
            activityView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This field is assigned in initData, or through setPresenter. Until then requestActivityList
     * does nothing.
     */
    public ProgramVodDetailWrapper.Presenter presenter;

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


}
