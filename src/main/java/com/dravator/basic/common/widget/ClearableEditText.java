/*
 * Keeps the end compound drawable in step with focus and text, setting it to the clear icon or to
 * null. An ACTION_UP inside the end icon's area counts as a clear tap.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus and text. Tapping the
 * button empties the field and tells the OnEditTextClearListener.
 */
public class ClearableEditText extends AppCompatEditText {

    public interface OnEditTextClearListener {
        void onClear();
    }

    private Drawable clearDrawable;
    private OnEditTextClearListener clearListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative array is the end drawable. One given in the layout becomes the
        // clear icon; otherwise the system clear icon is used.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // Either icon is made square at 1.2 times the text size: 42 px text gives a 50 px
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    public void setOnEditTextClearListener(OnEditTextClearListener listener) {
        this.clearListener = listener;
    }

    private void updateClearIcon() {
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the icon is hidden the end slot is null, so touches go straight to normal
        // handling.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int width = end.getBounds().width() + getCompoundDrawablePadding();
            // The hit zone is the icon width plus the drawable padding, measured in from the
            // padded edge. With a 600 px view, end padding 20, icon 50 and padding 10, a
            // left-to-right layout needs x of at least 520; right-to-left uses the start edge.
            boolean onIcon = rtl ? event.getX() <= getPaddingStart() + width
                    : event.getX() >= getWidth() - getPaddingEnd() - width;
            if (onIcon) {
                // Emptying the text fires afterTextChanged, which hides the icon.
                setText("");
                if (clearListener != null) {
                    clearListener.onClear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
