/*
 * Line indicator for a pager tab bar whose width and height are passed to the constructor in dp
 * and whose color follows the app theme.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import com.dravator.basic.common.utils.DensityUtils;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 线条指示器：宽高由构造参数指定，颜色随主题切换
 */
public class JiaXiuLinePagerIndicator extends LinePagerIndicator {

    public JiaXiuLinePagerIndicator(Context context,int lineWidth,int lineHeight) {
        super(context);
        setMode(2);
        setLineWidth(DensityUtils.dp2px(context,lineWidth));
        setLineHeight(DensityUtils.dp2px(context,lineHeight));
        // White in festive display mode, otherwise color_e02717; the mode is read only once here,
        // so a later mode change needs a new indicator.
        setColors(ContextCompat.getColor(context, AppThemeInstance.getInstance().isFestiveDisplayMode() ? R.color.white : R.color.color_e02717));
        setYOffset(DensityUtils.dp2px(context,3.0));
    }
}
