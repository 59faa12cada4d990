/*
 * Lists the user's released posts with a short text, a relative date and a colored audit-status
 * label. The text is the title, or the content when the title is empty. States 1, 2 and 3 map to
 * pending, approved and failed labels, each with its own color.
 */
package app.topic.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.utils.DateUtils2
import net.dravator.topics.R

class ReleaseRecordAdapter: BaseQuickAdapter<PostData, BaseViewHolderKt>(R.layout.sc_item_release) {


    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        // An empty or null title falls back to content, so untitled posts still show text.
        if (TextUtils.isEmpty(item.title)) {
            holder.getView<TextView>(R.id.tv_content).text = item.content
        } else {
            holder.getView<TextView>(R.id.tv_content).text = item.title
        }

        holder.getView<TextView>(R.id.tv_date).text = DateUtils2.formatRelativeTimeMonthDay(item.createtime)

        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Any state other than 1, 2 or 3 leaves the status view's text and color unchanged.
        when(item.state) {
            1 -> {
                tvStatus.text = context.getString(R.string.sc_string_to_audit)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF9122))
            }
            2 -> {
                tvStatus.text = context.getString(R.string.sc_string_audited)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_007EFF))
            }
            3 -> {
                tvStatus.text = context.getString(R.string.sc_string_audit_fail)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ff3827))
            }
        }
    }
}
