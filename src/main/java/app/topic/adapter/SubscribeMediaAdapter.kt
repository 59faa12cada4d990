/*
 * Binds each subscription to a row with its name and logo, the logo loaded through ImageLoader
 * with a default user image as placeholder.
 */
package app.topic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import net.dravator.topics.R
import imageloader.ImageLoader

class SubscribeMediaAdapter :
    BaseQuickAdapter<SubscribeBean, BaseViewHolderKt>(R.layout.sc_item_media_num) {
    override fun convert(holder: BaseViewHolderKt, item: SubscribeBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        ImageLoader.with(context)
            .placeholder(R.drawable.ic_user_default)
            .load(item.logo)
            .into(holder.getView(R.id.iv_image))
    }
}
