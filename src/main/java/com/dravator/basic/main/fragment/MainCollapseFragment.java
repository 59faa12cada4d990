/*
 * Collapsing-header variant of the white main fragment. bindViews places the coordinator layout
 * below the status bar and title bar, and sizes the background and mask views. It also clears the
 * collapsing toolbar's scroll flags so the toolbar stays fixed. The mask is painted with
 * toolbarColor, whose alpha follows titleAlpha rounded down to 0 or 1. App bar state changes are
 * reported to a MainPZHFragment parent so it can intercept touches while collapsed.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.ui.StatusBarHelper;

@Route(path = "/main/MainCollapseFragment")
public class MainCollapseFragment extends MainWhiteFragment {

    public AppBarLayout appBarLayout;
    public ImageView titleBarMask;
    public int toolbarColor;

    @Override
    public boolean isLightNavStyle() {
        return AppThemeInstance.getInstance().isFestiveDisplayMode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_collapse;
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        appBarLayout = rootView.findViewById(R.id.app_bar);
        // A collapsed app bar asks a MainPZHFragment parent to intercept touches, and any other
        // state releases it. Other kinds of parent are ignored.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (getParentFragment() instanceof MainPZHFragment) {
                    ((MainPZHFragment) getParentFragment()).setShouldInterceptTouchEvent(state == State.COLLAPSED);
                }
            }
        });
    }

    @Override
    public void updateStatusBar(boolean shouldBeOpaque) {
        // The opaque path needs shouldBeOpaque with neither isDarkStatus nor isNoWhiteState;
        // anything else takes the transparent path. Each path returns early on a titleAlpha value
        // before changing state.
        if (shouldBeOpaque && !isDarkStatus && !isNoWhiteState) {
            if (titleAlpha == 0) {
                return;
            }
            setOpaqueState();
        } else {
            if (titleAlpha == 1) {
                return;
            }
            setTransparentState();
        }
    }

    @Override
    public void updateTabAlpha(float last) {
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        View coordinatorlayout = rootView.findViewById(R.id.view_coordinatorlayout);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) coordinatorlayout.getLayoutParams();
        // The top margin is the status bar height plus the nav-top dimension, e.g. 63 px + 132 px
        // = 195 px, so content starts below the title bar.
        lp.setMargins(0, (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.title_bar_nav_top_h)), 0, 0);
        coordinatorlayout.setLayoutParams(lp);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleBarBgView.getLayoutParams();
        // The background view, and through the shared params the mask, spans the status bar plus
        // 89 dp.
        layoutParams.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(89);
        titleBarBgView.setLayoutParams(layoutParams);

        titleBarMask = this.rootView.findViewById(R.id.title_bar_mask);
        ((FrameLayout.LayoutParams) titleBarMask.getLayoutParams()).height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(89);
        // the mask takes the background view's layout params
        titleBarMask.setLayoutParams(layoutParams);
        ImageResourceUtils.setImageByName(titleBarMask, "icon_main_title_bar_mask.png");

        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        CollapsingToolbarLayout ctl = this.rootView.findViewById(R.id.ctl);
        AppBarLayout.LayoutParams ctlLp = (AppBarLayout.LayoutParams) ctl.getLayoutParams();
        // Scroll flags of 0 keep the collapsing toolbar fixed instead of letting it scroll away
        // with the content.
        ctlLp.setScrollFlags(0);
        ctl.setLayoutParams(ctlLp);
    }

    @Override
    public void setTitleBarAlpha(float alpha) {
        // Flooring makes alpha binary: 0.99 becomes 0 and the mask goes transparent, while 1 shows
        // the full toolbar colour.
        alpha = (float) Math.floor(alpha);
        titleAlpha = alpha;
        titleBarMask.setBackgroundColor(ColorUtils.setAlphaComponent(toolbarColor, alpha));
    }

    @Override
    public void setupTitleBar() {
        // isWhiteForced and toolbarColor are set before super.setupTitleBar runs; the background
        // colour is applied after it.
        isWhiteForced = true;

        toolbarColor = AppThemeInstance.getInstance().getThemeColor();
        // Variant V uses white instead of the theme colour.
        if (SiteConfigHelper.isVariantV()) {
            toolbarColor = Color.WHITE;
        }

        super.setupTitleBar();
        titleBarBgView.setBackgroundColor(toolbarColor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Only the visible, resumed page reacts, and only while the pager sits on
        // selectedPosition; it then makes the mask transparent.
        if (!viewCreated || !isResumed() || !isVisible() || !getUserVisibleHint()) {
            return;
        }
        if (channelViewPager.getCurrentItem() != selectedPosition) {
            return;
        }
        setTitleBarAlpha(0);
    }

    @Override
    public void setStatusMode(boolean darkFont) {
        // darkFont is ignored. Outside variant V, dark mode is always cleared; in variant V
        // nothing changes.
        if (!SiteConfigHelper.isVariantV()) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
        }
    }

    @Override
    public void showLoading() {
        // The loading view is skipped when footIndex is 0.
        if (footIndex != 0) {
            super.showLoading();
        }
    }

}
