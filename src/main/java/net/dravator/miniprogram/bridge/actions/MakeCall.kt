/*
 * Asks the user to confirm, then opens the phone dialer for the tel value in the params. The
 * callback succeeds once the dialer starts, and errors on bad params, a failed launch or a cancel.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object MakeCall : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject || !params.asJsonObject.has("tel")) {
            callback.error("参数格式错误")
            return
        }
        val tel = params.asJsonObject.get("tel").asString ?: ""
        if (TextUtils.isEmpty(tel)) {
            callback.error("参数'tel'不能为空")
            return
        }
        
        // The callback is settled from the button listeners, not when execute returns.
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("是否拨打电话: $tel")
            .setPositiveButton("拨打") { dialog, which ->
                try {
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                    // Needed because context may not be an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    callback.success()
                } catch (e: Exception) {
                    callback.error("无法打开拨号界面")
                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
                callback.error("用户取消拨打")
            }
            .show()
            .run {
                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#4766F9"))
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#4766F9"))
            }
    }
}
