package com.dravator.xinhuasdk.widget.load;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning circle of the empty, loading and error layouts: an indeterminate progress bar that
 * turns while it is shown.
 */
public class Loading extends ProgressBar {

    public Loading(Context context) {
        this(context, null);
    }

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
