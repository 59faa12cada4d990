/*
 * Shows a paged list of question events under a single header view on a news-style page, and loads
 * the list only after a PriraLorLicenseEvent has set mInitFinished. getData starts both the
 * event-list request through the view model and a banner request through the presenter. The banner
 * and channel callbacks attach the lazily built header, and the channel result fills it. Each page
 * of events replaces or extends the adapter, depending on isRefresh, and then follow counts for
 * every listed id are fetched and written into the rows. Login, phone-binding and follow-change
 * events keep the session, avatar and rows up to date.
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
import androidx.recyclerview.widget.RecyclerView
import app.news.NewsFragment
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.priralor.EventFollowListChangeEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.politics.gy.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import event.list.EventListAdapter
import logging.Logger
import app.member.LoginHelper
import app.member.UserSession
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.ui.widgets.PriraLorAnswerPoliticsHeadView
import net.dravator.priralor.viewmodel.QmpPoliticsMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import db.SqlTypes

@Route(path = "/priralor/fragment/PriraLorAnswerPoliticsFragment")
class PriraLorAnswerPoliticsFragment : NewsFragment() {

    /**
     * 初始化
     */
    private var mInitFinished: Boolean = false
    /**
     * Assigned only in getRecyclerAdapter, so every result handler and event subscriber relies on
     * that having run first.
     */
    private lateinit var mEventListAdapter: EventListAdapter
    /**
     * Inflated on first use by showEmptyRecyclerNoData and reused after that.
     */
    private var mEmptyView: View? = null

    private val mViewModel: QmpPoliticsMainViewModel by viewModels()
    /**
     * Built on first access, so getHeadView always returns the same instance, and the
     * headerLayoutCount checks can keep it from being added twice.
     */
    private val mHeadView by lazy { createHeadView() }

    private fun logString(string: String) {
        Logger.log(string)
    }

    private fun startLoginActivity() {
        RouteNavigator.openLoginPage(activity)
    }

    /**
     * Ends the refresh or load-more indicator for any completion, success or not; it is observed
     * from initData.
     */
    private fun onCompletionState(state: Resource2.Completed) {
        finishRefreshLayout()
    }

    private fun createHeadView(): PriraLorAnswerPoliticsHeadView {
        return PriraLorAnswerPoliticsHeadView(context)
    }

    /**
     * Writes each returned follow count into the adapter by question id, then rebinds the rows
     * with a payload so only the changed parts are redrawn; a null data list skips the updates but
     * still rebinds.
     */
    private fun onFollowStatusLoaded(questionIds: List<String?>, resource: Resource2<*>) {
        if (resource is Resource2.Success<*>) {
            val records = resource.data as List<PriraLorEventStatusData>?
            records?.let {
                for (item in it) {
                    mEventListAdapter.updateFollowQty(item.getQuestionId(), item.getFollowQty())
                }
            }
            mEventListAdapter.notifyItemRangeChanged(0, questionIds.size, 666)
        }
    }

    /**
     * Success with records sets the list when refreshing and appends when paging. Success with no
     * records goes to handleEmptyState. In both success cases, follow counts are then requested
     * for every item now in the adapter, not only the new page. An error hides the reply area and
     * is treated as empty.
     */
    private fun onEventListResult(resource: Resource2<*>) {
        if (resource is Resource2.Success<*>) {
            hideEmptyLayout()
            val response = resource.data as HSBaseListResponse<PriraLorEventListData?>?
            val records = response?.records ?: arrayListOf()
            if (records.isEmpty()) {
                handleEmptyState()
            } else {
                if (isRefresh) {
                    mEventListAdapter.setList(records)
                } else {
                    mEventListAdapter.addData(records)
                }
            }
            // After an empty refresh the adapter is empty, so ids is empty and loadFollowStatus
            // does nothing.
            val ids = mEventListAdapter.data.map { it.id }
            loadFollowStatus(ids)
            getHeadView().setReplyVisibility(true)
        } else if (resource is Resource2.Error) {
            getHeadView().setReplyVisibility(false)
            handleEmptyState()
        }
    }

    /**
     * On refresh, clears the rows and shows the empty view only when no non-header items remain.
     * On load-more, an empty page just marks the end of the data.
     */
    private fun handleEmptyState() {
        if (isRefresh) {
            mEventListAdapter.setList(arrayListOf())
            // Header views count toward itemCount, so they are subtracted. For example, 1 header
            // with 0 rows gives 1 - 1 = 0, and the empty view is shown.
            val itemCount = mEventListAdapter.itemCount - mEventListAdapter.headerLayoutCount
            if (itemCount == 0) {
                showEmptyRecyclerNoData("")
            }
        } else {
            noMoreData(true)
        }
    }

    fun loadEvents() {
        observeEvents()
    }

    /**
     * Each call asks the view model for the current pageNum and attaches a new observer tied to
     * this fragment.
     */
    fun observeEvents() {
        mViewModel.loadPublishList(pageNum)
            .observe(this) { onEventListResult(it) }
    }

    fun getHeadView(): PriraLorAnswerPoliticsHeadView {
        return mHeadView
    }

    fun getMainViewModel(): QmpPoliticsMainViewModel {
        return mViewModel
    }

    fun shouldShowLogin(): Boolean {
        if (TextUtils.isEmpty("")) {
            return true
        }
        if (TextUtils.equals("https://www.portal.example/", "")) {
            return false
        }
        return !TextUtils.equals("", "")
    }

    /**
     * An empty id list sends no request.
     */
    fun loadFollowStatus(questionIds: List<String>) {
        if (questionIds.isNotEmpty()) {
            mViewModel.loadFollowNumList(questionIds)
                .observe(this) { onFollowStatusLoaded(questionIds, it) }
        }
    }

    /**
     * A null user is ignored; otherwise the session is logged in again with the stored name,
     * avatar, id and phone.
     */
    fun updateUserInfo(userInfo: UserInfoBean?) {
        userInfo?.let {
            UserSession.getInstance().login(context, it.username, it.headimg, it.id, it.phone)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFollowStatus(event: EventFollowListChangeEvent) {
        // Rebinds every row with the payload when follow lists change elsewhere.
        mEventListAdapter.notifyItemRangeChanged(0, mEventListAdapter.data.size, 666)
    }

    /**
     * Events load here only once initialization has finished; before that, LoginHelper is
     * initialized and the list waits for onInitFinish. The banner request is sent in both cases.
     */
    override fun getData() {
        if (mInitFinished) {
            loadEvents()
        } else {
            LoginHelper.getInstance().init(context)
        }
        presenter.requestNewsData(true, false, false, false, channelBean, pageNum)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .applyDefaults()
            .sizeResId(R.dimen.size_8)
            .colorResId(R.color.transparent)
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // Stores the adapter in mEventListAdapter. headerWithEmptyEnable keeps the header visible
        // while the empty view is shown.
        return EventListAdapter(context, true).also {
            it.headerWithEmptyEnable = true
            mEventListAdapter = it
        }
    }

    override fun handleBannerResult(result: NewsContentResult?) {
        hideEmptyLayout()
        // Both this handler and handleChannelListByCode may arrive first, so each adds the header
        // only when none exists yet.
        if (mEventListAdapter.headerLayoutCount < 1) {
            mEventListAdapter.addHeaderView(getHeadView())
        }
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {
        hideEmptyLayout()
        if (mEventListAdapter.headerLayoutCount < 1) {
            mEventListAdapter.addHeaderView(getHeadView())
        }
        // A null result or list leaves the header's channels unchanged.
        result?.list?.let { getHeadView().setChannelList(it) }
    }

    override fun handleNewsResult(result: NewsContentResult?) {
        // Nothing to show for this result on this page
    }

    /**
     * Sets up LoginHelper before any login is needed: configured state, logging and the route to
     * the login page.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val manager = LoginHelper.getInstance()
        manager.setServerConfigured(shouldShowLogin())
        manager.setLogger { logString(it) }
        manager.setLoginHandler { startLoginActivity() }

        val userId = UserSession.getInstance().getMemberId()
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        // Restores the session from stored user info only when the session has no member id and
        // the stored value is not SqlTypes.nullType.
        if (TextUtils.isEmpty(userId) && userInfo != SqlTypes.nullType) {
            updateUserInfo(userInfo)
        }
        // Observed once here, so every request's completion ends the refresh indicator.
        mViewModel.completionLiveData.observe(this) { onCompletionState(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        // Rereads stored user info after phone binding so the session picks up the new phone.
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        updateUserInfo(userInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        // Set before loading so that later getData calls load events directly.
        mInitFinished = true
        loadEvents()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val eventItem = mEventListAdapter.getItem(position) as PriraLorEventListData
        PriraLorDetailActivity.start(requireContext(), eventItem)
    }

    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        if (event != null) {
            // An empty userId means logout: the session is cleared and an empty icon path is used,
            // so the default mine drawable is shown. Otherwise the session is rebuilt from stored
            // info and its avatar is used.
            val headIcon = if (TextUtils.isEmpty(event.userId)) {
                UserSession.getInstance().logout(context)
                ""
            } else {
                val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
                userInfo.headimg.also { updateUserInfo(userInfo) }
            }
            val target: ImageView = rootView.findViewById(R.id.iv_mine)
            ImageLoader2.loadImageWithSize(
                3, context, target, headIcon,
                R.drawable.priralor_ic_mine,
                R.drawable.priralor_ic_mine
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if the refresh layout is not a SmartRefreshLayout or its parent is not
        // a RelativeLayout.
        val layout = refreshLayout as SmartRefreshLayout
        val layoutParams = layout.layoutParams as RelativeLayout.LayoutParams
        // Places the list below the title bar instead of under it.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.rlTitleBar)
        layout.layoutParams = layoutParams
    }

    override fun requestChildChannelList() {
        val channelParams = ChannelListParams()
        // Requests the child channels of the current channel, allowing cached results.
        channelParams.setPid(channelBean.id)
        channelParams.setUseCache(true)
        channelParams.setCode("")
        presenter.requestChannelListByCode(channelParams)
    }

    override fun setBgColor() {
        rootView.findViewById<RelativeLayout>(R.id.base_root)
            .setBackgroundResource(R.color.color_bg_f2_141415)
    }

    override fun showEmptyRecyclerNoData(msg: String?) {
        // Clears the rows first so the adapter can show its empty view.
        mEventListAdapter.setList(arrayListOf())
        if (mEmptyView == null) {
            // The message is applied only when the view is first inflated; later calls reuse it
            // with its original text.
            mEmptyView =
                layoutInflater.inflate(R.layout.layout_empty_global_no_data, null, false).also {
                    it.findViewById<ImageView>(R.id.ivEmptyNoData)
                        .setImageResource(R.drawable.priralor_ic_page_empty)
                    it.findViewById<TextView>(R.id.tvEmptyNoData).text = msg
                    // Inflated without a parent, so layout params are set by hand to span the
                    // width.
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Tapping the empty view starts a refresh.
                    it.onClick {
                        onRefresh(refreshLayout)
                    }
                }
        }
        mEmptyView?.let { mEventListAdapter.setEmptyView(it) }
    }
}
