/*
 * Shows a topic's news items as a paged list without a channel header. The first page comes either
 * from a TopicDetailJsonResponse passed in the arguments or from the presenter. initView binds the
 * views, builds the adapter chain and copies the topic id, JSON path and version from the topic
 * detail. It then shows page one, and requestTopicPage asks for each later page. The presenter
 * answers through handleTopicList or handleTopicDetailJson, and both feed appendNewsItems, which
 * also requests item properties and live program names. Follow and praise clicks go through the
 * presenter, and its callbacks and EventBus events update the counts held in the adapter.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener

import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter

import app.session.UserManager
import app.ui.ListDividers
import app.ui.NewsItemUpdater
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.RouteNavigator

import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import summary.NewsSummary
import stats.AdStatsManager
import track.ClickTrace

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicBWithoutChannelFragment")
class TopicBWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private var adapter: NewsListAdapter? = null
    private var wrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * Holds the divider decoration from ListDividers, added once in setupRecyclerView.
     */
    private var headerView: DividerDecoration? = null
    private var presenter: TopicListDetailPresenter? = null
    private var topicId: String? = null
    /**
     * Copied from the topic detail in initView and sent with every page request.
     */
    private var detailJsonPath: String? = null
    /**
     * Must be non-null before any page request, because requestTopicPage reads its version with
     * !!.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null
    /**
     * When present at initView, its first page is shown without a network request, and its
     * topicDetail replaces topicDetail.
     */
    @Autowired
    @JvmField
    var topicDetailJson: TopicDetailJsonResponse? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_view)
    }


    /**
     * Must run before any page arrives, since appendNewsItems and the click handlers use adapter
     * with !!. The NewsListAdapter is wrapped in an LRecyclerViewAdapter, and only the wrapper is
     * given to the list.
     */
    private fun setupRecyclerView() {
        adapter = NewsListAdapter(context)
        adapter!!.setChannel(ChannelBean(channelId, channelName))
        wrapperAdapter = LRecyclerViewAdapter(adapter!!)
        headerView = ListDividers.createListDivider(activity)
        recyclerView.addItemDecoration(headerView!!)
        recyclerView.adapter = wrapperAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end), getString(R.string.list_footer_network_error)
        )
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onPullRefresh() }
        adapter!!.setItemClickListener { position, item, itemView ->
            onAdapterItemClick(
                position,
                item,
                itemView
            )
        }
        adapter!!.setItemViewClickListener { adapter, view, position ->
            onAdapterChildClick(adapter, view, position)
        }
    }

    /**
     * Asks for pageNumber + 1 without changing pageNumber, which moves only when a response's
     * pageNum is stored. A failed load therefore retries the same page; after page 2, load-more
     * asks for 3 again.
     */
    private fun loadNextPage() {
        requestTopicPage(false, pageNumber + 1)
    }

    /**
     * isSubscribe is the current state: true sends a cancel and false an add. The adapter changes
     * only in the presenter callbacks.
     */
    private fun followSubscribe(mediaId: String?, isSubscribe: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserManager.getInstance().userId
        if (isSubscribe)
            presenter!!.cancelFollowSubscribe(params)
        else
            presenter!!.addFollowSubscribe(params)


    }

    /**
     * Resets to page 1 and clears the no-more flag so load-more works again. It passes showLoading
     * as true, unlike the first load and load-more.
     */
    private fun onRefresh() {
        pageNumber = 1
        recyclerView.setNoMore(false)
        requestTopicPage(true, pageNumber)
    }

    override fun initView() {
        bindViews(rootView)
        recyclerView.setPullRefreshEnabled(false)
        emptyLayout.setErrorType(4)
        emptyLayout.setOnLayoutClickListener { onRefresh() }
        setupRecyclerView()

        // The passed JSON's topic detail wins over a separately passed topicDetail.
        if (topicDetailJson != null) {
            topicDetail = topicDetailJson!!.topicDetail
        }
        topicDetail?.let {
            topicId = it.id
            detailJsonPath = it.detailJsonPath
            // A version of 0 is replaced by the current time in milliseconds, and that value is
            // sent with every page request.
            if (it.version == 0L) {
                it.version = System.currentTimeMillis()
            }
        }
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        pageNumber = 1
        // With a preloaded response, page 1 is shown directly. The flag is true when the response
        // holds fewer than pageSize items, for example 7 items with pageSize 10.
        topicDetailJson?.let {
            val hasMore = pageSize > it.contentList.size
            appendNewsItems(hasMore, it.contentList)
        } ?: run {
            recyclerView.setNoMore(false)
            requestTopicPage(false, pageNumber)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_topic_detail_without_channel
    /**
     * Builds the params from the current fields on each call. A topicDetail replaced by page 1 of
     * a JSON response is therefore used for the next page.
     */
    fun requestTopicPage(showLoading: Boolean, nextPage: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        presenter!!.requestTopicDetail(showLoading, TopicArticleParams().apply {
            detailJsonPath = this@TopicBWithoutChannelFragment.detailJsonPath
            topicId = this@TopicBWithoutChannelFragment.topicId
            pageNum = nextPage
            pageSize = this@TopicBWithoutChannelFragment.pageSize
            version = topicDetail!!.version
        })
    }

    /**
     * Only stores the topic detail from the result; the list is not reloaded here.
     */
    override fun handleTopicDetail(topicDetail: NewsDetailResult) {
        this.topicDetail = topicDetail.topicDetailResult
    }

    /**
     * Shared end point for every loaded page. pageNumber must already be set, because refreshList
     * gets true only for page 1. hasMore goes to setNoMore unchanged, and callers pass true when
     * the page was shorter than pageSize.
     */
    fun appendNewsItems(hasMore: Boolean, contentList: List<NewsItemBean>) {
        recyclerView.refreshComplete(pageSize)
        adapter!!.refreshList(pageNumber == 1, contentList)
        // Property values arrive through a callback that merges them into the adapter.
        requestNewsProperties(contentList)
        // comma-separated ids of the live items (content types 22 and 23), used to fetch their current programs
        var channelIds = ""
        for (newsBean in contentList) {
            if (!TextUtils.isEmpty(newsBean.id) && (newsBean.contentType == 22 || newsBean.contentType == 23)) {
                channelIds = channelIds + newsBean.id
                channelIds += ","
            }
        }
        // Drops the trailing comma, so ids a and b give "a,b," and then "a,b". This local shadows
        // the channelId field.
        var channelId: String = ""
        if (channelIds.isNotEmpty()) {
            channelId = channelIds.substring(0, channelIds.length - 1)
        }
        // Live program names are requested only when the page has at least one live item.
        if (!TextUtils.isEmpty(channelIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = channelId

            presenter!!.requestLiveProgram(params)
        }
        // The count covers every loaded page, so a short later page never shows the empty state.
        if (adapter!!.itemCount == 0) {
            emptyLayout.setErrorType(9)
        } else {
            emptyLayout.visibility = View.GONE
            recyclerView.setNoMore(hasMore)
        }
    }
    fun onLoadMore() {
        loadNextPage()
    }

    fun onPullRefresh() {
        onRefresh()
    }

    /**
     * Opens the item with an AudioBean carrying the topic id. ClickTrace.sourceId is set to the
     * topic id before navigating, whereas onItemClick uses the item's own id.
     */
    fun onAdapterItemClick(position: Int, item: Any?, itemView: View) {
        val newsItemBean = item as NewsItemBean
        val bean = AudioBean()
        bean.topicId = topicId
        bean.fromType = 3
        ClickTrace.sourceId = topicId
        RouteNavigator.openNewsItemFromViewWithChannel(
            itemView,
            context,
            newsItemBean,
            bean,
            null,
            null
        )
    }

    /**
     * Praise changes made elsewhere arrive here on the main thread and adjust the cached count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    /**
     * position indexes this.adapter's list; the adapter parameter is not read.
     */
    fun onAdapterChildClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val newsItemBean = this.adapter!!.getList()[position] as NewsItemBean
        // Following needs a login. Items with this button must carry a mediaBean, which is read
        // with !!.
        if (view.id == R.id.follow_btn) {
            if (UserManager.getInstance().isLoggedIn) {
                val mediaBean = newsItemBean.mediaBean!!
                followSubscribe(
                    mediaBean.mediaId,
                    mediaBean.isSubScribe == 1
                )
                // The report gets the new state: true when the media was not followed before the
                // click.
                PageInfoUtils.reportEvent(
                    !(mediaBean.isSubScribe == 1),
                    1, mediaBean.mediaId
                )
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        } else if (view.id == R.id.tv_praise || view.id == R.id.praiseLayout) {

            onClickPraiseBtn(position, newsItemBean)
        } else if (view.id == R.id.tv_comment || view.id == R.id.commentLayout) {
            gotoCommentARouter(newsItemBean)
        }
    }

    fun gotoCommentARouter(newsItemBean: NewsItemBean) {
        RouteNavigator.openNewsItem(context, newsItemBean)
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Runs only after the server accepts the follow, and marks the media id in the adapter as
     * followed.
     */
    override fun handleAddFollowSubscribe(
        `object`: CommonResponse,
        params: FollowMediaParams
    ) {
        val mediaId = params.mediaId
        NewsItemUpdater.updateSubscribeState(mediaId, true, adapter!!)
    }

    /**
     * A server-confirmed praise adds one through handleNewsPraise; handleCancelPraise below
     * subtracts one.
     */
    override fun handleAddPraise(newsPraiseBean: NewsPraiseBean) {
        handleNewsPraise(newsPraiseBean.id, 1)
    }

    override fun handleCancelFollowSubscribe(
        `object`: CommonResponse,
        params: FollowMediaParams
    ) {
        NewsItemUpdater.updateSubscribeState(params.mediaId, false, adapter!!)
    }

    override fun handleCancelPraise(newsPraiseBean: NewsPraiseBean) {
        handleNewsPraise(newsPraiseBean.id, 0)
    }

    /**
     * Any load error switches the empty layout's state and ends the refresh or load-more
     * animation. pageNumber stays unchanged.
     */
    override fun handleError(isRefresh: Boolean, errorCode: String, errorType: Int, msg: String?) {
        emptyLayout.setErrorType(4)
        emptyLayout.setErrorType(3)
        recyclerView.refreshComplete(pageSize)
    }

    /**
     * For each program, scans every adapter item and copies the program name onto live items whose
     * id equals the program's channelId and that have a radioTelevisionBean. The list is redrawn
     * once at the end, and only when programs came back.
     */
    override fun handleNewsLiveProgramList(newsLiveProgramResponse: NewsLiveProgramResponse) {
        val response = newsLiveProgramResponse.list
        if (response != null && response.size > 0) {
            response
                .mapNotNull { it }
                .forEach {
                    for (i in 0 until adapter!!.list.size) {
                        val itemBean = adapter!!.list.get(i) as NewsItemBean
                        if (it != null && TextUtils.equals(
                                it.channelId,
                                itemBean.id
                            ) && (itemBean.contentType == 22 || itemBean.contentType == 23)
                            && itemBean.radioTelevisionBean != null
                        ) {
                            itemBean.radioTelevisionBean!!.liveProgramName = it.liveProgramName
                        }
                    }
                }
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Adjusts the cached praise count by one: state 1 adds, and any other value subtracts with a
     * floor of 0. For example, 5 becomes 6 or 4, and 0 stays 0 on a cancel. Nothing happens before
     * the adapter exists.
     */
    fun handleNewsPraise(id: String, praiseState: Int) {
        var index: Int
        if (adapter != null) {
            val newsPropertiesBean = adapter!!.getPropertiesById(id)
            val praiseCount = newsPropertiesBean.praiseCount
            if (praiseState == 1) {
                index = praiseCount + 1
            } else {
                index = praiseCount - 1
                if (index < 0) {
                    index = 0
                }
            }
            newsPropertiesBean.praiseCount = index
            adapter!!.updateProperties(newsPropertiesBean)
        }
    }
    private var clickPosition: Int = 0

    /**
     * The cached isPraise flag decides whether this click is a praise or a cancel. The count
     * itself changes only when the presenter reports success.
     */
    fun onClickPraiseBtn(position: Int, item: NewsItemBean) {
        clickPosition = position
        val newsPropertiesBean: NewsPropertiesBean =
            adapter!!.getProperties(item)
        val map = AnalyticsParamsBuilder.newsItemParamsDefault(item)
        // Only a new praise goes to AdStatsManager; both directions are tracked in
        // AppStatisticUtils.
        if (!newsPropertiesBean.isPraise) {
            val visitInfo = NewsSummary()
            visitInfo.setId(item.id)
            visitInfo.setTitle(item.title)
            visitInfo.setUrl(item.url)
            visitInfo.setPublishTime(item.publishTime)
            visitInfo.setChannelId(item.channelId)
            visitInfo.setCoverImg(item.mCoverImg_s)
            AdStatsManager.getInstance().onPraise(visitInfo)
            AppStatisticUtils.getInstance().trackPraise(map)
        } else {
            AppStatisticUtils.getInstance().trackCancelPraise(map)
        }
        // Articles are praised by item id. Subscribe items with a mediaBean use the media bean's
        // id plus the user id. Other items send no request and get only the tracking above.
        if (item.isArticle) {
            val addPraiseParams = NewsAddPraiseParams()
            addPraiseParams.id = item.id
            if (newsPropertiesBean.isPraise) {
                presenter!!.cancelPraise(addPraiseParams)
            } else {
                presenter!!.addPraise(addPraiseParams)
            }
        } else if (item.isSubscribe && item.mediaBean != null) {
            val addPraiseParams = AddPraiseParams()
            addPraiseParams.contentId = item.mediaBean!!.id
            addPraiseParams.userId = UserManager.getInstance().userId
            if (newsPropertiesBean.isPraise) {
                presenter!!.mediaDelPraise(addPraiseParams)
            } else {
                presenter!!.mediaAddPraise(addPraiseParams)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        // Skipped when view counts are hidden on lists or before the adapter is built.
        if (adapter == null || !AppFeatureConfig.isShowViewCountOnNewsList()) {
            return
        }
        val properties = adapter!!.getProperties(event.itemBean)
        // Writes only when the count differs, which avoids a redundant adapter update.
        if (properties.readCount != event.itemBean.visitCount) {
            properties.readCount = event.itemBean.visitCount
            adapter!!.updateProperties(properties)
        }
    }

    /**
     * Stores the response's page number before appending, so page 1 replaces the list. Page 1 also
     * replaces topicDetail, whose version then goes into later requests.
     */
    override fun handleTopicDetailJson(topicDetail: TopicDetailJsonResponse) {
        pageNumber = topicDetail.pageNum
        if (pageNumber == 1) {
            this.topicDetail = topicDetail.topicDetail
        }
        appendNewsItems(topicDetail.noMoreData(), topicDetail.contentList)
    }

    /**
     * The flag is derived from the page size: 10 requested and 4 returned gives true.
     */
    override fun handleTopicList(data: NewsContentResult) {
        pageNumber = data.pageNum
        appendNewsItems(pageSize > data.list.size, data.list)
    }

    /**
     * The cast means only a TopicListDetailPresenter, or null, can be stored.
     */
    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        this.presenter = presenter as TopicListDetailPresenter?
    }

    /**
     * The result is merged only if an adapter exists when the callback runs.
     */
    fun requestNewsProperties(list: List<NewsItemBean>?) {
        NewsPropertiesHelper.loadProperties(list) { newsPropertiesResult: NewsPropertiesResult? ->
            adapter?.let { it.mergeProperties(newsPropertiesResult) }
        }
    }

    /**
     * Null items are ignored; otherwise the item's own id becomes the click source before the item
     * opens.
     */
    override fun onItemClick(`object`: NewsItemBean?, position: Int) {
        `object`?.let {
            ClickTrace.sourceId = it.id
            RouteNavigator.openNewsItem(context, it)
        }
    }
}
