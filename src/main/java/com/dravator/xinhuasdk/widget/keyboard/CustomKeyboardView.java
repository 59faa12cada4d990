package com.dravator.xinhuasdk.widget.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The key board drawn in the keyboard popup (the platform's KeyboardView: keys laid out from a
 * keyboard definition, taps reported to its listener).
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
