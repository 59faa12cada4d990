/*
 * Shows one topic's channels as a scrollable tab strip above a ViewPager of channel pages. ARouter
 * fills the topic data from the arguments on the first onCreateView. A preloaded JSON response
 * builds the tabs at once; otherwise the presenter requests the topic detail, and
 * handleTopicDetailJson or handleTopicChannel build the tabs when the answer arrives. The inflated
 * view is cached in rootView and reused on later onCreateView calls, and onDestroyView unregisters
 * from EventBus and destroys the presenter.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.news.adapter2.TopicChannelPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DensityUtils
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
import com.dravator.basic.news.widget.TopicPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
@Route(path = "/news/TopicBChannelFragment")
class TopicBChannelFragment : BaseFragment2(), TopicChannelDetailWrapper.View {

    /**
     * Replaced by the topic inside topicDetailJson when that response is present; its id becomes
     * topicId.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null
    @JvmField
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null
    /**
     * channelId and channelName are passed unchanged to the channel pages through
     * TopicChannelPagerAdapter.
     */
    @JvmField
    @Autowired
    var channelId: String? = null
    @JvmField
    @Autowired
    var channelName: String? = null
    @JvmField
    var magicIndicator: MagicIndicator? = null
    @JvmField
    var viewPager: ViewPager? = null
    /**
     * Filled by setPresenter or created in loadData, and destroyed and cleared in onDestroyView.
     */
    @JvmField
    var topicPresenter: TopicChannelDetailPresenter? = null
    @JvmField
    var rootView: View? = null
    @JvmField
    var topicId: String? = null

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // The cast throws ClassCastException for any other presenter implementation, so only
        // TopicChannelDetailPresenter instances can be set.
        topicPresenter = presenter as TopicChannelDetailPresenter?
    }

    override fun handleTopicDetail(result: NewsDetailResult?) {

    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        bindChannelTabs(response.channelList)
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        bindChannelTabs(response.channelList)
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    override fun handleError(refresh: Boolean, className: String?, code: Int, message: String?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call injects, inflates and loads. Later calls return the cached view
        // after removing it from its previous parent, since an Android view can have only one
        // parent.
        if (rootView == null) {
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_b_channel, container, false)
            bindViews(rootView!!)
            loadData()
        } else {
            val parent = rootView!!.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        return rootView
    }

    private fun bindViews(view: View) {
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
    }

    private fun loadData(){
        // The JSON response takes priority: its topic detail replaces the injected one and
        // receives the response's carousel list before topicId is read from it.
        if (this.topicDetailJson != null) {
            this.topicDetail = topicDetailJson!!.topicDetail
            this.topicDetail!!.carouselList = topicDetailJson!!.carouseList
        }
        if (this.topicDetail != null) {
            this.topicId = this.topicDetail!!.id
        }
        if (this.topicDetailJson != null) {
            bindChannelTabs(topicDetailJson!!.channelList)
        } else {
            val params = TopicArticleParams()
            if (this.topicDetail != null) {
                params.detailJsonPath = this.topicDetail!!.detailJsonPath
            }
            params.topicId = this.topicId
            params.pageNum = pageNumber
            params.pageSize = pageSize
            if (this.topicPresenter == null) {
                this.topicPresenter = TopicChannelDetailPresenter(getContext(), this)
            }
            topicPresenter?.requestTopicDetail(false, params)
        }
    }

    // Breaks titles longer than 10 characters onto a second line
    fun wrapText(text: String?): String? {
        if (TextUtils.isEmpty(text)) {
            return text
        }
        // A 12-character title "ABCDEFGHIJKL" becomes "ABCDEFGHIJ\nKL"; a title of exactly 10
        // characters comes back unchanged, as do null and empty ones.
        return if ((text?.length ?: 0) <= 10) {
            text
        } else text?.substring(0, 10) + "\n" + text?.substring(10)
    }

    private fun bindChannelTabs(channels: List<TopicChannelBean>?) {
        // A null or empty channel list leaves the strip and the pager as they were.
        if (!channels.isNullOrEmpty()) {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channels.size
                }

                // No indicator is drawn under the tabs, so only the title colors show the
                // selection.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val titleView =
                        TopicPagerTitleView(context)
                    // Two fixed lines leave room for titles that wrapTitle has split at ten
                    // characters.
                    titleView.setSingleLine(false)
                    titleView.setLines(2)
                    titleView.setPadding(DensityUtils.dp2px(12f), DensityUtils.dp2px(6f), DensityUtils.dp2px(12f), DensityUtils.dp2px(6f))
                    titleView.setTextSize(14f)
                    titleView.setNormalColor(ContextCompat.getColor(context, R.color.common_title))
                    titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor())
                    titleView.setText(wrapTitle(this@TopicBChannelFragment, channels[index].name))
                    // A tap jumps straight to that page without a scroll animation.
                    titleView.setOnClickListener { selectItem(index, it) }
                    return titleView
                }

                private fun selectItem(index: Int, view: View) {
                    viewPager!!.setCurrentItem(index, false)
                }
            }
            magicIndicator!!.setNavigator(commonNavigator)
            val pagerAdapter =
                TopicChannelPagerAdapter(
                    childFragmentManager,
                    channels,
                    channelId,
                    channelName
                )
            viewPager!!.adapter = pagerAdapter
            // Forwards the pager's scroll and page selection to the indicator, so swiping pages
            // moves the selected tab.
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager)

            val titlesView = commonNavigator.titleContainer
            titlesView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no color set is transparent; giving it an intrinsic width of
            // 8dp turns it into an empty gap between neighboring tabs.
            val gradientDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this@TopicBChannelFragment.getContext(), 8.0)
                }
            }
            titlesView.setDividerDrawable(gradientDrawable)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The presenter is destroyed with the view rather than in onDestroy, so it lives only as
        // long as the fragment's view.
        if (this.topicPresenter != null) {
            topicPresenter?.destroy()
            topicPresenter = null
        }
    }

    companion object {
        @JvmStatic
        fun wrapTitle(fragment: TopicBChannelFragment, text: String?): String? {
            return fragment.wrapText(text)
        }

        @JvmStatic
        fun getViewPager(fragment: TopicBChannelFragment): ViewPager? {
            return fragment.viewPager
        }
    }
}
