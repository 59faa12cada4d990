/*
 * Shows a home screen with a top title bar and at most two swipeable channel tabs, built from the
 * first footer entry of the app theme. initWidget looks up the views, and initData then relies on
 * them: it rewrites the top navigation items, binds the title bar and asks for channel data. The
 * channel list comes from the cache, a registered callback or a load, and every source hands it to
 * handleChannelResult. That method fills the parallel tab lists in buildTabs, and setupTabs wires
 * the pager and indicator. A page requested before the tabs exist is parked in the static
 * pendingPageIndex and applied once setupTabs runs.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.CpnViewPager;

import app.news.adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.common.utils.DensityUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import tracker.PageTracker;
import app.dialog2.CommonDialogFragment2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;

import app.stat.ModuleConfig;

import app.session.UserManager;

@Route(path = "/main/MainQinLaiFragment")
public class MainQinLaiFragment extends BaseFragment {

    /**
     * Page index requested while no tab fragments exist; -1 means nothing is pending. Because it
     * is static, every instance shares it, and only a successful selectPage clears it.
     */
    public static int pendingPageIndex = -1;

    public CustomTitleBar titleBar;
    public CpnViewPager viewPager;
    public EmptyLayout emptyLayout;
    public MagicIndicator magicIndicator;

    /**
     * channelTitles, channels, fragments and tabItems are filled together in buildTabs, so the
     * same index refers to the same tab in each list.
     */
    public ArrayList<String> channelTitles = new ArrayList<>();
    public List<ChannelBean> channels = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<>();
    public List<ModuleConfig> tabItems = new ArrayList<>();
    public MainPagerAdapter viewPagerAdapter;

    public CommonNavigator commonNavigator;
    /**
     * Last non-empty channel result. The channel tool reads its list to open the channel picker,
     * so it stays null until a result with entries arrives.
     */
    public ChannelListResult channelListResult;
    /**
     * Tab index passed to the search screen. It only changes when the pager sits on page 0 or 1,
     * and otherwise keeps its previous value.
     */
    public int tabIndex = 0;

    public FootListBean footBean;
    public AppTheme theme;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_qinlai;
    }

    /**
     * Dereferences titleBar and, through requestChannelData, emptyLayout, so initWidget must have
     * assigned them before this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        theme = AppThemeInstance.getInstance().getAppTheme();
        // With no footer entries, a fresh entry with the news tool type stands in, so the rest of
        // setup still has a footBean.
        if (theme.getFootList().size() > 0) {
            footBean = theme.getFootList().get(0);
        } else {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }

        List<NavListBean> navList = footBean.getTopNav().getNavList();
        if (navList != null) {
            // Logo entries are dropped and weather is forced into the first slot. A nav item whose
            // tool type is null or unknown is kept.
            navList.removeIf(MainQinLaiFragment::isLogoNav);
            NavListBean weatherBean = new NavListBean(AppTheme.ToolType.weather.name());
            weatherBean.setIcon("ignore");
            navList.add(0, weatherBean);
        }

        titleBar.bindNavWithContainer(theme, 0, this::onToolClick);
        titleBar.customContainer.setBackgroundResource(R.color.trans);
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        titleBar.middleIndicator.setVisibility(View.VISIBLE);

        // The count includes the weather item just inserted, so this fires when the theme supplied
        // two non-logo items; the indicator is then anchored to start at the first nav slot.
        if (navList != null && navList.size() == 3) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleBar.indicatorLayout.getLayoutParams();
            lp.startToStart = R.id.rly_nav_top_1;
            titleBar.indicatorLayout.setLayoutParams(lp);
        }

        // This path always asks with useCache set to true.
        requestChannelData(footBean);

    }

    /**
     * Collects the views the rest of the class uses and records a page view under this class's
     * name. magicIndicator is the title bar's middle indicator, not a separate view.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = rootView.findViewById(R.id.custom_title_bar);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = titleBar.middleIndicator;
        PageTracker.INSTANCE.trackPage(this.getClass().getName());
    }

    public void requestChannelData(FootListBean footListBean) {
        requestChannelData(footListBean, true);
    }

    /**
     * Moves the pager without animation, but only when the position is inside the adapter's page
     * count; a missing adapter counts as zero pages. On success the pending index is cleared. An
     * out-of-range request, such as the default -1, changes nothing.
     */
    public void selectPage(int position) {
        if (this.viewPager == null) {
            return;
        }

        int count = this.viewPager.getAdapter() == null
                ? 0
                : this.viewPager.getAdapter().getCount();
        if (position >= 0 && position < count) {
            this.viewPager.setCurrentItem(position, false);
            pendingPageIndex = -1;
        }
    }

    /**
     * Negative positions are ignored. Before buildTabs has created fragments, the position is only
     * stored for setupTabs to apply. For example, calling with 1 early sets pendingPageIndex to 1,
     * which selectPage(1) consumes once two tabs exist.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) {
            return;
        }

        if (fragments.isEmpty()) {
            pendingPageIndex = position;
            return;
        }

        if (this.viewPager != null) {
            this.selectPage(position);
        }
    }

    /**
     * Chooses one of three sources for the "sy" channel list, and each source passes its result to
     * handleChannelResult.
     */
    public void requestChannelData(FootListBean footListBean, boolean useCache) {
        emptyLayout.setErrorType(25);
        ChannelListParams params = new ChannelListParams();
        params.setCode("sy");
        params.setUseCache(useCache);
        // A cached result is used only when it carries a non-empty id; otherwise the list is
        // requested anyway.
        if (ChannelUtil.isChannelCached(params.getPid())) {
            ChannelListResult channelListResult = ChannelUtil.getCachedChannel(params.getPid());
            if (!TextUtils.isEmpty(channelListResult.getId())) {
                handleChannelResult(channelListResult);
            } else {
                requestChannels(params);
            }
        } else if (!TextUtils.isEmpty(ChannelUtil.getNewsChannelId()) && !TextUtils.isEmpty(params.getPid()) && TextUtils.equals(ChannelUtil.getNewsChannelId(), params.getPid())) {
            ChannelUtil.setChannelListCallback(result -> handleChannelResult(result));
        } else {
            requestChannels(params);
        }
    }

    /**
     * Dispatches a title-bar nav click by its tool type; an item with an empty tool type does
     * nothing.
     */
    public void onToolClick(View view, NavListBean toolBean) {
        if (TextUtils.isEmpty(toolBean.getToolType())) {
            return;
        }

        switch (AppTheme.ToolType.valueOf(toolBean.getToolType())) {
            case search:
                if (viewPager.getCurrentItem() == 0) {
                    tabIndex = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    tabIndex = 1;
                }
                RouteNavigator.openFootItem(null, tabIndex, false);
                break;
            case weather:
                ARouter.getInstance()
                        .build("/main/url")
                        .withParcelable("web_bean",
                                new WebBean(4, "", AppFeatureConfig.getWeatherUrl()))
                        .navigation();
                break;
            case epaper:
                if (SiteConfigHelper.useWebEpaper()) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean",
                                    new WebBean(4, "", "http://epaper.example/"))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    RouteNavigator.openNewsPaper();
                }
                break;
            case personal:
                ARouter.getInstance().build("/me/meActivity").navigation();
                break;
            case outlink:
                // The link opened is always toolBean's own code. The loop only checks that some
                // item in the first footer's nav list has the same tool type, and the inner break
                // stops at the first match, so the link opens once.
                for (NavListBean bean : theme.getFootList().get(0).getTopNav().getNavList()) {
                    if (TextUtils.equals(bean.getToolType(), toolBean.getToolType())) {
                        RouteNavigator.openWebUrl(context, toolBean.getOutLinkCode());
                        break;
                    }
                }
                break;
            case channel:
                // Without a loaded channel result the tap does nothing.
                if (channelListResult != null && channelListResult.getList() != null) {
                    ARouter.getInstance().build("/main/selectChannelActivity")
                            .withParcelableArrayList("channel", (ArrayList<ChannelBean>) channelListResult.getList())
                            .navigation();
                }
                break;
            case burst:
                // The burst page needs a logged-in user; otherwise the login page opens instead.
                if (UserManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/me/burstActivity").navigation();
                } else {
                    RouteNavigator.openLoginPage(activity);
                }
                break;
            case scan:
                // Only the camera permission is checked. Without it a dialog is shown, and
                // confirming calls startScan just as the granted path does; cancelling does
                // nothing.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")
                        == PackageManager.PERMISSION_GRANTED) {
                    ScanResultHandler.actions.startScan(this);
                } else {
                    new CommonDialogFragment2.Builder(activity)
                            .setContentText("需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。")
                            .setContentMargins(40, 100, 40, 80)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setListener(new CommonDialogFragment2.ActionListener() {
                                @Override
                                public void onContentInput(String s) {
                                }

                                @Override
                                public void onConfirmClick() {
                                    ScanResultHandler.actions.startScan(MainQinLaiFragment.this);
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }).build().showDialog();
                }
                break;
        }
    }

    /**
     * Static so removeIf can take it as a method reference. It compares by name, so a null tool
     * type never counts as logo.
     */
    public static boolean isLogoNav(NavListBean navItem) {
        return TextUtils.equals(navItem.getToolType(), AppTheme.ToolType.logo.name());
    }

    /**
     * Loads the channel list through ChannelUtil and forwards the callback result to
     * handleChannelResult.
     */
    private void requestChannels(ChannelListParams params) {
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    /**
     * Rebuilds the pager adapter and the indicator navigator from the current lists on each run.
     * It then binds them, so swipes move the indicator and title taps move the pager.
     */
    private void setupTabs() {
        viewPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // With at most two tabs, a limit of 2 keeps both pages alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabs(tabItems);
        viewPager.setAdapter(viewPagerAdapter);

        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg);
        commonNavigator = new CommonNavigator(context);
        CommonNavigatorAdapter tabAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The title count follows channelTitles, which buildTabs keeps the same length as
                // the fragment list handed to the adapter.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                ClipPagerTitleView clipTitleView = new ClipPagerTitleView(context);
                clipTitleView.setText(channelTitles.get(index));
                clipTitleView.setTextColor(Color.WHITE);
                // Titles are white. The part overlapped by the white indicator is clipped to the
                // theme color, so the selected label shows in theme color.
                clipTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColor());
                clipTitleView.setPadding(DensityUtils.dpToPx(context, 18), 0,
                        DensityUtils.dpToPx(context, 18), 0);
                // Tapping a title moves the pager, and ViewPagerHelper then moves the indicator
                // along with it.
                clipTitleView.setOnClickListener(view -> selectTab(index, view));
                badgeTitleView.setInnerPagerTitleView(clipTitleView);
                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the 34dp height minus 2dp at top and bottom, so the line height
                // is 34 - 2*2 = 30dp and the corner radius is 15dp, giving fully rounded ends. The
                // same 2dp is reused as the x offset. At density 3 this is 102px and 6px, giving a
                // 90px line with a 45px radius.
                float indicatorHeight = DensityUtils.dpToPx(context, 34);
                float horizontalInset = DensityUtils.dpToPx(context, 2);
                float lineHeight = indicatorHeight - horizontalInset * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(horizontalInset);
                indicator.setXOffset(horizontalInset);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        };

        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applies any position that setCurrentPosition stored before the tabs existed.
        selectPage(pendingPageIndex);
    }

    /**
     * Clears all four lists and refills them from the channels in order. Only alias "xw" makes a
     * tab (a news fragment), and so does "fuwu2" (a web link fragment) unless the store check
     * reports true; other aliases are ignored. Collection stops at two tabs, so xw, other, fuwu2,
     * xw gives tabs for the first xw and fuwu2.
     */
    public void buildTabs(List<ChannelBean> channelBeans) {
        channels.clear();
        channelTitles.clear();
        fragments.clear();
        tabItems.clear();
        for (ChannelBean channelBean : channelBeans) {
            if (channelBean.getAlias().equals("xw")) {
                channels.add(channelBean);
                channelTitles.add(channelBean.getName());
                tabItems.add(new ModuleConfig(footBean.getToolType(),
                        channelBean.getName(), channelBean.getId()));
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsQinLaiFragment")
                        .withInt("FOOT_INDEX", 0)
                        .navigation();
                fragments.add(fragment);
            } else if (channelBean.getAlias().equals("fuwu2") && !AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                channels.add(channelBean);
                channelTitles.add(channelBean.getName());
                String url = channelBean.getLinkUrl();
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                bundle.putParcelable("web_bean", new WebBean(3, channelBean.getName(), url));
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment")
                        .with(bundle)
                        .navigation();
                fragments.add(fragment);
                tabItems.add(new ModuleConfig(footBean.getToolType(),
                        channelBean.getName(), channelBean.getId()));
            }

            // Checked after every channel, matching or not, so the loop ends as soon as the second
            // tab is added.
            if (channels.size() == 2) {
                break;
            }
        }
        setupTabs();
    }

    public void handleChannelResult(ChannelListResult channelListResult) {
        // Error type 4 is set first. Only an absent or empty list switches it to 9 and hides the
        // pager, and then the previously stored result is kept. A non-empty result replaces
        // channelListResult and rebuilds the tabs.
        emptyLayout.setErrorType(4);
        if (channelListResult == null || channelListResult.getList() == null || channelListResult.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
        } else {
            this.channelListResult = channelListResult;
            buildTabs(channelListResult.getList());
        }
    }
}
