/*
 * Shows departments as plain rows of the common item layout that hold only the department name.
 * The adapter registers no click targets and keeps no per-item state beyond the name.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravator.rmcb.databinding.RmcbLayoutCommonItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.DepartmentBean

class DepartmentAdapter(departments: MutableList<DepartmentBean>?) : BaseVbAdapter<DepartmentBean, RmcbLayoutCommonItem2Binding>(departments) {
    private var departments : MutableList<DepartmentBean>?
    init {
        this.departments =  departments
    }
    override fun convert(
        holder: VBViewHolder<RmcbLayoutCommonItem2Binding>,
        item: DepartmentBean
    ) {
        holder.vb.nameTv.text = item.name
        // The more icon is hidden on each bind, so no department row ever shows it, whatever its
        // data.
        holder.vb.moreIv.isVisible = false
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCommonItem2Binding {
        return RmcbLayoutCommonItem2Binding.inflate(
            inflater, parent, false
        )
    }
}
