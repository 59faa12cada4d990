// Stands in for MD360Player4Android's MDDirectorCamUpdate (not served) under its R8 name ha.d_2: the camera
// values an animation moves. R8 names kept: getters l = near scale, i = eye z, m = pitch, o = yaw, n = roll;
// setters (chained) v = eye z, y = near scale, z = pitch, B = yaw, A = roll.
package ha;

public class d_2 {

    private float nearScale;
    private float eyeZ;
    private float pitch;
    private float yaw;
    private float roll;

    public float l() {
        return nearScale;
    }

    public float i() {
        return eyeZ;
    }

    public float m() {
        return pitch;
    }

    public float o() {
        return yaw;
    }

    public float n() {
        return roll;
    }

    public d_2 v(float eyeZ) {
        this.eyeZ = eyeZ;
        return this;
    }

    public d_2 y(float nearScale) {
        this.nearScale = nearScale;
        return this;
    }

    public d_2 z(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public d_2 B(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public d_2 A(float roll) {
        this.roll = roll;
        return this;
    }
}
