/*
 * Copies the routing arguments of a TopicDetailCTimeFragment into its fields. After checking the
 * target type, it writes each value only when the Bundle yields a non-null one. Absent keys leave
 * the declared defaults.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailCTimeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Any target that is not a TopicDetailCTimeFragment raises IllegalStateException. If the
     * arguments are null, every read below is skipped.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        var substitute: TopicDetailCTimeFragment? =
            if (target is TopicDetailCTimeFragment) target else null
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be TopicDetailCTimeFragment, please check your code!")
        }
        // The "isChild" key feeds channelType, with the current value as the fallback, so
        // channelType stays -1 when the key is absent.
        if (substitute.getArguments() != null) {
            substitute!!.channelType = substitute.getArguments()?.getInt("isChild", substitute.channelType)!!
        }
        if (substitute.getArguments()?.containsKey("longTitle") == true) {
            val value = substitute.getArguments()?.getString("longTitle")
            if (null != value) {
                substitute.longTitle = value
            }
        }
        if (substitute.getArguments()?.containsKey("channelId") == true) {
            val value = substitute.getArguments()?.getString("channelId")
            if (null != value) {
                substitute.channelId = value
            }
        }
        if (substitute.getArguments()?.containsKey("channelName") == true) {
            val value = substitute.getArguments()?.getString("channelName")
            if (null != value) {
                substitute.channelName = value
            }
        }
        // The topic objects are read from the "mTopicDetail" and "mTopicDetailJsonResponse" keys,
        // not the "topicDetail" keys used for the B fragment. A missing key gives null, which
        // leaves the field unchanged.
        if (substitute.getArguments() != null) {
            val parcelable = substitute.getArguments()?.getParcelable<TopicDetailResult>("mTopicDetail")
            if (null != parcelable) {
                substitute.topicDetail = parcelable
            }
        }
        if (substitute.getArguments() != null) {
            val parcelable = substitute.getArguments()?.getParcelable<TopicDetailJsonResponse>("mTopicDetailJsonResponse")
            if (null != parcelable) {
                substitute.topicDetailJsonResponse = parcelable
            }
        }
    }
}
