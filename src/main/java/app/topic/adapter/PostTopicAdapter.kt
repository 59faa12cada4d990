/*
 * Shows each topic as one formatted label, cutting names longer than 10 characters to their first
 * 10 plus "...".
 */
package app.topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class PostTopicAdapter : BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.sc_item_post_topic) {

    override fun convert(holder: BaseViewHolderKt, item: PostTopicData) {
        var topicName = item.topicName
        // A 12-character name keeps characters 0 to 9 and gets "..." appended; names of 10 or
        // fewer are left whole.
        if (topicName.length > 10) {
            topicName = topicName.substring(0, 10) + "..."
        }
        holder.setText(R.id.sc_tv_topic, context.getString(R.string.topic_name_format,topicName))
    }
}
