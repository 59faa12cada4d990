/*
 * Copies the int extra "type" from the target activity's launching intent into its type field. If
 * the intent, its extras or the key is missing, the current value is kept. A target of any other
 * class throws IllegalStateException.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExaminationListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? ExaminationListActivity
        ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListActivity, please check your code!")
    val intent = substitute.intent
    if (null != intent) {
      val extras = intent.extras
      if (null != extras) {
        // The field's current value is the fallback, so an absent key leaves it unchanged.
        substitute.type = extras.getInt("type", substitute.type)
      }
    }
  }
}
