package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Holds the floating news item of the HuiZhou home page at its slid-out place: the animation
 * pauses when it would turn back, and a tap on the item resumes it (MainHuiZhouFragment).
 */
public class FloatAnimatorListener extends AnimatorListenerAdapter {
    private final MainHuiZhouFragment owner;

    public FloatAnimatorListener(MainHuiZhouFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        animation.pause();
    }
}
