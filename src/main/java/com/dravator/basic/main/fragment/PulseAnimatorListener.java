/*
 * Pauses an animator each time it repeats. For the infinite reversing slide that MainPZHFragment
 * starts on its floating view, this means the view stops after the first leg and stays shifted.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PulseAnimatorListener extends AnimatorListenerAdapter {
    private final MainPZHFragment owner;

    public PulseAnimatorListener(MainPZHFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        animation.pause();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
