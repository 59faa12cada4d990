// Stands in for MD360Player4Android's IMDProjectionFactory (not served), under the name the app uses: makes the
// projection of a custom mode, or null for the built-in ones.
package app.vr;

public interface VrDisplayFactory {
    VrDisplayMode createDisplayMode(int displayMode);
}
