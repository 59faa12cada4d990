/*
 * Base drawable for a stroked spinner that runs in two modes. In animation mode, a frame callback
 * calls advance and invalidates, and draw then queues the next frame 1000/60 = 16 ms later by
 * integer division. In static mode, setProgress clamps a fraction to [0, 1], stops the animation
 * and hands the value to setSweep. Subclasses supply the geometry and per-frame motion. This class
 * owns the two stroke paints, the color cycle used by nextColor, and the running flag that links
 * start, stop, draw and the callback.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseSpinnerDrawable extends Drawable implements Animatable {

    /**
     * On each tick while running, the subclass state advances and the drawable is invalidated, and
     * the resulting draw schedules the next tick; once stopped, the callback unschedules itself
     * and the loop ends.
     */
    public final Runnable frameCallback = new Runnable() {
        @Override
        public void run() {

            if (running) {
                advance();
                invalidateSelf();
            } else {
                unscheduleSelf(this);
            }
        }
    };

    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG), backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    /**
     * Colors are cycled by nextColor, and the first entry colors the progress paint at
     * construction.
     */
    public int[] colors = new int[]{0xCC000000, 0xFFFE7865, 0xFF842398};
    /**
     * Index of the color currently on progressPaint; setColors sets it to -1 so that nextColor
     * lands on 0.
     */
    public int colorIndex = 0;
    public float progress;

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final int saveCount = canvas.save();
        // The background is skipped when it is fully transparent or has zero stroke width.
        if (backgroundPaint.getColor() != Color.TRANSPARENT && backgroundPaint.getStrokeWidth() > 0) {
            drawBackground(canvas, backgroundPaint);
        }

        if (running) {
            if (progressPaint.getColor() != Color.TRANSPARENT && progressPaint.getStrokeWidth() > 0) {
                drawForeground(canvas, progressPaint);
            }
            // Queuing from draw keeps the animation going: every drawn frame schedules the next
            // one.
            scheduleSelf(frameCallback, SystemClock.uptimeMillis() + 1000 / 60);
        } else {
            // When stopped, the foreground appears only for a positive progress, so progress 0
            // draws the background alone.
            if (progress > 0 && progressPaint.getColor() != Color.TRANSPARENT && progressPaint.getStrokeWidth() > 0) {
                drawForeground(canvas, progressPaint);
            }
        }

        // Restoring to the saved count undoes any canvas changes a subclass made while drawing.
        canvas.restoreToCount(saveCount);
    }

    public float getBackgroundWidth() {
        return backgroundPaint.getStrokeWidth();
    }

    public int[] getColors() {
        return colors;
    }


    public float getProgressWidth() {
        return progressPaint.getStrokeWidth();
    }

    @Override
    public int getOpacity() {
        Paint foreground = progressPaint;
        // Only the progress paint's alpha decides the result: 0 gives TRANSPARENT and 255 gives
        // OPAQUE; any other alpha, or a transfer mode on either paint, gives TRANSLUCENT.
        if (backgroundPaint.getXfermode() == null && foreground.getXfermode() == null) {
            final int fA = Color.alpha(foreground.getColor());

            if (fA == 0) {
                return PixelFormat.TRANSPARENT;
            } else if (fA == 255) {
                return PixelFormat.OPAQUE;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }


    public int nextColor() {
        int[] colors = this.colors;
        // The index wraps around, so with three colors and colorIndex 2 the next index is 0; a
        // single color is simply reapplied and colorIndex is left unchanged.
        if (colors.length > 1) {
            int index = colorIndex + 1;
            if (index >= colors.length) index = 0;
            progressPaint.setColor(colors[index]);
            colorIndex = index;
        } else {
            progressPaint.setColor(colors[0]);
        }
        return progressPaint.getColor();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setBackgroundWidth(float width) {
        backgroundPaint.setStrokeWidth(width);
        // A new stroke width changes the inset a subclass computes in onBoundsChange, so the
        // current bounds are processed again.
        onBoundsChange(getBounds());
    }


    public void setColors(@Nullable int[] colors) {
        if (colors == null) return;
        this.colors = colors;
        // Resetting to -1 makes the following nextColor pick index 0 when there are several
        // colors, so the new cycle starts at its first color.
        colorIndex = -1;
        nextColor();
    }


    public void setProgressWidth(float width) {
        progressPaint.setStrokeWidth(width);
        onBoundsChange(getBounds());
    }

    /**
     * 设置进度
     *
     * @param progress [0, 1]
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            this.progress = 0;
        } else if (progress > 1) {
            this.progress = 1;
        } else {
            this.progress = progress;
        }
        // A set progress switches to static mode: stop cancels the animation before the sweep is
        // recomputed from the clamped value.
        stop();
        setSweep(this.progress);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied to the progress paint only; the background keeps its own alpha.
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        Paint background = backgroundPaint;

        boolean invalidate = false;
        // Identity comparisons skip the invalidation when the same filter is set again.
        if (background.getColorFilter() != colorFilter) {
            background.setColorFilter(colorFilter);
            invalidate = true;
        }
        Paint foreground = progressPaint;
        if (foreground.getColorFilter() != colorFilter) {
            foreground.setColorFilter(colorFilter);
            invalidate = true;
        }

        if (invalidate) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        // The guard keeps repeated start calls from queuing extra frame callbacks.
        if (!running) {
            running = true;
            scheduleSelf(frameCallback, SystemClock.uptimeMillis() + 1000 / 60);
        }
    }

    @Override
    public void stop() {
        if (running) {
            running = false;
            unscheduleSelf(frameCallback);
            // Invalidating lets the next draw take the static branch.
            invalidateSelf();
        }
    }

    public abstract void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint);

    public abstract void drawForeground(@NonNull Canvas canvas, @NonNull Paint paint);

    @Override
    public abstract int getIntrinsicHeight();

    @Override
    public abstract int getIntrinsicWidth();

    public float getProgress() {
        return progress;
    }


    // progress [0, 1]
    public abstract void setSweep(float progress);

    public abstract void advance();

    public BaseSpinnerDrawable() {
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        // Both strokes start 4 pixels wide; the background begins as a translucent black, and the
        // progress paint begins with the first color.
        backgroundPaint.setStrokeWidth(4 * 1.0f);
        backgroundPaint.setColor(0x32000000);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(4 * 1.0f);
        progressPaint.setColor(colors[0]);
    }
}
