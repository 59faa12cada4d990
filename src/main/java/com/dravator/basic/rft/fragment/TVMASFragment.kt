/*
 * Shows a channel's live list above a paged VOD list, with data fetched through a RtfListWrapper
 * presenter. Views are bound in onCreateView, and loadData runs only afterwards, on lazy resume,
 * because every request and handler touches those lateinit views. loadData injects the route
 * arguments, creates the presenter and asks for the channel list. handleChannelNewsList fills the
 * live list and asks whether the VOD content is categorized. handleVodIsClassification then builds
 * either a linear categorized list or a two-column grid and requests page 1, after which
 * pageNumber, isCategory and the adapters steer load-more, retries and the empty state.
 */
package com.dravator.basic.rft.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import adapter.ChoiceChannelAdapter
import adapter.TvChannelAdapter
import adapter.VodCategoryAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/rft/TVMASFragment")
class TVMASFragment : BaseFragment2(), RtfListWrapper.View {
    /**
     * Sent as the type of every list request and put into detail bundles; it also picks the VOD
     * detail route. Stays 0 when the route gives no "type".
     */
    @JvmField
    @Autowired
    var rtfType: Int = 0
    /**
     * requestChannelList dereferences this with !!, so a route without "channel" fails on the
     * first load; the statistics reports skip when it is null.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * All lateinit views are assigned in bindViews from onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveRecyclerView: RecyclerView
    lateinit var vodRecyclerView: RecyclerView
    lateinit var refreshLayout: RefreshLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var vodEmptyLayout: EmptyLayout
    lateinit var scrollView: CustomerScrollView
    lateinit var containerLayout: RelativeLayout
    lateinit var vodFootView: LinearLayout
    lateinit var vodNameView: TextView

    /**
     * Created in loadData and destroyed and nulled in onDestroy; the request helpers use !!, so
     * they may only run between those two points.
     */
    private var presenter: RtfListWrapper.Presenter? = null

    /**
     * The live adapter is built once, but initVodList rebuilds the other two on every call;
     * updateEmptyState treats any null adapter as a failure.
     */
    var liveAdapter: TvChannelAdapter? = null
    var choiceAdapter: ChoiceChannelAdapter? = null
    var classificationAdapter: VodCategoryAdapter? = null

    /**
     * Set from the classification result; any value other than 1 takes the uncategorized path
     * everywhere.
     */
    var isCategory = 0 // 0 无分类 1 有分类
    var liveListFailed = false
    var categoryFailed = false

    override fun setPresenter(presenter: RtfListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleChannelNewsList(
        map: MutableMap<String?, ChannelBean?>?,
        beanList: MutableList<NewsContentResult?>?
    ) {
        // Each channel-list result, including a pull-to-refresh, triggers a new classification
        // check, so the VOD list is rebuilt each time.
        requestLiveList()
        emptyLayout.setErrorType(4)
        initLiveList()
        // The live list is shown only when both the channel map and the item list are non-empty.
        if (map.isNullOrEmpty() || beanList.isNullOrEmpty()) {
            liveRecyclerView.visibility = View.GONE
        } else {
            liveRecyclerView.visibility = View.VISIBLE
            liveAdapter?.channelMap = map
            liveAdapter?.setList(beanList)
        }
        refreshLayout.finishRefresh()
        refreshLayout.closeHeaderOrFooter()
        refreshLayout.finishLoadMore()
    }

    override fun handleLiveListResult(result: LiveListResult?) {
    }

    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyLayout.setErrorType(4)
        val list = result.list
        // pageNumber follows the server's pageNum; with pages = 3, a reply for page 3 turns
        // load-more off, while page 2 leaves it on.
        pageNumber = result.pageNum
        // The flag is true only for page 1. The adapter exists because initVodList runs before any
        // page request.
        choiceAdapter!!.refreshList(1 == pageNumber, list)
        vodFootView.visibility = View.VISIBLE
        if (choiceAdapter!!.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.finishRefresh()
        refreshLayout.closeHeaderOrFooter()
        refreshLayout.finishLoadMore()
        // The flag is passed as written: on the last page it receives true, on any other page
        // false.
        if (pageNumber == result.pages) {
            refreshLayout.setNoMoreData(true)
        } else {
            refreshLayout.setNoMoreData(false)
        }
        // true marks a successful load, so if all three lists are empty the page shows type 9
        // rather than the failure type 1.
        updateEmptyState(true)
    }

    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        // A null result builds no VOD list and requests no page.
        result?.let { data ->
            isCategory = data.isCategory
            // The adapters and layout are rebuilt for the new mode before the first request, so
            // the page handlers' !! calls find an adapter.
            initVodList()
            if (1 == isCategory) {
                requestVodClassificationPage(1)
            } else {
                requestNoCategoryPage(1)
            }
        }
    }

