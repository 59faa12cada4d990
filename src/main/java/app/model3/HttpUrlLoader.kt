/*
 * Turns an OkHttp HttpUrl into its string form; the result is never null.
 */
package app.model3

import okhttp3.HttpUrl
import request.RequestContext

/**
 * 加载HttpUrl模型并转换为String
 */
class HttpUrlLoader : ModelLoader<HttpUrl, String> {
    override fun load(model: HttpUrl, requestContext: RequestContext): String? {
        return model.toString()
    }
}
