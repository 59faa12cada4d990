/*
 * Builds the main header: a news carousel, pages of sub-column channels with a dot indicator, and
 * two case counters. The constructors run initViews, which inflates the layout and caches the
 * views every setter relies on. The setters are independent and can be called in any order.
 * setSubColumnList pages its channels through groupChannels, five per page, and shows the
 * indicator only when there is more than one page.
 */
package net.dravator.priralor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.indicator.CircleNavigator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.politics.gy.R
import event.list.ChannelPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import app.ui.IndicatorBinder

class PriraLorPoliticsMainHeadView : LinearLayout {

    lateinit var mContext: Context
    lateinit var banner: CommonCarouselView<NewsItemBean>
    lateinit var childChannelViewPager2: ViewPager2
    lateinit var childChannelIndicator: MagicIndicator
    lateinit var tvTotalAccepted: TextView
    lateinit var tvSettlement: TextView

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    fun initViews(context: Context) {
        mContext = context
        val view = inflate(context, R.layout.priralor_layout_main_head, this)
        banner = view.findViewById(R.id.banner)
        tvTotalAccepted = view.findViewById(R.id.tv_total_accepted_value)
        tvSettlement = view.findViewById(R.id.tv_total_settlement_value)
        childChannelIndicator = view.findViewById(R.id.sub_column_indicator)
        childChannelViewPager2 = view.findViewById(R.id.viewPager2_channel)
    }

    fun setCarouselList(list: List<NewsItemBean>?) {
        // Both null and empty lists hide the banner, so setData only ever receives a non-empty
        // list.
        if (list.isNullOrEmpty()) {
            banner.visibility = GONE
        } else {
            banner.visibility = VISIBLE
            // The carousel style comes from the theme config, not from a fixed value.
            banner.setData(context, list, AppThemeInstance.getInstance().carouselType)
        }
    }

    fun setSubColumnList(list: List<ChannelBean>?) {
        val columnList = groupChannels(list)
        // Retains up to five pages on each side of the current page.
        childChannelViewPager2.offscreenPageLimit = 5
        // A fresh adapter replaces any earlier one on every call, so repeated calls rebuild all
        // pages.
        childChannelViewPager2.adapter = ChannelPagerAdapter(columnList.toMutableList())

        // The circle count equals the page count. For example, 11 channels give 3 pages and 3
        // dots, while 1 to 5 channels give a single page and no indicator.
        if (columnList.size > 1) {
            childChannelIndicator.visibility = VISIBLE
            val circleNavigator = CircleNavigator(context)
            circleNavigator.setCircleCount(columnList.size)
            circleNavigator.setRadius(DensityUtils.dp2px(context, 2f))
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().themeColor)
            // This is the color of the dots for pages that are not currently selected.
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"))
            childChannelIndicator.navigator = circleNavigator
            // The navigator must be set before binding, so page changes move the dot that this
            // call wires up.
            IndicatorBinder.bindViewPager2(childChannelIndicator, childChannelViewPager2)
        } else {
            childChannelIndicator.visibility = GONE
        }
    }

    fun setCaseStats(data: PriraLorCaseStatData?) {
        // Null data leaves both counters unchanged.
        data ?: return
        tvTotalAccepted.text = data.acceptanceCount.toString()
        tvSettlement.text = data.closeCount.toString()
    }

    // Splits the channels into pages of five.
    fun groupChannels(list: List<ChannelBean>?): List<List<ChannelBean>> {
        val resultList: MutableList<List<ChannelBean>> = ArrayList()
        var childList: MutableList<ChannelBean> = ArrayList()
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                // Indices that are multiples of five open a new page. For example, 11 channels
                // yield pages of 5, 5 and 1. A null or empty list yields no pages.
                if (i % 5 == 0) {
                    childList = ArrayList()
                    resultList.add(childList)
                }
                childList.add(list[i])
            }
        }
        return resultList
    }
}
