/*
 * Renders a vertical timeline of pass-on records. Each row shows the operation, the operator with
 * the time, and the opinion. The row's position against the adapter's current data size decides
 * its marker icon and bottom connector, so the markers depend on list order.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.databinding.RmcbItemFastPassOnBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastPassOnBean

class FastPassOnAdapter : BaseVbAdapter<FastPassOnBean, RmcbItemFastPassOnBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemFastPassOnBinding {
        return RmcbItemFastPassOnBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemFastPassOnBinding>,
        item: FastPassOnBean
    ) {
        holder.vb.apply {
            tvTablename.visibility = View.GONE
            tvItemTitle.text = item.operation
            // An empty operator adds nothing; otherwise two spaces separate it from the time, so
            // "X" gives "X  " followed by the formatted date.
            val operator = if (TextUtils.isEmpty(item.operator)) "" else item.operator + "  "
            tvTime.text = String.format("%s%s", operator, DateUtils.date2String(item.operationTime))
            // A null or empty opinion clears the text explicitly, so a reused row does not keep an
            // earlier entry's opinion.
            if (!item.opinion.isNullOrEmpty()) {
                tvDesc.text = item.opinion
            } else {
                tvDesc.text = ""
            }
            // The last entry is the current step
            if (holder.layoutPosition + 1 == data.size) {
                // Only the final row hides its bottom connector and takes the current-step icon;
                // INVISIBLE keeps its space. With 3 items, position 2 matches. Every other row
                // resets both, so a row that stops being last goes back to normal.
                vLineBottom.visibility = View.INVISIBLE
                ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
            } else {
                vLineBottom.visibility = View.VISIBLE
                ivTag.setImageResource(R.drawable.rmcb_ic_channel_normal)
            }
        }
    }
}
