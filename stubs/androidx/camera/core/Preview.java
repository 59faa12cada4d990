// Stands in for androidx.camera.core.Preview (CameraX is not served): the use case that shows the camera
// picture on a PreviewView. The stand-in only keeps the surface provider it is given.
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
