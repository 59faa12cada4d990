/*
 * Copies the "styleCardId" string extra from the launch intent into
 * StyleCardMediaActivity.styleCardId, keeping the current value when the intent, extras or key is
 * missing. Any other target type raises IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StyleCardMediaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? StyleCardMediaActivity
        ?: throw IllegalStateException("The target that needs to be injected must be StyleCardMediaActivity, please check your code!")
    substitute.styleCardId = substitute.intent?.extras?.getString("styleCardId") ?: substitute.styleCardId
  }
}
