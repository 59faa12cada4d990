/*
 * Shows a paged news list for one style card, under a header built from the card's title,
 * description and image. initData reads the card from the launch intent and builds the list and
 * header. It then requests the first page directly, or first asks the presenter for channel info
 * when the card has no jsonPath. Each page arrives in handleNewsListResult and waits in newsItems
 * while its properties load. It reaches the adapter only in the properties branch of handleError,
 * which also advances pageNum.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.news.R
import app.news.adapter.NewsListAdapter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.yhao.floatwindow.FloatWindow
import app.player.XYVideoManager
import app.ui.ImageLayoutHelper
import app.ui.ListDividers
import app.ui.NewsPropertiesHelper
import app.ui.RouteNavigator
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import java.util.ArrayList

@Route(path = "/news/NewsFlashMoreActivity")
class NewsFlashMoreActivity : BaseActivity<NewsFragmentPresenter>(), NewsFragmentWrapper.View {
    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView
    lateinit var rightBtn: ImageButton
    lateinit var recyclerView: LRecyclerView
    lateinit var emptyLayout: EmptyLayout
    /**
     * Supplies jsonPath, channelId and the header content; initData substitutes an empty
     * StyleCardBean when no extra was given.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    var headerView: View? = null
    lateinit var adapter: NewsListAdapter
    lateinit var headerAdapter: LRecyclerViewAdapter
    lateinit var itemDecoration: DividerDecoration
    /**
     * One params object, created lazily and reused for every list request; requestNewsList
     * rewrites all of its fields each time.
     */
    var listParams: NewsContentListParams? = null
    /**
     * Taken from each list result and sent back as currentTimeMillis on the next request; starts
     * at 0.
     */
    var version //获取时间戳
            : Long = 0
    var total = 0
    /**
     * Holds the latest page between its arrival and its display; it is emptied once the page is
     * shown.
     */
    val newsItems: MutableList<NewsItemBean> = ArrayList()
    /**
     * Comes from the card, or from channel info when the card has none; it stays as it was if that
     * lookup fails.
     */
    var jsonPath //获取频道列表地址
            : String? = null
    var channelId: String? = null
    @JvmField
    @Autowired
    var contentId: String? = null
    /**
     * All five lateinit views are set here, and setupList relies on leftBtn and recyclerView being
     * bound first.
     */
    private fun bindViews(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
        rightBtn = view.findViewById(R.id.right_btn)
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    override fun getContentView(): Int {
        return R.layout.activity_topic_list
    }

    override fun initData() {
        bindViews(floatView)
        // Injection must precede the reads of styleCardBean below; after onNewIntent an extra
        // absent from the new intent leaves the old value.
        ARouter.getInstance().inject(this)
        if (styleCardBean == null) {
            styleCardBean = StyleCardBean()
        }
        jsonPath = styleCardBean?.jsonPath
        channelId = styleCardBean?.channelId
        // setupList must run before initHeader, which adds the header to the headerAdapter that
        // setupList creates; the reverse order would read an uninitialized lateinit.
        setupList()
        initHeader()
        // State 2 is set before any request; the result and error handlers later move it to 1, 4
        // or 9.
        emptyLayout.setErrorType(2)
        // Example: a card with an empty jsonPath and channelId "c1" sends a channel-info request
        // for "c1", and the list request follows from handleChannelInfo or from the channel-info
        // error branch.
        if (TextUtils.isEmpty(jsonPath)) {
            val params = ChannelInfoParams()
            params.id = channelId
            presenter.requestChannelInfo(params)
        } else {
            requestNewsList()
        }
    }

    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter) {
        this.presenter = presenter as NewsFragmentPresenter
    }

    override fun handleError(isCancel: Boolean, logicName: String, code: Int, errorMessage: String) {
        // Branches match the fully qualified class name of the failing logic, ignoring case; a
        // name matching none of the three is ignored.
        if (RequestChannelInfoLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            // A failed channel lookup still loads the list, with jsonPath as it stood.
            requestNewsList()
        }
        if (RequestNewsListResultLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            // With nothing shown the empty layout takes state 1; with items shown, the list footer
            // offers a retry that resends the same page.
            if (adapter.itemCount <= 0) {
                emptyLayout.setErrorType(1)
            } else {
                recyclerView.setOnNetWorkErrorListener { retryOnNetworkError() }
            }
            ToastUtils2.show(errorMessage)
        }
        // The loaded page is shown here, once its properties request has answered (the helper
        // answers an error with no counts), rather than in handleNewsListResult, which buffers it.
        if (RequestNewsPropertiesLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (newsItems.isEmpty()) {
                // An empty buffer returns without touching pageNum, so a repeated call for a page
                // already shown does not advance the page again.
                return
            }
            emptyLayout.setErrorType(4)
            // The pageNum == 1 flag marks a first page to the adapter; e.g. page 1 is shown, then
            // pageNum becomes 2 for the next load-more.
            adapter.refreshList(pageNum == 1, newsItems)
            newsItems.clear()
            pageNum++
        }
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {}
    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {}
    override fun handleBannerResult(result: NewsContentResult) {}
    override fun handleChannelInfo(response: ChannelInfoResponse?) {
        if (response != null) {
            jsonPath = response.jsonPath
        }
        requestNewsList()
    }

    override fun handleStyleCardContents(result: NewsContentResult) {}
    /**
     * Items are buffered here and their properties requested; they reach the adapter in the
     * properties branch of handleError.
     */
    override fun handleNewsListResult(result: NewsContentResult) {
        // total and version are stored from every result, empty or not.
        total = result.total
        version = result.version
        if (result.list != null && result.list.size > 0) {
            // The buffer is replaced rather than appended, so only the newest page waits for
            // display.
            newsItems.clear()
            newsItems.addAll(result.list)
            // After the counts are merged, the callback goes through handleError's properties
            // branch with code 0 and an empty message, which shows the page.
            NewsPropertiesHelper.loadProperties(newsItems) {
                adapter.mergeProperties(it)
                handleError(false, RequestNewsPropertiesLogic::class.java.name, 0, "")
            }
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(4)
            // Example: no items and no header views gives state 9; items already shown with
            // pageNum 1 marks the footer as no more.
            if (adapter.itemCount == 0 && headerAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(9)
            } else if (pageNum == 1) {
                recyclerView.setNoMore(true)
            }
        }
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        val newsProgramList = response.list
        if (newsProgramList != null && newsProgramList.size > 0) {
            for (newsLiveProgramResponse in newsProgramList) {
                // Every adapter element is cast to NewsItemBean, so the list must hold only that
                // type; the scan costs programs times items.
                for (i in 0 until adapter.list.size) {
                    // An item is updated when its id equals the program's channelId, its
                    // contentType is 22 or 23, and its radioTelevisionBean is non-null; null
                    // program entries are skipped.
                    if (newsLiveProgramResponse != null && TextUtils.equals(newsLiveProgramResponse.channelId, (adapter.list[i] as NewsItemBean).id) && ((adapter.list[i] as NewsItemBean).contentType == 22
                                    || (adapter.list[i] as NewsItemBean).contentType == 23) && (adapter.list[i] as NewsItemBean).radioTelevisionBean != null) {
                        (adapter.list[i] as NewsItemBean).radioTelevisionBean
                                .liveProgramName = newsLiveProgramResponse.liveProgramName
                    }
                }
            }
            // One notify covers all updates and happens only when the program list was non-empty.
            adapter.notifyDataSetChanged()
        }
    }

    private fun requestNewsList() {
        if (listParams == null) {
            listParams = NewsContentListParams()
        }
        listParams?.channelId = channelId
        listParams?.pageNum = pageNum
        listParams?.pageSize = pageSize
        listParams?.jsonPath = jsonPath
        // Every field is rewritten from current state, so the request carries the current pageNum
        // and the previous result's version.
        listParams?.currentTimeMillis = version
        presenter.requestNewsListResult(listParams)
    }

    /**
     * 头布局设置
     */
    private fun initHeader() {
        // The header view is inflated only once; a rerun after onNewIntent rebinds its text and
        // image from the new card and adds it to the fresh headerAdapter.
        if (headerView == null) headerView = View.inflate(context, R.layout.news_flash_header, null)
        val iv_img = headerView?.findViewById<ImageView>(R.id.iv_img)
        val tv_title = headerView?.findViewById<TextView>(R.id.tv_title)
        val tv_desc = headerView?.findViewById<TextView>(R.id.tv_desc)
        tv_title?.text = styleCardBean?.title
        tv_desc?.text = styleCardBean?.description
        // The image ratio and load run only with a non-empty headImg; otherwise the ImageView is
        // left as it was.
        if (!TextUtils.isEmpty(styleCardBean?.headImg)) {
            ImageLayoutHelper.getInstance().applyImageRatio(context, iv_img, 7, 0)
            ImageLoader2.loadImage(0, context, iv_img, styleCardBean?.headImg)
        }
        headerAdapter.addHeaderView(headerView!!)
    }

    private fun setupList() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
        adapter = NewsListAdapter(context)
        headerAdapter = LRecyclerViewAdapter(adapter)
        // initData runs again on onNewIntent; removing the previous decoration keeps dividers from
        // stacking.
        if (::itemDecoration.isInitialized) recyclerView.removeItemDecoration(itemDecoration)
        itemDecoration = ListDividers.createListDivider(this)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = headerAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading),
                getString(com.dravator.basic.common.R.string.list_footer_end),
                getString(com.dravator.basic.common.R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { loadMore() }
        recyclerView.setOnRefreshListener { refreshList() }
        // The clicked item is cast to NewsItemBean and opened through RouteNavigator.
        adapter.setItemClickListener { position, o, v ->
            RouteNavigator.openNewsItem(this@NewsFlashMoreActivity.context, o as NewsItemBean)
        }
    }


    /**
     * Retry and load-more both send the current pageNum; it advances once a loaded page is shown.
     */
    private fun retryOnNetworkError() {
        loadCurrentPage()
    }

    private fun loadMore() {
        loadCurrentPage()
    }

    private fun refreshList() {
        resetAndRefresh()
    }

    private fun loadCurrentPage() {
        requestNewsList()
    }

    /**
     * Clearing the no-more state re-enables load-more, and the page-1 result replaces the list
     * through the pageNum == 1 flag.
     */
    private fun resetAndRefresh() {
        pageNum = 1
        recyclerView.setNoMore(false)
        requestNewsList()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeNonAudio()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the rerun of initData inject from the new intent, and pageNum restarts
        // at 1 for the new card.
        setIntent(intent)
        pageNum = 1
        initData()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseNonAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops only when no floating window is showing, so a floating player can outlive
        // the activity.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    override fun onBackPressed() {
        // XYVideoManager gets the back press first; when it reports it handled it, the activity
        // stays open.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }
}
