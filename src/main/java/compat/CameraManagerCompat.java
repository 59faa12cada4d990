/*
 * Wraps the platform CameraManager so callers get CameraCharacteristicsCompat objects. from()
 * looks up the camera service once from a Context, and each later lookup by camera id asks that
 * service and wraps its answer.
 */
package compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** The system camera service, giving a camera's characteristics by camera id. */
public final class CameraManagerCompat {

    private final CameraManager cameraManager;

    private CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static CameraManagerCompat from(Context context) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId) throws CameraAccessException {
        // Builds a fresh wrapper on every call and caches nothing, so repeated calls query the
        // camera service again.
        return new CameraCharacteristicsCompat(cameraManager.getCameraCharacteristics(cameraId));
    }
}
