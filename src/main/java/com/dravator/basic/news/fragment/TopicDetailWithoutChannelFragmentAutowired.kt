/*
 * Copies route arguments from the fragment's arguments Bundle into its @Autowired fields when
 * ARouter injects it. A field is set only when its key yields a non-null value, so absent
 * arguments keep the defaults; a target of any other type throws IllegalStateException.
 */
package com.dravator.basic.news.fragment

import android.os.BaseBundle
import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class TopicDetailWithoutChannelFragmentAutowired : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? TopicDetailWithoutChannelFragment ?: run {
      throw IllegalStateException("The target that needs to be injected must be TopicDetailWithoutChannelFragment, please check your code!")
    }
    var bundle: Bundle? = substitute.arguments
    if (bundle != null) {
      val topicDetail: TopicDetailResult? = bundle.getParcelable("topicDetail")
      if (topicDetail != null) {
        substitute.topicDetail = topicDetail
      }
    }
    var bundle1: Bundle? = substitute.arguments
    if (bundle1 != null) {
      val jsonResponse: TopicDetailJsonResponse? = bundle1.getParcelable("topicDetailJsonResponse")
      if (jsonResponse != null) {
        substitute.topicDetailJsonResponse = jsonResponse
      }
    }
    var bundle2: BaseBundle? = substitute.arguments
    if (bundle2 != null) {
      // The field's current value is the fallback, so a missing "eedsBox" key leaves it at 0.
      substitute.eedsBox = bundle2.getInt("eedsBox", substitute.eedsBox)
    }
    var bundle3: BaseBundle? = substitute.arguments
    if (bundle3 != null && bundle3.containsKey("channelId")) {
      val channelId = bundle3.getString("channelId")
      if (channelId != null) {
        substitute.channelId = channelId
      }
    }
    var bundle4: BaseBundle? = substitute.arguments
    if (bundle4 != null && bundle4.containsKey("channelName")) {
      val channelName = bundle4.getString("channelName")
      if (channelName != null) {
        substitute.channelName = channelName
      }
    }
  }
}
