/*
 * Shows one topic as a news list with pull-to-refresh and load-more, under a header that holds the
 * topic logo, a description that can fold and unfold, and a carousel. Data either arrives ready in
 * route arguments (topicDetailJsonResponse or topicDetail) or comes from TopicListDetailPresenter,
 * whose callbacks rebuild contentResult and the header and hand the page's items to showNewsList.
 * showNewsList fills the adapter, loads per-item properties and asks for live program names, which
 * handleNewsLiveProgramList writes back into matching rows. Praise, follow and read-count changes,
 * from presenter callbacks or EventBus events, update the adapter's properties in place. Callbacks
 * use lateinit views and the adapter, which only initView sets up.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.carousel.OnItemClickListener
import app.config.AppConstants
import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter
import app.session.UserManager
import app.ui.ImageLayoutHelper
import app.ui.ListDividers
import app.ui.NewsItemUpdater
import app.ui.NewsListUtils
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.RouteNavigator
import com.dravator.basic.news.R
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import summary.NewsSummary
import org.greenrobot.eventbus.Subscribe
import stats.AdStatsManager
import java.util.ArrayList
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithoutChannelFragment")
class TopicDetailWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {

    /**
     * Topic metadata used by the header and for the request version; initView replaces it with
     * topicDetailJsonResponse's copy when both are given, and presenter results replace it later.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * When present, initView shows its contentList as page 1 without a first network request.
     */
    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Stamped onto every clicked list item through setEerdsBx before the item is opened; stays 0
     * when the argument is absent.
     */
    @Autowired
    @JvmField
    var eedsBox: Int = 0

    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var headerAdapter: LRecyclerViewAdapter
    private var headerView: View? = null
    /**
     * Re-read from headerView on each addHeaderView call; setupCarousel binds it.
     */
    private lateinit var carouselView: CommonCarouselView<NewsItemBean?>
    private lateinit var adapter: NewsListAdapter
    private lateinit var decoration: DividerDecoration

    /**
     * Holds only the carousel items, not the list rows; it must be assigned before addHeaderView
     * reads contentResult.list, or the lateinit access throws.
     */
    private lateinit var contentResult: NewsContentResult
    /**
     * Created lazily in initView or loadTopicDetail, or supplied through setPresenter; onDestroy
     * clears it, so later presenter?. calls do nothing.
     */
    private var presenter: TopicListDetailPresenter? = null
    /**
     * Copied from topicDetail in initView and sent with every page request.
     */
    private var topicId : String ? = null
    private var detailJsonPath : String ? = null

    /**
     * Passed to the navigation calls whenever a list or carousel item is opened.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null
    private var praisePosition: Int = 0

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun initView() {
        bindViews(rootView)
        emptyLayout.setBackgroundColor(Color.WHITE)
        // refreshTopic calls onRefresh, so tapping the empty or error layout reloads from page 1.
        emptyLayout.setOnLayoutClickListener { refreshTopic(this) }
        initRecyclerView()
        // A passed JSON response wins over a passed topicDetail: its topicDetail and carousel list
        // become the ones shown.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let {
            topicId = it.id
            detailJsonPath = it.detailJsonPath
            // A zero version is replaced by the current time; loadTopicDetail sends this version
            // with every page request.
            if (it.version == 0L){
                it.version = System.currentTimeMillis()
            }
            contentResult = NewsContentResult()
            if (topicDetail?.carouselList != null) {
                contentResult.list = topicDetail?.carouselList
            }
            addHeaderView()
            // headerView is inflated once and reused, so the header is added to the wrapper only
            // while it has none, which avoids duplicates.
            if (headerAdapter.getHeaderViewsCount() < 1) {
                headerAdapter.addHeaderView(headerView)
                headerAdapter.notifyDataSetChanged()
            }
        }

        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        // Page 1 makes showNewsList replace the adapter's rows rather than append to them.
        pageNumber = 1
        topicDetailJsonResponse?.let {
            // The flag is true when fewer than pageSize items came in; with a pageSize of 20 and
            // 12 items it is true, and showNewsList passes it to setNoMore, which turns load-more
            // off.
            showNewsList(pageSize > it.contentList.size, it.contentList)
        } ?: run {
            recyclerView.setNoMore(false)
            loadTopicDetail(false, pageNumber)
        }
    }

    /**
     * Builds TopicArticleParams from the fragment's current fields and sends the request; results
     * come back asynchronously through the View callbacks below.
     */
    private fun loadTopicDetail(isRefresh: Boolean, page: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        presenter?.apply {
            this.requestTopicDetail(
                isRefresh,
                TopicArticleParams().apply {
                    // The this@ qualifiers are needed because the apply receiver has properties of
                    // the same names; without them each property would be assigned its own value.
                    detailJsonPath = this@TopicDetailWithoutChannelFragment.detailJsonPath
                    topicId = this@TopicDetailWithoutChannelFragment.topicId
                    pageNum = page
                    pageSize = this@TopicDetailWithoutChannelFragment.pageSize
                    version = this@TopicDetailWithoutChannelFragment.topicDetail!!.version
                })
        }
    }

    private fun showNewsList(hasMore: Boolean, newsList: List<NewsItemBean>) {
        // Stops the pull or load spinner before the rows change.
        recyclerView.refreshComplete(pageSize)
        // The first argument tells the adapter whether this is page 1, so a refresh replaces the
        // rows and later pages are added after them.
        adapter.refreshList(pageNumber == 1, newsList)
        requestNewsProperties(newsList)
        recyclerView.setNoMore(hasMore)
        // Collect the ids of TV and radio items to look up their current live programs
        var channalIds = ""
        // For items with ids "a" and "b" this builds "a,b,", and the trim below turns it into
        // "a,b".
        newsList.forEach {
            if (!TextUtils.isEmpty(it.id) && (it.contentType == 22 || it.contentType == 23)) {
                channalIds += it.id + ","
            }
        }
        if (channalIds.isNotEmpty()) {
            channalIds = channalIds.substring(0, channalIds.length - 1)
        }

        // The live program request is made only when at least one item qualified.
        if (!TextUtils.isEmpty(channalIds)) {
            presenter?.apply {
                this.requestLiveProgram(NewsLiveProgramParams().apply {
                    channelIds = channalIds
                })
            }
        }
    }

    private fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        // The wrapper adds header support; the RecyclerView gets the wrapper, while data and click
        // positions come from the inner adapter, so handlers index adapter.list directly.
        headerAdapter = LRecyclerViewAdapter(adapter)
        decoration = ListDividers.createListDivider(activity)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = headerAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onPullRefresh() }
        adapter.setItemClickListener { position, item, v ->
            onItemClickAction(position, item, v)
        }
        adapter.setItemViewClickListener { parent, v, position ->
            onChildViewClick(parent, v, position)
        }
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onPullRefresh() {
        onRefresh()
    }

    /**
     * Before opening, the item gets eedsBox, an AudioBean carrying topicId with from type 3 is
     * built, and topicId is stored in the shared AppConstants.tempValue; the full adapter data
     * goes along with the clicked item.
     */
    private fun onItemClickAction(position: Int, item: Any?, v: View) {
        val bean = item as NewsItemBean
        bean.setEerdsBx(eedsBox)
        val audioBean = AudioBean()
        audioBean.setTopicId(topicId)
        audioBean.setFromType(3)
        AppConstants.tempValue = topicId
        RouteNavigator.openNewsItemListWithChannel(
            v,
            context,
            adapter.data,
            bean,
            audioBean,
            channelId,
            channelName
        )
    }

    /**
     * Dispatches by the clicked child view's id; ids other than follow, praise and comment do
     * nothing.
     */
    private fun onChildViewClick(parent: BaseItemAdapter<*, *>, v: View, position: Int) {
        val item = adapter.list[position] as NewsItemBean
        if (v.id == R.id.follow_btn) {
            // Following needs a logged-in user; otherwise the login page opens. isSubScribe equal
            // to 1 makes the click cancel, and reportEvent gets the opposite flag, true when the
            // click follows.
            if (UserManager.getInstance().isLoggedIn) {
                item.mediaBean.let {
                    followSubscribe(it.mediaId, it.isSubScribe == 1)
                    PageInfoUtils.reportEvent(
                        it.isSubScribe != 1,
                        1,
                        it.mediaId
                    )
                }
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (v.id == R.id.tv_praise || v.id == R.id.praiseLayout) {
            onClickPraiseBtn(position, item)
        } else if (v.id == R.id.tv_comment || v.id == R.id.commentLayout) {
            gotoCommentARouter(item)
        }
    }

    fun gotoCommentARouter(item: NewsItemBean) {
        RouteNavigator.openNewsItem(context, item)
    }

    /**
     * Rebuilds the header from the topicDetail and contentResult fields, which callers set first;
     * the header is attached only if the wrapper has none.
     */
    fun showTopicDetail(topicDetailResult: TopicDetailResult?) {
        emptyLayout.setErrorType(4)
        addHeaderView()
        if (headerAdapter.getHeaderViewsCount() < 1) {
            headerAdapter.addHeaderView(headerView)
            headerAdapter.notifyDataSetChanged()
        }
    }

    private fun loadNextPage() {
        // pageNumber is not increased here; it changes only when handleTopicList or
        // handleTopicDetailJson reports the server's pageNum, so a failed load retries the same
        // page.
        loadTopicDetail(false, pageNumber + 1)
    }

    private fun setupCarousel() {
        // banner
        carouselIds = NewsListUtils.extractCarouselUrls(contentResult)
        carouselTitles = NewsListUtils.extractTitles(contentResult)
        contentResult.list?.let { items ->
            items.forEach {
                it.carouselImg = it.carouselImgUrl
            }
            if (items.isNotEmpty()) {
                // Theme color family 0 selects the blue theme color for the carousel, any other
                // value the red one.
                val color =
                    if (AppThemeInstance.getInstance().themeColorFamily == 0) resources.getColor(
                        R.color.color_theme_blue
                    ) else resources.getColor(R.color.color_theme_red)
                carouselView.bindData(
                    context,
                    items,
                    AppThemeInstance.getInstance().carouselType
                    ,
                    color
                )
            }
        }
    }

    private var carouselIds: List<String> = ArrayList()
    private var carouselTitles: List<String> = ArrayList()

    /**
     * Inflates the header once and then, on each call, reapplies logo, description and carousel
     * visibility from the current topicDetail and contentResult.
     */
    private fun addHeaderView() {
        if (null == headerView) {
            headerView = View.inflate(context, R.layout.topic_header_item, null)
        }
        headerView!!.setBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_bg_ff_1d1d1e
            )
        )
        carouselView = headerView!!.findViewById(R.id.banner)
        val iv = headerView!!.findViewById<ImageView>(R.id.iv_pic)
        val view_divider = headerView!!.findViewById<View>(R.id.view_divider)
        // The logo and its divider are shown or hidden together, depending on whether a logo URL
        // is set.
        if (null != topicDetail && !TextUtils.isEmpty(topicDetail!!.mTopicLogo)) {
            view_divider.visibility = View.VISIBLE
            iv.visibility = View.VISIBLE
            ImageLayoutHelper.getInstance()
                .loadImage(context, iv, topicDetail!!.mTopicLogo)
        } else {
            view_divider.visibility = View.GONE
            iv.visibility = View.GONE
        }
        val end_tv_desc = headerView!!.findViewById<EndTextView>(R.id.end_tv_desc)
        end_tv_desc.setOpenSuffixColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_4385F4
            )
        )
        // The description is shown with at most 4 lines at full screen width and an empty close
        // suffix; the L2 variant gets no prefix label.
        if (null != topicDetail && !TextUtils.isEmpty(topicDetail!!.description)) {
            end_tv_desc.visibility = View.VISIBLE
            end_tv_desc.initWidth(DisplayUtils.getScreenWidth(context))
            end_tv_desc.setMaxLines(4)
            var des: String = ""
            des= if (SiteConfigHelper.isVariantL2()) {
                ""
            } else if(SiteConfigHelper.isVariantX()) {
                "「编者按」"
            } else {
                "「摘要」"
            }
            val sp =
                SpannableString(des + topicDetail!!.description)
            if(!SiteConfigHelper.isVariantL2()) {
                // The bold and 16sp spans cover only the prefix label: 5 characters for the
                // variant X label and 4 for the other, the lengths of the two labels.
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    if (SiteConfigHelper.isVariantX()) 5 else 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    AbsoluteSizeSpan(SizeUtils.sp2px(16.0f)),
                    0,
                    if (SiteConfigHelper.isVariantX()) 5 else 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            end_tv_desc.setCloseSuffix("")
            end_tv_desc.setOriginalText(sp)
        } else {
            end_tv_desc.visibility = View.GONE
        }
        // The carousel is shown only when the carousel list has items.
        if (contentResult.list != null && contentResult.list.size > 0) {
            carouselView.visibility = View.VISIBLE
            setupCarousel()
        } else {
            carouselView.visibility = View.GONE
        }
    }

    /**
     * Resets to page 1, turns load-more back on and requests page 1, which showNewsList then uses
     * to replace the rows.
     */
    private fun onRefresh() {
        pageNumber = 1
        recyclerView.setNoMore(false)
        loadTopicDetail(false, pageNumber)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Click from the carousel: stores the item id in AppConstants.tempValue and opens it with the
     * channel arguments.
     */
    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        bean?.let {
            AppConstants.tempValue = it.id
            RouteNavigator.openNewsItemWithChannel(context, it, null, channelId, channelName)
        }
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter?) {
        // The cast throws ClassCastException for any other Presenter implementation.
        this.presenter = presenter as TopicListDetailPresenter?
    }

    /**
     * Failures never clear rows that are already loaded.
     */
    override fun handleError(isRefresh: Boolean, message: String?, code: Int, resultJson: String?) {
        // With nothing listed, error type 4 is set and then immediately replaced by 3; loaded rows
        // stay visible. The refreshComplete call stops the pull or load spinner.
        if (adapter.list.isEmpty()) {
            emptyLayout.setErrorType(4)
            emptyLayout.setErrorType(3)
        }
        recyclerView.refreshComplete(pageSize)
    }

    /**
     * Replaces the topic and its carousel content and rebuilds the header; the list rows are left
     * as they are.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult
        contentResult = NewsContentResult()
        if (topicDetail != null && topicDetail!!.carouselList != null) {
            contentResult!!.list = topicDetail!!.carouselList
        }
        showTopicDetail(result.topicDetailResult)
    }

    override fun handleTopicList(result: NewsContentResult) {
        // Adopts the server's page number, so the next loadNextPage asks for the page after it.
        pageNumber = result.pageNum
        showNewsList(pageSize > result.list.size, result.list)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        // Marks rows as unfollowed for params.mediaId once the server confirms the cancel;
        // handleAddFollowSubscribe below does the same for a follow.
        NewsItemUpdater.updateSubscribeState(params.mediaId, false, adapter)
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        NewsItemUpdater.updateSubscribeState(params.mediaId, true, adapter)
    }

    private fun followSubscribe(mediaId: String?, cancelFollow: Boolean) {
        val params = FollowMediaParams().apply {
            this.mediaId = mediaId
            userId = UserManager.getInstance().userId
        }
        // cancelFollow true sends a cancel request, false sends a follow request; the UI changes
        // only in the callbacks above.
        if (cancelFollow) {
            presenter?.cancelFollowSubscribe(params)
        } else {
            presenter?.addFollowSubscribe(params)
        }
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        pageNumber = response.pageNum
        // Topic, carousel and header are refreshed only with page 1; later pages only add rows.
        if (pageNumber == 1) {
            topicDetail = response.topicDetail
            contentResult = NewsContentResult()
            if (topicDetail != null && response.carouseList != null) {
                contentResult!!.list = response.carouseList
            }
            showTopicDetail(response.topicDetail)
        }
        showNewsList(response.noMoreData(), response.contentList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(readCountEvent: ReadCountEvent?) {
        // Ignored until the adapter exists or when view counts are off for news lists; properties
        // are updated only when the count actually changed.
        if (::adapter.isInitialized && AppFeatureConfig.isShowViewCountOnNewsList()) {
            val properties = adapter.getProperties(readCountEvent!!.itemBean)
            if (properties.readCount != readCountEvent.itemBean.visitCount) {
                properties.readCount = readCountEvent.itemBean.visitCount
                adapter.updateProperties(properties)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(params: StateEvent) {
        // Praise changes made on other screens reach this list through EventBus; praiseState 1
        // adds one, any other value removes one.
        handleNewsPraise(params.id, params.praiseState)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 0)
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 1)
    }

    /**
     * Analytics run first, based on the current isPraise: onPraise and trackForm when adding,
     * trackAction when removing. Articles then use NewsAddPraiseParams by item id; subscribe items
     * with a mediaBean use AddPraiseParams by mediaBean.id. Other items get analytics only. The
     * count changes later through handleAddPraise or handleCancelPraise.
     */
    fun onClickPraiseBtn(position: Int, item: NewsItemBean) {
        praisePosition = position
        val properties = adapter.getProperties(item)
        val maps = AnalyticsParamsBuilder.newsItemParamsDefault(item)
        if (!properties.isPraise) {
            val params = NewsSummary()
            params.id = item.id
            params.title = item.title
            params.url = item.url
            params.publishTime = item.publishTime
            params.channelId = item.channelId
            params.coverImg = item.getMCoverImg_s()
            AdStatsManager.getInstance().onPraise(params)
            AppStatisticUtils.getInstance().trackForm(maps)
        } else {
            AppStatisticUtils.getInstance().trackAction(maps)
        }
        if (item.isArticle) {
            val params = NewsAddPraiseParams().apply {
                id = item.id
            }
            if (properties.isPraise) {
                presenter?.cancelPraise(params)
            } else {
                presenter?.addPraise(params)
            }
        } else if (item.isSubscribe && item.mediaBean != null) {
            val params = AddPraiseParams().apply {
                contentId = item.mediaBean.id
                userId = UserManager.getInstance().userId
            }
            if (properties.isPraise) {
                presenter?.mediaDelPraise(params)
            } else {
                presenter?.mediaAddPraise(params)
            }
        }
    }

    /**
     * Type 1 adds one, any other type removes one, never going below zero: 5 becomes 6 with type
     * 1, and 0 stays 0 with type 0.
     */
    fun handleNewsPraise(newId: String?, type: Int) {
        if (::adapter.isInitialized) {
            adapter.run {
                val newsProperties = getPropertiesById(newId)
                var count = newsProperties.praiseCount
                if (type == 1) {
                    count++
                } else {
                    count--
                    if (count < 0) {
                        count = 0
                    }
                }
                newsProperties.praiseCount = count
                updateProperties(newsProperties)
            }
        }
    }

    fun requestNewsProperties(newsList: List<NewsItemBean>) {
        // Properties load asynchronously and are merged only if the adapter has been initialized.
        NewsPropertiesHelper.loadProperties(newsList) {result ->
            if (::adapter.isInitialized) {
                adapter.mergeProperties(result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying and clearing the presenter makes later presenter?. calls do nothing.
        presenter?.destroy()
        presenter = null
    }

    /**
     * Every live program entry is checked against every row, matching the entry's channelId to the
     * row id for rows of content type 22 or 23 that have a radioTelevisionBean; one
     * notifyDataSetChanged follows all updates.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        val newsList = response.list
        if (newsList != null && newsList.size > 0) {
            for (item in newsList) {
                for (i in 0 until adapter.list.size) {
                    if (item != null && TextUtils.equals(
                            item.channelId,
                            (adapter.list[i] as NewsItemBean).id
                        ) && ((adapter.list[i] as NewsItemBean).contentType == 22 || (adapter.list[i] as NewsItemBean).contentType == 23) && (adapter.list[i] as NewsItemBean).radioTelevisionBean != null
                    ) {
                        (adapter.list[i] as NewsItemBean).radioTelevisionBean.liveProgramName =
                            item.liveProgramName
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Used by the empty layout's click listener to reload from page 1.
         */
        private fun refreshTopic(fragment: TopicDetailWithoutChannelFragment) {
            fragment.onRefresh()
        }
    }
}
