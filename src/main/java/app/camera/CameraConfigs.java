// Stands in for CameraX camera2's per-camera stream-combination table (CameraX is not served): it reads the
// camera's characteristics, gives each new use case the first size offered for it and classifies a surface's
// size against VGA, preview (1080p), record (high-quality camcorder profile, else 480p) and maximum output.
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.util.Pair;
import android.util.Size;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import compat.CameraCharacteristicsCompat;
import compat.CameraManagerCompat;

final class CameraConfigs {

    private static final long VGA = 640 * 480, PREVIEW = 1920 * 1080, RECORD_480P = 720 * 480;

    private final CameraCharacteristicsCompat characteristics;
    private long recordArea = RECORD_480P;

    CameraConfigs(Context context, String cameraId, CameraManagerCompat cameraManager,
                  CamcorderProfileProvider profileProvider) throws CameraUnavailableException {
        try {
            characteristics = cameraManager.getCameraCharacteristicsCompat(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraUnavailableException(e.getReason(), e);
        }
        // A camera id that is not a number has no camcorder profiles.
        int id = cameraId.matches("\\d+") ? Integer.parseInt(cameraId) : -1;
        if (id >= 0 && profileProvider.hasProfile(id, CamcorderProfile.QUALITY_HIGH)) {
            CamcorderProfile profile = profileProvider.getProfile(id, CamcorderProfile.QUALITY_HIGH);
            recordArea = (long) profile.videoFrameWidth * profile.videoFrameHeight;
        }
    }

    Pair<Map<UseCaseConfig<?>, StreamSpec>, Map<AttachedSurfaceInfo, StreamSpec>> getSuggestedStreamSpecs(
            int cameraOperatingMode, List<AttachedSurfaceInfo> existingSurfaces,
            Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigs, boolean isZslDisabled, boolean isSharingTargetEnabled) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigs.entrySet()) {
            specs.put(entry.getKey(), new StreamSpec(entry.getValue().get(0)));
        }
        // Surfaces already attached keep the streams they have.
        return new Pair<>(specs, new HashMap<>());
    }

    SurfaceConfig getSurfaceConfig(int cameraOperatingMode, int imageFormat, Size size) {
        SurfaceConfig.ConfigType type = imageFormat == ImageFormat.YUV_420_888 ? SurfaceConfig.ConfigType.YUV
                : imageFormat == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG
                : imageFormat == ImageFormat.RAW_SENSOR ? SurfaceConfig.ConfigType.RAW : SurfaceConfig.ConfigType.PRIV;
        long area = (long) size.getWidth() * size.getHeight();
        SurfaceConfig.ConfigSize configSize = area <= VGA ? SurfaceConfig.ConfigSize.VGA
                : area <= PREVIEW ? SurfaceConfig.ConfigSize.PREVIEW
                : area <= recordArea ? SurfaceConfig.ConfigSize.RECORD
                : area <= maximumArea(imageFormat) ? SurfaceConfig.ConfigSize.MAXIMUM : SurfaceConfig.ConfigSize.NOT_SUPPORT;
        return SurfaceConfig.create(type, configSize);
    }

    /** The area of the largest size the camera outputs in the format, 0 where it offers none. */
    private long maximumArea(int imageFormat) {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map == null ? null : map.getOutputSizes(imageFormat);
        long max = 0;
        for (Size size : sizes == null ? new Size[0] : sizes) {
            max = Math.max(max, (long) size.getWidth() * size.getHeight());
        }
        return max;
    }
}
