/*
 * Generic contract that turns a value plus request context into a string cache key.
 */
package cache.keys

import request.RequestContext

interface KeyFactory<T> {
    fun createKey(t: T, requestContext: RequestContext): String
}
