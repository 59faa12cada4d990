/*
 * Keeps one line of text inside the view's width by lowering its pixel size from a remembered
 * maximum. maxTextSize holds the size last set from outside, in the constructor or through
 * setTextSize. refit measures the text with a copy of the view's paint and steps down 1px at a
 * time until the text fits or the size reaches 8sp. refit runs on each text change, on each width
 * change and after setTextSize. It calls super.setTextSize, so shrinking never overwrites
 * maxTextSize.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text size until the text fits the width (down to a
 * minimum), instead of cutting it off.
 */
public class AdjustTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AdjustTextView(Context context) {
        this(context, null);
    }

    public AdjustTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AdjustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size given by the style or XML becomes the ceiling that refit shrinks from.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Records the new size as the ceiling before refitting, so a later, wider text can grow
        // back up to it.
        maxTextSize = getTextSize();
        refit(getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes cannot change whether the text fits, so they skip refit.
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int viewWidth) {
        // Compound padding includes the drawables, so only the width truly left for the text is
        // used.
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout the width is 0, so this returns. onSizeChanged refits once a real width
        // arrives.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        float size = maxTextSize;
        // Trial sizes are set on a copy, so measuring never changes the size the view is drawing
        // with.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Example with max 48px, min 8sp at density 3 (24px) and 500px free: if the text measures
        // about 600px at 48px, the size drops a pixel at a time to about 40px. Text still too wide
        // at 24px stays there and is cut off.
        while (size > min && measurePaint.measureText(text) > available) {
            size -= 1f;
            measurePaint.setTextSize(size);
        }
        // Skipping an unchanged size avoids a needless relayout on every keystroke.
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
