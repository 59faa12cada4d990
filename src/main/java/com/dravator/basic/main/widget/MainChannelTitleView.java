package com.dravator.basic.main.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Channel tab title of the home navigator: its colour blends between normal and selected while the
 * pager moves, and, when asked, the selected title is drawn bold.
 */
public class MainChannelTitleView extends ColorTransitionPagerTitleView {

    private boolean needBold;

    public MainChannelTitleView(Context context) {
        super(context);
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextColor(mSelectedColor);
        if (needBold) {
            getPaint().setFakeBoldText(true);
            invalidate();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        if (needBold) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }
}
