package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The follow button on dark backgrounds (video lists): the same states as {@link FollowButton}, with
 * light outlines and texts.
 */
public class FollowDarkButton extends FollowButton {

    public FollowDarkButton(Context context) {
        super(context);
    }

    public FollowDarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowDarkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int followedTextColor() {
        return Color.parseColor("#99FFFFFF");
    }

    @Override
    protected int followedStrokeColor() {
        return Color.parseColor("#66FFFFFF");
    }
}
