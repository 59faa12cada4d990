/*
 * Shows a paged list of events under one shared header view, inside a custom title bar, and keeps
 * the avatar and user session in step with login events. getData loads the event pages through the
 * view model only after a PriraLorLicenseEvent has set initFinished; before that it initialises
 * LoginHelper. It always asks the presenter for news data. The presenter callbacks and the stats
 * observer all attach the same lazily built headView, each guarded so it is added only once.
 * eventListAdapter must be created in getRecyclerAdapter, and ivMine in onViewCreated, before any
 * handler touches them. Otherwise the lateinit access throws.
 */
package net.dravator.priralor.ui.fragment

import event.list.PriraLorEventListAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.NightModeManager
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.priralor.EventFollowListChangeEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.politics.gy.R
import db.SqlTypes
import view.ext.visible
import logging.Logger
import app.member.LoginHelper
import app.member.UserSession
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.ui.widgets.PriraLorPoliticsMainHeadView
import net.dravator.priralor.viewmodel.QmpPoliticsMainViewModel
import app.news.NewsFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.ui.RouteNavigator
import app.session.UserManager

@Route(path = "/priralor/fragment/PriraLorPoliticsMainFragment")
class PriraLorPoliticsMainFragment : NewsFragment() {


    /**
     * Stays false until onInitFinish runs. While false, getData initialises LoginHelper instead of
     * loading events.
     */
    private var initFinished: Boolean = false

    /**
     * Assigned only in getRecyclerAdapter. Every result handler depends on that having run first.
     */
    private lateinit var eventListAdapter: PriraLorEventListAdapter

    /**
     * Bound from the inflated title bar in onViewCreated. Calling updateMineAvatar before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ivMine: ImageView

    /**
     * Inflated once and reused. Its text is set only at that first inflation.
     */
    private var emptyView: View? = null

    private val viewModel: QmpPoliticsMainViewModel by viewModels()

    /**
     * One instance is shared by the banner, channel and stats handlers. Each checks
     * headerLayoutCount < 1 before adding it, so it never appears twice.
     */
    private val headView: PriraLorPoliticsMainHeadView by lazy {
        PriraLorPoliticsMainHeadView(context)
    }

    /**
     * Uses the current channel's id as the parent id, so the request fetches this channel's
     * children, and allows a cached answer.
     */
    override fun requestChildChannelList() {
        val params = ChannelListParams()
        params.pid = channelBean.id
        params.isUseCache = true
        presenter.requestChannelListByCode(params)

    }

    override fun setBgColor() {
        rootView.findViewById<RelativeLayout>(R.id.base_root).setBackgroundResource(R.color.color_bg_f2_141415)
    }

    /**
     * pageNum and isRefresh come from the base class, so the same method serves both
     * pull-to-refresh and load-more.
     */
    override fun getData() {
        if (initFinished) {
            requestEventPage()
        } else {
            LoginHelper.getInstance().init(context)
        }
        presenter.requestNewsData(true, false, false, false, channelBean, pageNum)
    }

    private fun requestEventPage() {
        // Case stats feed the header, so they are fetched only for the first page and not on every
        // load-more.
        if (pageNum == 1) {
            observeCaseStat()
        }
        observeEventList()
    }


    private fun observeEventList() {
        // Each call registers a new observer on the LiveData for that page, tied to this
        // fragment's lifecycle. A refresh replaces the rows and a load-more appends them.
        viewModel.loadPublishList(pageNum).observe(this, Observer { result ->
            when (result) {
                is Resource2.Success -> {
                    hideEmptyLayout()
                    val response: HSBaseListResponse<PriraLorEventListData>? = result.data
                    val dataList: List<PriraLorEventListData> = response?.records ?: arrayListOf()
                    if (dataList.isEmpty()) {
                        handleEmptyList()
                    } else {
                        if (isRefresh) {
                            eventListAdapter.setList(dataList)
                        } else eventListAdapter.addData(dataList)
                    }
                    // Collects the ids of every row in the adapter, not only this page. For
                    // example, after two pages of 10 rows, 20 ids are sent for follow counts.
                    val peopleIdList = arrayListOf<String>()
                    eventListAdapter.data.forEach { peopleIdList.add(it.id) }
                    requestFollowStatus(peopleIdList)
                }
                is Resource2.Error -> {
                    // A failed load is handled the same way as an empty page.
                    handleEmptyList()
                }
                else -> {}
            }
        })
    }

    private fun observeCaseStat() {
        viewModel.loadSdkStat().observe(this, Observer { result ->
            when (result) {
                is Resource2.Success -> {
                    hideEmptyLayout()
                    if (eventListAdapter.headerLayoutCount < 1) {
                        eventListAdapter.addHeaderView(headView)
                    }
                    headView.setCaseStats(result.data)
                }
                else -> {}
            }
        })
    }

