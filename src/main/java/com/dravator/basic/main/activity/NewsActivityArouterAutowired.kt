/*
 * Copies NewsActivity's router extras into its fields when ARouter injects it. The target must be
 * a NewsActivity; any other target makes inject throw an IllegalStateException. A field is
 * assigned only when its extra is present and non-null, so a missing extra leaves the field's
 * current value in place. channel is read as a Parcelable, and the other three fields as strings.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `NewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? NewsActivity
            ?: throw IllegalStateException("The target that needs to be injected must be NewsActivity, please check your code!")
        substitute.intent?.getParcelableExtra<ChannelBean>("channel")?.let {
            substitute.channel = it
        }
        substitute.intent?.extras?.let { extras ->
            if (extras.containsKey("channelId")) {
                extras.getString("channelId")?.let { substitute.channelId = it }
            }
        }
        substitute.intent?.extras?.let { extras ->
            if (extras.containsKey("channelCode")) {
                extras.getString("channelCode")?.let { substitute.channelCode = it }
            }
        }
        substitute.intent?.extras?.let { extras ->
            if (extras.containsKey("channelName")) {
                extras.getString("channelName")?.let { substitute.channelName = it }
            }
        }
    }
}
