/*
 * Fills each feedback list row with the message content, its creation time, and a reply-status
 * label whose text and color depend on replyStatus.
 */
package app.me.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R

/**
 * 意见反馈列表
 */
class FeedbackAdapter: BaseQuickAdapter<FeedbackBean, BaseViewHolderKt>(R.layout.item_feedback_list) {
    /**
     * @title 0.待回复 1.已回复
     */
    companion object {
        /**
         * Values compared against FeedbackBean.replyStatus in convert.
         */
        const val NO_REPLY = 0
        const val IS_REPLY = 1
    }
    override fun convert(holder: BaseViewHolderKt, item: FeedbackBean) {
        holder.setText(R.id.tv_title, item.content)
        holder.setText(R.id.tv_time, item.createtime)
        val textView = holder.getView(R.id.tv_status) as TextView
        // Only 0 and 1 set the label. Any other value leaves tv_status with the text and color it
        // already has.
        when(item.replyStatus){
            NO_REPLY->{
                textView.text = context.getString(R.string.me_not_reply)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF5600))
            }
            IS_REPLY->{
                textView.text = context.getString(R.string.me_reply)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_003CA0))
            }
            else->{

            }
        }
    }
}
