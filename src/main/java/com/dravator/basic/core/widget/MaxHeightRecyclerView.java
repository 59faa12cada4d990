/*
 * A RecyclerView whose height can be capped by a maxHeight layout attribute. When the cap is
 * positive, measurement passes it as an AT_MOST height spec, so the list wraps its content up to
 * the cap and stops growing there.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Maximum height this view should be, regardless of its content's size
     */
    private int maxHeight;


    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The default is the current field value, 0, so an absent attribute means no cap. The
        // single-argument constructor skips this read and also leaves 0.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is replaced, not combined: a parent offering exactly 500px with
        // maxHeight 300px still measures at most 300px.
        int newMeasurementSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, newMeasurementSpec);

    }


}
