/*
 * ARouter injector that copies the toolType and search_key string extras from a
 * ClassifySearchActivity's intent into its @Autowired fields.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ClassifySearchActivityInjector : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Throws IllegalStateException for any other target. Each field is set only when its key is
     * present and its value is non-null; otherwise the field keeps its current value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? ClassifySearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ClassifySearchActivity, please check your code!")
        val extras = substitute.intent?.extras
        if (extras != null && extras.containsKey("toolType")) {
            extras.getString("toolType")?.let {
                substitute.toolType = it
            }
        }
        val extras2 = substitute.intent?.extras
        if (extras2 != null && extras2.containsKey("search_key")) {
            extras2.getString("search_key")?.let {
                substitute.searchKey = it
            }
        }
    }

}
