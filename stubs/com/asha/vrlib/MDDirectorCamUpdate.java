// Stands in for MD360Player4Android's com.asha.vrlib.MDDirectorCamUpdate (not served): the camera values an
// animation moves, with chained setters.
package com.asha.vrlib;

public class MDDirectorCamUpdate {

    private float nearScale;
    private float eyeZ;
    private float pitch;
    private float yaw;
    private float roll;

    public float getNearScale() {
        return nearScale;
    }

    public float getEyeZ() {
        return eyeZ;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public MDDirectorCamUpdate setEyeZ(float eyeZ) {
        this.eyeZ = eyeZ;
        return this;
    }

    public MDDirectorCamUpdate setNearScale(float nearScale) {
        this.nearScale = nearScale;
        return this;
    }

    public MDDirectorCamUpdate setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public MDDirectorCamUpdate setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public MDDirectorCamUpdate setRoll(float roll) {
        this.roll = roll;
        return this;
    }
}
