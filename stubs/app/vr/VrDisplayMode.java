// Stands in for MD360Player4Android's AbsProjectionStrategy (not served), under the name the app uses: one way of
// laying the video over the 3D view.
package app.vr;

public abstract class VrDisplayMode {
}
