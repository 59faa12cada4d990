/*
 * Copies the "channel" ChannelBean from an RftListenerRadioFragment's arguments into its channel
 * field during ARouter injection. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean
import app.rft.RftListenerRadioFragment

class `RtfListenerRadioMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RftListenerRadioFragment) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RtfListenerRadioMASFragment, please check your code!")

        val bundle = t.arguments
        if (bundle != null) {
            // channel is assigned only for a non-null Parcelable, so a missing Bundle or key keeps
            // the previous value.
            val channel = bundle.getParcelable<ChannelBean>("channel")
            if (channel != null) {
                t.channel = channel
            }
        }
    }
}
