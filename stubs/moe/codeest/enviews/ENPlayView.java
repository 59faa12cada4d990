// Stands in for moe.codeest.enviews.ENPlayView (not served): a play/pause button that animates between a play
// triangle and pause bars: play() shows the pause bars, pause() the triangle.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int currentState = STATE_PAUSE;
    private int duration = 1200;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float fraction;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Play: animate to the pause bars. */
    public void play() {
        if (currentState == STATE_PLAY) {
            return;
        }
        currentState = STATE_PLAY;
        animateTo(1f);
    }

    /** Pause: animate to the play triangle. */
    public void pause() {
        if (currentState == STATE_PAUSE) {
            return;
        }
        currentState = STATE_PAUSE;
        animateTo(0f);
    }

    private void animateTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        float left = cx - size / 2f;
        float top = cy - size / 2f;
        path.reset();
        // Left half: triangle's left part morphs into the left bar.
        float barW = size / 3f;
        float midTop = top + (size / 4f) * (1 - fraction);
        float midBottom = top + size - (size / 4f) * (1 - fraction);
        path.moveTo(left, top);
        path.lineTo(left + barW + (size / 2f - barW) * (1 - fraction), fraction > 0.5f ? top : midTop);
        path.lineTo(left + barW + (size / 2f - barW) * (1 - fraction), fraction > 0.5f ? top + size : midBottom);
        path.lineTo(left, top + size);
        path.close();
        // Right half: triangle's tip morphs into the right bar.
        float rightLeft = left + size - barW - (size / 2f - barW) * (1 - fraction) - (1 - fraction) * barW;
        path.moveTo(Math.max(rightLeft, left + size / 2f * (1 - fraction)), top + (size / 4f) * (1 - fraction));
        path.lineTo(left + size, top + (size / 2f) * (1 - fraction));
        path.lineTo(left + size, top + size - (size / 2f) * (1 - fraction));
        path.lineTo(Math.max(rightLeft, left + size / 2f * (1 - fraction)), top + size - (size / 4f) * (1 - fraction));
        path.close();
        canvas.drawPath(path, paint);
    }
}
