/*
 * Binds topics into vertical rows with a formatted title, a visit count and a cover sized to the
 * screen. Taps on the enter button are reported as child clicks.
 */
package app.topic.adapter

import android.view.View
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
import app.news.comment.ScreenUtil
import net.dravator.topics.R

class TopicVerticalAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic_vertical) {
    init {
        // Registering the id lets the BaseQuickAdapter child-click listener receive taps on
        // tv_into. Views not registered here produce no child-click callback.
        addChildClickViewIds(R.id.tv_into)
    }
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text = String.format(
            context.getString(R.string.lj_topic_name_format),
            item.title
        )
        // Zero visits hides the count; any other count makes it visible again, so a recycled row
        // shows its count after showing a zero.
        if (item.visitCount == 0){
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.VISIBLE
            // The count is the single argument to the visitCount format string.
            holder.getView<TextView>(R.id.tv_visitCount).text = String.format(
                context.getString(R.string.visitCount),
                item.visitCount
            )
        }
        val image = holder.getView<RCImageView>(R.id.lj_image)
        val layoutParams1 = image.layoutParams
        // Cover width is the screen width less 256dp, for example 1080 - 768 = 312px at density 3.
        // The params object is changed in place.
        layoutParams1.width = ScreenUtil.screenWidth - DensityUtils.dp2px(
            image.context,
            256f
        )
        // shouldOnlyUseCache decides whether Glide may fetch the cover or must use its cache only,
        // where a miss keeps the placeholder.
        Glide.with(context).load(item.coverImg)
            .placeholder(R.drawable.ic_lj_topic_default)
            .apply(
                RequestOptions().onlyRetrieveFromCache(
                    ImageLoader2.shouldOnlyUseCache(
                        context
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.lj_image))
    }
}
