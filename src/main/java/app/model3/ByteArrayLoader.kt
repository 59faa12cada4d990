/*
 * Wraps the array without copying, so buffer and array share bytes; never returns null.
 */
package app.model3

import java.nio.ByteBuffer
import request.RequestContext

/**
 * 加载ByteArray模型并转换为ByteBuffer
 */
class ByteArrayLoader : ModelLoader<ByteArray, ByteBuffer> {

    override fun load(model: ByteArray, requestContext: RequestContext): ByteBuffer? {
        return ByteBuffer.wrap(model)
    }
}
