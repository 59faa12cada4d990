/*
 * Copies route arguments from a RftSearchFragment's arguments Bundle into its searchKey and
 * searchType fields when ARouter injection runs. Any other target type throws
 * IllegalStateException, and a missing Bundle or key leaves the field as it was.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RftSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RftSearchFragment) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RftSearchFragment, please check your code!")
        val bundle1 = t.arguments
        // searchKey is assigned only when the key exists and holds a non-null String, so a null
        // value keeps the current key.
        if (bundle1 != null && bundle1.containsKey("searchKey")) {
            val searchKey = bundle1.getString("searchKey")
            if (searchKey != null) {
                t.searchKey = searchKey
            }
        }
        val bundle2 = t.arguments
        if (bundle2 != null) {
            // getInt falls back to the field's current value, so a missing "type" key keeps
            // whatever searchType already held.
            t.searchType = bundle2.getInt("type", t.searchType)
        }
    }
}
