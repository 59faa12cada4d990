// Stands in for androidx.camera.core.impl.StreamSpec (CameraX is not served): the size a stream is given.
package androidx.camera.core.impl;

import android.util.Size;

public final class StreamSpec {

    public final Size resolution;

    public StreamSpec(Size resolution) {
        this.resolution = resolution;
    }
}
