// Stands in for androidx.camera.core.impl.UseCaseConfig (CameraX is not served): the settings of a use case.
package androidx.camera.core.impl;

import androidx.camera.core.UseCase;

public interface UseCaseConfig<T extends UseCase> {
}
