/*
 * A line pager indicator with a fixed width of 30 dp, a height of 2 dp, and the app theme colour.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import com.dravator.basic.common.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LeaderPageIndicator extends LinePagerIndicator {

    public LeaderPageIndicator(Context context) {
        super(context);
        // MODE_EXACTLY makes the line use the width set below instead of the tab's width.
        setMode(LinePagerIndicator.MODE_EXACTLY);
        //设置线高
        setLineHeight(DensityUtils.dp2px(context, 2d));
        //设置宽度
        setLineWidth(DensityUtils.dp2px(context, 30d));
        //设置颜色
        setColors(AppThemeInstance.getInstance().getThemeColor());
    }
}
