package com.dravator.basic.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runs before a permission request: when a reason is set and a permission is still missing, it
 * first shows the reason; the user goes on to the system request or cancels, and on cancel the
 * given action runs instead of the request.
 */
class PermissionInterceptor(private val onCancel: (() -> Unit)? = null) {

    private var reason: String? = null

    fun setReason(reason: String?) {
        this.reason = reason
    }

    fun launchPermissionRequest(context: Context, permissions: List<String>, request: () -> Unit) {
        val missing = permissions.any {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val text = reason
        val activity = findActivity(context)
        if (!missing || text.isNullOrEmpty() || activity == null || activity.isFinishing) {
            request()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                request()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                onCancel?.invoke()
            }
            .show()
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c != null && c !is Activity && c is ContextWrapper) {
            c = c.baseContext
        }
        return c as? Activity
    }
}
