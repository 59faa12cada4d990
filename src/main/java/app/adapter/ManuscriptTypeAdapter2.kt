/*
 * Shows manuscript types as chips. Each chip's text color and background follow the item's check
 * flag: white on the selected shape, black on the unselected one.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFastManuscriptTypeItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder


/**
 * The base adapter receives a mutable copy made by toMutableList, not dataList itself, so dataList
 * stays the list as passed in.
 */
class ManuscriptTypeAdapter2(var dataList: List<ManuscriptTypeBean>) :
    BaseVbAdapter<ManuscriptTypeBean, RmcbFastManuscriptTypeItemBinding>(dataList.toMutableList()) {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbFastManuscriptTypeItemBinding {
        return RmcbFastManuscriptTypeItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbFastManuscriptTypeItemBinding>,
        item: ManuscriptTypeBean
    ) {
        holder.vb.nameTv.text = item.name
        // Both branches set the text color and the background, so a reused chip never keeps the
        // previous item's selection look.
        if (item.check) {
            holder.vb.nameTv.setTextColor(context.resources.getColor(R.color.white))
            holder.vb.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_select)
        } else {
            holder.vb.nameTv.setTextColor(context.resources.getColor(R.color.black))
            holder.vb.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_unselect)
        }
    }
}
