package app.params

import com.dravator.basic.dao.model.params.BaseParam

/**
 * Builds the form fields of a request: the common fields of a BaseParam (site, user, paging for a
 * BaseListParam) with the call's own fields added on top. Null values (of either) are left out, as
 * Retrofit refuses a null field; other values are sent as their text, e.g. a type of 0 as "0".
 */
object RequestParams {

    @JvmStatic
    fun build(base: BaseParam, extras: Map<String, Any?>): HashMap<String, String> {
        val params = base.getMapNotNull()
        for ((key, value) in extras) {
            if (value != null) {
                params[key] = value.toString()
            }
        }
        return params
    }
}
