package app.media;

import com.asha.vrlib.common.MDDirection;

import app.vr.PlaneDisplayMode;
import app.vr.VrDisplayFactory;
import app.vr.VrDisplayMode;

public class PlayerRenderer implements VrDisplayFactory {
    @Override
    public VrDisplayMode createDisplayMode(int displayMode) {
        VrDisplayMode result = null;
        // Only mode 9611 is handled; any other value returns null, so callers must check the
        // result.
        switch (displayMode) {
            case 9611:
                result = new PlaneDisplayMode(745f / 1000f, MDDirection.VERTICAL);
                break;
            default:
                break;
        }

        return result;
    }
}
