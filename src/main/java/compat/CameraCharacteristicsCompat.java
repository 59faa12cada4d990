package compat;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

/**
 * A camera's characteristics, with whether it lets a request override its settings for zoom.
 */
public final class CameraCharacteristicsCompat {

    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    /** Whether CONTROL_SETTINGS_OVERRIDE_ZOOM is among the camera's available settings overrides (Android 14 on). */
    public boolean hasZoomOverride() {
        if (Build.VERSION.SDK_INT < 34) {
            return false;
        }
        int[] overrides = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
        if (overrides != null) {
            for (int override : overrides) {
                if (override == CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM) {
                    return true;
                }
            }
        }
        return false;
    }
}
