/*
 * Shows one topic as a single scrolling page: a header with logo, description and carousel, then a
 * vertical stack of TopicView channel sections, with a MagicIndicator tab strip that follows the
 * scroll position. initView either renders the routed topicDetailJson at once or asks
 * TopicChannelDetailPresenter, whose callbacks feed showTopicInfo (header) and showChannels
 * (sections and tabs). channelNames and channelViews are rebuilt together, so tab i always means
 * section i. selectedTab and userTouched tell tab-click scrolling apart from finger scrolling. A
 * failed JSON-path request is retried once without the path.
 */
package com.dravator.basic.news.fragment

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config.AppConstants
import app.ui.ImageLayoutHelper
import app.ui.NewsListUtils
import app.ui.RouteNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.TopicView
import com.dravator.carousel.OnItemClickListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.scwang.smart.refresh.layout.api.RefreshLayout

import span.TagImageSpan as DrawableTagSpan

@Route(path = "/news/TopicDetailWithChannelFragment")
class TopicDetailWithChannelFragment : TopicCardFragment(), TopicChannelDetailWrapper.View, OnItemClickListener<NewsItemBean> {
    lateinit var magicIndicator: MagicIndicator
    lateinit var channelContainer: LinearLayout

    lateinit var scrollView: CustomScrollView
    lateinit var headerView: ConstraintLayout

    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    // 话题详情
    lateinit var descView: EndTextView
    lateinit var topicLogo: ImageView

    var carouselTitles: MutableList<String> = mutableListOf()
    var carouselSubtitles: MutableList<String> = mutableListOf()
    /**
     * channelNames and channelViews are cleared and refilled in the same loop in showChannels, so
     * one index names the same channel in the tab strip and in channelContainer; the tab click
     * handler and onScrollChanged both rely on that.
     */
    var channelNames: MutableList<String> = mutableListOf()
    var carouselItems: MutableList<NewsItemBean> = mutableListOf()

    /**
     * Index of the highlighted tab; reset to 0 whenever the navigator is rebuilt.
     */
    var selectedTab = 0
    var channelViews: MutableList<TopicView> = mutableListOf()
    /**
     * True after an ACTION_DOWN on the scroll view and false after a tab click, so onScrollChanged
     * re-selects tabs only for scrolling the user started.
     */
    var userTouched = false


    var channelDetailPresenter: TopicChannelDetailPresenter? = null
    lateinit var emptyLayout: EmptyLayout
    lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Must be assigned before showTopicInfo runs, because that method reads its list; initView,
     * handleTopicDetail and handleTopicDetailJson each assign it first.
     */
    lateinit var carouselContent: NewsContentResult

    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null //话题详情

    @JvmField
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null //话题频道

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null
    /**
     * Both are copied from topicDetail in initView and sent with every request; handleError may
     * clear detailJsonPath to force the fallback request.
     */
    var topicId: String? = null
    var detailJsonPath: String? = null

    override fun onBackPressed(): Boolean {
        return false
    }


