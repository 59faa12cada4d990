/*
 * Shows the 24-hour news channel with a HeaderLoadAdapter and card dividers. Every lazy resume
 * shows loading and triggers a full refresh, so the list is reloaded on each visit.
 */
package app.news

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import app.news.adapter.HeaderLoadAdapter
import app.ui.ListDividers

/**
 * 24小时
 */
@Route(path = "/news/fragment/TwentyFourHoursFragment")
class TwentyFourHoursFragment : NewsFragment() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return HeaderLoadAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividers.createCardDivider(context)
    }


    /**
     * Calls onRefresh directly, so the reload does not wait for a user gesture.
     */
    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }

    override fun getData() {
        // When getChannel returns null, no request is made and the list stays as it is.
        getChannel()?.apply {
            presenter.requestNewsData(true, false, false, this, pageNum)
        }
    }
}
