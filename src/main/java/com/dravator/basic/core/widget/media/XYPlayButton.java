/*
 * Draws its play or pause sign by hand inside a stroked ring: showPlaying and showPaused set the
 * status, change the spoken description and invalidate, so the next onDraw picks two bars or a
 * triangle from that status.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round play/pause button of the audio players: a ring with a play triangle while paused and two
 * pause bars while playing. {@link #getStatus()} tells which: {@link #STATUS_PLAYING} or
 * {@link #STATUS_PAUSED}.
 */
public class XYPlayButton extends View {

    public static final int STATUS_PAUSED = 0;
    public static final int STATUS_PLAYING = 1;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path is reset and rebuilt on each paused draw, so onDraw creates no new objects.
     */
    private final Path triangle = new Path();
    private int status = STATUS_PAUSED;

    public XYPlayButton(Context context) {
        this(context, null);
    }

    public XYPlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XYPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
        ringPaint.setColor(Color.parseColor("#333333"));
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(Color.parseColor("#333333"));
        setClickable(true);
    }

    public void showPlaying() {
        status = STATUS_PLAYING;
        setContentDescription("pause");
        invalidate();
    }

    public void showPaused() {
        status = STATUS_PAUSED;
        setContentDescription("play");
        invalidate();
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is 32dp rounded to whole pixels, 64px at density 2; resolveSize still gives
        // way to an exact size or a smaller upper limit from the parent.
        int size = (int) (32 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the ring, whose stroke is centred on its path, inside
        // the view; a 64px view at density 2 has a 3px stroke and a radius of 29.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // Mark is half the height of the inner sign: with radius 29 it is about 13px, so the bars
        // and the triangle are about 26px tall.
        float mark = radius * 0.45f;
        if (status == STATUS_PLAYING) {
            // Each bar is 0.45 mark wide and stands 0.35 mark from the centre line, leaving a gap
            // of 0.7 mark between the two bars.
            float barWidth = mark * 0.45f;
            float gap = mark * 0.35f;
            canvas.drawRect(cx - gap - barWidth, cy - mark, cx - gap, cy + mark, markPaint);
            canvas.drawRect(cx + gap, cy - mark, cx + gap + barWidth, cy + mark, markPaint);
        } else {
            // The triangle sits a little right of centre so it looks centred.
            triangle.reset();
            // The triangle runs from 0.6 mark left of centre to its tip a full mark right of
            // centre, 1.6 mark wide in all.
            triangle.moveTo(cx - mark * 0.6f, cy - mark);
            triangle.lineTo(cx + mark, cy);
            triangle.lineTo(cx - mark * 0.6f, cy + mark);
            triangle.close();
            canvas.drawPath(triangle, markPaint);
        }
    }
}
