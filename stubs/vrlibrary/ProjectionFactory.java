// Stands in for MD360Player4Android's MD360DirectorFactory (not served), under the name the app uses: makes the
// camera of each projection index.
package vrlibrary;

public abstract class ProjectionFactory {

    public abstract ProjectionConfig createProjection(int index);
}
