package app.camera;

import android.media.CamcorderProfile;

/**
 * Gives the camcorder profiles of a camera, by camera id and quality.
 */
public interface CamcorderProfileProvider {

    CamcorderProfile getProfile(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
