/*
 * Declares callbacks for a Surface becoming available, changing size, being destroyed and being
 * updated; the destroy callback returns a boolean.
 */
package app.surface;

import android.view.Surface;

public interface SurfaceTextureListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
