/*
 * A line pager indicator styled from app config: theme colour, a 1.5 dp corner radius, and a line
 * size that depends on the G1 variant.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import com.dravator.basic.common.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomLinePageIndicator extends LinePagerIndicator {
    public CustomLinePageIndicator(Context context) {
        super(context);

        this.setMode(2);
        // G1 gets a 3 dp by 12 dp line; other sites get 2 dp by 16 dp.
        this.setLineHeight(DensityUtils.dp2px(context, SiteConfigHelper.isVariantG1() ? 3 : 2));
        this.setLineWidth(DensityUtils.dp2px(context, SiteConfigHelper.isVariantG1() ? 12 : 16));
        this.setColors(AppThemeInstance.getInstance().getThemeColor());
        this.setRoundRadius(DensityUtils.dp2px(context, 1.5));

    }
}
