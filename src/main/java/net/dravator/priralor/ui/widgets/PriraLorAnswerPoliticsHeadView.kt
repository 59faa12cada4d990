/*
 * Builds a header that shows a top image, pages of fixed channels with a dot indicator, three icon
 * slots and a reply badge. Each constructor runs initViews, so the lateinit view fields are set
 * before any setter is called. setChannelList is the entry point: it sends the "gy_phb" channel to
 * the top image, then splits the remaining channels by isFixed. Fixed channels go through
 * groupChannels into the ViewPager2 pages, and the others fill the icon slots in order. loadIcon
 * is shared by both paths; it loads a channel's thumb into an ImageView and opens that channel on
 * click.
 */
package net.dravator.priralor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.widget.indicator.CircleNavigator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.politics.gy.R
import event.list.ChannelPagerAdapter
import app.ui.IndicatorBinder
import app.ui.RouteNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

class PriraLorAnswerPoliticsHeadView : LinearLayout {

    lateinit var mContext: Context
    lateinit var topImg: ImageView
    lateinit var childChannelViewPager2: ViewPager2
    lateinit var childChannelIndicator: MagicIndicator
    lateinit var ivZjl: ImageView
    lateinit var ivWzhf: ImageView
    lateinit var ivWzbk: ImageView
    lateinit var tvReply: TextView
    lateinit var viewreply: ImageView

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
        // Attaching the layout to this view means each findViewById below searches the inflated
        // children; every id must exist in that layout or the lookup fails.
        val view = inflate(context, R.layout.priralor_layout_answer_politics_head, this)
        topImg = view.findViewById(R.id.topImg)
        childChannelIndicator = view.findViewById(R.id.sub_column_indicator)
        childChannelViewPager2 = view.findViewById(R.id.viewPager2_channel)
        ivZjl = view.findViewById(R.id.iv_zjl)
        ivWzhf = view.findViewById(R.id.iv_wzhf)
        ivWzbk = view.findViewById(R.id.iv_wzbk)
        tvReply = view.findViewById(R.id.tv_reply)
        viewreply = view.findViewById(R.id.view_reply)
        // getDrawable returns a nullable result, so when it is null the safe call sets the
        // background to null rather than a tinted shape.
        viewreply.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_corner_94_red)?.apply {
            setTint(AppThemeInstance.getInstance().themeColor)
        }
    }

    /**
     * The label and its badge are shown or hidden together, so they never get out of step.
     */
    fun setReplyVisibility(visible: Boolean) {
        tvReply.visibility = if (visible) VISIBLE else GONE
        viewreply.visibility = if (visible) VISIBLE else GONE
    }

    fun setChannelList(list: List<ChannelBean>?) {
        // A null list leaves every view as it was. An empty list yields no pages, a hidden
        // indicator and untouched icons.
        list ?: return
        // Only the first "gy_phb" match is used. The top image is shown here but never hidden, so
        // it keeps its state when a later list has no match.
        list.firstOrNull { it.alias == "gy_phb" }?.let {
            topImg.visibility = View.VISIBLE
            loadIcon(it, topImg)
        }
        // For example, 8 remaining channels with 6 fixed and 2 not give 2 pages (5 and 1), fill
        // ivZjl and ivWzhf, and leave ivWzbk untouched.
        list.filter { it.alias != "gy_phb" }.partition { it.isFixed == 1 }.let {
            setSubColumnList(it.first)
            bindIcons(it.second)
        }
    }

    fun setSubColumnList(list: List<ChannelBean>?) {
        val columnList = groupChannels(list)
        // Keeps up to five pages on each side of the current one attached, so swiping between
        // pages does not rebuild them.
        childChannelViewPager2.offscreenPageLimit = 5
        childChannelViewPager2.adapter = ChannelPagerAdapter(columnList.toMutableList())

        // Dots appear only for two or more pages. With one page or none the indicator is hidden.
        if (columnList.size > 1) {
            childChannelIndicator.visibility = VISIBLE
            val circleNavigator = CircleNavigator(context)
            circleNavigator.setCircleCount(columnList.size)
            circleNavigator.setRadius(DensityUtils.dp2px(context, 2f))
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().themeColor)
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"))
            childChannelIndicator.navigator = circleNavigator
            // This runs after the navigator is assigned, so the binding drives the circle
            // navigator created just above.
            IndicatorBinder.bindViewPager2(childChannelIndicator, childChannelViewPager2)
        } else {
            childChannelIndicator.visibility = GONE
        }
    }

    // Splits the channels into pages of five.
    fun groupChannels(list: List<ChannelBean>?): List<List<ChannelBean>> {
        val resultList: MutableList<List<ChannelBean>> = ArrayList()
        var childList: MutableList<ChannelBean> = ArrayList()
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                // A new page starts at indices 0, 5, 10 and so on. With 12 channels this gives
                // pages of 5, 5 and 2. A null or empty list returns an empty list.
                if (i % 5 == 0) {
                    childList = ArrayList()
                    resultList.add(childList)
                }
                childList.add(list[i])
            }
        }
        return resultList
    }

    fun bindIcons(channels: List<ChannelBean>?) {
        // Only the first three channels get a slot. Extra channels are ignored, and with fewer
        // channels the unused slots keep whatever image and click listener they had before.
        val iconViews = ArrayList(listOf(ivZjl, ivWzhf, ivWzbk))
        channels?.forEachIndexed { index, channel ->
            if (index < iconViews.size) {
                loadIcon(channel, iconViews[index])
            }
        }
    }

    fun loadIcon(bean: ChannelBean?, imgView: ImageView) {
        // A null bean passes a null thumb to the loader.
        ImageLoader2.loadImage(0, context, imgView, bean?.thumb)
        // Each call replaces the previous listener, so a click opens the channel bound most
        // recently.
        imgView.setOnClickListener { RouteNavigator.openChannel(context, bean) }
    }
}
