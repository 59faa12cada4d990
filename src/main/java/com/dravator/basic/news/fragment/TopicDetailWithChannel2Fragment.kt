/*
 * Shows a topic that has sub-channels. The page has a header with a logo, a description and a
 * carousel, then a flow list of channel names, then one TopicView per channel stacked in a scroll
 * container. Data comes from topicDetailJson passed in the arguments, which renders at once
 * without a request, or from requestTopicDetail, whose presenter callbacks feed renderTopicDetail
 * and renderChannels. renderTopicDetail must run before renderChannels, since only it creates
 * channelAdapter. Renders and scrolls call updateAutoPlay, which keeps at most one current video
 * player. Taps on channel names scroll to the TopicView with the same index.
 */
package com.dravator.basic.news.fragment

import app.news.adapter2.TopicChildChannelAdapter
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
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
import app.config.AppConstants
import app.ui.AutoPlayManager
import app.ui.ImageLayoutHelper
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import app.player.XYVideoManager
import span.TagImageSpan as DrawableImageSpan
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 包含子频道的专题详情，样式2
 */
@Route(path = "/news/TopicDetailWithChannel2Fragment")
class TopicDetailWithChannel2Fragment : TopicCardFragment(), TopicChannelDetailWrapper.View, OnItemClickListener<NewsItemBean> {

    /**
     * Set from the arguments, replaced by topicDetailJson's detail in initView, and replaced again
     * by each detail response. Reading it before any of these throws, hence the isInitialized
     * check.
     */
    @Autowired
    lateinit var topicDetail: TopicDetailResult
    /**
     * When present, initView renders both the header and the channels from it and sends no
     * request.
     */
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null
    @Autowired
    var channelId: String? = null
    @Autowired
    var channelName: String? = null
    /**
     * Either supplied through setPresenter or created lazily on the first requestTopicDetail.
     */
    private var presenter: TopicChannelDetailPresenter? = null
    /**
     * Only created when news-list autoplay is enabled. While it is null, updateAutoPlay never
     * finds a player.
     */
    private var autoPlayManager: AutoPlayManager? = null
    /**
     * The player chosen by the last updateAutoPlay. It is dropped and playback stopped once it is
     * fully off screen.
     */
    private var currentVideoPlayer: XYVideoPlayer? = null

