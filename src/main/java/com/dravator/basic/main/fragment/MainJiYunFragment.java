/*
 * A home-page fragment, registered as a route, that keeps its title bar on the theme color and
 * lets the channel pager either fill the screen behind the bar or start below it. setupTitleBar
 * caches the search and menu views from titleBar and then applies the opaque style.
 * setCurrentPosition and onChannelPageSelected set the transparentHeader flag through
 * updateTopPadding. While that flag is set, updateStatusBar always takes the opaque branch. The
 * cached view fields are null until setupTitleBar runs, and setOpaqueState and setTransparentState
 * dereference them.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.ui.StatusBarHelper;

@Route(path = "/main/MainJiYunFragment")
public class MainJiYunFragment extends MainWhiteFragment {
    public int statusBarColor;
    public boolean transparentHeader;

    public LinearLayout searchLayout;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView menuIcon;

    @Override
    public boolean isLightNavStyle() {
        return false;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        super.setCurrentPosition(currentPosition);
        // This only switches the header to transparent when the channel at this position has index
        // 0. It never clears the flag back, and it expects currentPosition to be a valid index
        // into channels.
        if (channels != null && !channels.isEmpty() && channels.get(currentPosition).getIndex() == 0) {
            updateTopPadding(true);
        }
    }

    @Override
    public void updateStatusBar(boolean show) {
        // The transparent state applies when show is false, the status is dark, or the no-white
        // state is set, but only while the header is not flagged transparent. Every other case
        // goes to the opaque state.
        if ((!show || isDarkStatus || isNoWhiteState) && !transparentHeader) {
            // A titleAlpha of exactly 1 skips the transparent switch, and a titleAlpha of exactly
            // 0 skips the opaque switch.
            if (titleAlpha == 1) return;
            setTransparentState();
        } else {
            if (titleAlpha == 0) return;
            setOpaqueState();
        }
    }

    /**
     * The empty body means tab alpha changes have no effect in this variant.
     */
    @Override
    public void updateTabAlpha(float alpha) {

    }

    @Override
    public void setTitleBarAlpha(float alpha) {
        // Alpha from 0 to 0.25 is stretched four times, and anything above is clamped, so the bar
        // reaches full color after the first quarter. For example, 0.1 gives 0.4, 0.25 gives 1.0,
        // and 0.6 gives 1.0.
        if (alpha <= 0.25f) {
            alpha = alpha * 4;
        } else {
            alpha = 1;
        }
        titleAlpha = alpha;
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(statusBarColor, titleAlpha));
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        // The menu icon stays white in the transparent state as well.
        menuIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public String getChildChannelMenuTag() {
        return "JSH_header";
    }

    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        menuIcon.setColorFilter(Color.WHITE);
        searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * When transparent, the pager has no top inset and its content runs under the title bar.
     * Otherwise it is inset by the bar's current height, which is 0 if the bar has not been laid
     * out yet.
     */
    public final void updateTopPadding(boolean isTransparent) {
        transparentHeader = isTransparent;
        if (transparentHeader) {
            channelViewPager.setPadding(0, 0, 0, 0);
        } else {
            channelViewPager.setPadding(0, titleBar.getHeight(), 0, 0);
        }
        // Turning clipping off lets content scroll through the padded strip instead of being cut
        // off at it.
        channelViewPager.setClipToPadding(false);
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        if (channels != null && !channels.isEmpty()) {
            ChannelBean bean = channels.get(position);
            // The first channel (index 0) and the channel with alias "ai" show under a transparent
            // header. Every other channel is pushed below the bar.
            boolean isTransparent = bean.getIndex() == 0 || TextUtils.equals(bean.getAlias(), "ai");
            updateTopPadding(isTransparent);
        }
    }

    @Override
    public void setupTitleBar() {
        this.isWhiteForced = true;
        // The theme color must be read here, before setTitleBarAlpha uses it as the base color of
        // the bar.
        statusBarColor = AppThemeInstance.getInstance().getThemeColor();
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.navContainer.setPadding(DensityUtils.dp2px(context, 11), titleBar.navContainer.getPaddingTop(), 0, titleBar.navContainer.getPaddingBottom());
        titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        titleBar.tabContentLayout.setBackgroundColor(Color.TRANSPARENT);
        searchLayout = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;
        menuIcon = titleBar.addChannelIcon;
        // This runs after the view fields are assigned, because setOpaqueState dereferences them.
        setOpaqueState();
    }

    @Override
    public void setStatusMode(boolean isDark) {
        // isDark is ignored, and the status-bar dark mode is always cleared for this variant.
        StatusBarHelper.clearStatusBarDarkMode(activity);
    }
}