    /**
     * Same paging rules as the uncategorized handler, but this one neither calls finishRefresh nor
     * shows vodFootView.
     */
    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyLayout.setErrorType(4)
        pageNumber = result.pageNum
        classificationAdapter!!.refreshList(1 == pageNumber, result.list)
        if (classificationAdapter!!.itemCount > 0) {
            vodEmptyLayout.setErrorType(4)
        } else {
            vodEmptyLayout.setErrorType(9)
        }
        refreshLayout.closeHeaderOrFooter()
        refreshLayout.finishLoadMore()
        if (pageNumber == result.pages) {
            refreshLayout.setNoMoreData(true)
        } else {
            refreshLayout.setNoMoreData(false)
        }
        updateEmptyState(true)
    }

    /**
     * Routes by the failing logic's class name, compared case-insensitively.
     */
    override fun handleError(cancel: Boolean, method: String, status: Int, error: String?) {
        if (method.equals(RequestRTFLiveListLogic::class.java.name, true)) { // 请求直播列表
            if (!liveListFailed) {
                liveListFailed = true
            }
            // requestLiveList reissues the classification check.
            requestLiveList()
        } else if (method.equals(RequestVodIsCategoryLogic::class.java.name, true)) {
            if (!categoryFailed) {
                categoryFailed = true
            }
            // If the category check fails, the screen falls back to the uncategorized grid, asking
            // for page 1.
            initVodList()
            requestNoCategoryPage(1)
            //无分类
        } else {
            // Any other failure, such as a page request, shows type 1 if every list is empty, and
            // releases the load-more and header state.
            updateEmptyState(false)
            refreshLayout.finishLoadMore()
            refreshLayout.closeHeaderOrFooter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rft, container, false)
        bindViews(view)
        // The guard matters because registration is undone only in onDestroy, and EventBus throws
        // if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    private fun bindViews(view: View) {
        containerLayout = view.findViewById(R.id.rl_container)
        emptyLayout = view.findViewById(R.id.empty_view)
        vodEmptyLayout = view.findViewById(R.id.vod_empty_view)
        liveRecyclerView = view.findViewById(R.id.live_recyclerview)
        vodRecyclerView = view.findViewById(R.id.vod_recyclerview)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        vodFootView = view.findViewById(R.id.ll_vod_foot_view)
        scrollView = view.findViewById(R.id.scrollView)
        vodNameView = view.findViewById(R.id.tv_vod_name)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Loads and reports entry here; onResumeLoaded only reports entry.
        loadData()
        reportPageEnter()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageLeave()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // Nulling the presenter makes a later loadData build a fresh one.
        presenter?.destroy()
        presenter = null
    }

    fun loadData() {
        // Inject must come first, since requestChannelList reads mChannel and the requests read
        // rtfType.
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = RtfListPresenter(context, this)
        }
        containerLayout.setBackgroundResource(R.color.color_f5)
        vodFootView.setBackgroundResource(R.color.transparent)
        val myDrawable: Drawable? = ColorUtils.getDrawable(context, "icon_mas_vod_name")
        myDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            vodNameView.setCompoundDrawables(it, null, null, null)
        }
        // Type 2 is the same state onEmptyRetry sets before it repeats the channel request.
        emptyLayout.setErrorType(2)
        setupRefreshLayout()
        requestChannelList()
        emptyLayout.setOnLayoutClickListener { view -> onEmptyRetry(view) }
        vodEmptyLayout.setOnLayoutClickListener { view -> onVodEmptyRetry(view) }
        // Any scroll of the content turns off the refresh layout's over-scroll bounce.
        scrollView?.viewTreeObserver?.addOnScrollChangedListener { onScrollChangedRefresh() }
    }

    /**
     * Uses the cache and the channel's alias, JSON path and long code; the reply arrives in
     * handleChannelNewsList.
     */
    private fun requestChannelList() {
        val params = ChannelListParams()
        params.setCode(mChannel!!.alias)
        params.jsonPath = mChannel!!.channelInfoJsonPath
        params.setUseCache(true)
        params.longCode = mChannel!!.longCode
        presenter!!.requestChannelListByCode(params)
    }

    /**
     * The name aside, this asks whether the VOD content is categorized; the reply goes to
     * handleVodIsClassification.
     */
    private fun requestLiveList() {
        val param = LiveListParams()
        param.type = rtfType
        presenter!!.requestVodIsClassification(param)
    }

    private fun requestVodClassificationPage(page: Int) {
        val param = ChoiceListParams()
        param.pageNum = page
        // Categorized pages are fixed at 3 items, while uncategorized ones use the inherited
        // pageSize.
        param.pageSize = 3
        param.type = rtfType
        presenter!!.requestVodClassificationList(param)
    }

    private fun requestNoCategoryPage(page: Int) {
        val params = ChoiceListParams()
        params.pageNum = page
        params.pageSize = pageSize
        params.type = rtfType
        presenter!!.requestVodNoCategoryList(params)
    }

    private fun setupRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Asks for the page after the current one in the active mode: after page 2, it asks
            // for page 3.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (1 == isCategory) {
                    requestVodClassificationPage(pageNumber + 1)
                } else {
                    requestNoCategoryPage(pageNumber + 1)
                }
            }

            // A refresh resets to page 1 and restarts the whole chain from the channel list,
            // ending the header animation at once.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                requestChannelList()
                refreshLayout.finishRefresh()
            }
        })

        // Channels with contentType 1 lose pull-to-refresh, but load-more stays active.
        if (mChannel != null && mChannel?.contentType == 1) {
            refreshLayout.setEnableRefresh(false)
        }
    }

    private fun initLiveList() {
        // Built once, so the divider is never added twice.
        if (liveAdapter == null) {
            liveRecyclerView.setPadding(0, 0, 0, 0)
            liveRecyclerView.setBackgroundResource(R.color.transparent)
            liveAdapter = TvChannelAdapter()
            liveRecyclerView.adapter = liveAdapter
            val manager = LinearLayoutManager(context)
            liveRecyclerView.layoutManager = manager
            val divider = ItemDivider.ItemDividerBuilder(context)
                .sizeResId(R.dimen.dimen5)
                .colorResId(R.color.theme_big_bg_color)
                .showLastDivider().build()
            liveRecyclerView.addItemDecoration(divider)
        }
    }

    private fun initVodList() {
        // New adapters drop any items already shown, so each rebuild starts from an empty list
        // until page 1 arrives.
        classificationAdapter = VodCategoryAdapter(context)
        classificationAdapter?.itemType = rtfType
        choiceAdapter = ChoiceChannelAdapter(context)
        if (1 == isCategory) {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = manager
            // A decoration is added only when the list has none yet.
            if (vodRecyclerView.itemDecorationCount == 0) {
                val dataDivider = ItemDivider.ItemDividerBuilder(activity)
                    .sizeResId(R.dimen.dimen0_5)
                    .colorResId(R.color.theme_small_bg_color)
                    .build()
                vodRecyclerView.addItemDecoration(dataDivider)
            }
            vodRecyclerView.adapter = classificationAdapter
        } else {
            // Uncategorized content uses a two-column grid with 5 dp spacing.
            val manager = GridLayoutManager(context, 2)
            manager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = manager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(GridSpacingDecoration(DisplayUtils.dp2px(5f)))
            }
            vodRecyclerView.adapter = choiceAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // Only the grid adapter gets a click listener here.
        choiceAdapter?.setItemClickListener { position, item, view ->
            onItemClick(
                position,
                item,
                view
            )
        }
    }

    fun onItemClick(position: Int, item: Any?, view: View?) {
        // Items must be ProgramBean, or the cast throws ClassCastException.
        val data = item as ProgramBean
        // A live item opens the live detail route with its chat room fields. Any other item opens
        // the VOD detail route that SiteConfigHelper picks for rtfType, with extra program fields.
        if (1 == data.isLiving) { //直播
            val args = Bundle()
            args.putString("channelId", data.channelId)
            args.putString("roomId", data.roomId) // 直播聊天室roomId
            args.putInt("chatRoomType", data.chatRoomType)
            args.putInt("chatType", data.chatType)
            args.putInt("RTFType", rtfType)
            RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", args)
        } else { //点播
            val args = Bundle()
            args.putString("channelId", data.channelId)
            args.putString("programId", data.id)
            args.putString("programCover", data.cover)
            args.putInt("RTFType", rtfType)
            args.putString("programName", data.programName)
            args.putString("share_url", data.shareUrl)
            args.putString("roomId", data.roomId) // 直播聊天室roomId
            args.putInt("chatRoomType", data.chatRoomType)
            args.putInt("chatType", data.chatType)
            RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(rtfType), args)
        }
    }

    /**
     * Retrying from the page-level empty view restarts the whole chain from the channel list.
     */
    private fun onEmptyRetry(v: View?) {
        emptyLayout.setErrorType(2)
        requestChannelList()
    }

    /**
     * Retrying from the VOD empty view repeats only page 1 of the current mode.
     */
    private fun onVodEmptyRetry(v: View?) {
        if (1 == isCategory) {
            requestVodClassificationPage(1)
        } else {
            requestNoCategoryPage(1)
        }
    }

    private fun onScrollChangedRefresh() {
        refreshLayout.setEnableOverScrollBounce(false)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only when the view exists and the fragment is visible to the user. A nested
        // fragment also needs a user-visible parent, while a fragment with no parent always
        // refreshes: it scrolls to the top and starts an automatic refresh after a 100 ms delay.
        if (viewCreated && isVisible && userVisibleHint) {
            val parentF = parentFragment
            if (parentF != null && parentF.userVisibleHint) {
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            } else if (parentF == null) {
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            }
        }
    }

    /**
     * Changes the page state only when an adapter is missing, which gives type 1, or when all
     * three lists are empty; otherwise the current type stays.
     */
    private fun updateEmptyState(ifHasLive: Boolean) {
        val liveListEmpty = liveAdapter
        val vodListEmpty = choiceAdapter
        val vodCategoryEmpty = classificationAdapter
        if (liveListEmpty == null || vodListEmpty == null || vodCategoryEmpty == null) {
            emptyLayout.setErrorType(1)
            return
        }
        if (liveListEmpty.itemCount == 0 && vodListEmpty.itemCount == 0 && vodCategoryEmpty.itemCount == 0) {
            if (ifHasLive) {
                emptyLayout.setErrorType(9)
            } else {
                emptyLayout.setErrorType(1)
            }
        }
    }

    /**
     * Reports leaving under the channel name; nothing is reported without a channel.
     */
    private fun reportPageLeave() {
        mChannel?.apply {
            val name: String? = getName()
            AppStatisticUtils.getInstance().setLoginState(false, name)
        }
    }

    private fun reportPageEnter() {
        mChannel?.apply {
            // The entry time is stamped before the enter report, on every resume as well as the
            // first load.
            this@TVMASFragment.enterTime = System.currentTimeMillis()
            val name: String? = getName()
            AppStatisticUtils.getInstance().setLoginState(true, name)
        }
    }
}
