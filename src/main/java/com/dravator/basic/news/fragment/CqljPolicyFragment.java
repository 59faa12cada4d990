/*
 * Shows policy categories as a row of tab titles above a ViewPager with one page per category.
 * initView binds the views, caches the theme color and asks the presenter for the category list.
 * handleLabel stores the list and calls initIndicator. initIndicator builds the pager adapter and
 * a CommonNavigator whose title views are styled from the app theme, then passes both the
 * indicator and the pager to IndicatorBinder. Each title's background is swapped in onEnter and
 * onLeave as the page selection moves, and tapping a title jumps straight to its page.
 */
package com.dravator.basic.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;

import app.news.adapter2.PolicyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.ui.IndicatorBinder;
import androidx.core.graphics.drawable.DrawableCompat;

@Route(path = "/news/fragment/CqljPolicyFragment")
public class CqljPolicyFragment extends BasePresenterFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {
    public FrameLayout flContainer;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    /**
     * Starts empty so the navigator count is 0 before labels arrive; handleLabel replaces the
     * whole list rather than adding to it.
     */
    public List<InstitutionBean> institutions = new ArrayList<>();
    /**
     * Cached once in initView and read by every title view for its selected text color and its
     * selected background.
     */
    public int themeColor;
    public CommonNavigator commonNavigator;

    private void bindViews(View view) {
        flContainer = (FrameLayout) view.findViewById(R.id.flContainer);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
    }

    @Override
    public void initView() {
        bindViews(rootView);
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        // The request is sent only after the views are bound and themeColor is set, because the
        // response path in handleLabel builds the tabs from both.
        presenter.requestLabel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cqlj_policy_parent;
    }

    @Override
    public void handleError(boolean isRefresh, String flag, int code, String message) {

    }


    @Override
    public void handleLabel(List<InstitutionBean> institutionBeans) {
        this.institutions = institutionBeans;
        // Each response rebuilds the pager adapter and navigator from the new list; nothing is
        // merged with an earlier one.
        initIndicator();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    private void initIndicator() {
        final PolicyPagerAdapter pagerAdapter = new PolicyPagerAdapter(getChildFragmentManager(), institutions);
        // The pager adapter is set before the navigator is built, so titles and pages come from
        // the same institutions list.
        viewPager.setAdapter(pagerAdapter);

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(createNavigatorAdapter());

        magicIndicator.setNavigator(commonNavigator);
        final LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, not at the ends; each one is an empty ColorDrawable
        // that reports an 8dp width, so it works as a gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dp2px(getContext(), 8);
            }
        });
        // 4dp side padding at both ends; the width formula in getTitleView subtracts exactly this
        // padding and the 8dp gaps.
        titleContainer.setPadding(DensityUtils.dp2px(getContext(), 4), 0, DensityUtils.dp2px(getContext(), 4), 0);

        // Called last, once both the pager adapter and the navigator are in place.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);
    }

    private CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getTitleView is only asked for indices below this count, so when it runs the
                // list holds at least one item and the width division never divides by zero.
                return institutions.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        Drawable drawable;
                        if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                        } else {
                            // Selected background: a rounded rectangle with a 0.5dp outline in the
                            // theme color, filled with the theme color at 5% alpha, with 4dp
                            // corners. In solemn mode a fixed drawable is used instead.
                            drawable = ColorUtils.createRoundDrawable(SizeUtils.dp2px(0.5f), themeColor, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.05f), SizeUtils.dp2px(4.0f));
                            if (drawable != null) {
                                DrawableCompat.setTint(drawable, AppThemeInstance.getInstance().isSolemnDisplayMode() ? ContextCompat.getColor(getContext(), R.color.color_34) : themeColor);
                            }
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);

                        // Unselected background: the tint from the theme's sub-channel default
                        // color is applied only when that color is set, and night mode overrides
                        // it with a fixed dark color.
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);
                        String defaultBgColor = channelNav.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(defaultBgColor) && drawable != null) {
                            DrawableCompat.setTint(drawable, NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_272728) : ColorUtils.parseColor(defaultBgColor));
                        }
                        setBackground(drawable);

                    }

                };

                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int normalColor = ContextCompat.getColor(context, R.color.color_66);
                // Unselected text uses the theme's sub-channel color when one is set, otherwise
                // color_66. Selected text is white in solemn mode and the theme color otherwise.
                colorTransitionPagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ? ColorUtils.parseColor(channelNav.getSubChannelDefaultColor()) : normalColor);
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().isSolemnDisplayMode() ? Color.WHITE : themeColor);

                colorTransitionPagerTitleView.setText(institutions.get(index).getName());
                // index is captured per title, so each tap opens its own page.
                colorTransitionPagerTitleView.setOnClickListener(view -> selectItem(index, view));
                // With three titles or fewer, the titles share the screen width evenly. For
                // example, a 1080px screen at density 3 with three titles gives 8dp gaps of 24px ×
                // 2 = 48px and padding of 12px × 2 = 24px, so each title is (1080 − 24 − 48) / 3 =
                // 336px. With more titles, each keeps its natural width.
                if (institutions.size() <= 3) {
                    float possibleDividerLength = DensityUtils.dp2px(getContext(), 8) * (institutions.size() - 1);
                    colorTransitionPagerTitleView.setWidth((int) (ScreenUtils.getAppScreenWidth() - DensityUtils.dp2px(getContext(), 4) * 2 - possibleDividerLength) / institutions.size());
                }

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returns no indicator view, so the selected tab is marked only by the onEnter
                // background and the selected text color.
                return null;
            }

            private void selectItem(int index, View view) {
                // false skips the page-swipe animation, so the pager switches directly even across
                // distant pages.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

}