    private fun bindViews(view: View) {
        topicLogo = view.findViewById(R.id.iv_pic)
        descView = view.findViewById(R.id.end_tv_desc)
        magicIndicator = view.findViewById(R.id.magic_indicator_topic)
        carouselView = view.findViewById(R.id.banner)
        scrollView = view.findViewById(R.id.scrollView)
        channelContainer = view.findViewById(R.id.container)
        headerView = view.findViewById(R.id.ll_header_view)
        emptyLayout = view.findViewById(R.id.empty_view)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    /**
     * Sends the current topicId, detailJsonPath and inherited pageNumber/pageSize. It creates the
     * presenter lazily only if setPresenter has not supplied one, so repeated calls reuse the same
     * presenter.
     */
    private fun requestTopicDetail() {
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageNumber
        params.pageSize = pageSize
        if (channelDetailPresenter == null) {
            channelDetailPresenter = TopicChannelDetailPresenter(context, this)
        }
        channelDetailPresenter!!.requestTopicDetail(true, params)
    }

    /**
     * Rebuilds the whole channel area from scratch on each call, so a refresh replaces old
     * sections instead of appending. Null or empty input leaves the container empty and gives the
     * navigator a count of 0. The navigator and all listeners are installed again on every call,
     * which replaces the previous ones.
     */
    private fun showChannels(channels: List<TopicChannelBean>?) {
        emptyLayout.setErrorType(4)
        refreshLayout.finishRefresh()
        channelNames.clear()
        carouselItems.clear()
        channelViews.clear()
        channelContainer.removeAllViews()
        if (channels != null && channels.size > 0) {
            for (bean in channels) {
                channelNames.add(bean.name)
                val v = TopicView(context)
                v.setTopicBean(bean)
                channelViews.add(v)
                channelContainer.addView(v)
            }
        }
        setupTabNavigator()
        setupListeners()
    }

    /**
     * The logo and description are each shown only when non-empty. The carousel shows only when
     * carouselContent.list has items.
     */
    private fun showTopicInfo() {
        if (!TextUtils.isEmpty(topicDetail?.mTopicLogo)) {
            topicLogo.visibility = View.VISIBLE
            ImageLayoutHelper.getInstance().loadImage(context, topicLogo, topicDetail?.mTopicLogo)
        } else {
            topicLogo.visibility = View.GONE
        }
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail?.getDescription())) {
            descView.visibility = View.VISIBLE
            descView.initWidth(DisplayUtils.getScreenWidth(context))
            descView.setMaxLines(4)
            // Except on variant L2, two leading spaces are added so the tag image span on range
            // [0,1) covers a space and not the description; for "Hello" the text becomes "  Hello"
            // and index 0 is replaced by the icon.
            val spanText = SpannableString("${if (SiteConfigHelper.isVariantL2()) "" else "  "}${topicDetail?.description}")
            if (!SiteConfigHelper.isVariantL2()) {
                val drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                val span = DrawableTagSpan(drawable)
                spanText.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            descView.setCloseSuffix("")
            // The text is applied 500 ms later and not at once; the width was set from the screen
            // width just above.
            descView.postDelayed(Runnable {
                descView?.let { descView.setOriginalText(spanText) }
            }, 500)

        } else {
            descView.visibility = View.GONE
        }
        if (carouselContent.list != null && carouselContent.list.size > 0) {
            carouselView.visibility = View.VISIBLE
            setupCarousel()
        } else {
            carouselView.visibility = View.GONE
        }
    }

