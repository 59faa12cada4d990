/*
 * Shows a channel page: a row of live channels on top and a paged VOD program list below, inside a
 * pull-to-refresh scroll view. onLazyLoadResume calls loadData, which injects arguments, creates
 * the presenter and requests the live list. handleLiveListResult (or a live-list error) then asks
 * whether VOD is categorised, and handleVodIsClassification builds the VOD list and requests its
 * first page. The page results then update the VOD adapters. pageNumber and categoryType are
 * shared by the result handlers, load-more and the retry paths. Channel enter and exit are
 * reported to AppStatisticUtils on resume and pause, and a RefreshEvent scrolls to the top and
 * restarts the chain.
 */
package com.dravator.basic.rft.fragment

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import adapter.ChoiceChannelAdapter
import adapter.RftLiveAdapter
import adapter.VodCategoryAdapter
import app.ui.RouteNavigator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/rft/rftFragment")
class RFTFragment : BaseFragment2(), RtfListWrapper.View {
    /**
     * These views are assigned in bindViews from onCreateView and must be bound before loadData or
     * any presenter callback uses them.
     */
    lateinit var refreshLayout: RefreshLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var liveRecyclerView: RecyclerView
    /**
     * It is created only in initLiveList after a live-list result, so updateEmptyState checks
     * isInitialized before reading it.
     */
    lateinit var liveAdapter: RftLiveAdapter
    lateinit var itemNameText: TextView
    lateinit var vodGridAdapter: ChoiceChannelAdapter
    lateinit var vodRecyclerView: RecyclerView
    lateinit var vodEmptyLayout: EmptyLayout
    lateinit var vodFootView: LinearLayout
    lateinit var vodCategoryAdapter: VodCategoryAdapter
    lateinit var vodMoreText: TextView

    /**
     * It is set in handleLiveListResult just before initLiveList, which reads its list size.
     */
    lateinit var liveListResult: LiveListResult

    /**
     * It holds the isCategory value from the last classification result. With 1, the VOD area uses
     * a vertical list with vodCategoryAdapter and 3-item pages; any other value uses a two-column
     * grid with vodGridAdapter.
     */
    var categoryType = 0

    private var presenter: RtfListWrapper.Presenter? = null

    /**
     * ARouter fills this from the "type" argument. It is sent as params.type in every request and
     * as RTFType when navigating, and the value 2 selects the broadcast heading.
     */
    @Autowired
    var channelType = 0

    /**
     * When it is null, statistics reporting and the contentType check in initRefreshLayout are
     * skipped.
     */
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * It may be absent from the layout; loadData attaches its scroll listener only when it is
     * present.
     */
    @JvmField
    var scrollView: CustomerScrollView? = null

    var liveListErrorHandled = false

    var vodCategoryErrorHandled = false


    private fun bindViews(view: View) {
        emptyLayout = view.findViewById(R.id.empty_view)
        vodEmptyLayout = view.findViewById(R.id.vod_empty_view)
        liveRecyclerView = view.findViewById(R.id.live_recyclerview)
        vodRecyclerView = view.findViewById(R.id.vod_recyclerview)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        itemNameText = view.findViewById(R.id.tv_item_name)
        vodFootView = view.findViewById(R.id.ll_vod_foot_view)
        scrollView = view.findViewById(R.id.scrollView)
        vodMoreText = view.findViewById(R.id.vod_more)
    }


