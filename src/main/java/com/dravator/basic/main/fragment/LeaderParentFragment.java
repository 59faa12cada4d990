/*
 * Shows a list of leader channels as pages of a ViewPager with a MagicIndicator tab strip above.
 * getInstance stores the channels in the arguments, initView reads them back, finds the views and
 * builds the navigator. firstLevel together with the theme's leader style decides which tab
 * adapter is used and whether the container gets a background, so setFirstLevel has to be called
 * before the view is initialised.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.adapter2.LeaderTabAdapter;
import app.adapter2.MainChannelNavAdapter;
import app.adapter2.LeaderPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.ui.IndicatorBinder;

@Route(path = "/main/LeaderFragment")
public class LeaderParentFragment extends BasePresenterFragment {

    /**
     * Argument key under which getInstance stores the channel list and initView reads it.
     */
    public static final String EXTRA_LEADER_BEAN = "extra_leader_bean";

    public List<LeaderChannelBean> channels;
    /**
     * Read only in initNavigator, so changing it after the view is built has no effect.
     */
    public boolean firstLevel = false;

    public FrameLayout container;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;

    public CommonNavigator commonNavigator;

    /**
     * The list is cast to ArrayList for the bundle, so passing any other List type throws
     * ClassCastException.
     */
    public static LeaderParentFragment getInstance(List<LeaderChannelBean> data) {
        LeaderParentFragment fragment = new LeaderParentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_LEADER_BEAN, (ArrayList<? extends Parcelable>) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initView() {
        // If no list was stored, the method returns before any views are found or a navigator is
        // built.
        channels = getArguments().getParcelableArrayList(EXTRA_LEADER_BEAN);
        if (null == channels) {
            return;
        }
        initViews(rootView);
        initNavigator();

    }

    private void initViews(View rootView) {
        container = rootView.findViewById(R.id.flContainer);
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);

    }

    private void initNavigator() {
        LeaderPagerAdapter adapter = new LeaderPagerAdapter(getChildFragmentManager(), channels);
        viewPager.setAdapter(adapter);
        commonNavigator = new CommonNavigator(getContext());
        // First-level pages use MainChannelNavAdapter plus a background for leader styles 1 and 3,
        // and LeaderTabAdapter for other styles. With only one channel the tab strip is hidden.
        if (firstLevel) {
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3||AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                container.setBackgroundResource(R.color.login_register_bg);

                commonNavigator.setAdapter(new MainChannelNavAdapter(channels, viewPager));
            } else {
                commonNavigator.setAdapter(new LeaderTabAdapter(channels, viewPager));
            }
            if (channels.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            // Nested pages use plain colour tabs for style 3 and bordered tabs otherwise, and
            // style 1 also gets the background.
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3) {
                commonNavigator.setAdapter(createPlainNavigatorAdapter());
            } else {
                if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                    container.setBackgroundResource(R.color.login_register_bg);
                }
                commonNavigator.setAdapter(createStyledNavigatorAdapter());
            }
        }
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout viewGroup = commonNavigator.getTitleContainer();
        viewGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set draws nothing, so its 8dp intrinsic width just leaves
        // a gap between titles.
        viewGroup.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dipToPx(getContext(), 8.0F);
            }
        });
        viewGroup.setPadding((int) DensityUtils.dipToPx(getContext(), 4.0F), 0, (int)    DensityUtils.dipToPx(getContext(), 4.0F),0);
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);

    }

    /**
     * Plain titles change colour between the normal and theme colours, with no background shape.
     */
    public final CommonNavigatorAdapter createPlainNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setPadding(0, (int)DensityUtils.dipToPx(getContext(), 2.0F), 0, (int) DensityUtils.dipToPx(getContext(),2.0F));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setText(channels.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                colorTransitionPagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }

            // Switches pages without the smooth-scroll animation.
            private void selectItem(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    /**
     * Builds titles that switch background shape as the pager moves onto and away from them.
     */
    private CommonNavigatorAdapter createStyledNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // On entering, the title gets the selected shape, and if that shape is a
                        // GradientDrawable, a 1dp border in the theme colour.
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_selected);
                        if (drawable instanceof GradientDrawable) {
                            GradientDrawable drawable1 = (GradientDrawable) drawable;
                            int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
                            drawable1.setStroke((int) DensityUtils.dipToPx(getContext(), 1.0F), themeColorRes);
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        // On leaving, the title goes back to the normal shape, so only the current
                        // tab shows a border.
                        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_normal));
                    }
                };
                titleView.setPadding((int) DensityUtils.dipToPx(getContext(), 8.0F), (int) DensityUtils.dipToPx(getContext(), 4.0F), (int) DensityUtils.dipToPx(getContext(), 8.0F), (int) DensityUtils.dipToPx(getContext(), 4.0F));
                titleView.setGravity(Gravity.CENTER);
                titleView.setText(channels.get(index).getName());
                titleView.setTextSize(14);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                titleView.setOnClickListener(v -> selectItem(index, v));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            private void selectItem(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    /**
     * Must be set before initView runs for it to affect which navigator is chosen.
     */
    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }


}
