// Stands in for androidx.camera.core.CameraControl (CameraX is not served): switching the torch.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
