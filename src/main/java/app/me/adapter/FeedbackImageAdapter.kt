/*
 * Binds each feedback attachment to an image cell: Glide loads item.path into iv_img, then
 * ImageLayoutHelper sizes the view.
 */
package app.me.adapter

import android.widget.ImageView
import app.ui.ImageLayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.me.R

/**
 * 意见反馈-图片
 */
class FeedbackImageAdapter: BaseQuickAdapter<FeedbackAttachBean, BaseViewHolderKt>(R.layout.item_feedback_image_list) {
    override fun convert(holder: BaseViewHolderKt, item: FeedbackAttachBean) {
        val imageView = holder.getView(R.id.iv_img) as ImageView
        Glide.with(context).load(item.path).into(imageView)
        // The divisor 3, the ratio "1:1" and 32 are passed to applyRatioWithDivisor as given.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, imageView, 3, "1:1", 32)

    }
}
