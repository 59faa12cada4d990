/*
 * Binds a news-list card that shows a paging carousel of activity cards over a blurred copy of the
 * current card's cover. bindData lets the parent title holder bind first. It then hides the
 * carousel when there are no activities, or reuses one adapter per holder: it feeds that adapter
 * the new list and starts auto play and infinite paging for two or more cards. Each page selection
 * and each bind pass the selected card's cover URL to setImgBlurOnly, which loads it through Glide
 * and sets a blurred bitmap as the background of the iv_bg view. The holder's adapter field and
 * the Target stored in iv_bg's tag are the state carried across binds.
 */
package com.dravator.basic.core.holder

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.carousel.ActivityCardCarouselAdapter
import app.carousel.ShrinkPageTransformer as ActivityCardPageTransformer
import app.news.adapter.NewsListAdapter
import app.pager.SimpleItemAdapter
import app.ui.RouteNavigator
import app.util2.DeviceUtils2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SiteConfigHelper

class NewsStyleCardActivityHolder(adapter: NewsListAdapter?) :
    NewsStyleCardTitleHolder(adapter) {

    /**
     * Created on the first bind that has activities and kept for the holder's life; later binds
     * only swap its data.
     */
    private var mAdapter: SimpleItemAdapter<StyleCardActivityBean>? = null

    /**
     * Left preview width, also used on the right when there is a single card so that card sits
     * centred; read from resources once per holder.
     */
    private val dpLeft: Int =
        DeviceUtils2.getAppContext().resources.getDimensionPixelSize(R.dimen.list_item_margin)

    /**
     * Right preview width for exactly two cards; dp32 is used for three or more.
     */
    private val dpTwo = SizeUtils.dp2px(24.0F)
    private val dp32 = SizeUtils.dp2px(32.0F)

    // 加载图片，将其模糊后设为控件背景
    fun setImgBlurOnly(view: ImageView, imgUrl: String?, defaultRes: Int) {
        // The blurred image goes on the view's background; the empty CustomTarget means the loaded
        // drawable itself is never shown, so only the listener's side effect matters. The view
        // keeps its last request, so a new load cancels the earlier one, whichever card started it.
        (view.getTag(R.id.iv_bg) as? Target<*>)?.let { Glide.with(view.context).clear(it) }
        // Whether Glide may load from the network is decided per call by
        // ImageLoader2.shouldOnlyUseCache; when it limits loading to the cache, an uncached URL
        // ends in onLoadFailed.
        view.setTag(R.id.iv_bg, Glide.with(view.context)
            .asDrawable()
            .load(imgUrl)
            .apply(
                RequestOptions()
                    .onlyRetrieveFromCache(
                        ImageLoader2.shouldOnlyUseCache(
                            view.context
                        )
                    )
            )
            .placeholder(defaultRes)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // On failure the default resource becomes the ImageView's image, not its
                    // background, so an earlier blurred background stays behind it; returning
                    // false lets Glide carry on with its normal handling.
                    view.setImageResource(defaultRes)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A drawable that is not a BitmapDrawable leaves the background as it was.
                    if (resource is BitmapDrawable) {
                        try {
                            // The blur scale comes from AppFeatureConfig and the radius is 25; any
                            // exception while blurring or building the drawable falls back to the
                            // default resource as background.
                            val blurBitmap = ImageUtils.fastBlur(
                                resource.bitmap, AppFeatureConfig.getBlurScale(), 25f
                            )
                            view.background = BitmapDrawable(view.resources, blurBitmap)
                        } catch (e: Exception) {
                            view.setBackgroundResource(defaultRes)
                        }

                    }
                    // Returning false hands the drawable on to the empty target, which ignores it.
                    return false
                }
            })
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 不处理
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 不处理
                }
            }))
    }

    /**
     * The parent binds the title part first; a missing styleCardBean then ends the bind with the
     * carousel untouched.
     */
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        val styleCardBean = data.styleCardBean ?: return
        val activityList = styleCardBean.activityList
        val cvActivity: CarouselView4 = holder.getView(R.id.carousel)
        // Only the G1 variant sets a duration of 2000 on the carousel; other variants keep
        // whatever duration it already had.
        if (SiteConfigHelper.isVariantG1()) {
            cvActivity.setDuration(2000)
        }
        // Auto play is stopped up front so a recycled holder does not keep paging old cards; it is
        // restarted below only for two or more cards.
        cvActivity.stopAutoPlay()
        // A null or empty list hides the carousel and returns before the background is reloaded,
        // so iv_bg keeps its last image.
        if (activityList.isNullOrEmpty()) {
            cvActivity.visibility = View.GONE
            return
        } else {
            cvActivity.visibility = View.VISIBLE
        }
        // The adapter, preview margins, transformer and page listener are set up once per holder;
        // later binds only replace the data. The margins stay those of the first bind; the
        // listener reads the carousel's current adapter.
        if (mAdapter == null) {
            // Clicks open the clicked card's url through RouteNavigator, using the context of the
            // holder that first set up the adapter.
            mAdapter = ActivityCardCarouselAdapter(activityList)
            mAdapter?.setOnItemClickListener { activityCardBean, _ ->
                RouteNavigator.openWebUrl(
                    holder.context,
                    activityCardBean.url
                )
            }
            // The right preview width follows the list size at setup: one card gets dpLeft on both
            // sides, two get 24dp, three or more get 32dp.
            cvActivity.setPreview(
                dpLeft, when (activityList.size) {
                    1 -> {
                        dpLeft//居中的情况下两边边距一样大
                    }

                    2 -> {
                        dpTwo
                    }

                    else -> {
                        dp32
                    }
                }
            )
            cvActivity.setPageTransformers(ActivityCardPageTransformer())

            cvActivity.addOnPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    (cvActivity.adapter as? ActivityCardCarouselAdapter)?.let {
                        // The pager position is mapped to an index into the adapter's data before
                        // the cover is looked up; a null data list or a null cover passes null to
                        // setImgBlurOnly.
                        val realPosition = it.toRealPosition(position)
                        setImgBlurOnly(
                            holder.getView(R.id.iv_bg),
                            it.data?.get(realPosition)?.activityCover,
                            R.drawable.vc_default_image_3_1
                        )

                    }
                }
            })
        }
        // On every bind the new list replaces the data and the adapter is set on the carousel
        // again.
        mAdapter?.data = activityList
        mAdapter?.let { cvActivity.setAdapter(it) }
        // With two or more cards the carousel auto plays and pages endlessly; a single card stays
        // still and finite.
        if (activityList.size > 1) {
            cvActivity.startAutoPlay()
            cvActivity.setIsInfinite(true)
        } else {
            cvActivity.setIsInfinite(false)
        }
        // The first card's cover seeds the background; index 0 is valid because the empty case
        // returned above.
        setImgBlurOnly(
            holder.getView(R.id.iv_bg),
            activityList[0].activityCover,
            R.drawable.vc_default_image_3_1
        )
    }
}
