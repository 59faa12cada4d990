package com.dravator.basic.core.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls its text to the left at a steady speed, driven by the caller:
 * {@link #startMarquee()}, {@link #stopMarquee()} (pause) and {@link #resumeMarquee()}. In
 * {@link #SCROLL_FOREVER} mode the text comes back in from the right edge after leaving on the left;
 * in {@link #SCROLL_ONCE} mode it scrolls out once, returns to its start and reports the end.
 */
public class Marquee2TextView extends AppCompatTextView {

    public static final int SCROLL_FOREVER = 100;
    public static final int SCROLL_ONCE = 101;

    /** Scroll speed in dp per second. */
    private static final int SPEED_DP = 40;
    /** How long a text that fits stays before its marquee is reported ended. */
    private static final long FIT_HOLD_MILLIS = 3000L;

    private final Scroller scroller;
    private int scrollMode = SCROLL_FOREVER;
    private MarqueeListener marqueeListener;
    private boolean running;
    private boolean paused;
    private boolean pendingStart;
    private int pausedX;
    private int targetX;
    private final Runnable fitEnd = this::finishRound;

    public Marquee2TextView(Context context) {
        this(context, null);
    }

    public Marquee2TextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public Marquee2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void setOnMarqueeListener(MarqueeListener marqueeListener) {
        this.marqueeListener = marqueeListener;
    }

    /** Starts scrolling from the text's own start position; waits for the first layout if needed. */
    public void startMarquee() {
        removeCallbacks(fitEnd);
        scroller.abortAnimation();
        scrollTo(0, 0);
        targetX = 0;
        paused = false;
        if (getWidth() == 0) {
            pendingStart = true;
            return;
        }
        pendingStart = false;
        running = true;
        if (marqueeListener != null) {
            marqueeListener.onMarqueeStart();
        }
        if (textWidth() <= visibleWidth()) {
            // Nothing to scroll: the text stays a while, then the round is over.
            postDelayed(fitEnd, FIT_HOLD_MILLIS);
            return;
        }
        scrollFrom(0);
    }

    /** Pauses the scrolling where it is. */
    public void stopMarquee() {
        if (!running || paused) {
            return;
        }
        paused = true;
        pausedX = scroller.getCurrX();
        scroller.abortAnimation();
        scrollTo(pausedX, 0);
    }

    /** Goes on from where {@link #stopMarquee()} paused. */
    public void resumeMarquee() {
        if (!running || !paused) {
            return;
        }
        paused = false;
        scroll(pausedX, targetX);
    }

    private void scrollFrom(int startX) {
        targetX = textWidth();
        scroll(startX, targetX);
    }

    private void scroll(int startX, int endX) {
        int distance = endX - startX;
        float pxPerSecond = SPEED_DP * getResources().getDisplayMetrics().density;
        int duration = (int) (distance * 1000 / pxPerSecond);
        scroller.startScroll(startX, 0, distance, 0, Math.max(duration, 1));
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!running || paused) {
            return;
        }
        if (scroller.isFinished() && scroller.getCurrX() >= targetX && targetX > 0) {
            finishRound();
        }
    }

    private void finishRound() {
        if (!running) {
            return;
        }
        if (scrollMode == SCROLL_FOREVER && textWidth() > visibleWidth()) {
            // The text comes back in from the right edge.
            scrollFrom(-visibleWidth());
            return;
        }
        running = false;
        scroller.abortAnimation();
        scrollTo(0, 0);
        if (marqueeListener != null) {
            marqueeListener.onMarqueeEnd();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingStart && w > 0) {
            post(this::startMarquee);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(fitEnd);
        scroller.abortAnimation();
        running = false;
        super.onDetachedFromWindow();
    }

    private int visibleWidth() {
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private int textWidth() {
        CharSequence text = getText();
        return text == null ? 0 : (int) Math.ceil(getPaint().measureText(text, 0, text.length()));
    }

    /** Told when a marquee round starts and when it ends. */
    public interface MarqueeListener {
        void onMarqueeStart();

        void onMarqueeEnd();
    }
}
