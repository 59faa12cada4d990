/*
 * Maps each pixel's distance from center (in normalised coordinates) to 0-1 between start and end,
 * smooths that value, and uses it to mix the pixel with the vignette colour. The source alpha is
 * kept and the result is a new bitmap.
 */
package effect;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Fades the picture towards a colour away from a centre: untouched within start of it, fully the
 * colour beyond end (distances and the centre in fractions of the picture's width and height).
 */
public class VignetteFilter implements FilterEffect {
    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Measures from pixel centres (the +0.5) and normalises x and y separately, so on
                // a non-square picture the lines of equal fade are ellipses stretched to the
                // picture's shape.
                float dx = (x + 0.5f) / width - center.x;
                float dy = (y + 0.5f) / height - center.y;
                // start and end must differ, since equal values would divide by zero. With start
                // 0.3 and end 0.7, a distance of 0.5 gives t = 0.5 and amount = 0.25 * (3 - 1) =
                // 0.5.
                float t = Math.max(0f, Math.min(1f, ((float) Math.sqrt(dx * dx + dy * dy) - start) / (end - start)));
                float amount = t * t * (3 - 2 * t);
                int pixel = pixels[y * width + x];
                // Mixes two values that each lie in 0-255 when color is in 0-1, so the result
                // needs no clamp in that range.
                int r = Math.round(((pixel >> 16) & 0xff) * (1 - amount) + color[0] * 255 * amount);
                int g = Math.round(((pixel >> 8) & 0xff) * (1 - amount) + color[1] * 255 * amount);
                int b = Math.round((pixel & 0xff) * (1 - amount) + color[2] * 255 * amount);
                pixels[y * width + x] = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
