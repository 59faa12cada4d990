/*
 * Copies the "channel" ChannelBean from an RtfBroadcastFragment's arguments into its channel field
 * during ARouter injection. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean
import app.rft.RtfBroadcastFragment

class `RtfBroadcastFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RtfBroadcastFragment) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RtfBroadcastFragment, please check your code!")
        val bundle = t.arguments
        if (bundle != null) {
            // The value is assigned only when the Bundle exists and holds a non-null Parcelable,
            // so otherwise channel keeps its previous value.
            val channel = bundle.getParcelable<ChannelBean>("channel")
            if (channel != null) {
                t.channel = channel
            }
        }
    }
}