    private lateinit var topicLogoView: ImageView
    private lateinit var descView: EndTextView
    private lateinit var carouselView: CommonCarouselView<NewsItemBean>
    private lateinit var childChannelRecycler: RecyclerView
    private lateinit var scrollView: CustomScrollView
    private lateinit var containerLayout: LinearLayout
    private lateinit var headerView: ConstraintLayout
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private var topicId: String? = null
    /**
     * Sent with each request. handleError blanks it after a failed JSON-detail request, so the
     * retry goes without it.
     */
    private var detailJsonPath: String? = null
    private lateinit var channelAdapter: TopicChildChannelAdapter
    private var newsContent: NewsContentResult? = null
    /**
     * Channel names, in the same order as topicViews. onChannelItemClick relies on that shared
     * index.
     */
    var mList = arrayListOf<String>()
    var channelList = arrayListOf<NewsItemBean>()
    /**
     * One TopicView per channel of the latest render, in container order.
     */
    private var topicViews = arrayListOf<TopicView>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel_2
    }

    override fun initView() {
        bindViews(rootView)
        emptyLayout.setBackgroundColor(Color.WHITE)
        // The tapped view is ignored; a tap just repeats the request.
        emptyLayout.setOnLayoutClickListener { onEmptyRetry(it) }

        if (AppFeatureConfig.isAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener()
        }

        // A JSON response passed in overrides any separately passed topicDetail and supplies its
        // carousel list.
        topicDetailJson?.let { jsonResponse ->
            topicDetail = jsonResponse.getTopicDetail()
            topicDetail.setCarouselList(jsonResponse.getCarouseList())
        }

        // Neither argument may have been given. The header then waits for a response, and topicId
        // and detailJsonPath stay null for the request.
        if (::topicDetail.isInitialized) {
            topicId = topicDetail.getId()
            detailJsonPath = topicDetail.getDetailJsonPath()
            newsContent = NewsContentResult()
            if (topicDetail.getCarouselList() != null) {
                newsContent?.setList(topicDetail.getCarouselList())
            }
            renderTopicDetail()
        }

        // The channels come from the passed JSON when it exists; otherwise a request is sent.
        topicDetailJson?.let { jsonResponse ->
            renderChannels(jsonResponse.getChannelList())
        } ?: requestTopicDetail()
    }

    private fun bindViews(view: View) {
        topicLogoView = view.findViewById(R.id.iv_pic)
        descView = view.findViewById(R.id.end_tv_desc)
        carouselView = view.findViewById(R.id.banner)
        childChannelRecycler = view.findViewById(R.id.rvChildChannel)
        scrollView = view.findViewById(R.id.scrollView)
        containerLayout = view.findViewById(R.id.container)
        headerView = view.findViewById(R.id.ll_header_view)
        emptyLayout = view.findViewById(R.id.empty_view)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    private fun renderTopicDetail() {
        if (!TextUtils.isEmpty(topicDetail.getMTopicLogo())) {
            topicLogoView.visibility = View.VISIBLE
            ImageLayoutHelper.getInstance().loadImage(context, topicLogoView, topicDetail.getMTopicLogo())
        } else {
            topicLogoView.visibility = View.GONE
        }
        if (::topicDetail.isInitialized && !TextUtils.isEmpty(topicDetail.getDescription())) {
            descView.visibility = View.VISIBLE
            descView.initWidth(DisplayUtils.getScreenWidth(context))
            descView.setMaxLines(4)
            // Outside variant L2, two spaces are prepended. For "Hello" the text becomes "
            // Hello", the tag icon span covers the first space, and the second space separates the
            // icon from the text.
            val stringBuilder = SpannableString("${if (SiteConfigHelper.isVariantL2()) "" else "  "}${topicDetail.getDescription()}")
            if (!SiteConfigHelper.isVariantL2()) {
                val splitDraw = ContextCompat.getDrawable(context, R.mipmap.news_icon_summary_tag)
                if (splitDraw != null) {
                    // Bounds must be set or the span has no size to draw.
                    splitDraw.setBounds(0, 0, splitDraw.minimumWidth, splitDraw.minimumHeight)
                    val imageSpan = DrawableImageSpan(splitDraw)
                    stringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            descView.setCloseSuffix("")
            // The styled text is applied 500 ms later through the view's queue, after the width
            // and the four-line limit are set.
            descView.postDelayed({ setDescText(stringBuilder) }, 500)
        } else {
            descView.visibility = View.GONE
        }
        // The carousel shows only for a non-null, non-empty list, which also guarantees
        // bindCarousel's non-null read.
        if (newsContent?.getList() != null && newsContent?.getList()!!.isNotEmpty()) {
            carouselView.visibility = View.VISIBLE
            bindCarousel()
        } else {
            carouselView.visibility = View.GONE
        }

        // A fresh adapter is built on every header render. It stays empty until renderChannels
        // gives it the names.
        channelAdapter = TopicChildChannelAdapter().apply {
            childChannelRecycler.adapter = this
            childChannelRecycler.layoutManager = FlowLayoutManager()
            setOnItemClickListener(::onChannelItemClick)
        }
    }

    private fun onEmptyRetry(view: View) {
        requestTopicDetail()
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicChannelDetailPresenter?
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Passes the event to every TopicView child, only when view counts are enabled for news lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(readCountEvent: ReadCountEvent) {
        if (AppFeatureConfig.isShowViewCountOnNewsList()){
            val childCount = containerLayout.childCount
            for (i in 0 until childCount) {
                val view = containerLayout.getChildAt(i)
                if (view is TopicView) {
                    view.updateReadCount(readCountEvent)
                }
            }
        }
    }

    /**
     * The header is rebuilt only for page 1. A null response yields an empty TopicDetailResult and
     * a null carousel list, which hides the carousel.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        if (pageNumber == 1) {
            topicDetail = response?.getTopicDetail() ?: TopicDetailResult()
            newsContent = NewsContentResult().apply { setList(response?.getCarouseList()) }
            renderTopicDetail()
        }
        renderChannels(response?.getChannelList())
    }


    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse?) {
        renderChannels(response?.getChannelList())
    }

    /**
     * The presenter is created on first use with this fragment as its view, so every response
     * returns to the handle* callbacks.
     */
    fun requestTopicDetail() {
        val params = TopicArticleParams().apply {
            this.setDetailJsonPath(detailJsonPath)
            this.topicId = this@TopicDetailWithChannel2Fragment.topicId
            pageNum = pageNumber
            pageSize = this@TopicDetailWithChannel2Fragment.pageSize
        }
        if (presenter == null) {
            presenter = TopicChannelDetailPresenter(context, this)
        }
        presenter?.requestTopicDetail(true, params)
    }


    /**
     * Clears the names, the views and the container before rebuilding, so repeated calls never
     * stack channels. A null or empty list leaves an empty container and an empty name list, and
     * no autoplay is scheduled.
     */
    fun renderChannels(channelList: MutableList<TopicChannelBean>?) {
        emptyLayout.setErrorType(4)
        refreshLayout.finishRefresh()
        mList.clear()
        this.channelList.clear()
        topicViews.clear()
        containerLayout.removeAllViews()
        when {
            // True only for a list that is non-null and non-empty.
            channelList?.isNullOrEmpty() == false -> {
                channelList.forEach { topicChannelBean ->
                    mList.add(topicChannelBean.getName())
                    TopicView(context).apply {
                        setTopicBean(topicChannelBean)
                        // topicViews is cleared above, so it holds only the views of this render.
                        topicViews.add(this)
                        containerLayout.addView(this)
                    }
                }
                // Scheduled only after all TopicViews have been added.
                autoPlayVideo()
            }
        }
        channelAdapter.setList(mList)
        setupRefresh()
    }

    /**
     * Pull-to-refresh is enabled and load-more is off. The refresh listener is registered again on
     * every render.
     */
    fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(::onRefresh)
    }

    /**
     * Runs on scrollView's queue 300 ms later, after the TopicViews just added.
     */
    fun autoPlayVideo() {
        scrollView.postDelayed({
            updateAutoPlay()
        }, 300)
    }

    /**
     * The playable band runs from the top bar to above the bottom bars. For a 2000 px screen,
     * dimen49 at 150 px, a status bar of 60 px and a navigation bar of 100 px, the band is 210 to
     * 1750.
     */
    fun addScrollAutoPlayListener(){
        val screenHeight: Int = CommonUtil.getScreenHeight(context)
        val bNavigationBarHeight: Int = context.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49) +
                StatusBarHelper.getNavigationBarHeight(context)
        val topHeight: Int = context.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49) +
                CommonUtil.getStatusBarHeight(context)
        autoPlayManager = AutoPlayManager(R.id.video_view, topHeight, screenHeight - bNavigationBarHeight)
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY) })
    }


    fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updateAutoPlay()
    }

    fun setDescText(stringBuilder: SpannableString) {
        descView.setOriginalText(stringBuilder)
    }

    /**
     * The item id is stored in AppConstants.tempValue before the item opens with this fragment's
     * channelId and channelName.
     */
    override fun onItemClick(t: NewsItemBean?, position: Int) {
        t?.apply {
            AppConstants.tempValue = id
            RouteNavigator.openNewsItemWithChannel(context, this, null,
                    this@TopicDetailWithChannel2Fragment.channelId, this@TopicDetailWithChannel2Fragment.channelName)
        }
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * A null response becomes an empty TopicDetailResult, which hides the logo, the description
     * and the carousel.
     */
    override fun handleTopicDetail(response: NewsDetailResult?) {
        topicDetail = response?.getTopicDetailResult() ?: TopicDetailResult()
        newsContent = NewsContentResult().apply { setList(topicDetail.getCarouselList()) }
        renderTopicDetail()
    }

    /**
     * A failed JSON-detail request with a non-empty path is retried once with the path blanked.
     * Any other failure, or the second one, shows the error state and ends the refresh.
     */
    override fun handleError(flag: Boolean, realInterface: String?, errorCode: Int, msg: String?) {
        if (RequestTopicDetailJsonLogic::class.java.name == realInterface && !TextUtils.isEmpty(detailJsonPath)) {
            detailJsonPath = ""
            requestTopicDetail()
            return
        }
        emptyLayout.setErrorType(4)
        emptyLayout.setErrorType(3)
        refreshLayout.finishRefresh()
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, followMediaParams: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, followMediaParams: FollowMediaParams?) {
    }

    /**
     * The position indexes topicViews, matching the order of mList. With a view top of 800 px, a
     * header of 400 px, a channel list of 120 px and 20 dp of 60 px, the scroll goes to 1380.
     */
    fun onChannelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val scrollY: Int = topicViews[position].top
        val offset = scrollY + headerView.height + childChannelRecycler.height
        scrollView.smoothScrollTo(0, offset + SizeUtils.dp2px(20f))
    }

    fun onRefresh(refreshLayout: RefreshLayout?) {
        requestTopicDetail()
    }

    /**
     * A player that is fully off screen is dropped first, which stops non-audio playback. The
     * first TopicView that is at least partly visible and holds a playable video becomes current,
     * and the return leaves the whole method. If none qualifies, the previous player is kept.
     */
    fun updateAutoPlay() {
        if (topicViews.isNotEmpty()) {
            if (currentVideoPlayer != null && !currentVideoPlayer!!.getLocalVisibleRect(Rect())) {
                currentVideoPlayer = null
                XYVideoManager.stopNonAudioPlayback()
            }
            topicViews.forEach {
                if (it.getLocalVisibleRect(Rect())) {
                    var playerView = autoPlayManager?.getPlayableVideo(it.recyclerView)
                    if (playerView != null) {
                        currentVideoPlayer = playerView
                        return
                    }
                }
            }
        }
    }

    /**
     * Each item's carouselImg is filled from its image URL before the list is bound with the
     * theme's carousel type and colour.
     */
    fun bindCarousel() {
        val carousels = newsContent!!.getList()
        if (carousels != null && carousels.isNotEmpty()) {
            for (carousel in carousels) {
                carousel.carouselImg = carousel.getCarouselImgUrl()
            }
            val colorRes = AppThemeInstance.getInstance().getThemeColor()
            carouselView.bindData(context, carousels, AppThemeInstance.getInstance().getCarouselType(), colorRes)
        }
    }

}
