// Stands in for MD360Player4Android's com.asha.vrlib.MD360Director (not served): the camera of one projection,
// built with its angle.
package com.asha.vrlib;

public class MD360Director {

    private final float angle;

    private MD360Director(Builder builder) {
        this.angle = builder.angle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private float angle;

        public Builder setAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(this);
        }
    }
}
