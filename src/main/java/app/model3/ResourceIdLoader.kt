package app.model3

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import request.RequestContext

/**
 * 加载资源id模型并转换为Uri
 */
class ResourceIdLoader : ModelLoader<Any, Uri> {

    override fun load(model: Any, requestContext: RequestContext): Uri? {
        // Any Number is accepted; a non-number model throws ClassCastException, and a Long outside
        // Int range is truncated by toInt.
        val resourceId = (model as Number).toInt()
        return toUri(resourceId, requestContext)
    }

    /**
     * 判断资源id是否有效
     *
     * @param id 资源id
     * @return 资源id是否有效
     */
    fun isResourceValid(id: Int, context: Context): Boolean {
        return try {
            // Lookup goes through the context's own resources, so an id that exists only in
            // another package is rejected.
            context.resources.getResourceEntryName(id) != null
        } catch (e: Resources.NotFoundException) {
            // The id doesn't match a resource.
            false
        }
    }

    /**
     * 转换为android.resource://包名/资源id
     *
     * @param resourceId 资源ID
     * @return Uri
     */
    fun toUri(resourceId: Int, requestContext: RequestContext): Uri? {
        if (!isResourceValid(resourceId, requestContext.context)) return null
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://"
                    + requestContext.context.packageName
                    + '/'
                    + resourceId
        )
    }
}
