/*
 * Circular spinner built on the base drawable, where both layers are arcs drawn inside arcBounds.
 * arcBounds is a square centered in the bounds and inset by half of the wider stroke. Static
 * progress draws a sweep that starts at angle 0. Animation turns the start angle each frame and
 * grows or shrinks the sweep by direction, changing color each time the sweep reaches its minimum.
 * The intrinsic size is clamped between the minSize and maxSize passed to the constructor.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseSpinnerDrawable {

    public static int DEFAULT_SIZE = 56;

    public int minSize = DEFAULT_SIZE;
    public int maxSize = DEFAULT_SIZE;
    public RectF arcBounds = new RectF();
    public float startAngle = 0.0f;
    public float sweepAngle = 0.0f;
    /**
     * Step, in degrees, added to sweepAngle on each frame; it starts at -3 and advance flips its
     * sign.
     */
    public int direction = -3;

    @Override
    public void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint) {
        canvas.drawArc(arcBounds, 0f, 360f, false, paint);
    }

    @Override
    public void drawForeground(@NonNull Canvas canvas, @NonNull Paint paint) {
        canvas.drawArc(arcBounds, startAngle, -sweepAngle, false, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Twice the wider stroke plus 10, then clamped to [minSize, maxSize]: with 4-pixel strokes
        // this is 18, which minSize 56 raises to 56.
        int size = (int) (Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) * 2 + 10);
        return Math.min(maxSize, Math.max(size, minSize));
    }

    @Override
    public int getIntrinsicWidth() {
        int size = (int) (Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) * 2 + 10);
        return Math.min(maxSize, Math.max(size, minSize));
    }

    @Override
    public void setSweep(float progress) {
        // Static progress always starts at angle 0, so progress 0.5 gives a sweep of 180 degrees.
        startAngle = 0;
        sweepAngle = progress * 360;
    }

    @Override
    public void advance() {
        // Turns 5 degrees per frame and wraps past 360.
        startAngle = startAngle + 5f;
        if (startAngle > 360f) {
            startAngle = startAngle - 360f;
        }

        // Above 255 the direction flips; below 3 the sweep is pinned to 3 for one frame, so the
        // sweep bounces between 3 and about 258 in steps of 3.
        if (sweepAngle > 255) {
            direction = -direction;
        } else if (sweepAngle < 3) {
            sweepAngle = 3;
            return;
        }

        // Reaching exactly 3 flips the direction and moves to the next color: with direction -3
        // the sweep runs 9, 6, 3 and then 6 in a new color.
        if (sweepAngle == 3) {
            direction = -direction;
            nextColor();
        }
        sweepAngle = sweepAngle + direction;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // All-zero bounds are ignored, so arcBounds keeps its previous value.
        if (bounds.left == 0 && bounds.top == 0 && bounds.right == 0 && bounds.bottom == 0) {
            return;
        }
        // 获取矩形中心点坐标
        int circleCenterX = bounds.centerX(); // 中心点x轴坐标
        int circleCenterY = bounds.centerY(); // 中心点y轴坐标

        //算出最大扇形半径，半径已扣除画笔宽度
        int height = Math.min(bounds.height(), bounds.width());//最大高度
        int pRadius = (int) Math.max(getProgressWidth(), getBackgroundWidth()); // 多余数值除2之后为 一个画笔厚度的一半

        //由于画笔加粗了，但是动画中没有用canvans取消边界，所以会被挤压，这里要扣除半个画笔的厚度
        int tick = (height >> 1) - (pRadius >> 1) - 1; //右移一就是除2, 然后多减1个像素，免得太过极限
        arcBounds.set(circleCenterX - tick, circleCenterY - tick, circleCenterX + tick, circleCenterY + tick);
    }

    /**
     * @param minSize 指定最小尺寸
     * @param maxSize 指定最大尺寸
     */
    public SpinnerDrawable(int minSize, int maxSize) {
        super();
        this.minSize = minSize;
        this.maxSize = maxSize;
    }
}
