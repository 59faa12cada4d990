/*
 * Lists locations as selectable items and highlights one of them. Before any tap, the row whose
 * name equals currentLocation is highlighted. After a tap, only the tapped position is
 * highlighted. getSelectedItem returns the tapped row, or null while nothing has been tapped.
 */
package app.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.allive.LocationBean
import com.dravator.basic.main.R

class AreaSelectorAdapter(locationList: List<LocationBean>, private val currentLocation: String) : BaseQuickAdapter<LocationBean, BaseViewHolder>(
    R.layout.area_selector_item, locationList.toMutableList()
) {

    /**
     * A value of -1 means no row has been tapped yet, and getSelectedItem returns null in that
     * case.
     */
    private var selectedPosition = -1
    /**
     * Once this is true, name matching against currentLocation stops, so the initial highlight is
     * gone after the first tap.
     */
    private var hasUserSelected = false

    override fun convert(helper: BaseViewHolder, item: LocationBean) {

        val tvArea = helper.getView<TextView>(R.id.tv_area)
        tvArea.text = item.name
        // Colour and background are reset first because a recycled holder may still carry the
        // highlight of another row.
        tvArea.setTextColor(context.resources.getColor(R.color.black))
        tvArea.background = null

        helper.itemView.setOnClickListener {
            selectedPosition = helper.absoluteAdapterPosition
            hasUserSelected = true
            // The whole list is rebound so that the previously highlighted row also loses its
            // highlight.
            notifyDataSetChanged()
        }

        if (helper.absoluteAdapterPosition == selectedPosition) {
            tvArea.setTextColor(context.resources.getColor(R.color.color_ff3bc153))
            tvArea.setBackgroundResource(R.drawable.shape_corner_20_green)
        } else if (!hasUserSelected && item.name == currentLocation) {
            tvArea.setTextColor(context.resources.getColor(R.color.color_ff3bc153))
            tvArea.setBackgroundResource(R.drawable.shape_corner_20_green)
        }
    }

    fun getSelectedItem(): LocationBean? {
        return if (selectedPosition != -1) data[selectedPosition] else null
    }
}
