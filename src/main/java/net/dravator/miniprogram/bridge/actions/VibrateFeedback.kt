/*
 * Gives a short vibration whose length follows the 'vibratetype' parameter, picking the vibrator
 * service and vibrate call by API level. A missing or empty type is reported through
 * callback.error, and on a device without a vibrator nothing happens.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object VibrateFeedback : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject || !params.asJsonObject.has("vibratetype")) {
            callback.error("参数格式错误")
            return
        }

        val type = params.asJsonObject["vibratetype"].asString ?: ""
        if (TextUtils.isEmpty(type)) {
            callback.error("参数'vibratetype'不能为空")
            return
        }

        // Lengths are in milliseconds. An unknown type such as "light" falls back to 100, the same
        // as success.
        val duration = when (type) {
            "success" -> 100L
            "error" -> 600L
            "warning" -> 300L
            else -> 100L
        }

        // API 31 and up take the default vibrator from VibratorManager; older releases use
        // VIBRATOR_SERVICE directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26; below that the plain duration call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        }
    }
}
