/*
 * Shows a paged, filterable list of manuscripts inside CentralManuscriptLibraryActivity, with a
 * row of type chips above it and a hidden operate bar for batch actions. Filters live in keyword
 * and contentType; every reload (initial load, type change, channel event, pull-to-refresh,
 * load-more, or after a submit or delete) goes through loadManuscripts, which passes them and the
 * fixed state argument to CentralViewModel. onListResult then fills or appends to the adapter and
 * updates the refresh footer. Long-pressing an item enters select mode only when state is "0". In
 * select mode, taps toggle checks and the operate bar can submit or delete the checked items.
 */
package com.dravator.rmcb.work.fragment

import app.adapter.ManuscriptListAdapter
import app.adapter.ManuscriptTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFragmentManuscriptList2Binding
import com.dravator.rmcb.work.activity.CentralManuscriptLibraryActivity
import com.dravator.rmcb.work.activity.ManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.SubNewsParams
import com.dravator.rmcb.work.network.response.ManuscriptBean
import com.dravator.rmcb.work.network.response.ManuscriptListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.rmcb.work.widget.ConfirmDialog
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.decoration.GridSpacingDecoration
import ui.loadservice.LoadService
import event.ChannelEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.intentFor
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ManuscriptListFragment : BaseRecyclerFragment<RmcbFragmentManuscriptList2Binding>() {

    companion object Factory {
        /**
         * The only supported way to build this fragment. state and cid are stored in the arguments
         * Bundle, which the lazy stateArg and channelIdArg read later.
         */
        fun newInstance(state: String, cid: String): ManuscriptListFragment {
            val fragment = ManuscriptListFragment()
            val args = Bundle()
            args.putString("state", state)
            args.putString("channelId", cid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to "0" when the key is absent, but is null if no arguments were set at all.
     * loadManuscripts force-unwraps it, so the fragment must be created through newInstance.
     */
    private val stateArg by lazy { arguments?.getString("state", "0") }
    private val channelIdArg by lazy { arguments?.getString("channelId", "") }

    /**
     * Sent to the list request as its first parameter. It starts as the channelId argument and is
     * replaced by any ChannelEvent's channelId.
     */
    private var keyword = ""
    /**
     * Comma-separated type code(s) from the selected chip; "0" matches the initially checked chip.
     */
    private var contentType = "0"

    private val viewModel: CentralViewModel by viewModels()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration =
        ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen16)
            .showLastDivider()
            .build()


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initTypeList()
        loadManuscripts()
        // Collects for the fragment's lifecycle. Only ChannelEvent is acted on: it switches
        // keyword to the event's channel and reloads.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect {
                if (it is ChannelEvent) {
                    keyword = it.channelId
                    onRefresh(refreshLayout)
                }
            }
        }
    }

    private fun initTypeList() {
        val typeList = ArrayList<ManuscriptTypeBean>()
        // Exactly one chip starts checked, and its code matches contentType's initial value so the
        // UI and the first request agree.
        typeList.add(ManuscriptTypeBean("全部", "0", true))
        typeList.add(ManuscriptTypeBean("音频", "5", false))
        typeList.add(ManuscriptTypeBean("视频", "4", false))
        // One chip can carry two codes joined by a comma; the string is passed unchanged as
        // contentType.
        typeList.add(ManuscriptTypeBean("图集", "2,3", false))
        typeList.add(ManuscriptTypeBean("图文", "1", false))


        // Five columns for five chips, so they fit on a single row.
        viewBinding.typeRecyclerView.layoutManager = GridLayoutManager(context, 5)
        // Guards against stacking a second spacing decoration if this runs again on the same
        // RecyclerView.
        if (viewBinding.typeRecyclerView.itemDecorationCount == 0) {
            viewBinding.typeRecyclerView.addItemDecoration(
                GridSpacingDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(8f))
            )
        }
        val typeAdapter = ManuscriptTypeAdapter(typeList)
        viewBinding.typeRecyclerView.adapter = typeAdapter
        // Single selection: uncheck all, check the clicked chip, then redraw every chip so the old
        // one also loses its check. The new code then triggers a reload from page one.
        typeAdapter.setOnItemClickListener { _, _, i ->
            typeAdapter.items.forEach { it.check = false }
            typeAdapter.items[i].check = true
            typeAdapter.notifyItemRangeChanged(0, typeAdapter.items.size)
            contentType = typeAdapter.items[i].contentType
            scrollToTopAndRefresh()
        }
    }

    fun scrollToTopAndRefresh() {
        val recyclerView = viewBinding.recyclerView
        // Scrolls first, then posts autoRefresh so it runs after the scroll request has been
        // queued on the view. This lets the refresh header show from the top of the list.
        recyclerView.scrollToPosition(0)
        recyclerView.post {
            refreshLayout.autoRefresh()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e))
        // Runs before the first loadManuscripts in initData, so the first request uses the channel
        // argument, or "" when it is missing.
        keyword = channelId ?: ""
        viewBinding.submitTv.onClick {
            // Submit needs at least one checked item; otherwise a toast is shown and no dialog
            // opens. submitChecked re-filters the checked items itself when confirmed.
            val deleteList = adapter.data.filter { (it as ManuscriptBean).checked }
            if (deleteList.isEmpty()) {
                ToastUtils2.showToast("请选择稿件")
                return@onClick
            }
            val dialog = ConfirmDialog(context)
            dialog.contentText.textSize = 18f
            dialog.setTexts("", "确认提交当前稿件至一审稿件库？", "确定", "取消")
            dialog.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    submitChecked()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
        viewBinding.cancelTv.onClick {
            // The confirm message is formatted with the number of checked items. The ids are
            // captured now and joined with commas, e.g. ids "a" and "b" become "a,b".
            val deleteList = adapter.data.filter { (it as ManuscriptBean).checked }
            if (deleteList.isEmpty()) {
                ToastUtils2.showToast("请选择稿件")
                return@onClick
            }
            val dialog = ConfirmDialog(context)
            dialog.setTextColors(
                R.color.color_017DFD,
                R.color.color_017DFD,
                R.color.rmcb_black_222,
                R.color.rmcb_black_222
            )
            dialog.setTexts("", getString(R.string.rmcb_dialog_msg, deleteList.size), "确定", "取消")
            dialog.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    val ids = deleteList.joinToString(",") { (it as ManuscriptBean).id }
                    deleteManuscript2(ids)
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    override fun getEmptyLoadX(): LoadService =
        LoadService.newBuilder()
            .setTarget(viewBinding.refreshLayout)
            .setReloadListener { onClickEmptyLayout() }
            .build()

    override fun getRecyclerAdapter(): BaseQuickAdapter<ManuscriptBean, *> =
        ManuscriptListAdapter().apply {
            setOnItemLongClickListener { adapter, view, position ->
                if (state == "0") {
                    this@ManuscriptListFragment.setSelectMode(true)
                }
                true
            }
        }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ManuscriptListAdapter) {
            val item = adapter.data[position]
            // In select mode a tap flips the item's checked flag and redraws only that row;
            // otherwise it opens the detail screen with the item's id.
            if (adapter.checkable) {
                item.checked = !item.checked
                adapter.notifyItemChanged(position)
            } else {
                startActivity(intentFor<ManuscriptDetailActivity>("id" to item.id))
            }
        }
    }

    private fun onListResult(it: Result<*>) {
        when (it) {
            is Result.Success<*> -> {
                // This cast smart-casts it.data for the lines below and throws if the success
                // payload is another type.
                it.data as ManuscriptListResult
                // Passes the total page count, which updateLoadState compares with the current
                // page.
                updateLoadState(it.data.pages)
                emptyLoad.showSuccess()
                val list = it.data.list
                if (list.isEmpty()) {
                    // An empty page on refresh clears the list and shows the empty view. An empty
                    // load-more page changes nothing.
                    if (isRefresh) {
                        adapter.setList(ArrayList<ManuscriptBean>())
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
                        }
                    }
                } else {
                    if (isRefresh) {
                        adapter.setList(list)
                    } else {
                        (adapter as ManuscriptListAdapter).addData(list)
                    }
                }
            }
            is Result.Error -> {
                // Ends whichever gesture is running, with a failure flag, then shows the error
                // message in the load view.
                if (isRefresh) {
                    viewBinding.refreshLayout.finishRefresh(false)
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false)
                }
                emptyLoad.showErrorWithImageAndText(R.drawable.ic_no_data, it.msg)
            }
        }
    }

    private fun loadManuscripts() {
        val listResult =
            viewModel.getManuscriptList(keyword, contentType, state!!, pageNum)
        listResult.observe(this) {
            onListResult(it)
        }
    }

    private val state
        get() = stateArg

    private val channelId
        get() = channelIdArg

    private fun updateLoadState(dataSize: Int) {
        // The footer is closed as "no more data" when the current page equals the total page
        // count. For example, with 3 pages, loading pageNum 3 calls finishLoadMoreWithNoMoreData,
        // while pageNum 2 calls plain finishLoadMore.
        if (pageNum == 1) {
            if (dataSize == pageNum) {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishRefresh()
            }
        } else {
            if (dataSize == pageNum) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }


    /**
     * Runs the base refresh handling first, then loads with the current filters.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadManuscripts()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadManuscripts()
    }


    private fun submitChecked() {
        val list = adapter.data.filter { (it as ManuscriptBean).checked }
        val ids = list.joinToString(",") { (it as ManuscriptBean).id }
        // Sends the comma-joined ids of the checked items with the fixed value 1.
        val params = SubNewsParams(ids, 1)
        val result = viewModel.submitNewsCheck(params)
        result.observe(this) {
            onSubmitResult(it)
        }
    }

    private fun onSubmitResult(it: Result<*>) {
        when (it) {
            is Result.Success<*> -> {
                ToastUtils2.showToast("提交成功")
                // Reloads the list and leaves select mode. The same order is used after a delete.
                onRefresh(refreshLayout)
                setSelectMode(false)
            }
            is Result.Error -> {
                ToastUtils2.showToast(it.msg)
            }
        }
    }

    fun setSelectMode(selectMode: Boolean) {
        // Leaving select mode clears every checked flag so stale checks don't reappear the next
        // time the mode is entered.
        if (!selectMode) {
            adapter.data.forEach {
                if (it is ManuscriptBean) {
                    it.checked = false
                }
            }
        }
        viewBinding.operateLayout.visibility = if (selectMode) View.VISIBLE else View.GONE
        (adapter as ManuscriptListAdapter).checkable = selectMode
        (activity as CentralManuscriptLibraryActivity).showOrHideRightBtn(selectMode)
        adapter.notifyItemRangeChanged(0, adapter.data.size)

    }

    private fun deleteManuscript2(ids: String) {
        viewModel.deleteManuscript(ids).observe(this) {
            onDeleteResult(it)
        }
    }

    private fun onDeleteResult(it: Result<*>) {
        when (it) {
            is Result.Success<*> -> {
                // The success payload may be null, in which case the toast is passed null text.
                val data = it.data as BaseResponse?
                ToastUtils2.showToast(data?.msg)
                onRefresh(refreshLayout)
                setSelectMode(false)
            }
            is Result.Error -> {
                ToastUtils2.showToast(it.msg)
            }
        }
    }


}
