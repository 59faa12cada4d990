/*
 * Copies each camera ImageProxy into a reusable byte buffer, turns it upright for 90 and 270
 * degree rotations, and passes it to the subclass's decode. A buffer is kept in a pool. A failed
 * or throwing decode returns the buffer to the pool. A successful decode hands it to the callback
 * and clears the allocated flag, so the next frame gets a new array.
 */
package app.scan.analyzer;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;

import frame.FrameInfo;

import imageutil.ImageUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.zxing.Result;

/**
 * 用于做二进制帧分析的BaseLayer
 */
public abstract class BufferedFrameAnalyzer implements FrameAnalyzer<Result> {

    public final Queue<byte[]> bufferPool = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean buffersAllocated = new AtomicBoolean(false);

    @Override
    public void analyze(ImageProxy image, ResultCallback<Result> callback) {
        // 初始化buffer
        if (!buffersAllocated.get()) {
            int bufferSize = image.getWidth() * image.getHeight();
            // Sized for a Y plane plus two quarter-size chroma planes: 640×480 gives 307200 +
            // 76800×2 = 460800 bytes.
            byte[] data = new byte[bufferSize + bufferSize / 4 * 2];
            bufferPool.add(data);
            buffersAllocated.set(true);
        }

        // 获取buffer
        byte[] data = bufferPool.poll();
        if (data == null) {
            // With no free buffer, the frame is dropped and the callback is not called.
            return;
        }

        try {
            int rotate = image.getImageInfo().getRotationDegrees();
            int width = image.getWidth();
            int height = image.getHeight();

            ImageUtils.copyYuvData(image, data);

            Result result;
            if ((rotate == 90) || (rotate == 270)) {
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Rotates only the Y plane 90° clockwise: source pixel (x, y) lands in row
                        // x, column height-1-y of a frame height pixels wide. The chroma bytes
                        // stay zero.
                        rotatedData[x * height + height - y - 1] =
                                data[x + y * width];
                    }
                }
                result = decode(rotatedData, height, width);
            } else {
                result = decode(data, width, height);
            }

            if (result != null) {
                FrameInfo size = new FrameInfo(width, height, rotate);
                buffersAllocated.set(false);
                callback.onResult(new FrameResult<>(data, ImageFormat.NV21, size, result));
            } else {
                bufferPool.add(data);
                callback.onFailure(null);
            }
        } catch (Exception e) {
            bufferPool.add(data);
            callback.onFailure(null);
        }
    }

    public abstract Result decode(byte[] orig, int width, int height);
}
