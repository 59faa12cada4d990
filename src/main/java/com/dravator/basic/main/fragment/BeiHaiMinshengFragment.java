/*
 * Loads a channel list and shows each channel as a page in a ViewPager, with a MagicIndicator tab
 * strip above it. initBundle reads an optional start page, initWidget finds the views, and
 * initData calls requestChannelData; its callback reaches handleChannelResult. That method either
 * shows the empty state or passes the list to bindChannels, which rebuilds the per-channel lists
 * and then calls setupTabs to create the adapter and tab navigator. The request and result paths
 * use emptyLayout and viewPager, so they depend on initWidget having run first. A requested start
 * page that cannot be applied yet stays in pendingPage for the next bind.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.AppConfigUtils;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;

import app.news.adapter.MainPagerAdapter;
import app.ui.ChannelFragmentFactory;
import app.stat.ModuleConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

@Route(path = "/main/BeiHaiMinshengFragment")
public class BeiHaiMinshengFragment extends BaseFragment {

    public MagicIndicator magicIndicator;
    public CpnViewPager viewPager;
    public MainPagerAdapter viewPagerAdapter;
    public CommonNavigator commonNavigator;
    public EmptyLayout emptyLayout;
    /**
     * titles, channels, fragments and tabItems are parallel lists: index i in each describes the
     * same channel, and bindChannels clears and refills all four together.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public List<ChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public List<ModuleConfig> tabItems = new ArrayList<>();
    public ChannelListResult channelResult;
    /**
     * Requested start page from the "second_navigation" argument; -1 means none, and selectPage
     * resets it to -1 once it has been applied.
     */
    public int pendingPage = -1;
    public int selectedIndex = 0;
    public int pageOffset = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beihai_minsheng;
    }

    /**
     * Every page in the pager comes from this hook, one per channel, in list order.
     */
    public Fragment createFragment(ChannelBean channel) {
        return ChannelFragmentFactory.createChannelFragment(context, channel);
    }

    /**
     * Clearing first means a second result replaces the tabs instead of appending to them.
     */
    public void bindChannels(List<ChannelBean> list) {
        channels.clear();
        titles.clear();
        fragments.clear();
        tabItems.clear();
        for (ChannelBean channel : list) {
            channels.add(channel);
            titles.add(channel.getName());
            fragments.add(createFragment(channel));
            tabItems.add(new ModuleConfig(null, channel.getName(), channel.getId()));
        }

        setupTabs();
        // Page 0 is already current after setupTabs, so only a positive index needs a jump.
        // Example: "second_navigation" = 2 with three channels calls selectPage(2), which shows
        // page 2 and clears pendingPage; with only two channels the index is out of range and
        // pendingPage keeps 2.
        if (pendingPage > 0) {
            selectPage(pendingPage);
        }
    }

    public final void loadChannelList(ChannelListParams params) {
        // The callback hands whatever ChannelUtil returns, including null, straight to
        // handleChannelResult.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    public void handleChannelResult(ChannelListResult result) {
        // emptyLayout first moves to state 4, then to state 9 when the result is null or its list
        // is missing or empty; in that case the pager is hidden and the earlier channelResult and
        // tabs are left as they were.
        emptyLayout.setErrorType(4);
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
            return;
        }
        channelResult = result;
        viewPager.setVisibility(View.VISIBLE);
        bindChannels(result.getList());
    }

    private void setupTabs() {
        // A new adapter is built on every bind, on the child fragment manager so the pages are
        // nested in this fragment; the offscreen limit keeps two pages on each side of the current
        // one alive.
        viewPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabs(tabItems);
        viewPager.setAdapter(viewPagerAdapter);
        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);

        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded white pill behind the selected title: 34dp tall minus 1dp of
                // padding at the top and bottom. Example at density 3: 34dp is 102px and 1dp is
                // 3px, so the line is 96px high with a 48px radius, offset 3px from the edges.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float indicatorHeight = UIUtil.dip2px(context, 34);
                float padding = UIUtil.dip2px(context, 1);
                float lineHeight = indicatorHeight - padding * 2;
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setRoundRadius(lineHeight / 2);
                linePagerIndicator.setYOffset(padding);
                linePagerIndicator.setXOffset(padding);
                linePagerIndicator.setColors(Color.WHITE);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                int black = Color.parseColor("#333333");
                // Titles are white when AppConfigUtils.isQhdApp() is true and dark grey otherwise;
                // ClipPagerTitleView draws the part covered by the moving selection in the theme
                // colour.
                int textColor = AppConfigUtils.isQhdApp() ? Color.WHITE : black;
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(textColor);
                clipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColor());
                clipPagerTitleView.setPadding(UIUtil.dip2px(context, 17), 0,
                        UIUtil.dip2px(context, 17), 0);
                // Tapping a title uses the pager's default smooth scroll, unlike selectPage, which
                // jumps without animation.
                clipPagerTitleView.setOnClickListener(view ->
                        selectItem(index, view));
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }

            private void selectItem(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator, so the pill and the
        // clipped title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        pendingPage = bundle.getInt("second_navigation", -1);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        requestChannelData();
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        FrameLayout tabContainer = rootView.findViewById(R.id.fl_tab_container);
        // The cast requires the tab container's parent to be a FrameLayout; a top margin equal to
        // the status bar height keeps the tabs below the status bar.
        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) tabContainer.getLayoutParams();
        tabLayoutParams.topMargin = BarUtils.getStatusBarHeight();
        tabContainer.setLayoutParams(tabLayoutParams);
    }

    public void requestChannelData() {
        // emptyLayout stays in state 25 while the request runs, and handleChannelResult changes it
        // when the result arrives.
        emptyLayout.setErrorType(25);
        ChannelListParams params = new ChannelListParams();
        // The channel code depends on the app flavour; in any other flavour no code is set on the
        // params.
        if (AppConfigUtils.isBeiHaiApp()) {
            params.setCode("bhminsheng");
        } else if (AppConfigUtils.isQhdApp()) {
            params.setCode("qhdqinjian");
        }
        params.setUseCache(true);
        params.setUseLocalSort(false);
        loadChannelList(params);
    }

    public void selectPage(int page) {
        if (viewPager == null) {
            return;
        }
        // With no adapter yet the count is 0, so every page is rejected and pendingPage stays
        // untouched for a later bind.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (page < 0 || page >= count) {
            return;
        }
        viewPager.setCurrentItem(page, false);
        pendingPage = -1;
    }

    /**
     * Negative positions are ignored. Before any channels are bound, the position is written
     * straight into the pager; otherwise it is applied without animation. Example:
     * setCurrentPosition(3) before the list loads stores 3 as the pager's current item.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) {
            return;
        }
        if (fragments.size() == 0) {
            forceCurrentItem(position);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    // 页面尚未创建时，通过反射直接写入 ViewPager 的当前页
    private void forceCurrentItem(int position) {
        try {
            // Any exception, such as the field not existing or viewPager still being null, is
            // printed and swallowed, and the pager is left unchanged.
            Field mCurItem = ViewPager.class.getDeclaredField("mCurItem");
            mCurItem.setAccessible(true);
            mCurItem.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
