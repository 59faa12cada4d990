/*
 * Shows a paged, pull-to-refresh list of topics loaded through AttentionViewModel, using the base
 * fragment's adapter, empty/loading view and refresh layout. The first load, refresh and load-more
 * all go through observePage, and both its results and completionLiveData flow into
 * renderListState. That method replaces the rows on refresh, appends them otherwise, and ends the
 * refresh animation on Finished. Tapping a row opens a detail screen and drops that row if the
 * screen returns result code 100.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import net.dravator.topics.activity.TopicDetailActivity
import app.topic.adapter.ConvoTopicAdapter as TopicOfConvAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TopicOfConvListFragment : BaseRecyclerFragment<ScFragmentFollowRecyclerViewBinding>() {

    private val viewModel: AttentionViewModel by viewModels()

    override fun getDividerItemDecoration() = ItemDivider.ItemDividerBuilder(context)
        .sizeResId(R.dimen.dimen0_5)
        .colorResId(R.color.theme_small_bg_color)
        .marginResId(R.dimen.dimen12)
        .showLastDivider()
        .build()

    override fun getRecyclerAdapter() = TopicOfConvAdapter()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The loading view stays up until renderListState receives a Success or an Error.
        emptyLoad.showLoading()
        observePage()
        viewModel.run {
            completionLiveData.observe(this@TopicOfConvListFragment) {
                renderListState(it)
            }
        }
    }

    private fun observePage() {
        // Reads pageNum at call time and adds a new observer, owned by this fragment, to each
        // LiveData returned.
        viewModel.getMyAttentionTopic(pageNum).observe(this) {
            renderListState(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val any = adapter.getItemOrNull(position)
        // Treats every item as TopicData, since the id is the only value the detail screen gets.
        val topicId = (any as TopicData).id
        launchFragmentActivity(
            AnkoInternals.createIntent(
                requireActivity(),
                TopicDetailActivity::class.java,
                "KEY_ID" to topicId
            )
        ) {
            // The position is taken at tap time, so code 100 removes the row that was tapped.
            if (it.resultCode == 100) {
                adapter.removeAt(position)
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        observePage()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        observePage()
    }

    private fun renderListState(state: Result2<TopicConvListResponse>) {
        when (state) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // Null response data counts as "more data available".
                noMoreData(state.data?.isNoMoreData() == true)
                val data = state.data?.list
                if (!data.isNullOrEmpty()) {
                    // A refresh replaces the rows, while load-more appends the new page after the
                    // existing ones.
                    if (isRefresh) {
                        adapter.setList(data)
                    } else {
                        (adapter as TopicOfConvAdapter).addData(data)
                    }
                } else if (isRefresh) {
                    (adapter as TopicOfConvAdapter).setList(arrayListOf())
                    // The empty placeholder is shown only after a refresh that returned no rows.
                    if (adapter.itemCount == 0) {
                        emptyLoad.showEmptyWithImageAndText(R.drawable.sc_ic_empty, "暂无内容~")
                    }
                }
            }
            is Result2.Error -> {
                // An error covers the screen only when no rows are shown, so existing rows stay
                // visible and the message is shown instead.
                if (adapter.itemCount == 0) {
                    emptyLoad.showErrorWithImageAndText(R.drawable.sc_ic_empty, state.message)
                } else {
                    state.showMessage()
                }
            }
            Result2.Finished -> {
                // Finished stops the refresh or load-more animation whatever the outcome was.
                finishRefreshLayout()
            }
            else -> {}
        }
    }
}
