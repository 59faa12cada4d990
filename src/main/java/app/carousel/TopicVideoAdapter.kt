/*
 * Binds news items into carousel video cards with one layout: a bind sets the cover click, shows
 * the play icon only for video items, and configures the embedded XYVideoPlayer with the item's
 * id, title, type and carousel cover image. Int payloads start or stop the title marquee without a
 * full rebind.
 */
package app.carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.model.response.news.NewsItemBean
import view.ext.gone
import view.ext.visible
import app.news.adapter.NewsListAdapter
import app.pager.BaseItemViewHolder
import app.pager.SimpleItemAdapter
import app.ui.RouteNavigator

class TopicVideoAdapter(list: List<NewsItemBean>) : SimpleItemAdapter<NewsItemBean>(
    R.layout.layout_carousel_topic_video, list
) {
    /**
     * The layout id is returned for every position, so all items share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutRes
    }

    override fun convert(holder: BaseItemViewHolder, data: NewsItemBean) {
        // Clicks go to vCover, not the player, and the listener is reset per bind so it follows
        // the holder's current item.
        holder.itemView.findViewById<View>(R.id.vCover)
            .setOnClickListener { view -> openNewsDetail(holder, data, view) }
        val ivPlay: ImageView = holder.itemView.findViewById<ImageView>(R.id.ivPlay)
        // Both branches set visibility, so a recycled holder never keeps the icon state of its
        // previous item.
        if (data.isVideo) {
            ivPlay.visible()
        } else {
            ivPlay.gone()
        }
        holder.itemView.findViewById<TextView>(R.id.tvTitle).setText(data.getTitle())
        val videoPlayerStandard: XYVideoPlayer = holder.itemView.findViewById<XYVideoPlayer>(R.id.video_view)
        videoPlayerStandard.setContentId(data.getContentId())
        videoPlayerStandard.setContentTitle(data.getTitle())
        videoPlayerStandard.setContentType(data.getContentType())
        // The back button and play-thumb views are hidden on every bind, for video and non-video
        // items alike.
        videoPlayerStandard.getBackButton().setVisibility(View.GONE)
        videoPlayerStandard.getIvPlayThumb().setVisibility(View.GONE)
        videoPlayerStandard.loadCoverImage(
            data.getCarouselImgUrl(),
            R.drawable.vc_default_image_16_9,
            true
        )
    }

    override fun convertPayloads(
        holder: BaseItemViewHolder, item: NewsItemBean,
        payloads: MutableList<Any?>
    ) {
        super.convertPayloads(holder, item, payloads)
        if (!payloads.isEmpty()) {
            // Payloads apply in order and non-Int ones are ignored; a praise change stops the
            // marquee, a collect change starts it, so the last of the two wins.
            for (payload in payloads) {
                if (payload is Int) {
                    if (payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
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
