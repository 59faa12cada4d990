package com.dravator.basic.core.night;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The night-mode overlay laid over an activity's decor view. It is not clickable, so touches
 * pass through to the content below; its type lets the lifecycle callbacks tell the overlay
 * apart from the activity's own views.
 */
public class NightModeView extends View {

    public NightModeView(Context context) {
        super(context);
    }

    public NightModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
