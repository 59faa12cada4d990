// Stands in for MD360Player4Android's com.asha.vrlib.model.BarrelDistortionConfig (not served): whether the
// glasses view corrects lens distortion, and its scale.
package com.asha.vrlib.model;

public class BarrelDistortionConfig {

    private boolean defaultEnabled;
    private float scale = 1f;

    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
