/*
 * Copies the "code" argument from a JiaXiuMediaFragment's arguments Bundle into its mediaCode
 * field when ARouter injection runs. Any other target type fails checkNotNull with an
 * IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as? JiaXiuMediaFragment
        checkNotNull(target) { "The target that needs to be injected must be JiaXiuMediaFragment, please check your code!" }

        // mediaCode keeps its current value when the key is absent or maps to null.
        if (target.arguments?.containsKey("code") == true) {
            target.arguments?.getString("code")?.let {
                target.mediaCode = it
            }
        }
    }
}
