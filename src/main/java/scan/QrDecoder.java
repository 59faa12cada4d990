package scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

import scanconfig.ScanFormats;

/**
 * Reads a QR code from a picture (a file or a bitmap). initialize sets the reader's hints once;
 * the decode calls set them too if it was not called.
 */
public final class QrDecoder {

    public static MultiFormatReader reader;

    private QrDecoder() {
    }

    public static synchronized void initialize() {
        if (reader == null) {
            reader = new MultiFormatReader();
            reader.setHints((Map<DecodeHintType, ?>) ScanFormats.DEFAULT_HINTS);
        }
    }

    /** The text of the code in the picture file, or null if none is found. */
    public static String decodeFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : decodeBitmap(bitmap);
    }

    /** The text of the code in the bitmap, or null if none is found. */
    public static synchronized String decodeBitmap(Bitmap bitmap) {
        initialize();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception ignored) {
        } finally {
            reader.reset();
        }
        if (result == null) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {
            } finally {
                reader.reset();
            }
        }
        return result == null ? null : result.getText();
    }
}
