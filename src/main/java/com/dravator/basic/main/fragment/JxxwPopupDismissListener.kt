/*
 * Rotates the title bar's second right icon back to zero degrees when the popup it is attached to
 * closes.
 */
package com.dravator.basic.main.fragment

import com.dravator.basic.main.widget.CustomTitleBar

import razerdp.basepopup.BasePopupWindow

class JxxwPopupDismissListener(private val bar: CustomTitleBar) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        bar.rightIcon2.animate().rotation(0F)
    }
}
