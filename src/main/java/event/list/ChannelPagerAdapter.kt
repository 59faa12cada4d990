package event.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.politics.gy.R


import app.ui.RouteNavigator

/**
 * Each item is one page's list of channels, shown as a nested grid.
 */
class ChannelPagerAdapter(channelBeans: MutableList<List<ChannelBean>>) :
    BaseQuickAdapter<List<ChannelBean>, BaseViewHolder>(R.layout.recycler_item_child_channel_pager, channelBeans) {
    override fun convert(holder: BaseViewHolder, item: List<ChannelBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // Created on the first bind of this view. A recycled view has its span count set for this page.
        if (recyclerView.layoutManager == null) {
            // The span count is this page's size capped at 5.
            val layoutManager = GridLayoutManager(context, item.size.coerceAtMost(5))
            recyclerView.layoutManager = layoutManager
        } else {
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = item.size.coerceAtMost(5)
        }

        // A new adapter on every bind, so the list and click handler always match this item.
        val channelAdapter = SubChannelAdapter()
        recyclerView.adapter = channelAdapter
        channelAdapter.setList(item)

        channelAdapter.setOnItemClickListener { _, _, position ->
            RouteNavigator.openChannel(context, item[position])
        }
    }
}
