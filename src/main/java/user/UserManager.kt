package user

import dialog.DialogHelper

/**
 * The newsroom user's side of the cloud requests: the lessee they work for, as chosen on the cloud editor.
 */
object UserManager {

    @JvmStatic
    fun lesseeId(): String = DialogHelper.getSelectedId()
}
