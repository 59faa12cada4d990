/*
 * Binds channel rows, each showing the channel name, a more icon only when the channel has
 * children, and a grey name for the listed statuses. The layout's own name color is captured when
 * the first row is inflated and put back on rows with other statuses, so a recycled row that was
 * grey gets its normal color again.
 */
package app.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutChannelItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ChannelBean

class ChannelAdapter2(list: MutableList<ChannelBean>?) :
    BaseVbAdapter<ChannelBean, RmcbLayoutChannelItem2Binding>(list) {

    /**
     * Same list reference given to the base adapter at construction.
     */
    var items: MutableList<ChannelBean>? = list

    /**
     * Holds the name color from the first inflated row; while it is null, rows with other statuses
     * keep whatever color they already had.
     */
    private var defaultNameColors: ColorStateList? = null

    init {
        addChildClickViewIds(R.id.moreIv)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutChannelItem2Binding>,
        item: ChannelBean
    ) {
        holder.vb.channelNameTv.text = item.name
        holder.vb.moreIv.visibility =
            if (item.children.isNotEmpty()) View.VISIBLE else View.GONE
        // Status 0 or -1 greys the name; other statuses restore the layout's color.
        if (item.checkedStatus == 0 || item.checkedStatus == -1) {
            holder.vb.channelNameTv.setTextColor(ContextCompat.getColor(context, R.color.black_40))
        } else {
            defaultNameColors?.let { holder.vb.channelNameTv.setTextColor(it) }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutChannelItem2Binding {
        val binding = RmcbLayoutChannelItem2Binding.inflate(inflater, parent, false)
        if (defaultNameColors == null) defaultNameColors = binding.channelNameTv.textColors
        return binding
    }
}
