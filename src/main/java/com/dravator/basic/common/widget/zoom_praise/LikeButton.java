/*
 * Builds a vertical layout in code, with a 36dp heart image over a white count text. liked holds
 * the state. A tap flips it, swaps the image, zooms the image only when becoming liked, and then
 * calls the listener. setLiked and the drawable setters only update the image, without zoom or
 * listener. While a drawable id is still 0, updateIcon leaves the current image alone.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * The praise button of the vertical video page: a heart with the praise count under it. A tap
 * toggles the praised state, swaps the heart and, when praising, zooms the heart out and back; the
 * listener hears about every toggle.
 */
public class LikeButton extends LinearLayout {

    private static final long ZOOM_DURATION = 300L;

    private final ImageView iconView;
    private final TextView countView;
    private int likeDrawableRes;
    private int unlikeDrawableRes;
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int iconSize = (int) (36 * density + 0.5f);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        countView = new TextView(context);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countView.setGravity(Gravity.CENTER);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.topMargin = (int) (2 * density + 0.5f);
        addView(countView, countParams);
        setClickable(true);
        // The toggle is wired as the click listener here. Calling setOnClickListener from outside
        // would replace it.
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        liked = !liked;
        updateIcon();
        if (liked) {
            // Only liking zooms. Un-liking just swaps the image.
            zoom();
        }
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
    }

    private void zoom() {
        // The scale is set before the animator starts so no frame shows the heart at full size
        // first.
        iconView.setScaleX(0.6f);
        iconView.setScaleY(0.6f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(iconView, SCALE_X, 0.6f, 1f),
                ObjectAnimator.ofFloat(iconView, SCALE_Y, 0.6f, 1f));
        set.setDuration(ZOOM_DURATION);
        // A tension of 3 makes the heart grow past full size and settle back at 1.
        set.setInterpolator(new OvershootInterpolator(3f));
        set.start();
    }

    private void updateIcon() {
        int res = liked ? likeDrawableRes : unlikeDrawableRes;
        // 0 means no drawable has been set for this state, so the current image stays.
        if (res != 0) {
            iconView.setImageResource(res);
        }
    }

    /** Sets the praised state without telling the listener. */
    public void setLiked(boolean liked) {
        // The image is updated without zoom and without a listener call, as suits showing a state
        // loaded from the server.
        this.liked = liked;
        updateIcon();
    }

    public void setLikeDrawableRes(@DrawableRes int likeDrawableRes) {
        this.likeDrawableRes = likeDrawableRes;
        // Each setter refreshes the image at once, so the order of setLiked and the drawable
        // setters makes no difference.
        updateIcon();
    }

    public void setUnlikeDrawableRes(@DrawableRes int unlikeDrawableRes) {
        this.unlikeDrawableRes = unlikeDrawableRes;
        updateIcon();
    }

    /** The text under the heart, the formatted praise count. */
    public void setText(CharSequence text) {
        countView.setText(text);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /** Told when a tap praises or un-praises. */
    public interface OnLikeListener {
        void liked(LikeButton likeButton);

        void unLiked(LikeButton likeButton);
    }
}
