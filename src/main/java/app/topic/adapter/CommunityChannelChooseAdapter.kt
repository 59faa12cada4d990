/*
 * Binds channel rows into a single-choice list. Each row shows the channel name, and the row whose
 * code equals the stored selection gets the check icon and a rounded dark background.
 */
package app.topic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import androidx.core.content.ContextCompat
import net.dravator.topics.R

class CommunityChannelChooseAdapter :
    BaseQuickAdapter<CommunityChannelBean, BaseViewHolder>(R.layout.topic_item_choose_topic) {
    private var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: CommunityChannelBean) {
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_container)
        val imageView = holder.getView<ImageView>(R.id.iv_choose)
        holder.setText(R.id.tv_name, item.name)
        // While no id has been set, visibility and background are left as the layout or an earlier
        // binding set them.
        selectedId?.let {
            if (item.code == it) {
                imageView.visibility = View.VISIBLE
                linearLayout.background = ContextCompat.getDrawable(context, R.drawable.topic_shape_black_4_corner_8)
            } else {
                imageView.visibility = View.GONE
                linearLayout.background = null
            }
        }
    }

    /**
     * Storing the id and rebinding every row is what moves the highlight. Rows match on code, not
     * on name.
     */
    fun setSelectedId(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }
}
