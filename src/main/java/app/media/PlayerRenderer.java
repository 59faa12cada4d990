/*
 * Supplies one extra projection to the VR library's projection factory hook. Mode 9611 gets a
 * vertical multi-fisheye projection, and every other mode gets null.
 */
package app.media;

import com.asha.vrlib.common.MDDirection;

import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.strategy.projection.MultiFishEyeProjection;

public class PlayerRenderer implements IMDProjectionFactory {
    @Override
    public AbsProjectionStrategy createStrategy(int mode) {
        AbsProjectionStrategy result = null;
        switch (mode) {
            case 9611:
                // 745f / 1000f evaluates to 0.745f.
                result = new MultiFishEyeProjection(745f / 1000f, MDDirection.VERTICAL);
                break;
            default:
                break;
        }

        return result;
    }
}
