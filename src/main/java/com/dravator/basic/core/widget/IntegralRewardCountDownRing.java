/*
 * A custom View that draws a countdown ring: a filled center disc, a full track circle, a progress
 * arc growing clockwise from the top, the remaining seconds with an "s" unit in the middle, and a
 * pill-shaped reward label overlapping the ring's lower edge. start() posts a Runnable on a
 * main-looper Handler that adds a fixed step to progress (0 to 100) every 16 ms and calls
 * postInvalidate. onDraw derives everything it shows from progress and durationSeconds. When
 * progress reaches 100 it is clamped, stop() runs and then the end listener is called. pause() and
 * resume() act only while running: pause removes the pending tick and keeps progress, and resume
 * posts a fresh tick whose step is recomputed from what is left.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class IntegralRewardCountDownRing extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);      // 外描边
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);   // 进度
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);   // 中心区域
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);      // 中心倒计时文字
    private final Paint rewardBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);   // 底部奖励底
    private final Paint rewardTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 底部奖励文字

    private final RectF arcBounds = new RectF();
    private final Rect textBounds = new Rect();

    private int durationSeconds = 10;   // 倒计时总秒数
    private float progress = 0f;        // 进度（0~100）
    private boolean running = false;

    /**
     * Bound to the main looper, so every tick runs on the UI thread no matter which thread calls
     * start().
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the currently scheduled tick so stop() and pause() can remove it; start() and resume()
     * replace it with a new Runnable.
     */
    private Runnable tickTask;
    private String rewardText = "奖励+2";
    private OnEndListener endListener;
    private int measuredWidth = 0;      // 实际测量宽度
    private int measuredHeight = 0;     // 实际测量高度
    private float radius =0;      // 半径

    private float centerX =0;    // center x
    private float centerY =0;    // center Y

    private float bottomOffset =0;

    /**
     * 暂停相关
     */
    private boolean paused = false;
    private float pausedProgress = 0f;

    public IntegralRewardCountDownRing(Context context) {
        this(context, null);
    }


    public IntegralRewardCountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralRewardCountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private float dpToPx(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float spToPx(int sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    private void initPaints() {
        // onDraw recomputes this same 3dp width for the center disc, so the two values must stay
        // equal for the disc to meet the track.
        float strokeWidth = dpToPx(3);
        // 外描边：黑色 40% 不透明
        trackPaint.setColor(Color.parseColor("#66000000"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        // 进度：#FFFDE9B0
        progressPaint.setColor(Color.parseColor("#FFFDE9B0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 中心色
        centerPaint.setColor(Color.parseColor("#FFF77B0A"));
        centerPaint.setStyle(Paint.Style.FILL);

        // 中心倒计时文字：白色 16sp
        countPaint.setColor(Color.WHITE);
        countPaint.setTextSize(spToPx(16));
        countPaint.setTextAlign(Paint.Align.CENTER);

        // 底部奖励底：#FFFFDFA3
        rewardBgPaint.setColor(Color.parseColor("#FFFFDFA3"));
        rewardBgPaint.setStyle(Paint.Style.FILL);

        // 底部奖励文字：#FFA53D00 12sp
        rewardTextPaint.setColor(Color.parseColor("#FFA53D00"));
        rewardTextPaint.setTextSize(spToPx(12));
        rewardTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 开始倒计时
     *
     * @param second  秒数
     * @param awarded 文案
     */
    public void start(int second, String awarded, final OnEndListener listener) {
        // Stopping first removes the old tick before tickTask is replaced; otherwise the old
        // Runnable would keep rescheduling itself and both would advance progress.
        if (running) stop();
        durationSeconds = second;
        rewardText = awarded;
        progress = 0f;
        running = true;
        // Overwrites any listener set through setOnProgressEndListener, including with null.
        this.endListener = listener;

        // 每帧约 16ms，根据总时长算 step
        final float step = 100f / (second * 1000f / 16f);   // 等比
        tickTask = new Runnable() {
            @Override
            public void run() {
                progress += step;
                // The last tick clamps to 100 so the arc is a full 360 degrees and the center
                // shows 0. stop() runs before onEnd, so running is already false when the listener
                // is called.
                if (progress >= 100f) {
                    progress = 100f;
                    postInvalidate();
                    stop();
                    if (endListener != null) endListener.onEnd();
                } else {
                    postInvalidate();
                    handler.postDelayed(this, 16);
                }
            }
        };
        // Posted rather than run directly, so the first increment happens on a later pass of the
        // main thread.
        handler.post(tickTask);
    }

    /**
     * 停止
     */
    public void stop() {
        // With running false, pause() and resume() do nothing until the next start().
        running = false;
        // Also clears paused, so a later start() begins unpaused.
        paused = false;
        handler.removeCallbacks(tickTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2f;
        // The ring always uses a fixed 42dp diameter anchored to the top edge; the measured height
        // plays no part in vertical placement.
        centerY = dpToPx(42) / 2f;
        // Inset by half the stroke so the 3dp stroke stays inside the 42dp square: 21dp - 1.5dp =
        // 19.5dp.
        float localRadius = dpToPx(42) / 2f - trackPaint.getStrokeWidth() / 2f;
        radius = localRadius;

        arcBounds.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        float strokeWidth = dpToPx(3);
        float smallRadius = dpToPx(42) / 2f - strokeWidth / 2f;

        // The disc radius is 21dp - 1.5dp - 1.5dp = 18dp, the inner edge of the track stroke, so
        // fill and ring meet without a gap.
        canvas.drawCircle(centerX, centerY, smallRadius - strokeWidth / 2f, centerPaint);
        canvas.drawCircle(centerX, centerY, radius, trackPaint);

        // 3.6 degrees per percent: progress 100 sweeps 360. The start angle of -90 puts the arc's
        // origin at 12 o'clock.
        float sweep = progress * 3.6f;
        canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint);

        // Ceil keeps the display on a second until that second is used up. With duration 10 and
        // progress 0.16 the value is 9.984, shown as 10; only progress 100 shows 0.
        int remainSec = (int) Math.ceil(durationSeconds * (100 - progress) / 100f);
        if (remainSec < 0) remainSec = 0;

        String number = String.valueOf(remainSec);
        String unit = "s";
        float spacing = dpToPx(1);       // 数字与单位的间距
        // Number and unit are placed as one group of width numberWidth + spacing + unitWidth
        // centered on centerX. With Align.CENTER each drawText x is the center of its own string,
        // which is why half-widths are added and subtracted.
        float numberWidth = countPaint.measureText(number);
        float unitWidth = countPaint.measureText(unit);

        // ascent is negative, so subtracting the half-sum of descent and ascent moves the baseline
        // down far enough to center the glyphs vertically on centerY.
        float baseline = centerY - (countPaint.descent() + countPaint.ascent()) / 2f;
        // 数字居中
        canvas.drawText(number, centerX - (numberWidth + spacing + unitWidth) / 2f + numberWidth / 2f,
                baseline, countPaint);
        // 单位紧跟其后
        canvas.drawText(unit, centerX + (numberWidth + spacing + unitWidth) / 2f - unitWidth / 2f,
                baseline, countPaint);

        /* 2. 底部奖励块 */
        float textWidth = rewardTextPaint.measureText(rewardText);
        int padH = (int) dpToPx(4);   // 左右 4dp
        int padV = (int) dpToPx(2);   // 上下 2dp
        float blkW = textWidth + padH * 2;
        // The height spans the full font box (top to bottom) plus vertical padding. Using half of
        // it as the corner radius makes both ends fully round.
        float blkH = rewardTextPaint.getFontMetrics().bottom - rewardTextPaint.getFontMetrics().top + padV * 2;
        float blkX = centerX - blkW / 2f;
        // The label starts 10dp above the ring's bottom edge, at 21 + 19.5 - 10 = 30.5dp from the
        // top, so it covers the lower part of the ring.
        float blkY = centerY + radius - dpToPx(10);
        float rr = blkH / 2f;
        canvas.drawRoundRect(blkX, blkY, blkX + blkW, blkY + blkH, rr, rr, rewardBgPaint);

        // 文字
        float textBaseline = blkY + rr - (rewardTextPaint.descent() + rewardTextPaint.ascent()) / 2f;
        // The baseline is centered on the block's middle (blkY + rr) using the same ascent/descent
        // offset as the countdown text.
        canvas.drawText(rewardText, centerX, textBaseline, rewardTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored. Width = max(42dp, reward text width + 8dp) and height =
        // 42dp + 18dp - 10dp = 50dp. The width uses rewardText as it stands at measure time.
        int padH = (int) dpToPx(4);
        float textWidth = rewardTextPaint.measureText(rewardText);
        int needW = (int) (textWidth + padH * 2);   // 真正需要的宽度
        int width = (int) Math.max(dpToPx(42), needW); // 至少 42dp

        float top = dpToPx(18);

        bottomOffset = dpToPx(10);

        int height = (int) (dpToPx(42) + top - bottomOffset);
        measuredWidth = width;
        measuredHeight = height;
        setMeasuredDimension(width, height);
    }

    /* ========== 对外监听 ========== */
    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Replaced by the listener argument on the next start().
     */
    public void setOnProgressEndListener(OnEndListener listener) {
        this.endListener = listener;
    }

    /**
     * 暂停倒计时（保留当前进度）
     */
    public void pause() {
        // The guard keeps a second pause from overwriting pausedProgress. progress itself is left
        // unchanged, so onDraw keeps showing the frozen ring.
        if (running && !paused) {
            paused = true;
            pausedProgress = progress;
            handler.removeCallbacks(tickTask);
        }
    }

    /**
     * 继续倒计时（从上次暂停点继续）
     */
    public void resume() {
        if (running && paused) {
            paused = false;
            // 根据已用进度计算剩余时间
            float remaining = 100f - pausedProgress;
            // Remaining time scales the total. With duration 10 paused at 40, remaining is 60, so
            // remainMs = 60% of 10000 ms = 6000 ms.
            long remainMs = (long) (remaining / 100f * durationSeconds * 1000f);
            // 等比步长
            float step = remaining / (remainMs / 16 <= 0 ? 1 : remainMs / 16);
            // 重新启动任务
            tickTask = new Runnable() {
                @Override
                public void run() {
                    // Continues from progress, which pause left equal to pausedProgress.
                    progress += step;
                    if (progress >= 100f) {
                        progress = 100f;
                        postInvalidate();
                        stop();
                        if (endListener != null) endListener.onEnd();
                    } else {
                        postInvalidate();
                        handler.postDelayed(this, 16);
                    }
                }
            };
            handler.post(tickTask);
        }
    }

}
