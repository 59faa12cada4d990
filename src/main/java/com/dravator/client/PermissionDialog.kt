/*
 * A dialog pinned full width to the top of the screen that the user cannot dismiss by back or by
 * touching outside, so it stays until the caller closes it. The window is set up in init, and the
 * title and explanation views are built in code in onCreate. All padding goes through dp, so it
 * scales with screen density.
 */
package com.dravator.client

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shown at the top of the screen while the system asks for the location permission, to say what a
 * web page wants it for; the caller dismisses it when the answer comes.
 */
class PermissionDialog(context: Context) : Dialog(context) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before any content is set; init runs before onCreate calls
            // setContentView, so this order holds.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setGravity(Gravity.TOP)
            val attributes = it.attributes
            // Without this the dialog window keeps its default width instead of spanning the
            // screen under the top edge.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = attributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = dp(20f)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.setBackgroundColor(Color.WHITE)
        val title = TextView(context)
        title.text = "位置权限使用说明"
        title.setTextColor(Color.parseColor("#333333"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        title.gravity = Gravity.CENTER
        layout.addView(title)
        val message = TextView(context)
        message.text = "用于网页获取您当前的位置信息，以提供附近的内容与服务。"
        message.setTextColor(Color.parseColor("#666666"))
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        message.setPadding(0, dp(10f), 0, 0)
        layout.addView(message)
        setContentView(layout)
    }

    /**
     * Converts dp to pixels and truncates: 20dp at density 2.75 gives 55 px, 10dp at 1.5 gives 15
     * px, and 10dp at 2.75 gives 27.5, cut to 27.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
