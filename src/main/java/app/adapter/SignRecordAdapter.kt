/*
 * Renders dispense records as two lines. The time line shows the creator and the time. The title
 * is built from a status label, the record name and, when present, the record's column name.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.DispenseRecordBean
import com.dravator.rmcb.databinding.RmcbItemSignBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class SignRecordAdapter : BaseVbAdapter<DispenseRecordBean, RmcbItemSignBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemSignBinding>, item: DispenseRecordBean) {
        // Status 0, 1 and 2 map to fixed labels. Any other status gives an empty label, so the
        // title starts with the full-width colon.
        val path = when (item.status) {
            0 -> "签入成功"
            1 -> "签入失败"
            2 -> "撤稿"
            else -> ""
        }
        val vb = holder.vb

        vb.tvTime.text = "${item.creator}   ${item.time}"
        // TextUtils.isEmpty treats null and empty alike, so both give "label：name" rather than
        // "label：name-column".
        if (TextUtils.isEmpty(item.columnName)) {
            vb.tvItemTitle.text = "${path}：${item.name}"
        } else {
            vb.tvItemTitle.text = "${path}：${item.name}-${item.columnName}"
        }

        // Only position 0 sets the tag, and other positions restore the layout's icon, so a recycled
        // view does not keep that image.
        if (holder.layoutPosition == 0) {
            vb.ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
        } else {
            vb.ivTag.setImageResource(R.drawable.rmcb_ic_channel_normal)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemSignBinding {
        return RmcbItemSignBinding.inflate(inflater, parent, false)
    }

}
