/*
 * Shows channels with a selection mark and filters them by name. The full list stays in the base
 * adapter's data, while displayList holds the rows actually shown. setList fills both, and the
 * Filter from createFilter rebuilds displayList from data and then refreshes. Item count, binding
 * and getChannelAt all read displayList, so positions refer to the filtered rows and not to data.
 */
package app.adapter2

import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.dravator.basic.common.utils.ViewUtils
import java.util.ArrayList

class ChannelFilterAdapter : BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_select_location) {

    /**
     * This list is empty until setList or a filter result assigns it, so no rows appear before
     * then.
     */
    private var displayList: List<ChannelBean> = ArrayList()


    /**
     * The count comes from displayList rather than data, so filtered-out channels are not laid
     * out.
     */
    override fun getDefItemCount(): Int {
        return displayList.size
    }

    override fun convert(viewHolder: BaseViewHolder, item: ChannelBean) {
        // The row is looked up in displayList by position instead of using the passed item, so the
        // bound row follows the filtered list.
        val bean: ChannelBean = displayList[viewHolder.bindingAdapterPosition]
        val chnName = viewHolder.getView<TextView>(R.id.tv_area_name)
        chnName.text = bean.name
        if (bean.isSelected) {
            //选中
            ViewUtils.setTextColor(chnName, AppThemeInstance.getInstance().themeColor);
            chnName.paint.isFakeBoldText = true;
        } else {
            ViewUtils.setTextColor(chnName, ContextCompat.getColor(chnName.context, R.color.day_black_night_white))
            chnName.paint.isFakeBoldText = false
        }
        viewHolder.setVisible(R.id.iv_select, bean.isSelected)
        val imageView = viewHolder.getView<ImageView>(R.id.iv_select)
        // The tint is applied on every bind, even when the mark is hidden.
        imageView.setColorFilter(AppThemeInstance.getInstance().themeColor)
    }


    fun createFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list.
                val result: List<ChannelBean> = if (charString.isEmpty()) {
                    data
                } else {
                    val filteredList: MutableList<ChannelBean> = ArrayList()
                    for (channel in data) {
                        val name: String = channel.name
                        // This is a case-sensitive substring match: "News" matches "World News",
                        // but "news" does not.
                        if (name.contains(charString, false)) {
                            filteredList.add(channel)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
                // displayList is assigned here because this step runs on the main thread
                // before the refresh that reads it.
                displayList = filterResults.values as List<ChannelBean>
                notifyDataSetChanged()
            }
        }
    }

    // 获取指定位置的频道
    fun getChannelAt(position: Int): ChannelBean {
        // The position indexes the filtered list, not data.
        return displayList[position]
    }

    override fun setList(list: Collection<ChannelBean>?) {
        super.setList(list)
        // A new list resets the filter, so every channel is shown until the next filtering runs.
        displayList = list  as List<ChannelBean>
    }
}
