/*
 * Copies intent extras into the routed fields of an AudioPlayActivity, one key at a time. inject
 * throws IllegalStateException for any other target type. For each of audioUrl, coverImg and
 * audioName, it assigns the field only when the intent, its extras and the key all exist and the
 * string is non-null. An absent value leaves the field untouched.
 */
package com.dravator.rmcb.work.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AudioPlayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? AudioPlayActivity
            ?: throw IllegalStateException("The target that needs to be injected must be AudioPlayActivity, please check your code!")
    val intents0 = substitute.intent
    if (intents0 != null) {
      val bundle = intents0.extras
      // An untouched lateinit field stays uninitialized, so a later read throws; audioName instead
      // keeps its null default.
      if (bundle != null && bundle.containsKey("audioUrl")) {
        val data_bd_string = bundle.getString("audioUrl")
        if (null != data_bd_string) {
          substitute.audioUrl = data_bd_string
        }
      }
    }
    val intents1 = substitute.intent
    if (intents1 != null) {
      val bundle = intents1.extras
      if (bundle != null && bundle.containsKey("coverImg")) {
        val data_bd_string = bundle.getString("coverImg")
        if (null != data_bd_string) {
          substitute.coverImg = data_bd_string
        }
      }
    }
    val intents2 = substitute.intent
    if (intents2 != null) {
      val bundle = intents2.extras
      if (bundle != null && bundle.containsKey("audioName")) {
        val data_bd_string = bundle.getString("audioName")
        if (null != data_bd_string) {
          substitute.audioName = data_bd_string
        }
      }
    }
  }
}
