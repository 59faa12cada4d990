/*
 * Draws the normal seek bar first, then a yellow dot for each stored point along the padded track
 * at the content's vertical middle; because the dots come after the super draw, they are painted
 * over the track and the thumb.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A video seek bar that marks points of the timeline (where the video's activities start) with small
 * dots on its track; each point is a fraction of the duration, from 0 to 1.
 */
public class PointSeekBar extends AppCompatSeekBar {

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> points = new ArrayList<>();
    private final float pointRadius;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dot radius is 2.5dp in pixels, 5px at density 2.
        pointRadius = 2.5f * getResources().getDisplayMetrics().density;
        pointPaint.setColor(Color.parseColor("#FFD23C"));
    }

    /**
     * The points are copied and null clears them, as in the progress bar; the view is then
     * redrawn.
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
        // Height 40 with padding 4 at the top and 8 at the bottom gives cy = 4 + 28 / 2 = 18.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (Float point : points) {
            if (point == null || point < 0f || point > 1f) {
                continue;
            }
            // Padding 16 and width 332 leave a 300px track, so point 0.5 puts the dot at x = 166.
            canvas.drawCircle(getPaddingLeft() + trackWidth * point, cy, pointRadius, pointPaint);
        }
    }
}
