/*
 * Builds fake CameraX ImageProxy frames in YUV_420_888 layout so analyzers can run without a
 * camera. A ZXing QR matrix is centred in a white 320x240 luma plane, and one neutral chroma array
 * serves as both the U and V planes. The anonymous ImageProxy answers for its size, its planes and
 * an ImageInfo that returns 0, and close does nothing.
 */
package app.scan.analyzer;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Camera frames with a QR code in the middle, for the scan tests. */
public final class QrFrames {

    public static final int W = 320;
    public static final int H = 240;

    private QrFrames() {
    }

    /** A YUV_420_888 frame: the code drawn black on white in the Y plane, grey chroma. */
    public static ImageProxy frame(String text) throws Exception {
        // Asks for a 160x160 matrix, which fits inside the 320x240 frame with a white margin on
        // every side.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
        byte[] y = new byte[W * H];
        Arrays.fill(y, (byte) 255);
        // Centring: left = (320 - 160) / 2 = 80 and top = (240 - 160) / 2 = 40.
        int left = (W - code.getWidth()) / 2;
        int top = (H - code.getHeight()) / 2;
        for (int row = 0; row < code.getHeight(); row++) {
            for (int col = 0; col < code.getWidth(); col++) {
                if (code.get(col, row)) {
                    // Row-major index with a row stride of W; for example, pixel (80, 40) lands at
                    // 40 * 320 + 80 = 12880.
                    y[(top + row) * W + left + col] = 0;
                }
            }
        }
        // Each chroma plane is half the width and half the height, so W * H / 4 = 19200 bytes,
        // filled with the neutral value 128.
        byte[] chroma = new byte[W * H / 4];
        Arrays.fill(chroma, (byte) 128);
        ImageProxy.PlaneProxy[] planes = {plane(y, W), plane(chroma, W / 2), plane(chroma, W / 2)};
        return new ImageProxy() {
            @Override
            public void close() {
            }

            @Override
            public int getWidth() {
                return W;
            }

            @Override
            public int getHeight() {
                return H;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return planes;
            }

            @Override
            public ImageInfo getImageInfo() {
                // ImageInfo is written as a lambda, so its single abstract method returns 0.
                return () -> 0;
            }
        };
    }

    private static ImageProxy.PlaneProxy plane(byte[] data, int rowStride) {
        return new ImageProxy.PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                // Each call returns a fresh wrapper starting at position 0, so earlier reads don't
                // move the buffer; the byte array underneath is shared.
                return ByteBuffer.wrap(data);
            }
        };
    }
}
