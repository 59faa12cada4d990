/*
 * Shows a politics event list inside a news-style fragment, backed by a view model, a news
 * presenter and a header view that several responses share. The first of the case-stat,
 * channel-list or carousel responses to arrive attaches the lazily built header to the adapter,
 * and each later one only updates it. Event data waits until a license event sets licenseReady.
 * After that, the first page also loads case stats, and each page triggers a follow-count lookup
 * for every event in the adapter. EventBus events for login, phone binding and follow changes keep
 * the session, the avatar and the follow counts in step, and the view model's completion signal
 * ends the refresh animation.
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.api.NewsApi
import app.news.NewsFragment
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.priralor.EventFollowListChangeEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.politics.gy.R
import io.reactivex.disposables.Disposable
import event.list.EventListAdapter
import logging.Logger
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.ui.widgets.PriraLorPoliticsHeadView
import net.dravator.priralor.viewmodel.QmpPoliticsMainViewModel
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.member.LoginHelper
import app.member.UserSession
import kotlin.math.min

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * The route path registers this fragment so it can be created by path lookup instead of by direct
 * construction.
 */
@Route(path = "/priralor/fragment/PriraLorPoliticsFragment")
class PriraLorPoliticsFragment : NewsFragment() {

    /**
     * Scoped to this fragment; it supplies the LiveData for the event pages, case stats, follow
     * counts and the completion signal.
     */
    private val viewModel by viewModels<QmpPoliticsMainViewModel>()
    /**
     * Inflated on the first empty result and reused by every later call to
     * showEmptyRecyclerNoData.
     */
    private var emptyView: View? = null
    /**
     * Assigned only in getRecyclerAdapter, so any handler that touches it before the base class
     * calls that method throws UninitializedPropertyAccessException.
     */
    lateinit var eventListAdapter: EventListAdapter

