/*
 * Copies the "tabName" string from the arguments of the fragment imported under the
 * HjServiceFragment alias into its tabName property, as an ARouter ISyringe injector.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.fragment.HjServiceListFragment as HjServiceFragment

class `HjServiceFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HjServiceFragment? = target as? HjServiceFragment
        // A null target or one of any other type throws IllegalStateException before any argument
        // is read.
        substitute ?: run {
            throw IllegalStateException(("The target that needs to be injected must be HjServiceFragment, " +
                    "please check your code!"))
        }
        // tabName keeps its previous value unless the key exists with a non-null string.
        if (substitute.arguments?.containsKey("tabName") == true) {
            substitute.arguments?.getString("tabName")?.let {
                substitute.tabName = it
            }
        }
    }
}
