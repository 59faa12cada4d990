// Stands in for MD360Player4Android's MDPinchConfig (not served), under the name the app uses: the range and the
// starting value of the pinch zoom.
package vrconfig;

public class PriraLorEventListAdapter {

    private float min = 1f;
    private float max = 1f;
    private float defaultValue = 1f;

    public PriraLorEventListAdapter setMin(float min) {
        this.min = min;
        return this;
    }

    public PriraLorEventListAdapter setMax(float max) {
        this.max = max;
        return this;
    }

    public PriraLorEventListAdapter setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
