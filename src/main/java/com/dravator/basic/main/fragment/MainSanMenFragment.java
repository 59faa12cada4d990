/*
 * Variant of the white home fragment whose title bar switches between transparent and fully opaque
 * theme color instead of fading. setupTitleBar trims the theme's top nav to search and logo items
 * plus a trailing weather item and binds it. It then adds an elder-edition button and a scan
 * button, caches the search views and ends in the opaque state. updateStatusBar picks
 * setOpaqueState or setTransparentState from the pull flag and the inherited dark and no-white
 * flags, while setTitleBarAlpha rounds alpha down to 0 or 1.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.StatusBarHelper;
import app.ui.ScanResultHandler;

@Route(path = "/main/MainSanMenFragment")
public class MainSanMenFragment extends MainWhiteFragment {
    public int themeColor;
    public LinearLayout navContainer;
    public TextView searchText;
    public ImageView menuIcon;
    public ImageView elderButton;
    public ImageView scanButton;
    public ImageView searchIcon;

    /**
     * The bar turns opaque while pulling unless the status is dark or marked no-white; every other
     * case goes transparent. Each branch returns early on one titleAlpha value: the opaque switch
     * is skipped when titleAlpha is 0, and the transparent switch when it is 1.
     */
    @Override
    public void updateStatusBar(boolean isPull) {
        if (isPull && !isDarkStatus && !isNoWhiteState) {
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

    /**
     * Left empty, so tab alpha does not follow scrolling here.
     */
    @Override
    public void updateTabAlpha(float titleAlpha) {

    }

    /**
     * Flooring turns any alpha below 1 into 0, so 0.7 gives a fully transparent bar, while 1 gives
     * the full theme color. There are no partial tints.
     */
    @Override
    public void setTitleBarAlpha(float alpha) {
        titleAlpha = (float) Math.floor(alpha);
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, titleAlpha));
    }

    /**
     * Only the menu icon is recolored on top of the parent's transparent state.
     */
    @Override
    public void setTransparentState() {
        super.setTransparentState();
        menuIcon.setColorFilter(Color.WHITE);
    }

    /**
     * Recolors the icons white and gives the search box its translucent white styling. It uses
     * menuIcon, elderButton, scanButton, navContainer, searchText and searchIcon, which
     * setupTitleBar assigns, so it must not run before that.
     */
    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        menuIcon.setColorFilter(Color.WHITE);
        elderButton.setColorFilter(Color.WHITE);
        scanButton.setColorFilter(Color.WHITE);
        if (titleBar.weatherIcon != null) {
            titleBar.weatherIcon.setColorFilter(Color.WHITE);
        }
        navContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void setupTitleBar() {
        isWhiteForced = true;
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        // The theme's nav list is filtered in place: each non-null item whose tool type is neither
        // search nor logo is removed. A weather item left by an earlier run is removed too, so
        // repeated calls end with one weather entry.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            Iterator<NavListBean> it = navList.iterator();
            while (it.hasNext()) {
                NavListBean item = it.next();
                if (item == null) continue;
                if (!Objects.equals(item.getToolType(), AppTheme.ToolType.search.name()) &&
                        !Objects.equals(item.getToolType(), AppTheme.ToolType.logo.name())) {
                    it.remove(); // 安全移除
                }
            }
        }

        NavListBean navListBean = new NavListBean(AppTheme.ToolType.weather.name());
        navListBean.setIcon("ignore");
        // A new list created here is attached to the theme, so weather reaches bindNav even when
        // the theme had no list.
        if (navList == null) {
            navList = new ArrayList<>();
            appTheme.getFootList().get(footIndex).getTopNav().setNavList(navList);
        }
        // Appended last, so weather sits after the search and logo items.
        navList.add(navListBean);

        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.navContainer.setPadding(
                DensityUtils.dp2px(context, 11), titleBar.navContainer.getPaddingTop(),
                0, titleBar.navContainer.getPaddingBottom());
        // The elder button goes into the title bar's fifth right slot, vertically centered and
        // 36dp tall. The slot's padding is cleared and the second right icon is hidden.
        elderButton = new ImageView(context);
        elderButton.setOnClickListener(this::openElderEdition);
        elderButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home_elder_btn));
        RelativeLayout.LayoutParams eparams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36.0F));
        eparams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        eparams.setMargins(SizeUtils.dp2px(6.0F), 0, 0, 0);
        titleBar.rightLayout5.addView(elderButton, eparams);
        titleBar.rightLayout5.setPadding(0, 0, 0, 0);
        titleBar.rightLayout5.setVisibility(View.VISIBLE);
        titleBar.rightIcon2.setVisibility(View.GONE);

        // The scan button is appended inside the search layout with 12dp horizontal and 8dp
        // vertical padding.
        navContainer = titleBar.searchLayout;
        scanButton = new ImageView(context);
        scanButton.setOnClickListener(this::openScan);
        ImageResourceUtils.setImageByName(scanButton, "icon_home_scan.png");
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scanButton.setPadding(SizeUtils.dp2px(12.0F),
                SizeUtils.dp2px(8.0F),
                SizeUtils.dp2px(12.0F),
                SizeUtils.dp2px(8.0F)
        );
        navContainer.addView(scanButton, lparams);
        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;
        menuIcon = titleBar.addChannelIcon;

        // Runs last because it touches every view assigned above.
        setOpaqueState();
    }

    private void openElderEdition(View v) {
        ARouter.getInstance()
                .build("/main/ElderEditionMainActivity")
                .navigation(context);
    }

    private void openScan(View view) {
        ScanResultHandler.Companion.startScan(this);
    }

    /**
     * Ignores isDark and always clears dark status-bar mode through StatusBarHelper.
     */
    @Override
    public void setStatusMode(boolean isDark) {
        StatusBarHelper.clearStatusBarDarkMode(activity);
    }


}
