/*
 * Binds video cards that show a cover image and a like count looked up in propertiesMap by item
 * id. A full bind loads the cover, writes the count and resets the like icon. A partial refresh
 * carrying VIDEO_LIKE_NUM only rewrites the count, so a changed value in the map shows without
 * reloading the cover.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dravator.basic.common.utils.NumberFormatUtils
import com.dravator.basic.core.adapter.VBViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.LayoutChannelVideoItemBinding
import app.news.adapter.BaseVBAdapter
import java.util.HashMap

class ChannelVideoAdapter(
    val propertiesMap: HashMap<String, NewsPropertiesBean>
) : BaseVBAdapter<NewsItemBean, LayoutChannelVideoItemBinding>() {

    companion object {
        /**
         * Callers pass this payload code with a change notification to request the count-only
         * refresh.
         */
        const val VIDEO_LIKE_NUM = 666
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean
    ) {
        Glide.with(context).load(item.articleBean.mCoverImg_s).into(holder.vb.coverIv)
        updateLikeCount(holder, item)
        holder.vb.likeIv.setImageResource(R.drawable.ic_unpraise_white_30)
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Any payload other than VIDEO_LIKE_NUM is ignored here.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it is Int && it == VIDEO_LIKE_NUM) {
                    updateLikeCount(holder, item)
                }
            }
        }
    }

    fun updateLikeCount(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean
    ) {
        val newsProps = propertiesMap[item.id]
        // The text stays empty when no properties exist for the id or the count is zero or below,
        // so no "0" is shown.
        var likeNumber: String = ""
        if (newsProps != null && newsProps.praiseCount > 0) {
            likeNumber = NumberFormatUtils.formatCount(newsProps.praiseCount)
        }
        holder.vb.likeNumTv.text = likeNumber
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutChannelVideoItemBinding {
        return LayoutChannelVideoItemBinding.inflate(layoutInflater, parent, false)
    }


}
