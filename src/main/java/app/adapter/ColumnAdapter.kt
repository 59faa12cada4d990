/*
 * Binds column rows into the choose-channel item layout. A column whose isChkDisabled is set gets
 * a greyed name and a hidden check icon. The arrow shows when the column has children, and taps on
 * the arrow are registered as child clicks.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class ColumnAdapter : BaseVbAdapter<ColumnBean, RmcbItemChooseChannelBinding>() {

    init {
        addChildClickViewIds(R.id.iv_arrow)
    }
    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ColumnBean) {
        holder.vb.tvName.text = item.name
        // The color resource is resolved through the name view's own context. A disabled column
        // gets the secondary text color, and any other column gets the black theme color.
        val color = if (item.isChkDisabled) R.color.theme_second_text_color else R.color.theme_black
        holder.vb.tvName.setTextColor(ContextCompat.getColor(holder.vb.tvName.context, color))
        holder.vb.ivArrow.isVisible = item.hasChild()
        holder.vb.ivCheck.isVisible = !item.isChkDisabled
        updateCheckIcon(holder, item)
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ColumnBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Payloads must be Ints, and only PAYLOAD_CHECK redraws the check image. This lets
                // a caller flip isCheck and refresh one row without rebinding the name, the color
                // or the visibility.
                when (it as Int) {
                    PAYLOAD_CHECK -> {
                        updateCheckIcon(holder, item)
                    }
                }
            }
        }
    }

    fun updateCheckIcon(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        bean: ColumnBean
    ) {
        holder.vb.ivCheck.setImageResource(
            if (bean.isCheck) R.drawable.rmcb_ic_channel_checked
            else R.drawable.rmcb_ic_channel_normal
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }
    companion object {
        const val PAYLOAD_CHECK = 111
    }
}
