/*
 * A FrameLayout that measures itself as a square. It passes one of its two incoming measure specs
 * as both width and height to the normal FrameLayout measure. An XML attribute, read once at
 * construction, chooses which spec is used. Each constructor reads that attribute before the first
 * measure pass.
 */
package net.dravator.priralor.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;

public class SquareLayout extends FrameLayout {

    /**
     * 1 copies the width spec, 2 copies the height spec, and any other value uses the smaller
     * non-zero side.
     */
    public int accordTo;

    public SquareLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.priralor_SquareLayout, defStyleAttr, defStyleRes);
        // When the attribute is not set, the value is 3, which takes the automatic smaller-side
        // branch in onMeasure.
        accordTo = typedArray.getInt(R.styleable.priralor_SquareLayout_priralor_oscAccordTo, 3);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (accordTo == 1) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else if (accordTo == 2) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            // Each branch passes a whole spec, mode included, not just its size. For example,
            // width 800 and height 600 makes 800 > 600 true, so the height spec is used and the
            // result is 600 x 600.
            int specDimWidth = MeasureSpec.getSize(widthMeasureSpec);
            int specDimHeight = MeasureSpec.getSize(heightMeasureSpec);
            // A zero size on one side means that side gives no limit, so the other side is used.
            // This keeps the layout from collapsing to 0 x 0.
            if (specDimHeight == 0) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            } else if (specDimWidth == 0) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else if (specDimWidth > specDimHeight) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        }
    }

    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public SquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }
}
