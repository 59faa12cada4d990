/*
 * A routed news list fragment that shows its list with the atlas adapter and card dividers, loads
 * through the presenter once a channel is set, and after each list result starts the child channel
 * request and updates the paging and empty states.
 */
package app.news

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.news.NewsContentResult

import app.news.adapter.NewsAtlasAdapter
import app.ui.ListDividers

@Route(path = "/news/fragment/HuTuNewsFragment")
class HuTuNewsFragment : NewsFragment() {
    override fun getData() {
        channel?.let {
            presenter.requestNewsData(true, false, false, it, pageNum)
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsAtlasAdapter(context)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividers.createCardDivider(context)
    }

    override fun handleNewsListResult(result: NewsContentResult) {
        requestChildChannelList()
        noMoreData(result.noMoreData())
        handleNewsList(result.list)
        updateEmptyView()
    }

    /**
     * Shows the loading view, then starts a refresh on the refresh layout.
     */
    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }
}
