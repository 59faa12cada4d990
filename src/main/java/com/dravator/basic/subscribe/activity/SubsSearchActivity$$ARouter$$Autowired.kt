/*
 * Copies the "code" string extra from the launching intent of a SubsSearchActivity into its code
 * field, after looking up a SerializationService through ARouter. A target of any other type
 * throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubsSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? SubsSearchActivity
        if (activity == null) {
            throw IllegalStateException("The target that needs to be injected must be SubsSearchActivity, please check your code!")
        }
        val extras: BaseBundle? = activity.intent?.extras
        if (extras != null) {
            val key = "code"
            // A missing bundle, a missing key or a null value leaves activity.code unchanged, so
            // it keeps its default of null.
            if (extras.containsKey(key)) {
                val value = extras.getString(key)
                if (value != null) {
                    activity.code = value
                }
            }
        }
    }
}
