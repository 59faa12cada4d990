// Stands in for MD360Player4Android's com.asha.vrlib.model.MDPosition (not served): a place and turn in the 3D
// view; newInstance gives a mutable one (MDMutablePosition).
package com.asha.vrlib.model;

import com.asha.vrlib.model.position.MDMutablePosition;

public abstract class MDPosition {

    public static MDMutablePosition newInstance() {
        return MDMutablePosition.newInstance();
    }
}
