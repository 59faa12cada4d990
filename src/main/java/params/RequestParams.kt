/*
 * Copies each entry of a BaseParam's map into the given HashMap, replacing equal keys, and returns
 * that same map.
 */
package params

import com.dravator.basic.dao.model.params.BaseParam

/**
 * 将BaseParam的参数拷贝到HashMap中
 */
fun BaseParam.copyParamsInto(requestParam: HashMap<String, Any?>): HashMap<String, Any?> {
    with(map) {
        for (k in keys) {
            requestParam[k] = getValue(k)
        }
    }
    return requestParam
}
