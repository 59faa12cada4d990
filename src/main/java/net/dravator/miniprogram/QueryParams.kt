package net.dravator.miniprogram

import android.net.Uri

/**
 * The query parameters of url by name (the first value of a repeated name, decoded); an address
 * without a query gives an empty map.
 */
fun parseQueryParams(url: String): Map<String, String> {
    val uri = Uri.parse(url)
    if (uri.isOpaque) return emptyMap()
    val params = LinkedHashMap<String, String>()
    for (name in uri.queryParameterNames) {
        params[name] = uri.getQueryParameter(name) ?: ""
    }
    return params
}
