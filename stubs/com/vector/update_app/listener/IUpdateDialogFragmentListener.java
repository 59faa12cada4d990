// Stand-in for update-app's IUpdateDialogFragmentListener (com.vector.update_app, JitPack only; not served by
// any registry): told when the user closes the update dialog without updating.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean);
}
