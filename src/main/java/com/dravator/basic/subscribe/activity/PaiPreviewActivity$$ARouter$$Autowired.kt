/*
 * Copies the "videoPath" and "coverPath" string extras from the target activity's launch intent
 * into its fields. A missing intent, extras bundle or key keeps the field's current value. Any
 * target that is not a PaiPreviewActivity raises IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaiPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? PaiPreviewActivity
        ?: throw IllegalStateException("The target that needs to be injected must be PaiPreviewActivity, please check your code!")
    substitute.videoPath = substitute.intent?.extras?.getString("videoPath") ?: substitute.videoPath
    substitute.coverPath = substitute.intent?.extras?.getString("coverPath") ?: substitute.coverPath
  }
}
