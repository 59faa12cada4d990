/*
 * Shows one channel's programs and plays them. The programs come in pages into programList, which
 * both the horizontal scroller and the full-list popup display. initData reads the intent extras
 * and asks the presenter for the first page. handleChoiceListResult merges each page, picks the
 * starting program and calls playProgram and then setupPager. setupPager builds a pager holding an
 * episode list fragment and, unless the store check applies, a chat fragment. A
 * ChangeVodProgramEvent then sets vodProgram and starts that episode in the player. The activity
 * registers with EventBus in onStart and unregisters in onDestroy. Popups for activities and the
 * description, and a calendar that posts a date filter, hang off the same player view.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.RftWithOutLivePresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import adapter.AllProgramAdapter;
import app.news.adapter.ActivityAdapter;
import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ChannelPagerAdapter;
import app.player.XYVideoManager;
import app.program.ProgramAdapter;
import app.ui.ImageLayoutHelper;
import app.ui.NewsPropertiesHelper;
import app.ui.PermissionUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
/**
 * Reachable by this route path; initData reads the extras channelId, programCover, RTFType
 * (default 1), rftBean and programId.
 */
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends BaseActivity implements RftWithOutLiveWrapper.View {

    /**
     * These view references are filled by bindViews, which initData calls first, so they are null
     * before that.
     */
    public XYVideoPlayer videoPlayer;
    public ImageView backButton;
    public ImageView videoShareButton;
    public DiscreteScrollView programIndicator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    public TextView moreProgramView;
    public TextView descriptionText;
    public ImageView grayDownView;
    public RelativeLayout descriptionLayout;
    public RelativeLayout programContentLayout;
    public RelativeLayout noContentLayout;
    public ImageView closeImage;
    public RelativeLayout openProgramLayout;
    public TextView activityText;
    public TextView showAllProgramText;
    public MaterialCalendarView calendarView;
    public LinearLayout calendarContainer;

    /**
     * Created in initData when null, replaced through setPresenter, and destroyed and nulled in
     * onDestroy; loadActivityList does nothing while it is null.
     */
    public RftWithOutLiveWrapper.Presenter presenter;
    public LRecyclerView allProgramList;
    public LRecyclerView activityList;
    public TextView chartCancelText;
    /**
     * Rebuilt by setupActivityPopup on each activity reload, unless it is showing at that moment.
     */
    public PopupWindow activityPopup;
    /**
     * A new window is built on every showDescriptionPopup call.
     */
    public PopupWindow descriptionPopup;
    /**
     * 所有节目
     */
    public PopupWindow allProgramPopup;

    /**
     * Created once and reused when the activity popup is rebuilt, so its items survive the
     * rebuild.
     */
    public ActivityAdapter activityAdapter;
    /**
     * Parallel to fragments: index 0 is always the episode list tab and index 1 is the chat tab
     * when it is added. updateVodListStatus relies on index 0.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ChannelPagerAdapter pagerAdapter;
    public ProgramAdapter programAdapter;
    /**
     * Stays null until the first page of programs arrives; setupPager uses its null state to
     * decide between building the pager and refreshing it.
     */
    public RftProgramVodListFragment vodListFragment;
    /**
     * Sent in both the program list and activity requests and in statistics, and compared with the
     * id of the shared RtfLiveBean to decide which program to select first.
     */
    public String channelId;
    public String programId;
    public String program;
    /**
     * Holds 1 or 2. With 2 the player runs in audio mode, loads plain covers and hides fullscreen.
     * With 1 the small-window button is shown. It also picks the share and statistic type codes.
     */
    public int rtfType;
    /**
     * Holds the last program given to setupPager or refreshVodFragment, which onLoginSuccessEvent
     * uses to refresh the chat.
     */
    public ProgramBean currentProgram;
    /**
     * Set only from ChangeVodProgramEvent, so it is null until the first episode is chosen. It
     * drives sharing, the description text, saved progress and the episode list status.
     */
    public VodProgramBean vodProgram;
    /**
     * Taken from the intent and possibly null. handleRTFLiveInfo overwrites its share URL and
     * channel name.
     */
    public RTFLiveBean liveBean;
    /**
     * One params object is reused for every program list request; loadProgramList rewrites all
     * three fields each time.
     */
    public ProgramListParams programListParams;
    /**
     * Set by onPause when the player's state code is 2 and cleared by onResume, which then resumes
     * playback.
     */
    public boolean isGotoPause = false;
    /**
     * Holds all loaded pages in order. Both adapters are filled from it, and the selection flags
     * on its items mark the current program.
     */
    public List<ProgramBean> programList = new ArrayList<>();
    /**
     * 所有节目列表
     */
    public AllProgramAdapter allProgramAdapter;
    /**
     * Page count from the last successful result; paging stops once pageNum reaches it.
     */
    public int totalPages;
    public View closeView;
    public View activityView;
    public View selectTimeView;
    public View calendarContainerView;
    /**
     * Created once by initStartTimeEvent on the first playProgram. It is posted again on every tab
     * change and flipped to true when an IM request fails.
     */
    public RftStartTimeEvent startTimeEvent;

    // 首次请求节目单时每页取 20 条
    public boolean firstPageLoad = true;
    /**
     * Cleared on the first result, empty or not, so later requests use pageSize; an error leaves
     * it set, so a retry still asks for 20.
     */
    public boolean statisticReported;
    /**
     * Keeps the scroller from firing a second page request while one is in flight. It is cleared
     * by any program result or by a program list error.
     */
    public boolean programPageLoading;
    public View showAllProgramView;
    public String summary;

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public int getContentView() {
        // Adds the keep-screen-on flag while handing back the layout, so the display stays awake
        // as long as this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_rft_detail;
    }

    /**
     * Finds every view under the given root and sends seven clicks to handleViewClick. Both fields
     * in each of these pairs come from the same id, so they are the same view: closeView and
     * closeImage, activityView and activityText, showAllProgramView and showAllProgramText,
     * calendarContainerView and calendarContainer.
     */
    private void bindViews(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        backButton = rootView.findViewById(R.id.iv_back);
        videoShareButton = rootView.findViewById(R.id.iv_video_share);
        programIndicator = rootView.findViewById(R.id.all_program_indicator);
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        moreProgramView = rootView.findViewById(R.id.tv_more_program);
        descriptionText = rootView.findViewById(R.id.tv_description);
        grayDownView = rootView.findViewById(R.id.iv_gray_down);
        descriptionLayout = rootView.findViewById(R.id.rl_description);
        programContentLayout = rootView.findViewById(R.id.rl_program_content);
        noContentLayout = rootView.findViewById(R.id.rl_no_content);
        closeImage = rootView.findViewById(R.id.iv_close);
        openProgramLayout = rootView.findViewById(R.id.rl_open_program);
        activityText = rootView.findViewById(R.id.tv_activity);
        showAllProgramText = rootView.findViewById(R.id.tv_show_all_program);
        calendarView = rootView.findViewById(R.id.calendarView);
        calendarContainer = rootView.findViewById(R.id.llCalendarContainer);
        closeView = rootView.findViewById(R.id.iv_close);
        activityView = rootView.findViewById(R.id.tv_activity);
        showAllProgramView = rootView.findViewById(R.id.tv_show_all_program);
        selectTimeView = rootView.findViewById(R.id.iv_select_time);
        calendarContainerView = rootView.findViewById(R.id.llCalendarContainer);
        // All seven listeners delegate to handleViewClick, which branches on the view id.
        grayDownView.setOnClickListener(this::onGrayDownClick);
        moreProgramView.setOnClickListener(this::onMoreProgramClick);
        closeView.setOnClickListener(this::onCloseClick);
        activityView.setOnClickListener(this::onActivityClick);
        showAllProgramView.setOnClickListener(this::onShowAllClick);
        selectTimeView.setOnClickListener(this::onSelectTimeClick);
        calendarContainerView.setOnClickListener(this::onCalendarContainerClick);
    }

    @Override
    public void initData() {
        // Views are bound against floatView as the root before anything below touches them.
        bindViews(floatView);
        if (null == presenter) {
            presenter = new RftWithOutLivePresenter(context, this);
        }
        // A float player left open elsewhere is destroyed and other non-audio playback is stopped,
        // so only this screen's player stays active.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        CoreApplication.instance().removeMsg();
        XYVideoManager.stopNonAudioPlayback();
        // Must run before setupListeners and any program list result, because both use
        // allProgramAdapter and allProgramList, which this call creates.
        showAllProgramPopup();
        channelId = getIntent().getStringExtra("channelId");
        program = getIntent().getStringExtra("programCover");
        rtfType = getIntent().getIntExtra("RTFType", 1);
        liveBean = getIntent().getParcelableExtra("rftBean");
        programId = getIntent().getStringExtra("programId");
        // When a program id is passed, the shared RtfLiveBean is seeded with this channel.
        // handleChoiceListResult then sees a matching channel and selects that program instead of
        // the first one.
        if (!TextUtils.isEmpty(programId)) {
            RTFLiveBean rtfLiveBean = new RTFLiveBean();
            rtfLiveBean.setId(channelId);
            CoreApplication.instance().setRtfLiveBean(rtfLiveBean);
            presenter.requestRTFProgramInfo(programId);
        }
        programAdapter = new ProgramAdapter();
        // Radio channels (rtfType 2) put the player into audio mode from the start.
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
        }
        // Both the player and its cover image are sized to a 16:9 ratio.
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer,
                1, "16:9", 0.0F);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        // Starts at error type 2; tapping the empty layout requests the current page again.
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(this::onEmptyLayoutClick);
        backButton.setOnClickListener(this::onBackClick);
        // Only an upper bound is set here, the last day of the current month; no minimum date is
        // applied.
        calendarView.state()
                .edit()
                .setMaximumDate(getLastDayOfMonth())
                .commit();
        // The week labels start on Sunday.
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        calendarView.setOnDateChangedListener(this::onDateSelected);
        loadProgramList();
        setupListeners();
        programIndicator.setSlideOnFling(true);
        programIndicator.setAdapter(programAdapter);
        programIndicator.setOverScrollEnabled(false);
        // The small-window button is shown only for rtfType 1.
        videoPlayer.setShowSmall(rtfType == 1);
        // These callbacks keep the episode list's playing marker in line with the player and save
        // or clear resume progress.
        videoPlayer.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                updateVodListStatus(true);
                // Start and play statistics are reported once per activity instance, on the first
                // prepare, not on every episode.
                if (!statisticReported) {
                    statisticReported = true;
                    AppStatisticUtils.getInstance().reportVideoStart(channelId);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", channelId);
                    hashMap.put("video_url", url);
                    AppStatisticUtils.getInstance().reportVideoPlay(hashMap);
                    if (liveBean != null) {
                        // The media statistic needs liveBean for the channel name, so it is
                        // skipped when no bean was passed. Its category label depends on rtfType.
                        AppStatisticUtils.getInstance().reportMediaPlay("视听/" + (rtfType == 1 ? "看电视" : "云电台"), liveBean.getChannelName(), url);
                    }
                }
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                updateVodListStatus(true);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                updateVodListStatus(true);
                // Fullscreen is left before other playback is stopped once an episode ends on its
                // own.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                updateVodListStatus(false);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                // Progress is keyed by the episode's file name. If playback stopped exactly at the
                // duration the entry is removed. Otherwise the position is saved, for example
                // 90000 of 600000 ms, and playVodProgram seeks there next time.
                if (vodProgram != null) {
                    long t = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    if (t == videoPlayer.getGSYVideoManager().getDuration()) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(vodProgram.getFileName());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(vodProgram.getFileName(), t);
                    }
                }
            }
        });
        loadActivityList();
    }

    private void onCloseClick(View view) {
        handleViewClick(view);
    }

    private void onActivityClick(View view) {
        handleViewClick(view);
    }

    private void onShowAllClick(View view) {
        handleViewClick(view);
    }

    private void onSelectTimeClick(View view) {
        handleViewClick(view);
    }

    private void onCalendarContainerClick(View view) {
        handleViewClick(view);
    }

    private void onGrayDownClick(View view) {
        handleViewClick(view);
    }

    private void onMoreProgramClick(View view) {
        handleViewClick(view);
    }

    /**
     * Dispatches by view id. tv_show_all_program is matched explicitly and does nothing; any id
     * without a branch is ignored too.
     */
    private void handleViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gray_down) {
            showDescriptionPopup();
        } else if (id != R.id.tv_show_all_program) {
            if (id == R.id.tv_more_program) {
                // A fresh popup is built on every tap. The adapter is kept, so the list is
                // refilled from programList afterwards.
                showAllProgramPopup();
                Rect rect = new Rect();
                videoPlayer.getGlobalVisibleRect(rect);
                // The popup fills from the player's bottom edge to the screen bottom. For example,
                // 2000 px screen + 60 px status bar − 700 px player bottom gives 1360 px.
                int h = videoPlayer.getResources().getDisplayMetrics().heightPixels + DisplayUtils.getStatusBarHeight(AppUtils.getAppContext()) - rect.bottom;
                allProgramPopup.setHeight(h);
                allProgramPopup.showAsDropDown(videoPlayer, 0, 0);
                allProgramAdapter.refreshList(true, programList);
            } else if (id == R.id.iv_close) {
                finish();
            } else if (id == R.id.tv_activity) {
                // The item count decides the popup height in showActivityPopup.
                showActivityPopup(activityAdapter.getItemCount());
            } else if (id == R.id.iv_select_time) {
                calendarContainer.setVisibility(View.VISIBLE);
            } else if (id == R.id.llCalendarContainer) {
                calendarContainer.setVisibility(View.GONE);
            }
        }
    }

    private void onEmptyLayoutClick(View view) {
        loadProgramList();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Returns a date in the last day of the current month and is used as the calendar's upper
     * bound.
     */
    public Date getLastDayOfMonth() {
        //当前月份
        int currentMonth = new Date().getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, currentMonth);
        // The calendar already holds the current time. Setting the day to the month's actual
        // maximum gives, for example, day 30 in a 30-day month, with the time of day kept.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Inflates a new popup view and list on each call but creates AllProgramAdapter only once, so
     * the loaded programs survive the rebuild. The popup takes focus and is not closed by outside
     * touches.
     */
    public final void showAllProgramPopup() {
        View popView = LayoutInflater.from(context).inflate(R.layout.item_pop_all_program, null, false);
        allProgramList = popView.findViewById(R.id.rv_all_program);
        ImageView closeView = popView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this::onAllProgramCloseClick);
        allProgramList.setLayoutManager(new LinearLayoutManager(context));
        if (null == allProgramAdapter) {
            allProgramAdapter = new AllProgramAdapter(context);
        }
        allProgramList.setAdapter(new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(allProgramAdapter));
        allProgramList.setRefreshProgressStyle(23);
        allProgramList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allProgramList.setLoadingMoreProgressStyle(23);
        allProgramList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Scrolling to the end of the popup list loads the next page. Whether more is offered
        // comes from pageNum against totalPages at build time.
        allProgramList.setOnLoadMoreListener(this::loadNextPage);
        allProgramList.setNoMore(pageNum >= totalPages);
        allProgramList.setPullRefreshEnabled(false);
        allProgramPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allProgramPopup.setOutsideTouchable(false);
        allProgramPopup.setTouchable(true);
        allProgramPopup.setAnimationStyle(R.style.dialog_style);
    }

    /**
     * Closing the popup pushes programList back into the horizontal scroller, so a selection made
     * in the popup shows there too.
     */
    public final void onAllProgramCloseClick(View view) {
        programAdapter.setData(programList);
        programAdapter.notifyDataSetChanged();
        allProgramPopup.dismiss();
    }

    public final void loadNextPage() {
        // pageNum is increased before the request; handleChoiceListResult later sets it to the
        // page number the server returns.
        pageNum++;
        loadProgramList();
    }

    /**
     * The first call builds the tabs, pager and indicator around the given program; later calls
     * only point the episode list and chat at the new program.
     */
    public final void setupPager(ProgramBean baseProgram) {
        if (vodListFragment == null) {
            this.currentProgram = baseProgram;
            tabTitles.add("精彩节目");
            vodListFragment = RftProgramVodListFragment.newInstance(baseProgram.getId(), CoreApplication.instance().getContentId(), rtfType);
            vodListFragment.setFromNewRft(true);
            fragments.add(vodListFragment);
            // The chat tab is added only when the store check does not apply, so the pager has
            // either one tab or two.
            if (!AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
                tabTitles.add("聊天室");
                fragments.add(createChatFragment(baseProgram));
            }
            // The adapter is created once and keeps the same fragments list this method filled.
            if (null == pagerAdapter) {
                pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), fragments);
            }
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Any tab change reposts startTimeEvent. handleChoiceListResult calls
                    // playProgram before setupPager, so the event already exists by then.
                    EventBus.getDefault().post(startTimeEvent);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
            setupMagicIndicator();
            vodListFragment.setEmptyViewState(true);
        } else {
            // This branch does the same work as refreshVodFragment.
            if (vodListFragment != null) {
                vodListFragment.reFresh(baseProgram.getId(), rtfType);
                this.currentProgram = baseProgram;
                EventBus.getDefault().post(
                        new RftChatRefreshEvent(baseProgram.getChannelId(),
                                baseProgram.getId(), rtfType));
            }
        }
    }

    public final void setupListeners() {
        videoShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing prefers the current episode and falls back to the channel bean; when
                // both are null the tap does nothing.
                if (vodProgram != null) {
                    ShareInfo info = new ShareInfo();
                    info.setShareUrl(vodProgram.getShareUrl());
                    info.setShareTitle(vodProgram.getTitle());
                    info.setShareSummary(vodProgram.getSummary());
                    info.setSharePic(vodProgram.getCoverImg());
                    if (rtfType == 1) {
                        // Type code 22 goes with rtfType 1 and 23 otherwise.
                        info.type = 22;
                    } else {
                        info.type = 23;
                    }
                    info.id = vodProgram.getId();
                    ShareHelper2.getInstance().showShareSheetWithMode(
                            activity, info, false);
                } else if (liveBean != null) {
                    ShareInfo info = new ShareInfo();
                    info.setShareUrl(liveBean.getShareUrl());
                    info.setShareTitle(liveBean.getChannelName());
                    info.setSharePic(liveBean.getCoverImg());
                    // For the channel share the type code follows the bean's own type, not
                    // rtfType.
                    if (liveBean.getType() == 1) {
                        info.type = 22;
                    } else {
                        info.type = 23;
                    }
                    info.id = liveBean.getId();
                    ShareHelper2.getInstance().showShareSheetIfAllowed(
                            activity, info, false, true);
                }
            }
        });
        programAdapter.setOnItemClickListener(new ProgramAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(final ProgramBean programBean, int position) {
                // The position is stored globally before the reselect check. A later visit without
                // a program id starts on this index through handleChoiceListResult.
                CoreApplication.instance().setRftOutLiveSelectPos(position);
                // Tapping the already selected program does nothing more.
                if (programAdapter.getData().get(position).isSelect()) return;
                setProgramSelected(position);
                final ProgramBean bean = programAdapter.getData().get(position);
                AppStatisticUtils.getInstance().reportContentClick(programBean.getId(), String.valueOf(2 == rtfType ? 26 : 27));
                for (int clearSelectIndex = 0; clearSelectIndex < programAdapter.getItemCount(); clearSelectIndex++) {
                    programAdapter.getData().get(clearSelectIndex).setSelect(false);
                }
                // Notifying the adapter while the RecyclerView is computing layout throws, so the
                // selection update is posted to run after layout.
                if (programIndicator.isComputingLayout()) {
                    programIndicator.post(new Runnable() {
                        @Override
                        public void run() {
                            bean.setSelect(true);
                            programAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    bean.setSelect(true);
                    programAdapter.notifyDataSetChanged();
                }
                // Stopping other playback before switching programs keeps two players from running
                // at once.
                XYVideoManager.stopNonAudioPlayback();
                playProgram(bean);
                refreshVodFragment(bean);
            }
        });
        // Unlike the scroller path, a popup click has no reselect check and saves no position.
        allProgramAdapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position, Object item, View view) {
                setProgramSelected(position);
                final ProgramBean programBean = allProgramAdapter.getList().get(position);
                AppStatisticUtils.getInstance().reportContentClick(programBean.getId(), String.valueOf(2 == rtfType ? 26 : 27));
                for (int clearSelectIndex = 0; clearSelectIndex < allProgramAdapter.getItemCount(); clearSelectIndex++) {
                    allProgramAdapter.getList().get(clearSelectIndex).setSelect(false);
                }
                allProgramAdapter.getList().get(position).setSelect(true);
                allProgramAdapter.notifyDataSetChanged();
                XYVideoManager.stopNonAudioPlayback();
                playProgram(programBean);
                refreshVodFragment(programBean);
            }
        });
        programIndicator.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScroll(float scrollPosition, int currentIndex, int newIndex, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
                // Prefetch: when the new index comes within 3 of the end, the next page is
                // requested, if one exists and none is loading. For example, with 20 items, index
                // 17 gives 20 >= 20.
                if (newIndex + 3 >= programAdapter.getItemCount()) {
                    if (totalPages > pageNum && !programPageLoading) {
                        programPageLoading = true;
                        pageNum++;
                        loadProgramList();
                    }
                }
            }
        });
    }

    /**
     * Leaves exactly one item in programList selected when po is in range and clears them all
     * otherwise.
     */
    public final void setProgramSelected(int po) {
        for (int i = 0; i < programList.size(); i++) {
            if (po == i) {
                programList.get(i).setSelect(true);
            } else {
                programList.get(i).setSelect(false);
            }
        }
    }

    /**
     * The chat fragment is looked up by route path and gets the program's channel id, program id
     * and the rtfType.
     */
    public final Fragment createChatFragment(ProgramBean baseProgram) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", baseProgram.getChannelId());
        bundle.putString("programId", baseProgram.getId());
        bundle.putInt("RTFType", rtfType);
        return RouteNavigator.getFragmentByPath("/rft/RftChatFragment", bundle);
    }

    /**
     * Sends the current pageNum with size 20 on the first request and pageSize after that.
     */
    private void loadProgramList() {
        if (programListParams == null) {
            programListParams = new ProgramListParams();
        }
        programListParams.setChannelId(channelId);
        programListParams.setPageNum(pageNum);
        programListParams.setPageSize(firstPageLoad ? 20 : pageSize);
        presenter.requestProgramList(programListParams);
    }

    /**
     * The popup and its list are rebuilt each time activities are reloaded, unless the popup is
     * showing. The adapter is kept and only refilled.
     */
    private void loadActivityList() {
        if (presenter == null) {
            return;
        }
        if (activityPopup == null || !activityPopup.isShowing()) {
            setupActivityPopup();
        }
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(channelId);
        // Always asks for page 1 with up to 60 items and stamps the current time.
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.requestActivityResult(params);
    }

    /**
     * Load more and pull to refresh are both off because a single request fills the list. Closing
     * the popup restores the window alpha that showActivityPopup lowered.
     */
    private void setupActivityPopup() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityList = popView.findViewById(R.id.irc_activity);
        chartCancelText = popView.findViewById(R.id.tv_chart_cancel);
        chartCancelText.setOnClickListener(this::onChartCancelClick);
        activityList.setLayoutManager(new LinearLayoutManager(context));
        if (activityAdapter == null) {
            activityAdapter = new ActivityAdapter(context);
        }
        activityAdapter.setItemType(2);
        activityList.setAdapter(new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(activityAdapter));
        activityList.setRefreshProgressStyle(23);
        activityList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityList.setLoadingMoreProgressStyle(23);
        activityList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        activityList.setLoadMoreEnabled(false);
        activityList.setPullRefreshEnabled(false);

        // The height given here is replaced by showActivityPopup before each show.
        activityPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        activityPopup.setOnDismissListener(this::restoreWindowAlpha);
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    public final void onChartCancelClick(View view) {
        activityPopup.dismiss();
    }

    /**
     * Only prepares the player with this program's cover and title and hides the start button;
     * nothing plays until an episode arrives through ChangeVodProgramEvent.
     */
    public final void playProgram(ProgramBean bean) {
        initStartTimeEvent();
        descriptionLayout.setVisibility(View.GONE);
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullscreenIcon();
            videoPlayer.loadCover(bean.getCover_s(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverThumb(bean.getCover_s(),
                    R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setPadding(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(40.0F), 0);
        videoPlayer.setTitle(bean.getProgramName());
        // The play tag becomes the program id; onEvent compares it with the episode id to decide
        // between restarting and switching.
        videoPlayer.setPlayTag(bean.getId());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fullscreen button opens fullscreen through startWindowFullscreen with fixed
                // flags.
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Creates the event once with false and posts it; later calls do nothing, and handleError
     * reuses and mutates the same object.
     */
    private void initStartTimeEvent() {
        if (startTimeEvent == null) {
            startTimeEvent = new RftStartTimeEvent(false);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Precondition: vodProgram must already hold this same bean, as onEvent ensures, because the
     * summary text reads the field.
     */
    public final void playVodProgram(VodProgramBean vodBean) {
        videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(vodBean.getPlayUrl(), true, null, null, null);
        descriptionText.setText(String.format("%s%s", getString(R.string.string_summary), vodProgram.getSummary()));
        videoPlayer.setPlayTag(vodBean.getId());
        // With an empty summary the whole description block is hidden.
        if (TextUtils.isEmpty(vodBean.getSummary())) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            // The expand arrow is shown only when the first line of the summary is ellipsized.
            // This reads the text layout, so it runs after the view has been laid out.
            descriptionText.post(() -> {
                Layout layout = descriptionText.getLayout();
                grayDownView.setVisibility(layout == null || layout.getEllipsisCount(0) <= 0 ? View.INVISIBLE : View.VISIBLE);
            });
        }
        addPlayCount(vodBean.getId());
        // The shared player's position wins when it is nonzero. Only a 0 falls back to saved
        // progress, for example 90000 ms saved under this file name.
        long position = CoreApplication.getGsInstance().getCurrentPosition();
        if (position == 0) {
            position = VideoPlaybackProgressManager.getInstance().loadProgress(vodBean.getFileName());
        }
        videoPlayer.setSeekOnStart(position);
        videoPlayer.startPlayLogic();
        videoPlayer.setTitle(vodBean.getTitle());
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without overlay permission nothing happens. With it, playback pauses, the same
                // URL and position pass to a float player and this activity finishes.
                if (PermissionUtils.checkOverlayPermission(videoPlayer.getContext())) {
                    videoPlayer.getGSYVideoManager().pause();
                    CoreApplication.instance().setRtfLiveBean(liveBean);
                    FloatPlayerView floatPlayerView = new FloatPlayerView(AppUtils.getAppContext());
                    floatPlayerView.playVideo(vodBean.getPlayUrl(), vodBean.getId(), 1003, vodBean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(), false);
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
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (videoPlayer != null) {
            // Playback resumes only if onPause paused a playing video.
            if (isGotoPause) {
                isGotoPause = false;
                videoPlayer.onVideoResume();
            }
            if (rtfType == 2) {
                videoPlayer.hideFullscreenIcon();
                // In audio mode the cover from the programCover extra is shown again.
                videoPlayer.loadCover(program, R.drawable.vc_default_image_16_9);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // For variant G2 the player is left running through pause.
        if (SiteConfigHelper.isVariantG2()) {
            return;
        }
        if (videoPlayer != null) {
            if (videoPlayer.getCurrentState() == 2) {
                isGotoPause = true;
            }
            videoPlayer.onVideoPause();
            // For radio on variants A0 or N, a paused stream is handed to a one-item list audio
            // player on the top activity. That player is started, registered with XYVideoManager
            // and shown in a delayed float window.
            if (isGotoPause && rtfType == 2 && (SiteConfigHelper.isVariantA0() || SiteConfigHelper.isVariantN())) {
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity instanceof BaseActivity) {
                    String url = videoPlayer.getPlayUrl();
                    ListAudioPlayer player = new ListAudioPlayer(activity);
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setContentType(5);
                    NewsArticleBean articleBean = new NewsArticleBean();
                    articleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                    articleBean.setMoVideoPath(url);
                    articleBean.setTitle(liveBean != null ? liveBean.getChannelName() : videoPlayer.getTitleTextView().getText().toString());
                    newsItemBean.setArticleBean(articleBean);
                    List<NewsItemBean> list = new ArrayList<>();
                    list.add(newsItemBean);
                    player.setUp(list, true, 0);
                    player.setMediaTypeAndTag(MediaType.audio, channelId);
                    player.getStartButton().performClick();
                    XYVideoManager.getInstance().setAudioPlayer(player);
                    ((BaseActivity) activity).showFloatWindowDelay();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the calendar, then lets the player take it (for example to leave
        // fullscreen), and only then stops playback and leaves.
        if (calendarContainer.getVisibility() == View.VISIBLE) {
            calendarContainer.setVisibility(View.GONE);
            return;
        }
        if (XYVideoManager.handleBackPressed(this)) {
            return;
        }
        XYVideoManager.stopNonAudioPlayback();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        XYVideoManager.stopNonAudioPlayback();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        AppStatisticUtils.getInstance().trackPageExit();
    }

    @Override
    public void setPresenter(RftWithOutLiveWrapper.Presenter presenter) {
        // The presenter is stored after a cast to the concrete presenter class.
        this.presenter = (RftWithOutLivePresenter) presenter;
    }


    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        // Fills in the share URL and name only on a bean passed in through the intent; with no
        // bean the result is dropped.
        if (liveBean != null && result != null) {
            liveBean.setShareUrl(result.getShareUrl());
            liveBean.setChannelName(result.getProgramName());
        }
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result != null) {
            // The activity entry shows only when items exist. An empty list hides it without
            // clearing the adapter, and a null result leaves it unchanged.
            if (result.getList() != null && result.getList().size() > 0) {
                activityAdapter.refreshList(true, result.getList());
                activityText.setVisibility(View.VISIBLE);
            } else {
                activityText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {
        // Both flags are cleared first, so even an empty result ends the first page load and the
        // paging guard.
        firstPageLoad = false;
        programPageLoading = false;
        if (choiceListResult != null && choiceListResult.getList().size() > 0) {
            noContentLayout.setVisibility(View.GONE);
            // Page 1 replaces the list; any other page is appended.
            if (choiceListResult.getPageNum() == 1) {
                programList.clear();
                programList.addAll(choiceListResult.getList());
            } else {
                programList.addAll(choiceListResult.getList());
            }
            // pageNum and totalPages are taken from the server, overriding the local increments.
            pageNum = choiceListResult.getPageNum();
            totalPages = choiceListResult.getPages();
            allProgramAdapter.refreshList(choiceListResult.getPageNum() == 1, programList);
            programAdapter.setData(programList);
            if (choiceListResult.getPageNum() == 1) {
                // The first page picks where to start. On this channel, the programId match is
                // used, or index 0 when it isn't found; without a programId the saved position is
                // used. An out-of-range index, such as saved 25 with 20 items, falls back to 0.
                if (CoreApplication.instance().getRtfLiveBean() != null &&
                        channelId.equals(CoreApplication.instance().getRtfLiveBean().getId())) {
                    int currentIndex = 0;
                    if (!TextUtils.isEmpty(programId)) {
                        for (int i = 0; i < programList.size(); i++) {
                            if (TextUtils.equals(programId, programList.get(i).getId())) {
                                currentIndex = i;
                                break;
                            }
                        }
                    } else {
                        currentIndex = CoreApplication.instance().getRftOutLiveSelectPos();
                    }
                    if (currentIndex < programList.size()) {
                        programList.get(currentIndex).setSelect(true);
                        playProgram(programList.get(currentIndex));
                        setupPager(programList.get(currentIndex));
                    } else {
                        programList.get(0).setSelect(true);
                        playProgram(programList.get(0));
                        setupPager(programList.get(0));
                    }
                } else {
                    programList.get(0).setSelect(true);
                    playProgram(programList.get(0));
                    setupPager(programList.get(0));
                }
            }
            // More pages are offered in the popup while pageNum is below the page count.
            allProgramList.setNoMore(pageNum >= choiceListResult.getPages());
            NewsPropertiesHelper.updateReadCount(
                    new NewsItemBean(channelId,
                            rtfType == 1 ? 22 : 23));
        } else {
            // An empty or null result shows the no-content layout and sets error type 9, leaving
            // pageNum and totalPages as they were.
            noContentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(9);
        }
    }

    /**
     * Does nothing before the pager exists; afterwards it points the episode list and the chat at
     * the new program.
     */
    public final void refreshVodFragment(ProgramBean program) {
        if (vodListFragment != null) {
            vodListFragment.reFresh(program.getId(), rtfType);
            this.currentProgram = program;
            EventBus.getDefault().post(new RftChatRefreshEvent(program.getChannelId(),
                    program.getId(), rtfType));
        }
    }

    private void addPlayCount(String id) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(id);
        // The episode id is sent through the presenter as a play-count request.
        presenter.addPlayCount(vodIdParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        // An update event reloads the activity list and rebuilds the popup unless it is showing.
        loadActivityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        if (null != event && null != event.getVodProgramBean()) {
            if (videoPlayer != null) {
                videoPlayer.getIvPlayThumb().setVisibility(View.VISIBLE);
                videoPlayer.setVodState(true, event.getVodProgramBean());
                // When the episode matches the current play tag, it is only started again.
                // Otherwise the cover is swapped, the player released, and playVodProgram runs 300
                // ms later with the new episode.
                if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
                    vodProgram = event.getVodProgramBean();
                    videoPlayer.getStartButton().performClick();
                    return;
                }
                if (rtfType == 2) {
                    videoPlayer.hideFullscreenIcon();
                    videoPlayer.loadCover(event.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
                } else {
                    videoPlayer.loadCoverThumb(event.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
                }
                videoPlayer.release();
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vodProgram = event.getVodProgramBean();
                        playVodProgram(vodProgram);
                    }
                }, 300);
                return;
            }
        }
        // An event with no episode hides the play thumbnail.
        videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
    }

    @Override
    public void handleError(boolean isNet, String logic, int returnCode, String errorMsg) {
        // A failed IM sign or address request flips startTimeEvent to true and reposts it without
        // a toast.
        if (logic.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (logic.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else {
            ToastUtils2.show(errorMsg);
            // A failed program list request also clears the paging guard and sets error type 1;
            // tapping the empty layout then retries.
            if (TextUtils.equals(RequestAllProgramListLogic.class.getName(), logic)) {
                programPageLoading = false;
                emptyLayout.setErrorType(1);
            }
        }
    }


    @Override
    public void handleGetUserSig(NewsLiveUserSigBean userSigBean) {

    }

    public final void onActivityItemClick(int position, Object obj, View view) {
        // Only activity list items open their URL in the web route, and the popup closes
        // afterwards.
        if (obj instanceof RftActivityListResult) {
            String url = ((RftActivityListResult) obj).getActivityUrl();
            RouteNavigator.openWebUrl(context, url);
            activityPopup.dismiss();
        }
    }

    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The chosen day is posted as a yyyy-MM-dd string and the calendar is hidden.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
        EventBus.getDefault().post(new FilterProgramByDateEvent(day));
        calendarContainer.setVisibility(View.GONE);
    }

    private void setupMagicIndicator() {
        // Tab titles come from tabTitles. Tapping a title switches the pager, and ViewPagerHelper
        // keeps the indicator in step with swipes.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomTabPageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(RftWithOutLiveActivity.this.context, R.color.theme_black));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                titleView.setTextSize(16.0F);
                titleView.setText(tabTitles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectPage(index, view);
                    }
                });
                return titleView;
            }

            private void selectPage(int page, View iv) {
                viewPager.setCurrentItem(page);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent event) {
        // Reposts a chat refresh for the current program, which setupPager or refreshVodFragment
        // set.
        EventBus.getDefault().post(new RftChatRefreshEvent(currentProgram.getChannelId(),
                currentProgram.getId(), rtfType));
    }

    private void updateVodListStatus(boolean runnings) {
        // Only the fragment at index 0 is updated, and only once vodProgram is set.
        if (null != fragments && fragments.size() > 0 && fragments.get(0) instanceof RftProgramVodListFragment) {
            RftProgramVodListFragment fragment = (RftProgramVodListFragment) fragments
                    .get(0);
            if (fragment != null && vodProgram != null) {
                fragment.setVideoListStatus(vodProgram.getId(), runnings);
            }
        }
    }

    public final void showDescriptionPopup() {
        // The summary comes from vodProgram, the episode set by ChangeVodProgramEvent.
        summary = vodProgram.getSummary();
        View popView = LayoutInflater.from(context).inflate(R.layout.item_pop_rtf, null, false);
        popView.measure(0, 0);
        TextView contentText = popView.findViewById(R.id.tv_content);
        // The text always ends in two spaces, which the arrow image span below replaces.
        contentText.setText(TextUtils.isEmpty(summary) ? "暂无简介" : "简介：" + summary + "  ");
        SpannableString spannableString = new SpannableString(contentText.getText());
        Drawable d = getResources().getDrawable(R.drawable.ic_gray_up_row);//获取drawable
        // The arrow's drawn bounds start 3 px in from the left.
        d.setBounds(3, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, contentText.getText().length() - 2, contentText.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        descriptionPopup.setClippingEnabled(false);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (descriptionPopup.isShowing()) {
                    descriptionPopup.dismiss();
                }
            }
        };
        int startPosition = spannableString.getSpanStart(imageSpan);
        int endPosition = spannableString.getSpanEnd(imageSpan);
        // Any clickable span already in the arrow range is removed so that only the dismiss span
        // remains there.
        ClickableSpan[] spans = spannableString.getSpans(startPosition, endPosition, ClickableSpan.class);
        if (spans.length != 0) {
            for (ClickableSpan o : spans) {
                spannableString.removeSpan(o);
            }
        }
        spannableString.setSpan(clickableSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what sends taps to the ClickableSpan; the transparent highlight
        // hides the tap flash.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(Color.TRANSPARENT);
        contentText.setText(spannableString);
        descriptionPopup.setOutsideTouchable(true);
        descriptionPopup.setTouchable(true);
        descriptionPopup.setAnimationStyle(R.style.dialog_style);
        Rect rect = new Rect();
        videoPlayer.getGlobalVisibleRect(rect);
        // Same height rule as the program popup: screen height plus status bar minus the player's
        // bottom edge.
        int h = videoPlayer.getResources().getDisplayMetrics().heightPixels + DisplayUtils.getStatusBarHeight(AppUtils.getAppContext()) - rect.bottom;
        descriptionPopup.setHeight(h);
        descriptionPopup.showAsDropDown(videoPlayer, 0, 0);
    }

    public final void restoreWindowAlpha() {
        // Brings the window back to full opacity after showActivityPopup dimmed it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    private void showActivityPopup(int size) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        int height;
        // Half the screen height for more than 3 items or none, a third otherwise. On a 1920 px
        // screen, 2 items give 640 px and 5 give 960 px.
        if (size > 3 || size == 0) {
            height = ScreenUtils.getScreenHeight(context) / 2;
        } else {
            height = ScreenUtils.getScreenHeight(context) / 3;
        }
        activityPopup.setHeight(height);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
