// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): SophonSurfaceView's surface listener,
// under the R8 name the app's code uses.
package fx;

import android.view.Surface;

/** Follows the life of a SophonSurfaceView's drawing surface. */
public interface b_2 {
    void onsurfaceCreated(Surface surface, int width, int height, ex.a_2 surfaceInfo);

    void onSurfaceChange(Surface surface, int width, int height, ex.a_2 surfaceInfo);

    void onSurfaceDestroyed(Surface surface, ex.a_2 surfaceInfo);
}
