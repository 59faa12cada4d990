/*
 * Binds chosen channels as rows that show only the channel name, each with a delete icon whose
 * clicks go to the adapter's child click listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbChannelCheckItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ChannelBean

class ChannelCheckAdapter(list: MutableList<ChannelBean>?) :
    BaseVbAdapter<ChannelBean, RmcbChannelCheckItemBinding>(list) {

    /**
     * Same list reference handed to the base adapter; the property cannot be reassigned, but the
     * list's contents can still change.
     */
    val items: MutableList<ChannelBean>? = list

    init {
        addChildClickViewIds(R.id.deleteIv)
    }

    override fun convert(holder: VBViewHolder<RmcbChannelCheckItemBinding>, item: ChannelBean) {
        holder.vb.channelTv.text = item.name
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbChannelCheckItemBinding {
        return RmcbChannelCheckItemBinding.inflate(inflater, parent, false)
    }
}
