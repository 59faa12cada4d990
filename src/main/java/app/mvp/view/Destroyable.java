/*
 * Declares one no-argument onDestroy method for implementers to provide.
 */
package app.mvp.view;

public interface Destroyable {

    void onDestroy();
}
