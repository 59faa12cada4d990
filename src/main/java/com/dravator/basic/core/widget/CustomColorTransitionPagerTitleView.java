package com.dravator.basic.core.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that blends its colour while the pager moves and also settles on the selected or normal
 * colour when a tab is picked without a scroll (a tap on a far tab, or the first layout).
 */
public class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }
}
