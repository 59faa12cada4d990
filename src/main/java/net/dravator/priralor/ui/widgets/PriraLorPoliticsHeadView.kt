/*
 * Builds a header with a news carousel, two case counters, a pager of channel images and a reply
 * badge. The constructors call initViews to inflate the layout, cache the children and tint the
 * badge with the theme color. The caller feeds each section through its own setter, in any order.
 * The sections share no state except the cached views.
 */
package net.dravator.priralor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.politics.gy.R
import event.list.ChannelImageAdapter

class PriraLorPoliticsHeadView : LinearLayout {

    lateinit var mContext: Context
    lateinit var banner: CommonCarouselView<NewsItemBean>
    lateinit var tvTotalAccepted: TextView
    lateinit var tvSettlement: TextView
    lateinit var imgChannel: ViewPager2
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
        val view = inflate(context, R.layout.priralor_layout_politics_head, this)
        banner = view.findViewById(R.id.banner)
        tvTotalAccepted = view.findViewById(R.id.tv_total_accepted_value)
        tvSettlement = view.findViewById(R.id.tv_total_settlement_value)
        imgChannel = view.findViewById(R.id.img_channel)
        tvReply = view.findViewById(R.id.tv_reply)
        viewreply = view.findViewById(R.id.view_reply)
        viewreply.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_corner_94_red)?.apply {
            setTint(AppThemeInstance.getInstance().themeColor)
        }
    }

    fun setCarouselList(list: List<NewsItemBean>?) {
        // An empty list hides the banner. Otherwise the banner is shown and handed the list with
        // the fixed type value 104.
        if (list?.isEmpty() == true) {
            banner.visibility = GONE
        } else {
            banner.visibility = VISIBLE
            banner.setData(context, list, 104)
        }
    }

    fun setCaseStats(data: PriraLorCaseStatData?) {
        // A null result keeps the counts already shown.
        data ?: return
        // acceptanceCount goes to the accepted field and closeCount to the settlement field, each
        // as plain decimal text.
        tvTotalAccepted.text = data.acceptanceCount.toString()
        tvSettlement.text = data.closeCount.toString()
    }

    fun bindChannelIcons(channels: List<ChannelBean>?) {
        // Drops every "gy_more" entry. A null input is treated as no channels.
        val validChannels = channels?.filter { it.alias != "gy_more" } ?: emptyList()
        // Each pager page holds up to three channels. For example, 7 channels become pages of 3, 3
        // and 1.
        val groupList = validChannels.chunked(3)
        imgChannel.adapter = ChannelImageAdapter(context, groupList)
        // The adapter is always replaced, but the pager is hidden when no channels remain after
        // filtering.
        imgChannel.visibility = if (groupList.isEmpty()) GONE else VISIBLE
    }

    /**
     * Toggles the reply text and its tinted badge as one unit.
     */
    fun setReplyVisibility(visible: Boolean) {
        tvReply.visibility = if (visible) VISIBLE else GONE
        viewreply.visibility = if (visible) VISIBLE else GONE
    }
}
