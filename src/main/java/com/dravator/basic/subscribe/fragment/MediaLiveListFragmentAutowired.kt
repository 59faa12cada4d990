/*
 * Injects route arguments into MediaLiveListFragment: inject looks up the serialization service,
 * throws IllegalStateException for any other target, and then copies two string arguments into the
 * fragment's fields.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaLiveListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: MediaLiveListFragment? = if (target is MediaLiveListFragment) {
            target
        } else {
            throw IllegalStateException(
                "The target that needs to be injected must be MediaLiveListFragment, please check your code!"
            )
        }
        // When an argument is absent, the field keeps its current value.
        t?.channelCode = t?.arguments?.getString("mChannelCode") ?: t?.channelCode
        t?.searchKey = t?.arguments?.getString("searchKey") ?: t?.searchKey
    }
}
