/*
 * Each addHeart adds a HeartView child and builds a cubic curve from the bottom centre to a random
 * x at the top. It then runs a 3-second animator that moves the child along the curve using
 * PathMeasure. Every frame sets the heart's translation, scale and alpha, and the end listener
 * removes the child again. Hearts share nothing but the Random, so many can fly at once.
 */
package com.dravator.basic.common.widget.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * The praise hearts of the live room: each {@link #addHeart()} sends a heart of a random colour up
 * from the bottom centre along a random curve; it grows in, fades out near the top and is removed.
 */
public class HeartLayout extends FrameLayout {

    private static final int[] COLORS = {
            Color.parseColor("#FF4F6D"), Color.parseColor("#FF9F2E"), Color.parseColor("#FFD23C"),
            Color.parseColor("#4CD964"), Color.parseColor("#5AC8FA"), Color.parseColor("#AF52DE")};
    private static final long DURATION = 3000L;

    private final Random random = new Random();
    private final int heartSize;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) (28 * getResources().getDisplayMetrics().density + 0.5f);
        // Hearts that are scaled or fading near the edges are drawn without being cut off by this
        // layout's bounds.
        setClipChildren(false);
    }

    public void addHeart() {
        // Before layout there is no area to fly in, so the call does nothing.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        // The child sits at the top-left corner and is placed only by translation, so the path
        // points give the heart's top-left corner.
        addView(heart, new LayoutParams(heartSize, heartSize));

        // Centres the heart horizontally, with its bottom edge on the layout's bottom edge.
        float startX = (getWidth() - heartSize) / 2f;
        float startY = getHeight() - heartSize;
        Path path = new Path();
        path.moveTo(startX, startY);
        // Keeping x below width minus heartSize ensures the heart ends fully inside horizontally.
        // The two control points are drawn from the same range.
        float endX = random.nextFloat() * (getWidth() - heartSize);
        float c1x = random.nextFloat() * (getWidth() - heartSize);
        float c2x = random.nextFloat() * (getWidth() - heartSize);
        // The control points at two thirds and one third of the height give each heart its own
        // random curve up to y = 0.
        path.cubicTo(c1x, startY * 0.66f, c2x, startY * 0.33f, endX, 0);
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float[] point = new float[2];

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // The eased fraction picks a distance along the curve, so the heart starts and ends
            // slowly.
            measure.getPosTan(length * fraction, point, null);
            heart.setTranslationX(point[0]);
            heart.setTranslationY(point[1]);
            // Grows in over the first tenth, fades over the last third.
            float scale = Math.min(1f, 0.3f + fraction * 7f);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            // The heart stays opaque until 0.66, then fades linearly. For example, fraction 0.8
            // gives 0.6, and the alpha reaches 0 at the end.
            heart.setAlpha(fraction < 0.66f ? 1f : (1f - fraction) * 3f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the finished heart keeps the layout from filling up with spent
                // children.
                removeView(heart);
            }
        });
        animator.start();
    }

    /** One heart, drawn as a path in its colour. */
    private static final class HeartView extends View {
        /**
         * The shape is rebuilt on each draw from the current size. It is made of four cubic
         * curves, mirrored about w/2, with the point at 0.9h and the notch at 0.28h.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path heart = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            heart.reset();
            heart.moveTo(w / 2f, h * 0.9f);
            heart.cubicTo(w * 0.1f, h * 0.6f, 0, h * 0.25f, w * 0.25f, h * 0.12f);
            heart.cubicTo(w * 0.38f, h * 0.05f, w * 0.48f, h * 0.15f, w / 2f, h * 0.28f);
            heart.cubicTo(w * 0.52f, h * 0.15f, w * 0.62f, h * 0.05f, w * 0.75f, h * 0.12f);
            heart.cubicTo(w, h * 0.25f, w * 0.9f, h * 0.6f, w / 2f, h * 0.9f);
            heart.close();
            canvas.drawPath(heart, paint);
        }
    }
}
