/*
 * Variant of MainFragment that, after the base title bar setup, applies a tab background, a black
 * add-channel icon and a rounded search background, except in festive display mode, where the base
 * look is kept.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainHLWDFragment")
public class MainHLWDFragment extends MainFragment {

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        if(!AppThemeInstance.getInstance().isFestiveDisplayMode()){
            titleBar.tabContentLayout.setBackgroundResource(R.drawable.ic_home_tab_content_bg);
            titleBar.addChannelIcon.setColorFilter(Color.BLACK);
            titleBar.searchLayout.setBackground(ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30));
        }
    }
}
