/*
 * During ARouter injection, copies the "KEY_NEWS_LABEL" string extra from a LabelNewsActivity's
 * launching intent into its newsLabel field. A target of any other type raises
 * IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LabelNewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as? LabelNewsActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be LabelNewsActivity, please check your code!"
            )
        var substitute = activity.intent
        if (null != substitute) {
            var bundle = substitute.extras
            if (null != bundle && bundle.containsKey("KEY_NEWS_LABEL")) {
                var tmp = bundle.getString("KEY_NEWS_LABEL")
                // A missing intent, extras bundle, key or value leaves newsLabel untouched, so it
                // keeps its null default.
                if (null != tmp) {
                    activity.newsLabel = tmp
                }
            }
        }
    }
}
