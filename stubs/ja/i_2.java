// Stands in for MD360Player4Android's MDMutablePosition (not served) under its R8 name ja.i_2: a place and turn
// in the 3D view. R8 names kept: c = newInstance; chained setters r = y, t = z, s = yaw, n = angle x, o = angle y.
package ja;

public class i_2 {

    private float y;
    private float z;
    private float yaw;
    private float angleX;
    private float angleY;

    public static i_2 c() {
        return new i_2();
    }

    public i_2 r(float y) {
        this.y = y;
        return this;
    }

    public i_2 t(float z) {
        this.z = z;
        return this;
    }

    public i_2 s(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public i_2 n(float angleX) {
        this.angleX = angleX;
        return this;
    }

    public i_2 o(float angleY) {
        this.angleY = angleY;
        return this;
    }
}
