/*
 * Forwards requests to XuanChengService obtained through the router; when that lookup returns
 * null, both methods do nothing.
 */
package app.ui

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.XuanChengService
import app.session.UserManager
import org.json.JSONObject

object XuanChengNavigator {
    /**
     * 通过 XuanChengService 打开页面，参数取自 JSON 中的 codeType 与 orderNum
     */
    fun openPayCode(context: Context, obj: JSONObject?) {
        // A null object or a missing key gives an empty string, and orderNum below works the same
        // way; userId comes from the current session.
        val payType = if (obj?.has("codeType") == true) obj.optString("codeType") else ""
        val userId = UserManager.getInstance().userId
        val orderNum = if (obj?.has("orderNum") == true) obj.optString("orderNum") else ""
        val service = ARouter.getInstance().navigation(XuanChengService::class.java)
        service?.openXuancheng(context, payType, userId, orderNum)
    }

    /**
     * 将任意对象交给 XuanChengService 处理
     */
    fun openByObject(context: Context, obj: Any?) {
        val service = ARouter.getInstance().navigation(XuanChengService::class.java)
        service?.sendData(context, obj)
    }
}