    /**
     * On a refresh, clears the rows and shows the empty view only when no rows other than headers
     * remain, so the header can stay visible. On a load-more, the empty result just signals that
     * there is no more data.
     */
    private fun handleEmptyList() {
        if (isRefresh) {
            eventListAdapter.setList(arrayListOf())
            val itemCount = eventListAdapter.itemCount
            if (itemCount - eventListAdapter.headerLayoutCount == 0) {
                showEmptyRecyclerNoData("")
            }
        } else noMoreData(true)
    }

    private fun isServerConfigured(): Boolean {
        val serverUrl = ""
        if (TextUtils.isEmpty(serverUrl)) {
            return true
        }
        if (TextUtils.equals("https://api.example/", serverUrl)) {
            return false
        }
        return !TextUtils.equals("", serverUrl)
    }

    /**
     * Skips the request when there are no ids. On success, follow counts are written into the
     * adapter by question id. Then the first caseIdList.size positions are re-bound with a
     * payload, so a payload-aware bind can update them without a full rebind.
     */
    private fun requestFollowStatus(caseIdList: List<String>) {
        if (caseIdList.isNotEmpty()) {
            viewModel.loadFollowNumList(caseIdList).observe(this, Observer {
                when (it) {
                    is Resource2.Success -> {
                        it.data?.forEach {
                            eventListAdapter.updateFollowCount(it.questionId, it.followQty)
                        }
                        eventListAdapter.notifyItemRangeChanged(0, caseIdList.size, 666)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Logged-in users see their avatar from headimg, with the circle drawable as placeholder and
     * error image. Everyone else sees the default mine icon.
     */
    fun updateMineAvatar() {
        if (UserManager.getInstance().isLoggedIn) {
            ImageLoader2.loadImageWithSize(
                    3
                    , context, ivMine
                    , UserManager.getInstance().userInfo.headimg
                    , R.drawable.ic_circle_replace,
                    R.drawable.ic_circle_replace
            )
        } else {
            ivMine.setImageResource(R.drawable.priralor_ic_mine)
        }
    }

    /**
     * A null bean is ignored. Otherwise its name, avatar, id and phone are pushed into UserSession
     * as a login.
     */
    private fun updateUserInfo(it: UserInfoBean?) {
        it?.let { bean ->
            UserSession.getInstance()
                    .login(
                            context,
                            bean.username,
                            bean.headimg,
                            bean.id,
                            bean.phone
                    )
        }
    }

    /**
     * Re-binds every data row with the same payload that requestFollowStatus uses, so follow
     * counts refresh after a change made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFollowStatus(event: EventFollowListChangeEvent) {
        eventListAdapter.notifyItemRangeChanged(0, eventListAdapter.data.size, 666)
    }

    /**
     * The colour is transparent, so the dividers act as gaps. Position 0 gets 0 px and every other
     * position gets 8 dp converted to pixels.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val layoutManager = ItemDivider.ItemDividerBuilder(context)
                .showLastDivider()
                .sizeProvider { position, view -> if (position == 0) 0 else DensityUtils.dpToPx(view.context, 8f).toInt() }
                .colorResId(R.color.transparent)
                .build()
        return layoutManager
    }

    /**
     * With headerWithEmptyEnable set, the header stays shown alongside the empty view.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*,*> {
        eventListAdapter = PriraLorEventListAdapter(context)
        eventListAdapter.headerWithEmptyEnable = true
        return eventListAdapter
    }

    /**
     * Banner results fill the header's carousel. A null result passes a null list on to the
     * header.
     */
    override fun handleBannerResult(result: NewsContentResult?) {
        hideEmptyLayout()
        if (eventListAdapter.headerLayoutCount < 1) {
            eventListAdapter.addHeaderView(headView)
        }
        headView.setCarouselList(result?.list)
    }

    /**
     * Child channel results fill the header's sub-column strip, attaching the header first if
     * needed.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        hideEmptyLayout()
        if (eventListAdapter.headerLayoutCount < 1) {
            eventListAdapter.addHeaderView(headView)
        }
        headView.setSubColumnList(result?.list)
    }

    /**
     * Left empty, so the list rows come only from observeEventList.
     */
    override fun handleNewsResult(result: NewsContentResult?) {
    }

    /**
     * Wires LoginHelper's logger and its login handler, which opens the login page. If the session
     * has no member id but local storage holds user info other than SqlTypes.nullType, the session
     * is rebuilt from that info. The completion LiveData then ends the refresh or load-more
     * animation.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val loginHelper = LoginHelper.getInstance()
        loginHelper.setServerConfigured(isServerConfigured())
        loginHelper.setLogger {
            Logger.log(it)
        }
        loginHelper.setLoginHandler {
            RouteNavigator.openLoginPage(activity)
        }
        val userId = UserSession.getInstance().memberId
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        if (TextUtils.isEmpty(userId) && userInfo != SqlTypes.nullType) {
            updateUserInfo(userInfo)
        }
        viewModel.completionLiveData.observe(this, Observer {
            finishRefreshLayout()
        })
    }

    /**
     * After a phone binding, re-applies the stored user info so the session picks up the new phone
     * number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        updateUserInfo(LocalDataManager(AppUtils.getAppContext()).userInfo)
    }

    /**
     * Loads the event page at once, instead of waiting for the next getData, and marks init done
     * so later getData calls load events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        initFinished = true
        requestEventPage()
    }

    /**
     * Opens the detail screen for the clicked event item.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: PriraLorEventListData = eventListAdapter.getItem(position)
        PriraLorDetailActivity.start(requireContext(), item)
    }


    /**
     * An empty userId is treated as logout: the session is cleared and the url is empty. Otherwise
     * the session is refreshed from stored info and its headimg is used. The mine icon serves as
     * both placeholder and error image, unlike the circle used in updateMineAvatar.
     * onLoginChangedFinish also receives this event type and redraws the avatar.
     */
    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        event?.let {
            val url = if (TextUtils.isEmpty(it.userId)) {
                UserSession.getInstance().logout(context)
                ""
            } else {
                val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
                updateUserInfo(userInfo)
                userInfo.headimg
            }
            ImageLoader2.loadImageWithSize(
                    3, context, rootView.findViewById(R.id.iv_mine), url
                    , R.drawable.priralor_ic_mine,
                    R.drawable.priralor_ic_mine
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedFinish(loginEvent: LoginSuccessEvent) {
        updateMineAvatar()
    }

    /**
     * Adds a floating report button at the bottom end, with a 30 dp bottom margin and an 8 dp end
     * margin. It routes to question submission through navigateWhenLoggedIn. The title bar is
     * inserted at index 0 with a height of 49 dp, and the refresh layout is re-anchored below
     * rlTitleBar so the two do not overlap.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val imageView = ImageView(rootView.context)
        imageView.setImageResource(R.drawable.priralor_ic_report)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = ConvertUtils.dp2px(30f)
        layoutParams.marginEnd = ConvertUtils.dp2px(8f)
        rootView.addView(imageView, layoutParams)
        imageView.setOnClickListener {
            RouteNavigator.navigateWhenLoggedIn("/priralor/activity/PriraLorQuestionSubmitActivity")
        }
        val titleBar = LayoutInflater.from(rootView.context).inflate(R.layout.priralor_layout_politics_main_title_bar, null)

        rootView.addView(titleBar, 0, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(49f)))
        val refreshLayout = refreshLayout as SmartRefreshLayout

        val params: RelativeLayout.LayoutParams = refreshLayout.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.BELOW, R.id.rlTitleBar)
        refreshLayout.layoutParams = params

        val tvBack = titleBar.findViewById<ImageView>(R.id.iv_back)
        val backPostCard: Postcard = RouteNavigator.buildPostcard("/main/NewsActivity")
        //宿主为新闻页时
        if (TextUtils.equals(backPostCard.destination.name, activity.javaClass.name)) {
            visible(tvBack)
        }
        tvBack.setOnClickListener { activity.finish() }

        val tvSearch = titleBar.findViewById<ImageView>(R.id.iv_search)
        tvSearch.setOnClickListener {
            // Opens search scoped to this channel's id and type, with is_home_news set to false.
            ARouter.getInstance()
                    .build("/main/searchActivity")
                    .withString("toolType", "news")
                    .withString("channelId", channelBean.id)
                    .withInt("type", channelBean.channelType)
                    .withBoolean("is_home_news", false)
                    .navigation()
        }
        ivMine = titleBar.findViewById(R.id.iv_mine)
        ivMine.setOnClickListener {
            RouteNavigator.openMePage(ivMine.context)
        }
        updateMineAvatar()
        // In night mode, the avatar and search icons are tinted white.
        if (NightModeManager.getInstance().isNightMode) {
            ivMine.setColorFilter(Color.WHITE)
            tvSearch.setColorFilter(Color.WHITE)
        }
    }


    /**
     * Clears the rows before setting the empty view. Tapping the empty view triggers onRefresh.
     * Because the view is inflated only once, later calls keep the first text they were given.
     */
    override fun showEmptyRecyclerNoData(text: String?) {
        eventListAdapter.setList(arrayListOf())
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.layout_empty_global_no_data, null, false).apply {
                findViewById<ImageView>(R.id.ivEmptyNoData).setImageResource(R.drawable.priralor_ic_page_empty)
                findViewById<TextView>(R.id.tvEmptyNoData).text = text
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                onClick {
                    onRefresh(refreshLayout)
                }
            }
        }
        eventListAdapter.setEmptyView(emptyView!!)
    }
}
