/*
 * Changes MainWhiteFragment in three ways: an epaper top nav item opens a customer service chat,
 * the tab indicator is a white line, and the title bar is restyled white over a taller header
 * image. The chat service is looked up by route when the item is clicked, and every other tool
 * type keeps the parent's handling.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.StatusBarHelper;

@Route(path = "/main/MainCQLJFragment")
public class MainCQLJFragment extends MainWhiteFragment {

    @Override
    public void onTopNavItemClick(View v, NavListBean navigationListBean) {
        // valueOf throws IllegalArgumentException for a tool type string that is not an
        // AppTheme.ToolType name, so the nav item must carry a valid name.
        if (AppTheme.ToolType.valueOf(navigationListBean.getToolType()) == AppTheme.ToolType.epaper) {
            // The chat service is resolved through ARouter on each click and then asked to start a
            // chat in context.
            QIYUKFService qIYUKServer = (QIYUKFService) ARouter.getInstance().build("/qiyukf/KFService").navigation();
            qIYUKServer.startChat(context);
        } else {
            super.onTopNavItemClick(v, navigationListBean);
        }
    }

    @Override
    public IPagerIndicator createIndicator() {
        // Uses the custom indicator subclass so only the color needs setting here.
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public void setupTitleBar() {
        // Forces the white style; the fields set below assume titleBar is already inflated.
        isWhiteForced = true;
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        titleBar.searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
        titleBar.rightIcon2.setColorFilter(Color.WHITE);
        titleBar.navTopIcon1.setColorFilter(Color.WHITE);
        titleBar.rightIcon1.setColorFilter(Color.WHITE);

        ViewGroup.LayoutParams layoutParams = titleBar.navContainer.getLayoutParams();
        // Header height is 89 converted by SizeUtils.dp2px, plus the status bar height, so the background
        // image extends under the status bar.
        layoutParams.height = SizeUtils.dp2px(89.0F) + StatusBarHelper.getStatusBarHeight(context);
        titleBar.navContainer.setLayoutParams(layoutParams);
        // The background drawable is looked up by its name "icon_main_header" through
        // ColorUtils.getResId.
        titleBar.navContainer.setBackgroundResource(ColorUtils.getResId(context, "icon_main_header"));
    }

}
