/*
 * A home-page fragment that changes the shared channel list and title bar, and keeps an
 * online-time progress ring. For logged-in users it adds a "bound street" channel taken from local
 * storage, or fetched from the server when missing, ahead of the parent's channel setup. It turns
 * the theme's top-nav items into an online-score ring, an AI icon, a scan icon and a styled search
 * box, with normal and festive colour schemes. A one-second interval in compositeDisposable fills
 * the ring from onlineElapsed toward onlineDuration. EventBus events, login changes and a
 * date-change receiver start, stop, reset or rebuild this state.
 */
package com.dravator.basic.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ScreenUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.OnlineTimeEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CircleProgressImageView;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;

import org.greenrobot.eventbus.Subscribe;

import app.session.OnlineTimeTracker;
import app.session.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/main/MainYiWuFragment")
public class MainAiYiWuFragment extends MainFragment {
    public FrameLayout topBgLayout;
    public LinearLayout searchContainer;
    public TextView searchTextView;
    public ImageView scanIcon;
    public ImageView aiIcon;

    // 在线积分相关
    public CircleProgressImageView onlineScoreView;
    /**
     * Holds the per-second interval subscription. clear() disposes it but leaves the container
     * usable, so the timer can be started again after a stop, reset or view teardown.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Seconds counted toward the limit. It is seeded from OnlineTimeTracker on each start and
     * raised once per tick.
     */
    public long onlineElapsed = 0L;
    /**
     * Limit in seconds and divisor of the progress percentage. The timer only starts when this is
     * positive, so a tick never divides by zero.
     */
    public long onlineDuration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_yiwu;
    }

    @Override
    public void bindViews(@NonNull View view) {
        super.bindViews(view);
        // setupTitleBar passes this layout to NavImageLoader for the top banner, so it must be
        // bound before the title bar is built.
        topBgLayout = view.findViewById(R.id.fl_top_bg);
    }

    @Override
    public void setupChannels(@NonNull List<ChannelBean> channels) {
        // Only logged-in users get the street channel. It is marked fixed and tagged with a long
        // code so later calls can find and replace it.
        if (UserManager.getInstance().isLoggedIn()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBoundStreet();
            if (bindRankModularData != null && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setId(bindRankModularData.getRankModilarId());
                channelBean.setName(bindRankModularData.getRankModilarName());
                channelBean.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                channelBean.setAlias(bindRankModularData.getAlias());
                channelBean.setSourceType("");
                channelBean.setIsFixed(1);
                // Added before super.setupChannels so the parent builds tabs from the list that
                // already holds the street channel.
                addBoundStreetChannel(channelBean, channels);
            }
        }
        super.setupChannels(channels);
    }

    /**
     * Removes every channel whose long code contains the street tag, then appends the new one.
     * Repeated setups therefore keep a single street channel, always at the end of the list.
     */
    public final void addBoundStreetChannel(@Nullable ChannelBean boundStreetChannel,@NonNull List<ChannelBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (boundStreetChannel != null) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // would throw ConcurrentModificationException.
            for (Iterator<ChannelBean> iter = list.listIterator(); iter.hasNext(); ) {
                ChannelBean channel = iter.next();
                if (channel.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                    iter.remove();
                }
            }
            list.add(boundStreetChannel);
        }
    }

    @Override
    public void setupTitleBar() {
        // Every non-null nav item of the current footer tab is removed. Outlink items named "ai"
        // or "quanyi" are kept aside first, and one search item is appended. For example, [ai,
        // quanyi, other] becomes [search], and ai and quanyi are placed by hand below.
        List<NavListBean> push = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        NavListBean onlineScoreNav = null;
        NavListBean aiNav = null;
        if (push != null) {
            for (Iterator<NavListBean> iter = push.iterator(); iter.hasNext(); ) {
                NavListBean item = iter.next();
                if (item != null) {
                    if (Objects.equals(item.getToolType(), AppTheme.ToolType.outlink.name())) {
                        if (TextUtils.equals(item.getName(), "ai")) {
                            aiNav = item;
                        } else if (TextUtils.equals(item.getName(), "quanyi")) {
                            onlineScoreNav = item;
                        }
                    }
                    iter.remove();
                }
            }
            push.add(new NavListBean(AppTheme.ToolType.search.name()));
        }
        // bindNav sees the trimmed list, so the title bar only builds the search entry from the
        // theme.
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.customContainer.setVisibility(View.VISIBLE);
        // 11dp of left padding and none on the right; the vertical padding is kept.
        final int padding = (int) ScreenUtils.dp2px(context, 11.0F);
        titleBar.navContainer.setPadding(padding, titleBar.navContainer.getPaddingTop(), 0, titleBar.navContainer.getPaddingBottom());

        if (onlineScoreNav != null) {
            onlineScoreView = new CircleProgressImageView(context);
            final NavListBean nav = onlineScoreNav;
            onlineScoreView.setOnClickListener(v -> onOnlineScoreClick(nav, v));

            // With no icon URL configured, a bundled image is shown instead.
            if (TextUtils.isEmpty(nav.getIcon())) {
                ImageResourceUtils.setImageByName(onlineScoreView, "icon_online_score.png");
            } else {
                titleBar.loadImage(onlineScoreView, onlineScoreNav.getIcon());
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(34.0F));
            // -1 is RelativeLayout.TRUE, which turns the vertical-centre rule on.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            titleBar.navTopLayout1.addView(onlineScoreView, layoutParams);
            titleBar.navTopLayout1.setPadding(0, 0, 0, 0);
            titleBar.navTopLayout1.setVisibility(View.VISIBLE);

            // The ring starts its timer only for a logged-in user. Otherwise it keeps its initial
            // progress until an event or login change starts it.
            if (UserManager.getInstance().isLoggedIn()) {
                startOnlineTimer();
            }
        }

        if (aiNav != null) {
            aiIcon = new ImageView(context);
            final NavListBean nav = aiNav;
            aiIcon.setOnClickListener(v -> onAiClick(nav, v));
            titleBar.loadImage(aiIcon, aiNav.getIcon());
            RelativeLayout.LayoutParams aiLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36.0F));
            aiLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            aiLayoutParams.setMargins(0, 0, SizeUtils.dp2px(6.0F), 0);
            titleBar.rightLayout5.addView(aiIcon, aiLayoutParams);
            titleBar.rightLayout5.setPadding(0, 0, 0, 0);
            titleBar.rightLayout5.setVisibility(View.VISIBLE);
            // rightIcon2 is hidden while the AI icon is shown in rightLayout5.
            titleBar.rightIcon2.setVisibility(View.GONE);
        }

        titleBar.customContainer.setBackgroundResource(R.color.trans);
        // search
        searchContainer = titleBar.searchLayout;
        // The scan icon goes inside the search container. Its 12dp/8dp padding widens the touch
        // area without changing the image size.
        scanIcon = new ImageView(context);
        scanIcon.setOnClickListener(this::onScanClick);
        ImageResourceUtils.setImageByName(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams scanLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scanIcon.setPadding(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F));
        searchContainer.addView(scanIcon, scanLayoutParams);
        searchTextView = titleBar.searchText;
        searchTextView.setTextSize(14.0f);

        // In festive mode the icons are tinted white on a festive background. The other branch
        // passes 0, a fully transparent SRC_ATOP tint, which leaves the icons' own colours
        // visible.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            //节日氛围模式
            scanIcon.setColorFilter(Color.WHITE);
            titleBar.addChannelIcon.setColorFilter(Color.WHITE);
            ImageResourceUtils.setImageByName(backgroundImage, "icon_home_festive_bg.png");
            searchTextView.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p80));
            searchContainer.setBackground(ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30));
        } else {
            scanIcon.setColorFilter(0);
            titleBar.addChannelIcon.setColorFilter(0);
            ImageResourceUtils.setImageByName(backgroundImage, "icon_home_bg.png");
            searchTextView.setTextColor(ContextCompat.getColor(context, R.color.black_60));
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_first_text_color));
            searchContainer.setBackground(ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30_black4));
        }
        NavImageLoader.addHpbBanner(topBgLayout, appTheme, 0);
    }

    public final void onOnlineScoreClick(NavListBean nav, View view) {
        RouteNavigator.openWebUrl(context, nav.getOutLinkCode());
    }

    public final void onAiClick(NavListBean nav, View view) {
        RouteNavigator.openWebUrl(context, nav.getOutLinkCode());
    }

    public final void onScanClick(View view) {
        // Starts a scan with this fragment as its host.
        app.ui.ScanResultHandler.actions.startScan(this);
    }

    /**
     * Returns without a timer when the theme had no "quanyi" item, or shows a full ring when
     * today's reward is already recorded. Otherwise it clears any running interval so two never
     * tick at once. interval(0, 1s) fires at once. For example, with 120 recorded seconds and a
     * 600-second limit, the first tick makes 121, about 20.2%.
     */
    private void startOnlineTimer() {
        if (onlineScoreView == null) return;
        if (isKeepOnLineToday()) {
            onlineScoreView.setProgress(100, false);
            return;
        }
        compositeDisposable.clear();
        onlineElapsed = OnlineTimeTracker.getInstance().loadRecordedSeconds();
        onlineDuration = OnlineTimeTracker.getInstance().getLimitSeconds();
        if (onlineDuration <= 0) {
            return;
        }
        // Ticks are produced on RxJava's computation scheduler and moved to the main thread,
        // because onOnlineTick changes a view.
        Disposable d = Observable.interval(0, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onOnlineTick(tick));
        compositeDisposable.add(d);
    }

    /**
     * The tick value is ignored; progress comes only from the counter. When 599 becomes 600
     * against a 600 limit, the ring shows 100 and the interval is cleared. A start that is already
     * at or past the limit shows over 100 on the first tick and then stops.
     */
    public final void onOnlineTick(Long tick) throws Exception {
        onlineElapsed++;
        float progress = onlineElapsed * 100f / onlineDuration;
        onlineScoreView.setProgress(progress, false);
        if (onlineElapsed >= onlineDuration) {
            compositeDisposable.clear();
        }
    }

    /**
     * Compares the first ten characters of the current date-time string with those of the stored
     * "keepOnLine" time, and also needs power equal to 1. A null record or an empty time counts as
     * not done today.
     */
    public final boolean isKeepOnLineToday() {
        LocalDataManager localDataManager = new LocalDataManager(AppUtils.getAppContext());
        AddIntegralResponse addIntegralResponse = localDataManager.getAddIntegral("keepOnLine");
        if (addIntegralResponse == null) return false;
        return !TextUtils.isEmpty(addIntegralResponse.getTime()) && DateUtils2.getCurrentDateTime().substring(0, 10).equals(addIntegralResponse.getTime().substring(0, 10)) && addIntegralResponse.getPower() == 1;
    }

    /**
     * Only cancels ticking. onlineElapsed is kept, but the next start reloads it from the tracker
     * anyway.
     */
    public final void stopOnlineTimer() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void handleChannelResult(ChannelListResult result) {
        // After the parent has handled the result, a missing stored street or one in state 3
        // triggers a fetch of the bind info.
        super.handleChannelResult(result);
        if (UserManager.getInstance().isLoggedIn()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBoundStreet();
            if (bindRankModularData == null || bindRankModularData.getState() == 3) {
                refreshBoundStreet();
            }
        }
    }

    public final void refreshBoundStreet() {
        if (channelListResult != null) {
            // The alias of the page being shown is stored before the list is rebuilt below.
            selectedAlias = channelListResult.getList().get(channelViewPager.getCurrentItem()).getAlias();
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            if (channelListResult != null) {
                List<ChannelBean> channels = channelListResult.getList();
                if (channels != null) {
                    // When logged out, the first street channel is removed and the tabs are
                    // rebuilt. The loop breaks at once because updateChannels rebuilds from the
                    // same list this iterator walks.
                    for (Iterator<ChannelBean> iter = channels.listIterator(); iter.hasNext(); ) {
                        ChannelBean channel = iter.next();
                        if (channel.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            iter.remove();
                            updateChannels(channels);
                            break;
                        }
                    }
                }
            }
        } else {
            // The bind info is fetched on the io scheduler and handled on the main thread. The
            // call is tied to the view lifecycle, so a result that arrives after the view is gone
            // is not delivered.
            RetrofitManager.getInstance().create(ApiService.class)
                    .getUserBindInfo(new BaseParam().getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindViewLifecycle(this))
                    .subscribe(new Observer<BindRankModularData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BindRankModularData bindRankModularData) {
                            if (bindRankModularData != null) {
                                // Saved before updateChannels because setupChannels reads the
                                // street back from LocalDataManager. A null result or an error
                                // leaves the channel list unchanged.
                                new LocalDataManager(context).saveBoundStreet(bindRankModularData);
                                if (channelListResult != null) {
                                    updateChannels(channelListResult.getList());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Used on logout: zeroes the counter and empties the ring without restarting the timer.
     * Nothing happens when the ring was never created.
     */
    public final void resetOnlineTimer() {
        if (compositeDisposable != null && onlineScoreView != null) {
            compositeDisposable.clear();
            onlineElapsed = 0L;
            onlineScoreView.setProgress(0, false);
        }
    }

    /**
     * Rebuilds the channel data, including the street channel, and then the tab titles that come
     * from it.
     */
    public final void updateChannels(List<ChannelBean> list) {
        setupChannels(list);
        refreshChannelTabs();
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        // The navigator has no indicator (getIndicator returns null); only the title colours mark
        // the selected tab. Festive mode uses white shades, the normal mode grey and day/night
        // text colours.
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                titleView.setTextSize(16);
                if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                    titleView.setNormalColor(getResources().getColor(R.color.white_p80));
                    titleView.setSelectedColor(getResources().getColor(R.color.white));
                } else {
                    titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_60));
                    titleView.setSelectedColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                }
                titleView.setText(channelTitles.get(index));
                titleView.setNeedBold(true);
                titleView.setOnClickListener(v -> onTitleClick(index, v));
                return titleView;
            }

            private void onTitleClick(int index, View view) {
                // Jumps straight to the tapped page with no smooth scroll.
                channelViewPager.setCurrentItem(index, false);
            }
        };
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        ChannelBean channelBean = channels.get(position);
        //频道透明
        if (channelBean.getIndex() == 0 || TextUtils.equals("live", channelBean.getSourceType())) {
            channelViewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            channelViewPager.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticking when the view is destroyed, so the interval no longer updates the ring of
        // a gone view.
        compositeDisposable.clear();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onlineTimeEvent(OnlineTimeEvent event) {
        // Event code 1 pauses the timer and any other code starts or restarts it. A start reloads
        // the elapsed seconds from the tracker.
        if (event.getEvent() == 1) {
            stopOnlineTimer();
        } else {
            startOnlineTimer();
        }
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // Adds or removes the street channel for the new login state. An empty user id means
        // logout, so the ring is also emptied.
        refreshBoundStreet();
        if (TextUtils.isEmpty(event.getUserId())) {
            resetOnlineTimer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(@Nullable BindStreetEvent event) {
        // Rebuilds from the current list. setupChannels then reads the updated street from local
        // storage.
        if (event != null && channelListResult != null) {
            updateChannels(channelListResult.getList());
        }
    }

    public final BroadcastReceiver dateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // At a date change only the tracker's record is reset. A running interval keeps
                // its in-memory counter until the next start reloads it.
                OnlineTimeTracker.getInstance().reset();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered in onPause to pair with the registration in onResume. Unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(dateChangedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, so date changes are only caught while the fragment is
        // resumed.
        requireContext().registerReceiver(dateChangedReceiver,
                new IntentFilter(Intent.ACTION_DATE_CHANGED));
    }
}
