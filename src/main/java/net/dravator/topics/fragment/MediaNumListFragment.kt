/*
 * Shows a paged list of media subscriptions from AttentionViewModel in a SubscribeMediaAdapter,
 * inside the refresh layout of the base recycler fragment. The first load, pull-to-refresh and
 * load-more all call loadData with the base's pageNum. Every Result2 they emit goes through
 * handleResult, which switches between the loading, empty, error and content states and stops the
 * refresh animation on Finished. Tapping a row opens the media detail screen for a result and
 * remembers the row's position, so a returned result code of 1 removes that row.
 */
package net.dravator.topics.fragment

import app.topic.adapter.SubscribeMediaAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.ui.RouteNavigator
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MediaNumListFragment :
    BaseRecyclerFragment<ScFragmentFollowRecyclerViewBinding>() {
    private val viewModel: AttentionViewModel by viewModels()
    /**
     * Holds the position of the last tapped row; onActivityResult reads it later, so it must still
     * point at that row when the detail screen returns.
     */
    private var selectedPosition = 0

    companion object {
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        emptyLoad.showLoading()
        loadData()
        // Results from completionLiveData go through the same handler as the results of each page
        // request.
        viewModel.completionLiveData.observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(result: Result2<SubscribeRecommendListResult>) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // Tells the base whether to stop offering load-more; a null payload counts as more
                // data being available.
                noMoreData(result.data?.isNoMoreData == true)
                val data = result.data?.list
                if (data.isNullOrEmpty()) {
                    // An empty page on refresh clears the list and shows the empty placeholder,
                    // while an empty load-more page leaves the current rows as they are.
                    if (isRefresh) {
                        (adapter as SubscribeMediaAdapter).setList(ArrayList())
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmptyWithImageAndText(R.drawable.sc_ic_empty, "暂无内容~")
                        }
                    }
                } else {
                    if (isRefresh) {
                        adapter.setList(data)
                    } else {
                        (adapter as SubscribeMediaAdapter).addData(data)
                    }
                }
            }
            is Result2.Error -> {
                // The request has toasted the message; the full-screen error replaces only an
                // empty list.
                if (adapter.itemCount == 0) {
                    emptyLoad.showErrorWithImageAndText(R.drawable.sc_ic_empty, result.message)
                }
            }
            is Result2.Loading2 -> {}
            is Result2.Finished -> {
                finishRefreshLayout()
            }
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen12).showLastDivider().build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return SubscribeMediaAdapter()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    private fun loadData() {
        // Each call adds a new observer, owned by the fragment's lifecycle, to the LiveData
        // returned for this page.
        viewModel.getMediaListByUserId(pageNum).observe(this) {
            handleResult(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        selectedPosition = position
        // The item's id goes to the detail screen under the key mediaId.
        val bean = adapter.getItem(position) as SubscribeBean
        val bundle = Bundle()
        bundle.putString("mediaId", bean.id)
        // Request code 0 is sent, but onActivityResult checks only the result code.
        RouteNavigator.startFragmentForResult(
            this,
            RouteNavigator.getMediaDetailPath(),
            bundle,
            0
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen reports result code 1 when the item should leave this list
        if (resultCode == 1) {
            adapter.removeAt(selectedPosition)
        }
    }
}
