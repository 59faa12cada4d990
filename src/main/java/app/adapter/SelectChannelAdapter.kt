/*
 * Binds each selected channel as one line of text: the channel name, followed by its column names
 * when it has any.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.dao.model.response.work.SelectChannelBean
import com.dravator.rmcb.databinding.RmcbItemSelectChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class SelectChannelAdapter : BaseVbAdapter<SelectChannelBean, RmcbItemSelectChannelBinding>() {

    override fun convert(
        holder: VBViewHolder<RmcbItemSelectChannelBinding>,
        item: SelectChannelBean
    ) {
        val columnList = item.columnList
        if (!columnList.isNullOrEmpty()) {
            // show at most three column names, then an ellipsis
            val isMore = columnList!!.size > 3
            val columns = if (isMore) {
                columnList.subList(0, 3)
            } else {
                columnList
            }
            val sb = StringBuilder()
            columns.forEach {
                sb.append(it.name).append("，")
            }
            // Each name is followed by a full-width comma, and substring drops the last one. With
            // columns A, B, C and D the text becomes "channel—A，B，C...", and a null or empty list
            // leaves just the channel name.
            var s = sb.substring(0, sb.length - 1)
            if (isMore) {
                s = "${s}..."
            }
            // The channel name and the column part are joined by an em dash.
            holder.vb.tvName.text = "${item.channelName}—${s}"
        } else {
            holder.vb.tvName.text = item.channelName
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemSelectChannelBinding {
        return RmcbItemSelectChannelBinding.inflate(inflater, parent, false)
    }

}
