/*
 * Binds recommended users to rows showing name, avatar and a follow button. The button's text,
 * text color and background depend on isAttention.
 */
package app.topic.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import net.dravator.topics.R
import imageloader.ImageLoader as ImageLoader2

class RecommendFriendAdapter :
    BaseQuickAdapter<StraitFriendData, BaseViewHolderKt>(R.layout.sc_item_recommend_strait_friend) {


    override fun convert(holder: BaseViewHolderKt, item: StraitFriendData) {
        // A null username shows as empty text.
        holder.setText(R.id.tv_name, item.username ?: "")
        ImageLoader2.with(context).placeholder(R.drawable.ic_user_default).load(item.headimg).into(holder.getView(R.id.iv_image))
        val view=holder.getView<TextView>(R.id.tv_attention)
        // Only the value 1 counts as followed; any other value gets the follow style. Both
        // branches set all three attributes, so a recycled row never keeps the other state's look.
        if(item.isAttention==1){
            view.setText(R.string.followed)
            view.setTextColor(ContextCompat.getColor(context,R.color.theme_second_text_color))
            view.setBackgroundResource(R.drawable.shape_corner_3_gray_bg)
        }else{
            view.setText(R.string.follow)
            view.setTextColor(ContextCompat.getColor(context,R.color.white))
            view.setBackgroundResource(R.drawable.item_community_public_plate_select_blue)
        }
    }
}
