/*
 * When ARouter injects a PicturesDetailsActivity, copies the "item_data" Bundle extra from its
 * launch intent into its itemData field.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PicturesDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type stops injection with an IllegalStateException.
        val substitute = target as? PicturesDetailsActivity
            ?: throw IllegalStateException("The target that needs to be injected must be PicturesDetailsActivity, please check your code!")

        val tempItemData = substitute.intent

        if (tempItemData != null) {
            val itemData = tempItemData.getParcelableExtra<Bundle>("item_data")
            // A missing extra leaves itemData at its current value rather than clearing it.
            if (itemData != null) {
                substitute.itemData = itemData
            }
        }
    }
}
