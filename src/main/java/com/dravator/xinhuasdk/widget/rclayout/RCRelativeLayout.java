/*
 * Clips a RelativeLayout's drawing to a shape kept in a RoundHelper. The helper reads the layout
 * attributes in the constructor and gets the new size on each size change. After the children are
 * dispatched inside a saved layer, the helper draws over them. When clipBackground is set, draw()
 * also clips the whole view, background included, to helper.path. The radius and stroke-colour
 * setters write into the helper's fields and then invalidate.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.roundcorner.RoundHelper;
import app.roundcorner.StrokeColorView;

/**
 * A RelativeLayout whose children (and, with clip_background, its background) are clipped to
 * rounded corners or a circle, with an optional stroke along the edge.
 */
public class RCRelativeLayout extends RelativeLayout implements StrokeColorView, RoundHelper.RoundedView {

    private final RoundHelper helper = new RoundHelper();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper reads attrs here, so clipBackground and the stroke settings are in place
        // before the first draw.
        helper.init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(this, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        if (helper.clipBackground) {
            int save = canvas.save();
            // The clip sits between save and restoreToCount, so it covers only this view's own
            // drawing and does not carry over to later drawing on the canvas.
            canvas.clipPath(helper.path);
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children and helper.draw both go into one offscreen layer limited to helper.bounds,
        // which is merged back at restoreToCount. helper.draw runs after super.dispatchDraw, so
        // its output lies on top of the children.
        int save = canvas.saveLayer(helper.bounds, null);
        super.dispatchDraw(canvas);
        helper.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable-state change, such as pressed or focused, so the helper can pick
        // the stroke colour for the new state.
        helper.updateStrokeColor(this);
    }

    private void refresh() {
        // While helper.bounds is null, the path rebuild is skipped, but the view is still
        // invalidated.
        if (helper.bounds != null) {
            helper.updatePath(this);
        }
        invalidate();
    }

    /** The same radius, in px, on all four corners. */
    public void setRadius(int radius) {
        // Every entry of cornerRadii gets the same value, however many entries the array has.
        for (int i = 0; i < helper.cornerRadii.length; i++) {
            helper.cornerRadii[i] = radius;
        }
        refresh();
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        helper.strokeColor = strokeColor;
        invalidate();
    }
}
