/*
 * Binds a special-topic style card: the parent title holder binds the header, and a carousel shows
 * at most five entries of the card's contentList through a TopicBannerAdapter. The header label
 * comes from the news_special string, and clicking the title opens the styleCardMoreActivity route
 * with the card bean as a Parcelable. bindData skips rebinding when the carousel's tag is the same
 * item object. Otherwise it sets up the adapter, margins and transformer once, or swaps the data
 * into the existing adapter. Pausing and resuming reach the pages as notifyItemChanged payloads
 * from bindDataPayloads and CarouselPageListener; there is no title marquee here.
 */
package com.dravator.basic.core.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.carousel.TopicBannerAdapter as StyleCardContentAdapter
import app.carousel.ThresholdPageTransformer as TopicPageTransformer
import app.news.adapter.NewsListAdapter
import app.util2.DeviceUtils2
import app.view.applyPadding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.SiteConfigHelper

class NewsTopicBannerStyleCardHolder(adapter: NewsListAdapter?) :
    NewsStyleCardTitleHolder(adapter) {

    /**
     * Left preview width, also used on the right for a single page.
     */
    private val dpLeft: Int =
        DeviceUtils2.getAppContext().resources.getDimensionPixelSize(R.dimen.list_item_margin)

    private val dpTwo = SizeUtils.dp2px(24.0F)
    private val dp32 = SizeUtils.dp2px(32.0F)


    /**
     * Sends a payload to the current page; nothing happens without an adapter.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any?) {
        val carousel: CarouselView4 = holder.getView(R.id.cvTopic)
        carousel.adapter?.notifyItemChanged(carousel.currentItem, payload)
    }

    private fun startPlay(holder: XYBaseViewHolder, item: NewsItemBean) {
        val cvTopic = holder.getView<CarouselView4>(R.id.cvTopic)
        // Uses the uncapped size, which gives the same answer as the five-item cap because only
        // "more than one" matters; a null list stops auto play.
        if ((item.styleCardBean.contentList?.size ?: 0) > 1) {
            cvTopic.startAutoPlay()
        } else {
            cvTopic.stopAutoPlay()
        }
    }

    /**
     * Replaces the parent's label with the news_special string.
     */
    override fun getLabel(context: Context): String {
        return context.getString(R.string.news_special)
    }

    override fun onClickTitle(context: Context?, bean: StyleCardBean?) {
        super.onClickTitle(context, bean)
        // After the parent's click handling, the route receives the whole bean under the
        // styleCardBean key.
        ARouter.getInstance()
            .build("/main/styleCardMoreActivity")
            .withParcelable("styleCardBean", bean)
            .navigation()
    }

    override fun bindData(holder: XYBaseViewHolder, item: NewsItemBean, position: Int) {
        super.bindData(holder, item, position)
        if (SiteConfigHelper.isVariantG1()) {
            holder.getView<ConstraintLayout>(R.id.rl_item_root)
                .applyPadding(0)
        }
        // Cut to a subList view of the first five entries; null becomes an empty list.
        val list = (item.styleCardBean.contentList
            ?.takeIf { it.size > 5 }?.let {
                it.subList(
                    0,
                    5
                )
            } ?: item.styleCardBean.contentList) ?: ArrayList()
        // Type 1 for fewer than three pages, type 2 otherwise, applied only at first setup.
        val transformerType = if (list.size < 3) {
            1
        } else {
            2
        }
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        if (SiteConfigHelper.isVariantG1()) {
            cvTopic.setDuration(2000)
        }
        // The same item object ends the bind here, so scroll state and playback are left as they
        // are.
        if (cvTopic.tag === item) {
            return
        }
        cvTopic.tag = item
        // One page listener per carousel, attached when the carousel is first set up.
        if (null == cvTopic.adapter) {
            // The field holds the latest listener; each listener keeps its own carousel and
            // position.
            onPageChangeListener =
                CarouselPageListener(cvTopic)

            cvTopic.addOnPageChangeListener(
                onPageChangeListener!!
            )
        }
        val topicAdapter = cvTopic.adapter
        if (topicAdapter == null) {
            val newAdapter = StyleCardContentAdapter(list)
            // For example, one page gets dpLeft on both sides, two get 24dp on the right, and
            // three to five get 32dp; the width is fixed from this first list.
            cvTopic.setPreview(
                dpLeft, when (list.size) {
                    1 -> dpLeft
                    2 -> dpTwo
                    else -> dp32
                }
            )
            cvTopic.setPageTransformers(
                TopicPageTransformer(transformerType)
            )

            cvTopic.setIsInfinite(list.size > 1)

            cvTopic.setAdapter(newAdapter)
        } else {
            (topicAdapter as StyleCardContentAdapter).data = list
            cvTopic.setIsInfinite(list.size > 1)
            // Posted so the current page gets the resume payload after this bind has returned.
            cvTopic.post {
                controlScroll(holder, NewsListAdapter.PAYLOAD_COLLECT_CHANGE)
            }
        }
        startPlay(holder, item)
    }

    private var onPageChangeListener: CarouselPageListener? =
        null

    /**
     * require [NewsListAdapter]
     */
    override fun bindDataPayloads(
        holder: XYBaseViewHolder,
        item: NewsItemBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindDataPayloads(holder, item, position, payloads)
        if (payloads.isNotEmpty()) {
            for (any in payloads) {
                if (any is Int) {
                    // Only auto play is paused or restarted here; each Int payload is then
                    // forwarded to the current page.
                    if (any == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        val mCvTopic = holder.getView<CarouselView4>(R.id.cvTopic)
                        mCvTopic.stopAutoPlay()
                    } else if (any == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        startPlay(holder, item)
                    }
                    controlScroll(holder, any)
                }
            }
        }
    }

    class CarouselPageListener(private val carousel: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        private var lastPosition = -1
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (lastPosition != position) {
                // Resume is posted only when moving from no page or page 0; later selections just
                // record the position and rely on the idle state.
                if (lastPosition <= 0) {
                    carousel.post { carousel.adapter?.notifyItemChanged(position, NewsListAdapter.PAYLOAD_COLLECT_CHANGE) }
                }
                lastPosition = position
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // Idle resumes the current page; dragging and state 2 pause the last selected page
                // once one exists.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    carousel.adapter?.notifyItemChanged(
                        carousel.currentItem,
                        NewsListAdapter.PAYLOAD_COLLECT_CHANGE
                    )
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    if (lastPosition >= 0) {
                        carousel.adapter?.notifyItemChanged(
                            lastPosition,
                            NewsListAdapter.PAYLOAD_PRAISE_CHANGE
                        )
                    }
                }
                2 -> {
                    if (lastPosition >= 0) {
                        carousel.adapter?.notifyItemChanged(
                            lastPosition,
                            NewsListAdapter.PAYLOAD_PRAISE_CHANGE
                        )
                    }
                }
            }
        }
    }


}
