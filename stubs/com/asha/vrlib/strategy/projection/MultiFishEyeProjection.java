// Stands in for MD360Player4Android's com.asha.vrlib.strategy.projection.MultiFishEyeProjection (not served): a
// two-lens fish-eye video with the lenses' radius (a share of the frame) and the direction they lie in.
package com.asha.vrlib.strategy.projection;

import com.asha.vrlib.common.MDDirection;

public class MultiFishEyeProjection extends AbsProjectionStrategy {

    private final float radius;
    private final MDDirection direction;

    public MultiFishEyeProjection(float radius, MDDirection direction) {
        this.radius = radius;
        this.direction = direction;
    }
}
