/*
 * Binds each FastChannelBean to a shared common item layout, showing only the channel name on each
 * row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravator.rmcb.databinding.RmcbLayoutCommonItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastChannelBean

class FastChannelAdapter : BaseVbAdapter<FastChannelBean,RmcbLayoutCommonItem2Binding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCommonItem2Binding {
        return RmcbLayoutCommonItem2Binding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutCommonItem2Binding>,
        item: FastChannelBean
    ) {
        holder.vb.apply {
            nameTv.text = item.name
            // The common layout's more icon is hidden on every row, whatever the item, so a row
            // shows only the name.
            moreIv.visibility = View.GONE
        }
    }
}
