/*
 * Line pager indicator with the theme colour and a fixed 3 dp by 32 dp line, set once in the
 * constructor.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import com.dravator.basic.common.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomTabPageIndicator extends LinePagerIndicator {
    public CustomTabPageIndicator(Context context) {
        super(context);

        this.setMode(2);
        this.setLineHeight(DensityUtils.dp2px(context, 3));
        this.setLineWidth(DensityUtils.dp2px(context, 32));
        this.setColors(AppThemeInstance.getInstance().getThemeColor());
    }
}
