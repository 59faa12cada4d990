/*
 * Applies the same 10-character truncation as PostTopicAdapter, but with its own item layout and
 * format resource.
 */
package app.topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class PostTopicLabelAdapter :
    BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.topic_item_post_topic) {

    override fun convert(holder: BaseViewHolderKt, item: PostTopicData) {
        var topicName = item.topicName
        // Exactly 10 characters are shown whole; 11 or more become the first 10 plus "...".
        if (topicName.length > 10) {
            topicName = topicName.substring(0, 10) + "..."
        }
        // The string resource does the formatting.
        val message = context.getString(R.string.lj_topic_name_format, topicName)
        holder.setText(R.id.sc_tv_topic, message)
    }
}
