/*
 * Pager tab title for the channel indicator that keeps its own selected flag and recolours its
 * text and an optional compound drawable as the indicator selects, deselects or scrolls. On
 * selection and deselection the flag is set first and the parent applies its colours. The drawable
 * is then tinted and either the text size or the bold weight is switched. blendTextColor mixes a
 * start and end colour pair for the current state and stores the fraction in offset, so a later
 * selection reapplies it. The four blend colours default to 0 until their setters are called.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.channel2.ColorUtils;

public class Main2ChannelTitleView extends SimplePagerTitleView {
    public int selectedStartColor;
    public int normalStartColor;
    public int normalEndColor;
    public int selectedEndColor;
    /**
     * Last fraction passed to blendTextColor; when it is above zero, onSelected blends again with
     * it, so the selected text keeps the blended colour instead of the parent's plain selected
     * colour.
     */
    public float offset;
    public boolean selected = false;
    public boolean selectChangeDrawableColor = true;
    /**
     * Compound drawable last attached through either setDrawable method; only one is tracked, so
     * attaching a right drawable replaces the reference to a left one.
     */
    public Drawable drawable;
    public boolean needBold = false;
    /**
     * Typeface read right after the constructor sets the text size; the Xiaomi deselect path
     * restores it after bold was applied.
     */
    public final Typeface typeface;

    public Main2ChannelTitleView(Context context) {
        super(context);
        setTextSize(AppFeatureConfig.getChannelTitleFontSize());
        typeface = getTypeface();
    }

    /**
     * Tints with the parent's selected or normal colour using SRC_ATOP, which keeps the drawable's
     * alpha shape; nothing happens without a drawable or when tinting on selection is turned off.
     */
    private void updateDrawableColor(boolean isSelected) {
        if (drawable == null) {
            return;
        }
        if (!selectChangeDrawableColor) {
            return;
        }
        if (isSelected) {//选中
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);//未选中
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.onDeselected(index, totalCount);
        updateDrawableColor(selected);
        // Variant G2 changes size instead of weight, 16 dp when deselected against 18 dp when
        // selected; other variants only change weight, and only when needBold is set.
        if (SiteConfigHelper.isVariantG2()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (needBold) {
            // On Xiaomi ROMs a real typeface is swapped in through a posted runnable instead of
            // fake bold, and deselection restores the saved typeface.
            if (RomUtils.isXiaomi()) {
                post(() -> setTypeface(getOriginalTypeface(Main2ChannelTitleView.this)));
            } else {
                getPaint().setFakeBoldText(false);
            }
        }
    }

    public static Typeface getOriginalTypeface(Main2ChannelTitleView titleView) {
        return titleView.typeface;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);
        // The parent has just applied its selected colour; a stored fraction above zero overrides
        // it, e.g. an offset of 0.5 blends again between selectedStartColor and selectedEndColor.
        if (offset > 0) {
            blendTextColor(offset);
        }
        updateDrawableColor(selected);
        if (SiteConfigHelper.isVariantG2()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (needBold) {
            if (RomUtils.isXiaomi()) {
                post(() -> setTypeface(getTypeface(), Typeface.BOLD));
            } else {
                getPaint().setFakeBoldText(true);
            }
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onEnter(index, totalCount, leavePercent, leftToRight);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getNormalEndColor() {
        return normalEndColor;
    }

    public int getNormalStartColor() {
        return normalStartColor;
    }

    public int getSelectedEndColor() {
        return selectedEndColor;
    }

    public int getSelectedStartColor() {
        return selectedStartColor;
    }

    /**
     * 颜色计算
     */
    public void blendTextColor(float leavePercent) {
        // Both pairs are blended on every call but only the pair matching the current flag is
        // applied, so after a state change the text needs another call or applyStateColor.
        offset = leavePercent;
        int normalColor = ColorUtils.blendColors(leavePercent, normalStartColor, normalEndColor);
        int selectColor = ColorUtils.blendColors(leavePercent, selectedStartColor, selectedEndColor);
        if (selected) {
            setTextColor(selectColor);
        } else {
            setTextColor(normalColor);
        }
    }

    public void applyStateColor() {
        if (selected) {//选中
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);//未选中
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setDrawableLeft(int resId) {
        // mutate gives this view its own drawable state, so the colour filter applied later does
        // not tint other users of the same resource.
        drawable = getResources().getDrawable(resId);
        if (drawable == null) {
            return;
        }
        setDrawableLeft(drawable.mutate());
    }

    public void setDrawableLeft(Drawable drawable) {
        this.drawable = drawable;
        if (drawable == null) {
            return;
        }
        // Keeps the drawable's minimum size, unlike the right drawable, which is scaled to the
        // text size; it starts tinted with the normal colour whatever the current state.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawablePadding(ConvertUtils.dp2px(2));
        setCompoundDrawables(drawable, null, null, null);
        this.drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setDrawableRight(int resId) {
        drawable = getResources().getDrawable(resId);
        if (drawable == null) {
            return;
        }
        setDrawableRight(drawable.mutate());
    }

    public void setDrawableRight(Drawable drawable) {
        this.drawable = drawable;
        if (drawable == null) {
            return;
        }
        // Keeps the aspect ratio with height equal to the channel font size converted from dp to
        // pixels; e.g. a 48 by 24 drawable at font size 16 gets height dp2px(16) and twice that
        // width.
        float ratio = (float) drawable.getMinimumWidth() / this.drawable.getMinimumHeight();
        int size = SizeUtils.dp2px(AppFeatureConfig.getChannelTitleFontSize());
        this.drawable.setBounds(0, 0, (int) (ratio * size), size);
        setCompoundDrawablePadding(ConvertUtils.dp2px(2));
        setCompoundDrawables(null, null, this.drawable, null);
        this.drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    public void setNormalEndColor(int normalEndColor) {
        this.normalEndColor = normalEndColor;
    }

    public void setNormalStartColor(int normalStartColor) {
        this.normalStartColor = normalStartColor;
    }

    public void setSelectChangeDrawableColor(boolean selectChangeDrawableColor) {
        this.selectChangeDrawableColor = selectChangeDrawableColor;
    }

    /**
     * Only records the flag for this class's own logic; it does not call through to the view's own
     * setSelected.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }
}
