// Stands in for moe.codeest.enviews.ENDownloadView (not served): the player's loading indicator, a ring that
// spins while loading; getCurrentState() is 0 before start.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentState = STATE_PRE;
    private float angle;
    private ValueAnimator animator;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Starts the spinning. */
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        currentState = STATE_DOWNLOADING;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops and returns to the state before start. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        angle = 0;
        currentState = STATE_PRE;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        // Draws only a ring: a 270-degree arc that turns while downloading and a full circle
        // otherwise. The library's ENDownloadView draws its own arrow-and-progress animation and
        // moves through more states.
        canvas.drawArc(oval, angle - 90, currentState == STATE_DOWNLOADING ? 270 : 360, false, paint);
    }
}