    /**
     * A new CommonNavigator is built on each call; its count is read from channelNames, so
     * channelNames must be filled before this runs.
     */
    private fun setupTabNavigator() {
        selectedTab = 0
        if (magicIndicator != null) {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channelNames.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                    indicator.setColors(
                        ColorUtils.parseColors(AppThemeInstance.getInstance().appTheme.style.scene.detailTabUnderLine)
                    )
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    // getContext()!! throws if the fragment is detached when the title views are
                    // created.
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(getContext()!!, R.color.news_related_title)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(getContext()!!, R.color.common_title)
                    simplePagerTitleView.setTextSize(16f)
                    simplePagerTitleView.text = channelNames[index]
                    simplePagerTitleView.setOnClickListener {
                        //点击标签引起的是程序滚动，不应在onScrollChanged()中再修改selectedTab
                        userTouched = false
                        // top is the section's offset inside channelContainer; adding the header
                        // height and subtracting the tab strip height gives the scroll target,
                        // e.g. top 300, header 500, strip 40 gives 760.
                        val top = channelViews[index].top
                        scrollView.smoothScrollTo(0, top + headerView.height - magicIndicator.height)
                        magicIndicator.onPageSelected(index)
                        magicIndicator.onPageScrolled(index, 0f, 0)
                        selectedTab = index
                    }
                    return simplePagerTitleView
                }
            }
            magicIndicator.navigator = commonNavigator
        }
    }

    private fun setupCarousel() {
        // The results of the two NewsListUtils calls are stored here, but only list is passed to
        // bindData below.
        carouselTitles = NewsListUtils.extractCarouselUrls(carouselContent)
        carouselSubtitles = NewsListUtils.extractTitles(carouselContent)

        val list: List<NewsItemBean>? = carouselContent.list
        if (list != null) {
            // Each item's carouselImg is overwritten with carouselImgUrl before binding.
            for (item in list) {
                item.carouselImg = item.carouselImgUrl
            }
            if (list.isNotEmpty()) {
                // themeColorFamily 0 picks the blue theme colour; any other value picks the red
                // one.
                val color = if (AppThemeInstance.getInstance().themeColorFamily == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                carouselView.bindData(context, list, AppThemeInstance.getInstance().carouselType, color)
            }
        }
    }

    /**
     * Views must be bound before anything else touches the lateinit widgets. A routed
     * topicDetailJson takes precedence: it replaces topicDetail and supplies the carousel list,
     * and its channels are shown without a network call. If topicDetail ends up null, the header
     * is skipped and carouselContent stays unassigned until a response arrives.
     */
    override fun initView() {
        bindViews(rootView)
        emptyLayout.setBackgroundColor(Color.WHITE)
        emptyLayout.setOnLayoutClickListener {
            requestTopicDetail()
        }
        if (topicDetailJson != null) {
            topicDetail = topicDetailJson!!.topicDetail
            topicDetail?.carouselList = topicDetailJson!!.carouseList
        }
        if (topicDetail != null) {
            topicId = topicDetail!!.id
            detailJsonPath = topicDetail!!.detailJsonPath
            carouselContent = NewsContentResult()
            topicDetail?.carouselList?.let { carouselContent.list = it }
            showTopicInfo()
        }
        if (topicDetailJson != null) {
            showChannels(topicDetailJson!!.channelList)
        } else {
            requestTopicDetail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel
    }

    fun setupListeners() {
        // The listener returns false, so the scroll view still handles every touch itself.
        scrollView.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                userTouched = true
            }
            false
        }

        scrollView.setCallbacks(object : CustomScrollView.ScrollCallbacks {
            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                // The tab strip is shown only after scrolling more than 100 px.
                if (y > 100) {
                    magicIndicator.visibility = View.VISIBLE
                } else {
                    magicIndicator.visibility = View.GONE
                }
                // 只处理用户触摸滚动
                if (userTouched) {
                    // The loop walks the sections from last to first and selects the first one
                    // whose top, less 10 px, lies above the adjusted scroll line y − header +
                    // strip. For example, with header 500, strip 40 and y 900, the line is 440;
                    // for tops 0, 400 and 800, section 2 fails (790) and section 1 wins (390). If
                    // no section matches, the selection is left unchanged.
                    for (i in channelViews.indices.reversed()) {
                        if (y - headerView.height + magicIndicator.height > channelViews[i].top - 10) {
                            updateSelectedTab(i)
                            return
                        }
                    }
                }
            }
        })
        // Pull-to-refresh re-runs the full request; load-more stays off, so the page size is never
        // advanced here.
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestTopicDetail()
            }
        })
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name and returns 0 when the
        // lookup yields no id.
        val rid = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (rid > 0) {
            return context.resources.getDimensionPixelSize(rid)
        }
        return 0
    }

    /**
     * The indicator is moved only when the position changes, but the position is stored either
     * way.
     */
    fun updateSelectedTab(position: Int) {
        if (selectedTab != position) {
            magicIndicator.onPageSelected(position)
            magicIndicator.onPageScrolled(position, 0f, 0)
        }
        selectedTab = position
    }


    override fun isEventBus(): Boolean {
        return true
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {

    }

    /**
     * The fallback runs only when the failed task is RequestTopicDetailJsonLogic and a path is
     * still set. Clearing the path first means a second failure on the retry falls through to the
     * error state instead of looping.
     */
    override fun handleError(flag: Boolean, taskName: String?, errorCode: Int, error: String?) {
        if (RequestTopicDetailJsonLogic::class.java.name == taskName) {
            //线上json找不到则切换接口试试
            if (!TextUtils.isEmpty(detailJsonPath)) {
                detailJsonPath = ""
                requestTopicDetail()
                return
            }
        }
        // Any other error shows the empty layout's error state and ends a pending pull-to-refresh.
        emptyLayout.setErrorType(4)
        emptyLayout.setErrorType(3)
        refreshLayout.finishRefresh()
    }

    override fun handleNewsLiveProgramList(result: NewsLiveProgramResponse?) {
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        showChannels(response.channelList)
    }


    /**
     * A missing topicDetailResult becomes an empty TopicDetailResult, so showTopicInfo hides the
     * logo and description instead of skipping the header. Channels are not rebuilt here.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult ?: TopicDetailResult()
        carouselContent = NewsContentResult()
        carouselContent.list = topicDetail!!.carouselList
        showTopicInfo()
    }


    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        // The header is refreshed only for the first page; channels are rebuilt for every
        // response.
        if (pageNumber == 1) {
            topicDetail = response.topicDetail ?: TopicDetailResult()
            carouselContent = NewsContentResult()
            carouselContent.list = response.carouseList
            showTopicInfo()
        }
        showChannels(response.channelList)
    }


    /**
     * Runs on the main thread because it edits views. It does nothing unless view counts are
     * enabled, and it forwards the event to every TopicView child of channelContainer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (AppFeatureConfig.isShowViewCountOnNewsList()) {
            val count = channelContainer.childCount
            for (i in 0 until count) {
                val view = channelContainer.getChildAt(i)
                if (view is TopicView) {
                    view.updateReadCount(event)
                }
            }
        }

    }

    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        bean?.let {
            // The item id is stored in AppConstants.tempValue before navigation; channelId and
            // channelName are the routed values and may be null.
            AppConstants.tempValue = it.id
            RouteNavigator.openNewsItemWithChannel(
                context,
                bean,
                null,
                channelId,
                channelName
            )
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // A presenter of any other type throws ClassCastException; null is accepted, and
        // requestTopicDetail then creates a new one.
        channelDetailPresenter = presenter as TopicChannelDetailPresenter?
    }

}
