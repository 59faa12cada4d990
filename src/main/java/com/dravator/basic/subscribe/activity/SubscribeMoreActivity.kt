/*
 * Shows a list of media groups for a channel code beside a paged, pull-to-refresh list of
 * subscribable media for the selected group. initData binds the views, injects the routed
 * channelCode and asks the presenter for groups. handleGroupListByCode then picks the starting
 * group and requests page 1, and handleGroupMediaListByCode fills the media list page by page.
 * Follow and unfollow requests go through the same presenter, and their results come back in
 * handleAddSubscribe, handleDelSubscribe or handleError. The fields groups, selectedIndex and
 * pageNum are the state shared by group clicks, refresh, load-more and search.
 */
package com.dravator.basic.subscribe.activity

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import subscribe.SubscribeMoreAdapter
import subscribe.SubscribeTitleAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaGroupListLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeMorePresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper

import app.news.adapter.BaseItemAdapter

import com.dravator.basic.subscribe.R

import org.greenrobot.eventbus.ThreadMode

import app.ui.PageInfoUtils
import app.ui.RouteNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.session.UserManager

/**
 * This is the ARouter target for "/subscribe/subscribeMoreActivity". It acts as the view for
 * SubscribeMorePresenter and as the row click listener for mediaAdapter.
 */
