// Stands in for MD360Player4Android's com.asha.vrlib.model.position.MDMutablePosition (not served): a position
// (MDPosition) set with chained setters.
package com.asha.vrlib.model.position;

import com.asha.vrlib.model.MDPosition;

/**
 * Setters only store values here; nothing reads them, while the library's positions feed the
 * renderer.
 */
public class MDMutablePosition extends MDPosition {

    private float y;
    private float z;
    private float yaw;
    private float angleX;
    private float angleY;

    public static MDMutablePosition newInstance() {
        return new MDMutablePosition();
    }

    public MDMutablePosition setY(float y) {
        this.y = y;
        return this;
    }

    public MDMutablePosition setZ(float z) {
        this.z = z;
        return this;
    }

    public MDMutablePosition setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public MDMutablePosition setAngleX(float angleX) {
        this.angleX = angleX;
        return this;
    }

    public MDMutablePosition setAngleY(float angleY) {
        this.angleY = angleY;
        return this;
    }
}
