/*
 * Copies route extras from the launching Intent into a VideoDetailActivity's @Autowired fields
 * when ARouter injects it. The three string fields take a value only when the bundle has the key
 * and the value is non-null, so otherwise they keep what they held, and contentType falls back to
 * its current value. Each field re-reads the intent and is skipped when there is no intent or no
 * extras.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a VideoDetailActivity, including null, throws
        // IllegalStateException before any field is written.
        val substitute = target as? VideoDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be VideoDetailActivity, please check your code!")
        val intent = substitute.intent
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                if (bundle.containsKey("contentId")) {
                    val contentId = bundle.getString("contentId")
                    if (contentId != null) {
                        substitute.contentId = contentId
                    }
                }
            }
        }
        val intent2 = substitute.intent
        if (null != intent2) {
            val bundle = intent2.extras
            if (null != bundle) {
                // getInt falls back to the field's current value, so a missing key leaves
                // contentType unchanged (0 when never set).
                substitute.contentType = bundle.getInt("contentType", substitute.contentType)
            }
        }
        val intent3 = substitute.intent
        if (null != intent3) {
            val bundle = intent3.extras
            if (null != bundle) {
                if (bundle.containsKey("channelName")) {
                    val channelName = bundle.getString("channelName")
                    if (channelName != null) {
                        substitute.channelName = channelName
                    }
                }
            }
        }
        val intent4 = substitute.intent
        if (null != intent4) {
            val bundle = intent4.extras
            if (null != bundle) {
                if (bundle.containsKey("channelId")) {
                    val channelId = bundle.getString("channelId")
                    if (channelId != null) {
                        substitute.channelId = channelId
                    }
                }
            }
        }
    }
}
