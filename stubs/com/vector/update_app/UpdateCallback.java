// Stand-in for update-app's UpdateCallback (com.vector.update_app, JitPack only; not served by any registry):
// the steps of a version check. By default a newer version opens the update dialog.
package com.vector.update_app;

public class UpdateCallback {
    /** The check has an answer (or failed); called before hasNewApp/noNewApp. */
    public void onAfter() {
        // a hook for subclasses: nothing else has to happen when the check ends
    }

    /** A newer version is there: shows the update dialog. */
    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialog(updateApp);
    }

    /** No newer version, or the check failed (error says why). */
    public void noNewApp(String error) {
        android.util.Log.i("UpdateAppManager", "no update: " + error);
    }
}
