/*
 * Works as a small builder: getInstance makes a fresh sheet, setActivity stores the host, and show
 * lists TYPES in a BottomListDialog, passing the clicked position straight to onSelected.
 */
package sheet

import androidx.fragment.app.FragmentActivity
import app.dialog.BottomListDialog

/**
 * 附件类型选择：底部列出图片、视频、音频、文件，点中一项后以它的序号回调
 * (0 图片, 1 视频, 2 音频, 3 文件)。
 */
class AttachTypeSheet private constructor() {

    private var activity: FragmentActivity? = null

    fun setActivity(activity: FragmentActivity): AttachTypeSheet {
        this.activity = activity
        return this
    }

    fun show(onSelected: (Int) -> Unit) {
        // setActivity must come before show, since activity!! throws when it is null.
        val builder = BottomListDialog.DialogBuilder(activity!!)
        TYPES.forEach { builder.addItem(BottomListDialog.DialogItem(it)) }
        builder.setOnItemClickListener { _, _, position -> onSelected(position) }
            .build()
            .show()
    }

    companion object {
        private val TYPES = arrayOf("图片", "视频", "音频", "文件")

        @JvmStatic
        fun getInstance(): AttachTypeSheet = AttachTypeSheet()
    }
}
