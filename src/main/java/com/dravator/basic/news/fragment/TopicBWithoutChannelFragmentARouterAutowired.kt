/*
 * Fills TopicBWithoutChannelFragment's @Autowired fields from its arguments Bundle when ARouter
 * injects it. It looks up the SerializationService, casts the target, then reads two Parcelables
 * and two Strings by key.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any?) {
    serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type fails at once with IllegalStateException.
    val substitute = target as? TopicBWithoutChannelFragment ?: throw IllegalStateException("The target that needs to be injected must be TopicBWithoutChannelFragment, please check your code!")
            // A Parcelable field is set only when its key holds a non-null value, so an earlier
            // value survives a missing key.
            if(substitute.arguments!=null
        &&substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail")!=null
    ){
      substitute.topicDetail = substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail")
    }
    // The argument key differs from the field name: topicDetailJsonResponse fills topicDetailJson.
    if(substitute.arguments!=null
        &&substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")!=null
    ){
      substitute.topicDetailJson = substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
    }
    // A present key holding a null String also keeps the current value, through the elvis
    // fallback.
    if(null != substitute.arguments && substitute.arguments!!.containsKey("channelId")){
      substitute.channelId=substitute.arguments!!.getString("channelId")?:substitute.channelId
    }
    if(null != substitute.arguments && substitute.arguments!!.containsKey("channelName")){
      substitute.channelName=substitute.arguments!!.getString("channelName")?:substitute.channelName
    }
  }
}
