// Stand-in for LRecyclerView's AVLoadingIndicatorView (jdsjlzx, JitPack only): a spinning loading
// indicator in one colour; the indicator id picks the dot count (any id gives a working spinner).
package com.github.jdsjlzx.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorId;
    private float mAngle;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        mPaint.setColor(0xFFFFFFFF);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(0xFFFFFFFF);
    }

    public void setIndicatorId(int indicatorId) {
        mIndicatorId = indicatorId;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every id draws the same rotating ring of dots here, with only the dot count changing;
        // the library view draws a different animation for each indicator id.
        int dots = 6 + Math.abs(mIndicatorId) % 3 * 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dotRadius = radius / 6f;
        for (int i = 0; i < dots; i++) {
            double angle = Math.toRadians(mAngle + i * 360f / dots);
            mPaint.setAlpha(255 * (i + 1) / dots);
            canvas.drawCircle((float) (cx + (radius - dotRadius) * Math.cos(angle)),
                    (float) (cy + (radius - dotRadius) * Math.sin(angle)), dotRadius, mPaint);
        }
        if (getVisibility() == VISIBLE) {
            mAngle = (mAngle + 360f / dots) % 360f;
            postInvalidateDelayed(80);
        }
    }
}
