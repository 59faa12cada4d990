/*
 * Binds news items into a timeline row: a themed time label, the title with a text color chosen by
 * TextColorHelper from the item id, an optional summary and an optional cover image. The full bind
 * in convert fills every view. The payload bind only reapplies the title color through
 * updateTitleState, so a partial refresh leaves the time, summary and image as they were.
 */
package app.news.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import imageloader.ImageLoader
import app.ui.DateUtils2 as TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.TextColorHelper

class HeaderLoadAdapter : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.news_item_24_hour) {
    /**
     * Read once when the adapter is built, so a theme color change made afterwards only shows in
     * adapters created later.
     */
    private val themeColor: Int = AppThemeInstance.getInstance().themeColor

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        val llTitleStyle2 = holder.getView<LinearLayout>(R.id.ll_content)
        val tvTime = holder.getTextView(R.id.tv_time)
        val tvTitle = holder.getTextView(R.id.tv_title)
        val tvSummary = holder.getTextView(R.id.tv_description)
        val imgCover = holder.getImageView(R.id.iv_img)
        val ivRing = holder.getImageView(R.id.iv_ring)

        var newDesc: String
        // Items published before today get their HH:mm time wrapped in the yesterday_time string;
        // items from today show the bare HH:mm.
        val isBefore = DateUtils2.isBeforeToday(TimeUtils.parseToMillis(item.publishTime))

        if (isBefore) {
            newDesc = DateUtils2.formatDateWithPattern(item.publishTime, "HH:mm")
            newDesc = tvTime.context.getString(R.string.yesterday_time, newDesc)
        } else newDesc = DateUtils2.formatDateWithPattern(item.publishTime, "HH:mm")
        tvTime.text = newDesc
        tvTime.setTextColor(themeColor)
        ivRing.setColorFilter(themeColor)
        tvTitle.text = item.title
        updateTitleState(holder, item)
        val summary = item.summary
        tvSummary.text = summary
        tvSummary.visibility = if (TextUtils.isEmpty(summary)) View.GONE else View.VISIBLE
        // Bottom padding is 15dp when there is no summary and 12dp when a summary is shown,
        // converted to pixels for the current screen.
        llTitleStyle2.setPadding(0, 0, 0, SizeUtils.dp2px(if (TextUtils.isEmpty(summary)) 15f else 12f))

        var coverImageUrl = item.mCoverImg_s
        // List pattern 3 takes its cover from the nested article bean instead of the item's own
        // small cover.
        if (item.mListpattern == 3) {
            coverImageUrl = item.articleBean.coverImg1_s
        }

        val isImgCover: Boolean = !coverImageUrl.isNullOrEmpty()

        // 图片
        imgCover.setVisibility(if (isImgCover) View.VISIBLE else View.GONE)
        ImageLoader.with(context).placeholder(com.dravator.basic.common.R.drawable.vc_default_image_4_3)
            .load(coverImageUrl).into(imgCover)
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            updateTitleState(holder, item)
        }
    }

    private fun updateTitleState(holder: XYBaseViewHolder, bean: NewsItemBean) {
        val tv = holder.getTextView(R.id.tv_title)
        TextColorHelper.applyTextColor(tv, bean.id)
    }
}