    /**
     * One instance is shared by the stats, channel-icon and carousel handlers, and it is built
     * from the current context on first access.
     */
    private val headView: PriraLorPoliticsHeadView by lazy { createHeadView() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the refresh layout sits in a RelativeLayout; the BELOW rule keeps the list under
        // the title bar instead of behind it.
        val refreshLayout = refreshLayout as SmartRefreshLayout
        val params = refreshLayout.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.BELOW, R.id.rlTitleBar)
        refreshLayout.layoutParams = params
    }

    override fun setBgColor() {
        rootView.findViewById<RelativeLayout>(R.id.base_root).setBackgroundResource(R.color.color_bg_f2_141415)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The LoginHelper singleton is configured with the server flag, a log sink and a
        // login-page opener before any data request can reach it.
        val helper: LoginHelper = LoginHelper.getInstance()
        helper.setServerConfigured(isEnvironmentValid())
        helper.setLogger { message: String -> logMessage(message) }
        helper.setLoginHandler { navigateToLogin() }
        val token = UserSession.getInstance().memberId
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        // When the session has no member id but locally stored user info exists, the session is
        // restored from that stored info.
        if (TextUtils.isEmpty(token) && userInfo != null) {
            updateUserInfo(userInfo)
        }
        // Registered once, so every list request ends the pull-to-refresh through
        // handleCompletion.
        viewModel.completionLiveData.observe(this, Observer { result -> handleCompletion(result) })
    }

    /**
     * Stays false until onInitFinish receives PriraLorLicenseEvent; until then getData only starts
     * helper initialisation.
     */
    var licenseReady = false
    override fun getData() {
        if (licenseReady) {
            requestData()

        } else {
            LoginHelper.getInstance().init(context)
        }
        // The news request and the carousel load run on every getData call, whether or not the
        // license is ready.
        presenter.requestNewsData(true, false, false, false, channelBean, pageNum)
        loadCarousel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        licenseReady = true
        // Runs the event load deferred by getData, using whatever pageNum is current when the
        // event arrives.
        requestData()
    }

    private fun requestData() {
        // Stats feed only the header, so they are fetched for the first page and skipped when more
        // pages load.
        if (pageNum == 1) {
            loadCaseStat()
        }
        observeEventList()
    }

    private fun observeEventList() {
        // Each call obtains a new LiveData for the current page and observes it with this fragment
        // as lifecycle owner.
        viewModel.loadPublishList(pageNum).observe(this, Observer { result -> handleEventListResult(result) })
    }


    private fun handleEventListResult(
        result: Resource2<HSBaseListResponse<PriraLorEventListData>>
    ) {
        if (result is Resource2.Success) {
            hideEmptyLayout()
            val data = result.data
            val eventList: MutableList<PriraLorEventListData> = ArrayList()
            // A successful response with null data or null records is treated as an empty page.
            if (data != null && data.records != null) {
                eventList.addAll(data.records)
            }
            if (eventList.isEmpty()) {
                handleEmptyList()
            } else if (isRefresh) {
                eventListAdapter.setList(eventList)
            } else {
                eventListAdapter.addData(eventList)
            }
            // Ids are gathered from the whole adapter, not just the new page: if two pages of ten
            // events have loaded, twenty ids are sent for follow counts.
            val ids: MutableList<String> = ArrayList<String>()
            for (eventListData in eventListAdapter.data) {
                ids.add(eventListData.id)
            }
            loadEventStatus(ids)
            // The reply section in the header is shown after a successful page and hidden after an
            // error.
            headView.setReplyVisibility(true)
        } else if (result is Resource2.Error) {
            headView.setReplyVisibility(false)
            handleEmptyList()
        }
    }

    fun loadCaseStat() {
        viewModel.loadSdkStat().observe(
                this, Observer(this::handleCaseStatResult)
        )
    }


    private fun handleCaseStatResult(
        result: Resource2<PriraLorCaseStatData>
    ) {
        // Only success is handled, so a failed stat request leaves the header unchanged.
        if (result is Resource2.Success) {
            hideEmptyLayout()
            // The stats, channel and carousel callbacks all add the header, and this count check
            // keeps it from being added twice.
            if (eventListAdapter.headerLayoutCount < 1) {
               eventListAdapter.addHeaderView(headView)
            }

            headView.setCaseStats(result.data)
        }
    }

    private fun handleCompletion(result: Resource2.Completed) {
        // The completion value is not inspected; any completion stops the refresh animation.
        finishRefreshLayout()
    }

    /**
     * The result is handed to LoginHelper.setServerConfigured in initData.
     */
    private fun isEnvironmentValid(): Boolean {
        val appId: String = ""
        if (TextUtils.isEmpty(appId)) {
            return true
        }
        val environment: String = "https://www.media.example/"
        if (TextUtils.equals(
                environment,
                ""
            )
        ) {
            return false
        }
        val environment2: String = ""
        return !TextUtils.equals(environment2, "")
    }

    private fun createHeadView(): PriraLorPoliticsHeadView {
        return PriraLorPoliticsHeadView(context)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
         eventListAdapter = EventListAdapter(context, false)
        // Lets the header stay visible while the empty view is shown beneath it.
        eventListAdapter.headerWithEmptyEnable = true
        return eventListAdapter
    }

    override fun requestChildChannelList() {
        // Asks for the cached child channels of the current channel; the result comes back through
        // handleChannelListByCode.
        val channelListParams = ChannelListParams()
        channelListParams.pid = channelBean.id
        channelListParams.isUseCache = true
        channelListParams.code = ""// 频道code
        presenter.requestChannelListByCode(channelListParams)
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {
        hideEmptyLayout()
        if (eventListAdapter.headerLayoutCount < 1) {
             eventListAdapter.addHeaderView(headView)
        }

        // A null result passes a null list through to bindChannelIcons.
        headView.bindChannelIcons(result?.list)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null means the event list draws no item dividers.
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is resolved through the event adapter and passed whole to the detail screen.
        val data: PriraLorEventListData = eventListAdapter.getItem(position)
        PriraLorDetailActivity.start(requireContext(), data)
    }

    /**
     * The presenter's news and banner results are not displayed; the list holds events from the
     * view model instead.
     */
    override fun handleNewsResult(result: NewsContentResult?) {
    }

    override fun handleBannerResult(result: NewsContentResult?) {
    }

    fun loadCarousel() {
        val newsApi = RetrofitManager.getInstance().create(NewsApi::class.java)
        val url = String.format("https://carousel.example/json/carousel/%s.carouseljson", "gy_more")
        // The fetch and parse run on an IO thread, and only the result callback runs on the main
        // thread, where views may be touched.
        newsApi.fetchRemoteBody(url)
                .subscribeOn(Schedulers.io())
                .map { body: ResponseBody -> NewsResponseParser.parseContentBody(body) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<NewsContentResult> {
                    override fun onNext(result: NewsContentResult) {
                        hideEmptyLayout()
                        if (eventListAdapter.headerLayoutCount < 1) {
                             eventListAdapter.addHeaderView(headView)
                        }
                        val lists = result.list
                        if (lists != null) {
                            // At most the first six entries reach the header: ten entries become
                            // subList(0, 6), and four stay subList(0, 4).
                            headView.setCarouselList(
                                    lists.subList(
                                            0,
                                            min(lists.size, 6)
                                    )
                            )
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                })
    }


    private fun loadEventStatus(ids: List<String>) {
        // An empty id list makes no follow-count request.
        if (ids.isNotEmpty()) {
            viewModel.loadFollowNumList(ids).observe(
                    this@PriraLorPoliticsFragment
            ) { result: Resource2<List<PriraLorEventStatusData>> ->
                handleEventStatus(ids, result)
            }
        }
    }

    private fun handleEventStatus(
        ids: List<String>,
        result: Resource2<List<PriraLorEventStatusData>>
    ) {
        if (result is Resource2.Success) {
            val list: List<PriraLorEventStatusData>? = result.data
            if (list != null) {
                for (statusData in list) {
                    // Counts are matched to rows by questionId inside the adapter, and then the
                    // first ids.size positions are redrawn with the follow-count payload.
                    eventListAdapter.updateFollowQty(statusData.questionId, statusData.followQty)
                }
            }
            // 666 is the payload the adapter uses for a follow-count refresh
            eventListAdapter.notifyItemRangeChanged(0, ids.size, 666)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFollowStatus(event: EventFollowListChangeEvent) {
        // Redraws every loaded row with the follow-count payload, so rows can re-read follow state
        // without a full rebind.
        eventListAdapter.notifyItemRangeChanged(0, eventListAdapter.data.size, 666)
    }


    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        if (event != null) {
            // An empty userId means logout, so the session is cleared and the avatar path becomes
            // empty; otherwise the stored head image is used and the session is refreshed from
            // stored info.
            val avatar = if (TextUtils.isEmpty(event.userId)) {
                UserSession.getInstance().logout(context)
                ""
            } else {
                val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
                val headimg = userInfo.headimg
                updateUserInfo(userInfo)
                headimg
            }
            val iv_mine = rootView.findViewById<ImageView>(R.id.iv_mine)
            ImageLoader2.loadImageWithSize(
                3, context, iv_mine, avatar, R.drawable.priralor_ic_mine, R.drawable.priralor_ic_mine
            )
        }
    }


    private fun updateUserInfo(userInfo: UserInfoBean?) {
        // A null user info leaves the session untouched.
        userInfo?.let { UserSession.getInstance().login(context,userInfo.username,userInfo.headimg, userInfo.id, userInfo.phone) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        // Reloads stored user info after phone binding so the session receives the new phone
        // number.
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        updateUserInfo(userInfo)
    }

    private fun handleEmptyList() {
        // On refresh, the list is cleared and the empty view appears only when the header alone
        // remains: one item with one header gives 1 - 1 = 0. When loading more, an empty page
        // marks the end of the data instead.
        if (isRefresh) {
            /* 显示空布局 */
            eventListAdapter.setList(ArrayList())
            val itemCount: Int = eventListAdapter.itemCount
            if (itemCount - eventListAdapter.headerLayoutCount == 0) {
                showEmptyRecyclerNoData("")
            }
        } else {
            noMoreData(true)
        }
    }

    private fun navigateToLogin() {
        RouteNavigator.openLoginPage(activity)
    }

    private fun logMessage(message: String) {
        Logger.log(message)
    }

    override fun showEmptyRecyclerNoData(msg: String?) {
        // The message text is set only when the view is first inflated, so later calls keep the
        // first text; tapping the view starts a refresh.
        eventListAdapter.setList(ArrayList())
        if (emptyView == null) {
            val contentView: View = layoutInflater.inflate(R.layout.layout_empty_global_no_data, null, false)
            emptyView = contentView
            val ivEmptyNoData: ImageView =contentView.findViewById(R.id.ivEmptyNoData)
            ivEmptyNoData.setImageResource(R.drawable.priralor_ic_page_empty)
            val tvEmpty: TextView =
                contentView.findViewById<TextView>(R.id.tvEmptyNoData)
            tvEmpty.text = msg
            contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            contentView.onClick { onRefresh(refreshLayout) }
        }
        eventListAdapter.setEmptyView(emptyView!!)
    }

}
