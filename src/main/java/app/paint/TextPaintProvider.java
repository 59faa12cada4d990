package app.paint;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Creates the anti-aliased text paint that danmaku are measured and drawn with.
 */
public final class TextPaintProvider {

    private TextPaintProvider() {
    }

    public static TextPaint create() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
