/*
 * Builds a home screen whose tabs come from a channel list for the code "sy", each channel
 * becoming a pager page and a title in a top tab strip. initData picks the foot entry whose tool
 * type tags each tab, then requestChannelData takes the list from the cache, from a callback on
 * ChannelUtil or from a remote load, and each path ends in handleChannelResult. setupChannels
 * fills four lists, initViewPager binds them to the pager and the tab strip, and selectPage
 * restores the saved tab. The header icons and the tab titles are recolored whenever the selected
 * page changes.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;

import app.news.adapter.MainPagerAdapter;

import app.stat.ModuleConfig;

import app.ui.ChannelFragmentFactory;
import app.ui.RouteNavigator;
import app.ui.ScanResultHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import com.dravator.basic.common.utils.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import tracker.PageTracker;

import org.greenrobot.eventbus.Subscribe;

/**
 * @描述: 首页界面
 */
@Route(path = "/main/MainBeiHaiFragment")
public class MainBeiHaiFragment extends BaseFragment {

    /**
     * Tab index passed to RouteNavigator.openFootItem by the search icon; it is only updated when
     * the pager is on page 0 or 1.
     */
    public int currentTabIndex = 0;
    /**
     * Last value read from the "selectFragmentType" preference: 0 selects page 0, and any other
     * value selects page 1.
     */
    public int selectedFragmentType = 0;
    public int initialPosition = 0;
    public EmptyLayout emptyLayout;
    public View headerLayout;
    public ImageView searchIcon;
    public ImageView scanIcon;
    public MagicIndicator tabIndicator;
    public CommonNavigator tabNavigator;
    public CpnViewPager viewPager;
    public MainPagerAdapter viewPagerAdapter;
    public FootListBean footBean;
    public ArrayList<String> channelTitles = new ArrayList<>();
    public List<ChannelBean> channelList = new ArrayList<>();
    /**
     * Filled in the same index order as channelTitles and tabItems, so page i, title i and tab
     * item i describe the same channel.
     */
    public List<Fragment> pageFragments = new ArrayList<>();
    public List<ModuleConfig> tabItems = new ArrayList<>();
    /**
     * Keeps the last non-empty result; an empty or null result leaves the previous value in place.
     */
    public ChannelListResult channelListResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_beihai;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        // With no foot entries, a default bean with the news tool type is used, so footBean is
        // never null when setupChannels builds tab items from it.
        if (appTheme.getFootList().size() > 0) {
            footBean = appTheme.getFootList().get(0);
        } else {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }
        // emptyLayout must already be assigned by initWidget, because requestChannelData sets its
        // error type first.
        requestChannelData(footBean);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        headerLayout = rootView.findViewById(R.id.layout_home_header);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        tabIndicator = rootView.findViewById(R.id.magicIndicator);
        searchIcon = rootView.findViewById(R.id.iv_search);
        scanIcon = rootView.findViewById(R.id.iv_scan);
        ImageView bottomLeftCoins = rootView.findViewById(R.id.iv_earn_seashell);
        ImageResourceUtils.setImageByName(bottomLeftCoins, "icon_earn_seashell.png");
        bottomLeftCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the cloud count app id and two display flags to the query of the page that
                // opens in the web view.
                String url = "https://cloud.portal.example/statics/bei-coins-h5/index.html#/?appId=" + AppFeatureConfig.getCloudCountAppId() + "&hideTopView=1&showstatusbar=0";
                RouteNavigator.openWebUrl(getWebContext(MainBeiHaiFragment.this), url);
            }
        });

        // The same store check also drops the "fuwu2" channel in setupChannels.
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(context2)) {
            bottomLeftCoins.setVisibility(View.GONE);
        }

        FrameLayout.LayoutParams searchHeaderParams = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
        // Pushes the header down by the top margin from BarUtils.getStatusBarHeight() so it sits clear of the status bar
        // area.
        searchHeaderParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        headerLayout.setLayoutParams(searchHeaderParams);

        // 设置扫描图标
        ImageResourceUtils.setImageByName(scanIcon, "icon_main_scan_beihai.png");
        ClickUtils.applySingleDebouncing(scanIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanResultHandler.actions.startScan(MainBeiHaiFragment.this);
            }
        });

        // 设置搜索图标
        ImageResourceUtils.setImageByName(searchIcon, "icon_main_search_beihai.png");
        ClickUtils.applySingleDebouncing(searchIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager.getCurrentItem() == 0) {
                    currentTabIndex = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    currentTabIndex = 1;
                }
                // A pager on a page past 1 keeps the earlier currentTabIndex rather than its own
                // index.
                RouteNavigator.openFootItem(null, currentTabIndex, false);
            }
        });

        // Records the page view under the fully qualified class name.
        PageTracker.INSTANCE.trackPage(getClass().getName());
    }

    /**
     * This helper and the two below all return context2; they are kept separate so the web link
     * and each tab color use their own accessor.
     */
    public static Context getWebContext(MainBeiHaiFragment mainFragment) {
        return mainFragment.context2;
    }

    public static Context getFirstTabContext(MainBeiHaiFragment mainFragment) {
        return mainFragment.context2;
    }

    public static Context getOtherTabContext(MainBeiHaiFragment mainFragment) {
        return mainFragment.context2;
    }

    public void requestChannelData(FootListBean footBean) {
        requestChannelData(footBean, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent selectMainPageEvent) {
        // The event argument is not read, so setupChannels can call this with null to apply the
        // saved selection after the pager is built.
        selectedFragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (selectedFragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Negative positions are ignored; with no pages yet the index is stored for later, otherwise
     * the pager jumps there without a scroll animation.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) {
            return;
        }
        if (pageFragments.isEmpty()) {
            setPagerPositionByReflection(position);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Writes ViewPager's private mCurItem field directly, so the index is stored without asking an
     * adapter that has no pages; any reflection failure is printed and the position stays
     * unchanged.
     */
    private void setPagerPositionByReflection(int position) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs pages already built, since it looks up the fragment at the current pager index;
     * interception is enabled only when asked for and that page is a MainNewsBeiHaiFragment.
     */
    public void setShouldInterceptTouchEvent(boolean b) {
        Fragment fragment = pageFragments.get(viewPager.getCurrentItem());
        boolean nestedScroller = false;
        if (b && fragment instanceof MainNewsBeiHaiFragment) {
            nestedScroller = true;
        }
        viewPager.setShouldInterceptTouchEvent(nestedScroller);
    }

    public void requestChannelData(FootListBean footBean, boolean useCache) {
        emptyLayout.setErrorType(25);
        ChannelListParams channelParams = new ChannelListParams();
        channelParams.setCode("sy");
        channelParams.setUseCache(useCache);
        channelParams.setUseLocalSort(true);
        // A cached result with an empty id counts as unusable and falls through to a remote load.
        if (ChannelUtil.isChannelCached(channelParams.getPid())) {
            ChannelListResult cachedResult = ChannelUtil.getCachedChannel(channelParams.getPid());
            if (TextUtils.isEmpty(cachedResult.getId())) {
                loadChannelsRemote(channelParams);
            } else {
                handleChannelResult(cachedResult);
            }
        } else if (!TextUtils.isEmpty(ChannelUtil.getNewsChannelId()) && !TextUtils.isEmpty(channelParams.getPid()) && (TextUtils.equals(ChannelUtil.getNewsChannelId(), channelParams.getPid()))) {
            // 同一频道请求进行中，等待其结果
            ChannelUtil.setChannelListCallback(new ChannelUtil.ChannelListCallback() {
                @Override
                public void onResult(ChannelListResult result) {
                    handleChannelResult(result);
                }
            });
        } else {
            loadChannelsRemote(channelParams);
        }
    }

    /**
     * The result reaches handleChannelResult through the callback, so the pages are built only
     * once the load answers.
     */
    private void loadChannelsRemote(ChannelListParams channelParams) {
        ChannelUtil.loadChannelList(context2, channelParams, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    public void handleChannelResult(ChannelListResult result) {
        // A null result, a null list or an empty list hides the pager and shows error type 9
        // instead of building tabs.
        emptyLayout.setErrorType(4);
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
            return;
        }
        channelListResult = result;
        setupChannels(channelListResult.getList());
    }

    public void setupChannels(List<ChannelBean> channels) {
        // All four lists are cleared first, so a repeated result rebuilds the tabs from scratch
        // instead of appending to the old ones.
        channelList.clear();
        channelTitles.clear();
        pageFragments.clear();
        tabItems.clear();

        // getAlias() must be non-null. Every channel that adds a page also adds a title and a tab
        // item, so the pages and tabs stay in line; only "xw" and "fuwu2" go into channelList.
        for (ChannelBean channel : channels) {
            if (channel.getAlias().equals("xw")) {
                channelList.add(channel);
                channelTitles.add(channel.getName());
                ARouter aRouter = ARouter.getInstance();
                tabItems.add(new ModuleConfig(footBean.getToolType(), channel.getName(), channel.getId()));
                // News pages are resolved by route and always receive foot index 0.
                Fragment fragmentRouter = (Fragment) aRouter.build("/main/MainNewsBeiHaiFragment").withInt("FOOT_INDEX", 0).navigation();
                pageFragments.add(fragmentRouter);
            } else if (channel.getAlias().equals("fuwu2") && !AppThemeInstance.getInstance().isAndroidStoreCheck(context2)) {
                channelList.add(channel);
                channelTitles.add(channel.getName());
                String url = channel.getLinkUrl();
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channel);
                // The link page gets the channel itself plus a web bean of type 3 carrying the
                // channel name and link URL, and shows a back arrow.
                bundle.putParcelable("web_bean", new WebBean(3, channel.getName(), url));
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                Fragment commonFragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                pageFragments.add(commonFragment);
                tabItems.add(new ModuleConfig(footBean.getToolType(), channel.getName(), channel.getId()));
            } else {
                // Any other alias gets whatever fragment ChannelFragmentFactory builds for it, and
                // it is not counted toward the stop limit below.
                Fragment channelFragment = createFragment(channel);
                pageFragments.add(channelFragment);
                channelTitles.add(channel.getName());
                tabItems.add(new ModuleConfig(footBean.getToolType(), channel.getName(), channel.getId()));
            }

            // Stops once two "xw"/"fuwu2" channels exist. For example, aliases [a, xw, fuwu2, b]
            // give three pages and three titles, and b is never reached.
            if (channelList.size() == 2) {
                break;
            }
        }

        // The pager must be built before selectPage, which switches between pages 0 and 1.
        initViewPager();
        selectPage(null);
    }

    public Fragment createFragment(ChannelBean channel) {
        return ChannelFragmentFactory.createChannelFragment(context2, channel);
    }

    private void initViewPager() {
        viewPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // Keeps up to two pages on each side of the current one alive, which covers all pages when
        // there are three or fewer.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(pageFragments);
        viewPagerAdapter.setTabs(tabItems);
        viewPager.setAdapter(viewPagerAdapter);
        tabIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        tabNavigator = new CommonNavigator(context2);
        CommonNavigatorAdapter tabAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows channelTitles, which matches the number of pages built in
                // setupChannels.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is 34dp tall minus a 1dp margin on each side, with a radius of half
                // that height, so it draws a full pill; at a density of 3, 102px minus 2 times 3px
                // gives 96px with a 48px radius, offset 3px from the edges.
                float lineSize = DensityUtils.dp2px(context, 34.0);
                float margin = DensityUtils.dp2px(context, 1.0);
                float lineHeight = lineSize - (margin * 2);
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setRoundRadius(lineHeight / 2);
                linePagerIndicator.setYOffset(margin);
                linePagerIndicator.setXOffset(margin);
                linePagerIndicator.setColors(Color.WHITE);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                // The text color is taken from the page current when the view is built, dark on
                // page 0 and white elsewhere; onPageSelected rebuilds the titles so this stays
                // current.
                int textSelectedColor = ContextCompat.getColor(context, viewPager.getCurrentItem() == 0 ? R.color.color_34 : R.color.white);

                ClipPagerTitleView clipTitleView = new ClipPagerTitleView(context);
                clipTitleView.setText(channelTitles.get(index));
                clipTitleView.setTextColor(textSelectedColor);
                // The theme color is the clip color that ClipPagerTitleView paints over the part
                // of the text the indicator covers.
                clipTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColor());
                clipTitleView.setPadding(DensityUtils.dp2px(context, 17.0), 0, DensityUtils.dp2px(context, 17.0), 0);
                clipTitleView.setOnClickListener(v -> selectTab(index, v));
                badgeTitleView.setInnerPagerTitleView(clipTitleView);
                return badgeTitleView;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        };

        tabNavigator.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int colorId = 0;
                if (position == 0) {
                    // Page 0 tints both header icons with color_34 and every other page tints them
                    // white, the same rule getTitleView uses for the title text.
                    colorId = ContextCompat.getColor(getFirstTabContext(MainBeiHaiFragment.this), R.color.color_34);
                } else {
                    colorId = ContextCompat.getColor(getOtherTabContext(MainBeiHaiFragment.this), R.color.white);
                }
                searchIcon.setColorFilter(colorId);
                scanIcon.setColorFilter(colorId);
                // Makes the navigator rebuild every title view, which reapplies the text color for
                // the new page.
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The navigator must be attached to the indicator before ViewPagerHelper.bind starts
        // forwarding the pager's scroll and selection events to it.
        tabIndicator.setNavigator(tabNavigator);
        ViewPagerHelper.bind(tabIndicator, viewPager);
    }
}
