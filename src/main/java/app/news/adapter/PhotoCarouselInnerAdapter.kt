/*
 * Binds channel cards to a simple row of name and logo, with the logo loaded from the card's small
 * cover image through ImageLoader2.
 */
package app.news.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean

class PhotoCarouselInnerAdapter(cardBeanList: MutableList<PhotoCarouselCardBean>) :
    BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(R.layout.item_child_muti_channel,cardBeanList) {

    /**
     * Only the title and cover are read; this adapter ignores every other card field.
     */
    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_channel_logo)
        val tvName = holder.getView<TextView>(R.id.tv_channel_name)
        tvName.text = item.title
        ImageLoader2.loadImage(0, context, ivIcon, item.coverImg_s)
    }
}
