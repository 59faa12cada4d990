// Stands in for MD360Player4Android's com.asha.vrlib.model.MDPinchConfig (not served): the range and the starting
// value of the pinch zoom.
package com.asha.vrlib.model;

public class MDPinchConfig {

    private float min = 1f;
    private float max = 1f;
    private float defaultValue = 1f;

    public MDPinchConfig setMin(float min) {
        this.min = min;
        return this;
    }

    public MDPinchConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
