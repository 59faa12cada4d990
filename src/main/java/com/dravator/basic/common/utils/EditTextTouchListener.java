package com.dravator.basic.common.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a scrollable EditText scroll its own text by keeping the parent
 * from intercepting the touch until the finger is lifted.
 */
public class EditTextTouchListener implements View.OnTouchListener {
    public EditText editText;

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == this.editText.getId() && this.canEditTextScroll(this.editText)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // The parent may intercept again once the finger lifts.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // Returning false lets the EditText still handle the touch itself.
        return false;
    }

    public final boolean canEditTextScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Content height minus visible text height. For example, 600 px of text in a 200 px view
        // with 20 px padding top and bottom gives 440.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        } else {
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }
}
