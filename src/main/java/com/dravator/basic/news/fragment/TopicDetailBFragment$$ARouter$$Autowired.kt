/*
 * Copies the routing arguments of a TopicDetailBFragment into its fields. inject first checks the
 * target type. It then reads each key from the fragment's arguments Bundle and writes the value to
 * the matching field only when a value is found. Any field whose key is absent or null keeps its
 * declared default.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailBFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws IllegalStateException for any target that is not a TopicDetailBFragment. If the
     * fragment has null arguments, every read below is skipped and the fields stay as they were.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        var substitute: TopicDetailBFragment? =
            if (target is TopicDetailBFragment) target else null
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be TopicDetailBFragment, please check your code!")
        }
        // The current fragmentType is passed as the fallback, so a Bundle without "isChild" leaves
        // it at -1.
        if (substitute.getArguments() != null) {
            substitute!!.fragmentType = substitute.getArguments()?.getInt("isChild", substitute.fragmentType)!!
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
        // The parcelables are read without a containsKey check; a missing key yields null, which
        // leaves the field unchanged.
        if (substitute.getArguments() != null) {
            val value = substitute.getArguments()?.getParcelable<TopicDetailResult>("topicDetail")
            if (null != value) {
                substitute.topicDetail = value
            }
        }
        if (substitute.getArguments() != null) {
            val value = substitute.getArguments()?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
            if (null != value) {
                substitute.topicDetailJsonResponse = value
            }
        }
    }
}
