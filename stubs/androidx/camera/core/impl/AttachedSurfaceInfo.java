// Stands in for androidx.camera.core.impl.AttachedSurfaceInfo (CameraX is not served): a surface already
// attached to a camera.
package androidx.camera.core.impl;

public abstract class AttachedSurfaceInfo {
}
