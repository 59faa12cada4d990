/*
 * Shows a selectable list of departments and reports the tapped one to a listener. setDepts
 * replaces the backing list and clears every selection flag, and initWidget hands that same list
 * to the adapter. A tap marks only the tapped row, stores its id and name, redraws the list and
 * then calls the listener.
 */
package app.priralor.politics

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorFragmentDeptListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import rv.OnDeptSelectListener
import event.list.DeptAdapter

class DeptListFragment : BaseRecyclerFragment<PriralorFragmentDeptListBinding>() {
    /**
     * Starts at -1, and no method in this class assigns it, so the listener receives this starting
     * value.
     */
    @Volatile
    var selectedPosition = -1
    private val depts = ArrayList<PriraLorDeptData>()
    var selectedName = ""
    var selectedId = ""

    private var listener: OnDeptSelectListener? = null

    fun setListener(listener: OnDeptSelectListener) {
        this.listener = listener
    }

    /**
     * A null list returns early and leaves the current departments and selection as they were.
     */
    fun setDepts(list: List<PriraLorDeptData>?) {
        if (list == null) {
            return
        }
        // Clearing before adding replaces the list rather than appending to it. The loop then
        // resets isSelect on the caller's own objects, because only references are copied.
        depts.clear()
        depts.addAll(list)
        for (data in depts) {
            data.isSelect = false
        }
        // The safe call skips the redraw while there is no adapter yet.
        adapter?.notifyDataSetChanged()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.size_0)
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> =
        DeptAdapter()

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        adapter.setList(depts)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as PriraLorDeptData
        selectedId = item.id
        selectedName = item.name
        // Exactly one row ends up selected. For example, tapping position 2 of four rows sets
        // isSelect to true for index 2 and false for 0, 1 and 3.
        adapter.data.forEachIndexed { i, element ->
            (element as PriraLorDeptData).isSelect = i == position
        }
        adapter.notifyDataSetChanged()
        listener?.onDeptSelected(item, selectedPosition)
    }
}
