/*
 * Dialog listener whose confirm button logs the user out through Bridge with the given context;
 * cancel and text input do nothing.
 */
package com.dravator.basic.core.js

import android.content.Context
import app.dialog2.CommonDialogFragment2
import bridge.Bridge

class ConfirmDialogListener(private val context: Context) :
    CommonDialogFragment2.ActionListener {
    override fun onCancelClick() {
    }

    override fun onConfirmClick() {
        Bridge.getInstance().logout(context)
    }

    override fun onContentInput(content: String?) {
    }
}
