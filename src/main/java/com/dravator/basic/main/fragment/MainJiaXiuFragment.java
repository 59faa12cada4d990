/*
 * A home-page fragment that fades its three title-bar icons as the title alpha changes and swaps
 * the search box between a white-on-color look and colors taken from the theme's top-nav config.
 * setupTitleBar binds the nav, caches the icon and search views, and then applies the opaque
 * state. After that, onTitleAlphaChanged, setTransparentState, setOpaqueState and onStatusChanged
 * recolor the cached views. While a user is logged in, the right icon is left alone everywhere
 * except setTransparentState. In night mode, the search colors come from fixed resources instead
 * of the theme config.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;


import androidx.core.graphics.drawable.DrawableCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.session.UserManager;

@Route(path = "/main/MainJiaXiuFragment")
public class MainJiaXiuFragment extends MainWhiteFragment {
    public LinearLayout searchLayout;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView leftIcon;
    public ImageView secondaryIcon;
    public ImageView rightIcon;

    @Override
    public void onTitleAlphaChanged(float alpha) {
        super.onTitleAlphaChanged(alpha);
        // The same blended color, driven by the title alpha, goes to the left and secondary icons.
        int color = app.channel2.ColorUtils.blendColors(alpha, Color.WHITE, Color.TRANSPARENT);
        leftIcon.setColorFilter(color);
        secondaryIcon.setColorFilter(color);
        // While logged in, the right icon keeps whatever tint it already has.
        if (!UserManager.getInstance().isLoggedIn()) {
            rightIcon.setColorFilter(color);
        }
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        // In the transparent state, all three icons are cleared regardless of login.
        leftIcon.setColorFilter(Color.TRANSPARENT);
        secondaryIcon.setColorFilter(Color.TRANSPARENT);
        rightIcon.setColorFilter(Color.TRANSPARENT);
        TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
        // The rounded search shape is tinted with either the night-mode background resource or the
        // parsed theme color string, and the search text follows the same night-mode rule.
        Drawable drawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
        DrawableCompat.setTint(drawable,
                NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ColorUtils.parseColor(topNav.getSearchBgColor()));
        searchLayout.setBackground(drawable);
        int fontColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ColorUtils.parseColor(topNav.getSearchFontColor());
        searchText.setTextColor(fontColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void onStatusChanged(boolean isDarkMode) {
        super.onStatusChanged(isDarkMode);
        // Dark mode reuses the white search look from setOpaqueState. Light mode reuses the themed
        // look from setTransparentState.
        if (isDarkMode) {
            searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
            Drawable drawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
            DrawableCompat.setTint(drawable,
                    NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ColorUtils.parseColor(topNav.getSearchBgColor()));
            searchLayout.setBackground(drawable);
            int fontColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ColorUtils.parseColor(topNav.getSearchFontColor());
            searchText.setTextColor(fontColor);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        leftIcon.setColorFilter(Color.WHITE);
        secondaryIcon.setColorFilter(Color.WHITE);
        if (!UserManager.getInstance().isLoggedIn()) {
            rightIcon.setColorFilter(Color.WHITE);
        }
        searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public IPagerIndicator createIndicator() {
        if (channelTitles.size() == 1) {
            // 当前选项卡只有一个时,不显示指示器
            return null;
        }
        // The indicator is built before the checks below, and those checks can still discard it by
        // returning null.
        LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
        // No indicator is shown when the pager's current page equals selectedPosition and the
        // theme has no custom header background.
        if (channelViewPager.getCurrentItem() == selectedPosition && !AppThemeInstance.getInstance().hasCustomHeaderBg()) {
            return null;
        }
        if (magicIndicator != null) {
            // Colors are set only when magicIndicator carries a tag. Otherwise the indicator keeps
            // its defaults.
            final View childAt = magicIndicator.getTag() == null ? null : magicIndicator;
            if (childAt != null) {
                // The color choice is white for a custom header background, the theme color for
                // the red-white theme, and white in every other case.
                linePagerIndicator.setColors(AppThemeInstance.getInstance().hasCustomHeaderBg() ? getResources().getColor(R.color.white) : AppThemeInstance.getInstance().isRedWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor() : Color.WHITE);
            }
        }
        return linePagerIndicator;
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // After logout the right icon is tinted to match the current title alpha, like the other icons.
        if (!UserManager.getInstance().isLoggedIn()) {
            rightIcon.setColorFilter(app.channel2.ColorUtils.blendColors(titleAlpha, Color.WHITE, Color.TRANSPARENT));
        }
    }

    @Override
    public void setupTitleBar() {
        // The icon and search views are read from titleBar right after binding. setOpaqueState
        // runs last because it uses them.
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        leftIcon = titleBar.navTopIcon1;
        searchLayout = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;
        rightIcon = titleBar.rightIcon1;
        secondaryIcon = titleBar.addChannelIcon;
        setOpaqueState();
    }
}
