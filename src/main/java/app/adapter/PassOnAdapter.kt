/*
 * Binds pass-on records: the operation as title, the operator followed by the operation time, an
 * opinion line, and a tag icon that differs for the first row.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.dao.model.response.work.PassOnBean
import com.dravator.rmcb.databinding.RmcbItemPassOnBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class PassOnAdapter : BaseVbAdapter<PassOnBean, RmcbItemPassOnBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemPassOnBinding {
        return RmcbItemPassOnBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<RmcbItemPassOnBinding>, item: PassOnBean) {
        holder.vb.tvTablename.visibility = View.GONE
        holder.vb.tvItemTitle.text = item.operation
        // An empty operator leaves only the time; otherwise two spaces separate the operator from
        // the time, as in "name  <formatted time>".
        val operator = if (TextUtils.isEmpty(item.operator)) "" else item.operator + "  "
        holder.vb.tvTime.text = String.format("%s", operator + DateUtils.format(item.operationtime))
        // Clearing the text in the else branch keeps a recycled row from showing an earlier
        // opinion.
        if (!item.opinion.isNullOrEmpty()) {
            holder.vb.tvDesc.text = String.format("意见：%s", item.opinion)
        } else {
            holder.vb.tvDesc.text = ""
        }
        // layoutPosition 0 is the first row, which gets the "now" icon; every later row uses the
        // normal icon.
        if (holder.layoutPosition == 0) {
            holder.vb.ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
        } else {
            holder.vb.ivTag.setImageResource(R.drawable.rmcb_ic_channel_normal)
        }
    }
}
