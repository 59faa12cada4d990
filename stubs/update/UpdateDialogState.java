// Stand-in for update-app's UpdateDialogFragment.isShow (com.vector.update_app, JitPack only; not served by any
// registry), under the name the code uses: whether the update dialog is on screen.
package update;

public final class UpdateDialogState {
    public static boolean isShowing;

    private UpdateDialogState() {
    }
}
