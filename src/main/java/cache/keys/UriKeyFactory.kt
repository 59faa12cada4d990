package cache.keys

import android.content.ContentResolver
import android.net.Uri
import util.ConfigUtils
import request.RequestContext

class UriKeyFactory : KeyFactory<Uri> {

    override fun createKey(uri: Uri, requestContext: RequestContext): String {
        val scheme = uri.scheme
        // Resource URIs may resolve differently per configuration, so the key includes it.
        return if (ContentResolver.SCHEME_ANDROID_RESOURCE == scheme) {
            // Only android.resource URIs get the configuration suffix; other schemes key on the
            // URI string alone.
            uri.toString() + "-" + ConfigUtils.configSignature(requestContext.context.resources.configuration)
        } else {
            uri.toString()
        }
    }
}
