/*
 * Binds a topic card whose title is shown as HTML beside a generated tag image, above a carousel
 * of at most five topic items. bindData skips rebinding when the carousel's tag is the same item
 * object. Otherwise it builds the adapter, preview margins and transformer on first use, or swaps
 * the data into the existing adapter. Payload binds and CarouselPageListener reach the carousel's
 * pages through notifyItemChanged with two NewsListAdapter values: PAYLOAD_PRAISE_CHANGE pauses
 * auto play and the title marquee, PAYLOAD_COLLECT_CHANGE restarts them, and each is also
 * forwarded to the current page.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.carousel.TopicVideoAdapter as TopicCarouselAdapter
import app.carousel.ThresholdPageTransformer as TopicPageTransformer
import app.news.adapter.NewsListAdapter
import app.util2.DeviceUtils2
import app.view.applyPadding
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.ViewBitmapUtils

class NewsTopicBannerHolder(adapter: NewsListAdapter?) :
        BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    /**
     * Resolved on first use and then fixed for this holder.
     */
    private val themeColor by lazy { AppThemeInstance.getInstance().getThemeColor() }

    private val dpLeft: Int =
        DeviceUtils2.getAppContext().resources.getDimensionPixelSize(R.dimen.list_item_margin)

    private val dpTwo = SizeUtils.dp2px(24.0F)
    private val dp32 = SizeUtils.dp2px(32.0F)

    /**
     * Forwards a payload to the carousel's current page as a partial update; nothing happens while
     * the carousel has no adapter.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any?) {
        val cvTopic = holder.getView<CarouselView4>(R.id.cvTopic)
        cvTopic.adapter?.notifyItemChanged(cvTopic.currentItem, payload)
    }

    private fun startPlay(holder: XYBaseViewHolder, item: NewsItemBean) {
        val cvTopic = holder.getView<CarouselView4>(R.id.cvTopic)
        // Counts pages the way bindData does, capped at five, so auto play runs only when more
        // than one page is shown; a null list counts as zero.
        val carouselSizeFinal: Int =
                (item.topicBean.carouselList?.size ?: 0).coerceAtMost(5)
        if (carouselSizeFinal > 1) {
            cvTopic.startAutoPlay()
        } else {
            cvTopic.stopAutoPlay()
        }
    }

    override fun bindData(holder: XYBaseViewHolder, item: NewsItemBean, position: Int) {
        // 专题列表没有公共部分了，只有icon和title，所以去掉公共部分
        if (SiteConfigHelper.isVariantG1()) {
            holder.getView<ConstraintLayout>(R.id.rl_item_root)
                .applyPadding(0)
        }

        val topicBean = item.topicBean
        val mIvLogo = holder.findViewById<ImageView>(R.id.iv_logo)
        // The tag image is rendered only while the logo has no drawable, so each view draws it
        // once and keeps that bitmap across binds.
        if (null == mIvLogo.drawable) {
            val inflate =
                    LayoutInflater.from(holder.context).inflate(R.layout.news_item_topic_video_tag, null)
            val mTvTag = inflate.findViewById<TextView>(R.id.tv_label)
            mTvTag?.background = ColorUtils.createShapeDrawable(0, themeColor, themeColor, SizeUtils.dp2px(4f))
            // The inflated tag layout, given a shape background built from the theme color, is
            // drawn into a bitmap and used as the logo image.
            mIvLogo.setImageBitmap(ViewBitmapUtils.viewToBitmap(inflate))
        }

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // A non-empty title is parsed as HTML; an empty or null one is set as it is.
        if (!TextUtils.isEmpty(topicBean.title)) {
            val string = Html.fromHtml(topicBean.title)
            tvTitle.text = string
        } else {
            tvTitle.text = topicBean.title
        }
        // Lists longer than five are cut to a subList view of the first five; for example eight
        // items give five pages, three stay three, and null gives an empty list.
        val list = (topicBean.carouselList?.takeIf { it.size > 5 }?.let {
            it.subList(
                    0,
                    5
            )
        } ?: topicBean.carouselList) ?: ArrayList()
        // Fewer than three pages select transformer type 1, otherwise type 2; the type is applied
        // only when the adapter is first created.
        val transformerType = if (list.size < 3) {
            1
        } else {
            2
        }
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        if (SiteConfigHelper.isVariantG1()) {
            cvTopic.setDuration(2000)
        }
        // Rebinding the same item object returns here, after the duration is set but before any
        // adapter or play change; an equal but distinct object still rebinds.
        if (cvTopic.tag === item) {
            return
        }
        cvTopic.tag = item
        // One page listener per carousel, added while that carousel has no adapter yet.
        if (null == cvTopic.adapter) {
            // The field keeps the most recently created listener; each listener is tied to its own
            // carousel.
            onPageChangeListener =
                    CarouselPageListener(cvTopic)

            cvTopic.addOnPageChangeListener(
                    onPageChangeListener!!
            )
        }
        val topicAdapter = cvTopic.adapter
        if (topicAdapter == null) {
            val newAdapter = TopicCarouselAdapter(list)
            // Preview and transformer are fixed from this first list; later binds change only the
            // data and infinite mode.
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
            (topicAdapter as TopicCarouselAdapter).data = list
            cvTopic.setIsInfinite(list.size > 1)
            // Posted to the view's queue, so the current page gets the resume payload after this
            // bind returns.
            cvTopic.post {
                controlScroll(
                    holder,
                    NewsListAdapter.PAYLOAD_COLLECT_CHANGE
                )
            }
        }
        // Auto play depends on this item's own list size and is checked whichever branch ran.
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
                // Only Int payloads are handled; others are ignored.
                if (any is Int) {
                    if (any == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        val mCvTopic = holder.getView<CarouselView4>(R.id.cvTopic)
                        mCvTopic.stopAutoPlay()
                        val mMarquee = holder.getView<Marquee3TextView>(R.id.tv_title)
                        mMarquee.stopScroll()
                    } else if (any == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        startPlay(holder, item)
                        val mMarquee = holder.getView<Marquee3TextView>(R.id.tv_title)
                        mMarquee.startScroll()
                    }
                    // Every Int payload, including one matching neither constant, is forwarded to
                    // the current page.
                    controlScroll(holder, any)
                }
            }
        }
    }

    /**
     * lastPosition starts at -1, so the first selection counts as a change.
     */
    class CarouselPageListener(private val carousel: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        private var lastPosition = -1
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (lastPosition != position) {
                // Resume is posted only when coming from no page or page 0; for example, the first
                // selection of page 3 notifies page 3, but moving from 3 to 4 just records 4 and
                // leaves it to the idle state.
                if (lastPosition <= 0) {
                    carousel.post { carousel.adapter?.notifyItemChanged(position, NewsListAdapter.PAYLOAD_COLLECT_CHANGE) }
                }
                lastPosition = position
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // When scrolling stops, the page now shown is told to resume.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    carousel.adapter?.notifyItemChanged(
                        carousel.currentItem,
                        NewsListAdapter.PAYLOAD_COLLECT_CHANGE
                    )
                }
                // Once a page has been selected, starting a drag tells that page to pause.
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    if (lastPosition >= 0) {
                        carousel.adapter?.notifyItemChanged(
                            lastPosition,
                            NewsListAdapter.PAYLOAD_PRAISE_CHANGE
                        )
                    }
                }
                // State value 2 is handled the same as dragging.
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
