/*
 * Requests runtime permissions through a fragment's launcher, showing an explanation dialog only
 * while at least one permission is still missing. It reports true to the caller only when no
 * permission in the result was denied.
 */
package net.dravator.miniprogram

import android.app.Dialog
import android.content.pm.PackageManager

object PermissionRequester {

    fun requestPermissionsWithDialog(
        fragment: BaseChooserFragment,
        permissions: Array<String>,
        dialogMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        var dialog: Dialog? = null
        val needShowDialog = permissions.any {
            androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (needShowDialog) {
            dialog = PermissionDescDialog(fragment.requireContext(), dialogMessage)
            dialog.show()
        }
        // Set before launching so the result finds it; the dialog, if shown, is dismissed whatever
        // the outcome.
        fragment.permissionCallback = { result ->
            dialog?.dismiss()
            val allGranted = !result.containsValue(false)
            onResult(allGranted)
        }
        fragment.permissionLauncher.launch(permissions)
    }
}
