package frame;

/**
 * Width, height and rotation (degrees) of the camera frame a scan result was read from.
 */
public class FrameInfo {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameInfo(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
