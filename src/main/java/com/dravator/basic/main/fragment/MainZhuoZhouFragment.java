/*
 * Home page variant of the white title bar whose search box and side icons change their look with
 * the bar alpha. setupTitleBar edits the theme's top nav list, clearing search icons and inserting
 * a weather item when none exists. It then binds the bar, caches its views and picks a starting
 * state based on festive mode. The overrides restyle those cached views: setTransparentState and
 * setOpaqueState set fixed looks, onStatusChanged swaps the search background and icon, and
 * onTitleAlphaChanged blends colors continuously.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import java.util.List;
import java.util.Objects;

import app.channel2.ColorUtils;

@Route(path = "/main/MainZhuoZhouFragment")
public class MainZhuoZhouFragment extends MainWhiteFragment {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;

    /**
     * updateTitleBarAlpha calls this after onStatusChanged, so the blended text color here
     * replaces the fixed one. The text blends between white_p60 and a gray chosen by night mode,
     * and the side icons blend between white and a transparent tint.
     */
    @Override
    public void onTitleAlphaChanged(float alpha) {
        super.onTitleAlphaChanged(alpha);
        /*
            根据透明度渐变颜色
         */
        int grayColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_p20);
        int red = ColorUtils.blendColors(
                alpha,
                ContextCompat.getColor(context, R.color.white_p60),
                grayColor
        );
        searchText.setTextColor(red);
        int white = ColorUtils.blendColors(
                alpha,
                Color.WHITE,
                Color.TRANSPARENT
        );
        leftIcon.setColorFilter(white);
        rightIcon.setColorFilter(white);
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        leftIcon.setColorFilter(Color.TRANSPARENT);
        rightIcon.setColorFilter(Color.TRANSPARENT);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        int gray = NightModeManager.getInstance().isNightMode()
                ? getResources().getColor(R.color.color_99)
                : getResources().getColor(R.color.black_p20);
        searchText.setTextColor(gray);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void onStatusChanged(boolean whiteStatus) {
        // true, meaning an alpha below 0.5, gives the filled white box with the white icon; false
        // gives the stroked box with the dark icon.
        super.onStatusChanged(whiteStatus);
        if (whiteStatus) {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void setOpaqueState() {
        // The parent sets alpha 0f; only rightIcon is tinted white here.
        super.setOpaqueState();
        rightIcon.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        int white = ContextCompat.getColor(context, R.color.white_p60);
        searchText.setTextColor(white);
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void setupTitleBar() {
        // 取出头部导航数据
        List<NavListBean> list = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        /*
            头部导航数据处理:
                1. 清空搜索项的图标
                2. 缺少天气项时，在 logo 之后（无 logo 时在首位）补充一个天气项
         */
        if (list != null) {
            // A single pass sets both flags and blanks the search icons, changing the entries in
            // place before bindNav reads them.
            boolean hasLogo = false;
            boolean hasWeather = false;
            for (NavListBean nav : list) {
                if (nav != null && Objects.equals(nav.getToolType(), AppTheme.ToolType.logo.name())) {
                    hasLogo = true;
                } else if (nav != null && Objects.equals(nav.getToolType(), AppTheme.ToolType.search.name())) {
                    nav.setIcon("");
                } else if (nav != null && Objects.equals(nav.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }
            if (!hasWeather) {
                // 处理天气
                NavListBean weather = new NavListBean(AppTheme.ToolType.weather.name());
                // 忽略天气 icon
                weather.setIcon("ignore");
                // For example, [logo, search] becomes [logo, weather, search] and [search] becomes
                // [weather, search]. The added item's icon is "ignore".
                list.add(hasLogo ? 1 : 0, weather);
            }
        }
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);

        // The views are cached after bindNav and before the state call, because both state methods
        // use them.
        leftIcon = titleBar.navTopIcon1;
        searchContainer = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;
        rightIcon = titleBar.addChannelIcon;
        // Festive mode starts at alpha 0 and every other mode at alpha 1.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            setOpaqueState();
        } else {
            setTransparentState();
        }
    }
}
