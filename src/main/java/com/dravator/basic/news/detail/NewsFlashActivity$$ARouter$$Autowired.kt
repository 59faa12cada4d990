/*
 * Copies extras from a NewsFlashActivity's launch intent into its contentId, styleCardBean and
 * channelCode fields when ARouter injects it. inject looks up a SerializationService, checks the
 * target type, then reads each key on its own, so a missing key or a null value leaves that
 * field's current value untouched.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `NewsFlashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target of any other type, including null, fails here with IllegalStateException before
        // any field is written.
        val substitute = target as? NewsFlashActivity
            ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashActivity, please check your code!")

        if (null != substitute.intent && null != substitute.intent.extras && substitute.intent.extras!!.containsKey(
                "contentId"
            )
        ) {
            val string = substitute.intent.extras!!.getString("contentId")
            if (null != string) {
                substitute.contentId = string
            }
        }

        if (null != substitute.intent) {
            // styleCardBean is read as a Parcelable with no containsKey check, because
            // getParcelableExtra already yields null when the key is absent.
            val parcelable = substitute.intent.getParcelableExtra<StyleCardBean>("styleCardBean")
            if (null != parcelable) {
                substitute.styleCardBean = parcelable
            }
        }

        if (null != substitute.intent && null != substitute.intent.extras && substitute.intent.extras!!.containsKey(
                "channelCode"
            )
        ) {
            val string = substitute.intent.extras!!.getString("channelCode")
            if (null != string) {
                substitute.channelCode = string
            }
        }
    }
}
