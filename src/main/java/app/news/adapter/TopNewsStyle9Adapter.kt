/*
 * Shows each top news item as a single title line in a marquee text view and uses the shared list
 * payload codes to control its scrolling.
 */
package app.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * @description 头条新闻样式9
 */
class TopNewsStyle9Adapter :
    BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.news_item_top_news_style_9) {

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tv_top_new, item.title)
    }

    override fun convert(helper: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // An empty payload list needs no extra work. Among Int payloads, PAYLOAD_PRAISE_CHANGE
        // stops the marquee and PAYLOAD_COLLECT_CHANGE restarts it; any other value, or a payload
        // that isn't an Int, is ignored.
        if (payloads.isEmpty()) return
        for (payload in payloads) {
            when (payload) {
                is Int -> {
                    when (payload) {
                        NewsListAdapter.PAYLOAD_PRAISE_CHANGE -> {
                            helper.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new).stopScroll()
                        }
                        NewsListAdapter.PAYLOAD_COLLECT_CHANGE -> {
                            helper.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new).startScroll()
                        }
                    }
                }
            }
        }
    }
}
