/*
 * A pill-shaped text view with two follow states. setFollowed stores the flag, and render rebuilds
 * the selected state, text, text colour and background from it each time. The four protected
 * colour methods are the only styling hooks: a subclass changes colours by overriding them, while
 * text size, padding, minimum width and corner radius stay fixed here.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The follow button of media accounts: "+ 关注" on a filled pill while not followed, "已关注" on an
 * outlined pill once followed.
 */
public class FollowButton extends AppCompatTextView {

    protected static final String TEXT_FOLLOW = "+ 关注";
    protected static final String TEXT_FOLLOWED = "已关注";

    /**
     * Starts false, so a new button shows the not-followed look until setFollowed(true) is called.
     */
    private boolean followed;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int horizontal = dp(10);
        int vertical = dp(4);
        setPadding(horizontal, vertical, horizontal, vertical);
        setMinWidth(dp(56));
        // render runs during construction, so any overriding colour method is called before a
        // subclass's own fields are set and must not depend on them.
        render();
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        render();
    }

    private void render() {
        // Selected mirrors followed, so state-list drawables or colours set on this view can react
        // to it as well.
        setSelected(followed);
        setText(followed ? TEXT_FOLLOWED : TEXT_FOLLOW);
        setTextColor(followed ? followedTextColor() : followTextColor());
        // A fresh drawable is built on every call, so nothing from the previous state's fill or
        // stroke is carried over.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        if (followed) {
            background.setColor(Color.TRANSPARENT);
            // The max keeps the outline visible on low densities: at density 0.75, dp(0.5f) gives
            // (int)(0.375 + 0.5) = 0, which is raised to 1 pixel.
            background.setStroke(Math.max(1, dp(0.5f)), followedStrokeColor());
        } else {
            background.setColor(followFillColor());
        }
        setBackground(background);
    }

    /** Text colour while not followed. */
    protected int followTextColor() {
        return Color.WHITE;
    }

    /** Fill colour while not followed. */
    protected int followFillColor() {
        return Color.parseColor("#E5332A");
    }

    /** Text colour once followed. */
    protected int followedTextColor() {
        return Color.parseColor("#999999");
    }

    /** Outline colour once followed. */
    protected int followedStrokeColor() {
        return Color.parseColor("#CCCCCC");
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example, dp(14) at density 2.75 gives (int)(38.5 + 0.5)
        // = 39.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
