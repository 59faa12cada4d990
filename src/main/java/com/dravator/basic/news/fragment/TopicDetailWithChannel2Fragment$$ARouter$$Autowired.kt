/*
 * Copies route arguments from a TopicDetailWithChannel2Fragment's arguments Bundle into its
 * autowired fields. inject first looks up the SerializationService and then checks the target's
 * type. It then reads two Parcelables and two strings under fixed keys. A field is assigned only
 * when its value is non-null, so fields whose keys are absent keep their current values.
 */
package com.dravator.basic.news.fragment

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithChannel2Fragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, stops injection with an IllegalStateException before any
        // field is touched.
        val substitute = target as? TopicDetailWithChannel2Fragment
                ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailWithChannel2Fragment, please check your code!")
        substitute.apply {
            if (this.arguments != null) {
                (this.arguments!!.getParcelable<Parcelable>("topicDetail") as TopicDetailResult?)?.let {
                    this.topicDetail = it
                }
            }
            if (this.arguments != null) {
                (this.arguments!!.getParcelable<Parcelable>("topicDetailJsonResponse") as TopicDetailJsonResponse?)?.let {
                    this.topicDetailJson = it
                }
            }
            // The string keys must be present and hold a non-null value to overwrite the field.
            if (this.arguments != null && this.arguments!!.containsKey("channelId")) {
                (this.arguments!!.getString("channelId"))?.let {
                    this.channelId = it
                }
            }
            if (this.arguments != null && this.arguments!!.containsKey("channelName")) {
                (this.arguments!!.getString("channelName"))?.let {
                    this.channelName = it
                }
            }
        }
    }
}
