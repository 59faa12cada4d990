// Stands in for MD360Player4Android's BarrelDistortionConfig (not served), under the name the app uses: whether
// the glasses view corrects lens distortion, and its scale.
package vrconfig;

public class DisplayConfig {

    private boolean enabled;
    private float scale = 1f;

    public DisplayConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DisplayConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
