package workaround;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;

import config.RequestOptions;

/**
 * Asks the camera to apply a zoom change in the very request that carries it
 * (CONTROL_SETTINGS_OVERRIDE_ZOOM), for cameras that offer the override.
 */
public final class ZoomOverride {

    private ZoomOverride() {
    }

    public static void apply(RequestOptions.Builder builder, Config.OptionPriority priority) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM, priority);
    }
}
