/*
 * Parses any string into a Uri without validating it, so malformed text still yields a Uri rather
 * than null.
 */
package app.model3

import android.net.Uri
import request.RequestContext

/**
 * 加载String模型并转换成Uri
 */
class StringUriLoader : ModelLoader<String, Uri> {

    override fun load(model: String, requestContext: RequestContext): Uri? {
        return Uri.parse(model)
    }
}
