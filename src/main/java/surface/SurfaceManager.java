package surface;

import android.util.Pair;
import android.util.Size;

import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.List;
import java.util.Map;

/** Chooses the stream sizes of the use cases bound to a camera and classifies surfaces by format and size. */
public interface SurfaceManager {

    Pair<Map<UseCaseConfig<?>, StreamSpec>, Map<AttachedSurfaceInfo, StreamSpec>> getSuggestedStreamSpecs(
            int cameraOperatingMode, String cameraId, List<AttachedSurfaceInfo> existingSurfaces,
            Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigs, boolean isZslDisabled, boolean isSharingTargetEnabled);

    SurfaceConfig getSurfaceConfig(int cameraOperatingMode, String cameraId, int imageFormat, Size size);
}
