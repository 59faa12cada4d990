/*
 * Copies the FROM_ACTIVITY argument of a MeStyle2Fragment into its fromActivity field when ARouter
 * injects that fragment, and throws for any other target.
 */
package com.dravator.basic.me.fragment

import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the FROM_ACTIVITY argument into [MeStyle2Fragment]. */
class `MeStyle2Fragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment: MeStyle2Fragment? = target as? MeStyle2Fragment
        if (fragment == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be MeStyle2Fragment, please check your code!"
            )
        }
        val arguments: BaseBundle? = fragment.arguments
        if (arguments != null) {
            // The field's current value is the default, so a missing key leaves it unchanged, and
            // without an arguments bundle nothing is read.
            fragment.fromActivity = arguments.getBoolean("FROM_ACTIVITY", fragment.fromActivity)
        }
    }
}
