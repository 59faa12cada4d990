package com.dravator.basic.main.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * A clip title (the clip colour sweeps over the text as the pager moves) whose text can be drawn
 * bold.
 */
public class BoldClipPagerTitleView extends ClipPagerTitleView {

    public BoldClipPagerTitleView(Context context) {
        super(context);
    }

    public void setEnableBold(boolean enableBold) {
        mPaint.setFakeBoldText(enableBold);
        requestLayout();
        invalidate();
    }
}
