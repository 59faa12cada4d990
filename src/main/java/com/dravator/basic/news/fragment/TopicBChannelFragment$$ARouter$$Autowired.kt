/*
 * Fills TopicBChannelFragment's routed fields from its arguments during ARouter injection. The
 * "topicDetail" and "topicDetailJsonResponse" parcelables replace their fields only when present;
 * otherwise the current values stay.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? TopicBChannelFragment
        substitute?.topicDetail =
            substitute?.arguments?.getParcelable<TopicDetailResult>("topicDetail") ?: substitute?.topicDetail
        substitute?.topicDetailJson =
            substitute?.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse") ?: substitute?.topicDetailJson
        // channelId and channelName are written only when the key exists and its string is
        // non-null, so a key mapped to null leaves an earlier value untouched.
        if (substitute?.arguments?.containsKey("channelId") == true) {
            val channelId =
                substitute.arguments?.getString("channelId")
            if (channelId != null) {
                substitute.channelId =
                    channelId
            }
        }
        if (substitute?.arguments?.containsKey("channelName") == true) {
            val channelName =
                substitute.arguments?.getString("channelName")
            if (channelName != null) {
                substitute.channelName =
                    channelName
            }
        }
        // The check runs after the assignments, which are null-safe no-ops for a wrong target, so
        // in that case the exception is the only visible effect.
        if (null == substitute) {
            throw IllegalStateException("The target that needs to be injected must be TopicBChannelFragment, please check your code!")
        }
    }
}