@Route(path = "/subscribe/subscribeMoreActivity")
class SubscribeMoreActivity : BaseActivity<SubscribeMorePresenter>(), SubscribeMoreWrapper.View,
    BaseItemAdapter.ItemClickListener<Any> {

    /**
     * Set from the "channelCode" extra during initData. It is the code for the group-list request,
     * and also the media-list code when no group exists at the requested index.
     */
    @JvmField
    @Autowired(name = "channelCode")
    var channelCode: String? = null
    /**
     * Created in initData, and created again in requestSubscribeChange and requestGroupList if it
     * is null. exitPage and onDestroy destroy it and clear it.
     */
    var mPresenter: SubscribeMoreWrapper.Presenter? = null
    /**
     * Holds the groups from the last non-empty group response. It backs titleAdapter, and
     * selectedIndex indexes into it.
     */
    var groups = ArrayList<MediaGroupItemBean>()
    lateinit var titleAdapter: SubscribeTitleAdapter
    lateinit var mediaAdapter: SubscribeMoreAdapter
    /**
     * Index into groups of the group whose media are shown. It starts at 0 and stays unchanged
     * when no group id matches group_id.
     */
    var selectedIndex: Int = 0

    lateinit var backButton: View
    lateinit var searchLayout: View
    /**
     * Read from the "group_id" intent extra and used only to choose the starting group.
     */
    var groupId: String? = null
    lateinit var titleListView: ListView
    lateinit var mediaListView: LRecyclerView
    lateinit var emptyLayout: EmptyLayout
    lateinit var dividerView: View
    lateinit var emptyChildText: TextView


    /**
     * Receives floatView from initData. It must run before any other method touches the lateinit
     * views.
     */
    private fun initViews(view: View) {
        titleListView = view.findViewById<View>(R.id.lv_title) as ListView
        mediaListView = view.findViewById<View>(R.id.rv_list) as LRecyclerView
        emptyLayout = view.findViewById<View>(R.id.empty_view) as EmptyLayout
        dividerView = view.findViewById<View>(R.id.v_vertical_divider)

        emptyChildText = view.findViewById<View>(R.id.empty_view_child) as TextView

        backButton = view.findViewById(R.id.iv_back)
        searchLayout = view.findViewById(R.id.ll_search)

        backButton.setOnClickListener(this::onBackClick)
        searchLayout.setOnClickListener(this::onSearchClick)
    }


    /**
     * isSubscribe is the row's current state, so true sends a delete request and false sends an
     * add request. For example, a row with isSubscribe == 1 gets unfollowed.
     */
    private fun requestSubscribeChange(mid: String?, isSubscribe: Boolean) {
        if (mPresenter == null) {
            mPresenter = SubscribeMorePresenter(this, this)
        }
        val params = FollowMediaParams()
        params.mediaId = mid
        params.userId = UserManager.getInstance().userId
        if (isSubscribe) {
            mPresenter?.requestDelSubscribe(params)
        } else {
            mPresenter?.requestAddSubscribe(params)
        }
    }

    /**
     * The toast text follows isSubscribe. Every row in the adapter is then notified with the same
     * payload that MediaFollowHandle uses.
     */
    private fun onSubscribeChanged(mid: String?, isSubscribe: Boolean) {
        ToastUtils2.show(getString(if (isSubscribe) R.string.string_focus else R.string.cancle_focus))
        mediaAdapter.notifyItemRangeChanged(
            0,
            mediaAdapter.itemCount,
            11
        )
    }

    /**
     * Must run after initViews because it wires the lateinit list views. mediaAdapter is wrapped
     * in an LRecyclerViewAdapter instead of being set on the list directly.
     */
    private fun initListViews() {
        titleAdapter = SubscribeTitleAdapter(this)
        titleListView.adapter = titleAdapter

        titleListView.setOnItemClickListener(this::onGroupItemClick)

        mediaAdapter = SubscribeMoreAdapter(this, 1)
        mediaListView.layoutManager = LinearLayoutManager(context)
        mediaListView.adapter = com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(mediaAdapter!!)

        mediaListView.setRefreshProgressStyle(23)
        mediaListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        mediaListView.setLoadingMoreProgressStyle(23)
        mediaListView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )
        mediaListView.setOnLoadMoreListener(this::onLoadMore)
        mediaListView.setOnRefreshListener(this::onRefresh)
        mediaAdapter.setItemClickListener(this)
        mediaAdapter.setItemViewClickListener(this::onMediaChildClick)
        // initData also gives emptyLayout a layout-click listener, and both paths end in
        // requestGroupList.
        emptyLayout.setOnClickListener(this::onEmptyRetryClick)
    }

    private fun onBackClick(view: View) {
        exitPage()
    }

    private fun onSearchClick(view: View) {
        openSearch()
    }

    /**
     * Requests the page after pageNum. pageNum only advances when a non-empty page arrives, so a
     * failed load-more asks for the same page again.
     */
    private fun onLoadMore() {
        requestMediaList(pageNum + 1, selectedIndex)
    }

    /**
     * EventBus handler that runs on the main thread. Any MediaFollowEvent rebinds every media row
     * with the onSubscribeChanged payload, and nothing happens when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent?) {
        if (mediaAdapter.itemCount > 0)
            mediaAdapter.notifyItemRangeChanged(
                0,
                mediaAdapter.itemCount,
                11
            )
    }

    fun exitPage() {
        // The presenter is destroyed and cleared here, so the later null check in onDestroy skips
        // a second destroy for this exit path.
        mPresenter?.destroy()
        mPresenter = null
        finish()
    }


    /**
     * pagenum is sent as given, and the result's own pageNum decides what
     * handleGroupMediaListByCode does. The page size is 10 under variant X and 20 otherwise, the
     * same count handleError passes to refreshComplete.
     */
    fun requestMediaList(
        pagenum: Int,
        index: Int
    ) {
        val params = MediaItemListParams()
        params.pageNum = pagenum
        params.pageSize = if (SiteConfigHelper.isVariantX()) 10 else 20
        params.userId = UserManager.getInstance().userId

        // Fall back to the channel code when the index has no group
        if (index < groups.size) {
            params.code = groups[index].code
        } else {
            params.code = channelCode
        }
        mPresenter!!.requestGroupMediaList(params)
    }

    /**
     * Creates the presenter if needed, then requests the groups for channelCode. The answer
     * arrives in handleGroupListByCode, or in handleError on failure.
     */
    fun requestGroupList() {
        if (mPresenter == null) {
            mPresenter = SubscribeMorePresenter(this, this)
        }
        val params = GetGroupListByCodeParams()
        params.code = channelCode
        mPresenter?.requestGroupListByCode(params)
    }

    override fun getContentView(): Int {
        return R.layout.activity_subscribe_more
    }

    override fun handleAddSubscribe(data: CommonResponse?, params: FollowMediaParams) {
        onSubscribeChanged(params.mediaId, true)
    }

    override fun handleDelSubscribe(data: CommonResponse?, params: FollowMediaParams) {
        onSubscribeChanged(params.mediaId, false)
    }

    /**
     * str names the logic class of the failed request and is matched case-insensitively.
     * Group-list failures set an error type on emptyLayout. A media-list failure ends the refresh
     * and shows the network error only when the list is empty. Follow and unfollow failures toast
     * errorMsg, and any other name is ignored.
     */
    override fun handleError(b: Boolean, str: String?, i: Int, errorMsg: String?) {
        if (RequestMediaGroupListLogic::class.java.name.equals(str, ignoreCase = true)) {
            emptyLayout.setErrorType(1)
        } else if (RequestGroupMediaListByCodeLogic::class.java.name.equals(
                str,
                ignoreCase = true
            )
        ) {
            mediaListView.refreshComplete(if (SiteConfigHelper.isVariantX()) 10 else 20)
            if (mediaAdapter.list.size <= 0) {
                emptyChildText.visibility = View.VISIBLE
                emptyChildText.text = resources.getString(R.string.error_network)
            }
        } else if (RequestGroupListByCodeLogic::class.java.name.equals(
                str,
                ignoreCase = true
            )
        ) {
            emptyLayout.setErrorType(9)
        } else if (FollowMediaLogic::class.java.name.equals(str, ignoreCase = true)
        ) {
            ToastUtils2.show(errorMsg)
        } else if (DelFollowMediaLogic::class.java.name.equals(str, ignoreCase = true)
        ) {
            ToastUtils2.show(errorMsg)
        }
    }

    /**
     * Error type 4 is set first and is replaced by 9 for a null or empty list. Type 9 is also what
     * a failed group-list request sets.
     */
    override fun handleGroupListByCode(result: MediaGroupListResult) {
        emptyLayout.setErrorType(4)
        if (result.list == null || result.list.size <= 0) {
            emptyLayout.setErrorType(9)
            return
        }
        // Groups are replaced, not appended, so a second group-list load (retry or reload) does
        // not add the same groups again.
        groups.clear()
        groups.addAll(result.list)

        // Finds the group whose id equals group_id. For example, ids a, b, c with group_id b give
        // selectedIndex 1, while no match leaves selectedIndex as it was.
        for (b in groups) {
            if (TextUtils.equals(b.id, groupId)) {
                selectedIndex = groups.indexOf(b)
                break
            }
        }

        groups[selectedIndex].isSelect = true

        titleAdapter.setItems(groups)
        titleAdapter.notifyDataSetChanged()
        titleListView.smoothScrollToPosition(selectedIndex)

        // Paging restarts at page 1 of the chosen group only after the titles are shown.
        pageNum = 1
        requestMediaList(pageNum, selectedIndex)
        titleListView.visibility = View.VISIBLE
        dividerView.visibility = View.VISIBLE
    }

    /**
     * Has three outcomes. A non-empty page is shown, an empty later page ends paging, and an empty
     * or null first page empties the list.
     */
    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        if (result.list != null && !result.list.isEmpty()) {

            // This is the only place pageNum follows a response, which is why onLoadMore retries
            // after empty or failed loads.
            pageNum = result.pageNum
            // The flag passed to refreshList is true only for page 1.
            mediaAdapter.refreshList(result.pageNum == 1, result.list)
            // Load-more stays enabled while pages remain. For example, page 2 of 3 enables it and
            // page 3 of 3 disables it.
            mediaListView.setLoadMoreEnabled(result.pageNum < result.pages)
            mediaListView.refreshComplete(result.pageSize)

            if (mediaAdapter.itemCount <= 0) {
                emptyChildText.visibility = View.VISIBLE
                emptyChildText.text = resources.getString(R.string.error_nodata)

            } else {
                emptyChildText.visibility = View.GONE


            }
        } else if (result.pageNum > 1) {
            mediaListView.refreshComplete(result.pageSize)
            mediaListView.setNoMore(true)
        } else {
            emptyChildText.visibility = View.VISIBLE
            emptyChildText.text = resources.getString(R.string.error_nodata)
            // An empty or null first page clears every row and shows the no-data text.
            mediaAdapter.clearList()
            mediaListView.refreshComplete(result.pageSize)
            mediaListView.setNoMore(false)

        }
    }

    /**
     * The order matters here. Views are bound before use, injection fills channelCode before
     * requestGroupList reads it, and the presenter exists before the first request.
     */
    override fun initData() {
        initViews(floatView)
        ARouter.getInstance().inject(this)

        groupId = intent.getStringExtra("group_id")

        emptyLayout.setErrorType(2)

        emptyLayout.setOnLayoutClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reloadGroupList(this@SubscribeMoreActivity)
            }
        })

        mPresenter = SubscribeMorePresenter(context, this)
        initListViews()

        requestGroupList()
    }

    /**
     * A row click opens the detail page for that row's SubscribeBean.
     */
    override fun itemClick(position: Int, item: Any?, view: View?) {
        RouteNavigator.openSubscribeDetail(item as SubscribeBean?)
    }

    /**
     * Clears every group's flag before setting the clicked one, so exactly one title is marked. It
     * then restarts paging at page 1 for that group.
     */
    fun onGroupItemClick(
        parent: AdapterView<*>?,
        view: View?,
        index: Int,
        id: Long
    ) {
        selectedIndex = index

        for (i in 0 until groups.size) {
            groups[i].isSelect = false
        }
        groups[index].isSelect = true
        titleAdapter.notifyDataSetChanged()

        pageNum = 1
        requestMediaList(pageNum, index)
    }

    /**
     * Pull-to-refresh restarts at page 1 of the current group.
     */
    fun onRefresh() {
        pageNum = 1
        requestMediaList(pageNum, selectedIndex)
    }

    /**
     * Only the btn_subs child is handled. When the user is logged out, it opens the login page
     * instead of sending a request.
     */
    fun onMediaChildClick(
        adapter: BaseItemAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val base: SubscribeBean = mediaAdapter.getItemAt(pos) as SubscribeBean
        when (view.id) {
            R.id.btn_subs -> if (UserManager.getInstance().isLoggedIn) {
                requestSubscribeChange(base.id, base.isSubscribe == 1)
                // Reports the new state, which is true when the row was not yet subscribed,
                // meaning a follow.
                PageInfoUtils.reportEvent(base.isSubscribe != 1, 1, base.id)
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        }
    }

    fun onEmptyRetryClick(view: View) {
        requestGroupList()
    }


    /**
     * Passes the code of the first group marked selected to the search page, or "" when no group
     * is marked.
     */
    fun openSearch() {
        var currentCode = ""
        if (groups != null) {
            for (b in groups) {
                if (b.isSelect()) {
                    currentCode = b.code
                    break
                }
            }
        }

        ARouter.getInstance()
            .build("/subscribe/SubsSearchActivity")
            .withString("code", currentCode)
            .navigation()
    }


    /**
     * Unregisters from EventBus and destroys the presenter, unless exitPage already cleared it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mPresenter?.let {
            it.destroy()
            mPresenter = null
        }

    }

    /**
     * Replaces the presenter that every later request goes through.
     */
    override fun setPresenter(presenter: SubscribeMoreWrapper.Presenter) {
        mPresenter = presenter
    }

    companion object {
        /**
         * Called by the layout-click listener that initData sets on emptyLayout; it reloads the
         * groups of the given activity.
         */
        fun reloadGroupList(activity: SubscribeMoreActivity) {
            activity.requestGroupList()
        }

    }

}
