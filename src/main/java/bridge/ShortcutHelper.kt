package bridge

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Puts shortcuts on the launcher's home screen and reports the outcome to a [Dispatcher]:
 * [Dispatcher.dispatch] with the launcher's answer for a new shortcut, [Dispatcher.setActive] when
 * a pinned shortcut with the same id was updated instead, [Dispatcher.launch] when the launcher
 * does not allow pinning (the app's shortcut permission is off).
 */
class ShortcutHelper private constructor() {

    fun requestPinShortcut(context: Context, info: ShortcutInfoCompat, callback: Dispatcher) {
        val holder = ContextHolder(context)
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            callback.launch(context, CMD_PIN_SHORTCUT, holder)
            return
        }
        if (isPinned(context, info.id)) {
            callback.setActive(ShortcutManagerCompat.updateShortcuts(context, listOf(info)))
            return
        }
        val result = ShortcutManagerCompat.requestPinShortcut(context, info, null)
        callback.dispatch(result, CMD_PIN_SHORTCUT, holder)
    }

    /** Opens the app's page in the system settings, where the shortcut permission is switched. */
    fun openPermissionSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun isPinned(context: Context, id: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return false
        return manager.pinnedShortcuts.any { it.id == id }
    }

    companion object {
        const val CMD_PIN_SHORTCUT = 1

        @Volatile
        private var instance: ShortcutHelper? = null

        @JvmStatic
        fun getInstance(): ShortcutHelper =
            instance ?: synchronized(this) {
                instance ?: ShortcutHelper().also { instance = it }
            }
    }
}
