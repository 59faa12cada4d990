/*
 * Binds each user to a row with username, avatar and fan count. The count fills the
 * fans_num_format string, and the avatar shows a default user image as its placeholder.
 */
package app.topic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.user.UserInfoBean
import net.dravator.topics.R
import imageloader.ImageLoader

class UserAttentionAdapter :
    BaseQuickAdapter<UserInfoBean, BaseViewHolderKt>(R.layout.sc_item_attention_user) {
    override fun convert(holder: BaseViewHolderKt, item: UserInfoBean) {
        holder.getView<TextView>(R.id.tv_fans_num).text =
            context.getString(R.string.fans_num_format, item.fansNum)
        ImageLoader.with(context).placeholder(R.drawable.ic_user_default).load(item.headimg)
            .into(holder.getView(R.id.iv_image))

        holder.getView<TextView>(R.id.tv_name).text = item.username
    }
}
