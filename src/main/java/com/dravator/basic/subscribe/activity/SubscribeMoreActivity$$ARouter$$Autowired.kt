/*
 * Copies the "channelCode" string extra from a SubscribeMoreActivity's launch intent into its
 * channelCode field when ARouter asks this injector to inject that activity. It looks up ARouter's
 * SerializationService first and throws IllegalStateException for any other target type.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as? SubscribeMoreActivity
                ?: throw IllegalStateException(
                    "The target that needs to be injected must be SubscribeMoreActivity, please check your code!"
                )
        val intent = substitute.intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("channelCode")) {
                val temp = extras.getString("channelCode")
                // A missing key or a null string leaves channelCode at whatever value it already
                // held.
                if (temp != null) substitute.channelCode = temp
            }
        }
    }

}
