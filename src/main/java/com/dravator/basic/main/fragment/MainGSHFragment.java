/*
 * Variant fragment that gives the inherited title bar white icons and white search styling over
 * the theme colour, with the bar's background either clear or fully coloured. setupTitleBar binds
 * the theme's top nav as given, hides rightIcon2, captures the search and add-channel views, and
 * ends in the transparent state. The state methods use those captured views, so they can only run
 * after setupTitleBar.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

import app.ui.StatusBarHelper;

@Route(path = "/main/MainGSHFragment")
public class MainGSHFragment extends MainWhiteFragment {

    public LinearLayout searchContainer;

    public int themeColor;
    public ImageView titleIcon;

    public ImageView searchIcon;
    public TextView searchText;


    /**
     * Ignores scrollState and always clears the dark status bar mode.
     */
    @Override
    public void setStatusMode(boolean scrollState) {
        StatusBarHelper.clearStatusBarDarkMode(activity);
    }

    /**
     * Opaque styling when scrolled and neither flag is set, otherwise transparent; the opaque
     * branch returns early when titleAlpha is 0, the transparent branch when it is 1.
     */
    @Override
    public void updateStatusBar(boolean scrollState) {
        if (scrollState && !this.isDarkStatus && !this.isNoWhiteState) {
            if (this.titleAlpha == 0) {
                return;
            }
            this.setOpaqueState();
        } else {
            if (this.titleAlpha == 1) {
                return;
            }
            this.setTransparentState();
        }
    }

    @Override
    public void updateTabAlpha(float scale) {
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        titleIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        titleIcon.setColorFilter(Color.WHITE);
        if (titleBar.weatherIcon != null) {
            titleBar.weatherIcon.setColorFilter(Color.WHITE);
        }
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * Flooring gives alpha 0 for any percent below 1 and 1 at 1, so 0.9 still leaves the bar
     * clear; updateStatusBar reads the stored value.
     */
    @Override
    public void setTitleBarAlpha(float percent) {
        percent = (float) Math.floor(percent);
        titleAlpha = percent;
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, percent));
    }



    @Override
    public void setupTitleBar() {
        isWhiteForced = true;
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.navContainer.setPadding(DensityUtils.dpToPx(context, 11), titleBar.navContainer.getPaddingTop(), 0, titleBar.navContainer.getPaddingBottom());

        titleBar.rightIcon2.setVisibility(View.GONE);

        searchContainer = titleBar.searchLayout;

        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;

        titleIcon = titleBar.addChannelIcon;

        // Starts transparent, and only after every view the state methods use has been assigned.
        setTransparentState();
    }
}
