/*
 * Drives one bottom-navigation page: initView reads the foot entry at FOOT_INDEX from the app
 * theme and binds the views, and setupPage then builds that entry's pages into a ViewPager through
 * MainPagerAdapter. Simple tool types get one routed fragment at once. Channel-style tabs ask the
 * presenter for a channel list, and handleChannelResult passes it to setupChannels, which fills
 * the four parallel lists (channels, channelTitles, channelFragments, channelTabInfos) that the
 * pager adapter and the MagicIndicator navigator adapter both read by index. Page selection goes
 * through onChannelPageSelected: link-type channels open elsewhere and the pager snaps back after
 * 500 ms, and short-video fullscreen pages switch the title bar into black mode. EventBus
 * subscribers handle night mode, channel renames and login, and the setup order matters: the title
 * bar is bound first, setupFootTab runs before the adapter gets its lists, and setupNavigator
 * comes last.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.ActivityLauncherKt;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment;
import com.dravator.basic.main.utils.StackCardsMainUtil;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.client.ClientUtils;

import app.news.adapter.MainPagerAdapter;

import app.adapter2.FootNavAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import ui.webview.ChannelUrlFragments;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;
import app.ui.ChannelFragmentFactory;
import app.ui.UrlUtils;

import razerdp.basepopup.BasePopupWindow;

import app.stat.ModuleConfig;

import app.channel2.ChannelPageTracker;

import app.ui3.ChannelToolbarPopup;

import app.dialog2.CommonDialogFragment2;

import app.player.XYVideoManager;

import app.config.AppConstants;

import app.jsbridge.DeepLinkRouter;

import com.yhao.floatwindow.FloatWindow;

import app.session.UserManager;

/**
 * Registered under this router path so other modules can build it by path; as
 * MainNewsFragmentWrapper.View it receives channel-list results and errors from the presenter
 * through handleChannelResult and handleError.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BasePresenterFragment implements MainNewsFragmentWrapper.View {

    /**
     * Argument key holding the index into appTheme's foot list; initView treats missing arguments
     * as index 0.
     */
    public static final String FOOT_INDEX = "FOOT_INDEX";
    /**
     * Static, so one value is shared by every MainFragment instance; setCurrentPosition writes it
     * and the outlink branch of setupFootTab passes it as the "second_navigation" extra. It stays
     * -1 until a position is set.
     */
    public static int secondNavigationIndex = -1;
    /**
     * Alias to reselect after the next setupChannels. When it is empty there, it is filled with
     * the default channel code, and it is set back to null once the matching channel is placed.
     */
    public String selectedAlias; //选中的频道名，频道重排使用
    /**
     * Page index that setupChannels selects after rebuilding the lists; set by setupChannels
     * itself, setCurrentPosition and setThirdChannelCurrentPosition, and reset to 0 at the end of
     * every setupChannels run.
     */
    public int pendingPosition;
    /**
     * Last selected page, written by selectPagerItem and at the end of onChannelPageSelected; link
     * channels copy it into targetPosition so the pager can return to it.
     */
    public int currentPosition;
    /**
     * Page to jump back to when restoreTargetPosition's delayed runnable fires; it is read when
     * the runnable runs, not when it is posted.
     */
    public int targetPosition;
    /**
     * True between enterBlackMode and exitBlackMode, so updateFragmentMode leaves black mode only
     * once and not on every ordinary page change.
     */
    public boolean blackModeActive;
    /**
     * When true, updateFragmentMode keeps black mode on for every page and isLightNavStyle reports
     * a light style; in the shown code only setThirdChannelCurrentPosition sets it.
     */
    public boolean shortVideoFullscreen;
    /**
     * Parcelable "channel" argument read in onCreate.
     */
    public ChannelBean channelArgument;
    /**
     * Built once, on the first non-empty channel result, and released in onDestroy.
     */
    public ChannelPageTracker channelPageTracker;
    /**
     * Created on the first child-menu click and reused afterwards, so its alias tag is the one
     * from that first click.
     */
    public ChannelToolbarPopup childChannelPopup;
    public RelativeLayout mainFragmentRoot;
    public CustomTitleBar titleBar;
    public ViewPager channelViewPager;
    public EmptyLayout emptyLayout;
    public ImageView publishButton;  //发表话题按钮
    public ImageView backgroundImage;  //背景图
    public AppTheme appTheme;
    public int footIndex;
    /**
     * Created lazily in requestChannelData or injected through setPresenter; onDestroy destroys it
     * and sets it to null.
     */
    public MainNewsFragmentWrapper.Presenter presenter;
    public MainPagerAdapter viewPagerAdapter;
    /**
     * Last non-empty channel result. onAddChannelClick, onChannelPageSelected and
     * onTopNavItemClick read its list, and onChannelListChangeEvent replaces that list's contents
     * in place before caching it.
     */
    public ChannelListResult channelListResult;
    /**
     * Indicator currently bound to the pager. setupFootTab switches it between the content
     * indicator (tag true) and the title bar's top-middle indicator (tag false). Title views are
     * styled only when a tag is present, and the tag's Boolean is the needBold flag read in
     * createNavigatorAdapter.
     */
    public MagicIndicator magicIndicator;
    /**
     * Built once by getNavigatorAdapter and shared by every CommonNavigator that setupNavigator
     * and exitBlackMode create.
     */
    public CommonNavigatorAdapter navigatorAdapter;
    public FootListBean footListBean;
    /**
     * Tab labels. The navigator count comes from this list; for wemedia, rft and bbs tabs it is
     * filled from string arrays while channels stays empty.
     */
    public ArrayList<String> channelTitles = new ArrayList<>();
    /**
     * Channels shown as pages, in pager order; setupChannels keeps it index-aligned with
     * channelTitles, channelFragments and channelTabInfos.
     */
    public List<ChannelBean> channels = new ArrayList<>();
    /**
     * Child fragments handed to MainPagerAdapter; position i here is page i in the ViewPager.
     */
    public List<Fragment> channelFragments = new ArrayList<>();
    /**
     * One ModuleConfig per page, given to the adapter through setTabs and index-aligned with
     * channelFragments.
     */
    public List<ModuleConfig> channelTabInfos = new ArrayList<>();
    /**
     * Image tabs keyed by channel alias, so the same CommonPagerTitleView is returned every time
     * the navigator rebuilds its titles instead of reloading the images.
     */
    public Map<String, CommonPagerTitleView> titleViewCache = new HashMap<>();
    /**
     * Indicator last bound with ViewPagerHelper.bind, so repeated setupNavigator calls do not bind
     * the same indicator to the pager again.
     */
    private MagicIndicator boundIndicator;

    /**
     * Added to the pager in setupViewPager; every selection goes through onChannelPageSelected.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            MainFragment.this.onChannelPageSelected(position);
        }
    };

    /**
     * Static helper so updateChannelName can post the refresh as a lambda that captures only the
     * navigator.
     */
    public static void notifyNavigatorChanged(CommonNavigator navigator) {
        navigator.notifyDataSetChanged();
    }

    /**
     * Opens the link through RouteNavigator and, once the destination reports arrival, schedules
     * the jump back to targetPosition, so the link page does not stay selected in the pager.
     */
    private void openUrlAndRestore(String linkUrl) {
        RouteNavigator.openUrlWithCallback(context, linkUrl, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                restoreTargetPosition();
            }
        });
    }

    /**
     * Warms Glide's cache at the image's original size, with high priority and all disk caching,
     * so the image tab from createTitleView can show both its normal and selected images quickly;
     * setupChannels calls it for thumb and logoTwo of each "showlogo" channel.
     */
    public static void preloadImage(Context context, String url) {
        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * Waits 500 ms before jumping without animation; because targetPosition is read inside the
     * runnable, a value assigned during the delay is the one applied.
     */
    private void restoreTargetPosition() {
        channelViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                channelViewPager.setCurrentItem(targetPosition, false);
            }
        }, 500L);
    }

    /**
     * True when the current page is a ShortVideoFullscreenFragment, when shortVideoFullscreen is
     * set, in festive style, or on the home tab (footIndex 0) with a home title channel color
     * other than 0 or -1. For example, footIndex 0 with color 2 gives true, while footIndex 1 with
     * color 2 gives false unless another condition holds. An empty channel list returns false
     * before any check.
     */
    public boolean isLightNavStyle() {
        if (channels.isEmpty()) {
            return false;
        }
        int index = channelViewPager.getCurrentItem();
        // Bounds-checks the pager index against channelFragments, which can be shorter than
        // channels or empty.
        boolean shortVideoCurrent = channelFragments != null && index >= 0 &&
                index < channelFragments.size() &&
                channelFragments.get(index) instanceof ShortVideoFullscreenFragment;
        int style = AppThemeInstance.getInstance().getHomeTitleChannelColor();
        return shortVideoCurrent || shortVideoFullscreen || isFestiveChannelStyle() ||
                (footIndex == 0 && style != 0 && style != -1);
    }

    /**
     * Festive style applies only when isVariantP1 is false and the theme is in festive display
     * mode; createIndicator, isLightNavStyle and the title colors all check it.
     */
    public final boolean isFestiveChannelStyle() {
        return !SiteConfigHelper.isVariantP1() &&
                AppThemeInstance.getInstance().isFestiveDisplayMode();
    }

    /**
     * Tab click target; jumps without animation, and the navigator follows through the page-change
     * binding.
     */
    public final void selectChannelPage(int index, View view) {
        channelViewPager.setCurrentItem(index, false);
    }

    /**
     * Retry from the empty layout reloads the current foot entry's channels with useCache false
     * and shows the pager again, because handleChannelResult and handleError hide it on failure.
     */
    public final void onEmptyRetry(View v) {
        requestChannelData(appTheme.getFootList().get(footIndex), false);
        channelViewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the pager back below the custom title bar, the layout outside black mode; it only works
     * when the pager sits in a RelativeLayout, otherwise nothing changes.
     */
    public final void attachBelowTitleBar() {
        if (channelViewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams channelViewPagerLayoutParams =
                    (RelativeLayout.LayoutParams) channelViewPager.getLayoutParams();
            channelViewPagerLayoutParams.addRule(RelativeLayout.BELOW, R.id.custom_title_bar);
            channelViewPager.setLayoutParams(channelViewPagerLayoutParams);
        }
    }

    /**
     * Counterpart of attachBelowTitleBar: dropping the BELOW rule lets the pager start at the top
     * of the root, under the transparent black-mode title bar.
     */
    public final void detachViewPagerFromTitleBar() {
        if (channelViewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams channelViewPagerLayoutParams =
                    (RelativeLayout.LayoutParams) channelViewPager.getLayoutParams();
            channelViewPagerLayoutParams.removeRule(RelativeLayout.BELOW);
            channelViewPager.setLayoutParams(channelViewPagerLayoutParams);
        }
    }

    /**
     * Rebuilds the pages from a channel list in three passes: order the channels with fixed ones
     * first, filter them and resolve the selected position, then build titles, fragments and tab
     * configs. For example, with no selectedAlias and the default channel landing at index 2 of
     * channels, pendingPosition becomes 2, channels.get(0) gets index -1, the pager is forced to
     * item 2 and the navigator highlights tab 2.
     */
    public void setupChannels(List<ChannelBean> myChannelBeans) {
        this.channels.clear();
        this.channelTitles.clear();
        this.channelFragments.clear();
        this.channelTabInfos.clear();
        List<ChannelBean> cloneChannels = new ArrayList<>();
        // In store-check mode some live channels are left out for the U2 and T1 variants; the
        // aliases and source type compared below decide which.
        boolean openmarket = AppThemeInstance.getInstance().isAndroidStoreCheck(context);

        int index = 0;
        for (ChannelBean channelBean : myChannelBeans) {
            if (channelBean == null) continue;
            if (openmarket && ((SiteConfigHelper.isVariantU2() &&
                    TextUtils.equals(channelBean.getAlias(), "zhibo") && TextUtils.equals(channelBean.getSourceType(), "live")) ||
                    (SiteConfigHelper.isVariantT1() && TextUtils.equals(channelBean.getAlias(), "zhibo2")))) {
                continue;
            }
            // Fixed channels go to the front in their original order and the rest are appended, so
            // [A fixed, B, C fixed] becomes [A, C, B].
            if (channelBean.getIsFixed() == 1) {
                cloneChannels.add(index, channelBean);
                index++;
            } else {
                cloneChannels.add(channelBean);
            }
        }
        // Captured before the loop: true means no alias was waiting to be restored, so the default
        // channel chooses the start page and the pager is forced directly instead of scrolled.
        boolean flag = TextUtils.isEmpty(selectedAlias);
        String defaultChannelCode = ChannelUtil.getDefaultChannelCode();
        for (int i = 0; i < cloneChannels.size(); i++) {
            ChannelBean channelBean = cloneChannels.get(i);
            if (channelBean == null) continue;
            // On the home tab only subscribed (isDefaultSub) or fixed channels become pages; their
            // index is set to their slot in the ordered list, except that the default channel gets
            // index 0 and, when nothing was waiting, becomes selectedAlias.
            if (footIndex == 0) {
                if (channelBean.getIsDefaultSub() == 1 || channelBean.getIsFixed() == 1) {
                    channelBean.setIndex(i);
                    if (TextUtils.equals(channelBean.getAlias(), defaultChannelCode)) {
                        channelBean.setIndex(0);
                        if (flag) {
                            selectedAlias = channelBean.getAlias();
                        }
                    }
                } else {
                    continue;
                }
            }
            // A description containing both "showlogo" and "s=1" marks an image tab, the same test
            // createNavigatorAdapter uses, so its two images are preloaded here.
            if (!TextUtils.isEmpty(channelBean.getDescription()) &&
                    channelBean.getDescription().contains("showlogo") &&
                    channelBean.getDescription().contains("s=1")) {
                String thumb = channelBean.getThumb();
                String logoTwo = channelBean.getLogoTwo();
                preloadImage(context, thumb);
                preloadImage(context, logoTwo);
            }
            channels.add(channelBean);
            // The first added channel whose alias matches, and that is subscribed or fixed, sets
            // pendingPosition to its page index; clearing selectedAlias stops later channels from
            // matching again.
            if (!TextUtils.isEmpty(selectedAlias) && selectedAlias.equals(channelBean.getAlias())) {
                if (channelBean.getIsDefaultSub() == 1 || channelBean.getIsFixed() == 1) {
                    pendingPosition = channels.size() - 1;
                    selectedAlias = null;
                }
            }
        }
        // Only when the default channel took the selection and is not first does the first channel
        // get index -1.
        if (flag && pendingPosition > 0) {
            channels.get(0).setIndex(-1);
        }
        // Titles, fragments and tab configs are appended in the same loop so that index i refers
        // to the same channel in all four lists.
        for (int i = 0, size = channels.size(); i < size; i++) {
            ChannelBean channelBean = channels.get(i);
            if (channelBean == null) continue;
            channelTitles.add(channelBean.getName());
            channelFragments.add(createChannelFragment(channelBean));
            channelTabInfos.add(new ModuleConfig(footListBean.getToolType(), channelBean.getName(),
                    channelBean.getId()));
        }
        // Writes the target straight into the pager's private current item before the adapter
        // receives the new fragments, without scrolling or page-change callbacks.
        if (flag) {
            forceCurrentItem(pendingPosition);
        }
        // Setting the fragments after the lists are complete means the adapter never sees a
        // half-built list.
        viewPagerAdapter.setFragments(channelFragments);
        // Default-selection path: sets the item and currentPosition, redraws the tabs, and moves
        // the navigator highlight when the start page is not 0, because ViewPager does not report
        // a page-selected change for an index it already holds.
        if (flag) {
            selectPagerItem(pendingPosition);
            getNavigatorAdapter().notifyDataSetChanged();
            if (pendingPosition != 0 && magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(pendingPosition);
            }
        } else {
            // Restored-alias path (after a reorder or a selected channel from an event): a plain
            // jump without animation, so the page-change listener runs.
            channelViewPager.setCurrentItem(pendingPosition, false);
        }
        // Reset so the next rebuild starts from page 0 unless someone sets it again.
        pendingPosition = 0;
    }

    /**
     * Redraws the channel tabs after the channel list changed in place, keeping the highlight on
     * the pager's current page.
     */
    public void refreshChannelTabs() {
        // Rebuilds every title view through the shared adapter, then re-highlights the pager's
        // current item, since new title views start deselected.
        getNavigatorAdapter().notifyDataSetChanged();
        if (magicIndicator != null && magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().onPageSelected(channelViewPager.getCurrentItem());
        }
    }

    /**
     * Pull-style navigation shows one channel at a time, named in the title bar's pull label. It
     * does nothing when the label view is missing or already shows the channel's name, and a
     * channel without a source type leaves the adapter with no pages.
     */
    public final void updatePullChannelTitle(List<ChannelBean> channelBeans, int i) {
        if (titleBar.getPullChannelTV() == null) {
            return;
        }
        if (titleBar.getPullChannelTV().getText().toString().equals(channelBeans.get(i).getName())) {
            return;
        }
        channelTabInfos.clear();
        channelFragments.clear();
        titleBar.getPullChannelTV().setText(channelBeans.get(i).getName());
        ChannelBean channelBean = channelBeans.get(i);
        // Only channels with a source type get a page and a tab config.
        if (!TextUtils.isEmpty(channelBean.getSourceType())) {
            channelTabInfos.add(new ModuleConfig(footListBean.getToolType(), channelBean.getName(),
                    channelBean.getId()));
            channelFragments.add(createChannelFragment(channelBean));
        }
        viewPagerAdapter.setFragments(channelFragments);
    }

    /**
     * Returns true on the home tab or when the foot entry is an outlink tool; those pages are
     * built in initView, and every other tab waits for onLazyLoadResume.
     */
    public final boolean isOutlinkTabReady() {
        if (footIndex == 0) {
            return true;
        }
        return footListBean != null && AppTheme.ToolType.outlink.name().equals(
                footListBean.getToolType());
    }

    /**
     * Posted to the pager's queue so the layout rule changes after the work that triggered it has
     * finished.
     */
    public void scheduleAttachBelowTitleBar() {
        channelViewPager.post(this::attachBelowTitleBar);
    }

    @Override
    public void initView() {
        // Missing arguments select foot index 0; an index outside the foot list leaves
        // footListBean null, which is replaced by the news fallback below.
        footIndex = getArguments() == null ? 0 : getArguments().getInt(FOOT_INDEX);
        appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (footIndex >= 0 && footIndex < appTheme.getFootList().size()) {
            footListBean = appTheme.getFootList().get(footIndex);
        }
        // Fallback entry so setupFootTab always has a tool type to switch on; a bare FootListBean
        // with tool type news.
        if (footListBean == null) {
            footListBean = new FootListBean();
            footListBean.setToolType(AppTheme.ToolType.news.name());
        }
        bindViews(rootView);
        // Builds the page now only for the home or outlink tab; other tabs are built in
        // onLazyLoadResume.
        if (isOutlinkTabReady()) {
            setupPage();
        }
        // Flavor R clears the dark status bar mode on the host activity when the view is created.
        if (AppFeatureConfig.isFlavorR()) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
        }
    }

    /**
     * Posted for the same reason as scheduleAttachBelowTitleBar; used when entering black mode.
     */
    public void scheduleDetachFromTitleBar() {
        channelViewPager.post(this::detachViewPagerFromTitleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Switches the title bar to the short-video look: it posts the event so the activity can
     * follow, sets the title height to top (0 on the home tab, 49 elsewhere), turns the
     * add-channel icon white and the background transparent, redraws the tabs so isLightNavStyle's
     * white colors apply, and lets the pager extend under the title bar.
     */
    public void enterBlackMode(int top) {
        blackModeActive = true;
        // The event carries true here and false in exitBlackMode, so subscribers can mirror the
        // mode.
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(true));
        titleBar.setTopHeight(top);
        titleBar.addChannelIcon.setColorFilter(Color.WHITE);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        // Needs a navigator already set on magicIndicator.
        magicIndicator.getNavigator().notifyDataSetChanged();
        scheduleDetachFromTitleBar();
    }

    /**
     * Hook called for every styled text tab with its title view and extra indicator view, which
     * can be null; empty here.
     */
    public void onTabStyled(Main2ChannelTitleView titleView, View indicatorView, int index) {
    }

    /**
     * Records currentPosition even when the pager is not bound yet, so later link handling returns
     * to that index.
     */
    public void selectPagerItem(int index) {
        if (channelViewPager != null) {
            channelViewPager.setCurrentItem(index, false);
        }
        currentPosition = index;
    }

    /**
     * Sets ViewPager's private mCurItem field by reflection, which moves no page and fires no
     * listener; any failure, such as the field being absent, is printed and the pager keeps its
     * current item.
     */
    public void forceCurrentItem(int index) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(channelViewPager, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves black mode: posts false, restores the 49 title height, clears the icon tint, and puts
     * a new CommonNavigator with the shared adapter on the indicator so every title view is
     * rebuilt with non-light colors, then re-attaches the pager below the title bar.
     */
    public void exitBlackMode() {
        blackModeActive = false;
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(false));
        titleBar.setTopHeight(49);
        titleBar.addChannelIcon.setColorFilter(Color.TRANSPARENT);
        // A new navigator here, where enterBlackMode only notifies the existing one.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(navigator);
        scheduleAttachBelowTitleBar();
    }

    /**
     * Hook run by updateFragmentMode when the page needs neither black-mode change; empty here.
     */
    public void resetNavigation() {
    }

    /**
     * Must run before any setup, since every other method reads these views.
     */
    public void bindViews(View view) {
        mainFragmentRoot = view.findViewById(R.id.main_fragment_root);
        titleBar = view.findViewById(R.id.custom_title_bar);
        channelViewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        publishButton = view.findViewById(R.id.iv_publish);
        backgroundImage = view.findViewById(R.id.iv_bg);
    }

    /**
     * Moves the pager and immediately updates the navigator highlight too; it expects
     * magicIndicator to be set whenever the pager exists.
     */
    public void selectChannel(int index) {
        if (channelViewPager != null) {
            channelViewPager.setCurrentItem(index, false);
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(index);
            }
        }
    }

    /**
     * Applies a rename event: it finds the entry in channelListResult whose id equals the event
     * channel's pid or id, locates that entry among the shown channels, and renames both the title
     * and the bean. It returns early when the title already matches, and a channel hidden from the
     * pager (indexOf -1) changes nothing.
     */
    public void updateChannelName(ChannelBean channelBean) {
        List<ChannelBean> listBeans = channelListResult.getList();
        if (listBeans == null || listBeans.isEmpty()) return;
        for (int i = 0; i < listBeans.size(); i++) {
            ChannelBean channelBean1 = listBeans.get(i);
            // Matching by pid also lets a renamed sub-channel update the name of its parent page.
            if (StringUtils.equals(channelBean1.getId(), channelBean.getPid()) ||
                    StringUtils.equals(channelBean1.getId(), channelBean.getId())) {
                // channels holds the same ChannelBean objects that setupChannels took from the
                // result list, so indexOf gives the page index.
                int titleIndex = channels.indexOf(channelBean1);
                if (titleIndex >= 0 && titleIndex < channelTitles.size() &&
                        TextUtils.equals(channelTitles.get(titleIndex), channelBean.getName())) return;
                //替换旧频道名称
                if (channelTitles != null && titleIndex >= 0 && channelTitles.size() > titleIndex) {
                    channelTitles.set(titleIndex, channelBean.getName());
                    channelBean1.setName(channelBean.getName());
                    break;
                }
            }
        }
        // Reassigns the same list that was changed in place.
        channelListResult.setList(listBeans);
        // Assumes the indicator holds a CommonNavigator, as setupNavigator and exitBlackMode
        // always set; the refresh is posted so it runs after the current event.
        CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        navigator.post(() -> notifyNavigatorChanged(navigator));
    }

    /**
     * Fills channelFragments and channelTabInfos for the foot entry's tool type. Most branches add
     * one routed fragment. The channel-style branches (news with channelShow 1, and the level and
     * pull channel types) only choose an indicator and start an async request, so their lists stay
     * empty until handleChannelResult. Enum valueOf throws IllegalArgumentException for a tool
     * type name that is not a constant.
     */
    public void setupFootTab(int index) {
        channelFragments.clear();
        channelTabInfos.clear();
        // Default route for the serve branch; only serve replaces it, and outlink uses its own
        // literal routes.
        String path = "/main/serviceListFragment";
        switch (AppTheme.ToolType.valueOf(footListBean.getToolType())) {
            case news:
                // Channel strip in the content indicator; the true tag makes
                // createNavigatorAdapter style the titles with bold colors.
                if (footListBean.getChannelShow() == 1) {
                    titleBar.updateTabBar(index);
                    magicIndicator = getContentIndicator();
                    magicIndicator.setTag(true);
                    requestChannelData(footListBean);
                } else if (footListBean.getChannelShow() == 2) {
                    // Requires getTopNav to be non-null for this entry.
                    NavListBean.ChannelType channelType = resolveChannelType(footListBean.getTopNav().getNavList());
                    if (channelType != null) {
                        if (channelType == NavListBean.ChannelType.title) {
                            Bundle bundle = new Bundle();
                            ChannelBean cd = new ChannelBean();
                            cd.setId(footListBean.getChannelId());
                            cd.setJsonPath(null);
                            cd.setAlias(null);
                            bundle.putParcelable("channel", cd);
                            Fragment newsFragment = (Fragment) ARouter.getInstance()
                                    .build("/news/fragment/NewsFragment")
                                    .with(bundle)
                                    .navigation();
                            channelTabInfos.add(new ModuleConfig(footListBean.getToolType(),
                                    footListBean.getName(), cd.getId()));
                            channelFragments.add(newsFragment);
                        } else if (channelType == NavListBean.ChannelType.level) {
                            magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                            magicIndicator.setTag(false);
                            requestChannelData(footListBean);
                        } else if (channelType == NavListBean.ChannelType.pull) {
                            requestChannelData(footListBean);
                        }
                    } else {
                        TestFragment testFragment = TestFragment.newInstance(footListBean.getName(),
                                null);
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(testFragment);
                    }
                } else if (footListBean.getChannelShow() == 0) {
                    Bundle bundle = new Bundle();
                    ChannelBean cd = new ChannelBean();
                    cd.setId(footListBean.getChannelId());
                    cd.setJsonPath(null);
                    cd.setAlias(null);
                    bundle.putParcelable("channel", cd);
                    Fragment newsFragment;
                    // The foot name and variant U1 together choose the list page route; any other
                    // case uses the news fragment route.
                    if ("视听".equals(footListBean.getName()) && SiteConfigHelper.isVariantU1()) {
                        newsFragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/STNewsListFragment")
                                .with(bundle)
                                .navigation();
                    } else {
                        newsFragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(bundle)
                                .navigation();
                    }
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType(),
                            footListBean.getName(), cd.getId()));
                    channelFragments.add(newsFragment);
                }
                break;

            // Variant checks choose the personal page route in order; otherwise the first
            // tplAndTop entry picks the style-2 page, and a null or empty list falls through to
            // the default page.
            case personal: {
                //个人
                Fragment meFragment;
                if (SiteConfigHelper.isVariantA0() || SiteConfigHelper.isVariantP2()) {
                    meFragment = (Fragment) ARouter.getInstance()
                            .build("/me/meStyleWDXCFragment")
                            .navigation();
                } else if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantJ2() ||
                        SiteConfigHelper.isVariantP1() || SiteConfigHelper.isVariantF() ||
                        SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantU2()) {
                    meFragment = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", false).navigation();
                } else if (SiteConfigHelper.isVariantG()) {
                    meFragment = (Fragment) ARouter.getInstance().build("/me/MeHuiZhouFragment").withBoolean("isShowBack", false).navigation();
                } else {
                    List<String> tplAndTop = footListBean.getTplAndTop();
                    if (tplAndTop != null && !tplAndTop.isEmpty() && TextUtils.equals(tplAndTop.get(0), "personalCover2")) {
                        meFragment = (Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
                    } else {
                        meFragment = (Fragment) ARouter.getInstance().build("/me/meFragment").navigation();
                    }
                }
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(meFragment);
                break;
            }

            case burst: {
                //爆料
                Fragment breakFragment = (Fragment) ARouter.getInstance()
                        .build("/me/burstFragment")
                        .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(breakFragment);
                break;
            }

            case epaper: {
                //电子报
                Fragment epaperFragment =
                        (Fragment) ARouter.getInstance()
                                .build("/main/paperFragment")
                                .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(epaperFragment);
                break;
            }

            // Variant N hides the whole title bar and shows one page; the break inside the if
            // skips the remaining wemedia branches.
            case wemedia: {
                if (SiteConfigHelper.isVariantN()) {
                    titleBar.setVisibility(View.GONE);
                    Fragment wemediaPlusFragment = (Fragment) ARouter.getInstance()
                            .build("/subscribe/fragment/GuiYangPlusFragment")
                            .navigation();
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                    channelFragments.add(wemediaPlusFragment);
                    break;
                }
                // wemediaType 1 takes tab titles from the main_wemedia_type array and builds one
                // subscribe page per title, with "type" equal to its position.
                if (footListBean.getWemediaType() == 1) {
                    magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadWemediaTypes();
                    // For example, a 3-entry array gives pages with type 0, 1 and 2, in title
                    // order.
                    for (int wemediaType = 0; wemediaType < channelTitles.size(); wemediaType++) {
                        Fragment fragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/subscribe/subscribeFragment")
                                        .withInt("type", wemediaType)
                                        .navigation();
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(fragment);
                    }
                } else {
                    // Other wemedia types get a single media page for the foot entry's channel.
                    ChannelBean cb1 = new ChannelBean();
                    cb1.setId(footListBean.getChannelId());
                    cb1.setJsonPath(null);
                    cb1.setAlias(null);
                    Fragment wemediaFragment = (Fragment) ARouter.getInstance()
                            .build("/subscribe/mediaFragment")
                            .withParcelable("channel", cb1)
                            .navigation();
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                    channelFragments.add(wemediaFragment);
                }
                break;
            }

            case topic: {
                //话题
                Fragment topicFragment =
                        (Fragment) ARouter.getInstance()
                                .build("/news/topicFragment")
                                .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(topicFragment);
                break;
            }

            case scene: {
                //场景
                Fragment sceneFragment =
                        (Fragment) ARouter.getInstance()
                                .build("/news/fragment/liveNewFragment")
                                .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(sceneFragment);
                break;
            }

            case video: {
                //视频
                Fragment videoFragment =
                        (Fragment) ARouter.getInstance()
                                .build("/news/videoFragment")
                                .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(videoFragment);
                break;
            }

            case rft: {
                // wemediaType selects the layout: 3 is a single TV page (type 1), 4 a single page
                // of the other kind (type 2), and 5 a tab set from main_rft_type.
                if (footListBean.getWemediaType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    Fragment fragment =
                            ChannelFragmentFactory.createRftTvFragment(bundle);
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                    channelFragments.add(fragment);
                } else if (footListBean.getWemediaType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    Fragment fragment =
                            ChannelFragmentFactory.createRftFragment(bundle);
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                    channelFragments.add(fragment);
                } else if (footListBean.getWemediaType() == 5) {
                    magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    // The counter is 1-based, and the title lookup below subtracts 1; the second
                    // tab is the type-2 page and every other tab a TV page, so 3 titles give TV,
                    // type 2, TV.
                    for (int wemediaType = 1; wemediaType <= channelTitles.size(); wemediaType++) {
                        Fragment fragment;
                        if (wemediaType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            fragment = ChannelFragmentFactory.createRftFragment(bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            fragment = ChannelFragmentFactory.createRftTvFragment(bundle);
                        }
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType(),
                                channelTitles.get(wemediaType - 1),
                                null));
                        channelFragments.add(fragment);
                    }
                } else {
                    Fragment fragment = TestFragment.newInstance(footListBean.getName(), null);
                    channelFragments.add(fragment);
                }
                break;
            }

            // The page title defaults to the foot name and becomes the name of the last navCenter
            // item in the top nav, if any.
            case serve: {
                //服务
                String title = footListBean.getName();
                if (footListBean.getTopNav() != null) {
                    List<NavListBean> navList = footListBean.getTopNav().getNavList();
                    if (navList != null && !navList.isEmpty()) {
                        for (NavListBean navBean : navList) {
                            if (navBean != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(),
                                    navBean.getToolType())) {
                                title = navBean.getName();
                            }
                        }
                    }
                }
                // Variant-specific service routes apply only outside store-check mode; in
                // store-check mode the default path is kept.
                if (!AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
                    if (SiteConfigHelper.isVariantF()) {
                        path = "/main/HJServiceListFragment";
                    } else if (SiteConfigHelper.isVariantL2()) {
                        path = "/main/SjServiceFragment";
                    } else if (SiteConfigHelper.isVariantD1()) {
                        path = "/main/GovernmentServiceFragment";
                    }
                }
                Fragment serveFragment = (Fragment) ARouter.getInstance()
                        .build(path)
                        .withString("tabName", title)
                        .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(serveFragment);
                break;
            }

            case paipai: {
                //拍拍
                Bundle bundle = new Bundle();
                bundle.putInt("type", 210);
                Fragment paiFragment =
                        (Fragment) ARouter.getInstance()
                                .build("/subscribe/PaiFragment")
                                .withBundle("bundle", bundle)
                                .navigation();
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(paiFragment);
                break;
            }

            // Adds nothing, so this tab's pager has no pages.
            case showlive:
                break;

            case lighthouse: {
                Fragment lighthouseFragment = (Fragment) ARouter.getInstance()
                        .build("/me/videoListFragment")
                        .navigation(context);
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(lighthouseFragment);
                break;
            }

            // Strait circle type 1 builds three kinds of tabs from main_strait_circle: position 0,
            // position 1, and every later position share the third route.
            case bbs: {
                //交互、论坛
                if (AppFeatureConfig.getStraitCircleType() == 1) {
                    magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadStraitCircleTypes();
                    // The number of pages follows the array length, so an array longer than 3
                    // repeats the last route.
                    for (int type = 0; type < channelTitles.size(); type++) {
                        Fragment fragment;
                        if (type == 0) {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/topics/SideFragment")
                                    .navigation();
                        } else if (type == 1) {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/topics/QuestionAskFragment")
                                    .navigation();
                        } else {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/topics/FollowFragment")
                                    .navigation();
                        }
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(fragment);
                    }
                } else {
                    Fragment bbsFragment;
                    // Outside type 1, getTfs1 of 0 chooses the first interaction style and any
                    // other value the second.
                    if (AppThemeInstance.getInstance().getTfs1() == 0) {
                        bbsFragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/topics/InteractionTopicFragment")
                                        .navigation();
                    } else {
                        bbsFragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/topics/InteractionTopicStyle2Fragment")
                                        .navigation();
                    }
                    channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                    channelFragments.add(bbsFragment);
                }
                break;
            }

            // One alias page for the foot entry's channel; the alias literal depends on the app
            // flag.
            case qmp: {
                ChannelBean cb = new ChannelBean();
                cb.setId(footListBean.getChannelId());
                if (AppFeatureConfig.isSpecialNewsApp()) {
                    cb.setAlias("gyrmwz");
                } else {
                    cb.setAlias("xinhua_priralor");
                }
                Fragment qmpFragment = ChannelFragmentFactory.createAliasFragment(context, cb);
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(qmpFragment);
                break;
            }

            // The nav container is hidden first; only some branches below show it again, and the
            // early breaks in store-check mode leave it hidden.
            case outlink: {
                titleBar.navContainer.setVisibility(View.GONE);
                String outLinkCode = footListBean.getOutLinkCode();
                // In store-check mode the listed variants show the service list instead of the
                // link: J2, G and G2 only at foot index 1, and X and R1 only when the link code
                // contains their marker.
                if (AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                    if ((SiteConfigHelper.isVariantJ2() || SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantG2()) && index == 1) {
                        Fragment serviceFragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/main/serviceListFragment")
                                        .withBoolean("hideHeader", true)
                                        .navigation();
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(serviceFragment);
                        break;
                    }
                    if (SiteConfigHelper.isVariantX() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains("MediaConvergenceXinhua-MSB")) {
                        Fragment serviceFragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/main/serviceListFragment")
                                        .navigation();
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(serviceFragment);
                        break;
                    }
                    if (SiteConfigHelper.isVariantR1() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains(AppConstants.circleAppName)) {
                        Fragment serviceFragment =
                                (Fragment) ARouter.getInstance()
                                        .build("/main/serviceListFragment")
                                        .navigation();
                        channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                        channelFragments.add(serviceFragment);
                        break;
                    }
                }
                Fragment fragment;
                // Client URLs become ChannelUrlFragments unless they contain "nory=3"; containing
                // "nory=1" turns the second option off. The title bar is shown with zero height
                // and the custom container painted in the fragment's theme color, and a color that
                // cannot be parsed is printed and the container keeps its color.
                if (ClientUtils.isClientUrl(outLinkCode) && !outLinkCode.contains("nory=3") &&
                        AppFeatureConfig.isKeepIxbeRoCloudSdk()) {
                    ChannelUrlFragments urlFragment =
                            ChannelUrlFragments.newInstanceWithOptions(outLinkCode, !outLinkCode.contains("nory=1"), false);
                    fragment = urlFragment;
                    titleBar.navContainer.setVisibility(View.VISIBLE);
                    titleBar.setTopHeight(0);
                    titleBar.customContainer.setVisibility(View.VISIBLE);
                    try {
                        titleBar.customContainer.setBackgroundColor(Color.parseColor(urlFragment.getThemeColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (outLinkCode.startsWith("innerPage:service")) {
                    //服务页面
                    if (!SiteConfigHelper.isVariantP2()) {
                        titleBar.navContainer.setVisibility(View.VISIBLE);
                        titleBar.customContainer.setVisibility(View.VISIBLE);
                        titleBar.customContainer.setBackgroundColor(Color.WHITE);
                        titleBar.setTopHeight(49);
                        titleBar.middleLayout.setVisibility(View.VISIBLE);
                        titleBar.middleText.setVisibility(View.VISIBLE);
                        titleBar.middleText.setText(footListBean.getName());
                        if (SiteConfigHelper.isVariantY()) {
                            titleBar.middleText.setTextColor(Color.BLACK);
                        } else {
                            titleBar.middleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
                        }
                    }
                    // Service inner pages show a white title bar at height 49 with the foot name
                    // (black text on Y, theme color otherwise), except on variant P2, which keeps
                    // the bar hidden.
                    fragment = ChannelFragmentFactory.createLinkFragment(context, new ChannelBean(outLinkCode), null);
                } else if (outLinkCode.startsWith("innerPage:alias-dgactivity")) {
                    fragment = ChannelFragmentFactory.createLinkFragment(context, new ChannelBean(outLinkCode), null);
                } else if (outLinkCode.equals("mmpoliticalleader")) {
                    titleBar.navContainer.setVisibility(View.VISIBLE);
                    titleBar.customContainer.setVisibility(View.VISIBLE);
                    titleBar.customContainer.setBackgroundColor(Color.WHITE);
                    titleBar.setTopHeight(49);
                    titleBar.middleLayout.setVisibility(View.VISIBLE);
                    titleBar.middleText.setVisibility(View.VISIBLE);
                    titleBar.middleText.setText(footListBean.getName());
                    titleBar.middleText.setTextColor(Color.BLACK);
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setAlias("mmpoliticalleader");
                    fragment = ChannelFragmentFactory.createAliasFragment(context, channelBean);
                } else if (outLinkCode.equals("bhminsheng") || outLinkCode.equals("qhdqinjian")) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/BeiHaiMinshengFragment").withInt("second_navigation", secondNavigationIndex).navigation();
                } else {
                    // The share title is appended with "&" when the URL already has a query and
                    // with "?" otherwise; for example "a?x=1" becomes "a?x=1&hgWebShareTitle=Name"
                    // and "a" becomes "a?hgWebShareTitle=Name".
                    String shareUrl = outLinkCode.contains("?") ? (outLinkCode + "&hgWebShareTitle=" + footListBean.getName()) : (outLinkCode + "?hgWebShareTitle=" + footListBean.getName());
                    fragment = UrlChannelFragment.newInstance(new WebBean(14, footListBean.getName(), shareUrl), index);
                }

                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(fragment);
                break;
            }

            default: {
                TestFragment testFragment2 =
                        TestFragment.newInstance(footListBean.getName(), null);
                channelTabInfos.add(new ModuleConfig(footListBean.getToolType()));
                channelFragments.add(testFragment2);
                break;
            }
        }
    }

    public void onTopNavItemClick(View view, NavListBean bean) {
        String toolType = bean.getToolType();
        if (TextUtils.isEmpty(toolType)) {
            return;
        }

        // top nav items are matched by the ordinal of their tool type
        switch (AppTheme.ToolType.valueOf(toolType).ordinal()) {
            // Because items are matched by ordinal, reordering or inserting constants in
            // AppTheme.ToolType changes which action each number triggers; 1 and 16 both open
            // channel management.
            case 1:
            case 16:
                //添加频道
                onAddChannelClick();
                break;
            case 3:
                //个人中心
                RouteNavigator.openMePage(context);
                break;
            // Opening the burst page needs a logged-in user; otherwise the login page opens.
            case 4:
                //爆料
                if (UserManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/me/burstActivity")
                            .navigation();
                } else {
                    RouteNavigator.openLoginPage(activity);
                }
                break;
            case 5:
                //电子报
                if (SiteConfigHelper.isVariantI()) {
                    ARouter.getInstance()
                            .build("/main/url")
                            .withParcelable("web_bean",
                                    new WebBean(4, "",
                                            "http://epaper.example/"))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    RouteNavigator.openNewsPaper();
                }
                break;
            case 6:
                //搜索
                onSearchClick();
                break;
            case 7: {
                // The local copy is only read; the selection page gets the result list only when
                // both the result and its list exist.
                ChannelListResult channelListResult = MainFragment.this.channelListResult;
                if (channelListResult != null && channelListResult.getList() != null) {
                    ARouter.getInstance()
                            .build("/main/selectChannelActivity")
                            .withParcelableArrayList("channel",
                                    (ArrayList<ChannelBean>) channelListResult.getList())
                            .navigation();
                }
                break;
            }
            // Scanning starts at once with camera permission; without it a dialog explains the
            // need, and only its confirm button starts the scan.
            case 24:
                //扫一扫
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {
                    AppStatisticUtils.getInstance()
                            .setDeviceId(getString(R.string.client_scan));
                    ScanResultHandler.INSTANCE.startScan(this);
                } else {
                    new CommonDialogFragment2.Builder(activity)
                            .setContentText("需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。")
                            .setContentMargins(40, 100, 40, 80)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setListener(new CommonDialogFragment2.ActionListener() {
                                @Override
                                public void onContentInput(String content) {

                                }

                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onConfirmClick() {
                                    AppStatisticUtils.getInstance()
                                            .setDeviceId(getString(R.string.client_scan));
                                    ScanResultHandler.INSTANCE
                                            .startScan(MainFragment.this);
                                }
                            })
                            .build()
                            .showDialog();
                }
                break;
            case 26:
                //天气
                onWeatherClick();
                break;
            // When the item's outlink code equals the child-menu tag it opens the popup anchored
            // on the clicked view; any other code, including an empty one, is opened as a web URL.
            case 29:
                if (!TextUtils.isEmpty(bean.getOutLinkCode()) && TextUtils.equals(getChildChannelMenuTag(), bean.getOutLinkCode())) {
                    onChildChannelMenuClick(view, bean.getOutLinkCode());
                } else {
                    RouteNavigator.openWebUrl(context, bean.getOutLinkCode());
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        if (channelFragments == null || channelFragments.isEmpty()) {
            return;
        }
        // Removes every channel fragment in one commit and keeps them in channelFragments; with no
        // fragments it returns early and commits nothing.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : channelFragments) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    /**
     * Single place where channel pages are created, used by setupChannels and
     * updatePullChannelTitle.
     */
    public Fragment createChannelFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createChannelFragment(context, channelBean);
    }

    /**
     * Fixed tag that a top-nav item's outlink code must equal to open the child-channel popup.
     */
    public String getChildChannelMenuTag() {
        return "child_channel_menu";
    }

    public MagicIndicator getContentIndicator() {
        return titleBar.getMagicIndicatorContent();
    }

    /**
     * Lazily built once; every navigator shares it, so notifyDataSetChanged on it refreshes
     * whichever navigator is current.
     */
    public CommonNavigatorAdapter getNavigatorAdapter() {
        if (navigatorAdapter != null) {
            return navigatorAdapter;
        }
        navigatorAdapter = createNavigatorAdapter();
        return navigatorAdapter;
    }

    public List<Fragment> getFragmentList() {
        return channelFragments;
    }

    /**
     * Takes the channel type of the last nav item whose tool type is "channel"; none found, or an
     * empty type, gives null, and a name that is not a constant makes valueOf throw.
     */
    public final NavListBean.ChannelType resolveChannelType(List<NavListBean> navList) {
        String channelType = null;
        if (navList != null && !navList.isEmpty()) {
            for (NavListBean navListBean : navList) {
                if (null == navListBean) continue;
                if (AppTheme.ToolType.channel.name().equals(navListBean.getToolType())) {
                    channelType = navListBean.getChannelType();
                }
            }
        }
        if (!TextUtils.isEmpty(channelType)) {
            return NavListBean.ChannelType.valueOf(channelType);
        } else {
            return null;
        }
    }

    /**
     * The presenter's success callback. An empty or null list hides the pager and switches the
     * empty layout to the error view, whose click retries through onEmptyRetry; otherwise the
     * result is stored and applied.
     */
    @Override
    public void handleChannelResult(ChannelListResult result) {
        // Reset first so a previous loading or error state does not remain once data arrives.
        emptyLayout.setErrorType(4);
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            channelViewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
        } else {
            channelListResult = result;
            // Pull-style navigation shows only the first channel; every other layout rebuilds all
            // pages.
            if (footListBean.getChannelShow() == 2 && resolveChannelType(footListBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
                updatePullChannelTitle(result.getList(), 0);
            } else {
                setupChannels(result.getList());
            }
            // The tracker is created once, after the first non-empty list, because it needs the
            // built pager, adapter and channel list.
            if (channelPageTracker == null && channelViewPager != null && viewPagerAdapter != null && channels != null) {
                channelPageTracker = new ChannelPageTracker(this, channelViewPager, viewPagerAdapter, channels);
            }
        }
    }

    /**
     * Shows the message, hides the pager and switches to the error layout, whose click handler
     * retries without cache.
     */
    @Override
    public void handleError(boolean cacheData, String errorCodeMsg, int requestCode, String msg) {
        ToastUtils2.show(msg);
        channelViewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(1);
    }

    /**
     * Returns the line under the selected tab, or null for no line. The line is dropped for a
     * single title, festive style or variant D0; on the home tab it is also dropped for channel
     * styles 1, -1, -2 and -3 or when category indicators are off, while other tabs always get it.
     * For example, footIndex 0, style 0 and indicators on give a line in the theme color.
     */
    public IPagerIndicator createIndicator() {
        if (channelTitles.size() != 1 && !isFestiveChannelStyle() && !SiteConfigHelper.isVariantD0()) {
            int style = AppThemeInstance.getInstance().getHomeTitleChannelStyle();
            if (footIndex != 0 || (style != 1 && style != -1 && style != -2 && style != -3
                    && AppFeatureConfig.isShowCategoryIndicators())) {
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // Colors are set only on a tagged indicator; without a tag the line keeps its
                // default colors.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    if (isLightNavStyle()) {
                        indicator.setColors(getResources().getColor(R.color.white));
                    } else {
                        // Starts as white and becomes the theme color for the red-white theme, the
                        // home tab, or variant F's third tab.
                        int channelTextSelectedColor = Color.WHITE;
                        if (AppThemeInstance.getInstance().isRedWhiteTheme()) {
                            channelTextSelectedColor = AppThemeInstance.getInstance().getThemeColor();
                        } else if (footIndex == 0 || (SiteConfigHelper.isVariantF() && footIndex == 2)) {
                            channelTextSelectedColor = AppThemeInstance.getInstance().getThemeColor();
                        }
                        indicator.setColors(channelTextSelectedColor);
                    }
                }
                return indicator;
            }
        }
        return null;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Builds an image-only tab for a "showlogo" channel, sized from w and h values in the
     * description in dp (default 62 x 32 dp); both must be positive to apply, so "w=80&h=30" gives
     * 80 x 30 dp while w alone keeps the default. It shows thumb normally and logoTwo while
     * selected.
     */
    public final CommonPagerTitleView createTitleView(Context context, int index, ChannelBean channelBean) {
        String description = channelBean.getDescription();
        int defaultWidth = SizeUtils.dp2px(62f);
        int defaultHeight = SizeUtils.dp2px(32f);
        Map<String, String> descriptionMap = UrlUtils.parseParams(description, "w", "h");
        int w = UrlUtils.getIntParam(descriptionMap, "w", 0);
        int h = UrlUtils.getIntParam(descriptionMap, "h", 0);
        if (w > 0 && h > 0) {
            defaultWidth = SizeUtils.dp2px(w);
            defaultHeight = SizeUtils.dp2px(h);
        }
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
        final ImageView titleImage = new ImageView(context);
        titleImage.setAdjustViewBounds(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(defaultWidth, defaultHeight);
        layoutParams.gravity = Gravity.CENTER;
        simplePagerTitleView.setContentView(titleImage, layoutParams);
        // The click listener binds the index at build time; the adapter resets it whenever it
        // returns the cached view.
        simplePagerTitleView.setOnClickListener(view -> selectChannelPage(index, view));
        String tabUrl = channelBean.getThumb();
        String logoTwo = channelBean.getLogoTwo();
        Glide.with(context).load(tabUrl).into(titleImage);
        simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                Glide.with(context)
                        .load(logoTwo)
                        .into(titleImage);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                Glide.with(context)
                        .load(tabUrl)
                        .into(titleImage);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return simplePagerTitleView;
    }

    /**
     * Hook called after navigation and mode handling on each page change; empty here.
     */
    public void onChannelChanged(int position) {
    }

    /**
     * Handles channels that are not normal content: a "flycard" channel opens its page and returns
     * to the previous one. Channels with type 5 or source type "link" and a non-empty link URL
     * open elsewhere according to markers in the URL. A link URL without any marker does nothing
     * and stays selected.
     */
    public void handleChannelNavigation(int position) {
        if (channels == null || channels.isEmpty() || position < 0 || position >= channels.size()) {
            return;
        }
        ChannelBean channelBean = channels.get(position);  //当前频道
        // currentPosition still holds the previously selected page here, because
        // onChannelPageSelected updates it only after this method.
        if ("flycard".equals(channelBean.getAlias())) {
            targetPosition = currentPosition;
            RouteNavigator.openChannel(context, channelBean);
            restoreTargetPosition();
            return;
        }
        if (channelBean.getChannelType() != 5 && !"link".equals(channelBean.getSourceType())) {
            return;
        }
        String linkUrl = channelBean.getLinkUrl();
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        // The markers are checked in order, so a URL with both "xhOpenNewWindow=1" and
        // "innerModule:" takes the first branch.
        if (linkUrl.contains("xhOpenNewWindow=1")) {
            targetPosition = currentPosition;
            openUrlAndRestore(linkUrl);
        } else if (linkUrl.startsWith("innerModule:")) {
            targetPosition = currentPosition;
            DeepLinkRouter.Companion.openInnerModule(context, linkUrl);
            restoreTargetPosition();
        } else if (linkUrl.contains("_xhOutLink=xh")) {
            targetPosition = currentPosition;
            // When the deep-link router handles the URL, only the jump back is scheduled;
            // otherwise the URL opens through the router and the pager returns on arrival.
            if (DeepLinkRouter.Companion.handleUrl(context, linkUrl, null)) {
                restoreTargetPosition();
            } else {
                openUrlAndRestore(linkUrl);
            }
        }
    }

    /**
     * Order matters: navigation runs first so a link channel can save the old page before
     * currentPosition becomes the new one.
     */
    public void onChannelPageSelected(int position) {
        handleChannelNavigation(position);
        updateFragmentMode(position);
        onChannelChanged(position);
        // Stats use channelTitles; an index outside it stops here, after position and mode have
        // been updated.
        currentPosition = position;
        if (channelTitles == null || channelTitles.isEmpty() ||
                position >= channelTitles.size()) {
            return;
        }
        String channelName = channelTitles.get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("channel_name", channelName);
        AppStatisticUtils.getInstance().trackSubscribe(map);
        // The second stat needs the stored result list.
        if (channelListResult == null) {
            return;
        }
        // Indexes the result list with the pager position.
        ChannelBean channelBean = channelListResult.getList()
                .get(position);
        // The third value is the channel type joined with the id as text, for example type 5 and
        // id "12" give "512".
        AppStatisticUtils.getInstance()
                .trackError(footListBean.getName(), channelName,
                        channelBean.getChannelType() + channelBean.getId());
    }

    /**
     * Chooses the title-bar mode for a page: black mode for a ShortVideoFullscreenFragment page,
     * or on every page when shortVideoFullscreen is set; otherwise it leaves black mode if active,
     * or calls resetNavigation.
     */
    public void updateFragmentMode(int currentPosition) {
        if (currentPosition < 0 || currentPosition >= channels.size()) {
            return;
        }
        // By operator precedence the shortVideoFullscreen check is joined by OR to the whole
        // bounds-and-type test, so it applies on its own.
        if (channelFragments != null &&
                currentPosition < channelFragments.size() &&
                channelFragments.get(currentPosition) instanceof ShortVideoFullscreenFragment || shortVideoFullscreen) {
            selectShortVideoFullscreenChannel();
        } else if (blackModeActive) {
            exitBlackMode();
        } else {
            resetNavigation();
        }
    }

    /**
     * The title bar is bound before setupViewPager, which takes indicators and containers from it,
     * and the empty-layout retry listener is set before any request starts.
     */
    public final void setupPage() {
        setupEmptyLayout();
        setupTitleBar();
        setupExtras();
        setupViewPager();
        attachStackCards();
    }

    /**
     * Saves the current page's alias so setupChannels reselects it after a reorder, then opens the
     * change-channel screen with a copy of the result list, the selected index and the foot
     * channel id. With no result or an empty list it only logs.
     */
    public void onAddChannelClick() {
        if (channelListResult != null && !channelListResult.getList().isEmpty()) {
            // The pager's current item is used as an index into the result list here.
            selectedAlias = channelListResult.getList().get(channelViewPager.getCurrentItem()).getAlias();
            Bundle bundle = new Bundle();
            bundle.putInt("selectIndex", channelViewPager.getCurrentItem());
            bundle.putParcelableArrayList("channelList",
                    new ArrayList<>(channelListResult.getList()));
            bundle.putString("channelId", footListBean.getChannelId());
            RouteMeta cp = RouteNavigator.buildPostcard("/news/changeChannel");
            Intent intent = new Intent(context, cp.getDestination());
            intent.putExtras(bundle);
            // On RESULT_OK it applies the change event kept by ChannelUtil, then clears it so it
            // is not applied again; other results leave the pages unchanged.
            ActivityLauncherKt.launchFragmentActivity(this, intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //频道排序回调
                    onChannelListChangeEvent(ChannelUtil.getChangeEvent());
                    ChannelUtil.setChangeEvent(null);
                }
                return null;
            });
        } else {
            Logger2.i(TAG, "customTitleBarClick() type:logo  mChanneList is null");
        }
    }

    /**
     * On an outlink tab whose only page is a web fragment, that fragment handles back first, for
     * example to step back in page history; returning false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        // Also guards against a null footListBean before valueOf.
        if (footListBean != null && AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
            if (channelFragments != null && channelFragments.size() == 1) {
                Fragment fragment = channelFragments.get(0);
                if (fragment instanceof ChannelUrlFragments) {
                    return ((ChannelUrlFragments) fragment).onBackPressed();
                } else if (fragment instanceof UrlChannelFragment) {
                    return ((UrlChannelFragment) fragment).onBackPressed();
                }
            }
        }
        return false;
    }

    /**
     * Only the home news tab reacts. It always records the selected channel's alias. A changed
     * list replaces the result list's contents, caches them with local sorting and rebuilds pages
     * and navigator; otherwise it selects the chosen channel's index in the result list.
     */
    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        String toolType = appTheme.getFootList().get(footIndex).getToolType();
        if (event != null && AppTheme.ToolType.news.name().equals(toolType) && footIndex == 0) {
            if (event.getSelectChannel() != null) {
                selectedAlias = event.getSelectChannel().getAlias();
            }
            // A changed but empty list is ignored and keeps the current pages.
            if (event.isChangeChannel) {
                List<ChannelBean> myChannelBeans = event.getChannelList();
                if (myChannelBeans == null || myChannelBeans.isEmpty()) {
                    return;
                }
                // Changes the result list in place so every holder of this list sees the new
                // order.
                List<ChannelBean> channelBeans = channelListResult.getList();
                channelBeans.clear();
                channelBeans.addAll(myChannelBeans);
                ChannelListParams channelListParams =
                        new ChannelListParams(appTheme.getFootList()
                                .get(footIndex).getChannelId());
                channelListParams.setUseLocalSort(true);
                presenter.cacheChannelResult(channelListParams, channelListResult);
                setupChannels(myChannelBeans);
                setupNavigator();
            } else if (event.getSelectChannel() != null) {
                int indexOf = channelListResult.getList().indexOf(event.getSelectChannel());
                if (indexOf >= 0)
                    selectChannel(indexOf);
            }
        }
    }

    public void onChildChannelMenuClick(View anchorView, String aliasTag) {
        if (anchorView != null) {
            // Rotates the anchor 45° while the popup shows; the dismiss listener turns it back to
            // 0°.
            anchorView.animate().rotation(45f);
        }
        // Built only once, so its settings and the anchor used by the dismiss listener come from
        // the first call.
        if (childChannelPopup == null) {
            childChannelPopup = new ChannelToolbarPopup(context, aliasTag);
            childChannelPopup.setAlignBackground(true);
            childChannelPopup.setBackgroundColor(0);
            childChannelPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (anchorView != null) {
                        anchorView.animate().rotation(0f);
                    }
                }
            });
        }
        childChannelPopup.showPopupWindow(anchorView);
    }

    /**
     * Reads the "channel" parcelable; this needs arguments to be set, unlike initView, which
     * handles their absence.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelArgument = getArguments().getParcelable("channel");
    }

    /**
     * Releases the tracker and presenter and empties the page lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (channelPageTracker != null) {
            channelPageTracker.onDestroy(this);
            channelPageTracker = null;
        }
        channelTabInfos.clear();
        channelFragments.clear();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Events are ignored until the indicator has a navigator, since updateChannelName refreshes
     * that navigator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeChannel(ChangeChannel channelBean) {
        if (channelBean == null || channelBean.getChannelBean() == null ||
                magicIndicator == null || magicIndicator.getNavigator() == null) {
            return;
        }
        updateChannelName(channelBean.getChannelBean());
    }

    /**
     * Deferred build for tabs that initView skipped, that is, tabs other than home or outlink.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (!isOutlinkTabReady()) {
            setupPage();
        }
    }

    /**
     * Any login reloads the avatar shown in the title bar, once views are bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent != null && titleBar != null) {
            titleBar.loadPersonalAvatar();
        }
    }

    /**
     * Pauses the title bar's animated images while the page is not shown; onResumeLoaded starts
     * them again.
     */
    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        if (titleBar != null) {
            titleBar.stopApngs();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (titleBar != null) {
            titleBar.startApngs();
        }
    }

    /**
     * Passes the current page as a 1-based number and whether this is the home tab.
     */
    public void onSearchClick() {
        RouteNavigator.openFootItem(appTheme.getFootList()
                .get(footIndex), channelViewPager.getCurrentItem() + 1, footIndex == 0);
    }

    /**
     * Variant G opens a fixed weather web page. Otherwise, with a non-empty channel stat code and
     * not variant L2, the first top-nav item with the weather tool type gives the URL through its
     * name field. In every other case nothing happens.
     */
    public void onWeatherClick() {
        String toolType = AppTheme.ToolType.weather.name();
        if (SiteConfigHelper.isVariantG()) {
            ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable("web_bean",
                            new WebBean(4, "",
                                    "https://wxc.gd121.cn/html/weixinportal/binfen6/#/main"))
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        } else if (!TextUtils.isEmpty(AppFeatureConfig.getChannelStatCode()) &&
                !SiteConfigHelper.isVariantL2()) {
            for (NavListBean navListBean : appTheme.getFootList()
                    .get(footIndex).getTopNav().getNavList()) {
                if (TextUtils.equals(navListBean.getToolType(), toolType)) {
                    String url = navListBean.getName();
                    ARouter.getInstance()
                            .build("/main/url")
                            .withParcelable("web_bean",
                                    new WebBean(4, "", url))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                    return;
                }
            }
        }
    }

    /**
     * Bound with the current theme and foot index; nav clicks call onTopNavItemClick.
     */
    public void setupTitleBar() {
        titleBar.bindNavWithContainer(appTheme, footIndex, this::onTopNavItemClick);
    }

    public void setupExtras() {
    }

    /**
     * A click anywhere on the empty layout retries the request through onEmptyRetry.
     */
    public void setupEmptyLayout() {
        emptyLayout.setErrorType(4);
        emptyLayout.setOnLayoutClickListener(v -> onEmptyRetry(v));
    }

    /**
     * Normal loads allow the cached list; only onEmptyRetry passes false.
     */
    public void requestChannelData(FootListBean footListBean) {
        requestChannelData(footListBean, true);
    }

    /**
     * Does nothing until setupFootTab has chosen an indicator. Each call puts a new
     * CommonNavigator over the shared adapter, binds the indicator to the pager once, and after
     * layout highlights the pager's current item and rebuilds the titles.
     */
    public void setupNavigator() {
        if (magicIndicator != null) {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdapter(getNavigatorAdapter());
            magicIndicator.setNavigator(commonNavigator);
            // Variant W1's foot entry with this literal name centers its tab strip inside a
            // wrap-content indicator.
            if (SiteConfigHelper.isVariantW1()) {
                if (TextUtils.equals(appTheme.getFootList().get(footIndex).getName()
                        , "法规文件")) {
                    titleBar.tabContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.weight = 0;
                    magicIndicator.setLayoutParams(layoutParams);
                }
            }
            if (boundIndicator != magicIndicator) {
                ViewPagerHelper.bind(magicIndicator, channelViewPager);
                boundIndicator = magicIndicator;
            }
            // Posted so the highlight is applied after the navigator is attached and laid out.
            magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    commonNavigator.onPageSelected(channelViewPager.getCurrentItem());
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Enters black mode with height 0 on the home tab and 49 elsewhere, also clearing the custom
     * container's color; variant P2 with exactly one channel hides the title bar completely.
     */
    public void selectShortVideoFullscreenChannel() {
        if (footIndex == 0) {
            enterBlackMode(0);
        } else {
            enterBlackMode(49);
            titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        if (SiteConfigHelper.isVariantP2()) {
            if (channels == null || channels.size() != 1) return;
            if (titleBar != null) titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Negative positions are ignored. The value is always saved in the shared
     * secondNavigationIndex; with no pages yet it is stored as pendingPosition and forced into the
     * pager, a single BeiHaiMinshengFragment page receives it itself, and otherwise the pager
     * jumps to it.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) {
            return;
        }
        secondNavigationIndex = position;
        if (channelFragments.size() == 0) {
            pendingPosition = position;
            forceCurrentItem(position);
        } else {
            if (channelFragments.size() == 1 && channelFragments.get(0) instanceof BeiHaiMinshengFragment) {
                ((BeiHaiMinshengFragment) channelFragments.get(0)).setCurrentPosition(position);
            } else {
                selectPagerItem(position);
            }
        }
    }

    /**
     * Selects a page and a position inside that page's ChildChannelFragment. With pages present it
     * applies both at once; otherwise it waits for a layout pass in which the pager has a
     * MainPagerAdapter with at least one page, applies them, and removes the listener.
     */
    public void setThirdChannelCurrentPosition(int channelPosition, int nextPosition) {
        if (channelPosition < 0) {
            return;
        }
        // Stored first so a setupChannels run that happens before the pages exist selects this
        // page.
        pendingPosition = channelPosition;
        if (channelFragments.size() > 0 && viewPagerAdapter != null) {
            Fragment fragment = viewPagerAdapter.getCurrentFragment();
            if (fragment instanceof ChildChannelFragment) {
                ((ChildChannelFragment) fragment).setCurrentPosition(nextPosition);
            }
            onChannelPageSelected(channelPosition);
        } else {
            channelViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    PagerAdapter adapter = channelViewPager.getAdapter();
                    if (adapter instanceof MainPagerAdapter) {
                        // A layout pass with no pages keeps the listener registered for the next
                        // one.
                        if (adapter.getCount() <= 0) {
                            return;
                        }
                        MainPagerAdapter mainPagerAdapter = (MainPagerAdapter) adapter;
                        Fragment fragment = mainPagerAdapter.getCurrentFragment();
                        if (fragment instanceof ChildChannelFragment) {
                            // Variant P1 with inner position 3 turns on shortVideoFullscreen, so
                            // the selection below enters black mode.
                            if (SiteConfigHelper.isVariantP1() && nextPosition == 3) {
                                shortVideoFullscreen = true;
                            }
                            ((ChildChannelFragment) fragment).setCurrentPosition(nextPosition);
                            pendingPosition = channelPosition;
                        }
                        onChannelPageSelected(channelPosition);
                        // Removed after the first pass that had pages, so the selection runs once.
                        channelViewPager.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes hidden and no float window is showing, non-audio playback is
        // stopped.
        if (!getUserVisibleHint() && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    /**
     * Multi-channel apps use a different loading type; requestChannelData calls this before each
     * request.
     */
    public void showLoading() {
        if (AppFeatureConfig.isMultiChannelApp()) {
            emptyLayout.setErrorType(25);
        } else {
            emptyLayout.setErrorType(2);
        }
    }

    /**
     * Navigator adapter over channelTitles. Image channels reuse cached views from titleViewCache;
     * every other tab is a Main2ChannelTitleView centered in a ConstraintLayout, colored by a
     * cascade of theme, tab and variant settings. Home channel style 1 adds dividers, -1 a dot, -2
     * a curved image and -3 a bottom image, each extra mark shown only while its tab is selected.
     */
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count comes from channelTitles, which can hold titles from string arrays while
                // channels is empty.
                return channelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // An empty channels list, as on the wemedia, rft and bbs tabs, skips straight to a
                // plain text tab.
                if (channels != null && !channels.isEmpty()) {
                    ChannelBean channelBean = channels.get(index);
                    String key = channelBean.getAlias();
                    if (!TextUtils.isEmpty(channelBean.getDescription())
                            && channelBean.getDescription().contains("showlogo")
                            && channelBean.getDescription().contains("s=1")) {
                        // The alias is the cache key, so two image channels sharing an alias share
                        // one view.
                        CommonPagerTitleView cacheTitleView = titleViewCache.get(key);
                        if (cacheTitleView == null) {
                            CommonPagerTitleView commonPagerTitleView = createTitleView(context, index,
                                    channelBean);
                            titleViewCache.put(key, commonPagerTitleView);
                            return commonPagerTitleView;
                        }
                        // A view can have only one parent, so the cached tab is detached from the
                        // previous navigator before being returned.
                        if (cacheTitleView.getParent() != null) {
                            ViewGroup parent = (ViewGroup) cacheTitleView.getParent();
                            parent.removeView(cacheTitleView);
                        }
                        // Rebinds the click to the current index, since the cached view may have
                        // been made for another position.
                        cacheTitleView.setOnClickListener(view -> selectChannelPage(index, view));
                        if ((SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT()) && index == 0) {
                            cacheTitleView.setPadding(SizeUtils.dp2px(9f), 0, 0, 0);
                        }
                        return cacheTitleView;
                    }
                }
                // Variants G2 and T give the first tab 9 dp of left padding, the same as for
                // cached image tabs.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                if ((SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT()) && index == 0) {
                    commonPagerTitleView.setPadding(SizeUtils.dp2px(9f), 0, 0, 0);
                }
                ConstraintLayout headerRoot = new ConstraintLayout(context);
                Main2ChannelTitleView headerView = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                headerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                headerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                headerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                headerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT()) {
                    headerParams.topMargin = SizeUtils.dp2px(-1f);
                }
                headerRoot.addView(headerView, headerParams);
                commonPagerTitleView.setContentView(headerRoot);
                boolean showCategoryIndicators = AppFeatureConfig.isShowCategoryIndicators();
                boolean isLightNavStyle = isLightNavStyle();
                // Style 1 on the home tab draws dividers between titles.
                boolean blackGrayDivider = footIndex == 0 && AppThemeInstance.getInstance()
                        .getHomeTitleChannelStyle() == 1;
                // Style -1 on the home tab, with category indicators on, adds a small dot next to
                // the selected title.
                boolean sjyIndicator = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1
                        && showCategoryIndicators;
                // Style -2 adds the curved indicator image under the selected title.
                boolean sxyIndicator = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2
                        && showCategoryIndicators;
                // Style -3 adds the bottom image; unlike the others it also applies on variant D0
                // when not on the home tab.
                boolean pzhIndicator =
                        (footIndex == 0 || SiteConfigHelper.isVariantD0()) && AppThemeInstance.getInstance()
                                .getHomeTitleChannelStyle() ==
                                -3 && showCategoryIndicators;

                // Without a tag on the indicator no color is set here, and the title keeps
                // Main2ChannelTitleView's own defaults.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    int channelTextSelectedColor = AppThemeInstance.getInstance().getThemeColor();
                    // The tag set in setupFootTab: true for the content indicator, false for the
                    // top-middle one.
                    boolean needBold = (Boolean) magicIndicator.getTag();
                    View circleIndicator = null;
                    // Style indicators take precedence over both the bold and non-bold color
                    // branches.
                    if (sjyIndicator || sxyIndicator || pzhIndicator) {
                        if (sjyIndicator) {
                            circleIndicator = new View(context);
                            if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
                                circleIndicator.setBackgroundResource(
                                        R.drawable.shape_channel_indicator_point_blue);
                            } else {
                                circleIndicator.setBackgroundResource(
                                        R.drawable.shape_channel_indicator_point_red);
                            }
                        } else if (sxyIndicator) {
                            circleIndicator = new ImageView(context);
                            ((ImageView) circleIndicator).setImageResource(R.drawable.ic_channel_indicator_radian);
                        } else {
                            circleIndicator = new ImageView(context);
                            if (SiteConfigHelper.isVariantT1()) {
                                ((ImageView) circleIndicator).setImageResource(
                                        R.drawable.ic_channel_indicator_bottom_radian_eeds);
                            } else if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT()) {
                                FootNavAdapter.loadApngResource(context, (ImageView) circleIndicator,
                                        R.mipmap.pzh_channel_indicator, 1);
                            } else if (SiteConfigHelper.isVariantR2()) {
                                ((ImageView) circleIndicator).setImageResource(
                                        R.drawable.ic_channel_indicator_bottom_sjz);
                            } else {
                                ((ImageView) circleIndicator).setImageResource(
                                        R.drawable.ic_channel_indicator_bottom_radian);
                            }
                            if (SiteConfigHelper.isVariantG()) {
                                ((ImageView) circleIndicator).setColorFilter(
                                        ContextCompat.getColor(context, R.color.color_theme_huizhou));
                            } else if (SiteConfigHelper.isVariantI2() || SiteConfigHelper.isVariantG2() ||
                                    SiteConfigHelper.isVariantG2()) {
                                ((ImageView) circleIndicator).setColorFilter(
                                        ContextCompat.getColor(context, R.color.white));
                            } else if (SiteConfigHelper.isVariantV()) {
                                ((ImageView) circleIndicator).setColorFilter(channelTextSelectedColor);
                            }
                        }
                        // The fixed id lets the selection listener find this view, and it stays
                        // invisible until its tab is selected.
                        circleIndicator.setId(R.id.circle);
                        circleIndicator.setVisibility(View.INVISIBLE);
                        ConstraintLayout.LayoutParams circleParams;
                        // The bottom-image style is placed under the title and the dot style is an
                        // 8 dp square at the title's top-right corner; G2 and T also use 16 dp
                        // text and a 28 dp wide image.
                        if (pzhIndicator) {
                            if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT()) {
                                headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                                circleParams =
                                        new ConstraintLayout.LayoutParams(SizeUtils.dp2px(28f),
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                circleParams.topToBottom = R.id.channelNameTv;
                                circleParams.leftToLeft = R.id.channelNameTv;
                                circleParams.rightToRight = R.id.channelNameTv;
                                circleParams.topMargin = SizeUtils.dp2px(-1f);
                                ((ImageView) circleIndicator).setAdjustViewBounds(true);
                            } else {
                                circleParams =
                                        new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                circleParams.topToBottom = R.id.channelNameTv;
                                circleParams.leftToLeft = R.id.channelNameTv;
                                circleParams.rightToRight = R.id.channelNameTv;
                                circleParams.topMargin = SizeUtils.dp2px(2f);
                            }
                        } else {
                            circleParams =
                                    new ConstraintLayout.LayoutParams(SizeUtils.dp2px(8f),
                                            SizeUtils.dp2px(8f));
                            circleParams.topToTop = R.id.channelNameTv;
                            circleParams.rightToRight = R.id.channelNameTv;
                            circleParams.rightMargin = SizeUtils.dp2px(2f);
                        }
                        // The title gets the id that the constraints above refer to before the
                        // indicator view is added.
                        headerView.setId(R.id.channelNameTv);
                        headerRoot.addView(circleIndicator, circleParams);

                        // Light white colors apply only for the home tab's bottom-image style on
                        // I2, G2 and T; T1, R2 and V use gray and black; all others use gray with
                        // blue or dark selected text.
                        if (footIndex == 0 && pzhIndicator && (SiteConfigHelper.isVariantI2() ||
                                SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantT())) {
                            headerView.setNormalColor(getResources().getColor(R.color.white_p80));
                            headerView.setSelectedColor(getResources().getColor(R.color.white));
                        } else if (SiteConfigHelper.isVariantT1() || SiteConfigHelper.isVariantR2() ||
                                SiteConfigHelper.isVariantV()) {
                            headerView.setNormalColor(getResources().getColor(R.color.color_80));
                            headerView.setSelectedColor(getResources().getColor(R.color.black));
                        } else {
                            headerView.setNormalColor(getResources().getColor(R.color.color_80));
                            headerView.setSelectedColor(getResources().getColor((sxyIndicator || pzhIndicator)
                                    ? R.color.color_theme_blue
                                    : R.color.color_34));
                        }
                    } else if (needBold) {
                        // Bold tabs: night mode fixes gray colors, the divider style uses the
                        // theme text color, and otherwise the channel-nav default color from the
                        // theme config is used, with black selected text for I, A, G1 and L1.
                        if (NightModeManager.getInstance().isNightMode()) {
                            headerView.setNormalColor(getResources().getColor(R.color.color_99));
                            headerView.setSelectedColor(getResources().getColor(R.color.color_dd));
                        } else {
                            if (blackGrayDivider) {
                                headerView.setNormalColor(getResources().getColor(R.color.theme_first_text_color));
                                headerView.setSelectedColor(channelTextSelectedColor);
                            } else {
                                // Parsed through ColorUtils, so its result depends on that helper
                                // for an invalid string.
                                String style = appTheme.getStyle().getChannelNav().getDefaultColor();
                                headerView.setNormalColor(ColorUtils.parseColor(style));
                                if (SiteConfigHelper.isVariantI() || SiteConfigHelper.isVariantA() ||
                                        SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantL1()) {
                                    headerView.setSelectedColor(
                                            ContextCompat.getColor(context, R.color.black));
                                } else {
                                    headerView.setSelectedColor(channelTextSelectedColor);
                                }
                            }
                        }
                    } else {
                        // Default color cascade for non-bold tabs: solemn mode first, then the rft
                        // or wemedia tab color, then the top-nav color for the red-white theme,
                        // else white.
                        String style = AppThemeInstance.getInstance().isSolemnDisplayMode()
                                ? "#474747"
                                : AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footListBean.getToolType())
                                        ? appTheme.getStyle().getRft().getTabDefaultColor()
                                        : AppTheme.ToolType.wemedia ==
                                                AppTheme.ToolType.valueOf(footListBean.getToolType())
                                                ? appTheme.getStyle().getWemedia().getTabDefaultColor()
                                                :
                                                AppThemeInstance.getInstance().isRedWhiteTheme() ? appTheme.getStyle().getTopNav().getDefaultColor() : "#ffffff";
                        // Festive style overrides the cascade with 80 % white.
                        int channelTextNormalColor = isFestiveChannelStyle() ? ContextCompat.getColor(context,
                                R.color.white_p80) : ColorUtils.parseColor(style);
                        // Selected color is the theme color, black for N1, A, P1 and D1 in the
                        // red-white theme, and white outside the red-white theme or in festive
                        // style.
                        int tabColor = channelTextSelectedColor;
                        if (!isFestiveChannelStyle() && AppThemeInstance.getInstance().isRedWhiteTheme()) {
                            if (SiteConfigHelper.isVariantN1() || SiteConfigHelper.isVariantA() || SiteConfigHelper.isVariantP1() || SiteConfigHelper.isVariantD1()) {
                                tabColor = Color.BLACK;
                            }
                        } else {
                            tabColor = ContextCompat.getColor(context, R.color.white);
                        }

                        // Variant F's third tab forces dark text after all other choices.
                        if (SiteConfigHelper.isVariantF() && footIndex == 2) {
                            channelTextNormalColor = ContextCompat.getColor(context, R.color.black_40);
                            tabColor = Color.BLACK;
                        }
                        headerView.setNormalColor(channelTextNormalColor);
                        headerView.setSelectedColor(tabColor);
                    }
                    // Every title except the last gets a right-side divider with 11 dp spacing and
                    // 11 dp left padding; the last also gets 11 dp right padding. For example,
                    // with 3 titles, tabs 0 and 1 show dividers and tab 2 does not.
                    if (blackGrayDivider) {
                        // Compared against channelTitles' size.
                        boolean isLast = index == channelTitles.size() - 1;
                        if (!isLast) {
                            Drawable drawable;
                            if (isLightNavStyle) {
                                drawable = ContextCompat.getDrawable(context,
                                        R.drawable.shape_divider_white_10_1);
                            } else {
                                drawable = ContextCompat.getDrawable(context,
                                        R.drawable.shape_divider_gray_10_1);
                            }
                            if (drawable != null) {
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                headerView.setCompoundDrawablePadding((int) DensityUtils.toPx(context, 11f));
                                headerView.setCompoundDrawables(null, null, drawable, null);
                            }
                        }
                        // The padding is set even for the last title, which has no divider.
                        headerView.setPadding((int) DensityUtils.toPx(context, 11f), 0,
                                isLast ? (int) DensityUtils.toPx(context, 11f) : 0, 0);
                    }

                    // Light navigation overrides every earlier color with white and tints image
                    // indicators white; the other branch applies a transparent tint, which leaves
                    // the image as drawn.
                    if (isLightNavStyle) {
                        headerView.setNormalColor(getResources().getColor(R.color.white_p80));
                        headerView.setSelectedColor(getResources().getColor(R.color.white));
                        if (circleIndicator instanceof ImageView) {
                            ImageView imageView = (ImageView) circleIndicator;
                            imageView.setColorFilter(Color.WHITE);
                        }
                    } else {
                        // Only ImageView indicators are tinted; the dot indicator keeps its
                        // drawable's color.
                        if (circleIndicator instanceof ImageView) {
                            ImageView imageView = (ImageView) circleIndicator;
                            imageView.setColorFilter(Color.TRANSPARENT);
                        }
                    }
                    // Called after all colors are set, so an override can change them.
                    onTabStyled(headerView, circleIndicator, index);
                }
                headerView.setText(channelTitles.get(index));
                headerView.setNeedBold(shouldBoldTitle());
                headerView.setOnClickListener(v -> selectChannelPage(index, v));
                if (SiteConfigHelper.isVariantG1()) {
                    headerView.setPadding((int) DensityUtils.toPx(context, 8f), 0, (int) DensityUtils.toPx(context, 8f), 0);
                }
                if (SiteConfigHelper.isVariantL1()) {
                    headerView.setPadding((int) DensityUtils.toPx(context, index == 0 ? 16f : 8f), 0, (int) DensityUtils.toPx(context, 8f), 0);
                }
                // With the full-video title flag and a single fullscreen short-video channel, the
                // tab text is cleared.
                if (AppFeatureConfig.isFooterFullVideoShowTitle() && channels.size() == 1 &&
                        channels.get(index).getAlias().contains("smallvideo_fullscreen"))
                    headerView.setText("");

                if (channels != null && !channels.isEmpty()) {
                    ChannelBean channelBean = channels.get(index);
                    String mAlias = channelBean.getAlias();
                    // Location-style aliases get a location icon to the right of the text.
                    if (!TextUtils.isEmpty(mAlias) && mAlias.contains("local_anqing") ||
                            ("local_eerduosi").equals(mAlias) || ("local_zhizhiguiyang").equals(mAlias)
                            || ("local_wulanchabu").equals(mAlias)) {
                        headerView.setDrawableRight(R.drawable.ic_qiqu_location);
                    } else if ("nxw".equals(mAlias) || (
                            SiteConfigHelper.isVariantX() && "xx".equals(mAlias)) ||
                            !TextUtils.isEmpty(mAlias) && mAlias.startsWith("showlogo") ||
                            !TextUtils.isEmpty(channelBean.getDescription()) && channelBean.getDescription()
                                    .startsWith("showlogo")) {
                        //需要显示图片
                        headerView.setSelectChangeDrawableColor(false);
                        // An image is loaded only if the title has no drawable yet; the listener
                        // does the real work and both target callbacks are left empty.
                        if (headerView.getDrawable() == null)
                            Glide.with(context)
                                    .asDrawable()
                                    .load(channelBean.getThumb())
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource,
                                                                       Object model,
                                                                       Target<Drawable> target,
                                                                       DataSource dataSource,
                                                                       boolean isFirstResource) {
                                            // On success the text is cleared and both text colors
                                            // set to 0, so only the loaded image shows; blue or
                                            // festive mode tints it white.
                                            headerView.setText("");
                                            headerView.setSelectedColor(0);
                                            headerView.setNormalColor(0);
                                            headerView.setDrawableRight(resource);
                                            if (AppThemeInstance.getInstance()
                                                    .isBlueOrFestiveMode()) {
                                                resource.setColorFilter(0xffffffff,
                                                        PorterDuff.Mode.SRC_ATOP);
                                            }
                                            // Returning false lets Glide go on to the empty
                                            // target.
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                                    boolean isFirstResource) {
                                            headerView.setText("");
                                            headerView.setSelectedColor(0);
                                            headerView.setNormalColor(0);
                                            // On failure "nxw" and, for variant X, "xx" fall back
                                            // to a bundled drawable found by name; every other
                                            // alias is left with no drawable and empty text.
                                            Drawable drawable = null;
                                            if ("nxw".equals(mAlias)) {
                                                drawable =
                                                        ColorUtils.getDrawableByName(context, "icon_ordos_nxw");
                                            } else if (SiteConfigHelper.isVariantX()) {
                                                if ("xx".equals(mAlias)) {
                                                    drawable = ColorUtils.getDrawableByName(context,
                                                            "icon_mas_study");
                                                }
                                            }
                                            headerView.setDrawableRight(drawable);
                                            if (drawable != null &&
                                                    AppThemeInstance.getInstance().isBlueOrFestiveMode()) {
                                                drawable.setColorFilter(0xffffffff,
                                                        PorterDuff.Mode.SRC_ATOP);
                                            }
                                            return false;
                                        }
                                    })
                                    .into(new CustomTarget<Drawable>() {

                                        @Override
                                        public void onResourceReady(Drawable resource,
                                                                    Transition<? super Drawable> transition) {

                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }
                                    });
                    }
                }

                // Forwards selection and scroll progress to the title view for its color changes,
                // and shows or hides the indicator view only for the three indicator styles.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        headerView.onSelected(index, totalCount);
                        // Looked up by id inside this tab's own root, so each tab toggles only its
                        // own indicator.
                        if (sjyIndicator || sxyIndicator || pzhIndicator) {
                            View circleView = headerRoot.findViewById(R.id.circle);
                            if (circleView != null) {
                                circleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        headerView.onDeselected(index, totalCount);
                        if (sjyIndicator || sxyIndicator || pzhIndicator) {
                            View circleView = headerRoot.findViewById(R.id.circle);
                            if (circleView != null) {
                                circleView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent,
                                        boolean leftToRight) {
                        headerView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent,
                                        boolean leftToRight) {
                        headerView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });
                return commonPagerTitleView;
            }

            // A null from createIndicator means the navigator draws no indicator line.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createIndicator();
            }
        };
    }

    /**
     * Replaces the tab titles with the rft type array, so its length decides how many rft tabs
     * setupFootTab builds.
     */
    public final void loadRftTypes() {
        channelTitles.clear();
        channelTitles.addAll(
                Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    /**
     * Only the home tab loads the special recommend cards into the root layout.
     */
    public final void attachStackCards() {
        if (footIndex == 0 && mainFragmentRoot != null) {
            StackCardsMainUtil.INSTANCE.loadSpecialRecommend(this, mainFragmentRoot);
        }
    }

    public final void loadStraitCircleTypes() {
        channelTitles.clear();
        channelTitles.addAll(
                Arrays.asList(context.getResources().getStringArray(R.array.main_strait_circle)));
    }

    /**
     * The adapter is created once per fragment. setupFootTab must run before setFragments and
     * setTabs so that synchronous branches already have their pages. Async channel branches start
     * with empty lists and are filled later by setupChannels. setupNavigator runs last because
     * setupFootTab chooses magicIndicator.
     */
    public void setupViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        }
        setupFootTab(footIndex);
        viewPagerAdapter.setFragments(channelFragments);
        viewPagerAdapter.setTabs(channelTabInfos);
        channelViewPager.setAdapter(viewPagerAdapter);
        channelViewPager.addOnPageChangeListener(pageChangeListener);
        // Up to 10 pages on each side of the current one stay alive instead of being destroyed on
        // swipes.
        channelViewPager.setOffscreenPageLimit(10);
        setupNavigator();
    }

    public final void loadWemediaTypes() {
        channelTitles.clear();
        channelTitles.addAll(
                Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    /**
     * Titles are bold on every variant except U.
     */
    public boolean shouldBoldTitle() {
        return !SiteConfigHelper.isVariantU();
    }

    /**
     * Shows loading, creates the presenter if needed, and requests the foot entry's channel list
     * with local sorting always on; the answer comes back through handleChannelResult or
     * handleError.
     */
    public void requestChannelData(FootListBean footListBean, boolean useCache) {
        showLoading();
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        ChannelListParams params = new ChannelListParams();
        params.setPid(footListBean.getChannelId());
        params.setUseCache(useCache);
        params.setUseLocalSort(true);
        presenter.requestChannelResult(params);
    }

    /**
     * Lets the presenter inject itself; requestChannelData then reuses it instead of creating one.
     */
    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

}
