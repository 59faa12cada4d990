/*
 * Binds a news list row that shows a style card as a looping image carousel with a logo, and lets
 * partial-update payloads pause or resume the carousel's auto scroll. bindData fills the carousel
 * and logo from the item's styleCardBean, and bindDataPayloads later reacts to integer payloads
 * from NewsListAdapter without loading the images again.
 */
package com.dravator.basic.core.holder

import app.news.adapter.NewsListAdapter
import android.widget.ImageView
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.carousel.ImageCarouselView
import com.dravator.basic.dao.model.response.news.NewsItemBean
import app.ui.RouteNavigator

class NewsFlashSpecialFocusHolder(adapter: NewsListAdapter?) : BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, i: Int) {
        val convenientBanner = holder.getView(R.id.cvTopic) as com.dravator.basic.core.widget.carousel.ImageCarouselView
        val iconLogo = holder.getView(R.id.ic_logo) as ImageView
        val styleCardBean = data.styleCardBean
        convenientBanner.setChannelId(styleCardBean.channelId)
        ImageLoader2.loadImage(1, holder.itemView.context, iconLogo, styleCardBean.logo)
        // A null content list becomes an empty list, so setImageUrls always receives a non-null
        // list.
        val contentList = styleCardBean.contentList ?: arrayListOf()
        convenientBanner.setEnableSingleItemLoop(true)
        convenientBanner.setImageUrls(contentList)
        // The listener receives the tapped carousel entry and hands it to RouteNavigator with the
        // item view's context.
        convenientBanner.setOnItemClickListener { _, bean ->
            RouteNavigator.openNewsItem(holder.itemView.context, bean)
        }
    }

    override fun bindDataPayloads(holder: XYBaseViewHolder, data: NewsItemBean, i: Int, payloads: List<Any>) {
        super.bindDataPayloads(holder, data, i, payloads)
        // Non-Int payloads and Int values other than the two adapter constants are ignored, so
        // only those constants stop or start auto scroll.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    val convenientBanner = holder.getView(R.id.cvTopic) as ImageCarouselView
                    if (payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        convenientBanner.stopAutoScroll()
                    } else if (payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        convenientBanner.startAutoScroll()
                    }
                }
            }
        }
    }
}
