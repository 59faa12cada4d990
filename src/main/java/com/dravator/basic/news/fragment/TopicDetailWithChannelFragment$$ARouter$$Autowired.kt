/*
 * Copies routing arguments from a TopicDetailWithChannelFragment's arguments Bundle into its four
 * @Autowired fields when ARouter calls inject. The two Parcelable extras are read by key, and the
 * two strings are read only when their keys are present. A null Bundle, a missing key or a null
 * value leaves the field unchanged, so defaults set by the fragment survive.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, including null, fails fast with IllegalStateException before any
        // field is touched.
        val targetFragment = target as? TopicDetailWithChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailWithChannelFragment, please check your code!")

        val arguments = targetFragment.arguments
        if (arguments != null) {
            arguments.getParcelable<TopicDetailResult>("topicDetail")?.let {
                targetFragment.topicDetail = it
            }
        }
        if (arguments != null) {
            arguments.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")?.let {
                targetFragment.topicDetailJson = it
            }
        }
        if (arguments != null) {
            // containsKey guards the read, and the let still skips a stored null, so an explicit
            // null never overwrites channelId.
            if (arguments.containsKey("channelId")) {
                arguments.getString("channelId")?.let {
                targetFragment.channelId = it
            }
            }
        }
        if (arguments != null) {
            if (arguments.containsKey("channelName")) {
                arguments.getString("channelName")?.let {
                targetFragment.channelName = it
            }
            }
        }
    }
}
