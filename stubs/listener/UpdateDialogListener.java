// Stand-in for update-app's IUpdateDialogFragmentListener (com.vector.update_app, JitPack only; not served by
// any registry), under the name the code uses: told when the user closes the update dialog without updating.
package listener;

import com.vector.update_app.UpdateAppBean;

public interface UpdateDialogListener {
    void onDialogCancel(UpdateAppBean updateAppBean);
}
