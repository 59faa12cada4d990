/*
 * Fills an RftListenerRadioFragment2's type and channel from its arguments Bundle during ARouter
 * injection. Any other target type throws IllegalStateException before any field is touched.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean
import app.rft.RftListenerRadioFragment2

class `RtfListenerRadioFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RftListenerRadioFragment2) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RtfListenerRadioFragment, please check your code!")

        val bundle0 = t.arguments
        if (bundle0 != null) {
            // getInt defaults to the current type, so a missing key changes nothing.
            t.type = bundle0.getInt("type", t.type)
        }
        val bundle = t.arguments
        if (bundle != null) {
            // channel is replaced only when a non-null ChannelBean Parcelable is stored under
            // "channel".
            val channel = bundle.getParcelable<ChannelBean>("channel")
            if (channel != null) {
                t.channel = channel
            }
        }
    }
}
