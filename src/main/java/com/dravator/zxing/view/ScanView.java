/*
 * Draws a camera-scan overlay over its whole area. getScanBox works out a square box from
 * rectWidth, the view size and verticalBias, and onDraw paints around it a mask, then a border,
 * corner marks, a moving scan line and an optional tip label. The look lives in public fields that
 * the setters assign and onDraw reads on every frame. onDraw ends by posting the next animation
 * frame, so while the view is attached it keeps redrawing and the scan line follows the uptime
 * clock.
 */
package com.dravator.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The scan overlay: a dimmed mask around a square scan box with a border, four corner marks, a
 * scan line running down the box over animTime ms, and a tip text above or below the box.
 * verticalBias places the box between the top (0) and the bottom (1) of the view.
 */
public class ScanView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect box = new Rect();

    public int rectWidth;
    public String tipText = "";
    public int scanLineColor = Color.parseColor("#1FB3E2");
    public Bitmap scanLineBitmap;
    public int borderColor = Color.WHITE;
    public int maskColor = Color.parseColor("#60000000");
    public int cornerColor = Color.parseColor("#1FB3E2");
    public int cornerLength;
    public int cornerSize;
    public boolean onlyDecodeScanBoxArea;
    public boolean showLocationPoint;
    public int animTime = 2000;
    public int borderSize = 1;
    public int scanLineMargin;
    public float verticalBias = 0.5f;
    public boolean tipTextBelowRect = true;
    public int tipBackgroundRadius;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default sizes are given in dp and turned into pixels once, here, from the current
        // display metrics.
        rectWidth = dp(240);
        cornerLength = dp(20);
        cornerSize = dp(3);
        scanLineMargin = dp(4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * The cast truncates toward zero; at density 2.75, for example, dp(2) gives 5.5, which becomes
     * 5 pixels.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The scan box in view coordinates for the current size. */
    public Rect getScanBox() {
        // The box never outgrows the view's shorter side: rectWidth 660 in a 600x1200 view gives
        // size 600, left 0 and top (1200-600)*0.5 = 300.
        int size = Math.min(rectWidth, Math.min(getWidth(), getHeight()));
        int left = (getWidth() - size) / 2;
        // A verticalBias of 0 puts the box at the top edge and 1 at the bottom edge; values
        // outside that range push it past the view.
        int top = (int) ((getHeight() - size) * verticalBias);
        // The same Rect is filled and returned on every call, so a caller holding it sees it
        // change on the next call.
        box.set(left, top, left + size, top + size);
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getScanBox();
        int w = getWidth();
        int h = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // The four bands are the full-width strip above, the parts left and right of the box, and
        // the full-width strip below; they do not overlap, so the translucent mask is never
        // painted twice.
        canvas.drawRect(0, 0, w, r.top, paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, w, r.bottom, paint);
        canvas.drawRect(0, r.bottom, w, h, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        paint.setColor(borderColor);
        // A stroke is centred on the rectangle's edge, so half of borderSize falls inside the box.
        canvas.drawRect(r, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        // Each corner is two bars that share the corner pixel: a horizontal one cornerLength by
        // cornerSize, and a vertical one cornerSize by cornerLength.
        canvas.drawRect(r.left, r.top, r.left + cornerLength, r.top + cornerSize, paint);
        canvas.drawRect(r.left, r.top, r.left + cornerSize, r.top + cornerLength, paint);
        canvas.drawRect(r.right - cornerLength, r.top, r.right, r.top + cornerSize, paint);
        canvas.drawRect(r.right - cornerSize, r.top, r.right, r.top + cornerLength, paint);
        canvas.drawRect(r.left, r.bottom - cornerSize, r.left + cornerLength, r.bottom, paint);
        canvas.drawRect(r.left, r.bottom - cornerLength, r.left + cornerSize, r.bottom, paint);
        canvas.drawRect(r.right - cornerLength, r.bottom - cornerSize, r.right, r.bottom, paint);
        canvas.drawRect(r.right - cornerSize, r.bottom - cornerLength, r.right, r.bottom, paint);

        // The line runs from the top to the bottom of the box once every animTime ms.
        float phase = animTime > 0 ? (SystemClock.uptimeMillis() % animTime) / (float) animTime : 0f;
        // Example: with animTime 2000 and uptime 12500, phase is 500/2000 = 0.25; a 600-pixel box
        // with margin 11 puts the line at top + 11 + (int)(578*0.25) = top + 155.
        int lineY = r.top + scanLineMargin + (int) ((r.height() - 2 * scanLineMargin) * phase);
        if (scanLineBitmap != null) {
            // The bitmap is stretched across the inner width and keeps its own pixel height, so
            // near the end of a pass it reaches up to that height below the box's bottom margin.
            canvas.drawBitmap(scanLineBitmap, null, new RectF(r.left + scanLineMargin, lineY,
                    r.right - scanLineMargin, lineY + scanLineBitmap.getHeight()), null);
        } else {
            paint.setColor(scanLineColor);
            // With no bitmap the line is a solid bar 2dp tall, drawn in the fill style set for the
            // corners.
            canvas.drawRect(r.left + scanLineMargin, lineY, r.right - scanLineMargin, lineY + dp(2), paint);
        }

        if (tipText != null && tipText.length() > 0) {
            // textY is the text baseline: 30dp under the box when below, 20dp over its top when
            // above.
            float textY = tipTextBelowRect ? r.bottom + dp(30) : r.top - dp(20);
            // The rounded background spans the text width plus 10dp on each side, from 20dp above
            // the baseline to 8dp below it, and uses the mask colour.
            float half = textPaint.measureText(tipText) / 2 + dp(10);
            paint.setColor(maskColor);
            canvas.drawRoundRect(new RectF(w / 2f - half, textY - dp(20), w / 2f + half, textY + dp(8)),
                    tipBackgroundRadius, tipBackgroundRadius, paint);
            canvas.drawText(tipText, w / 2f, textY, textPaint);
        }
        // Asking for the next frame here keeps the scan line moving without any timer.
        postInvalidateOnAnimation();
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        // Changes to the box width or tip text are drawn at once, since both alter the geometry of
        // the frame.
        invalidate();
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setScanLineBitmap(Bitmap scanLineBitmap) {
        this.scanLineBitmap = scanLineBitmap;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public void setCornerLength(int cornerLength) {
        this.cornerLength = cornerLength;
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public void setShowLocationPoint(boolean showLocationPoint) {
        this.showLocationPoint = showLocationPoint;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public void setScanLineMargin(int scanLineMargin) {
        this.scanLineMargin = scanLineMargin;
    }

    public void setVerticalBias(float verticalBias) {
        this.verticalBias = verticalBias;
    }

    public void setTipTextBelowRect(boolean tipTextBelowRect) {
        this.tipTextBelowRect = tipTextBelowRect;
    }

    public void setTipBackgroundRadius(int tipBackgroundRadius) {
        this.tipBackgroundRadius = tipBackgroundRadius;
    }
}
