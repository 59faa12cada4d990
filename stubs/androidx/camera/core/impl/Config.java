// Stands in for androidx.camera.core.impl.Config (CameraX is not served): the priority an option is set with.
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority {
        REQUIRED
    }
}
