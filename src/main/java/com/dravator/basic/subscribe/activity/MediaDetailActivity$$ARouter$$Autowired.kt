/*
 * Fills MediaDetailActivity's autowired fields from its launch intent extras when ARouter calls
 * inject. mediaId is copied only when its key is present and holds a non-null string, and
 * sourceType keeps its current value when that extra is missing.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Anything other than a MediaDetailActivity, including null, makes inject throw instead of
        // filling fields.
        val substitute = target as? MediaDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MediaDetailActivity, please check your code!")
        var bundle = substitute.intent?.extras
        if (bundle != null && bundle.containsKey("mediaId")) {
            val mediaId = bundle.getString("mediaId")
            if (mediaId != null) {
                substitute.mediaId = mediaId
            }
        }
        val sourceBundle = substitute.intent?.extras
        if (sourceBundle != null) {
            substitute.sourceType = sourceBundle.getInt("sourceType", substitute.sourceType)
        }
    }
}
