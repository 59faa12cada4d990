/*
 * Shows two message lists as swipeable pages under a two-tab indicator, with a title bar whose
 * back button closes the screen. initData builds the fragment array and its adapter and attaches
 * them to the ViewPager. It then builds a CommonNavigator whose adapter supplies a theme-colored
 * underline and one title view per tab, and links indicator and pager. Page order, tab order and
 * tabTitles must line up by index: index 0 is the push list and index 1 the translation reminder
 * list.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.MainFragmentAdapter;
import app.ui.IndicatorBinder;
import app.ui.RouteNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/me/MyCKXXMsgActivity")
public class MyCKXXMsgActivity extends BaseTitleActivity<ActivityMyCkxxMsgBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Indexed by page position, in the same order as tabTitles and the navigator's fixed count of
     * 2.
     */
    public Fragment[] fragments;
    public MainFragmentAdapter pagerAdapter;

    private void initViewPager() {
        fragments = new Fragment[]{
                RouteNavigator.getFragmentIfPath("/me/MyMessageFragment"),
                RouteNavigator.getFragmentIfPath("/me/TranslationMessageFragment"),
        };
        // Arrays.asList gives a fixed-size list backed by this array, so the adapter sees the
        // fragments in array order.
        pagerAdapter = new MainFragmentAdapter(getSupportFragmentManager(), java.util.Arrays.asList(fragments));
        viewBinding.viewPageMsg.setAdapter(pagerAdapter);
        viewBinding.viewPageMsg.addOnPageChangeListener(this);
        viewBinding.msgMagicIndicator.setVisibility(View.VISIBLE);
        // Uses the activity reference from the base class as the navigator's context.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode makes the two titles share the indicator's width evenly instead of
        // scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(createNavigatorAdapter());
        viewBinding.msgMagicIndicator.setNavigator(commonNavigator);
        // Done last, once both the pager adapter and the navigator are in place.
        IndicatorBinder.bindViewPager(viewBinding.msgMagicIndicator, viewBinding.viewPageMsg);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { onBackClick(v); } });
        titleBar.setTitle(R.string.me_my_msg);
        // Hides the line under the title bar for this screen.
        dividerView.setVisibility(View.GONE);

    }

    /**
     * Tab labels by index, push first and translation reminder second; this must hold at least
     * getCount() entries or getTitleView fails with an index error.
     */
    public final String[] tabTitles = new String[]{"推送", "翻译提醒"};

    public final CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match tabTitles and the fragments array; adding a page means
                // changing all three together.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, here 20 dp
                // converted to pixels, rather than stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY); // 设置style值
                indicator.setLineWidth(DensityUtils.dp2px(context, 20)); // 设置指示指示器的宽度
                // Underline color follows the app theme.
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView colorTransitionPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                // Selected titles are black and the others use the 40% black color resource.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black)); //选中颜色
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black_40)); //未选中状态的颜色
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(18);
                // Tapping a title jumps straight to that page without a scroll animation, because
                // selectPage passes false.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return colorTransitionPagerTitleView;
            }

            private void selectPage(int index, View v) {
                viewBinding.viewPageMsg.setCurrentItem(index, false);
            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The pager is built in initData, after the base class has done its own data setup.
        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
