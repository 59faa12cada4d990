package prefs

import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.SpUtils as AppSpUtils

/**
 * Instance form of the app's preferences helper for Kotlin callers: reads and writes go to the
 * app's own preferences through [AppSpUtils] with the application context.
 */
class SpUtils {

    private val context get() = AppUtils.getAppContext()

    fun getInt(key: String, defValue: Int): Int = AppSpUtils.getInt(context, key, defValue)

    fun putInt(key: String, value: Int) = AppSpUtils.putInt(context, key, value)

    fun getBoolean(key: String, defValue: Boolean): Boolean =
        AppSpUtils.getBooleanOrDefault(context, key, defValue)

    fun putBoolean(key: String, value: Boolean) = AppSpUtils.putBoolean(context, key, value)
}
