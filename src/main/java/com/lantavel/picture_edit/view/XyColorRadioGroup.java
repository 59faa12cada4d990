package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A row of colour choices: each radio button's background colour is the colour it stands for.
 */
public class XyColorRadioGroup extends RadioGroup {

    public XyColorRadioGroup(Context context) {
        super(context);
    }

    public XyColorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The checked button's colour; white while none is checked. */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        Drawable background = checked == null ? null : checked.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return Color.WHITE;
    }
}
