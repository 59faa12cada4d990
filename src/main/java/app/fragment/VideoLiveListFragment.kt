/*
 * Shows a paged list of live items for one column, reachable through an ARouter path. The column
 * id comes from the bundle entry "columnId". loadChannelList creates the presenter on first use,
 * then requests the page given by the base class's pageNum and pageSize. The same call serves the
 * first load, refresh and load-more. Results arrive in handleChannelListById, which replaces the
 * list on refresh and appends to it otherwise. Tapping a row opens that live item.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.adapter2.VideoLiveListAdapter
import app.ui.RouteNavigator
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/main/VideoLiveListFragment")
class VideoLiveListFragment : BaseNewsListFragment(),
    LiveFullscreenChannelWrapper.View {

    /**
     * Stays empty when the bundle is null or has no "columnId", and is then sent as an empty
     * string.
     */
    var columnId: String = ""

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {

    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let { columnId = bundle.getString("columnId") ?: "" }
    }


    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Dividers take their size, side margin and drawable from resources rather than fixed
        // pixel values.
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .marginResId(R.dimen.dimen12)
            .drawableResId(R.drawable.shape_divider)
            .build()
    }

    override fun handleChannelListById(result: NewsLiveContentResult?) {
        finishRefreshLayout()
        // A null result or null list leaves the adapter unchanged, after the refresh/load
        // indicator has been finished.
        result?.list?.let { list ->
            hideEmptyLayout()
            finishRefreshLayout()
            if (list.isNullOrEmpty()) {
                // An empty page on refresh clears the list and shows the no-content state. An
                // empty page during load-more only stops.
                if (isRefresh) {
                    adapter.setList(null)
                    if (adapter.itemCount == 0) {
                        showNoContent()
                    }
                }
                return
            }
            if (isRefresh) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
    }

    override fun handleError(error: Boolean, message: String?, code: Int, tag: String?) {

    }


    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return VideoLiveListAdapter()
    }

    /**
     * Created on the first load and reused by every later refresh and load-more.
     */
    private var presenter: LiveFullscreenChannelWrapper.Presenter? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        loadChannelList()
    }


    private fun loadChannelList() {
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this)
            // start runs only once, when the presenter is first created.
            presenter!!.start()
        }
        val params = ChannelLiveListparams()
        params.columnId = columnId
        // The base handlers run before this request is built, so it reads pageNum as the base
        // class leaves it.
        params.pageNum = pageNum
        params.pageSize = pageSize
        presenter!!.requestColumnLiveList(params)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadChannelList()
    }


    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadChannelList()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Casts each row to LiveNewBean, the item type this handler expects from the adapter.
        val liveNewBean = adapter.getItem(position) as LiveNewBean
        RouteNavigator.openLiveNewsInfo(context, liveNewBean)
    }
}
