/*
 * Builds a home-screen fragment: it loads a channel list into the inherited pager, restyles the
 * title bar and tab indicator, and restores the saved channel selection. Two seconds after pager
 * setup it fetches the "qichuanghao" channel and, when items arrive, adds a collapsible
 * MotionLayout bar whose controls drive a shared ListAudioPlayer. Ownership of that player is
 * marked with this fragment's hashCode, and EventBus events keep the bar in step when another page
 * takes over playback. A sticky EventBus event carrying pop data adds a draggable floating
 * carousel. After five seconds without interaction it slides half out of view, and a tap slides it
 * back.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.BoldClipPagerTitleView;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.wakeup.WakeupDialog;
import com.dravator.carousel.CarouselView3;

import io.reactivex.disposables.Disposable;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.yhao.floatwindow.FloatWindow;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.AnalyticsManager;
import app.ui.RouteNavigator;

import tracker.PageTracker;

import summary.NewsSummary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.common.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import stats.AdStatsManager;


@Route(path = "/main/MainPZHFragment")
public class MainPZHFragment extends MainFragment {

    /**
     * Channel page index read from the saved "selectFragmentType" preference. readFragmentType and
     * selectPage overwrite it before each use, and in store-check mode a saved 1 becomes 0.
     */
    public int fragmentType = 0;

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        PageTracker.INSTANCE.trackPage(this.getClass().getName());
        // The key is "FIRST_INSTALL" followed by the current version name, so each version name
        // gets its own flag, written as true only when it is found unset.
        if (!SpUtils.getBoolean(context, "FIRST_INSTALL" + AppUtils.getVersionName(context))) {
            SpUtils.putBoolean(context, "FIRST_INSTALL" + AppUtils.getVersionName(context), true);
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        //更改自定义fragment高度
        ViewGroup.LayoutParams layoutParams = channelViewPager.getLayoutParams();
        // Removing the BELOW rule lets the pager start at the top of its RelativeLayout parent
        // instead of under its anchor view. Other layout param types are left as they are.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.BELOW);
            channelViewPager.setLayoutParams(layoutParams);
        }
        ChannelListParams params = new ChannelListParams();
        // The site check picks which channel list code is requested, and useCache allows a cached
        // list to be served.
        params.setCode(SiteConfigHelper.isPzhSite() ? "pzhsy" : "sy");
        params.setUseCache(true);
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                ChannelListResult listResult = result;
                // When the first channel has type 1, its alias gets a "collapse_" prefix (e.g.
                // "home" becomes "collapse_home") before the shared handler builds the pages. Null
                // or empty results are passed on unchanged.
                if (listResult != null && listResult.getList() != null && !listResult.getList().isEmpty()) {
                    ChannelBean b = listResult.getList().get(0);
                    if (b.getChannelType() == 1) {
                        b.setAlias("collapse_" + b.getAlias());
                    }
                }
                MainPZHFragment.this.handleChannelResult(listResult);
            }
        });
        //加载新闻列表
        loadNewsList();
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returning 0 while channelTitles is null keeps the navigator empty until channels
                // arrive.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Worked numbers: a 34dp line with a 2dp inset gives a 30dp tall pill with a 15dp
                // corner radius, offset 2dp on both axes, so the white indicator sits inside the
                // tab background.
                float lineHeight = DensityUtils.dip2px(context, 34);
                float radius = DensityUtils.dip2px(context, 2);
                indicator.setLineHeight(lineHeight - radius * 2);
                indicator.setRoundRadius((lineHeight - radius * 2) / 2);
                indicator.setYOffset(radius);
                indicator.setXOffset(radius);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            private void onTitleClick(int index, View v) {
                channelViewPager.setCurrentItem(index);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a bold clip title wrapped in a badge view. Its text is white, with
                // the theme colour clipped in where the indicator covers it; it has 17dp side
                // padding and a fixed 64dp width, and a tap moves the pager to that index.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                BoldClipPagerTitleView clipPagerTitleView = new BoldClipPagerTitleView(context);
                clipPagerTitleView.setEnableBold(true);
                clipPagerTitleView.setText(channelTitles.get(index));
                clipPagerTitleView.setTextColor(Color.WHITE);
                clipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColor());
                clipPagerTitleView.setPadding(DensityUtils.dip2px(context, 17), 0, DensityUtils.dip2px(context, 17), 0);
                clipPagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                ViewGroup.LayoutParams layoutParams = clipPagerTitleView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(64.0F);
                clipPagerTitleView.setLayoutParams(layoutParams);
                return badgePagerTitleView;
            }
        };
    }

    @Override
    public void setupTitleBar() {
        // Walks the top nav items with layout 1. The first one whose tool type is search is
        // removed and the walk stops there, and each layout-1 item met before it gets its icon set
        // to "1". The edited list is written back before bindNav builds the bar.
        List<NavListBean> navListBeans = footListBean.getTopNav().getNavList();
        if (navListBeans != null) {
            Iterator<NavListBean> iterator = navListBeans.iterator();
            while (iterator.hasNext()) {
                NavListBean navListBean = iterator.next();
                if (navListBean.getLayout() == 1) {
                    if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                        iterator.remove();
                        break;
                    }
                    navListBean.setIcon("1");
                }
            }
        }
        footListBean.getTopNav().setNavList(navListBeans);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.middleLayout.setVisibility(View.VISIBLE);
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        // magicIndicator is taken from the title bar's middle area; setupChannels later uses it to
        // push the restored page to the navigator.
        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);
        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg);
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(requireContext())) {
            titleBar.rightLayout5.setVisibility(View.GONE);
        }
    }


    @Override
    public void setupChannels(List<ChannelBean> list) {
        // In store-check mode, channels aliased "home_fuwu" or "home_ai" are dropped. They are
        // gathered first and removed with removeAll, so the list is not changed while the for-each
        // loop walks it.
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(requireContext())) {
            // 应用开放市场，去掉某些频道（家服务和ai）
            if (list != null) {
                List<ChannelBean> channelBeanList = new ArrayList<>();
                for (ChannelBean channelBean : list
                ) {
                    if (channelBean.getAlias().equals("home_fuwu") || channelBean.getAlias().equals("home_ai")) {
                        channelBeanList.add(channelBean);
                    }
                }
                list.removeAll(channelBeanList);
            }
        }
        super.setupChannels(list);
        // After the base class builds the pages, the saved index is selected and the navigator
        // refreshed. A nonzero index is also passed to onPageSelected so the indicator moves to
        // it.
        int fragmentType = readFragmentType();
        selectChannel(fragmentType);
        getNavigatorAdapter().notifyDataSetChanged();
        if (fragmentType != 0 && magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().onPageSelected(fragmentType);
        }
    }

    /**
     * Stores the saved index in fragmentType and returns it. A saved 1 falls back to 0 in
     * store-check mode; other values pass through unchanged.
     */
    private int readFragmentType() {
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 1 && AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
            fragmentType = 0;
        }
        return fragmentType;
    }

    @Override
    public void setupFootTab(int p) {
        // channelShow is forced to -1 only for the duration of the base call and then restored, so
        // the base class sees -1 while the bean keeps its own value afterwards. With no bean,
        // nothing is changed.
        FootListBean listBean = footListBean;
        int channelShow = 0;
        if (listBean != null) {
            channelShow = listBean.getChannelShow();
            footListBean.setChannelShow(-1);
        }
        super.setupFootTab(p);
        if (footListBean != null) {
            footListBean.setChannelShow(channelShow);
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        // Maps the saved index onto two pages: 0 selects page 0 and any other value selects page
        // 1, e.g. a saved 2 still lands on page 1.
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 0) {
            channelViewPager.setCurrentItem(0);
        } else {
            channelViewPager.setCurrentItem(1);
        }
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // The pager may intercept touches only when asked to and when the current page is a
        // MainCollapseFragment. This relies on channelViewPager being a CpnViewPager and on
        // channelFragments having an entry for the current item.
        boolean canIntercept = channelFragments.get(channelViewPager.getCurrentItem()) instanceof MainCollapseFragment;
        ((CpnViewPager) channelViewPager).setShouldInterceptTouchEvent(shouldInterceptTouchEvent && canIntercept);
    }

