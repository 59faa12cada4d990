// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the surface description that
// SophonSurfaceView hands to its listener (SurfaceListener); a plain name, the SDK's own is not known.
package org.webrtc.sdk;

import android.view.Surface;

/** Which surface of a SophonSurfaceView an event is about, and its size. */
public class SurfaceInfo {
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceInfo(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
