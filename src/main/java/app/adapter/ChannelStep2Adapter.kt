/*
 * Lists channel names as a sequence of steps in which the final row is styled apart. That row uses
 * the first color and hides its right icon, while every earlier row uses the second color and
 * shows the icon.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravator.rmcb.databinding.RmcbLayoutChannelStep2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ChannelBean

class ChannelStep2Adapter(private var channels: MutableList<ChannelBean>?) :
    BaseVbAdapter<ChannelBean, RmcbLayoutChannelStep2Binding>(channels) {

    override fun convert(
        holder: VBViewHolder<RmcbLayoutChannelStep2Binding>,
        item: ChannelBean
    ) {
        holder.vb.orgNameTv.text = item.name

        // A row is last when its layout position equals the item count minus one, so with three
        // channels only position 2 qualifies. Because the style depends on position, rows that are
        // already bound keep their style until they are bound again.
        val lastPosition = (holder.layoutPosition == getDefItemCount() - 1)

        val color = Color.parseColor(
            if (lastPosition) {
                "#A1A7B5"
            } else "#003CA0"
        )
        holder.vb.orgNameTv.setTextColor(color)
        holder.vb.rightIv.isVisible = !lastPosition

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutChannelStep2Binding {
        return RmcbLayoutChannelStep2Binding.inflate(
            inflater, parent, false
        )
    }
}
