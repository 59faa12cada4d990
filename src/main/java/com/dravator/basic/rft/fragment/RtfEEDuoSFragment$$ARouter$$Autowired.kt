/*
 * Fills an RftEedsFragment's rftType from the "type" argument and its channelBean from the
 * "channel" argument during ARouter injection. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean
import app.rft.RftEedsFragment

class `RtfEEDuoSFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = if (target is RftEedsFragment) target else null
        t ?: throw IllegalStateException("The target that needs to be injected must be RtfEEDuoSFragment, please check your code!")

        val bundle0 = t.arguments
        if (bundle0 != null) {
            // getInt defaults to the current rftType, so a missing key changes nothing.
            t.rftType = bundle0.getInt("type", t.rftType)
        }
        val bundle = t.arguments
        if (bundle != null) {
            // channelBean is replaced only when a non-null Parcelable is stored under "channel".
            val channelBean = bundle.getParcelable<ChannelBean>("channel")
            if (channelBean != null) {
                t.channelBean = channelBean
            }
        }
    }
}
