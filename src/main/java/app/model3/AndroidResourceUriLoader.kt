package app.model3

import android.content.ContentResolver
import android.net.Uri
import request.RequestContext

/**
 * 加载android.resource带有资源类型和名称的Uri模型并转换为android.resource带有资源id的Uri
 */
class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {

    /**
     * 判断uri是否为android.resource uri
     *
     * @param uri uri
     * @return 是否是
     */
    private fun isAndroidResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                (uri.authority?.let { !it.isBlank() } ?: false) &&
                uri.pathSegments.size == 2
    }

    override fun load(model: Uri, requestContext: RequestContext): Uri? {
        if (!isAndroidResourceUri(model)) return null
        val authority = model.authority ?: ""
        // Throws PackageManager.NameNotFoundException when no installed package has this authority
        // as its name.
        val res = requestContext.context.packageManager.getResourcesForApplication(authority)
        // The first segment is the resource type and the second the entry name, passed to
        // getIdentifier below in name-then-type order.
        val (type, name) = model.pathSegments
        val resourceId = res.getIdentifier(name, type, authority)
        // getIdentifier reports a missing resource as 0, so an unknown name fails here instead of
        // producing a URI with id 0.
        if (resourceId == 0) {
            throw IllegalStateException("Invalid android.resource URI: $model")
        }
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://"
                    + authority
                    + '/'
                    + resourceId
        )
    }
}
