/*
 * Binds the user's manuscript rows: the title, a meta line built from tally, creation time and
 * channel, and a colored status label chosen from the state code.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.databinding.RmcbLayoutMyManuscriptBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastManuscriptBean

class MyManuscriptAdapter : BaseVbAdapter<FastManuscriptBean, RmcbLayoutMyManuscriptBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutMyManuscriptBinding {
        return RmcbLayoutMyManuscriptBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutMyManuscriptBinding>,
        item: FastManuscriptBean
    ) {
        holder.vb.tvItemTitle.text = item.title
        // Parts are joined only when present: tally A and channel B give "A | <formatted time>  |
        // 频道：B"; with neither, only the formatted time remains.
        val builder = StringBuilder()
        // TextUtils.isEmpty treats null and empty alike, so a missing tally adds no separator.
        if (!TextUtils.isEmpty(item.tally)) builder.append(item.tally + " | ")
        builder.append(DateUtils.format(item.createtime))
        if (!TextUtils.isEmpty(item.channelName)) builder.append("  |  频道：" + item.channelName)
        holder.vb.tvTime.text = builder.toString()
        // States 1 to 5 each get their own color and label; any other state sets nothing, so a
        // recycled row keeps the previous row's status text and color.
        when (item.state) {
            1 -> {
                holder.vb.tvStatus.setTextColor(context.resources.getColor(R.color.rmcb_article_color))
                holder.vb.tvStatus.text = "初稿"
            }
            2 -> {
                holder.vb.tvStatus.setTextColor(context.resources.getColor(R.color.rmcb_to_be_check_color))
                holder.vb.tvStatus.text = "待审核"
            }
            3 -> {
                holder.vb.tvStatus.setTextColor(context.resources.getColor(R.color.rmcb_published_color))
                holder.vb.tvStatus.text = "已发布"
            }
            4 -> {
                holder.vb.tvStatus.setTextColor(context.resources.getColor(R.color.rmcb_offline_color))
                holder.vb.tvStatus.text = "已下线"
            }
            5 -> {
                holder.vb.tvStatus.setTextColor(context.resources.getColor(R.color.rmcb_on_check_color))
                holder.vb.tvStatus.text = "审核中"
            }
        }
    }
}
