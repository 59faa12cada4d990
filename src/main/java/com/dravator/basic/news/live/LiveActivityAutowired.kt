/*
 * Copies the launching intent's extras into a LiveActivity's routed fields when ARouter injection
 * runs from its initData. Each string field is copied only when its key exists and the value is
 * non-null, so missing extras keep the current values.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws IllegalStateException.
        val substitute: LiveActivity = target as? LiveActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LiveActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("contentId")) {
                val value = bundle.getString("contentId")
                if (value != null) {
                    substitute.contentId = value
                }
            }
        }

        val intent2 = substitute.intent
        if (intent2 != null) {
            val bundle = intent2.extras
            if (bundle != null && bundle.containsKey("detailJsonPath")) {
                val value = bundle.getString("detailJsonPath")
                if (value != null) {
                    substitute.detailJsonPath = value
                }
            }
        }

        val intent3 = substitute.intent
        if (intent3 != null) {
            val bundle = intent3.extras
            if (bundle != null) {
                // liveState uses its current value as the default, so a missing key keeps 0 or
                // whatever it held before, such as on onNewIntent.
                substitute.liveState =
                    bundle.getInt("liveState", substitute.liveState)
            }
        }

        val intent4 = substitute.intent
        if (intent4 != null) {
            val bundle = intent4.extras
            if (bundle != null && bundle.containsKey("channelId")) {
                val value = bundle.getString("channelId")
                if (value != null) {
                    substitute.channelId = value
                }
            }
        }

        val intent5 = substitute.intent
        if (intent5 != null) {
            val bundle = intent5.extras
            if (bundle != null && bundle.containsKey("channelName")) {
                val value = bundle.getString("channelName")
                if (value != null) {
                    substitute.channelName = value
                }
            }
        }
    }
}
