/*
 * Shows the columns passed in through its arguments as a list, lets the user filter them by name,
 * tick or untick them, and open child columns. The arguments written by newInstance are read
 * lazily and cached. initData fills the adapter with the full list, and search swaps in either a
 * filtered copy or the full list again. Clicks are passed to the hosting activity by a direct
 * cast, so the fragment must be hosted by ChooseSignChannelActivity.
 */
package com.dravator.rmcb.work.fragment

import app.adapter.ColumnAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.databinding.RmcbFragmentChooseSignColumnBinding
import com.dravator.rmcb.work.activity.ChooseSignChannelActivity
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChooseSignColumnFragment :
    BaseRecyclerFragment<RmcbFragmentChooseSignColumnBinding>(),
    OnItemChildClickListener {

    private val viewModel by viewModels<CentralViewModel>()

    companion object {
        /**
         * @param columnList ArrayList<ColumnBean>
         * @return ChooseSignColumnFragment
         */
        fun newInstance(contentType: Int, columnList: ArrayList<ColumnBean>) = ChooseSignColumnFragment().apply {
            // These keys must match the ones read back in readContentType and readColumnList.
            arguments = Bundle().apply {
                putInt("contentType", contentType)
                putParcelableArrayList("columnList", columnList)
            }
        }
    }

    /**
     * Read once and cached, so initData and search work on the same list instance. Check states
     * changed in onItemClick therefore survive filtering.
     */
    private val columnList by lazy { readColumnList() }
    private val contentType by lazy { readContentType() }

    private fun readColumnList(): ArrayList<ColumnBean>? {
        return arguments?.getParcelableArrayList("columnList")
    }

    private fun readContentType(): Int {
        // When there are no arguments, the value falls back to 0.
        return arguments?.getInt("contentType") ?: 0
    }

    @JvmName("columnListOrNull")
    private fun getColumnList(): ArrayList<ColumnBean>? {
        return columnList
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Draws 0.5-size dividers inset by dimen20, including one after the last row.
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.divider)
            .marginResId(R.dimen.dimen20)
            .showLastDivider()
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return ColumnAdapter()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        adapter.setList(getColumnList())
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Arrow taps arrive in onItemChildClick, while row taps arrive in onItemClick.
        adapter.setOnItemChildClickListener(this)
        viewBinding.run {

            ivSearch.onClick {
                // 开始搜索
                search(etSearch.text.toString().trim())
                KeyboardUtils.hideSoftInput(etSearch)
            }

            // Only the search action filters, but the keyboard is hidden for any editor action.
            // Returning false leaves the default editor handling in place.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.text.toString().trim())
                }
                KeyboardUtils.hideSoftInput(etSearch)
                false
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (view.id == R.id.iv_arrow) {
            // 点击箭头
            val columnBean = adapter.getItem(position) as ColumnBean
            // Arrow taps on leaf columns do nothing.
            if (columnBean.hasChild()) {
                (requireActivity() as ChooseSignChannelActivity).addColumnFragment(columnBean)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val columnBean = adapter.getItem(position) as ColumnBean
        // Disabled rows ignore taps entirely.
        if (columnBean.isChkDisabled) {
            return
        }
        // The activity is told based on the state before toggling. For example, isCheck false
        // calls addSignColumn and then the flag becomes true.
        if (columnBean.isCheck) {
            (requireActivity() as ChooseSignChannelActivity).deleteSignColumn(columnBean)
        } else {
            (requireActivity() as ChooseSignChannelActivity).addSignColumn(columnBean)
        }
        columnBean.isCheck = !columnBean.isCheck
        // The non-null payload requests a partial rebind of just this row.
        adapter.notifyItemChanged(position, 0x6f)
    }

    private fun search(filterText: String) {
        // Text that is blank after trimming restores the full list.
        if (TextUtils.isEmpty(filterText)) {
            adapter.setList(getColumnList())
        } else {
            // This is a case-sensitive substring match. If there is no list, null is passed to
            // setList.
            val list = getColumnList()?.asSequence()?.filter {
                it.name.contains(filterText)
            }?.toList()
            adapter.setList(list)
        }
    }


}
