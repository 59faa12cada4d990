/*
 * Binds news items into carousel banner cards with a single layout: each bind wires the cover
 * click to open the item, sets the title and, only while the hosting activity is alive, loads a
 * blurred cover. Partial updates with Int payloads start or stop the title marquee instead of
 * rebinding.
 */
package app.carousel

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.AppFeatureConfig
import app.news.adapter.NewsListAdapter
import app.pager.BaseItemViewHolder
import app.pager.SimpleItemAdapter
import app.ui.RouteNavigator

class TopicBannerAdapter(list: List<NewsItemBean>) : SimpleItemAdapter<NewsItemBean>(
    R.layout.layout_carousel_topic_banner_style_card, list
) {
    /**
     * Every position reports the same layout id, so all items share one view type and any holder
     * can be recycled for any item.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutRes
    }

    override fun convert(holder: BaseItemViewHolder, data: NewsItemBean) {
        // The listener is replaced on each bind, so a recycled holder opens the item it currently
        // shows.
        holder.itemView.findViewById<View>(R.id.iv_cover).setOnClickListener { view -> openNewsDetail(holder, data, view) }
        holder.itemView.findViewById<TextView>(R.id.tvTitle).setText(data.getTitle())
        val ivCover: ImageView = holder.itemView.findViewById<ImageView>(R.id.iv_cover)
        val activity: Context = holder.itemView.getContext()
        // These checks run after the click and title setup, so a holder bound under a dead context
        // still has its text and listener, only no image.
        if (activity is Activity) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return
            }
        }
        // If ActivityUtils.isActivityAlive rejects the context, binding also stops before the image load.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // Uses the small cover URL, the blur radius read from AppFeatureConfig and the 16:9
        // default drawable.
        ImageLoader2.loadBlurredBackground(
            holder.itemView.getContext(), ivCover, AppFeatureConfig.getBlurRadius(),
            data.getMCoverImg_s(), R.drawable.vc_default_image_16_9
        )
    }

    override fun convertPayloads(
        holder: BaseItemViewHolder, item: NewsItemBean,
        payloads: MutableList<Any?>
    ) {
        super.convertPayloads(holder, item, payloads)
        if (!payloads.isEmpty()) {
            // Payloads run in order and non-Int ones are skipped, so [PAYLOAD_PRAISE_CHANGE,
            // PAYLOAD_COLLECT_CHANGE] leaves the title scrolling.
            for (payload in payloads) {
                if (payload is Int) {
                    if (payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        // tvTitle has to be a Marquee3TextView here, or this call throws
                        // ClassCastException.
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tvTitle).stopScroll()
                    } else if (payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tvTitle).startScroll()
                    }
                }
            }
        }
    }

    companion object {
        private fun openNewsDetail(holder: BaseItemViewHolder, data: NewsItemBean, view: View?) {
            RouteNavigator.openNewsItem(holder.itemView.getContext(), data)
        }
    }
}
