/*
 * A tab title for a pager indicator that swaps between two outlined backgrounds and turns bold
 * when selected. Both drawables are built once in the constructor, so the selected outline uses
 * the theme colour as read at that moment.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TopicPagerTitleView extends SimplePagerTitleView {

    public final Typeface defaultTypeface;
    public final GradientDrawable mNormalDrawable;
    public final GradientDrawable mSelectedDrawable;

    public TopicPagerTitleView(Context context) {
        super(context);
        // Captured before any selection, so onDeselected can restore the original non-bold
        // typeface.
        defaultTypeface = getTypeface();
        mNormalDrawable = new GradientDrawable();
        mNormalDrawable.setStroke(DensityUtils.dp2px(0.5f), ContextCompat.getColor(context, R.color.black_p10));
        mNormalDrawable.setCornerRadius(DensityUtils.dp2px(4));

        mSelectedDrawable = new GradientDrawable();
        mSelectedDrawable.setStroke(DensityUtils.dp2px(1), AppThemeInstance.getInstance().getThemeColor());
        mSelectedDrawable.setCornerRadius(DensityUtils.dp2px(4));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(mNormalDrawable);
        setTypeface(defaultTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackground(mSelectedDrawable);
        // Makes whatever typeface is current bold, keeping its family.
        setTypeface(getTypeface(), Typeface.BOLD);
    }


}
