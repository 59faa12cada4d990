/*
 * Copies route arguments into a TVMASFragment when ARouter injects it: the "type" integer goes to
 * rtfType and the "channel" parcelable to mChannel, and any other target raises
 * IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `TVMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        if (o is TVMASFragment) {
            // A missing bundle or key keeps the field's current value.
            o.rtfType = o.arguments?.getInt("type", o.rtfType) ?: o.rtfType
            o.mChannel = o.arguments?.getParcelable<ChannelBean>("channel") ?: o.mChannel
        } else {
            throw IllegalStateException("The target that needs to be injected must be TVMASFragment, please check your code!");
        }
    }
}
