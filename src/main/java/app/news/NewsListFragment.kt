/*
 * Shows a ranked hot-news list as one page, with pull-to-refresh and load-more both turned off.
 * getData picks the loading path from a feature flag: its own NewsListPresenter request, or the
 * base presenter's requestNewsData. Results go to the base handleNewsList. A null result or an
 * error shows the empty state instead.
 */
package app.news

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.news.adapter2.HotNewsRankAdapter

class NewsListFragment : NewsFragment() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return HotNewsRankAdapter()
    }

    /**
     * showLastDivider adds a divider under the final item as well.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
                .color(R.color.theme_big_bg_color)
                .size(R.dimen.size_1)
                .showLastDivider()
                .build()
    }

    override fun initWidget(savedState: Bundle?) {
        super.initWidget(savedState)
        // With both gestures off, the list is never refreshed or extended by the user.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 禁止掉默认的没有更多
     */
    override fun noMoreData(isNoMore: Boolean) {}

    /**
     * When the flag is set, the page is loaded through loadNewsList; otherwise the base presenter
     * is called with three false flags, and nothing happens if that presenter is null.
     */
    override fun getData() {
        if (AppFeatureConfig.isFlashHotRankUsePublishTimeSort()) {
            loadNewsList()
        } else {
            presenter?.run {
                requestNewsData(false, false, false, channelBean, pageNum)
            }
        }
    }

    private fun loadNewsList() {
        // Built fresh on each call from the current channel id and the base paging fields.
        val params = NewsContentListParams()
        params.channelId = channelBean.id
        params.pageNum = pageNum
        params.pageSize = pageSize
        // A new presenter and a new anonymous view are created on every call.
        NewsListPresenter(context, object : NewsListWrapper.View {
            override fun handleNewsListResponse(result: NewsContentResult?) {
                // A null result shows the empty state; handleError does the same, and errMsg is
                // not shown.
                result?.also { res ->
                    handleNewsList(res.list)
                } ?: showNoContent()

            }

            override fun setPresenter(presenter: NewsListWrapper.Presenter?) {}

            override fun handleError(isRefresh: Boolean, errMsg: String?, errCode: Int, errData: String?) {
                showNoContent()
            }
        }).requestNewsList(params)
    }
}
