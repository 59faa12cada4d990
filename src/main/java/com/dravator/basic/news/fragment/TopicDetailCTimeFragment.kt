/*
 * Shows a topic header with a logo, a description and a carousel, then hosts a child channel
 * fragment. initView binds the views, fills the @Autowired fields through ARouter, merges the JSON
 * response into topicDetail and calls showTopicDetail. showTopicDetail lays out the header and
 * ends by calling openChannelFragment. Unlike the B fragment, it has no title bar handling and its
 * offset callback does nothing. onItemClick stores the clicked item's id in AppConstants.tempValue
 * before opening it.
 */
package com.dravator.basic.news.fragment

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import app.config.AppConstants
import span.TagImageSpan
import app.ui.ImageLayoutHelper
import app.ui.RouteNavigator

@Route(path = "/news/TopicDetailCTimeFragment")
class TopicDetailCTimeFragment : BasePresenterFragment<TopicDetailPresenter>(),
    AppBarLayout.OnOffsetChangedListener,
    OnItemClickListener<NewsItemBean> {
    lateinit var appBarLayout: AppBarLayout

    lateinit var emptyLayout: EmptyLayout

    lateinit var descText: EndTextView

    lateinit var logoImage: ImageView

    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    lateinit var fragmentContainer: FrameLayout

    @JvmField
    @Autowired
    var longTitle: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Read from the "isChild" argument. A value of 1 selects the channel fragment; every other
     * value, including the default -1, selects the channel list fragment.
     */
    @Autowired
    @JvmField
    var channelType = -1

    /**
     * Replaces the container's content and tags the fragment with its simple class name.
     * commitAllowingStateLoss lets this run even after the state is saved.
     */
    private fun replaceChildFragment(@IdRes container: Int, fragment: Fragment) {
        val txn: FragmentTransaction = getChildFragmentManager().beginTransaction()
        txn.replace(container, fragment, fragment.javaClass.getSimpleName())
        txn.commitAllowingStateLoss()
    }

    private fun bindViews(view: View) {
        appBarLayout = view.findViewById(R.id.appbar_layout)
        emptyLayout = view.findViewById(R.id.empty_view)
        descText = view.findViewById(R.id.end_tv_desc)
        logoImage = view.findViewById(R.id.iv_top)
        carouselView = view.findViewById(R.id.banner)
        fragmentContainer = view.findViewById(R.id.fl_fragment)
    }

    /**
     * inject must follow bindViews and come before the null checks. The response's topic, with its
     * carousel list attached, takes precedence. topicDetail!! throws if neither topicDetail nor
     * topicDetailJsonResponse was supplied.
     */
    override fun initView() {
        bindViews(rootView)
        ARouter.getInstance().inject(this)
        // -1 is opaque white as an ARGB int.
        emptyLayout.setBackgroundColor(-1)
        if (topicDetailJsonResponse != null) {
            topicDetail = topicDetailJsonResponse!!.getTopicDetail()
            topicDetail!!.setCarouselList(topicDetailJsonResponse!!.getCarouseList())
        }
        showTopicDetail(topicDetail!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_c_time_detail
    }

    private fun showTopicDetail(detailResult: TopicDetailResult) {
        emptyLayout.setErrorType(4)
        // The logo is shown and loaded only when it is non-empty. The offset listener is added at
        // that point, but onOffsetChanged has an empty body.
        if (!TextUtils.isEmpty(detailResult.getMTopicLogo())) {
            logoImage.setVisibility(View.VISIBLE)
            ImageLayoutHelper.getInstance()
                .loadImage(context, logoImage, detailResult.getMTopicLogo())
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            logoImage.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(detailResult.getMTopicLogo())) {
            logoImage.setVisibility(View.VISIBLE)
            ImageLayoutHelper.getInstance()
                .loadImage(getContext(), logoImage, detailResult.getMTopicLogo())
        } else {
            logoImage.setVisibility(View.GONE)
        }
        descText.setOpenSuffixColor(ContextCompat.getColor(context, R.color.color_4385F4))
        var desc = ""
        // Outside the L2 variant, two spaces are prepended and the first is covered by a
        // TagImageSpan of the summary tag icon, sized to its minimum bounds. For example, "Text"
        // becomes "  Text", with the icon at index 0 and one space before the text. On L2 the
        // description is shown plainly. Either way it is capped at four lines with no close
        // suffix.
        if (!TextUtils.isEmpty(detailResult.getDescription())) {
            descText.setVisibility(View.VISIBLE)
            descText.initWidth(DisplayUtils.getScreenWidth(context))
            descText.setMaxLines(4)
            if (!SiteConfigHelper.isVariantL2()) desc += "  "
            desc += detailResult.getDescription()
            val spSummary: Spannable = SpannableString(desc)
            if (!SiteConfigHelper.isVariantL2()) {
                var drawable: Drawable = getResources().getDrawable(R.mipmap.news_icon_summary_tag)
                drawable.setBounds(
                    0,
                    0,
                    drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
                spSummary.setSpan(TagImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            descText.setCloseSuffix("")
            descText.setOriginalText(spSummary)
        } else {
            descText.setVisibility(View.GONE)
        }
        // An empty list makes the carousel INVISIBLE, which keeps its space in the layout.
        val list = detailResult.getCarouselList()
        if (list.size > 0) {
            carouselView.setVisibility(View.VISIBLE)
            showCarousel(list)
        } else {
            carouselView.setVisibility(View.INVISIBLE)
        }
        openChannelFragment()
    }

    /**
     * Carousel image URLs are copied into each item's image field before binding, and empty lists
     * are not bound.
     */
    private fun showCarousel(list: List<NewsItemBean>?) {
        if (null != list) {
            for (item in list) {
                item.setCarouselImg(item.getCarouselImgUrl())
            }
            if (list.isNotEmpty()) {
                carouselView.bindData(
                    context,
                    list,
                    AppThemeInstance.getInstance().getCarouselType(),
                    AppThemeInstance.getInstance().getThemeColor()
                )
            }
        }
    }

    private fun openChannelFragment() {
        // Both routes receive the same topic, response and channel arguments.
        val path: String =
            if (channelType == 1) "/news/TopicTimeChannelFragment" else "/news/TopicTimeChannelListFragment"
        val channelFragment = ARouter.getInstance()
            .build(path)
            .withParcelable("topicDetail", topicDetail)
            .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
            .withString("channelId", channelId)
            .withString("channelName", channelName)
            .navigation(context) as Fragment
        replaceChildFragment(R.id.fl_fragment, channelFragment)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {}
    /**
     * Null items are ignored; tempValue is set before navigation.
     */
    override fun onItemClick(item: NewsItemBean?, what: Int) {
        item?.also {
            AppConstants.tempValue = it.getId()
            RouteNavigator.openNewsItem(context, it)
        }
    }
}
