/*
 * Binds each channel cell of the per-page grid that ChannelPagerAdapter creates. It sets the
 * channel name as the title and loads its thumb into the image view through ImageLoader2. The same
 * default drawable is passed for both of the loader's fallback image arguments.
 */
package event.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.politics.gy.R

import android.widget.ImageView

class SubChannelAdapter :
    BaseQuickAdapter<ChannelBean, BaseViewHolderKt>(R.layout.priralor_item_sub_column) {

    override fun convert(holder: BaseViewHolderKt, item: ChannelBean) {
        holder.setText(R.id.tv_title, item.name)
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val thumb = item.thumb
        ImageLoader2.loadImageWithSize(
            1,
            context,
            imageView,
            thumb,
            R.drawable.vc_default_image_1_1,
            R.drawable.vc_default_image_1_1
        )
    }
}
