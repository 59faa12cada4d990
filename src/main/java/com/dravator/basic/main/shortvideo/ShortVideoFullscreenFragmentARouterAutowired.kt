/*
 * Copies the "channel" Parcelable argument into ShortVideoFullscreenFragment.channel2 when ARouter
 * injects the fragment. inject throws IllegalStateException for any other target type. It leaves
 * channel2 unchanged when there are no arguments or no "channel" value, so an existing value is
 * never cleared.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `ShortVideoFullscreenFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShortVideoFullscreenFragment? = target as? ShortVideoFullscreenFragment
        substitute ?: run {
            throw IllegalStateException("The target that needs to be injected must be ShortVideoFullscreenFragment, please check your code!")
        }
        val arguments: Bundle? = substitute.arguments
        if (null != arguments) {
            @Suppress("DEPRECATION")
            val parameter: ChannelBean? = arguments.getParcelable("channel")
            if (null != parameter) {
                substitute.channel2 = parameter
            }
        }
    }
}