    /**
     * Each call builds fresh adapters, so earlier VOD items are dropped until the next page-1
     * result arrives. The itemDecorationCount checks keep repeated calls, one per refresh chain,
     * from stacking dividers or spacing.
     */
    private fun initVodList() {
        vodCategoryAdapter = VodCategoryAdapter(context).apply {
            setItemType(channelType)
        }
        vodGridAdapter = ChoiceChannelAdapter(context)
        if (1 == categoryType) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
            vodRecyclerView.layoutManager = linearLayoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                val itemDivider = ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dimen0_5)
                    .colorResId(R.color.theme_small_bg_color).build()
                vodRecyclerView.addItemDecoration(itemDivider)
            }
            vodRecyclerView.adapter = vodCategoryAdapter
        } else {
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
            vodRecyclerView.layoutManager = gridLayoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(GridSpacingDecoration(DisplayUtils.dp2px(5.0f)))
            }
            vodRecyclerView.adapter = vodGridAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // The click listener goes only on the grid adapter; vodCategoryAdapter gets none here.
        vodGridAdapter.setItemClickListener { i, o, view ->
            onVodItemClick(
                i,
                o,
                view
            )
        }
    }

    /**
     * A retry reloads page 1 of whichever VOD list categoryType currently selects.
     */
    private fun onVodEmptyRetry(view: View) {
        if (1 == categoryType) {
            requestVodClassificationList(1)
        } else {
            requestVodNoCategoryList(1)
        }
    }

    private fun reportChannelExit() {
        mChannel?.let { channel ->
            AppStatisticUtils.getInstance().setLoginState(
                false,
                channel.name,
            )
        }
    }

    private fun reportChannelEnter() {
        mChannel?.let { channel ->
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setLoginState(
                true,
                channel.name
            )
        }
    }


    fun requestVodNoCategoryList(pageNum: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNum
        params.pageSize = pageSize
        params.type = channelType
        // The presenter is created in loadData, so this must not run before loadData.
        presenter!!.requestVodNoCategoryList(params)
    }

    fun requestVodIsClassification() {
        val params = LiveListParams()
        params.type = channelType
        presenter!!.requestVodIsClassification(params)
    }

    fun requestLiveList() {
        val params = LiveListParams()
        params.type = channelType
        presenter!!.requestLiveList(params)
    }

    /**
     * A new adapter is built on every live result. Variant X gets a vertical list. Otherwise 4 or
     * more channels get a two-row horizontal grid, so 5 channels fill 3 columns across 2 rows,
     * while 3 channels stay in one horizontal row.
     */
    fun initLiveList() {
        liveAdapter = RftLiveAdapter(context)
        liveRecyclerView.adapter = liveAdapter
        if (SiteConfigHelper.isVariantX()) {
            val manager = LinearLayoutManager(context)
            liveRecyclerView.layoutManager = manager
        } else if (liveListResult.list.size >= 4) {
            val manager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            liveRecyclerView.layoutManager = manager
        } else {
            val manager = LinearLayoutManager(context)
            manager.setOrientation(LinearLayoutManager.HORIZONTAL)
            liveRecyclerView.layoutManager = manager
        }

        liveAdapter.setItemClickListener { i, o, view -> onLiveItemClick(i, o, view) }

    }

    /**
     * Load-more asks for pageNumber + 1 in the current mode. Refresh resets pageNumber to 1 and
     * restarts the whole chain from the live list, so both VOD lists are rebuilt too. loadData
     * reinstalls this listener on each call.
     */
    fun initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                if (1 == categoryType) {
                    requestVodClassificationList(pageNumber + 1)
                } else {
                    requestVodNoCategoryList(pageNumber + 1)
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNumber = 1
                requestLiveList()
                refreshlayout.closeHeaderOrFooter()
            }

        })
        mChannel?.let { channel ->
            if (channel.contentType == 1) {
                refreshLayout.setEnableRefresh(false)
            }
        }
    }

    fun requestVodClassificationList(pageNum: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNum
        // Categorised pages use a fixed size of 3 instead of the inherited pageSize.
        params.pageSize = 3
        params.type = channelType
        presenter!!.requestVodClassificationList(params)
    }

    fun onLiveItemClick(i: Int, o: Any?, view: View?) {
        // Items in the live adapter are expected to be RTFLiveBean; the cast throws otherwise.
        skipChannelDetail(o as RTFLiveBean, channelType)
    }


    /**
     * The server's pageNum drives paging: page 1 replaces the grid items and later pages append.
     * Load-more is turned off once pageNum equals pages, so pageNum 3 of pages 3 stops further
     * requests, while pageNum 2 of 3 keeps it on.
     */
    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyLayout.setErrorType(4)
        val list = result.list
        pageNumber = result.pageNum
        vodGridAdapter.refreshList(pageNumber == 1, list)
        vodFootView.visibility = View.VISIBLE
        if (vodGridAdapter.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.closeHeaderOrFooter()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (pageNumber == result.pages) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
        updateEmptyState(true)
    }

    /**
     * Matching is by the failing logic class name, ignoring case. A live-list failure still moves
     * on to the category query, so the VOD section can load without live channels. A
     * category-query failure rebuilds the VOD list and requests the uncategorised first page. Any
     * other failure marks the page empty-on-error and stops the refresh and load-more indicators.
     */
    override fun handleError(flag: Boolean, logicName: String, errorCode: Int, errorMessage: String) {
        when {
            logicName.equals(RequestRTFLiveListLogic::class.java.name, ignoreCase = true) -> {
                if (!liveListErrorHandled) {
                    liveListErrorHandled = true
                }
                requestVodIsClassification()
            }
            logicName.equals(RequestVodIsCategoryLogic::class.java.name, ignoreCase = true) -> {
                if (!vodCategoryErrorHandled) {
                    vodCategoryErrorHandled = true
                }
                initVodList()
                requestVodNoCategoryList(1)
            }
            else -> {
                updateEmptyState(false)
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun handleLiveListResult(result: LiveListResult) {
        // The category query starts before the live list is rendered, so the VOD loading runs
        // alongside this UI work.
        requestVodIsClassification()
        emptyLayout.setErrorType(4)
        if (channelType == 2) {
            itemNameText.setText(R.string.rft_broadcast_channel)
        } else {
            itemNameText.setText(R.string.rft_tv_channel)
        }
        liveListResult = result
        initLiveList()
        liveAdapter.refreshList(true, liveListResult.list)
        // The heading and the live list are hidden together when there are no channels.
        if (liveAdapter.itemCount > 0) {
            liveRecyclerView.visibility = View.VISIBLE
            itemNameText.visibility = View.VISIBLE
        } else {
            liveRecyclerView.visibility = View.GONE
            itemNameText.visibility = View.GONE
        }

        refreshLayout.closeHeaderOrFooter()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * The paging rules match handleChoiceListResult, but this handler targets vodCategoryAdapter
     * and does not call closeHeaderOrFooter.
     */
    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyLayout.setErrorType(4)
        pageNumber = result.pageNum
        vodCategoryAdapter.refreshList(pageNumber == 1, result.list)
        vodFootView.visibility = View.VISIBLE
        if (vodCategoryAdapter.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (pageNumber == result.pages) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
        updateEmptyState(true)
    }

    /**
     * A null result ends the chain here: categoryType stays as it was and no VOD list is built or
     * requested.
     */
    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        result?.let {
            categoryType = result.isCategory
            initVodList()
            if (1 == categoryType) {
                requestVodClassificationList(1)
            } else {
                requestVodNoCategoryList(1)
            }
        }
    }

    /**
     * Items here are expected to be ProgramBean. A program with isLiving 1 opens the live detail
     * route with room and chat settings. Any other program goes to the VOD detail path that
     * SiteConfigHelper picks for channelType, passing cover, name and share URL as well.
     */
    fun onVodItemClick(i: Int, o: Any?, view: View?) {
        val programBean = o as ProgramBean
        if (1 == programBean.isLiving) {
            val bundle = Bundle()
            bundle.putString("channelId", programBean.channelId)
            bundle.putString("roomId", programBean.roomId)
            bundle.putInt("chatRoomType", programBean.chatRoomType)
            bundle.putInt("chatType", programBean.chatType)
            bundle.putInt("RTFType", channelType)
            RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("channelId", programBean.channelId)
            bundle.putString("programId", programBean.id)
            bundle.putString("programCover", programBean.cover)
            bundle.putInt("RTFType", channelType)
            bundle.putString("programName", programBean.programName)
            bundle.putString("share_url", programBean.shareUrl)
            bundle.putString("roomId", programBean.roomId)
            bundle.putInt("chatRoomType", programBean.chatRoomType)
            bundle.putInt("chatType", programBean.chatType)
            RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(channelType), bundle)
        }
    }

    /**
     * The page-wide empty layout changes only when all three adapters exist and all are empty:
     * type 9 for an empty result and type 1 for a failure. If any adapter has not been created
     * yet, it sets type 1 whatever isEmptyResult is, and when any list has items it leaves the
     * current state alone.
     */
    fun updateEmptyState(isEmptyResult: Boolean) {
        if (::liveAdapter.isInitialized && ::vodGridAdapter.isInitialized && ::vodCategoryAdapter.isInitialized) {
            if (liveAdapter.itemCount == 0 && vodGridAdapter.itemCount == 0 && vodCategoryAdapter.itemCount == 0) {
                if (isEmptyResult) {
                    emptyLayout.setErrorType(9)
                } else {
                    emptyLayout.setErrorType(1)
                }
            }
        } else {
            emptyLayout.setErrorType(1)
        }
    }

    /**
     * Returning false leaves the back press unhandled by this fragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rft, container, false)
        bindViews(view)

        // The isRegistered check keeps repeated view creation from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // The presenter is destroyed and cleared so the next loadData builds a new one.
        if (null != presenter) {
            presenter?.destroy()
            presenter = null
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Every lazy resume reloads everything before reporting channel entry.
        loadData()
        reportChannelEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportChannelExit()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportChannelEnter()
    }

    /**
     * The inject call must come first so that channelType and mChannel are set before the requests
     * build their params and initRefreshLayout reads contentType. Error type 2 is shown while
     * loading, and tapping the page empty layout restarts from the live list.
     */
    fun loadData() {
        ARouter.getInstance().inject(this)
        if (null == presenter) {
            presenter = RtfListPresenter(context, this)
        }
        emptyLayout.setErrorType(2)
        initRefreshLayout()
        requestLiveList()
        emptyLayout.setOnLayoutClickListener {
            emptyLayout.setErrorType(2)
            requestLiveList()
        }
        vodEmptyLayout.setOnLayoutClickListener { v -> onVodEmptyRetry(v) }

        // On the first scroll, over-scroll drag is turned off for the refresh layout. Each
        // loadData adds another listener.
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                if (refreshLayout != null) {
                    refreshLayout.setEnableOverScrollDrag(false)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Refresh runs only when this fragment's view exists and it is visible to the user. If it
        // is nested, the parent fragment must also be user-visible. It scrolls to the top and
        // auto-refreshes after a 100 ms delay, which triggers onRefresh.
        if (viewCreated && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                scrollView!!.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            } else if (parentFragment == null) {
                scrollView!!.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            }
        }
    }

    /**
     * The presenter can set itself here, replacing the one loadData created.
     */
    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }


    companion object {
        @JvmStatic
        fun skipChannelDetail(bean: RTFLiveBean, rftType: Int) {
            if (bean.linkType == 1) {
                val webBean = WebBean(
                    4, bean.title, bean.otherUrl
                )
                ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean)
                    .withBoolean("getHtmlTitle", true)
                    .navigation()
            } else if (TextUtils.isEmpty(bean.url)) {
                val bundle = Bundle()
                bundle.putString("channelId", bean.id)
                bundle.putString("programCover", bean.coverImg_s)
                bundle.putInt("RTFType", rftType)
                bundle.putString("programName", bean.liveProgramName)
                bundle.putString("roomId", bean.roomId)
                bundle.putInt("chatRoomType", bean.chatRoomType)
                bundle.putInt("chatType", bean.chatType)
                bundle.putParcelable("rftBean", bean)
                RouteNavigator.navigateTo("/rft/RftWithOutLiveActivity", bundle)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("RTFLiveBean", bean)
                bundle.putInt("RTFType", rftType)
                bundle.putString("roomId", bean.roomId)
                bundle.putInt("chatType", bean.chatType)
                bundle.putInt("chatRoomType", bean.chatRoomType)
                RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle)
            }
        }
    }
}
