/*
 * Binds cards of three kinds, each holding its own nested list: type 0 is a vertical news list
 * with an optional more button, type 1 a horizontal news strip whose load-more footer opens the
 * card's channel, and type 2 a horizontal city plate strip. Because row views are recycled, each
 * setup method gives the nested RecyclerView its layout manager, decoration and adapter only the
 * first time and just swaps the list on later binds. The companion functions turn a click on a
 * nested row into navigation.
 */
package app.news.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import app.decoration.ConfigurableDecoration
import app.ui.RouteNavigator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter
import com.dravator.basic.dao.model.response.city.CityPlateBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout
import me.dkzwm.widget.srl.RefreshingListenerAdapter

class PhotoCarouselAdapter6(cardBeanList: MutableList<PhotoCarouselCardBean>) :
    BaseMultiItemQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(cardBeanList) {

    init {
        // Types 0 and 2 share one layout, but holders are pooled per view type. A reused holder
        // therefore carries the nested adapter that its own setup method created, which is what
        // the casts in the else branches rely on.
        addItemType(0, R.layout.news_item_multi_channel_list)
        addItemType(1, R.layout.news_item_multi_channel_list2)
        addItemType(2, R.layout.news_item_multi_channel_list)
        addChildClickViewIds(R.id.fl_more)
    }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        when (item.itemType) {
            0 -> setupNewsList(holder, item)
            1 -> setupRefreshList(holder, item)
            2 -> setupCityPlateList(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each payload is cast to Int. Only PAYLOAD_SHARE_CHANGE on a city plate card rebuilds its
        // strip; other payloads and card types change nothing here.
        payloads.forEach { payload ->
            when (payload as Int) {
                NewsListAdapter.PAYLOAD_SHARE_CHANGE -> {
                    when (item.itemType) {
                        2 -> setupCityPlateList(holder, item)
                    }
                }
            }
        }
    }

    companion object {
        fun onCityPlateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The nested row is expected to be a CityPlateBean. Its id is formatted into the plate
            // detail URL template, and the result is opened as a web page.
            val bean = adapter.getItem(position) as CityPlateBean
            val url = String.format(AppConstants.MAPPS_URL_XA_LIFE_PLATE_DETAIL, bean.id)
            RouteNavigator.openWebUrl(view.context, url)
        }

        fun onNewsItemClick(item: PhotoCarouselCardBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Opens the clicked news item together with the outer card's channel id and name,
            // which is why the caller passes the card along.
            val newsItem = adapter.getItem(position) as NewsItemBean
            RouteNavigator.openNewsItemWithChannel(view.context, newsItem, null, item.channelId, item.channelName)
        }

        fun onNewsBeanClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val newsItem = adapter.getItem(position) as NewsItemBean
            RouteNavigator.openNewsItem(view.context, newsItem)
        }
    }

    private fun setupCityPlateList(kt: BaseViewHolderKt, bean: PhotoCarouselCardBean) {
        val rv = kt.getView<RecyclerView>(R.id.recyclerView)
        if (rv.layoutManager == null) {
            rv.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(ConfigurableDecoration(context))
        }
        // A card without city plate data gets an empty list, so the strip is cleared instead of
        // showing the plates of an earlier card.
        val list = bean.cityPlateList?.cityPlateBeanList ?: mutableListOf()
        if (rv.adapter == null) {
            val cityPlateAdapter = CityPlateAdapter(list)
            cityPlateAdapter.setOnItemClickListener { adapter, view, position ->
                onCityPlateItemClick(adapter, view, position)
            }
            rv.adapter = cityPlateAdapter
        } else {
            (rv.adapter as CityPlateAdapter).setList(list)
        }
    }

    private fun setupNewsList(kt: BaseViewHolderKt, bean: PhotoCarouselCardBean) {
        val rv = kt.getView<RecyclerView>(R.id.recyclerView)
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(context)
        }
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                ItemDivider.ItemDividerBuilder(context)
                    .sizeResId(R.dimen.dimen8).showFirstDivider()
                    .showLastDivider().colorResId(R.color.trans).build()
            )
        }
        val list = bean.list
        if (rv.adapter == null) {
            val recyclerAdapter = MultiChannelNewsAdapter(list)
            rv.adapter = recyclerAdapter
        } else {
            (rv.adapter as MultiChannelNewsAdapter).setList(list)
        }
        (rv.adapter as MultiChannelNewsAdapter).setOnItemClickListener { adapter, view, position ->
            onNewsItemClick(bean, adapter, view, position)
        }
        // 更多显示控制
        val flMore = kt.getView<FrameLayout>(R.id.fl_more)
        // The more button shows only when showMore is exactly 1.
        flMore.visibility = if (bean.showMore == 1) View.VISIBLE else View.GONE
    }

    private fun setupRefreshList(kt: BaseViewHolderKt, bean: PhotoCarouselCardBean) {
        val refreshLayout = kt.getView<HorizontalSmoothRefreshLayout>(R.id.refreshLayout)
        val list = bean.list
        // The footer is attached only while footerView is null, so at most once per layout. It is
        // attached only when the card has more than two items, so smaller cards get no footer.
        // The refresh listener is set on every bind while a footer exists, so it follows the shown card.
        if (refreshLayout.footerView == null && list.size > 2) {
            // Load-more is turned off while the items don't fill the width, so a short strip
            // cannot trigger the channel jump.
            refreshLayout.setDisableLoadMoreWhenContentNotFull(true)
            refreshLayout.setFooterView(CustomHorizontalStyleCardFooter(context))
        }
        if (refreshLayout.footerView != null) {
            refreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
                override fun onLoadingMore() {
                    super.onLoadingMore()
                    // Loading more fetches no data: it opens the card's channel and then ends the
                    // loading state on the layout.
                    RouteNavigator.openLinkChannel(context, bean.channelCode)
                    refreshLayout.refreshComplete(100L)
                }
            })
        }
        val rv = kt.getView<RecyclerView>(R.id.recyclerView)
        if (rv.layoutManager == null) {
            rv.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(ConfigurableDecoration(context))
        }
        if (rv.adapter == null) {
            val recyclerAdapter = NewsManualAdapter(list)
            // This listener depends only on the clicked row, so setting it once when the adapter
            // is created is enough.
            recyclerAdapter.setOnItemClickListener { adapter, view, position ->
                onNewsBeanClick(adapter, view, position)
            }
            rv.adapter = recyclerAdapter
        } else {
            (rv.adapter as NewsManualAdapter).setList(list)
        }
    }
}
