/*
 * Copies route arguments from a MediaFragment's Bundle into its fields: the int under "type" goes
 * into pageType and the parcelable under "channel" goes into mChannel.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `MediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails fast with IllegalStateException.
        val substitute = target as? MediaFragment
        substitute
            ?: throw IllegalStateException("The target that needs to be injected must be MediaFragment, please check your code!")
        substitute.arguments?.let {
            // A missing key keeps the field's current value, because getInt falls back to it and a
            // null parcelable is replaced by it.
            substitute.pageType = it.getInt("type", substitute.pageType)
        }
        substitute.arguments?.let {
            substitute.mChannel = it.getParcelable<ChannelBean?>("channel") ?: substitute.mChannel
        }
    }
}
