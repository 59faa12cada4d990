/*
 * Turns file-path URIs into File objects once isValidFileUri accepts them; anything it rejects
 * yields null.
 */
package app.model3

import android.net.Uri
import java.io.File
import request.RequestContext
import util.ConfigUtils

/**
 * 加载file模型并转换为File
 */
class FileUriLoader : ModelLoader<Uri, File> {

    override fun load(model: Uri, requestContext: RequestContext): File? {
        if (!isValidFileUri(model)) return null
        // Parsing "/sdcard/a.jpg" gives no scheme, so the else branch builds File("/sdcard/a.jpg")
        // from the whole string.
        return if (model.scheme == "file") {
            model.path?.let { File(it) }
        } else File(model.toString())
    }

    /**
     * uri是否是合法的文件uri
     *
     * @param uri uri
     * @return 是否合法
     */
    fun isValidFileUri(uri: Uri): Boolean {
        // All four checks must hold; a content: URI already fails the scheme test.
        return !ConfigUtils.isAssetUri(uri) &&
                (uri.scheme == null || uri.scheme == "file") &&
                (uri.path ?: "").startsWith('/') &&
                ConfigUtils.getFilePath(uri) != null
    }

}
