/*
 * Reads the extras of a NewsDetailActivity's intent into its routed fields contentId, contentType,
 * channelId and channelName when ARouter injects that activity. Each field is read on its own, and
 * a missing extra leaves the field as it was.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once with IllegalStateException rather than being
        // skipped.
        val substitute = `object` as? NewsDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be NewsDetailActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val extras = intent.extras
            // A string extra is written only when its key is present and its value is not null, so
            // a value set before injection survives.
            if (extras != null && extras.containsKey("contentId")) {
                val value = extras.getString("contentId")
                if (value != null) {
                    substitute.contentId = value
                }
            }
        }
        val intent1 = substitute.intent
        if (intent1 != null) {
            val extras = intent1.extras
            if (extras != null) {
                // The field's current value is the fallback, so an absent key keeps it; for
                // example a field still at 0 stays 0.
                substitute.contentType = extras.getInt("contentType", substitute.contentType)
            }
        }
        val intent2 = substitute.intent
        if (intent2 != null) {
            val extras = intent2.extras
            if (extras != null && extras.containsKey("channelId")) {
                val value = extras.getString("channelId")
                if (value != null) {
                    substitute.channelId = value
                }
            }
        }
        val intent3 = substitute.intent
        if (intent3 != null) {
            val extras = intent3.extras
            if (extras != null && extras.containsKey("channelName")) {
                val value = extras.getString("channelName")
                if (value != null) {
                    substitute.channelName = value
                }
            }
        }
    }
}
