/*
 * Receives media files once an import has copied them and hands them back to the web page: the
 * list is wrapped in a JsChooseFile and passed to the page's JS callback.
 */
package com.dravator.basic.core.js

import com.dravator.basic.common.http.bean.JsMediaFile
import com.dravator.basic.dao.model.others.jsbridge.JsChooseFile
import app.jsbridge.MediaFileImporter
import net.dravator.jssdk.JsCallback2

class ChooseFileCallback(
    private val xhCallback: XhJsCallback2,
    private val callback: JsCallback2
) : MediaFileImporter.ImportCallback {
    override fun onImportFinished(copiedFiles: List<JsMediaFile>) {
        val file = JsChooseFile(copiedFiles)
        XhJsCallback2.getFragment(xhCallback).evaluateJavascript(callback.getCallbackJsAction(file))
    }
}
