/*
 * Binds topics into a single-choice list. Each row shows the formatted title, and the row whose id
 * equals the stored selection gets the check icon and a rounded dark background.
 */
package app.topic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import androidx.core.content.ContextCompat
import net.dravator.topics.R

class TopicChooseAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_choose_topic) {
    private var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_container)
        val imageView = holder.getView<ImageView>(R.id.iv_choose)
        holder.setText(R.id.tv_name, context.getString(R.string.lj_topic_name_format, item.title))
        // Until setSelectedId runs, rows keep whatever visibility and background the layout or a
        // recycled binding gave them.
        selectedId?.let {
            if (item.id == it) {
                imageView.visibility = View.VISIBLE
                linearLayout.background = ContextCompat.getDrawable(context, R.drawable.topic_shape_black_4_corner_8)
            } else {
                imageView.visibility = View.GONE
                linearLayout.background = null
            }
        }
    }

    /**
     * Rebinds every row so the old selection loses its highlight.
     */
    fun setSelectedId(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }
}
