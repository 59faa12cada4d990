/*
 * Declares a single callback that receives a Surface once it becomes available.
 */
package app.surface;

import android.view.Surface;

public interface SurfaceAvailableListener {
    void onSurfaceAvailable(Surface surface);
}
