// Stands in for lihang's com.lihang.ShadowLayout (not served): a FrameLayout that draws a soft rounded shadow
// around its content, inset by the shadow size.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private int shadowColor = 0x2a000000;
    private float dx;
    private float dy;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub, attrs only reaches FrameLayout, so shadow and corner settings given in XML are
     * ignored, unlike the library, which reads them from its own attributes.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 6 * density;
        shadowLimit = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        applyPadding();
    }

    private void applyPadding() {
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
        shadowPaint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        applyPadding();
    }

    public void setShadowLimit(float limit) {
        shadowLimit = limit;
        applyPadding();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowOffset(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
        applyPadding();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        super.dispatchDraw(canvas);
    }
}
