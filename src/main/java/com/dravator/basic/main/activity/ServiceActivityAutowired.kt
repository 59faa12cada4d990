/*
 * Copies the routed newsItemBean extra from a ServiceActivity's intent into that activity's field
 * when ARouter injects it.
 */
package com.dravator.basic.main.activity

import android.content.Intent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class `ServiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ServiceActivity? = target as? ServiceActivity
    // Any other target type is rejected with an exception.
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be ServiceActivity, please check your code!")
    }
    val intent: Intent? = substitute.intent
    intent?.let {
      // An absent extra keeps the field's current value, and a null intent skips the copy.
      substitute.newsItemBean = it.getParcelableExtra<NewsItemBean>("newsItemBean") ?: substitute.newsItemBean     
    }
  }
}
