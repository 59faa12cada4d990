/*
 * Lists lessees by name with a check icon whose image follows each item's checked flag. Taps on
 * the icon are registered as child clicks. convert only reads checked and never changes it, so a
 * toggle has to update the item and bind the row again.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutLesseeCheck2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.IdNameBean

class LesseeCheckAdapter : BaseVbAdapter<IdNameBean,RmcbLayoutLesseeCheck2Binding>(){
    init {
        addChildClickViewIds(R.id.checkIv)
    }
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutLesseeCheck2Binding {
        return RmcbLayoutLesseeCheck2Binding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutLesseeCheck2Binding>,
        item: IdNameBean,
    ) {
        holder.vb.apply {
            lesseeNameTv.text = item.name
            checkIv.setImageResource(if (item.checked) R.drawable.rmcb_ic_subscribe_select else R.drawable.rmcb_ic_subscribe_normal)
        }
    }
}
