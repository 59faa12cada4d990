/*
 * Fills a JiaXiuMediaNewsFragment's mediaCode and type from its arguments Bundle during ARouter
 * injection. Any other target fails with an IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaNewsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as? JiaXiuMediaNewsFragment
        checkNotNull(target) { "The target that needs to be injected must be JiaXiuMediaNewsFragment, please check your code!" }

        if (target.arguments?.containsKey("code") == true) {
            target.arguments?.getString("code")?.let {
                target.mediaCode = it
            }
        }

        // When "type" is missing, getInt falls back to the field's current value, 0 by default.
        // With type 0 the fragment's requestNewsPage sends no request.
        target.arguments?.let {
            target.type = it.getInt("type", target.type)
        }
    }
}
