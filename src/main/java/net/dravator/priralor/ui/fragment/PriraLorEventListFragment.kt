/*
 * Serves as the abstract base for a paged list of event items, where subclasses supply requestData
 * and pull-to-refresh, load-more and the license event all call it. Each result passed to
 * handleListResult updates the adapter, shows the empty view or reports an error, and then
 * requests follow counts for every listed item. The first request is held back until licenseReady
 * is set by PriraLorLicenseEvent. EventBus subscribers keep UserSession in step with locally
 * stored user info, and completionLiveData ends the refresh animation.
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import event.list.PriraLorEventListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorFragmentEventListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import db.SqlTypes
import org.greenrobot.eventbus.Subscribe
import app.member.LoginHelper
import app.member.UserSession
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.viewmodel.PriraLorMyPoliticsViewModel
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class PriraLorEventListFragment : BaseRecyclerFragment<PriralorFragmentEventListBinding>() {

    /**
     * Created lazily and scoped to this fragment by viewModels(); it provides completionLiveData
     * and fetchFollowNumList.
     */
    val viewModel: PriraLorMyPoliticsViewModel by viewModels()

    @JvmField
    var dataLoaded = false

    @JvmField
    var licenseReady = false

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context).setSize(R.dimen.size_8).setColor(R.color.transparent).setDrawLast()
            .build()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Data is requested only once the license is ready. Otherwise LoginHelper is initialised,
        // and the first request waits for PriraLorLicenseEvent in onInitFinish.
        if (licenseReady) {
            requestData()
        } else {
            LoginHelper.getInstance().init(context)
        }

        val token = UserSession.getInstance().memberId
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        // Restores the session from stored user info when the session has no member id, unless the
        // stored value equals SqlTypes.nullType.
        if (TextUtils.isEmpty(token) && userInfo != SqlTypes.nullType) {
            syncUserInfo(userInfo)
        }

        // The fragment is the lifecycle owner, and every emission ends the refresh or load-more
        // animation whatever the outcome.
        viewModel.completionLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    abstract fun requestData()

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    /**
     * On refresh a page replaces the list, and on load-more it is appended. An empty page clears
     * the list on refresh, but on load-more it only calls noMoreData(true) and keeps the existing
     * items.
     */
    fun handleListResult(it: Resource2<out HSBaseListResponse<PriraLorEventListData>>) {
        if (it is Resource2.Success) {
            emptyLoad.showSuccess()
            adapter.removeEmptyView()
            // Null data or null records are treated the same as an empty page.
            var newList: MutableList<PriraLorEventListData> = it.data?.records ?: mutableListOf()
            if (newList.isEmpty()) {
                if (isRefresh) {
                    (adapter as PriraLorEventListAdapter).setList(mutableListOf())
                    if (adapter.itemCount == 0) {
                        showEmptyRecyclerNoData("暂无数据")
                    }
                } else {
                    noMoreData(true)
                }
            } else {
                if (isRefresh) {
                    adapter.setList(newList)
                } else {
                    (adapter as PriraLorEventListAdapter).addData(newList)
                }
            }

            // Ids are taken from every item in the adapter, not just the new page, so appending 10
            // items to 20 sends 30 ids.
            fetchEventStatus((adapter as PriraLorEventListAdapter).data.map { it.id })
        } else if (it is Resource2.Error) {
            // The error text replaces the list only when nothing is shown; otherwise the existing
            // items stay and a toast is shown.
            if (adapter.itemCount == 0) {
                showEmptyRecyclerNoData(it.message)
            } else {
                it.showToast()
            }
        }
    }

    /**
     * Does nothing for null; otherwise it logs the session in with the stored name, avatar, id and
     * phone.
     */
    private fun syncUserInfo(userInfo: UserInfoBean?) {
        if (userInfo != null) {
            val name = userInfo.username
            val headUrl = userInfo.headimg
            val userId = userInfo.id
            val telNo = userInfo.phone
            UserSession.getInstance().login(context, name, headUrl, userId, telNo)
        }
    }

    private fun fetchEventStatus(ids: List<String>) {
        if (ids.isNotEmpty()) {
            // Each call adds a new observer to the LiveData that fetchFollowNumList returns. On
            // success each returned questionId gets its followQty, and then rows 0 to ids.size - 1
            // are rebound.
            viewModel.fetchFollowNumList(ids).observe(this@PriraLorEventListFragment) {
                if (it is Resource2.Success) {
                    it.data?.forEach {
                        (adapter as PriraLorEventListAdapter).updateFollowCount(it.questionId, it.followQty)
                    }
                    // 666 is the payload for a partial item update
                    adapter.notifyItemRangeChanged(0, ids.size, 666)
                }
            }
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return PriraLorEventListAdapter(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
        syncUserInfo(userInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        licenseReady = true
        requestData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast relies on the adapter holding only PriraLorEventListData items.
        val item = adapter.getItem(position) as PriraLorEventListData
        PriraLorDetailActivity.start(requireContext(), item)
    }

    /**
     * Load-more and refresh both go through requestData, and handleListResult uses isRefresh to
     * choose between appending and replacing.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        event?.let {
            if (TextUtils.isEmpty(it.userId)) {
                // 未登录
                UserSession.getInstance().logout(context)
            } else {
                // 已登录
                val userInfo = LocalDataManager(AppUtils.getAppContext()).userInfo
                syncUserInfo(userInfo)
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestData()
    }

    override fun showEmptyRecyclerNoData(text: String?) {
        (adapter as PriraLorEventListAdapter).setList(mutableListOf())
        // The empty view is inflated once and reused. Its text is updated on every call.
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.layout_empty_global_no_data, null, false).apply {
                findViewById<ImageView>(R.id.ivEmptyNoData).setImageResource(R.drawable.priralor_ic_page_empty)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setOnClickListener {
                    // Tapping the empty view follows the same path as pull-to-refresh and calls
                    // requestData again.
                    onRefresh(refreshLayout)
                }
            }
        }
        emptyView!!.findViewById<TextView>(R.id.tvEmptyNoData).text = text
        adapter.setEmptyView(emptyView!!)
    }
}
