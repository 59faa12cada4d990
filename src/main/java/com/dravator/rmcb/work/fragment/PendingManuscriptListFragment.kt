/*
 * Shows a paged list of manuscripts awaiting audit, filtered by a row of content-type tabs. The
 * audit type comes from the fragment arguments and the content type from the selected tab. Both go
 * with the base class's pageNum into a CentralViewModel request, and the result fills the adapter
 * and sets the refresh layout's finish state. Picking a tab stores its content type, scrolls to
 * the top and starts an auto refresh so the list reloads under the new filter. Tapping a row
 * toggles its check mark when the adapter is checkable, otherwise it opens the detail screen.
 */
package com.dravator.rmcb.work.fragment

import app.adapter.ManuscriptListAdapter
import app.adapter.ManuscriptTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFragmentPendingManuscriptListBinding
import com.dravator.rmcb.work.activity.ManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ManuscriptBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.decoration.GridSpacingDecoration
import ui.loadservice.LoadService
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PendingManuscriptListFragment : BaseRecyclerFragment<RmcbFragmentPendingManuscriptListBinding>() {

    companion object {
        /**
         * The audit type is put in the arguments bundle rather than a field, so it is still there
         * when the fragment is recreated; auditType reads it back lazily.
         */
        fun newInstance(auditType: Int): PendingManuscriptListFragment {
            val fragment = PendingManuscriptListFragment()
            fragment.arguments = Bundle().apply {
                putInt("auditType", auditType)
            }
            return fragment
        }
    }

    private val centralViewModel by viewModels<CentralViewModel>()

    /**
     * An empty string is the value of the first, preselected tab, which puts no type filter on the
     * request. A tab can carry several codes joined by commas, as "2,3" does, and the value is
     * passed on unchanged.
     */
    var contentType: String = ""

    /**
     * This is null when there are no arguments, and 1 when the key is missing; loadManuscripts
     * also falls back to 1 when it is null.
     */
    val auditType by lazy {
        arguments?.getInt("auditType", 1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initTypeTabs()
        loadManuscripts()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_bg_ff_1d1d1e
            )
        )
    }

    override fun getEmptyLoadX(): LoadService {
        return LoadService.newBuilder()
            .setTarget(viewBinding.refreshLayout)
            .setReloadListener { onEmptyLayoutClick(it) }
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return ManuscriptListAdapter()
    }

    /**
     * In check mode only the tapped row is redrawn after its flag flips; otherwise the manuscript
     * id is passed as the "id" extra to the detail activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is ManuscriptListAdapter -> {
                val data = adapter.data[position]
                if (adapter.checkable) {
                    data.checked = !data.checked
                    adapter.notifyItemChanged(position)
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            requireActivity(),
                            ManuscriptDetailActivity::class.java,
                            arrayOf("id" to data.id)
                        )
                    )
                }
            }
        }
    }

    /**
     * super runs first, so any change it makes to pageNum or isRefresh is already in place when
     * loadManuscripts reads them.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadManuscripts()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadManuscripts()
    }

    private fun onEmptyLayoutClick(view: View) {
        onClickEmptyLayout()
    }

    private fun initTypeTabs() {
        val items = mutableListOf<ManuscriptTypeBean>().apply {
            add(ManuscriptTypeBean("全部", "", true))
            add(ManuscriptTypeBean("音频", "5", false))
            add(ManuscriptTypeBean("视频", "4", false))
            add(ManuscriptTypeBean("图集", "2,3", false))
            add(ManuscriptTypeBean("图文", "1", false))
        }
        viewBinding.typeRecyclerView.layoutManager = GridLayoutManager(context, 5)
        // Without this guard, running initTypeTabs again would stack a second spacing decoration
        // and double the gaps.
        if (viewBinding.typeRecyclerView.itemDecorationCount == 0) {
            viewBinding.typeRecyclerView.addItemDecoration(
                GridSpacingDecoration(
                    SizeUtils.dp2px(6F),
                    SizeUtils.dp2px(8F)
                )
            )
        }
        val typeAdapter = ManuscriptTypeAdapter(items)
        viewBinding.typeRecyclerView.adapter = typeAdapter
        // Single selection: every tab is cleared, the tapped one is set, and the whole range is
        // redrawn so the old highlight disappears.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.items.forEach {
                it.check = false
            }
            typeAdapter.items[position].check = true
            typeAdapter.notifyItemRangeChanged(0, typeAdapter.items.size)
            contentType = typeAdapter.items[position].contentType
            scrollListToTop()
        }
    }

    /**
     * Each call observes a fresh LiveData owned by this fragment. An empty page on refresh clears
     * the list and shows the empty state. An empty page on load more leaves the list as it is. A
     * non-empty page replaces the list on refresh or is appended otherwise. On error the layout
     * finishes refresh or load more as failed.
     */
    fun loadManuscripts() {
        centralViewModel.getUserFlowManuscriptList(contentType, pageNum, auditType ?: 1)
            .observe(this@PendingManuscriptListFragment) {
                when (it) {
                    is Result.Success -> {
                        val data = it.data!!
                        updateRefreshState(data.pages)
                        emptyLoad.showSuccess()
                        if (data.list.isEmpty()) {
                            if (isRefresh) {
                                adapter.setList(arrayListOf<ManuscriptBean>())
                                if (adapter.itemCount == 0) {
                                    emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
                                }
                            }
                        } else {
                            if (isRefresh) {
                                adapter.setList(data.list)
                            } else {
                                (adapter as ManuscriptListAdapter).addData(data.list)
                            }
                        }
                    }
                    is Result.Error -> {
                        emptyLoad.showErrorWithImageAndText(R.drawable.ic_no_data, it.msg)
                        if (isRefresh) {
                            viewBinding.refreshLayout.finishRefresh(false)
                        } else {
                            viewBinding.refreshLayout.finishLoadMore(false)
                        }
                    }
                }
            }
    }

    /**
     * The first page ends the refresh and the others end the load more; equal counts mark the list
     * as exhausted. For example, pageNum 1 with pages 1 gives finishRefreshWithNoMoreData, and
     * pageNum 2 with pages 3 gives a plain finishLoadMore.
     */
    private fun updateRefreshState(pages: Int) {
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

    fun scrollListToTop() {
        viewBinding.recyclerView.run {
            scrollToPosition(0)
            // Posting delays the refresh until after the scroll request, so the reload starts from
            // the top of the list.
            post {
                autoRefresh()
            }
        }
    }

    private fun autoRefresh() {
        refreshLayout.autoRefresh()
    }
}
