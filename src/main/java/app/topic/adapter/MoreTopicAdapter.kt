/*
 * Binds topics into rows with a formatted title and a cover image whose width tracks the screen
 * width. The cover is loaded through Glide, which may be limited to its cache.
 */
package app.topic.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.dravator.topics.R

class MoreTopicAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_more_topic_list) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text = String.format(
            context.getString(R.string.lj_topic_name_format),
            item.title
        )
        // Width is the screen width less 263dp. On a 1080px screen at density 3 that is 1080 - 789
        // = 291px.
        val width = (context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(
            context,
            263f
        )).toFloat()
        val image = holder.getView<RCImageView>(R.id.iv_img)
        val layoutParams = image.layoutParams
        layoutParams.width = width.toInt()
        // Reassigning the params makes the view pick up the new width.
        image.layoutParams = layoutParams
        // When shouldOnlyUseCache returns true the request never reaches the network, so a cover
        // not yet cached leaves the placeholder showing.
        Glide.with(context).load(item.coverImg)
            .placeholder(R.drawable.ic_lj_topic_default)
            .apply(
                RequestOptions().onlyRetrieveFromCache(
                    ImageLoader2.shouldOnlyUseCache(
                        context
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
