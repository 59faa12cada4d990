/*
 * Builds a five-page search result pager for one search term, with a tab strip above it. The
 * static title array drives everything. initWidget creates one child fragment per title in array
 * order, so a title's index equals its page index. The navigator adapter reads the same array for
 * the tab count and labels. Every page except the news-title one is a SearchUrlFragment whose more
 * listener calls selectNewsTab, which looks up that title's index and moves the pager there.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSearchMainHuizhouBinding;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.news.adapter.ChannelPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchMainFragment2 extends BaseViewBindingFragment<FragmentSearchMainHuizhouBinding> {
        /**
         * Read from the arguments in initWidget and handed to every child page.
         */
        private String searchKey;
        private List<Fragment> fragments;
        private ViewPager viewPager;


        /**
         * Returns the static array itself, which also supplies the tab count and the tab labels.
         */
        public static final String[] getCategoryTitles() {
            return categoryTitles;
        }

   private static final String[] categoryTitles = {"综合", "应用服务","新闻资讯", "电商商品", "到店商品"};

    public final void selectNewsTab() {
        List<String> titles = Arrays.asList(getCategoryTitles());
        // With the current array this gives 2; a missing title would give -1, which selectTab
        // ignores.
        int i = titles.indexOf("新闻资讯");
        selectTab(i);
    }

    /**
     * Needs fragments and viewPager from initWidget. Positions outside 0 to fragments.size() - 1
     * are ignored, and a valid one scrolls with animation.
     */
    public void selectTab(int position) {
        if (position >= 0 && position < fragments.size()) {
            viewPager.setCurrentItem(position, true);
        }
    }

    public static SearchMainFragment2 newInstance(String searchKey) {
        SearchMainFragment2 fragment = new SearchMainFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        viewPager = viewBinding.viewPager;
        viewPager.setTag("searchTab");
        // Assumes the fragment was made through newInstance, so the arguments exist.
        searchKey = getArguments().getString("search_key");
        fragments = new ArrayList<>();


        // Iterating in array order makes fragments.get(i) match the tab at index i.
        for (String title : categoryTitles) {
            if (title.equals("新闻资讯")) {
                // The news page is a SearchChannelFragment built with an empty first argument and
                // a null third one, and it gets no more listener.
                SearchChannelFragment searchChannelFragment = SearchChannelFragment.newVirtualInstance("", searchKey, null);
                fragments.add(searchChannelFragment);
            } else {
                final SearchUrlFragment searchUrlFragment = SearchUrlFragment.newInstance("", searchKey, title, null);
                searchUrlFragment.setMoreListener(this::selectNewsTab);
                fragments.add(searchUrlFragment);
            }

        }


        // Using the child fragment manager makes the pages children of this fragment.
        ChannelPagerAdapter adapter =new ChannelPagerAdapter(getChildFragmentManager(),fragments);

        viewPager.setAdapter(adapter);




        final MagicIndicator magicIndicatorSearch = viewBinding.magicIndicatorSearch;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getCategoryTitles().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);

                // Each indicator line takes the current theme color.
                linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                titleView.setNeedBold(true);
                titleView.setTextSize(14);
                // Colors are fixed when the title view is created, from the night mode state at
                // that moment.
                if (NightModeManager.getInstance().isNightMode()) {
                    titleView.setNormalColor(SearchMainFragment2.this.getResources().getColor(R.color.color_99));
                    titleView.setSelectedColor(SearchMainFragment2.this.getResources().getColor(R.color.color_dd));
                } else {
                    titleView.setNormalColor(SearchMainFragment2.this.getResources().getColor(R.color.black_60));
                    titleView.setSelectedColor(SearchMainFragment2.this.getResources().getColor(R.color.black));
                }
                titleView.setText(getCategoryTitles()[i]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap jumps straight to its page without animation, unlike
                        // selectTab.
                        viewBinding.viewPager.setCurrentItem(i, false);
                    }
                });


                return titleView;
            }
        });
        magicIndicatorSearch.setNavigator(commonNavigator);
        // Links pager scrolling and selection to the indicator so the tab strip follows swipes.
        ViewPagerHelper.bind(magicIndicatorSearch,viewPager);
    }
}