// 起床号 --------------

    private MotionLayout motionLayout;
    /**
     * One instance is shared by the expand click and the back icon, so removeCallbacks cancels
     * exactly the collapse that the click posted.
     */
    private Runnable collapseRunnable;
    /**
     * Items of the fetched channel, set only from a successful response. The bar is built only
     * when the list is non-empty, and the bar, dialog and playback all index into it.
     */
    private List<NewsItemBean> newsList;
    private TextView audioTitleView;
    private XYPlayButton playButton;
    /**
     * Created on the first title tap and reused; its list and click handler are set again on every
     * tap.
     */
    private WakeupDialog wakeupDialog;

    private void loadNewsList() {
        // Requests the channel after a 2 second delay on the IO scheduler and delivers the result
        // on the main thread, bound to the view lifecycle. Errors are ignored, so a failed request
        // simply leaves no bar.
        NewsHelper.requestChannelContent("qichuanghao")
                .delay(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        if (result != null && result.isSuccess()) {
                            newsList = result.getList();
                            if (newsList != null && !newsList.isEmpty()) {
                                showWakeupBottomView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /* do　nothing */
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        /* do　nothing */
                    }

                    @Override
                    public void onComplete() {
                        /* do　nothing */
                    }
                });
    }

    private void showWakeupBottomView() {
        // The bar is inflated without a parent and pinned to the bottom-start of the root, 100dp
        // above the bottom edge.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.layout_audio_bottom_wakeup, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = SizeUtils.dp2px(100.0F);
        mainFragmentRoot.addView(root, layoutParams);
        motionLayout = root.findViewById(R.id.mlAudio);
        LinearLayout llCollapse = (LinearLayout) root.findViewById(R.id.llCollapse);
        ConstraintLayout clExpand = (ConstraintLayout) root.findViewById(R.id.clExpand);
        ImageView ivLeft = (ImageView) root.findViewById(R.id.ivLeft);
        audioTitleView = root.findViewById(R.id.tv_audio_title);
        MaterialCardView cardView = root.findViewById(R.id.fl_start);
        playButton = root.findViewById(R.id.start);
        // playButton and playStateText are also touched by the player listener callbacks, which
        // skip them while they are still null before this bar exists.
        playStateText = root.findViewById(R.id.tvPlayState);

        collapseRunnable = new Runnable() {
            @Override
            public void run() {
                if (motionLayout != null) {
                    motionLayout.transitionToStart();
                }
            }
        };

        // 点击折叠状态的布局时展开
        llCollapse.setOnClickListener(v -> {
            // Expanding posts collapseRunnable for 3 seconds later, so the expanded card closes by
            // itself unless the back icon cancels it first.
            if (motionLayout != null) {
                motionLayout.transitionToEnd();
                // 3秒后自动收起
                motionLayout.postDelayed(collapseRunnable, 3000);
            }
        });

        // 当点击展开布局中的返回图标时，动画收起并移除所有回调
        ivLeft.setOnClickListener(v -> {
            // The pending auto-collapse is removed before collapsing, so it does not run
            // transitionToStart again on an already collapsed bar.
            if (motionLayout != null) {
                // 取消延迟任务
                if (collapseRunnable != null) {
                    motionLayout.removeCallbacks(collapseRunnable);
                }
                // 动画收起
                motionLayout.transitionToStart();
            }
        });

        // The cover card plays the first item. The title opens the list dialog, where any item can
        // be picked, and shows the first item's title until audioChange updates it.
        cardView.setOnClickListener(v -> playNewsAt(0));
        audioTitleView.setText(newsList.get(0).getTitle());
        audioTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wakeupDialog == null) {
                    wakeupDialog = new WakeupDialog(mainFragmentRoot);
                }
                // The dialog receives this fragment's hashCode, the same identity that playNewsAt
                // stores on the player.
                wakeupDialog.setList(newsList, MainPZHFragment.this.hashCode(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> a, View v, int position) {
                        playNewsAt(position);
                    }
                });
                wakeupDialog.show();
            }
        });

        // Auto-expand happens only when isFirstLaunchToday passes. It expands after 2 seconds and,
        // once that transition ends, schedules a collapse 3 seconds later.
        if (isFirstLaunchToday()) {
            motionLayout.postDelayed(this::expandWakeupLayout, 2000);
        }
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Each time a transition settles, the end state is reported as true and the start
                // state as false.
                if (currentId == R.id.end) {
                    AnalyticsManager.getInstance().reportTargetAsync("起床号", true);
                } else if (currentId == R.id.start) {
                    AnalyticsManager.getInstance().reportTargetAsync("起床号", false);
                }
            }

            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    private void collapseWakeupLayout() {
        if (motionLayout != null) {
            motionLayout.transitionToStart();
        }
    }

    private void scheduleCollapse() {
        if (motionLayout != null) {
            motionLayout.postDelayed(this::collapseWakeupLayout, 3000);
        }
    }

    /**
     * Chain used by the daily auto-expand: transitionToEnd calls scheduleCollapse when the
     * expansion finishes, which posts collapseWakeupLayout 3 seconds later. Each step does nothing
     * while motionLayout is null.
     */
    private void expandWakeupLayout() {
        if (motionLayout != null) {
            motionLayout.transitionToEnd(this::scheduleCollapse);
        }
    }

    /**
     * 判断app是否今天第一次启动且时间在指定的时段内。
     *
     * @return 如果是今天第一次启动且时间在指定的时段内，则返回true，否则返回false。
     */
    public boolean isFirstLaunchToday() {
        // Compares the stored day string with today's formatted date, and writes the new date as a
        // side effect. For example, at 07:30 with yesterday stored it writes today and returns
        // true, and a second call that morning returns false. At 10:00 or later, or before 05:00,
        // it returns false without writing.
        storage.SpUtils store = new storage.SpUtils();
        String lastLaunchDate = store.getString("wakeup_last_launch_date", "");
        String currentDate = DateUtils2.formatDate(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (currentHour >= 5 && currentHour < 10 && !currentDate.equals(lastLaunchDate)) {
            store.putString("wakeup_last_launch_date", currentDate);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 音频播放
     */
    private void playNewsAt(int position) {
        // Any floating window is dismissed before playback is touched.
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        ListAudioPlayer player = XYVideoManager.getInstance().getAudioPlayer();
        NewsItemBean item = newsList.get(position);
        // XYVideoManager holds the single player. The first play creates and registers it and asks
        // the activity, cast to BaseActivity, to show its floating window after a delay.
        if (player == null) {
            player = new ListAudioPlayer(activity);
            XYVideoManager.getInstance().setAudioPlayer(player);
            ((BaseActivity) activity).showFloatWindowDelay();
        } else {
            // The size check keeps getPlayPosition inside the old list. If this page owns the
            // player and the requested item has the same id as the current one, clicking the start
            // button toggles it and an AudioPlayChangeEvent is posted, instead of restarting
            // playback.
            if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()) {
                int pageIdentityHashCode = player.getPageIdentityHashCode();
                NewsItemBean oldItem = player.getPlayList().get(player.getPlayPosition());
                if (hashCode() == pageIdentityHashCode && TextUtils.equals(item.getId(), oldItem.getId())) {
                    // 相同
                    player.setListener(audioPlayerListener);
                    player.getStartButton().performClick();
                    // 通知音频切换
                    EventBus.getDefault().post(new AudioPlayChangeEvent(hashCode()));
                    return;
                }
            }
        }
        // Otherwise this page takes the player over: listener, page identity and media tag are
        // replaced, then the whole newsList is handed over with the chosen position and played
        // from there.
        player.setListener(audioPlayerListener);
        player.setPageIdentityHashCode(hashCode());
        player.setMediaTypeAndTag(MediaType.audio, item.getId());
        player.setPlayList(newsList, position);
        player.playAt(position);
    }

    /**
     * Start callbacks show the playing state, while finish, stop and pause reset it. Each item's
     * prepare is reported as a news click and its completion as a news view.
     */
    private final ListAudioPlayer.PlaybackListener audioPlayerListener = new ListAudioPlayer.PlaybackListener() {

        @Override
        public void onPlaybackStarted() {
            showPlayingUi();
        }

        @Override
        public void onPlaybackFinished() {
            resetPlayUi();
        }

        @Override
        public void onPlaybackStopped() {
            resetPlayUi();
        }

        @Override
        public void onStart() {
            showPlayingUi();
        }

        @Override
        public void onPause() {
            resetPlayUi();
        }

        @Override
        public void onItemComplete(NewsItemBean url) {
            // 音频播放完成，应该回报个
            reportNewsView(url);
        }

        @Override
        public void onPrepareItem(NewsItemBean url) {
            // 音频开始播放一次，回报个
            reportNewsClick(url);
        }
    };

    /**
     * Shows the paused icon and the play label, and skips any view that has not been inflated yet.
     */
    private void resetPlayUi() {
        if (playButton != null) {
            playButton.showPaused();
        }
        if (playStateText != null) {
            playStateText.setText(R.string.picture_library_play_audio);
        }
    }

    /**
     * Label beside the play button, switched between the play and pause strings.
     */
    private TextView playStateText;

    private void showPlayingUi() {
        // When another page owns the shared player, this bar is only reset. Otherwise the current
        // item is passed to trackPurchase and the playing state is shown. With no player at all,
        // the playing state is shown without tracking.
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            if (audioPlayer.getPageIdentityHashCode() != hashCode()) {
                // 不是当前这个页面，只改ui
                resetPlayUi();
                return;
            }
            NewsItemBean newsItemBean = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
            AppStatisticUtils.getInstance().trackPurchase(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
        }
        if (playButton != null) {
            playButton.showPlaying();
        }
        if (playStateText != null) {
            playStateText.setText(R.string.picture_library_pause_audio);
        }
    }


// 起床号 ----

    private ObjectAnimator floatAnimator;
    /**
     * Floating carousel container, set in showFloatView. startFloatAnimation reads it, so the
     * slide-out runnable is only posted once it exists.
     */
    private View floatView; // 悬浮窗口视图

    // 启动动画
    private void startFloatAnimation() {
        if (isFloatAnimating || floatView.getVisibility() != View.VISIBLE) {
            return; // 正在动画中或不可见，直接返回
        }

        // 使用PropertyValuesHolder来动态设置动画的目标属性值
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(
                "translationX", 0f, (floatView.getRight() - floatView.getLeft()) / 2);
        // Slides right by half the view's width over 400ms, e.g. 240px wide gives 0 to 120px.
        // PulseAnimatorListener pauses the reversing repeat when the first leg ends, leaving the
        // view half hidden, and isFloatAnimating marks that slid-out state.
        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatView, translationX).setDuration(400);
        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限重复
        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        floatAnimator.addListener(new PulseAnimatorListener(this));
        isFloatAnimating = true; // 设置动画状态
    }

    /**
     * True from a slide-out start until animateFloatIn or a new showFloatView clears it.
     * onFloatItemClick uses it to tell a tap that should bring the view back from one that should
     * open the ad.
     */
    private boolean isFloatAnimating;
    /**
     * Posted 5 seconds after a show, a touch release or a slide-in to start the slide-out. Callers
     * remove it before reposting, so a view holds one pending copy.
     */
    private final Runnable hideFloatRunnable = () -> startFloatAnimation();


    /**
     * 展示悬浮广告
     */
    public void showFloatView(List<PopDataBean> popDataBeans) {
        // Nothing is shown without a root view or without pop data.
        if (mainFragmentRoot == null) {
            return;
        }
        if (popDataBeans == null || popDataBeans.isEmpty()) { // 必须有广告数据
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pzh_layout_news_float_advert, null);
        floatView = view.findViewById(R.id.cl_mid_news);
        CarouselView3 carouselView3 = view.findViewById(R.id.cv_pop);
        SimpleItemAdapter<PopDataBean> imageAdapter = new SimpleItemAdapter<PopDataBean>(R.layout.pzh_item_channel_pop, popDataBeans) {
            @Override
            public void convert(BaseItemViewHolder holder, PopDataBean item) {
                ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
                ImageLoader2.loadImageWithSize(1, MainPZHFragment.this.context, ivImg, item.getFloatUrl(),
                        R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
        };
        // Looping and auto-play are turned on only with more than one image; a single image stays
        // still.
        if (imageAdapter.getData().size() > 1) {
            carouselView3.setInfinite(true);
            carouselView3.startAutoPlay();
        } else {
            carouselView3.setInfinite(false);
        }
        imageAdapter.setOnItemClickListener(this::onFloatItemClick);
        carouselView3.setPages(imageAdapter);

        // 创建布局参数
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT   // 高度
        );
        // 设置浮动窗口的位置（右下角，底部偏移）
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        params.bottomMargin = SizeUtils.dp2px(100.0F);

        // An earlier view carrying the same id is removed before the new one is added, so repeated
        // pop events replace the widget instead of stacking copies.
        View oldMidNews = mainFragmentRoot.findViewById(R.id.cl_mid_news);
        if (oldMidNews != null) {
            mainFragmentRoot.removeView(oldMidNews);
        }

        // 将自定义布局添加到根布局上
        mainFragmentRoot.addView(view, params);

        // 设置右上角关闭按钮点击
        View closeBtn = view.findViewById(R.id.iv_news_close);
        // Closing cancels the animator, drops its listeners, cancels the pending slide-out and
        // sets the view to GONE; the view stays in the hierarchy.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    floatAnimator.removeAllListeners();
                }
                floatView.removeCallbacks(hideFloatRunnable);
                floatView.setVisibility(View.GONE);
            }
        });
        // Dragging is wired after addView because makeDraggable returns early for a view without a
        // parent. The slid-out flag is then cleared and the first slide-out is scheduled.
        makeDraggable(floatView);
        isFloatAnimating = false;
        floatView.postDelayed(hideFloatRunnable, 5000); // 初始化隐藏状态
    }

    private void onFloatItemClick(PopDataBean bean, int position) {
        // While slid out, a tap on an image only brings the view back and restarts the 5 second
        // timer. When fully shown, a tap opens the pop target and starts the slide-out at once.
        if (isFloatAnimating && floatAnimator != null) {
            animateFloatIn(floatView);
            floatView.removeCallbacks(hideFloatRunnable);
            floatView.postDelayed(hideFloatRunnable, 5000); // 初始化隐藏状态
        } else {
            RouteNavigator.openPopData(context, bean);
            if (floatView != null) {
                floatView.removeCallbacks(hideFloatRunnable);
                hideFloatRunnable.run();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeDraggable(View view) {
        // The layout params are cast to RelativeLayout params because dragging moves the view by
        // editing bottomMargin.
        if (view == null || view.getParent() == null) return;

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

        view.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;
            float downY = 0;
            float lastY = 0;
            boolean isDragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The view counts as slid out once its translationX passes 5px.
                boolean isView2Visible = view.getTranslationX() > 5f; // 判断是否处于滑出状态
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press records the start point in raw screen coordinates, cancels the
                        // pending slide-out and stops any running animation.
                        downX = event.getRawX();
                        downY = event.getRawY();
                        lastY = event.getRawY();
                        isDragging = false;
                        view.removeCallbacks(hideFloatRunnable);
                        // 如果正在进行动画，则取消
                        if (floatAnimator != null && floatAnimator.isRunning()) {
                            floatAnimator.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getRawX();
                        float moveY = event.getRawY();

                        float deltaX = Math.abs(moveX - downX);
                        float deltaY = Math.abs(moveY - downY);

                        // A drag starts only when vertical travel exceeds both horizontal travel
                        // and the touch slop. With a 24px slop, moving 30px down and 10px across
                        // starts it, but 30px across does not. The parent is then told not to take
                        // over the gesture.
                        if (!isDragging && deltaY > deltaX && deltaY > touchSlop) {
                            isDragging = true;
                            lastY = moveY;
                            // 阻止父View拦截触摸事件
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        if (isDragging) {
                            float currentY = event.getRawY();
                            float dy = lastY - currentY; // 正数表示向上移动
                            lastY = currentY;
                            // Moving up raises bottomMargin, clamped to between 0 and the parent
                            // height minus the view height. For example, with a 1000px parent, a
                            // 200px view and a margin of 780, a 40px upward move gives 820,
                            // clamped to 800.
                            int newBottomMargin = params.bottomMargin + (int) dy;
                            View parent = (View) view.getParent();
                            if (parent != null) {
                                int maxBottomMargin = parent.getHeight() - view.getHeight();
                                int minBottomMargin = 0;
                                newBottomMargin = Math.max(minBottomMargin, Math.min(newBottomMargin, maxBottomMargin));

                                params.bottomMargin = newBottomMargin;
                                view.setLayoutParams(params);
                            }
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float upX = event.getRawX();
                        float upY = event.getRawY();

                        float distance = (float) Math.sqrt(Math.pow(upX - downX, 2) + Math.pow(upY - downY, 2));

                        // A release within the touch slop without a drag, while slid out, counts
                        // as a tap and slides the view back. Any other release restarts the 5
                        // second slide-out timer.
                        if (!isDragging && distance < touchSlop && isView2Visible) {
                            // 单击且处于滑出状态时，动画滑回
                            animateFloatIn(view);
                            return true;
                        }
                        isDragging = false;
                        view.removeCallbacks(hideFloatRunnable);
                        view.postDelayed(hideFloatRunnable, 5000); // 初始化隐藏状态
                        break;
                }
                // Events are consumed while dragging, and while slid out for every action except
                // DOWN.
                return isDragging || (isView2Visible && event.getActionMasked() != MotionEvent.ACTION_DOWN);
            }
        });
    }

    private void animateFloatIn(View view) {
        if (view == null) return;

        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        // Clears the slid-out flag, then animates translationX from wherever it is to 0 over
        // 250ms. When that ends it pins translationX at 0 and restarts the 5 second timer, so the
        // view slides out again if left alone.
        isFloatAnimating = false;
        // 获取视图的当前位置和目标位置
        float startX = view.getTranslationX(); // 当前X坐标
        float endX = 0f;                       // 目标X坐标，这里假设最终位置是初始位置

        // 创建动画
        floatAnimator = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        floatAnimator.setDuration(250); // 设置动画时长
        floatAnimator.setInterpolator(new DecelerateInterpolator()); // 使用减速插值器
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0);
                view.removeCallbacks(hideFloatRunnable);
                view.postDelayed(hideFloatRunnable, 5000); // 初始化隐藏状态
            }
        });

        floatAnimator.start(); // 启动动画
    }

    /**
     * Sets the stats page name to "NewsView" and reports the item as a news click, using the
     * summary from buildNewsStat.
     */
    private void reportNewsClick(NewsItemBean newsItemBean) {
        LogUtils.i("XyStatistic—newsClickTrack:" + newsItemBean.getTitle());
        AdStatsManager.getInstance().setPageName("NewsView");
        NewsSummary newsStat = buildNewsStat(newsItemBean);
        AdStatsManager.getInstance().onNewsClick(newsStat);
    }

    /**
     * Reports the item as a page start, using the same summary that click reporting builds.
     */
    private void reportNewsView(NewsItemBean newsItemBean) {
        LogUtils.i("XyStatistic—newsViewTrack:" + newsItemBean.getTitle());
        NewsSummary newsStat = buildNewsStat(newsItemBean);
        AdStatsManager.getInstance().onPageStart(newsStat);
    }

    /**
     * Copies id, title, url, publish time, channel id and the small cover image into a new
     * summary.
     */
    private NewsSummary buildNewsStat(NewsItemBean newsItemBean) {
        NewsSummary newsSummary = new NewsSummary();
        newsSummary.setId(newsItemBean.getId());
        newsSummary.setTitle(newsItemBean.getTitle());
        newsSummary.setUrl(newsItemBean.getUrl());
        newsSummary.setPublishTime(newsItemBean.getPublishTime());
        newsSummary.setChannelId(newsItemBean.getChannelId());
        newsSummary.setCoverImg(newsItemBean.getMCoverImg_s());
        return newsSummary;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        if (event == null) {
            return;
        }
        // If this page owns the player and the bar exists, only the title changes to the item now
        // playing. Otherwise the controls are reset and the title returns to the first item of
        // newsList.
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            if (audioPlayer.getPageIdentityHashCode() == hashCode()) {
                // 是当前这个页面，只改ui
                NewsItemBean newsItemBean = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                if (audioTitleView != null) {
                    audioTitleView.setText(newsItemBean.getTitle());
                    return;
                }
            }
        }
        // 不是当前这个页面，切换ui
        resetPlayUi();
        if (audioTitleView != null && newsList != null && !newsList.isEmpty()) {
            audioTitleView.setText(newsList.get(0).getTitle());
        }
    }

    /**
     * Sticky, so pop data posted before this fragment registered is still delivered when it
     * registers. A null list is ignored here, and an empty one is dropped inside showFloatView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleFloatNews(FloatSpacialEvent event) {
        List<PopDataBean> popDataBeanList = event.getBean();
        if (popDataBeanList != null) {
            showFloatView(popDataBeanList);
        }
    }
}
