package request

import android.content.Context

/**
 * What a single load request carries to the model loaders and cache key factories: the context
 * whose resources, package manager and configuration they resolve the model against.
 */
class RequestContext(val context: Context)
