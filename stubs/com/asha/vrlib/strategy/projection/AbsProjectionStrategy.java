// Stands in for MD360Player4Android's com.asha.vrlib.strategy.projection.AbsProjectionStrategy (not served): one
// way of laying the video over the 3D view.
package com.asha.vrlib.strategy.projection;

public abstract class AbsProjectionStrategy {
}
