/*
 * Lays the menu out in code as a PopupWindow holding one white horizontal row of icon-over-label
 * items built from ITEMS. initView fills the row and sets the window's size and touch behaviour.
 * showAt calls initView on first use, so callers need not.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dravator.rmcb.R

/**
 * The "create" menu of the manuscript review screen: article (1), picture set (2), video (3) and
 * audio (4) in a row at the bottom of the screen; a tap reports the item's number. Tapping
 * outside closes it.
 */
class CreateMenuPopup(private val activity: Activity) : PopupWindow(activity) {

    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun initView() {
        val row = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
            val padding = dp(20)
            setPadding(0, padding, 0, padding)
        }
        // Each item gets zero width and weight 1, so the items share the row equally. The number
        // reported is index + 1, so the first entry reports 1 and the fourth reports 4.
        ITEMS.forEachIndexed { index, (icon, label) ->
            row.addView(item(icon, label, index + 1), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        contentView = row
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable makes a tap outside close the popup and keeps key
        // events, such as back, with it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows the menu along the bottom of the window that anchor is in. */
    fun showAt(anchor: View) {
        // contentView is null until initView has run, so the first call builds the view and later
        // calls reuse it.
        if (contentView == null) initView()
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    private fun item(icon: Int, label: String, number: Int): View {
        return TextView(activity).apply {
            gravity = Gravity.CENTER
            text = label
            setTextColor(0xFF333333.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            compoundDrawablePadding = dp(8)
            // A tap before any listener is set does nothing.
            setOnClickListener { onItemClick?.invoke(number) }
        }
    }

    private fun dp(value: Int): Int = Math.round(value * activity.resources.displayMetrics.density)

    companion object {
        private val ITEMS = listOf(
            R.drawable.rmcb_work_image_txt to "图文",
            R.drawable.rmcb_work_pictures to "图集",
            R.drawable.rmcb_work_video to "视频",
            R.drawable.rmcb_work_audio to "音频"
        )
    }
}
