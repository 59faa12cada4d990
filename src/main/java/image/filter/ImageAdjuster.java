/*
 * Makes adjusted copies of a bitmap by drawing it through one color matrix built from saturation,
 * brightness and contrast. The int setters turn slider progress into those fields. render rebuilds
 * only the matrix for its mode and then combines all three, so each kind keeps its last built
 * value between calls.
 */
package image.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageAdjuster {
    public final int MODE_SATURATION = 0;//饱和度
    public final int MODE_BRIGHTNESS = 1;//亮度
    public final int MODE_CONTRAST = 2;//对比度

    public Bitmap source;

    public float saturation = 1f;
    public float brightness = 0f;
    public float contrast = 1f;

    /**
     * Created on the first render and kept afterwards. Because the part matrices persist,
     * rendering one mode keeps the earlier adjustments of the other kinds.
     */
    public ColorMatrix combinedMatrix = null;
    public ColorMatrix saturationMatrix = null;

    public ColorMatrix contrastMatrix = null;

    public ColorMatrix brightnessMatrix = null;

    public ImageAdjuster(Bitmap source) {
        this.source = source;
    }



    /**
     * 根据给出的调节模式和各个参数重新生成Bitmap
     *
     * @param mode 调节模式
     * @return 生成的新图像
     */
    public Bitmap render(int mode) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // A new ColorMatrix is the identity, so a kind never rendered leaves colors unchanged.
        if (this.combinedMatrix == null) {
            this.combinedMatrix = new ColorMatrix();
        }
        if (this.saturationMatrix == null) {
            this.saturationMatrix = new ColorMatrix();
        }
        if (this.contrastMatrix == null) {
            this.contrastMatrix = new ColorMatrix();
        }
        if (this.brightnessMatrix == null) {
            this.brightnessMatrix = new ColorMatrix();
        }

        // A setter has no visible effect until render is called with its mode. Any other mode
        // value rebuilds nothing and only redraws.
        switch (mode) {
            case MODE_SATURATION:
                this.saturationMatrix.reset();
                this.saturationMatrix.setSaturation(saturation);
                break;
            case MODE_CONTRAST:
                float scale = contrast;
                // Scales RGB around 128 and leaves alpha alone. With contrast 1.5, translate is
                // -64, so 128 stays 128 and 200 becomes 236.
                float translate = (1 - contrast) * 128.0f;

                    contrastMatrix.reset();
                    contrastMatrix.set(new float[]
                            {
                                    scale, 0, 0, 0, translate,
                                    0, scale, 0, 0, translate,
                                    0, 0, scale, 0, translate,
                                    0, 0, 0, 1, 0
                            });

                break;
            case MODE_BRIGHTNESS:
                this.brightnessMatrix.reset();
                this.brightnessMatrix.set(new float[]
                        {
                                1, 0, 0, 0, brightness,
                                0, 1, 0, 0, brightness,
                                0, 0, 1, 0, brightness,
                                0, 0, 0, 1, 0
                        });

                break;
        }

        // postConcat applies each added matrix after the earlier ones, so the order is saturation,
        // then brightness, then contrast.
        this.combinedMatrix.reset();

        this.combinedMatrix.postConcat(this.saturationMatrix);
        this.combinedMatrix.postConcat(this.brightnessMatrix);
        this.combinedMatrix.postConcat(this.contrastMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(this.combinedMatrix);
        paint.setColorFilter(filter);

        canvas.drawBitmap(source, 0, 0, paint);

        return bitmap;
    }

    public void setSource(Bitmap source) {
        this.source = source;
    }

    public void setBrightness(int progress) {
        // Progress 128 gives 0, which means no change; 0 gives -128 and 255 gives 127.
        this.brightness = progress - 128;
    }

    public void setContrast(int progress) {
        // progress / 2 is integer division: 128 gives (64+64)/128 = 1.0, and 0 gives 0.5.
        this.contrast = (float) ((progress / 2 + 64) / 128.0);
    }

    public void setSaturation(int progress) {
        // Progress 128 gives 1, which leaves the image unchanged; 0 gives 0, which is grayscale.
        this.saturation = progress * 1f / 128f;
    }
}
