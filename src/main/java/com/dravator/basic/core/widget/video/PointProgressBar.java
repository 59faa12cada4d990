/*
 * Draws the normal progress bar first, then paints each stored timeline point on top as a narrow
 * yellow rectangle that fills the bar's padded height and is centred at that fraction of the
 * track; setPointList replaces the points and asks for a redraw.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The thin bottom progress bar of the video player, with the same timeline points as
 * {@link PointSeekBar} drawn as short marks; each point is a fraction of the duration, from 0 to 1.
 */
public class PointProgressBar extends ProgressBar {

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> points = new ArrayList<>();
    private final float pointWidth;

    public PointProgressBar(Context context) {
        this(context, null);
    }

    public PointProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The mark width is 3dp in pixels, 6px at density 2.
        pointWidth = 3f * getResources().getDisplayMetrics().density;
        pointPaint.setColor(Color.parseColor("#FFD23C"));
    }

    /**
     * The points are copied, so later changes to the caller's list show only after it is set
     * again; null just clears all marks.
     */
    public void setPointList(List<Float> pointList) {
        points.clear();
        if (pointList != null) {
            points.addAll(pointList);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (Float point : points) {
            // Null entries and fractions outside 0 to 1 are skipped, so no mark is drawn past
            // either end of the track.
            if (point == null || point < 0f || point > 1f) {
                continue;
            }
            // With 10px left padding and a 200px track, point 0.25 puts the centre of the mark at
            // x = 60.
            float x = getPaddingLeft() + trackWidth * point;
            canvas.drawRect(x - pointWidth / 2f, top, x + pointWidth / 2f, bottom, pointPaint);
        }
    }
}
