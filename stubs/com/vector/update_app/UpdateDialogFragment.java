// Stand-in for update-app's UpdateDialogFragment (com.vector.update_app, JitPack only; not served by any
// registry), only its static isShow: whether the update dialog is on screen.
package com.vector.update_app;

public final class UpdateDialogFragment {
    public static boolean isShow;

    private UpdateDialogFragment() {
    }
}
