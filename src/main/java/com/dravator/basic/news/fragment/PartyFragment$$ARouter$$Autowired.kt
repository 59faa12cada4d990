/*
 * Fills PartyFragment's channel field from its arguments when ARouter injects it. A "channel"
 * parcelable replaces the field, and a missing one keeps the current value. A target of any other
 * type is rejected with an exception, but only after the lookup has run.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `PartyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? PartyFragment
        substitute?.let {
            val bundle = it.arguments
            if (null != bundle) {
                it.channel = bundle.getParcelable<ChannelBean?>("channel") ?: it.channel
            }
        }
        if (null == substitute) {
            throw IllegalStateException("The target that needs to be injected must be PartyFragment, please check your code!")
        }
    }
}
