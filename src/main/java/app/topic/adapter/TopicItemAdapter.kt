/*
 * Binds topics to rows with a title, a cover image and a pinned marker.
 */
package app.topic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R
import imageloader.ImageLoader

class TopicItemAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.sc_item_topic) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        ImageLoader.with(context).load(item.coverImg).placeholder(R.drawable.sc_ic_question_ask)
            .into(holder.getView(R.id.sc_image))

        // An isTop of 0 hides the marker and any other value shows it, so a recycled row is reset
        // on each bind.
        holder.setGone(R.id.sc_top, item.isTop == 0)
    }
}
