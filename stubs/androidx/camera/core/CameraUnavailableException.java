// Stands in for androidx.camera.core.CameraUnavailableException (CameraX is not served): a camera could not be
// reached. The reason takes the same values as android.hardware.camera2.CameraAccessException's.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {

    public final int reason;

    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }
}
