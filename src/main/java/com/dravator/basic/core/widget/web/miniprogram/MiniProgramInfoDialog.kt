/*
 * Shows a bottom sheet whose text comes from the "INFO_DESCRIPTION" string in its arguments and
 * that closes itself when cvKown is tapped. initBundle stores that string so that initWidget can
 * then put it into tvInfo.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.BaseBottomSheetFragment
import com.dravator.basic.core.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramInfoDialog : BaseBottomSheetFragment() {

    private var infoDescription: String? = ""

    companion object {}

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getScreenHeight(): Int {
        return 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_miniprogram_info
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle or a missing key leaves infoDescription null, so tvInfo shows no text.
        infoDescription = bundle?.getString("INFO_DESCRIPTION")
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        rootView.findViewById<TextView>(R.id.tvInfo).text = infoDescription
        val cvKown = rootView.findViewById<View>(R.id.cvKown)
        cvKown.onClick {
            dismiss()
        }
    }
}
