/*
 * Binds topics into cards sized so three fit across the screen, each with a formatted title and a
 * cover image loaded through Glide, possibly from cache only.
 */
package app.topic.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.model.response.strait.TopicData
import app.news.comment.ScreenUtil
import net.dravator.topics.R

class TopicCardAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text = String.format(
            context.getString(R.string.lj_topic_name_format),
            item.title
        )
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        val layoutParams = clRoot.layoutParams
        // Width is (screen width - 75dp) / 3 with integer division. At 1080px and density 3 that
        // is (1080 - 225) / 3 = 285px.
        layoutParams.width = (ScreenUtil.screenWidth - DensityUtils.dp2px(
            clRoot.context,
            75f
        )) / 3
        // With cache-only set, a cover not yet cached stays on the placeholder.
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
