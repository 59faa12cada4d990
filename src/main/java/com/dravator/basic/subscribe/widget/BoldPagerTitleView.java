/*
 * Tab title view for a pager indicator that shows the selected title in fake bold. The constructor
 * reads the superclass's private field f by reflection and keeps it in paint. onSelected and
 * onDeselected then switch fake bold on that paint and redraw, but only while mEnableBold is true.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.graphics.Paint;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BoldPagerTitleView extends ClipPagerTitleView {
    public boolean mEnableBold = true;
    public Paint paint;
    private void initPaint() {
        try {
            // 反射获取Paint，及时是私有的变量也能成功获取
            Field f = ClipPagerTitleView.class.getDeclaredField("f");
            f.setAccessible(true);
            Object result = f.get(this);
            // Only a Paint is kept; any other value leaves paint unset.
            if (result instanceof Paint) {
                paint = (Paint) result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            paint = null;
        }
    }

    public BoldPagerTitleView(Context context) {
        super(context);
        initPaint();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mEnableBold) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mEnableBold) {
            getPaint().setFakeBoldText(true);
            invalidate();
        }
    }

    public  Paint getPaint() {
        return paint;
    }

    /**
     * Turning this off leaves the current bold state as it is, and later selections no longer
     * change it.
     */
    public void setEnableBold(boolean enableBold) {
        mEnableBold = enableBold;
    }

}
