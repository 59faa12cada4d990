// Stands in for androidx.camera.core.CameraInfo (CameraX is not served): the torch state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();
}
