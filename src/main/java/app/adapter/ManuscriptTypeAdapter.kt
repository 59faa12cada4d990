/*
 * Shows manuscript types as selectable chips: a type whose check flag is set gets white text on
 * the select shape, and the others get black text on the unselect shape.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.ManuscriptTypeBean
import com.dravator.rmcb.databinding.RmcbFastManuscriptTypeItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

/**
 * items is the same list reference handed to the base adapter, so a changed check flag shows once
 * that row is bound again.
 */
class ManuscriptTypeAdapter(var items: MutableList<ManuscriptTypeBean>) :
    BaseVbAdapter<ManuscriptTypeBean, RmcbFastManuscriptTypeItemBinding>(items) {

    override fun convert(
        holder: VBViewHolder<RmcbFastManuscriptTypeItemBinding>,
        item: ManuscriptTypeBean
    ) {
        holder.vb.nameTv.text = item.name
        // Both branches set the color and the background, so a recycled chip never keeps the look
        // of its previous selection.
        if (item.check) {
            holder.vb.nameTv.setTextColor(context.resources.getColor(R.color.white))
            holder.vb.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_select_gy)
        } else {
            holder.vb.nameTv.setTextColor(context.resources.getColor(R.color.black))
            holder.vb.nameTv.setBackgroundResource(R.drawable.rmcb_shape_manuscript_type_unselect)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbFastManuscriptTypeItemBinding {
        return RmcbFastManuscriptTypeItemBinding.inflate(inflater, parent, false)
    }
}
