/*
 * Takes the colour in 0-1 per channel and reads only its first three entries; the alpha always
 * comes from the source pixel.
 */
package effect;

import android.graphics.Bitmap;

/**
 * Monochrome in one colour: each pixel's brightness is overlaid on the colour (rgba, 0-1), mixed
 * with the original by intensity (1 is all tint).
 */
public class TintFilter implements FilterEffect {
    private final float intensity;
    private final float[] color;

    public TintFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int[] rgb = {(pixel >> 16) & 0xff, (pixel >> 8) & 0xff, pixel & 0xff};
            float luminance = (0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2]) / 255f;
            int result = pixel & 0xff000000;
            for (int c = 0; c < 3; c++) {
                // Overlay blend of luminance with the tint: dark pixels scale the colour down and
                // light ones push it towards white. With luminance 0.25 and a channel of 0.8,
                // tinted is 2 * 0.25 * 0.8 = 0.4. With intensity 0.5 and an original value of 100,
                // the channel becomes round(50 + 0.4 * 255 * 0.5) = 101.
                float tinted = luminance < 0.5f
                        ? 2f * luminance * color[c]
                        : 1f - 2f * (1f - luminance) * (1f - color[c]);
                int value = Math.round(rgb[c] * (1 - intensity) + tinted * 255 * intensity);
                // c = 0, 1, 2 shifts by 16, 8 and 0 to place red, green and blue; the clamp stops
                // out-of-range intensity or colour values from spilling into neighbouring
                // channels.
                result |= Math.max(0, Math.min(255, value)) << (16 - 8 * c);
            }
            pixels[i] = result;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
