/*
 * Builds the tabbed page of search results: it reads its arguments, gets the channel list from the
 * cache or a loader, and turns each usable channel into a results fragment chosen by its source
 * type. The fragments, titles and stat entries are kept as three parallel lists that feed a
 * ChannelPagerAdapter on the ViewPager and a MagicIndicator navigator bound to that pager. The
 * channel result may arrive synchronously or later through a callback, and each arrival rebuilds
 * every tab. The filter button opens a DatePickerDialog whose choice goes out on EventBus. The
 * static defaultPosition carries the last selected tab across rebuilds and instances.
 */
package com.dravator.basic.main.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.news.adapter.ChannelPagerAdapter;
import app.search.SearchChannelFragment;
import app.search.SearchProgramFragment;
import app.stat.ModuleConfig;
import ui.picker.DatePickerDialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchMainFragment  extends BaseFragment2 implements MainNewsFragmentWrapper.View {

    public ChannelPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance. Page-change listeners write it and
     * handleChannelResult reads it to reopen the last selected tab.
     */
    public static int defaultPosition;
    public String channelId;
    public String searchKey;

    public MagicIndicator magicIndicator;

    public ImageView addChannelIv;
    public TextView filterView;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    public View dividerView;
    /**
     * Index-aligned with fragments and channelInfos: entry i of each list describes the same tab,
     * so all three are cleared and appended together.
     */
    public List<String> titles;
    //频道首页请求得到的所有频道，属于的频道，（包括节目单）
    public List<ModuleConfig> channelInfos = new ArrayList<>();


    public boolean isHomeNews;
    /**
     * The initializer is overwritten in loadChannels by getBoolean, which returns false when the
     * key is absent. As a result, instances made by the SearchEvent overload of newInstance hide
     * the filter.
     */
    public boolean showFilter = true;

    public SearchEvent searchEvent;

    public SearchMainFragment() {
        // Required empty public constructor
    }

    /**
     * Stores no search_event, so searchEvent stays null for fragments built by this overload.
     */
    public static SearchMainFragment newInstance(String id, String searchKey, boolean is_home_news, boolean isShowFilter) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle args = new Bundle();
        args.putString("channelId", id);
        args.putString("search_key", searchKey);
        args.putBoolean("is_home_news", is_home_news);
        args.putBoolean("isShowFilter", isShowFilter);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes a preset SearchEvent down to the tab fragments. It does not store isShowFilter, so
     * the filter button is hidden.
     */
    public static SearchMainFragment newInstance(String id, String searchKey, boolean is_home_news, SearchEvent searchEvent) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle args = new Bundle();
        args.putString("channelId", id);
        args.putString("search_key", searchKey);
        args.putBoolean("is_home_news", is_home_news);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contextView = inflater.inflate(R.layout.fragment_main_news, container, false);
        // The views must be bound before loadChannels, because a cached channel result calls
        // handleChannelResult synchronously and that method uses viewPager and magicIndicator at
        // once.
        bindViews(contextView);
        loadChannels();
        return contextView;
    }

    private void bindViews(View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator_search);
        addChannelIv = view.findViewById(R.id.add_channel_iv);
        filterView = view.findViewById(R.id.tv_filter);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        dividerView = view.findViewById(R.id.view_divider);
    }


    /**
     * Requires arguments set by one of the newInstance overloads; with no arguments,
     * getArguments() returns null here.
     */
    private void loadChannels() {
        channelId = getArguments().getString("channelId");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        isHomeNews = getArguments().getBoolean("is_home_news");
        showFilter = getArguments().getBoolean("isShowFilter");
        addChannelIv.setVisibility(View.GONE);
        filterView.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        if (SiteConfigHelper.isBigTitleStyle()) {
            dividerView.setVisibility(View.VISIBLE);
        }
        if (showFilter) {
            magicIndicator.setBackgroundColor(Color.WHITE);
            magicIndicator.setHorizontalFadingEdgeEnabled(true);
            magicIndicator.setFadingEdgeLength(SizeUtils.dp2px(20));
        }
        // The empty layout holds type 2 until a channel result arrives; handleChannelResult then
        // sets it to 4. handleError does nothing, so a failed load leaves it at 2.
        emptyLayout.setErrorType(2);

        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setPid(channelId);
        channelListParams.setUseCache(true);

        // There are four paths. A cached result with a non-empty id is used synchronously. A
        // cached result with an empty id is fetched again. An uncached pid equal to the news
        // channel id only registers a callback for a load started elsewhere. Any other pid starts
        // its own load.
        if (ChannelUtil.isChannelCached(channelListParams.getPid())) {
            ChannelListResult channelResult = ChannelUtil.getCachedChannel(channelListParams.getPid());
            if (TextUtils.isEmpty(channelResult.getId())) {
                ChannelUtil.loadChannelList(context, channelListParams, channelListResult -> handleChannelResult(channelListResult));
            } else {
                handleChannelResult(channelResult);
            }
        } else {
            if (TextUtils.equals(ChannelUtil.getNewsChannelId(), channelListParams.getPid())) {
                //首页情况下的拉取频道
                ChannelUtil.setChannelListCallback(channelListResult -> handleChannelResult(channelListResult));
            } else {
                //其他拉取频道的情况
                ChannelUtil.loadChannelList(context, channelListParams, channelListResult -> handleChannelResult(channelListResult));
            }
        }

        // Registered even when the button is hidden, because the click listener does not depend on
        // showFilter.
        filterView.setOnClickListener(this::showFilterDialog);

    }

    /**
     * Each call attaches a new CommonNavigator and binds it to the pager, so the titles are
     * re-read from the current titles list.
     */
    private void initMagicIndicator() {
        if (magicIndicator != null) {
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    private void showFilterDialog(View v) {
        // Hands the dialog the searchEvent from the arguments, which may be null. The picked range
        // is not applied here; the listener posts it on EventBus.
        new DatePickerDialog(requireContext(), searchEvent)
                .setOnDateSelectedListener(new SearchMainFragment$DateSelectListener(SearchMainFragment.this))
                .show();
    }

    /**
     * Reads titles on demand, so titles must be assigned before initMagicIndicator attaches a
     * navigator; handleChannelResult always assigns titles first.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new CustomLinePageIndicator(context);
            if (magicIndicator != null) {
                // The underline takes the app theme colour.
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
            }
            if (SiteConfigHelper.isBigTitleStyle()) {
                // In big-title style the underline is moved down by 4 dp.
                indicator.setYOffset(SizeUtils.dp2px(4));
            }
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
            simplePagerTitleView.setNeedBold(true);
            if (magicIndicator != null) {
                // Big-title style uses 16 for the text size, otherwise 15.
                simplePagerTitleView.setTextSize(SiteConfigHelper.isBigTitleStyle() ? 16 : 15);
                ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                // Colours are set only when the theme defines channel-nav fonts. In night mode
                // fixed colour resources replace the theme's default and active colours.
                if (channelNavFont != null) {
                    //适配夜间模式
                    if (NightModeManager.getInstance().isNightMode()) {
                        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_99));
                        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                    } else {
                        simplePagerTitleView.setNormalColor(ColorUtils.parseColor(channelNavFont.getDefaultColor()));
                        simplePagerTitleView.setSelectedColor(ColorUtils.parseColor(channelNavFont.getActiveColor()));
                    }
                }
            }

            simplePagerTitleView.setText(titles.get(index));
            // Index is captured per title, and a tap jumps straight to that page without smooth
            // scrolling.
            simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
            return simplePagerTitleView;
        }

        private void selectPage(int index, View v) {
            viewPager.setCurrentItem(index, false);
        }

    };


    /**
     * Writes ViewPager's private mCurItem by reflection, so the pager starts at index without
     * scrolling or firing page-change callbacks. Any reflection failure is printed and ignored,
     * leaving the pager on its current item.
     */
    private void setCurrentItemSilently(int index) {
        try {
            Field mCurItem = ViewPager.class.getDeclaredField("mCurItem");
            mCurItem.setAccessible(true);
            mCurItem.setInt(viewPager, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call registers one more listener. Every listener only stores the selected position in
     * the static defaultPosition.
     */
    public final void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                defaultPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }


    @Override
    public void handleChannelResult(ChannelListResult result) {
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            titles = new ArrayList<>();
            fragments.clear();
            titles.add("");
            channelInfos.clear();
            // A placeholder stat entry keeps channelInfos aligned with the single fragment.
            channelInfos.add(new ModuleConfig(null, "", channelId));
            ChannelBean channelBean = new ChannelBean();
            channelBean.setId(channelId);
            channelBean.setVirtual(isHomeNews);
            fragments.add(SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent));
            // The adapter is created once and only updated afterwards. Because the result can
            // arrive after the fragment has left its activity, creation is skipped in that case;
            // the lists stay filled but the pager is never set.
            if (pagerAdapter == null) {
                if (!canCreatePager()) {
                    return;
                }
                pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.updatePages(fragments, titles);
            }
            pagerAdapter.setItemStats(channelInfos);
            viewPager.setAdapter(pagerAdapter);
            initMagicIndicator();
            addPageChangeListener();
            emptyLayout.setErrorType(4);
            magicIndicator.setVisibility(View.GONE);
            return;
        } else {
            titles = new ArrayList<>();
            fragments.clear();
            channelInfos.clear();
            // On the home news search, when other-source channels are not treated as channels, a
            // virtual 综合 tab comes first and, if enabled, a 节目 tab follows it. For example, with
            // the program tab on and three channels that qualify, the pager gets five pages.
            if (isHomeNews && !SiteConfigHelper.isOtherSourceAsChannel()) {
                //在首页我们显示为综合
                titles.add("综合");
                channelInfos.add(new ModuleConfig(null, "", ""));
                fragments.add(SearchChannelFragment.newVirtualInstance(channelId, searchKey, searchEvent));
                if (SiteConfigHelper.isShowProgramTab()) {
                    titles.add("节目");
                    channelInfos.add(new ModuleConfig(null, "", ""));
                    fragments.add(SearchProgramFragment.newInstance(channelId, searchKey, searchEvent));
                }
            }

            for (ChannelBean channelBean : result.getList()) {
                String alias = channelBean.getAlias();
                String description = channelBean.getDescription();
                // Channels with these aliases never get a tab.
                if (!"mmpoliticalleader".equals(alias) && !"qmppublish".equals(alias) && !"qmpmy".equals(alias)
                        && !"gy_mywz".equals(alias) && !"flycard".equals(alias) && !"xinhua_24_1_temp".equals(alias)
                        && !"bendi".equals(alias)) {
                    // A channel whose description contains innerTest is skipped; a null or empty
                    // description passes.
                    if (TextUtils.isEmpty(description) || !description.contains("innerTest")) {
                        String sourceType = channelBean.getSourceType();
                        Fragment slectedFragment = null;
                        // With the site flag on, source type other is shown as an ordinary channel
                        // search, ahead of the switch.
                        if (SiteConfigHelper.isOtherSourceAsChannel() && "other".equals(channelBean.getSourceType())) {
                            //other 类型的频道按普通频道显示
                            slectedFragment = SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent);
                        } else {
                            // Switching on a String throws NullPointerException when sourceType is
                            // null. Source types not listed here leave slectedFragment null, so
                            // the channel gets no tab.
                            switch (sourceType) {
                                case "newlive":
                                    //新版活动
                                    slectedFragment = (Fragment) ARouter.getInstance()
                                            .build("/news/LiveNewSearchFragment")
                                            .withString("searchKey", searchKey)
                                            .navigation();
                                    break;
                                // For the old live type, the site flag picks between the new live
                                // search route and the old one.
                                case "live":
                                    //活动 老版
                                    if (SiteConfigHelper.isUseNewLiveSearch()) {
                                        slectedFragment = (Fragment) ARouter.getInstance()
                                                .build("/news/LiveNewSearchFragment")
                                                .withString("searchKey", searchKey)
                                                .navigation();
                                    } else {
                                        slectedFragment = (Fragment) ARouter.getInstance()
                                                .build("/news/liveFragment")
                                                .withString("searchKey", searchKey)
                                                .navigation();
                                    }
                                    break;
                                case "mp":
                                    //订阅
                                    slectedFragment = (Fragment) ARouter.getInstance()
                                            .build("/subscribe/fragment/SubscribeNewsFragment")
                                            .withString("searchKey", searchKey)
                                            .withInt("type", 2)
                                            .navigation();
                                    break;
                                // mppp has no break and falls through to paipai, so both build the
                                // same bundle for the PaiFragment route.
                                case "mppp":
                                    //拍拍号频道
                                case "paipai":
                                    //拍拍
                                    Bundle bundle = new Bundle();
                                    bundle.putString("channelId", channelBean.getId());
                                    bundle.putString("channel_alias", channelBean.getAlias());
                                    bundle.putString("json_path", channelBean.getJsonPath());
                                    //搜索关键词
                                    bundle.putString("keyword", searchKey);
                                    slectedFragment = (Fragment) ARouter.getInstance()
                                            .build("/subscribe/PaiFragment")
                                            .withBundle("bundle", bundle)
                                            .navigation();
                                    break;
                                // Only rft types 3 and 4 produce a tab, both on the same route
                                // with type 1 and 2 respectively; any other rft type is skipped.
                                case "rft":
                                    //融媒体
                                    if (channelBean.getRftType() == 3) {
                                        //智能浏览器
                                        slectedFragment = (BaseFragment2) ARouter.getInstance()
                                                .build("/rft/rftSerachFragment")
                                                .withString("searchKey", searchKey)
                                                .withInt("type", 1)
                                                .navigation();

                                    } else if (channelBean.getRftType() == 4) {
                                        //webveiw
                                        slectedFragment = (BaseFragment2) ARouter.getInstance()
                                                .build("/rft/rftSerachFragment")
                                                .withString("searchKey", searchKey)
                                                .withInt("type", 2)
                                                .navigation();
                                    }
                                    break;
                                case "topic":
                                case "inner":
                                    // A channel from the recommend platform is skipped. When
                                    // isShowSub is 0, channel type 3 gets the short-video search,
                                    // type 5 gets nothing, and every other type gets
                                    // SearchChannelFragment. When isShowSub is not 0, type 3 gets
                                    // the short-video search and everything else, type 5 included,
                                    // gets a channel search.
                                    if (channelBean.getIsOpenRecommend() == 1) {
                                        // 推荐平台接入的频道不显示
                                    } else {
                                        if (channelBean.getIsShowSub() == 0) {
                                            Bundle bundle0 = new Bundle();
                                            bundle0.putParcelable("channel", channelBean);
                                            if (channelBean.getChannelType() == 2) {
                                                slectedFragment = SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent);
                                            } else if (channelBean.getChannelType() == 3) {
                                                slectedFragment = SearchNewsShortVideoFragment.newInstance(channelBean.getId(), channelBean.getName(),
                                                        searchKey, searchEvent);
                                            } else if (channelBean.getChannelType() == 4) {
                                                //新闻-图集
                                                slectedFragment = SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent);
                                            } else if (channelBean.getChannelType() == 5) {
                                                //广告频道不显示
                                            } else {
                                                //综合新闻
                                                slectedFragment = SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent);
                                            }
                                        } else {
                                            if (channelBean.getChannelType() == 3) {
                                                slectedFragment = SearchNewsShortVideoFragment.newInstance(channelBean.getId(), channelBean.getName(),
                                                        searchKey, searchEvent);
                                            } else {
                                                slectedFragment = SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent);
                                            }
                                        }
                                    }
                            }
                        }

                        // Titles and stats are added only alongside a fragment, which keeps the
                        // three lists index-aligned.
                        if (slectedFragment != null) {
                            titles.add(channelBean.getName());
                            channelInfos.add(new ModuleConfig(null, channelBean.getName(), channelBean.getId()));
                            fragments.add(slectedFragment);
                        }

                    }
                }
            }
        }

        // Same create-once-then-update step as in the empty-result branch.
        if (pagerAdapter == null) {
            if (!canCreatePager()) {
                return;
            }
            pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.updatePages(fragments, titles);
        }
        pagerAdapter.setItemStats(channelInfos);
        viewPager.setAdapter(pagerAdapter);
        // Restores the saved tab by writing mCurItem directly, before listeners are attached, so
        // the restore does not reset defaultPosition.
        setCurrentItemSilently(defaultPosition);
        initMagicIndicator();
        addPageChangeListener();
        // For a saved position above 0, the pager is also moved normally and the indicator is told
        // directly, so the highlighted title matches the page.
        if (defaultPosition > 0) {
            viewPager.setCurrentItem(defaultPosition);
            magicIndicator.onPageSelected(defaultPosition);
        }
        emptyLayout.setErrorType(4);
        // A single tab hides the indicator. For example, a home search with no program tab and no
        // channel that qualifies shows only 综合, with no title bar.
        if (fragments != null && fragments.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {

    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case and does no back handling of its own.
        return false;
    }

    @Override
    public void handleError(boolean isBar, String message, int code, String apiKey) {

    }

    private boolean canCreatePager() {
        // Requires a host, an attached fragment and a live inherited activity before
        // getChildFragmentManager is used for a new adapter.
        return getHost() != null && isAdded() && activity != null && !activity.isDestroyed();
    }
}
