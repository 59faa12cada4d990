/*
 * Looks up the SerializationService through ARouter, casts the target and throws
 * IllegalStateException when it is not a ShortVideoSingleDetailActivity, then reads contentId and
 * contentType from the extras; a missing intent, bundle or key leaves each field's current value.
 */
package com.dravator.basic.main.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of ShortVideoSingleDetailActivity from its intent extras.
 */
class `ShortVideoSingleDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? ShortVideoSingleDetailActivity
    substitute?: throw IllegalStateException("The target that needs to be injected must be ShortVideoSingleDetailActivity, please check your code!")
    substitute.run {
    substitute.contentId = substitute.intent?.extras?.getString("contentId") ?: substitute.contentId
    // getInt's default is the current value, so an absent key keeps it, for example 0.
    substitute.contentType = substitute.intent?.extras?.getInt("contentType", substitute.contentType) ?: substitute.contentType
    }
  }
}
