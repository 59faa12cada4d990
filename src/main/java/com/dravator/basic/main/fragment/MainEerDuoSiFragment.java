/*
 * Customises the white home title bar for this channel. setupTitleBar makes sure the top-nav list
 * has a weather entry, then inflates a custom right-hand block with robot and chat icons and
 * stores references to the title bar views. The other overrides recolour those views:
 * setOpaqueState gives white icons on white-tinted backgrounds, setTransparentState gives untinted
 * icons on grey backgrounds, onTitleAlphaChanged blends between the two, and onStatusChanged swaps
 * backgrounds only. These callbacks dereference fields that are assigned only in setupTitleBar.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.MkService;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import app.channel2.ColorUtils;
import app.ui.RouteNavigator;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainEerDuoSiFragment")
public class MainEerDuoSiFragment extends MainWhiteFragment {

    public ImageView backIcon;
    public LinearLayout searchBackground;
    public ImageView searchIcon;
    public TextView searchHint;

    public ImageView trailingIcon;
    public ImageView robotIcon;
    public ImageView mengyuIcon;
    public LinearLayout titleBarView;
    public View dividerView;

    /**
     * Opens AppFeatureConfig.getRobotUrl() as a web page. It is wired to robotIcon.
     */
    private void openSettings(View v) {
        RouteNavigator.openWebUrl(context, AppFeatureConfig.getRobotUrl());
    }

    @Override
    public void onTitleAlphaChanged(float alpha) {
        super.onTitleAlphaChanged(alpha);
        int searchHintNormal = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_p20);
        // Each blend pairs the setOpaqueState colour (first) with the setTransparentState colour
        // (second), so alpha moves the hint and icons between those two ends.
        int searchHintBlend = ColorUtils.blendColors(alpha, ContextCompat.getColor(context, R.color.white_p60), searchHintNormal);
        searchHint.setTextColor(searchHintBlend);
        int iconNormal = Color.WHITE;
        // Colour 0 matches the setColorFilter(0) used by setTransparentState.
        int iconTarget = 0;
        int iconBlend = ColorUtils.blendColors(alpha, iconNormal, iconTarget);
        backIcon.setColorFilter(iconBlend);
        trailingIcon.setColorFilter(iconBlend);
        robotIcon.setColorFilter(iconBlend);
        mengyuIcon.setColorFilter(iconBlend);
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        // A fully transparent filter colour in ImageView's SRC_ATOP mode leaves each icon drawn in
        // its own colours.
        backIcon.setColorFilter(0);
        trailingIcon.setColorFilter(0);
        robotIcon.setColorFilter(0);
        mengyuIcon.setColorFilter(0);
        dividerView.setBackgroundResource(R.color.black_p20);
        titleBarView.setBackgroundResource(R.drawable.shape_corner_6_f6);
        searchBackground.setBackgroundResource(R.drawable.shape_corner_6_f6);
        // The hint is grey in night mode and translucent black otherwise, the same values
        // onTitleAlphaChanged blends toward.
        int color = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_p20);
        searchHint.setTextColor(color);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        backIcon.setColorFilter(Color.WHITE);
        trailingIcon.setColorFilter(Color.WHITE);
        robotIcon.setColorFilter(Color.WHITE);
        mengyuIcon.setColorFilter(Color.WHITE);
        dividerView.setBackgroundResource(R.color.white_p20);
        titleBarView.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchBackground.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchHint.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void onStatusChanged(boolean autoStatus) {
        super.onStatusChanged(autoStatus);
        // Only the backgrounds, search icon and divider change here. Icon tints and the hint
        // colour are left as the last state set them.
        if (autoStatus) {
            titleBarView.setBackgroundResource(com.dravator.basic.main.R.drawable.shape_nav_top_search_bg_white);
            searchBackground.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            dividerView.setBackgroundResource(R.color.white_p20);
        } else {
            titleBarView.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchBackground.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
            dividerView.setBackgroundResource(R.color.black_p20);
        }
    }

    private void openMengyu(View v) {
        openChatService();
    }

    public final void openChatService() {
        // This does nothing outside variant T1.
        if (SiteConfigHelper.isVariantT1()) {
            ARouter.getInstance().navigation(MkService.class).initMk(context);
        }
    }

    @Override
    public void setupTitleBar() {
        // The list is changed in place, so the patch below lands in the list held by appTheme. A
        // null list skips the patch, but each getter on the way to it must return non-null.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            boolean hasLogo = false;
            boolean hasWeather = false;
            for (NavListBean navListBean : navList) {
                // Null entries are skipped. The search entry's icon is cleared, and logo and
                // weather entries are only recorded.
                if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    hasLogo = true;
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                    navListBean.setIcon("");
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }
            // The placeholder goes at index 1 when a logo exists, whatever its position, and at
            // index 0 otherwise. For example, [logo, search] becomes [logo, weather, search] and
            // [search] becomes [weather, search]. Repeat calls find the weather entry and add no
            // duplicate.
            if (!hasWeather) {
                // 添加天气图标占位
                NavListBean weatherNav = new NavListBean(AppTheme.ToolType.weather.name());
                weatherNav.setIcon("ignore");
                navList.add(hasLogo ? 1 : 0, weatherNav);
            }
        }
        // Binding happens after the patch, so the placeholder is included in the nav.
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);

        titleBar.rightLayout4.setVisibility(View.GONE);
        // It is inflated without a parent, so the layout's own root params are dropped and the
        // params built below apply.
        titleBarView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar_custom_eerduosi, null);
        robotIcon = titleBarView.findViewById(R.id.iv_eerduosi_right_1);
        mengyuIcon = titleBarView.findViewById(R.id.iv_eerduosi_right_2);
        dividerView = titleBarView.findViewById(R.id.v_eerduosi_right_divider);
        robotIcon.setOnClickListener(this::openSettings);
        ImageResourceUtils.setImageByName(robotIcon, "icon_eerduosi_home_robot.png");
        mengyuIcon.setOnClickListener(this::openMengyu);
        ImageResourceUtils.setImageByName(mengyuIcon, "icon_eerduosi_home_mengyu.png");

        // While isAndroidStoreCheck is true, the block is still inflated and styled by the state
        // methods but never attached.
        if (!AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
            // The block is 36 dp high, vertically centred, with 6 dp side margins. rightLayout5's
            // padding is cleared.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
            titleBar.rightLayout5.addView(titleBarView, lp);
            titleBar.rightLayout5.setPadding(0, 0, 0, 0);

            titleBar.rightLayout5.setVisibility(View.VISIBLE);
        }
        titleBar.rightIcon2.setVisibility(View.GONE);

        // These aliases are what the state and alpha callbacks recolour.
        backIcon = titleBar.navTopIcon1;
        searchBackground = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchHint = titleBar.searchText;
        trailingIcon = titleBar.addChannelIcon;
        // Festive mode starts in the white opaque look. Otherwise the bar starts transparent.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            setOpaqueState();
        } else {
            setTransparentState();
        }
    }

}
