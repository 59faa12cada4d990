/*
 * Home page variant that adds a "more" tool button to the title bar, restyles the search box and
 * opens a channel toolbar popup from that button. setupTitleBar builds the button and binds its
 * click to onMoreClick. onMoreClick creates the popup lazily on the first click and reuses it on
 * later ones.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import app.ui3.ChannelToolbarPopup;

@Route(path = "/main/MainZJJFragment")
public class MainZJJFragment extends MainFragment {
    public ChannelToolbarPopup popupMenu;

    /**
     * Turns the icon to 45 degrees on open. The popup is built only once, with a transparent
     * background and back-key dismissal, and an item click turns the icon back to 0 degrees.
     */
    public final void onMoreClick(ImageView toolsMoreIcon, View clickedView) {
        toolsMoreIcon.animate().rotation(45);
        if (popupMenu == null) {
            popupMenu = new ChannelToolbarPopup(context, "zhangjiajiehomepageadd");
            popupMenu.setBackPressEnable(true);
            popupMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            popupMenu.setOnItemClickListener(new ChannelToolbarPopup.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    toolsMoreIcon.animate().rotation(0);
                }
            });
        }
        popupMenu.showPopupWindow(toolsMoreIcon);
    }

    @Override
    public IPagerIndicator createIndicator() {
        return null;
    }

    @Override
    public void setupTitleBar() {
        // The nav background is applied before bindNav builds the nav items.
        NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8);
        titleBar.searchText.setText("搜索服务与内容");
        int grayTextColor = ContextCompat.getColor(context, R.color.black_30);
        titleBar.searchText.setTextColor(grayTextColor);

        ImageView toolsMoreIcon = new ImageView(context);
        toolsMoreIcon.setImageResource(R.drawable.ic_tool_more_zjj);
        // The lambda captures toolsMoreIcon so onMoreClick can animate it and anchor the popup to
        // it.
        toolsMoreIcon.setOnClickListener(v -> MainZJJFragment.this.onMoreClick(toolsMoreIcon, v));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE. rightLayout5 is made visible before the icon is added to
        // it.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        toolsMoreIcon.setLayoutParams(layoutParams);
        titleBar.rightLayout5.setVisibility(View.VISIBLE);
        titleBar.rightLayout5.addView(toolsMoreIcon);
    }
}
