/*
 * Copies the "topicBean" parcelable extra into TopicChannelListActivity.topicBean when the
 * activity calls ARouter's inject(this). The field is assigned only when the extra is non-null;
 * otherwise it keeps its current value.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.NewsTopicBean

class `TopicChannelListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? TopicChannelListActivity
        // A target of any other type is rejected with IllegalStateException before any field is
        // set.
        if (target == null) {
            val error = "The target that needs to be injected must be TopicChannelListActivity, please check your code!"
            throw IllegalStateException(error)
        }

        target?.run{
            target.intent?.getParcelableExtra<NewsTopicBean>("topicBean")?.let {
                target.topicBean = it
            }
        }

    }
}
