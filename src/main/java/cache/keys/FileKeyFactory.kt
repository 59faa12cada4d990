/*
 * Builds a file cache key from its path, optionally appending ":" and its last-modified time, so
 * an edited file gets a new key.
 */
package cache.keys

import java.io.File
import request.RequestContext

class FileKeyFactory(val includeModified: Boolean) : KeyFactory<File> {

    override fun createKey(file: File, requestContext: RequestContext): String {
        return if (!includeModified) {
            file.path
        } else {
            file.path + ":" + file.lastModified()
        }
    }
}
