/*
 * Binds channel rows into the shared choose-channel item layout. A channel with a column shows the
 * arrow, and any other channel shows the check icon, whose image follows isCheck. A full bind sets
 * all of this. A partial bind that carries PAYLOAD_CHECK only swaps the check image through
 * updateCheckIcon, so a caller that toggles isCheck can refresh one row without rebinding its
 * text.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class ChannelAdapter : BaseVbAdapter<ChannelBean, RmcbItemChooseChannelBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ChannelBean) {
        holder.vb.tvName.text = item.name
        holder.vb.ivArrow.isVisible = item.hasColumn()
        holder.vb.ivCheck.isVisible = !item.hasColumn()
        updateCheckIcon(holder, item)
    }

    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ChannelBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Every payload must be an Int, and any value other than PAYLOAD_CHECK is ignored.
                when (it as Int) {
                    PAYLOAD_CHECK -> {
                        updateCheckIcon(holder, item)
                    }
                }
            }
        }
    }

    fun updateCheckIcon(holder: VBViewHolder<RmcbItemChooseChannelBinding>, bean: ChannelBean) {
        holder.vb.ivCheck.setImageResource(
            if (bean.isCheck) R.drawable.rmcb_ic_channel_checked
            else R.drawable.rmcb_ic_channel_normal
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }

    companion object {
        const val PAYLOAD_CHECK = 222
    }

}
