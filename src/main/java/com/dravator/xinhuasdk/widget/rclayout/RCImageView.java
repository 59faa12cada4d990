/*
 * Clips an ImageView to rounded corners or a circle through RoundHelper. The helper reads the
 * attributes at construction and receives each new size. It draws over an offscreen layer that
 * holds either the whole view or only its picture, depending on clipBackground. The shape setters
 * change the helper's fields, rebuild its path once a size is known, and redraw.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.roundcorner.RoundHelper;
import app.roundcorner.StrokeColorView;

/**
 * An ImageView whose picture is clipped to rounded corners (each corner on its own) or to a
 * circle, with an optional stroke along the edge. With width_ratio and height_ratio set, the
 * height follows the measured width.
 */
public class RCImageView extends AppCompatImageView implements StrokeColorView, RoundHelper.RoundedView {

    private final RoundHelper helper = new RoundHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured height with one derived from the width: width 300 with ratios 4:3
        // gives a height of 225.
        if (helper.widthRatio > 0 && helper.heightRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * helper.heightRatio / helper.widthRatio);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(this, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        if (helper.clipBackground) {
            // With clipBackground, the background and the picture both go into one layer that
            // helper.draw works on. restoreToCount merges that layer back.
            int save = canvas.saveLayer(helper.bounds, null);
            super.draw(canvas);
            helper.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer was already opened in draw(), so it is not opened a second time here.
        if (helper.clipBackground) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(helper.bounds, null);
        super.onDraw(canvas);
        helper.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Lets the helper pick the stroke colour for the view's new state, such as pressed.
        helper.updateStrokeColor(this);
    }

    /**
     * cornerRadii holds two values per corner, starting at 0 for top-left, 2 for top-right, 4 for
     * bottom-right and 6 for bottom-left. Both values of the pair are set.
     */
    private void setCorner(int index, int radius) {
        helper.cornerRadii[index] = radius;
        helper.cornerRadii[index + 1] = radius;
        refresh();
    }

    private void refresh() {
        // Before the first size, bounds is null, so only the stored radii change here.
        if (helper.bounds != null) {
            helper.updatePath(this);
        }
        invalidate();
    }

    /** The same radius, in px, on all four corners. */
    public void setRadius(int radius) {
        for (int i = 0; i < helper.cornerRadii.length; i++) {
            helper.cornerRadii[i] = radius;
        }
        refresh();
    }

    public void setTopLeftRadius(int radius) {
        setCorner(0, radius);
    }

    public void setTopRightRadius(int radius) {
        setCorner(2, radius);
    }

    public void setBottomRightRadius(int radius) {
        setCorner(4, radius);
    }

    public void setBottomLeftRadius(int radius) {
        setCorner(6, radius);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        helper.roundAsCircle = roundAsCircle;
        refresh();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Stroke changes only redraw and do not rebuild the path.
        helper.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        helper.strokeColor = strokeColor;
        invalidate();
    }
}
