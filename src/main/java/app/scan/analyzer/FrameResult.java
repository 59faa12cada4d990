/*
 * Holds a decoded result together with the frame bytes it came from, their image format constant,
 * and the frame size and rotation.
 */
package app.scan.analyzer;

import frame.FrameInfo;

/**
 * 识别后的中间结果container
 */
public class FrameResult<T> {
    public final byte[] bytes;
    public final FrameInfo size;
    public final T data;
    public final int format;

    public FrameResult(byte[] bytes, int format, FrameInfo size, T data) {
        this.bytes = bytes;
        this.format = format;
        this.size = size;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
