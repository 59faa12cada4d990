/*
 * Shows channel detail rows in the same choose-channel item layout as the channel list, using
 * cname as the label and choosing the check image from isCheck.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelDetailBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

/**
 * Full binds set the name and the check icon; the payload path redraws the check icon.
 */
class ChannelDetailAdapter : BaseVbAdapter<ChannelDetailBean, RmcbItemChooseChannelBinding>() {

    /**
     * A full bind resets both the name and the icon, so a recycled row keeps nothing from the item
     * it showed before.
     */
    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ChannelDetailBean) {
        holder.vb.tvName.text = item.cname
        // The check icon is always visible here; its image follows the item's checked state.
        holder.vb.ivCheck.isVisible = true
        holder.vb.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, if (item.isCheck) R.drawable.rmcb_ic_channel_checked else R.drawable.rmcb_ic_channel_normal))
    }

    /**
     * Unlike the channel and column adapters, this path reads no payload values. Any partial bind,
     * whatever it carries, redraws the check image from the item's current isCheck and leaves the
     * name text as it was.
     */
    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ChannelDetailBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.isCheck) {
            holder.vb.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_checked))

        } else {
            holder.vb.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_normal))
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }
    companion object
}
