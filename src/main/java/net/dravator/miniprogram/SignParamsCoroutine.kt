/*
 * Posts a parameter map as a behavior log, signed over its values joined with "&" in sorted key
 * order.
 */
package net.dravator.miniprogram

suspend fun signParams(params: HashMap<String, Any?>) {
    val service = ApiClientHolder.client.create(MpApiService::class.java)
    val list: MutableList<String> = ArrayList()
    for (key in params.keys) {
        list.add(key)
    }
    list.sort()
    val paramsMap1: HashMap<String, Any> = HashMap()
    val stringBuilder = StringBuilder()
    for (key in list) {
        val value = params[key]
        // Null values are appended as "null", and signKey is signed but never posted; for example,
        // {b=2, a=1} signs "1&2".
        stringBuilder.append(value).append("&")
        if (value != null && key != "signKey") {
            paramsMap1[key] = value
        }
    }
    // 按 key 排序后拼接的参数串（去掉末尾的 "&"）用于生成签名
    val signStr = stringBuilder.substring(0, stringBuilder.length - 1)
    paramsMap1["sign"] = SignUtils.sign(signStr)
    service.postBehaviorLog(paramsMap1)
}
