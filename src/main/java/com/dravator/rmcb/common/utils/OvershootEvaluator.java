/*
 * TypeEvaluator that eases a Float animation from start to end, briefly overshooting the end
 * before settling; easeOut needs a non-zero duration from setDuration.
 */
package com.dravator.rmcb.common.utils;

import android.animation.TypeEvaluator;

public class OvershootEvaluator implements TypeEvaluator<Float>{

    public final float overshoot = 1.70158f;
    public float duration=0;

    public Float easeOut(float time, float start, float end, float duration) {
        return end * ((time = time / duration - 1) * time * ((overshoot + 1) * time + overshoot) + 1) + start;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float timePassed = fraction * duration;
        // At fraction 1, time/duration - 1 is 0, so the result is exactly endValue.
        Float result = easeOut(timePassed, startValue, endValue - startValue, duration);
        return result;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
