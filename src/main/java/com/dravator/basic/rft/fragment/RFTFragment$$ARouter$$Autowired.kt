/*
 * Fills RFTFragment's channelType and mChannel from its arguments Bundle, reading "type" as an int
 * and "channel" as a ChannelBean parcelable; RFTFragment.loadData triggers this through ARouter's
 * inject.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RFTFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than an RFTFragment, including null, fails with IllegalStateException
        // before any field is touched.
        val substitute: RFTFragment? = target as? RFTFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RFTFragment, please check your code!")
        }
        val arguments = substitute.arguments
        if (arguments != null) {
            // The current channelType is the default, so a missing "type" key keeps the value the
            // fragment already has.
            substitute.channelType = arguments.getInt("type", substitute.channelType)
        }
        val arguments1 = substitute.arguments
        if (arguments1 != null) {
            val parcelable: ChannelBean? =
                arguments1.getParcelable<ChannelBean>("channel")
            // A missing or null "channel" entry leaves any earlier mChannel in place.
            if (parcelable != null) {
                substitute.mChannel = parcelable
            }
        }
    }
}
