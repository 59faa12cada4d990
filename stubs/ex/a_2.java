// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the surface description that
// SophonSurfaceView hands to its listener (fx.b_2), under the R8 name the app's code uses.
package ex;

import android.view.Surface;

/** Which surface of a SophonSurfaceView an event is about, and its size. */
public class a_2 {
    public final Surface surface;
    public final int width;
    public final int height;

    public a_2(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
