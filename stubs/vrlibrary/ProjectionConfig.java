// Stands in for MD360Player4Android's MD360Director (not served), under the name the app uses: the camera of one
// projection, built with its angle.
package vrlibrary;

public class ProjectionConfig {

    private final float angle;

    private ProjectionConfig(Builder builder) {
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

        public ProjectionConfig build() {
            return new ProjectionConfig(this);
        }
    }
}
