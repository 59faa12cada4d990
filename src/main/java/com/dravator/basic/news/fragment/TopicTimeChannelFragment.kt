/*
 * Shows a topic's channels as a row of tab titles above a ViewPager, one page per channel. On the
 * first onCreateView the fragment injects its routed arguments, inflates its layout and calls
 * loadData. If a TopicDetailJsonResponse was routed in, its channel list is shown at once;
 * otherwise a TopicChannelDetailPresenter is asked for the topic detail, and the
 * handleTopicDetailJson and handleTopicChannel callbacks pass the channel list they receive to
 * showChannels. showChannels builds the navigator titles and indicator, sets a TopicPagerAdapter
 * on the pager and binds the two together. The inflated root view is kept across view recreation,
 * while the presenter is destroyed and cleared in onDestroyView.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import app.news.adapter2.TopicPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/news/TopicTimeChannelFragment")
class TopicTimeChannelFragment : BaseFragment2(), TopicChannelDetailWrapper.View {
    /**
     * Supplies topicId and detailJsonPath for the request; loadData replaces it with the detail
     * inside topicDetailJsonResponse when that is present.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * When set, its channel list is shown directly and no request is sent.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * channelId and channelName are handed unchanged to TopicPagerAdapter in showChannels.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null
    /**
     * Created in loadData only if setPresenter has not supplied one already; destroyed and set
     * back to null in onDestroyView.
     */
    private var topicChannelPresenter: TopicChannelDetailPresenter? = null
    /**
     * Inflated once and reused, so a later onCreateView returns the same tree with its existing
     * pager and titles, and no second load runs.
     */
    private var rootView: android.view.View? = null
    private var topicId: String? = null
    private var magicIndicator: MagicIndicator? = null
    /**
     * Assigned in initViews, so showChannels and the title click handlers must not run before the
     * first onCreateView.
     */
    private lateinit var viewPager: androidx.viewpager.widget.ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Injection, inflation and loading happen only on the first call.
        if (rootView == null) {
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_time_channel, container, false)
            initViews(requireNotNull(rootView))
            loadData()
        } else {
            // A reused root may still be attached to its old parent; adding a view that already
            // has a parent throws, so it is detached first.
            val parent = rootView!!.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        return rootView
    }

    private fun initViews(view: android.view.View) {
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
    }

    private fun showChannels(channels: MutableList<TopicChannelBean>?) {
        // With a null or empty list the pager gets no adapter and the indicator no navigator.
        if (channels.isNullOrEmpty()) return

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Titles and pages come from the same list, so title index i always matches pager
            // position i.
            override fun getCount(): Int = channels.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.setSingleLine(true)
                titleView.setPadding(
                    DensityUtils.dp2px(12F),
                    DensityUtils.dp2px(6F),
                    DensityUtils.dp2px(12F),
                    DensityUtils.dp2px(6F)
                )
                titleView.textSize = 16f
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.normalColor = ContextCompat.getColor(context, R.color.common_title)
                // Unselected titles use the fixed title color; the selected one follows the app
                // theme color, like the indicator line.
                titleView.selectedColor = AppThemeInstance.getInstance().getThemeColor()
                titleView.text = channels[index].name
                titleView.setOnClickListener {
                    // Passing false jumps to the page without the scroll animation.
                    viewPager.setCurrentItem(index, false)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = DisplayUtils.dp2px(32f).toFloat()
                indicator.lineHeight = DisplayUtils.dp2px(3f).toFloat()
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor())
                return indicator
            }

        }
        magicIndicator?.navigator = commonNavigator
        val adapter = TopicPagerAdapter(childFragmentManager, channels, channelId, channelName)
        viewPager.adapter = adapter
        // Binding after both the navigator and the adapter are set lets pager scrolls drive the
        // indicator and the title selection.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        val titleContainer: LinearLayout = commonNavigator.titleContainer
        // Dividers go only between titles, and their width comes from the overridden intrinsic
        // width of 8dp.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int = com.dravator.basic.common.utils.DensityUtils.dp2px(context, 8.0)
        }
    }

    private fun loadData() {
        if (topicDetailJsonResponse != null) {
            // The detail and its carousel list from the JSON response replace any topicDetail
            // routed in directly.
            topicDetail = topicDetailJsonResponse!!.topicDetail
            topicDetail!!.setCarouselList(topicDetailJsonResponse!!.carouseList)
        }
        topicDetail?.let { topicId = it.id }
        topicDetailJsonResponse?.let {
            showChannels(it.channelList)
            // Because let is inline, this returns from loadData itself, skipping the request
            // below.
            return
        }
        val params = TopicArticleParams()
        topicDetail?.let { params.detailJsonPath = it.detailJsonPath }
        params.topicId = topicId
        params.pageNum = pageNumber
        params.pageSize = pageSize
        if (topicChannelPresenter == null) topicChannelPresenter = TopicChannelDetailPresenter(
            context, this
        )
        // The result arrives later through the handle callbacks, not as a return value.
        topicChannelPresenter?.requestTopicDetail(false, params)
    }

    override fun handleTopicDetail(result: NewsDetailResult) {

    }

    /**
     * Either response type ends in showChannels, so the pager is built by whichever callback
     * delivers a channel list.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        showChannels(response.channelList)
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        showChannels(response.channelList)
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }


    override fun handleAddFollowSubscribe(commonResponse: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleError(isOperation: Boolean, message: String, code: Int, detail: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters this fragment from EventBus.getDefault() only if it is currently registered there.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Destroying the presenter with the view leaves loadData to create a new one if a fresh
        // root is ever inflated.
        if (topicChannelPresenter != null) {
            topicChannelPresenter?.destroy()
            topicChannelPresenter = null
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        // Only a TopicChannelDetailPresenter may be passed; the cast throws ClassCastException for
        // any other implementation.
        topicChannelPresenter = presenter as TopicChannelDetailPresenter
    }
}
