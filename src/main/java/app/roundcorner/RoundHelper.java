/*
 * Shared helper for views with rounded corners or a circular shape, plus an optional stroke. init
 * reads the styled attributes into per-corner radii, stroke and ratio fields, and creates the
 * drawing objects. onSizeChanged must follow init, because it stores the size and builds the shape
 * path. draw then uses that path to paint the stroke and erase everything outside the shape.
 * updateStrokeColor picks the stroke colour for the view's current state when the view implements
 * StrokeColorView.
 */
package app.roundcorner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.dravator.basic.common.R;

import java.util.ArrayList;

public class RoundHelper {
    public boolean clipBackground;
    /**
     * Each corner takes two equal entries, the x radius then the y radius, in the layout that
     * Path.addRoundRect expects.
     */
    public float[] cornerRadii = new float[8];//左上，右上，右下，左下
    public boolean roundAsCircle = false;

    public int strokeWidth;
    public int strokeColor;
    public ColorStateList strokeColorStates;
    public int defaultStrokeColor;
    public RectF bounds;
    public Paint paint;
    public Path path;
    public Region clipRegion;
    public boolean hasStroke;
    public int widthRatio, heightRatio;

    public void updateStrokeColor(View view) {
        if (view instanceof StrokeColorView) {
            // This list rebuilds the view's drawable state by hand: each flag the view currently
            // has adds its matching state attribute.
            ArrayList<Integer> stateList = new ArrayList<>();
            if (view instanceof Checkable) {
                Checkable checkable = (Checkable) view;
                stateList.add(android.R.attr.state_checkable);
                if (checkable.isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }
            // Only a stateful list changes the colour. A single-colour list, or no list at all,
            // leaves the stroke colour as it is. A state set with no match falls back to the
            // default colour.
            if (strokeColorStates != null && strokeColorStates.isStateful()) {
                int[] stateSet = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    stateSet[i] = stateList.get(i);
                }
                int color = strokeColorStates.getColorForState(stateSet, defaultStrokeColor);
                ((StrokeColorView) view).setStrokeColor(color);
            }
        }
    }

    public void init(Context context, AttributeSet attrs) {
        int rc = 0;
        int topLeftRc = 0, topRightRc = 0, bottomLeftRc = 0, bottomRightRc = 0;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RCAttrsCommon);
        roundAsCircle = array.getBoolean(R.styleable.RCAttrsCommon_round_as_circle, false);
        strokeColorStates = array.getColorStateList(R.styleable.RCAttrsCommon_stroke_color);
        // The list's default colour seeds both the current stroke colour and the fallback stroke
        // colour.
        if (strokeColorStates != null) {
            strokeColor = strokeColorStates.getDefaultColor();
            defaultStrokeColor = strokeColorStates.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_stroke_width, 0);
        clipBackground = array.getBoolean(R.styleable.RCAttrsCommon_clip_background, false);
        rc = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_round_corner, 0);
        // Each corner attribute falls back to the shared corner radius. For example, round_corner
        // 8px with only top_left set to 0 rounds every corner except the top left.
        topLeftRc = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_round_corner_top_left, rc);
        topRightRc = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_round_corner_top_right, rc);
        bottomLeftRc = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_round_corner_bottom_left, rc);
        bottomRightRc = array.getDimensionPixelSize(R.styleable.RCAttrsCommon_round_corner_bottom_right, rc);
        widthRatio = array.getInteger(R.styleable.RCAttrsCommon_width_ratio, 0);
        heightRatio = array.getInteger(R.styleable.RCAttrsCommon_height_ratio, 0);
        // Recycling comes after the last read, because every value used later has already been
        // copied into fields.
        array.recycle();
        cornerRadii[0] = topLeftRc;
        cornerRadii[1] = topLeftRc;
        cornerRadii[2] = topRightRc;
        cornerRadii[3] = topRightRc;
        cornerRadii[4] = bottomRightRc;
        cornerRadii[5] = bottomRightRc;
        cornerRadii[6] = bottomLeftRc;
        cornerRadii[7] = bottomLeftRc;
        bounds = new RectF();
        path = new Path();
        clipRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }


    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            // A stroke is centred on the path, so doubling the width puts strokeWidth pixels
            // inside the shape. The DST_OUT pass first erases that band, and the next pass paints
            // it in the stroke colour. For example, width 4 draws an 8 pixel band, 4 pixels of it
            // inside the shape.
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            // go back to default mode and draw the stroke
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Up to API 27, the path itself is drawn with DST_IN, keeping content only inside the
        // shape. Later versions build the full rectangle minus the shape and erase that with
        // DST_OUT, which leaves the same area visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path outerPath = new Path();
            // The outer rectangle spans the full view size stored in bounds, not the padded border
            // rectangle.
            outerPath.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            outerPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(outerPath, paint);
        }
    }

    public void onSizeChanged(View view, int w, int h) {
        bounds.set(0, 0, w, h);
        updatePath(view);
    }

    public void updatePath(View view) {
        final int w = (int) bounds.width();
        final int h = (int) bounds.height();
        final RectF borderRect = new RectF();
        // The shape is inset by the view's padding, so the padding becomes part of the area
        // outside the shape that draw erases.
        borderRect.left = view.getPaddingLeft();
        borderRect.top = view.getPaddingTop();
        borderRect.right = w - view.getPaddingRight();
        borderRect.bottom = h - view.getPaddingBottom();
        path.reset();
        if (roundAsCircle) {
            // The circle radius is half the shorter side of the padded rectangle, centred on the
            // centre of the whole view. For example, a 200 by 120 padded rectangle gives a radius
            // of 60.
            float outerRadius = borderRect.width() >= borderRect.height() ? borderRect.height() / 2 : borderRect.width() / 2;
            final PointF center = new PointF(w / 2, h / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                path.addCircle(center.x, center.y, outerRadius, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(w, h);

            } else {
                path.moveTo(borderRect.left, center.y - outerRadius);
                path.addCircle(center.x, center.y - outerRadius + outerRadius, outerRadius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(borderRect, cornerRadii, Path.Direction.CW);
        }
        Region borderRegion = new Region((int) borderRect.left, (int) borderRect.top, (int) borderRect.right, (int) borderRect.bottom);
        // clipRegion holds the shape as a Region limited to the padded rectangle, and it is
        // rebuilt on every path update.
        clipRegion.setPath(path, borderRegion);
    }

    public interface RoundedView {
    }
}
