/*
 * Maps a numeric easing type to a new Android Interpolator, with a fresh instance on each call.
 * Types 1 to 9 choose built-in interpolators, and any other value, including 0 and negatives,
 * falls back to a quintic ease-out.
 */
package app.pager;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class InterpolatorFactory {

    //缓动曲线
    public static Interpolator createInterpolator(int type) {
        Interpolator interpolator;
        switch (type) {
            case 1 :
                interpolator =  new LinearInterpolator(); //线性动画
                break;
            case 2:
                interpolator =  new DecelerateInterpolator(); //减速动画 先快，后慢
                break;
            case 3 :
                interpolator =  new AccelerateInterpolator();//加速动画,先慢后快
                break;
            case 4 :
                interpolator =  new AccelerateDecelerateInterpolator();//先加速后减速，中间最快
                break;
            case 5 :
                interpolator =  new AnticipateInterpolator();//先向后，再向前
                break;
            case 6:
                interpolator =  new AnticipateOvershootInterpolator();//先向后，再向前超过终点，最后回到终点
                break;
            case 7:
                interpolator = new BounceInterpolator();//弹跳 到达终点后回弹
                break;
            case 8 :
                interpolator =  new CycleInterpolator(1f);//按正弦曲线循环一次
                break;
            case 9 :
                interpolator =   new OvershootInterpolator();//超过终点后再回到终点
                break;
            default :
                // A lambda fits here because Interpolator has a single getInterpolation(float)
                // method.
                interpolator = input -> easeOutQuint(input);
        }

        return interpolator;
    }

    /**
     * Computes (t - 1)^5 + 1: 0 maps to 0 and 1 maps to 1, while 0.5 already gives 1 - 0.03125 =
     * 0.96875, so motion is fast at first and slows sharply at the end.
     */
    public static float easeOutQuint(float input) {
        // Shifting the input to [-1, 0] puts the flat part of the fifth power at the end of the
        // animation.
        input -= 1.0f;
        return input * input * input * input * input + 1.0f;
    }
}
