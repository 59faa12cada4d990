package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of {@link FJEditTextCount}: a multi-line edit box whose text starts at the top.
 */
public class InputText extends AppCompatEditText {

    public InputText(Context context) {
        this(context, null);
    }

    public InputText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
