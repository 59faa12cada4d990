// Stands in for androidx.camera.core.CameraControl (CameraX is not served): switching the torch; the failure
// of an operation that a newer one or an inactive camera cancelled.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
