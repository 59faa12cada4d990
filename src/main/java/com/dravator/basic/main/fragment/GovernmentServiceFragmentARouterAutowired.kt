/*
 * Copies the "tabName" string from a GovernmentServiceFragment's arguments into its tabName
 * property, as an ARouter ISyringe injector.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.fragment.GovernmentServiceFragment

class `GovernmentServiceFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: GovernmentServiceFragment? = target as? GovernmentServiceFragment
        // A null target or one of any other type fails here with IllegalStateException, before
        // arguments are read.
        substitute ?: run {
            throw IllegalStateException(("The target that needs to be injected must be GovernmentServiceFragment, " +
                    "please check your code!"))
        }
        // tabName stays unchanged when the key is absent or its value is null.
        if (substitute.arguments?.containsKey("tabName") == true) {
            substitute.arguments?.getString("tabName")?.let {
                substitute.tabName = it
            }
        }
    }
}
