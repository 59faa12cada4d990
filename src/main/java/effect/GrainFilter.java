/*
 * Adds the same random offset to a pixel's red, green and blue, so the grain changes brightness
 * without shifting hue, and keeps the source alpha in the new ARGB_8888 bitmap.
 */
package effect;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Film grain: every pixel is lightened or darkened by a random amount of up to strength (a
 * fraction of full brightness).
 */
public class GrainFilter implements FilterEffect {
    private final float strength;
    private final Random random = new Random();

    public GrainFilter(float strength) {
        this.strength = strength;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // nextFloat in [0,1) maps to [-1,1), so with strength 0.1 the noise lies between about
            // -26 and 26; a draw of 0.75 gives 0.5 * 0.1 * 255 = 12.75, which rounds to 13.
            int noise = Math.round((random.nextFloat() * 2 - 1) * strength * 255);
            int pixel = pixels[i];
            int r = clamp(((pixel >> 16) & 0xff) + noise);
            int g = clamp(((pixel >> 8) & 0xff) + noise);
            int b = clamp((pixel & 0xff) + noise);
            pixels[i] = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
