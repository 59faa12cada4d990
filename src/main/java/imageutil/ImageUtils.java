package imageutil;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

/**
 * Copies a YUV_420_888 camera frame into an NV21 byte array (the Y plane row by row, then V and U
 * interleaved), which is what the scan analyzers decode.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void copyYuvData(ImageProxy image, byte[] out) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();

        ImageProxy.PlaneProxy yPlane = planes[0];
        ByteBuffer y = yPlane.getBuffer();
        int yStride = yPlane.getRowStride();
        int yPixel = yPlane.getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos++] = y.get(row * yStride + col * yPixel);
            }
        }

        ImageProxy.PlaneProxy uPlane = planes[1];
        ImageProxy.PlaneProxy vPlane = planes[2];
        ByteBuffer u = uPlane.getBuffer();
        ByteBuffer v = vPlane.getBuffer();
        int uvStride = uPlane.getRowStride();
        int uvPixel = uPlane.getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvStride + col * uvPixel;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
    }
}
