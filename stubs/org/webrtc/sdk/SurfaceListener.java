// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): SophonSurfaceView's surface listener;
// a plain name, the SDK's own is not known.
package org.webrtc.sdk;

import android.view.Surface;

/** Follows the life of a SophonSurfaceView's drawing surface. */
public interface SurfaceListener {
    void onsurfaceCreated(Surface surface, int width, int height, SurfaceInfo surfaceInfo);

    void onSurfaceChange(Surface surface, int width, int height, SurfaceInfo surfaceInfo);

    void onSurfaceDestroyed(Surface surface, SurfaceInfo surfaceInfo);
}
