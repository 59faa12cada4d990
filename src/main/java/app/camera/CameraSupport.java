package app.camera;

import android.content.Context;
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
import java.util.Set;

import compat.CameraManagerCompat;
import surface.SurfaceManager;
import androidx.core.util.Preconditions;

/**
 * A {@link SurfaceManager} implementation backed by one {@link CameraConfigs} per camera id.
 */
final public class CameraSupport implements SurfaceManager {

    public final CamcorderProfileProvider profileProvider;
    /**
     * Holds one CameraConfigs per camera id, filled once during construction.
     */
    public final Map<String, CameraConfigs> cameras = new HashMap<>();


    /**
     * Create a new {@link CameraSupport} instance.
     *
     * @param context
     * @param camera  a {@link CameraManagerCompat}; any other value makes one from the context
     * @param cameras camera ids
     * @throws CameraUnavailableException if there is a problem communicating with a camera.
     */
    public CameraSupport(Context context, Object camera, Set<String> cameras) throws CameraUnavailableException {
        // The default provider forwards both calls to the static CamcorderProfile methods.
        this(context, new CamcorderProfileProvider() {
            @Override
            public CamcorderProfile getProfile(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }

        }, camera, cameras);
    }

    /**
     * Create a new {@link CameraSupport} instance.
     *
     * @param context
     * @param profileProvider
     * @param camera          a {@link CameraManagerCompat}; any other value makes one from the context
     * @param cameras         camera ids
     * @throws CameraUnavailableException if there is a problem communicating with a camera.
     */
    public CameraSupport(Context context, CamcorderProfileProvider profileProvider, Object camera, Set<String> cameras) throws CameraUnavailableException {
        // This must be assigned before initCameras, because every CameraConfigs receives this
        // provider.
        this.profileProvider = Preconditions.checkNotNull(profileProvider);
        // Any value that is not a CameraManagerCompat, null included, leads to one built from the
        // context.
        initCameras(context, camera instanceof CameraManagerCompat ? (CameraManagerCompat) camera : CameraManagerCompat.from(context), cameras);
    }

    /**
     * Constructs the {@link CameraConfigs} for every given camera id.
     */
    public final void initCameras(Context context, CameraManagerCompat cameraFactory, Set<String> cameras) throws CameraUnavailableException {
        // The context is checked even when the id set is empty.
        Preconditions.checkNotNull(context);

        // If one CameraConfigs throws CameraUnavailableException, construction stops and the ids
        // already added stay in the map.
        for (String cameraId : cameras) {
            this.cameras.put(cameraId, new CameraConfigs(context, cameraId, cameraFactory, profileProvider));
        }
    }

    @Override
    public Pair<Map<UseCaseConfig<?>, StreamSpec>, Map<AttachedSurfaceInfo, StreamSpec>> getSuggestedStreamSpecs(
            int cameraOperatingMode, String cameraId, List<AttachedSurfaceInfo> existingSurfaces,
            Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigs, boolean isZslDisabled, boolean isSharingTargetEnabled
    ) {

        // An empty map of new use cases is rejected before the camera id is looked up.
        Preconditions.checkArgument(!newUseCaseConfigs.isEmpty(), "No new use cases to be bound.");

        CameraConfigs cameraConfigs = cameras.get(cameraId);

        // An unknown id throws here, whereas getSurfaceConfig returns null for the same case.
        if (null == cameraConfigs) {
            throw new IllegalArgumentException("No such camera id in supported combination list: " + cameraId);
        }

        return cameraConfigs.getSuggestedStreamSpecs(
                cameraOperatingMode,
                existingSurfaces,
                newUseCaseConfigs,
                isZslDisabled,
                isSharingTargetEnabled
        );

    }

    @Override
    public SurfaceConfig getSurfaceConfig(int cameraOperatingMode, String cameraId, int imageFormat, Size size) {
        CameraConfigs cameraConfigs = cameras.get(cameraId);
        if (cameraConfigs != null) {
            return cameraConfigs.getSurfaceConfig(cameraOperatingMode, imageFormat, size);
        } else {
            // Callers must handle null for camera ids that were not passed at construction.
            return null;
        }
    }
}
