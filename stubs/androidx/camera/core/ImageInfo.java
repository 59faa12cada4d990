// Stands in for androidx.camera.core.ImageInfo (CameraX is not served): the rotation a frame must be turned by
// to stand upright.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
