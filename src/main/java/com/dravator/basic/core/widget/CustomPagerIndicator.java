/*
 * A tab indicator for MagicIndicator's common navigator that draws an icon under the selected tab
 * instead of a line. The navigator supplies tab positions through onPositionDataProvide.
 * onPageScrolled interpolates between the current and next tab and invalidates, and onDraw renders
 * the icon at the interpolated spot. The selection and scroll-state callbacks are empty because
 * the position comes from scroll progress alone.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CustomPagerIndicator extends View implements IPagerIndicator {
    public Paint paint;
    public RectF bounds = new RectF();
    /**
     * bounds follows the whole tab and indictorBounds only its content area; horizontal placement
     * uses the content, vertical placement the tab's bottom.
     */
    public RectF indictorBounds = new RectF();
    public List<PositionData> pageItems;
    /**
     * -1 means no custom icon, so onDraw falls back to vc_tab_indicator.
     */
    public int indicatorIconRes = -1;

    public CustomPagerIndicator(Context context) {
        super(context);
        initPaint();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> pageItems) {
        this.pageItems = pageItems;
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable;
        if (indicatorIconRes >= 0) {
            drawable = ContextCompat.getDrawable(getContext(), indicatorIconRes);
        } else {
            drawable = ContextCompat
                    .getDrawable(getContext(), R.drawable.vc_tab_indicator);
        }
        // The drawable is loaded and rasterised into a fresh bitmap at its intrinsic size on every
        // draw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
        drawable.draw(canvas1);

        // The icon is centred on the content. For content from 100 to 180 and an icon 15 px wide,
        // x = 100 + 40 - 7 = 133, since the icon width is halved with integer division. The icon's
        // bottom sits 4 dp above the tab's bottom edge.
        canvas.drawBitmap(bitmap, indictorBounds.left + indictorBounds.width() / 2 - drawable.getIntrinsicWidth() / 2, bounds.bottom - drawable.getIntrinsicHeight() - DisplayUtils.dp2px(4.0F), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without position data there is nothing to interpolate, so the indicator stays where it
        // was.
        if (this.pageItems == null || this.pageItems.isEmpty()) {
            return;
        }

        // Each edge moves linearly by positionOffset: with current.mLeft 0, next.mLeft 200 and
        // offset 0.25, bounds.left becomes 50.
        PositionData current = FragmentContainerHelper.getImitativePositionData(pageItems, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(pageItems, position + 1);

        /**
         * bottom indicator
         */
        bounds.left = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        bounds.top = current.mTop + (next.mTop - current.mTop) * positionOffset;
        bounds.right = current.mRight + (next.mRight - current.mRight) * positionOffset;
        bounds.bottom = current.mBottom + (next.mBottom - current.mBottom) * positionOffset;

        indictorBounds.left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        indictorBounds.top = current.mContentTop + (next.mContentTop - current.mContentTop) * positionOffset;
        indictorBounds.right = current.mContentRight +
                (next.mContentRight - current.mContentRight) * positionOffset;
        indictorBounds.bottom = current.mContentBottom +
                (next.mContentBottom - current.mContentBottom) * positionOffset;
        // invalidate schedules onDraw with the new bounds.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
