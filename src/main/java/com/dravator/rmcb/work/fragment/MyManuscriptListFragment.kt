/*
 * Shows a paged list of the user's manuscripts, filtered by a state taken from the fragment
 * arguments, with pull-to-refresh and load-more. Every refresh or load-more calls loadManuscripts,
 * which observes the CentralViewModel request for the inherited pageNum and the state. A result
 * either shows an error, replaces the rows on refresh, or appends them on load-more, while
 * updateRefreshLayout closes the gesture and flags the last page. Tapping a row opens the detail
 * screen for that manuscript's id, and newInstance places the state in the arguments Bundle.
 */
package com.dravator.rmcb.work.fragment

import app.adapter.MyManuscriptAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.work.activity.FastManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyManuscriptListFragment : BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>() {
    private val viewModel by viewModels<CentralViewModel>()
    /**
     * Read once and cached; it is null when the fragment has no arguments, which loadManuscripts
     * treats as 0.
     */
    val state by lazy {
        arguments?.getInt("state", 0)
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        loadManuscripts()
    }

    fun loadManuscripts() {
        // The result is observed with this fragment as lifecycle owner, so it is only delivered
        // while the fragment is active.
        viewModel.getMyManuscriptList(pageNum, state ?: 0).observe(this) {
            when (it) {
                is Result.Error -> {
                    emptyLoad.showErrorWithImageAndText(R.drawable.ic_no_data, it.msg)
                    // isRefresh picks which gesture to close with a failure flag, so the spinner
                    // that is running is the one that stops.
                    if (isRefresh) {
                        viewBinding.refreshLayout.finishRefresh(false)
                    } else {
                        viewBinding.refreshLayout.finishLoadMore(false)
                    }
                }
                is Result.Success -> {
                    // it.data is asserted non-null, so a success without data throws; its page
                    // total is compared with pageNum to end the gesture.
                    updateRefreshLayout(it.data!!.pages)
                    emptyLoad.showSuccess()
                    val list = it.data.list
                    // An empty page on load-more leaves the rows unchanged; on refresh it clears
                    // them and shows the empty placeholder.
                    if (list.isEmpty()) {
                        if (isRefresh) {
                            adapter.setList(ArrayList<FastManuscriptBean>())
                            if (adapter.itemCount == 0) {
                                emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
                            }
                        }
                    } else {
                        // A refresh replaces all rows; a later page is appended, which relies on
                        // the adapter being the one built by getRecyclerAdapter.
                        if (isRefresh) {
                            adapter.setList(list)
                        } else {
                            (adapter as MyManuscriptAdapter).addData(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * The inherited handling runs before the reload, so loadManuscripts reads pageNum and
     * isRefresh as that handling leaves them.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadManuscripts()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadManuscripts()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .showLastDivider().build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return MyManuscriptAdapter()
    }

    /**
     * Example: with pageNum 1 and pages 1, the refresh ends with no more data; with pageNum 2 and
     * pages 3, load-more ends normally. Only exact equality ends paging, so pages 0 on page 1
     * still allows load-more.
     */
    private fun updateRefreshLayout(pages: Int) {
        if (pageNum == 1) {
            if (pages == pageNum) {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishRefresh()
            }
        } else {
            if (pages == pageNum) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row is cast to FastManuscriptBean, and its id goes into the intent as the
        // "id" extra.
        val adapterData = adapter.data[position] as FastManuscriptBean
        val activity: FragmentActivity = requireActivity()
        startActivity(
            AnkoInternals.createIntent(
                activity,
                FastManuscriptDetailActivity::class.java,
                arrayOf("id" to adapterData.id)
            )
        )
    }

    companion object {
        /**
         * 新建
         */
        fun newInstance(state: Int): MyManuscriptListFragment {
            // The state is stored under "state", the same key the lazy state property reads back.
            return MyManuscriptListFragment().apply {
                arguments = Bundle().apply {
                    putInt("state", state)
                }
            }
        }
    }
}
