/*
 * Copies TopicDetailActivity's routing extras from its intent into the @Autowired fields, and is
 * run when initData calls ARouter inject. A missing intent, missing extras or an absent key leaves
 * the field's current value unchanged.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe
{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? TopicDetailActivity
        // Injecting into anything that is not a TopicDetailActivity throws instead of silently
        // skipping.
        if (null == substitute)
        {
            throw IllegalStateException("The target that needs to be injected must be TopicDetailActivity, please check your code!")
        }
        // For string fields, a null lookup falls back through ?: to the field's existing value.
        substitute.contentId = substitute.intent?.extras?.getString("contentId")?:substitute.contentId
        substitute.topicContentId = substitute.intent?.extras?.getString("topicContentId")?:substitute.topicContentId
        substitute.detailJsonPath = substitute.intent?.extras?.getString("detailJsonPath")?:substitute.detailJsonPath
        // For int fields, the current value is the getInt default, so an absent key keeps isChild
        // at -1 on first launch.
        substitute.isChild = substitute.intent?.extras?.getInt("isChild", substitute.isChild)?:substitute.isChild
        substitute.title = substitute.intent?.extras?.getString("title")?:substitute.title
        substitute.longTitle = substitute.intent?.extras?.getString("longTitle")?:substitute.longTitle
        substitute.url = substitute.intent?.extras?.getString("url")?:substitute.url
        substitute.channelId = substitute.intent?.extras?.getString("channelId")?:substitute.channelId
        substitute.channelName = substitute.intent?.extras?.getString("channelName")?:substitute.channelName
        // The extra key is "eedsBox", not the field's name.
        substitute.eedsBoxValue = substitute.intent?.extras?.getInt("eedsBox", substitute.eedsBoxValue)?:substitute.eedsBoxValue
    }
}
