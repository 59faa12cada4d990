package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title whose colour blends between normal and selected, and whose typeface is bold while it is
 * the selected tab.
 */
public class TypefaceTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public TypefaceTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
