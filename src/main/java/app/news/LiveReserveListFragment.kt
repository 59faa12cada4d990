/*
 * Shows a list of live broadcasts where each row can be reserved or un-reserved. When the base
 * class delivers a page in handleNewsResult, the page goes to the presenter's
 * requestLiveListByState. The presenter answers through LiveListView.handleLiveResult, which shows
 * the page and records liveItemPosition. A row click sends doAdvance with action 1 or 2, and the
 * reply reaches showReserveResult, which updates the local reservation store and redraws the row.
 */
package app.news

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.LiveStateEvent
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.presenter.main.STNewsListFragmentPresenter
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper
import com.dravator.basic.news.R
import app.news.adapter.LiveNewsAdapter
import app.ui.RouteNavigator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * 直播预约列表
 */
@Route(path = "/news/fragment/STNewsListFragment")
open class LiveReserveListFragment : NewsFragment() {
    /**
     * Created lazily by getPresenter, then destroyed and cleared in onDestroy. The click handler
     * uses this field directly, so clicks reach the presenter only after handleNewsResult has
     * created it.
     */
    private var presenter: STNewsListFragmentWrapper.Presenter? = null
    /**
     * Data index of the live row, taken from positionType; the adapter's header count is added
     * before notifying, so with index 3 and one header, adapter row 4 is redrawn.
     */
    private var liveItemPosition: Int = 0
    /**
     * Local record of reserved live ids; null until initData runs, and calls through it are
     * skipped while null.
     */
    private var reserveManager: LocalDataManager? = null
    /**
     * Holds the id from the latest click. showReserveResult saves or removes the id of the live
     * at the returned pos.
     */
    private var selectedLiveId: String? = ""

    /**
     * Errors from the base list flow are ignored here.
     */
    override fun handleError(isRefresh: Boolean, errMsg: String?, errCode: Int, errData: String?) {}

    override fun initData(savedState: Bundle?) {
        super.initData(savedState)
        reserveManager = LocalDataManager(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.run {
            destroy()
            presenter = null
        }
    }

    private fun getPresenter(): STNewsListFragmentWrapper.Presenter {
        if (presenter == null) {
            // LiveListView is passed in so the presenter's results come back into this fragment's
            // private methods.
            presenter = STNewsListFragmentPresenter(context, LiveListView(), this)
        }
        return presenter!!
    }

    /**
     * Any event with a non-null mainId redraws the row at liveItemPosition; the id itself is not
     * compared with the row's live.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStateChangedEvent(event: LiveStateEvent?) {
        event?.mainId?.apply {
            // 666 为局部刷新的 payload
            adapter.notifyItemChanged(liveItemPosition + adapter.headerLayoutCount, 666)
        }
    }

    /**
     * The page is not shown directly: it first goes through the presenter, and it is displayed
     * only when the presenter calls handleLiveResult.
     */
    override fun handleNewsResult(result: NewsContentResult?) {
        getPresenter().requestLiveListByState(result)
    }

    private fun bindLiveResult(result: NewsContentResult?) {
        // super shows the page with the base list logic; this method only adds the reserve click
        // handling on top.
        super.handleNewsResult(result)
        // Installed again on every result, replacing the earlier listener on the same adapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (RouteNavigator.checkNotLoggedIn()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.group_iv_operate_first -> {
                    // Only the first entry of the card's content list is used as the live for this
                    // row.
                    val bean = adapter.getItem(position) as NewsItemBean
                    bean.styleCardBean?.let {
                        it.contentList?.also { beans ->
                            val item = beans[0]
                            item?.newLiveBean?.also { liveBean ->
                                selectedLiveId = liveBean.id
                                // 已预约则取消(2)，否则预约(1)
                                if (reserveManager?.isAppointed(selectedLiveId) == true) {
                                    presenter?.doAdvance(selectedLiveId, position, 2)
                                } else {
                                    presenter?.doAdvance(selectedLiveId, position, 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * pos is the data index returned by the presenter; action 1 saves the reservation, and any
     * other value removes it.
     */
    private fun showReserveResult(pos: Int, action: Int) {
        adapter.notifyItemChanged(pos + adapter.headerLayoutCount, 666)
        // The id is read again from the item at pos, not from selectedLiveId; if any link in the
        // chain is missing, null is passed to the store.
        val liveId = (adapter.getItem(pos) as? NewsItemBean)?.styleCardBean?.contentList?.getOrNull(0)?.newLiveBean?.id
        if (action == 1) {
            reserveManager?.saveAppointment(liveId)
            ToastUtils.showShort("预约成功")
        } else {
            reserveManager?.apply { removeAppointment(liveId) }
            ToastUtils.showShort("已取消预约")
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return LiveNewsAdapter(context)
    }

    private inner class LiveListView : STNewsListFragmentWrapper.View {
        override fun handleError(isRefresh: Boolean, errMsg: String?, errCode: Int, errData: String?) {}

        override fun handleLiveResult(result: NewsContentResult?, positionType: Int) {
            bindLiveResult(result)
            liveItemPosition = positionType
        }

        override fun handleDoAdvance(pos: Int, action: Int) {
            showReserveResult(pos, action)
        }

        override fun setPresenter(presenter: STNewsListFragmentWrapper.Presenter?) {}
    }
}
