package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title bar button: its icon (a compound drawable) beside its text, centred and tappable.
 */
public class ImgBtnWithTxt extends AppCompatTextView {

    public ImgBtnWithTxt(Context context) {
        this(context, null);
    }

    public ImgBtnWithTxt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
