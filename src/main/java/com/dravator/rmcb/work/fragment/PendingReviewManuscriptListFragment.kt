/*
 * Shows a paged manuscript list that is filtered by content type. The fragment's "type" argument
 * picks the source: 0 loads unsubmitted manuscripts and 1 loads submitted ones. Tapping a type
 * chip updates contentType, scrolls to the top and starts an automatic refresh. Refresh and
 * load-more both go through loadData, which queries the view model with the shared pageNum and
 * sends every response to one observer. handleResult then settles the refresh layout by comparing
 * pageNum with the total page count, and replaces or appends rows depending on isRefresh.
 */
package com.dravator.rmcb.work.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFragmentPendingReviewBinding
import com.dravator.rmcb.work.activity.FastManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.dravator.rmcb.work.network.response.FastManuscriptListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.adapter.ManuscriptTypeAdapter
import app.adapter.MyManuscriptAdapter
import ui.loadservice.LoadService
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PendingReviewManuscriptListFragment :
    BaseRecyclerFragment<RmcbFragmentPendingReviewBinding>() {

    companion object {
        fun create(type: Int): PendingReviewManuscriptListFragment =
            PendingReviewManuscriptListFragment().apply {
                // The value stored under "type" is read back by argType; 0 selects unsubmitted and
                // 1 selects submitted.
                arguments = Bundle().apply { putInt("type", type) }
            }
    }

    /**
     * The default of 0 means a fragment whose "type" entry is missing loads unsubmitted
     * manuscripts; the value is null only when there are no arguments at all.
     */
    private val argType: Int? by lazy { arguments?.getInt("type", 0) }

    // 当前选中的稿件类型筛选，"-1" 为全部
    private var contentType: String = "-1"

    private val centralViewModel: CentralViewModel by viewModels()

    /**
     * A single observer instance handles results from both the submitted and the unsubmitted
     * queries.
     */
    private val resultObserver =
        Observer<Result<FastManuscriptListResult>> { result -> handleResult(result) }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        setupTypeList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadData()
    }

    private fun setupTypeList() {
        val typeList = arrayListOf<ManuscriptTypeBean>().apply {
            // "-1" starts checked, which matches the initial contentType, so the first load and
            // the highlighted chip agree.
            add(ManuscriptTypeBean("全部", "-1", true))
            add(ManuscriptTypeBean("文章", "1", false))
            add(ManuscriptTypeBean("图片", "2", false))
            add(ManuscriptTypeBean("视频", "4", false))
            add(ManuscriptTypeBean("音频", "5", false))
        }
        // Five columns fit all five type chips in one row.
        viewBinding.typeRecyclerView.layoutManager = GridLayoutManager(context, 5)
        // This guard keeps spacing from stacking if setup runs again on the same RecyclerView.
        if (viewBinding.typeRecyclerView.itemDecorationCount == 0) {
            viewBinding.typeRecyclerView.addItemDecoration(
                GridSpacingDecoration(
                    SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(8f)
                )
            )
        }
        val typeAdapter = ManuscriptTypeAdapter(typeList)
        viewBinding.typeRecyclerView.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onTypeSelected(typeAdapter, adapter, view, position)
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = MyManuscriptAdapter()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration =
        ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen16)
            .showLastDivider()
            .build()

    override fun getEmptyLoadX(): LoadService =
        LoadService.newBuilder()
            .setTarget(viewBinding.refreshLayout)
            .setReloadListener { onEmptyLayoutClick(it) }
            .build()

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in MyManuscriptAdapter is a FastManuscriptBean.
        val tempData = adapter.data[position] as FastManuscriptBean
        startActivity(
            AnkoInternals.createIntent(
                requireActivity(),
                FastManuscriptDetailActivity::class.java,
                "id" to tempData.id,
            )
        )
    }

    private fun onTypeSelected(
        typeAdapter: ManuscriptTypeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection is kept by clearing every chip, checking the tapped one and redrawing
        // the whole range.
        typeAdapter.items.forEach { it.check = false }
        typeAdapter.items[position].check = true
        typeAdapter.notifyItemRangeChanged(0, typeAdapter.items.size)
        val manuscriptTypeBean = typeAdapter.items[position]
        // The new filter is used by the next request, which the autoRefresh in scrollToTop
        // triggers.
        contentType = manuscriptTypeBean.contentType
        scrollToTop()
    }

    private fun handleResult(result: Result<FastManuscriptListResult>) {
        if (result is Result.Success) {
            // If a success result carries null data, this throws.
            updateRefreshState(result.data!!.pages)
            emptyLoad.showSuccess()
            val list = result.data!!.list
            // On an empty refresh the old rows are cleared and the empty view is shown. On an
            // empty load-more nothing is appended, because updateRefreshState has already finished
            // the footer.
            if (list.isEmpty()) {
                if (isRefresh) {
                    adapter.setList(arrayListOf<FastManuscriptBean>())
                    if (adapter.getItemCount() == 0) {
                        emptyLoad.showEmptyWithImageAndText(
                            R.drawable.ic_no_data, "当前暂无内容呢~"
                        )
                    }
                }
            } else {
                // A refresh replaces all rows, while load-more appends the new page to the end.
                if (isRefresh) {
                    adapter.setList(list)
                } else {
                    (adapter as MyManuscriptAdapter).addData(list)
                }
            }
        } else if (result is Result.Error) {
            // Finishing with false stops the header or footer spinner and marks the attempt as
            // failed.
            emptyLoad.showErrorWithImageAndText(
                R.drawable.ic_no_data, result.msg
            )
            if (isRefresh) {
                viewBinding.refreshLayout.finishRefresh(false)
            } else {
                viewBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    fun scrollToTop() {
        val recyclerView: RecyclerView = viewBinding.recyclerView
        recyclerView.scrollToPosition(0)
        // Posting delays the refresh until the scroll to position 0 has been queued on the view's
        // message loop.
        recyclerView.post(Runnable {
            finishRefreshLayout()
        })
    }

    /**
     * This hook starts the layout's automatic refresh instead of finishing one, so any call to it
     * reloads the list.
     */
    override fun finishRefreshLayout() {
        refreshLayout.autoRefresh()
    }

    fun loadSubmittedList() {
        centralViewModel.fastGetSubmitContentList(contentType, pageNum)
            .observe(this, resultObserver)
    }

    fun loadUnsubmittedList() {
        centralViewModel.fastGetUnSubmitContentList(contentType, pageNum)
            .observe(this, resultObserver)
    }

    private fun onEmptyLayoutClick(view: View?) {
        onClickEmptyLayout()
    }

    private fun updateRefreshState(pages: Int) {
        // For example, with pages=3: pageNum 1 finishes the refresh normally, pageNum 2 finishes
        // load-more, and pageNum 3 disables further loading. Only exact equality counts, so
        // pages=0 on page 1 still finishes the refresh normally.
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

    fun loadData() {
        // If argType is null or any value other than 0 or 1, no request is made.
        if (argType != null && argType == 0) {
            loadUnsubmittedList()
        } else if (argType != null && 1 == argType) {
            loadSubmittedList()
        }
    }
}
