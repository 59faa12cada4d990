/*
 * Common contract of the loaders here: turn a model T into a V, where the result may be null.
 */
package app.model3

import request.RequestContext

interface ModelLoader<T : Any, out V : Any> {

    /**
     * 加载模型，返回转换结果
     */
    fun load(model: T, requestContext: RequestContext): V?
}
