/*
 * An image span that positions its drawable against the text line itself: draw shifts the canvas
 * by an offset chosen from the vertical alignment, and getSize rewrites the line's font metrics
 * around the drawable's height.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        // Actual text height and center position calculation
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The default offset puts the drawable's bottom on the line bottom, baseline mode lifts it
        // by the descent, and center mode centers it between ascent and descent: y=100,
        // ascent=-30, descent=8 and height 40 give (108+70)/2-20=69.
        int transY = (bottom - drawable.getBounds().bottom);
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        }

        // Drawable drawing
        canvas.translate(x, transY);
        drawable.draw(canvas);
        // Restoring undoes the translate, so later spans draw from the original origin.
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        Rect rect = getDrawable().getBounds();

        if (fmi != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int halfDrHeight = drHeight / 2;
            int quarterFontHeight = fontHeight / 4;

            // The line gets about the drawable's height, raised by a quarter of the font height: a
            // drawable of 40 and a font of 48 give ascent -32 and descent 8.
            fmi.ascent = -(halfDrHeight + quarterFontHeight);
            fmi.top = fmi.ascent;
            fmi.bottom = halfDrHeight - quarterFontHeight;
            fmi.descent = fmi.bottom;
        }

        // The right edge serves as the advance width, which equals the drawable's width when its
        // bounds start at 0.
        return rect.right;
    }
}
