/*
 * Draws and drives an on/off switch entirely on a canvas: a rounded track, an inner track in the
 * off color and a round white thumb with a shadow. All sizes come from viewWidth scaled by ratios
 * of BASE_SIZE and are fixed once in initView. Touches reach a GestureDetector for press and drag,
 * while onTouchEvent settles the thumb on release. draw() then reads the current alpha animation's
 * value as the thumb's progress (0 is off, 1 is on) and redraws until the animations end.
 * setChecked notifies the listener 200 ms later, matching the animation length.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatButton;

import com.dravator.basic.common.R;

public class MyToggleButton extends AppCompatButton implements GestureDetector.OnGestureListener {
    public Context context = null;

    /**
     * Passed through shadowColorCopy to drawThumb as the color of the thumb's shadow layer.
     */
    public static final int SHADOW_COLOR = Color.argb(0x33, 0x00, 0x00, 0x00);

    /**
     * Drawn over the whole track when the view is disabled, so it tints the thumb as well.
     */
    public static final int DISABLED_COLOR = Color.argb(0x66, 0x89, 0x89, 0x89);

    public final int shadowColor = Color.WHITE;

    /**
     * Static, so a color read from one view's attributes, or set through setColorBackLayerOn,
     * applies to every instance.
     */
    public static int onColor = Color.rgb(0x06, 0x94, 0xEB);

    public static int offColor = Color.rgb(0xE6, 0xE6, 0xE6);

    public static int redDelta = Math.abs(Color.red(onColor) - Color.red(offColor));

    public static int greenDelta = Math.abs(Color.green(onColor) - Color.green(offColor));

    public static int blueDelta = Math.abs(Color.blue(onColor) - Color.blue(offColor));

    public final int shadowColorCopy = SHADOW_COLOR;

    /**
     * Default width in pixels and the denominator of every ratio below; the ratios are computed
     * once, when the class loads.
     */
    public static int BASE_SIZE = 105;

    public static final float HEIGHT_RATIO = ((1.0f * 62) / BASE_SIZE);

    public static final float BORDER_RATIO = ((1.0f * 3) / BASE_SIZE);

    public static final float PADDING_RATIO = ((1.0f * 2) / BASE_SIZE);

    public static final float THUMB_MARGIN_RATIO = ((1.0f * 3) / BASE_SIZE);

    public static final float SHADOW_RADIUS_RATIO = ((1.0f * 8) / BASE_SIZE);

    public static final float SHADOW_DX_RATIO = ((1.0f * 5) / BASE_SIZE);

    public static final float SHADOW_DY_RATIO = ((1.0f * 5) / BASE_SIZE);

    public static final float EXTRA_RATIO = ((1.0f * 8) / BASE_SIZE);


    public final Paint paint = new Paint();

    public int viewWidth = 0;

    public int viewHeight = 0;

    public final RectF trackRect = new RectF();

    public final Path trackPath = new Path();

    /**
     * Track color for the current frame; updateThumbPosition sets it to onColor at progress 0.5 or
     * above and to offColor below that.
     */
    public int backColor = onColor;

    public final RectF innerRect = new RectF();

    public final Path innerPath = new Path();

    public float borderWidth = 0;

    private static final int ANIM_ON = 1;

    private static final int ANIM_OFF = 0;

    /**
     * Holds ANIM_ON, ANIM_OFF or -1, meaning no scale animation was requested; drawInnerTrack
     * hides the inner track while it is ANIM_OFF.
     */
    public int animationState = -1;

    /**
     * Grows the inner track from nothing to full size, pivoting on the middle of the rectangle it
     * is initialized with.
     */
    public final Animation scaleInAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    public final Animation scaleOutAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    public Animation currentAnimation = null;

    public final Transformation currentTransformation = new Transformation();

    public final RectF thumbRect = new RectF();

    public final Path thumbPath = new Path();

    public float minX = 0;

    public float maxX = 0;

    public float thumbPadding = 0;

    public float thumbMargin = 0;

    /**
     * Left edge of the thumb in view coordinates, kept between minX and maxX.
     */
    public float thumbX = 0;

    public float thumbY = 0;

    public float thumbRotation = 0;

    /**
     * X of the last touch that moved the thumb; onScroll measures the next move from here.
     */
    public float lastTouchX = 0;

    public boolean dragging = false;

    public boolean touchedThumb = false;

    public Animation alphaAnimation = null;

    public final Transformation alphaTransformation = new Transformation();

    public GestureDetector gestureDetector = null;

    public float shadowRadius = 0;

    public float shadowDx = 0;

    public float shadowDy = 0;

    public float extraSize = 0;

    public boolean checked = true;
    /**
     * Called through postDelayed, never directly from setChecked.
     */
    public OnCheckedChangeListener listener;

    public final int unusedCounter = 0;


    public MyToggleButton(Context context) {
        super(context);
        // No attributes are available here, so the width falls back to BASE_SIZE and the colors
        // keep their current static values.
        viewWidth = BASE_SIZE;
        initView(context);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.toggleButton);
        onColor = typedArray.getColor(R.styleable.toggleButton_on_color, onColor);
        offColor = typedArray.getColor(R.styleable.toggleButton_off_color, offColor);
        checked = typedArray.getBoolean(R.styleable.toggleButton_toggle, checked);
        // Index 0 of the styleable array is read as the width, and it falls back to BASE_SIZE. The
        // one-argument constructor uses BASE_SIZE as the width.
        viewWidth = typedArray.getDimensionPixelOffset(0, BASE_SIZE);

        // The deltas are recomputed because the attributes above may have changed the static
        // colors.
        redDelta = Math.abs(Color.red(onColor) - Color.red(offColor));
        greenDelta = Math.abs(Color.green(onColor) - Color.green(offColor));
        blueDelta = Math.abs(Color.blue(onColor) - Color.blue(offColor));

        initView(context);
    }


    private void initView(Context context) {
        paint.setAntiAlias(true);
        setFocusable(true);
        // This runs after the constructor has read the toggle attribute, so the view starts in
        // that state, checked by default.
        setChecked(checked);

        this.context = context.getApplicationContext();

        // With the default width of 105, this gives a height of about 62, a border of 3, a padding
        // of 2, a thumb margin of 3 and 8 pixels of extra size.
        viewHeight = (int) (viewWidth * HEIGHT_RATIO);
        borderWidth = (viewWidth * BORDER_RATIO);
        thumbPadding = (viewWidth * PADDING_RATIO);
        thumbMargin = (viewWidth * THUMB_MARGIN_RATIO);
        shadowRadius = (viewWidth * SHADOW_RADIUS_RATIO);
        shadowDx = (viewWidth * SHADOW_DX_RATIO);
        shadowDy = (viewWidth * SHADOW_DY_RATIO);
        extraSize = (viewWidth * EXTRA_RATIO);

        trackRect.set(0, 0, viewWidth, viewHeight);
        float trackRadius = trackRect.height() / 2;
        trackPath.addRoundRect(trackRect, trackRadius, trackRadius, Path.Direction.CW);

        innerRect.set(trackRect);
        innerRect.inset(borderWidth, borderWidth);
        float root = innerRect.height() / 2;
        innerPath.addRoundRect(innerRect, root, root, Path.Direction.CW);

        // The thumb is a circle as tall as the track less a margin above and below, so about 62 -
        // 6 = 56 for width 105.
        float t = viewHeight - (thumbMargin * 2);
        thumbRect.set(0, 0, t, t);
        float p = thumbRect.width();
        float q = p / 2;
        thumbPath.addRoundRect(thumbRect, q, q, Path.Direction.CW);
        minX = thumbPadding;
        // For width 105 the thumb travels from minX 2 to maxX 105 - 2 - 56 = 47.
        maxX = viewWidth - thumbPadding - thumbRect.width();

        if (isChecked()) {
            thumbX = maxX;
            thumbY = thumbMargin;
            thumbRotation = 90f;
            backColor = onColor;
        } else {
            thumbX = minX;
            thumbY = thumbMargin;
            thumbRotation = 0f;
            backColor = offColor;
        }

        // Uses the application context kept above, not the context passed in.
        gestureDetector = new GestureDetector(this.context, this);

        // software layer so the shadow layer is drawn
        try {
            Class[] c = {Integer.TYPE, Paint.class};
            View.class.getDeclaredMethod("setLayerType", c).invoke(this, 1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setClickable(true);

    }

    public void cancelAnimation() {
        if (currentAnimation != null) {
            currentAnimation.cancel();
            currentAnimation.reset();
            currentAnimation = null;
        }
    }

    /**
     * Returns true while the alpha animation is still running. Its alpha value is not a
     * transparency here but the thumb's progress from minX to maxX. When no animation runs, the
     * progress is the checked state, or the drag position while dragging. For example, thumbX 24.5
     * between 2 and 47 gives progress 0.5, which counts as on: the thumb is rotated 90 degrees and
     * the track turns onColor.
     */
    public final boolean updateThumbPosition(boolean checked, boolean pressed) {
        boolean animating = false;
        float animationPercent = 0;

        if (alphaAnimation != null && !alphaAnimation.hasEnded()) {
            long currentTime = SystemClock.uptimeMillis();
            animating = alphaAnimation.getTransformation(currentTime, alphaTransformation);
            animationPercent = alphaTransformation.getAlpha();
        } else {
            // Dropping the finished animation lets the release code in onTouchEvent start a new
            // one, because it checks for null.
            alphaAnimation = null;
            animationPercent = checked ? 1 : 0;
            if (dragging) {
                animationPercent = (thumbX - minX) / (maxX - minX);
            }
        }

        thumbX = (minX + ((maxX - minX) * animationPercent));
        thumbRotation = (animationPercent >= 0.5 ? 90f : 0);

        if (animationPercent >= 0.5) {
            backColor = onColor;
        } else {
            backColor = offColor;
        }
        return animating;
    }

    @Override
    public void draw(Canvas canvas) {
        // The button's own drawing comes first, and the switch is painted over it.
        super.draw(canvas);
        boolean checked = isChecked();
        boolean pressed = isPressed();
        boolean thumbAnimating = updateThumbPosition(checked, pressed);

        // The order matters: outer track, then inner track, then thumb, then the disabled overlay
        // over everything.
        drawTrackColor(canvas, backColor);

        boolean insideTrackAnimating = drawInnerTrack(canvas, checked, pressed, offColor);

        drawThumb(canvas, Color.WHITE, shadowColorCopy, thumbX, thumbY, thumbRotation);

        if (!isEnabled()) {
            drawTrackColor(canvas, DISABLED_COLOR);
        }

        // Each frame asks for another one until neither animation reports progress, which is what
        // moves the animations forward.
        if (thumbAnimating || insideTrackAnimating) {

            postInvalidate();
        }
    }

    /**
     * Takes ANIM_ON or ANIM_OFF and starts the matching scale animation on the inner track. The
     * same two Animation objects are reused, so they are initialized only when not already
     * initialized. The getParent() cast assumes the parent is a View.
     */
    public void startScaleAnimation(int to) {

        if (currentAnimation != null) {
            currentAnimation.cancel();
            currentAnimation = null;
        }

        animationState = to;
        currentAnimation = (to == ANIM_OFF) ? scaleOutAnimation : scaleInAnimation;

        if (!currentAnimation.isInitialized()) {
            currentAnimation.initialize((int) innerRect.width(), (int) innerRect.height(), ((View) getParent()).getWidth(),
                    ((View) getParent()).getHeight());
        }
        currentAnimation.setDuration(200);
        currentAnimation.start();

        invalidate();
    }

    public final void drawTrackColor(Canvas canvas, int color) {
        paint.setColor(color);

        canvas.drawPath(trackPath, paint);
    }

    /**
     * Returns true while the scale animation is running. A finished animation is reset and cleared
     * here. A running one scales the canvas through its matrix. The inner path is drawn when the
     * switch is off and not scaling out, or at any moment of an animation, so a scale-out still
     * shows the track shrinking.
     */
    public final boolean drawInnerTrack(Canvas canvas, boolean checked, boolean pressed, int backColor) {
        boolean animating = false;
        canvas.save();

        paint.setColor(backColor);
        if (currentAnimation != null) {
            if (currentAnimation.hasEnded()) {
                currentAnimation.reset();
                currentAnimation = null;
            } else {
                long currentTime = SystemClock.uptimeMillis();
                animating = currentAnimation.getTransformation(currentTime, currentTransformation);
                if (animating) {
                    canvas.concat(currentTransformation.getMatrix());
                }
            }
        }

        if ((!checked && animationState != ANIM_OFF) || animating) {
            canvas.drawPath(innerPath, paint);
        }

        // Restoring undoes the scale, so the thumb drawn next is not scaled.
        canvas.restore();
        return animating;
    }

    /**
     * The thumb path sits at the origin, so translating to (thumbx, thumby) places it, and the
     * rotation turns it about its own center.
     */
    public final void drawThumb(Canvas canvas, int color, int shadowColor, float thumbx, float thumby, float thumbRotation) {
        canvas.save();

        canvas.translate(thumbx, thumby);

        canvas.rotate(thumbRotation, thumbRect.width() / 2, thumbRect.height() / 2);

        paint.setColor(color);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawPath(thumbPath, paint);
        // The shadow is cleared so later fills with this shared paint draw no shadow.
        paint.setShadowLayer(0, 0, 0, 0);

        canvas.restore();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The progress animation always runs for 200 ms. postInvalidate starts the chain of frames in
     * draw() that reads it.
     */
    public final void startAlphaAnimation(float start, float end) {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
            alphaAnimation = null;
        }

        alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(200);
        alphaAnimation.start();

        postInvalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouchX = e.getX();

        setPressed(true);

        // The thumb hit area is shifted by thumbX and by its vertical offset, thumbMargin.
        RectF possibleThumbHitRect = new RectF(thumbRect);
        possibleThumbHitRect.offset(thumbX, thumbMargin);
        if (possibleThumbHitRect.contains(e.getX(), e.getY())) {
            touchedThumb = true;

            if (!isChecked()) {
                // Pressing the thumb while off shrinks the inner off-color track, which shows the
                // full track color behind it during the press.
                startScaleAnimation(ANIM_OFF);
            }
        }

        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        float dx = e2.getX();

        // Moves start only once the finger is more than 10 pixels from lastTouchX, and only if the
        // press began on the thumb. For example, with thumbX 2, lastTouchX 30 and a finger at 45,
        // the gap is 15, so thumbX becomes min(47, max(2, 17)) = 17.
        if (((int) Math.abs(dx - lastTouchX)) > 10 && touchedThumb) {
            thumbX = Math.min(maxX, Math.max(minX, thumbX + dx - lastTouchX));
            lastTouchX = dx;
            dragging = true;

            // A drag stops any scale animation on the inner track.
            cancelAnimation();
            invalidate();
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size from super is replaced with the base size plus extraSize in each direction,
        // which leaves room for the offset shadow, about 113 by 70 at width 105. The measure specs
        // are ignored.
        setMeasuredDimension((int) (viewWidth + extraSize), (int) (viewHeight + extraSize));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Release is handled below only when the detector has not consumed the event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Up and cancel always return true here, so they never reach the superclass. A release
        // that began off the thumb only clears the touch state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean pressed = isPressed();
                boolean checked = isChecked();
                if (dragging) {
                    // center is the midpoint of the travel, in the same coordinates as thumbX.
                    float center = minX + (maxX - minX) / 2;
                    // A release during a running progress animation changes nothing, because it is
                    // skipped.
                    if (alphaAnimation == null) {
                        float currentPercent = (thumbX - minX) / (maxX - minX);

                        if (thumbX > center) {
                            if (!checked) {
                                performClick();
                            }
                            if (currentPercent < 1.0f)
                                startAlphaAnimation(currentPercent, 1.0f);
                        } else {
                            if (checked) {
                                performClick();
                            }
                            if (currentPercent > 0.0f)
                                startAlphaAnimation(currentPercent, 0.0f);

                            // Settling off grows the inner off-color track back.
                            startScaleAnimation(ANIM_ON);
                        }
                    }
                } else if (touchedThumb) {
                    if (pressed) {
                        if (alphaAnimation == null) {
                            performClick();
                            // The animation runs from the side the thumb is on to the other side:
                            // 0 to 1 from the left edge, otherwise 1 to 0.
                            float targetPercent = (thumbX == minX) ? 0 : 1f;
                            startAlphaAnimation(targetPercent, 1f - targetPercent);
                        }
                    }

                    if (!isChecked()) {
                        startScaleAnimation(ANIM_ON);
                    }
                }

                dragging = false;
                touchedThumb = false;
                // Clearing animationState lets drawInnerTrack show the inner track again whenever
                // the switch is off.
                animationState = -1;
                setPressed(false);
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // The checked state flips before the superclass runs any click listener.
        toggle();

        return super.performClick();
    }

    /**
     * Does nothing if the state is unchanged. The listener runs 200 ms later and reads the state
     * at that time, so two toggles within 200 ms report the final value twice.
     */
    public void setChecked(boolean newChecked) {
        if (checked != newChecked) {
            checked = newChecked;
            if (listener != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.onCheckedChanged(MyToggleButton.this, checked);
                    }
                }, 200);
            }
            postInvalidate();
        }
    }

    public void setColorBackLayerOn(int color) {
        onColor = color;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyToggleButton toggleButton, boolean isChecked);
    }

}
