/*
 * Shows a channel page with a live-stream list above an on-demand (VOD) section, inside one scroll
 * view with pull-to-refresh and load-more. Requests chain through the presenter: loadData asks for
 * the live list, then the live result or live error asks whether VOD is categorized, and that
 * answer rebuilds the VOD adapters and requests page 1. isCategory picks a vertical category list
 * or a three-column program grid, and it decides what load-more and retry request. The server's
 * pageNum and pages decide between replacing and appending, and whether load-more stays on.
 * onDestroy releases EventBus and the presenter.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.decoration.GridSpacingDecoration

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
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
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

import adapter.RadioLiveAdapter
import adapter.ProgramAdapter2
import adapter.VodCategoryAdapter

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.ThreadMode

import app.ui.RouteNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/rft/RadioMASFragment")
class RadioMASFragment : BaseFragment2(), RtfListWrapper.View {
    private lateinit var refreshLayout: RefreshLayout
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var vodRecyclerView: RecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var vodEmptyLayout: EmptyLayout

    private lateinit var vodFootView: LinearLayout

    private lateinit var itemNameView: TextView
    private lateinit var scrollView: CustomerScrollView
    private lateinit var vodNameView: TextView

    /**
     * Set through setPresenter or created in loadData. Every request helper dereferences it with
     * !!, so requests may only run after loadData and before onDestroy sets it back to null.
     */
    private var presenter: RtfListWrapper.Presenter? = null

    private var liveListResult: LiveListResult? = null

    private var liveAdapter: RadioLiveAdapter? = null

    private var vodAdapter: ProgramAdapter2? = null
    private var vodClassificationAdapter: VodCategoryAdapter? = null

    /**
     * A value of 1 means the server reported categories. Any other value uses the no-category
     * grid. It selects the adapter in setupVodList and the page request sent by onLoadMore and
     * onVodRetryClick.
     */
    private var isCategory = 0


    /**
     * Filled from the "channel" argument and may stay null. Tracking and the contentType check
     * skip a null value, but onLiveItemClick needs it non-null.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Filled from the "type" argument and 0 by default. Every request sends it as type, the
     * category adapter receives it as its item type, and a value of 2 selects the broadcast header
     * title.
     */
    @JvmField
    @Autowired
    var channelType = 0
    private var liveErrorHandled = false
    private var vodErrorHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_rft, container, false)
        bindViews(view)
        // EventBus rejects registering the same subscriber twice, and onCreateView can run again
        // for the same fragment when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    /**
     * Assigns every lateinit view. Any method that touches them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private fun bindViews(view: View) {
        emptyLayout = view.findViewById(R.id.empty_view)
        vodEmptyLayout = view.findViewById(R.id.vod_empty_view)
        liveRecyclerView = view.findViewById(R.id.live_recyclerview)
        vodRecyclerView = view.findViewById(R.id.vod_recyclerview)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        itemNameView = view.findViewById(R.id.tv_item_name)
        vodFootView = view.findViewById(R.id.ll_vod_foot_view)
        scrollView = view.findViewById(R.id.scrollView)
        vodNameView = view.findViewById(R.id.tv_vod_name)
    }

    // 点播
    private fun requestVodNoCategoryPage(pageNumber: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNumber
        // Non-category pages use the shared pageSize, while category pages use a fixed size of 3.
        params.pageSize = pageSize
        //电视台 电台 类型
        params.type = channelType
        presenter!!.requestVodNoCategoryList(params)
    }


    private fun requestClassificationStatus() {
        val params = LiveListParams()
        //电视台 电台 类型
        params.type = channelType
        // The answer arrives in handleVodIsClassification, or in handleError if the request fails.
        presenter!!.requestVodIsClassification(params)
    }

    // 直播
    private fun requestLiveListData() {
        val params = LiveListParams()
        //电视台 电台 类型
        params.type = channelType
        // The result arrives in handleLiveListResult, or in handleError if the request fails.
        presenter!!.requestLiveList(params)
    }

    private fun setupLiveList() {
        // Refreshes call handleLiveListResult again, so the list is set up only once; otherwise
        // the divider decoration would be added again on each refresh.
        if (liveAdapter != null) {
            return
        }
        liveRecyclerView.setPadding(0, 0, 0, 0)
        liveRecyclerView.setBackgroundResource(R.color.transparent)
        liveRecyclerView.layoutManager = LinearLayoutManager(context)
        liveRecyclerView.addItemDecoration(
            ItemDivider.ItemDividerBuilder(context).colorResId(R.color.line_color).sizeProvider(object :
                FlexibleDividerDecoration.SizeProvider {
                // With 4 live items, positions 0 to 2 get a 0.5dp divider inset 12dp on both
                // sides, and position 3 gets a 5dp full-width divider; showLastDivider makes the
                // last item draw one at all.
                val normalSize = DisplayUtils.dp2px(0.5f)
                private val lastSize = DisplayUtils.dp2px(5f)
                override//设置不同的高度
                fun dividerSize(position: Int, parent: RecyclerView): Int {
                    // liveAdapter is read when the divider is drawn. It is assigned at the end of
                    // this method, before the list lays out.
                    return if (position == liveAdapter!!.itemCount - 1) {
                        lastSize
                    } else normalSize
                }
            }).marginProvider(object : ItemDivider.MarginProvider {
                private val margin = DisplayUtils.dp2px(12f)
                override fun dividerLeftMargin(
                    position: Int,
                    parent: RecyclerView?
                ): Int {
                    return if (position == liveAdapter!!.itemCount - 1) {
                        0
                    } else margin
                }

                override fun dividerRightMargin(
                    position: Int,
                    parent: RecyclerView?
                ): Int {
                    return if (position == liveAdapter!!.itemCount - 1) {
                        0
                    } else margin
                }
            }).showLastDivider().build()
        )
        val adapter = RadioLiveAdapter()
        liveRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onLiveItemClick(
                adapter,
                view,
                position
            )
        }
        liveAdapter = adapter
    }

    /**
     * Creates fresh adapters on each call, so reloading the classification drops any earlier VOD
     * items. Decorations are added only while none exist, so repeated calls don't stack them.
     */
    private fun setupVodList() {
        val vodCategoryAdapter = VodCategoryAdapter(context)
        vodClassificationAdapter = vodCategoryAdapter
        vodCategoryAdapter.setItemType(channelType)
        val adapter = ProgramAdapter2()
        vodAdapter = adapter
        val layoutManager: LinearLayoutManager
        if (1 == isCategory) {
            //有分类
            layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(
                    ItemDivider.ItemDividerBuilder(activity).size(R.dimen.dimen0_5)
                        .color(R.color.theme_small_bg_color).build()
                )
            }
            vodRecyclerView.adapter = vodCategoryAdapter
        } else {
            //无分类
            layoutManager = GridLayoutManager(context, 3)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(
                    GridSpacingDecoration(DisplayUtils.dp2px(12f))
                )
            }
            vodRecyclerView.adapter = adapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // Only the grid adapter gets an item click listener here.
        adapter.setOnItemClickListener { adapter, view, position ->
            onVodItemClick(
                adapter,
                view,
                position
            )
        }
    }

    private fun setupRefresh() {
        // Load-more requests pageNumber + 1 in the current mode. Refresh resets pageNumber to 1
        // and restarts the whole chain from the live list. It stops the spinner at once instead of
        // waiting for the results.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (1 == isCategory) {
                    //有分类
                    requestVodClassificationPage(pageNumber + 1)
                } else {
                    //无分类
                    requestVodNoCategoryPage(pageNumber + 1)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                requestLiveListData()
                refreshLayout.finishRefresh()
            }
        })
        // For contentType 1, load-more runs only on an explicit pull-up and not automatically at
        // the bottom.
        if (mChannel != null && mChannel!!.contentType == 1) {
            refreshLayout.setEnableAutoLoadMore(false)
        }
    }

    private fun requestVodClassificationPage(pageNumber: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNumber
        params.pageSize = 3
        //电视台 电台 类型
        params.type = channelType
        presenter!!.requestVodClassificationList(params)
    }

    private fun onEmptyRetry(view: View) {
        // Error type 2 is shown while the live list loads again.
        emptyLayout.setErrorType(2)
        requestLiveListData()
    }

    /**
     * Until all three adapters exist, type 1 is always shown. After that, the state changes only
     * when all three are empty: type 9 when noData is true (success handlers) and type 1 when it
     * is false (error path). If any list has items, the type already set by the handlers stays.
     */
    private fun updateEmptyState(noData: Boolean) {
        if (liveAdapter == null || vodAdapter == null || vodClassificationAdapter == null) {
            emptyLayout.setErrorType(1)
            return
        }
        if (liveAdapter!!.itemCount == 0 && vodAdapter!!.itemCount == 0 && vodClassificationAdapter!!.itemCount == 0) {
            if (!noData) {
                emptyLayout.setErrorType(1)
            } else {
                emptyLayout.setErrorType(9)
            }
        }
    }

    private fun trackChannelExit() {
        if (mChannel != null) {
            // Paired with trackChannelEnter. Pause reports false, while lazy load and resume
            // report true with the same channel name.
            AppStatisticUtils.getInstance().setLoginState(false, mChannel!!.name)
        }
    }

    private fun trackChannelEnter() {
        if (mChannel != null) {
            // enterTime is stamped only when a channel is present.
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setLoginState(true, mChannel!!.name)
        }
    }

    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyLayout.setErrorType(4)
        val datas = result.list
        // The server's page number, not the requested one, drives the rest. Page 1 replaces the
        // list and any later page appends, which needs a non-null list.
        pageNumber = result.pageNum
        if (pageNumber == 1) {
            vodAdapter!!.setList(datas)
        } else {
            vodAdapter!!.addData(datas!!)
        }
        vodFootView.visibility = View.VISIBLE
        if (vodAdapter!!.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.resetNoMoreData()
        //设置是否开启 上拉刷新功能
        if (pageNumber == result.pages) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
        // Passes true, so an all-empty page shows type 9 rather than type 1.
        updateEmptyState(true)
    }

    override fun handleVodIsClassification(response: VodIsClassificationResult?) {
        // A null response sends no VOD request, and the VOD section keeps its earlier state.
        if (null != response) {
            isCategory = response.isCategory
            setupVodList()
            if (1 == isCategory) {
                //有分类
                requestVodClassificationPage(1)
            } else {
                //无分类
                requestVodNoCategoryPage(1)
            }
        }
    }

    fun onLiveItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The safe cast returns when the item is missing or not an RTFLiveBean.
        val liveBean = adapter.getItem(position) as RTFLiveBean? ?: return
        // The new ChannelBean carries the live item's id with this page's channel name.
        val channel = ChannelBean()
        channel.id = liveBean.id
        channel.name = (mChannel!!.name)
        ARouter.getInstance().build("/main/MasRadioActivity").withParcelable(
            "channel",
            channel
        )
            .withString("channelId", channel.getId())
            .withString("channelCode", channel.getAlias())
            .navigation(requireActivity(), 10001)
    }

    override fun handleLiveListResult(result: LiveListResult) {
        // The VOD chain is started first so that it proceeds whatever happens to the live list's
        // UI below.
        requestClassificationStatus()
        emptyLayout.setErrorType(4)
        if (channelType == 2) {
            itemNameView.setText(R.string.rft_broadcast_channel)
        } else {
            itemNameView.setText(R.string.rft_tv_channel)
        }
        liveListResult = result
        setupLiveList()
        liveAdapter!!.setList(result.list)
        // The header and live list are hidden together when the server returns no live items.
        if (liveAdapter!!.itemCount > 0) {
            liveRecyclerView.visibility = View.VISIBLE
            itemNameView.visibility = View.VISIBLE
        } else {
            liveRecyclerView.visibility = View.GONE
            itemNameView.visibility = View.GONE
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.resetNoMoreData()
    }

    /**
     * Same paging rules as handleChoiceListResult. The category adapter gets true for page 1 and
     * false for later pages.
     */
    override fun handleVodClassificationResult(response: VodProgramBaseResult) {
        emptyLayout.setErrorType(4)
        pageNumber = response.pageNum
        if (pageNumber == 1) {
            vodClassificationAdapter!!.refreshList(true, response.list)
        } else {
            vodClassificationAdapter!!.refreshList(false, response.list)
        }
        if (vodClassificationAdapter!!.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.finishLoadMore()
        refreshLayout.resetNoMoreData()
        //设置是否开启 上拉刷新功能
        if (pageNumber == response.pages) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
        updateEmptyState(true)
    }

    override fun handleError(
        show: Boolean,
        urlPath: String,
        httpResponseCode: Int,
        errorDesc: String
    ) {
        // Failures are told apart by comparing urlPath with the request logic class names,
        // ignoring case. A live list failure still asks for the VOD classification, so the VOD
        // section can load without live data.
        if (urlPath.equals(RequestRTFLiveListLogic::class.java.name, ignoreCase = true)) {
            if (!liveErrorHandled) {
                liveErrorHandled = true
            }
            requestClassificationStatus()
        } else if (urlPath.equals(RequestVodIsCategoryLogic::class.java.name, ignoreCase = true)) {
            if (!vodErrorHandled) {
                vodErrorHandled = true
            }
            // When the classification request fails, the page falls back to the no-category grid
            // and loads page 1.
            setupVodList()
            //无分类
            requestVodNoCategoryPage(1)
        } else {
            // Other failures, such as VOD pages, update the empty state as an error and stop the
            // load-more spinner.
            updateEmptyState(false)
            refreshLayout.resetNoMoreData()
            refreshLayout.finishLoadMore()
        }
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Reloads page 1 in whichever mode the last classification set.
     */
    fun onVodRetryClick(view: View) {
        if (1 == isCategory) {
            //有分类
            requestVodClassificationPage(1)
        } else {
            //无分类
            requestVodNoCategoryPage(1)
        }
    }

    /**
     * Inject runs first, so channelType and mChannel are set before the first request. Views must
     * already be bound, and setupRefresh runs before requestLiveListData starts the chain.
     */
    fun loadData() {
        ARouter.getInstance().inject(this)
        if (null == presenter) {
            presenter = RtfListPresenter(context, this)
        }
        itemNameView.setBackgroundResource(R.color.transparent)
        val drawable1 = ColorUtils.getDrawable(context, "icon_mas_radio")
        if (drawable1 != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
            // applied first.
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            itemNameView.setCompoundDrawables(drawable1, null, null, null)
        }
        vodNameView.text = "音频推荐"
        val drawable = ColorUtils.getDrawable(context, "icon_mas_music")
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            vodNameView.setCompoundDrawables(drawable, null, null, null)
        }
        emptyLayout.setErrorType(2)
        setupRefresh()
        requestLiveListData()

        emptyLayout.setOnLayoutClickListener { onEmptyRetry(it) }
        vodEmptyLayout.setOnLayoutClickListener { onVodRetryClick(it) }
        scrollView.viewTreeObserver.addOnScrollChangedListener { onScrollChanged() }
    }

    fun onScrollChanged() {
        // Pull-to-refresh is on only while the content is scrolled to the top.
        refreshLayout.setEnableRefresh(scrollView.scrollY == 0)
    }

    override fun onDestroy() {
        // Unregistering here matches the registration in onCreateView. The presenter is then
        // destroyed and set to null, so a later loadData creates a new one.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * Loads data and reports channel entry each time the lazy-load resume fires.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        trackChannelEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackChannelExit()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackChannelEnter()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only on a created, visible page that the user can see. When nested, the parent
        // fragment must also be user-visible.
        if (viewCreated && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                // Scrolling to the top comes first, because onScrollChanged enables refresh only
                // at scrollY 0. autoRefresh then fires onRefresh after a 100 ms delay.
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            } else if (parentFragment == null) {
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onVodItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            val data = adapter.getItem(position) as ProgramBean?
            val bundle = Bundle()
            bundle.putParcelable("KEY_DATA", data)
            RouteNavigator.navigateTo("/rft/RftRadioVodDetailActivity", bundle)
        }
    }
}
