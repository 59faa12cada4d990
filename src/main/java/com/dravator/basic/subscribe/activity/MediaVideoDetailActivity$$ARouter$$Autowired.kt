/*
 * Fills MediaVideoDetailActivity's routed fields from its intent: the "live_media_bean" parcelable
 * goes into mediaBean and the "cId" string goes into categoryId. Any other target type throws
 * IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.subscribe.MediaBean

class `MediaVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? MediaVideoDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MediaVideoDetailActivity, please check your code!")
        // A missing parcelable or string leaves the field as it was rather than clearing it, which
        // matters when inject runs again for a new intent.
        activity.intent?.let { intent ->
            intent.getParcelableExtra<MediaBean>("live_media_bean")?.let { activity.mediaBean = it }
        }
        activity.intent?.extras?.let { bundle ->
            if (bundle.containsKey("cId")) {
                bundle.getString("cId")?.let { activity.categoryId = it }
            }
        }
    }
}
