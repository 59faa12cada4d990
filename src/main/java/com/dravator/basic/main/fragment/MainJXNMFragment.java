/*
 * Variant of MainFragment that, after the base title bar setup, restyles the search box with the
 * white10 background, white_p80 text and a white search icon.
 */
package com.dravator.basic.main.fragment;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.R;

@Route(path = "/main/MainJXNMFragment")
public class MainJXNMFragment extends MainFragment {
    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        titleBar.searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }
}
