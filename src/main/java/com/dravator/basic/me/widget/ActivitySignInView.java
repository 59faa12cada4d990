package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sign-in entry of the personal centre's activities, placed under the user name in the "me"
 * page layouts (fragment_me, fragment_me_jx_ykb); the page fills it with its own content.
 */
public class ActivitySignInView extends FrameLayout {

    public ActivitySignInView(Context context) {
        super(context);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivitySignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
