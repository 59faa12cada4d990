// Stands in for MD360Player4Android's MultiFishEyeProjection (not served), under the name the app uses: a
// two-lens fish-eye video with the lenses' radius (a share of the frame) and the direction they lie in.
package app.vr;

import com.asha.vrlib.common.MDDirection;

public class PlaneDisplayMode extends VrDisplayMode {

    private final float radius;
    private final MDDirection direction;

    public PlaneDisplayMode(float radius, MDDirection direction) {
        this.radius = radius;
        this.direction = direction;
    }
}
