// Stands in for androidx.camera.core.Camera (CameraX is not served): a bound camera whose only control is
// the torch; its state is kept in the camera info's LiveData.
package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

public final class Camera {

    public final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    public CameraControl getCameraControl() {
        return on -> torchState.setValue(on ? TorchState.ON : TorchState.OFF);
    }

    public CameraInfo getCameraInfo() {
        return () -> torchState;
    }
}
