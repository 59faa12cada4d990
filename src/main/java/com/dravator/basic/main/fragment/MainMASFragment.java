/*
 * A home-page fragment whose title bar loads its background from the theme's nav config, binds the
 * top navigation, shows a fixed search hint and hides the first top-nav slot.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.NavImageLoader;

@Route(path = "/main/MainMASFragment")
public class MainMASFragment extends MainFragment {

    @Override
    public void setupTitleBar() {
        NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.searchText.setText("输入你想找的资讯试试");
        titleBar.navTopLayout1.setVisibility(View.GONE);
    }

}
