/*
 * Dialog listener that, on confirm, opens the phone dialer with the stored text as the number;
 * cancel and text input do nothing.
 */
package com.dravator.basic.core.js

import app.dialog2.CommonDialogFragment2
import com.blankj.utilcode.util.PhoneUtils

class CopyConfirmListener(private val text: String) : CommonDialogFragment2.ActionListener {
    override fun onCancelClick() {
    }

    override fun onConfirmClick() {
        PhoneUtils.dial(text)
    }

    override fun onContentInput(content: String?) {
    }
}
