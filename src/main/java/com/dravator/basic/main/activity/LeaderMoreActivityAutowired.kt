/*
 * During ARouter injection, copies the "title" string extra from a LeaderMoreActivity's launching
 * intent into its title field. A target of any other type raises IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LeaderMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as? LeaderMoreActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be LeaderMoreActivity, please check your code!"
            )
        var activity = substitute
        var bundle = activity.intent
        if (null != bundle) {
            var bundle2 = bundle.extras
            // The intent, its extras, the key and a non-null value must all be present before
            // title is overwritten; otherwise the field keeps its current value.
            if (null != bundle2 && bundle2.containsKey("title")) {
                var tmp = bundle2.getString("title")
                if (null != tmp) {
                    activity.title = tmp
                }
            }
        }
    }
}
