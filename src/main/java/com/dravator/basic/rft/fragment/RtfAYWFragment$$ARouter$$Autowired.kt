/*
 * Fills an RftAywFragment's type and channel from its arguments Bundle during ARouter injection.
 * Any other target type throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean
import app.rft.RftAywFragment

class `RtfAYWFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RftAywFragment) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RtfAYWFragment, please check your code!")

        val bundle0 = t.arguments
        if (bundle0 != null) {
            // A missing "type" key keeps the field's current value.
            t.type = bundle0.getInt("type", t.type)
        }
        val bundle = t.arguments
        if (bundle != null) {
            // The ChannelBean is read as a Parcelable and assigned only when present, so an absent
            // entry leaves channel untouched.
            val channel = bundle.getParcelable<ChannelBean>("channel")
            if (channel != null) {
                t.channel = channel
            }
        }
    }
}
