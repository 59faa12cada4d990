/*
 * Turns each pixel into weighted luminance and runs a 3×3 Sobel operator over it, repeating edge
 * pixels at the borders. Each pixel is written as a grey of one minus the capped gradient
 * magnitude, keeping the source alpha, and the result goes into a new bitmap.
 */
package effect;

import android.graphics.Bitmap;

/**
 * A pencil sketch: the edges of the picture's brightness (Sobel) drawn dark on white.
 */
public class SketchFilter implements FilterEffect {

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Luminance is kept in 0-1, so a gradient of 1 or more already counts as the darkest
        // possible edge.
        float[] luminance = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (0.2125f * ((pixel >> 16) & 0xff) + 0.7154f * ((pixel >> 8) & 0xff) + 0.0721f * (pixel & 0xff)) / 255f;
        }
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float topLeft = at(luminance, width, height, x - 1, y - 1);
                float top = at(luminance, width, height, x, y - 1);
                float topRight = at(luminance, width, height, x + 1, y - 1);
                float left = at(luminance, width, height, x - 1, y);
                float right = at(luminance, width, height, x + 1, y);
                float bottomLeft = at(luminance, width, height, x - 1, y + 1);
                float bottom = at(luminance, width, height, x, y + 1);
                float bottomRight = at(luminance, width, height, x + 1, y + 1);
                // h is the vertical change (bottom row minus top row) and v the horizontal change
                // (right column minus left column), each weighting the middle neighbour by 2.
                float h = -topLeft - 2 * top - topRight + bottomLeft + 2 * bottom + bottomRight;
                float v = -bottomLeft - 2 * left - topLeft + bottomRight + 2 * right + topRight;
                // Capped at 1 so value stays in 0-255: a flat area gives magnitude 0 and white
                // (255), while a step from 0 on the left column to 1 on the right gives v = 1 + 2
                // + 1 = 4, which is capped to 1 and gives black (0).
                float magnitude = Math.min(1f, (float) Math.sqrt(h * h + v * v));
                int value = Math.round((1 - magnitude) * 255);
                result[y * width + x] = (pixels[y * width + x] & 0xff000000) | (value << 16) | (value << 8) | value;
            }
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The brightness at x, y, the edge pixels standing in for those beyond. */
    private static float at(float[] luminance, int width, int height, int x, int y) {
        // Clamping the coordinates makes a border pixel's missing neighbours repeat it, so the
        // picture's own frame does not read as an edge.
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        return luminance[y * width + x];
    }
}
