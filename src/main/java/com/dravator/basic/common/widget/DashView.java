/*
 * Draws one dashed stroke through the middle of the padded content area. The stroke is vertical
 * when that area is taller than it is wide, and horizontal otherwise. The stroke is as thick as
 * the short side, and the dashes are 4dp on and 3dp off. setDashColor only changes the paint and
 * asks for a redraw.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line along the view's longer side (a timeline's connector, a separator).
 */
public class DashView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFCCCCCC);
        // Both lengths are scaled by density so the pattern looks the same on every screen. Phase
        // 0 starts the path with a full dash.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setDashColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        // A square area takes the horizontal branch. For example, a 2×100 content area gives a
        // vertical stroke 2px thick at x = paddingLeft + 1.
        if (h > w) {
            // The stroke is at least 1px, even when the padding leaves zero or negative width.
            paint.setStrokeWidth(Math.max(1, w));
            float x = getPaddingLeft() + w / 2f;
            path.moveTo(x, getPaddingTop());
            path.lineTo(x, getPaddingTop() + h);
        } else {
            paint.setStrokeWidth(Math.max(1, h));
            float y = getPaddingTop() + h / 2f;
            path.moveTo(getPaddingLeft(), y);
            path.lineTo(getPaddingLeft() + w, y);
        }
        canvas.drawPath(path, paint);
    }
}
