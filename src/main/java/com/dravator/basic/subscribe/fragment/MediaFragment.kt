/*
 * Shows a media subscription page: a pull-to-refresh layout holds a header with a horizontal
 * recommendation strip and an optional category strip, above a tabbed ViewPager of news and
 * child-channel pages. Data goes through a SubscribeRecommendListWrapper presenter, where this
 * fragment issues the requests and the presenter answers through the handle callbacks that fill
 * the adapters. Loading starts in onLazyLoadResume: loadData either fetches child channels first
 * or builds everything at once, and setupAll always runs after the presenter exists. EventBus
 * events end refreshes, trigger programmatic refreshes and update tab foot numbers. Collapsing the
 * app bar pauses video playback.
 */
package com.dravator.basic.subscribe.fragment

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import subscribe.MediaClassifyAdapter
import subscribe.MediaTabNavigatorAdapter
import subscribe.RecommendAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeRecommendListPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SelectionManager
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper
import com.dravator.basic.subscribe.R
import app.news.adapter.ChannelPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.player.XYVideoManager
import org.greenrobot.eventbus.ThreadMode
import app.ui.ChannelFragmentFactory
import app.ui.RouteNavigator
import app.session.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yhao.floatwindow.FloatWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider

/**
 * Registered under this route; the ARouter inject call in onCreateView copies its "channel" and
 * "type" arguments into mChannel and pageType.
 */
@Route(path = "/subscribe/mediaFragment")
class MediaFragment : BaseFragment2(), SubscribeRecommendListWrapper.View, AppBarLayout.OnOffsetChangedListener {

    /**
     * Tab pages in ViewPager order, so a page's index equals its position and onRefresh can find
     * the shown page by currentIndex.
     */
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    /**
     * Position of the selected tab, updated in onPageSelected; it starts at the first tab.
     */
    private var currentIndex: Int = 0

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: ViewPager
    private lateinit var appBarLayout: AppBarLayout

    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null
    /**
     * Child channels from the channel list request. They are only fetched when isShowSub is 1, and
     * each one adds a tab after the two fixed ones.
     */
    private var childChannels: List<ChannelBean>? = null

    private lateinit var rootLayout: LinearLayout
    private lateinit var recommendRecycler: RecyclerView
    private lateinit var classificationRecycler: RecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var moreLayout: LinearLayout
    private lateinit var headerImage: ImageView
    private lateinit var headerText: TextView

    private var tabAdapter: MediaTabNavigatorAdapter? = null

    private lateinit var recommendAdapter: RecommendAdapter
    private lateinit var classificationAdapter: MediaClassifyAdapter

    private var presenter: SubscribeRecommendListWrapper.Presenter? = null

    @Autowired(name = "type")
    @JvmField
    var pageType: Int = 0

    /**
     * Latch that makes a collapse pause playback only once. A later collapsing callback that lands
     * above the pause threshold sets it back to true.
     */
    private var canResumePlay = true
    /**
     * Offset from the previous app bar callback, used to tell collapsing (offset getting more
     * negative) from expanding.
     */
    private var lastScrollOffset = 0
    /**
     * Set from the alias suffix in onCreate; when true, initHeader hides both subscribe bars.
     */
    private var showLabel = false

    private var subscribeMode: Int = 0

    override fun setPresenter(presenter: SubscribeRecommendListWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 解析 alias 中的 showLabel 参数
        val channel = mChannel
        if (
            channel != null &&
            AppFeatureConfig.isMediaCategory(channel.alias) &&
            channel.alias.contains("&")
        ) {
            // Example: alias "X&showLabel=1" becomes "X" with showLabel true. Only the first two
            // segments are read, so any text after a second "&" is dropped.
            val parts = channel.alias.split("&")
            channel.alias = parts[0]
            showLabel = parts[1].contains("showLabel=1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_media, container, false)
        initViews(view)
        // Runs after the views are bound. It copies route arguments over mChannel and pageType and
        // keeps current values for missing keys.
        ARouter.getInstance().inject(this)
        // The guard keeps a recreated view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Nulling the presenter makes a later loadData build a fresh one instead of reusing the
        // destroyed instance.
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * Starts data loading and reports the page entry; onResumeLoaded reports the entry without
     * reloading.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        reportPageEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageExit()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offsets run from 0 when the bar is fully expanded down to -totalScrollRange when it is
        // fully collapsed.
        val maxScrollSize = appBarLayout!!.totalScrollRange
        // Acts only when the offset falls compared with the previous callback.
        if (verticalOffset < lastScrollOffset) {
            // Pauses once more than 80% of the range is scrolled away. With a range of 500, an
            // offset of -450 gives -450 + 400 = -50 < 0 and pauses, while -300 gives 100 and
            // re-arms canResumePlay.
            val shouldPause = verticalOffset + maxScrollSize * 0.8 < 0
            if (shouldPause) {
                val playerManager = XYVideoManager.getInstance()
                if (playerManager.isPlaying && canResumePlay) {
                    // Playback keeps running while the floating window is showing, but the latch
                    // is still cleared so the pause is not retried.
                    if (!FloatWindow.isShowing()) {
                        XYVideoManager.pauseNonAudio()
                    }
                    canResumePlay = false
                }
            } else {
                canResumePlay = true
            }
        }
        // Stored on every callback, expanding ones included, so the next comparison is against the
        // latest position.
        lastScrollOffset = verticalOffset
    }

    private fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        indicator = view.findViewById(R.id.media_indicator)
        viewPager = view.findViewById(R.id.news_viewPager)
        appBarLayout = view.findViewById(R.id.app_bar)
        recommendRecycler = view.findViewById(R.id.recycler_recommend)
        headerImage = view.findViewById(R.id.iv_img)
        headerText = view.findViewById(R.id.tv_name)
        moreLayout = view.findViewById(R.id.ll_yw_more_subscribe)
        rootLayout = view.findViewById(R.id.ll_root)
        emptyLayout = view.findViewById(R.id.empty_view)
        classificationRecycler = view.findViewById(R.id.rv_media_classification)
    }

    private fun initHeader() {
        headerImage.setImageResource(R.drawable.ic_more_subscibe)
        headerText.text = getString(R.string.more_subscribe)

        // The whole header row opens the more-subscriptions screen, and moreLayout forwards its
        // clicks here through onSubscribeBarClick.
        rootLayout.setOnClickListener {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity")
                .navigation()
        }
        moreLayout.setOnClickListener { onSubscribeBarClick(it) }

        // Exactly one bar is visible unless showLabel is set, which hides both. showSubscribeList
        // can hide them again later when the list is empty.
        if (showLabel) {
            moreLayout.visibility = View.GONE
            rootLayout.visibility = View.GONE
        } else if (SiteConfigHelper.isVariantD1()) {
            rootLayout.visibility = View.GONE
            moreLayout.visibility = View.VISIBLE
        } else {
            rootLayout.visibility = View.VISIBLE
            moreLayout.visibility = View.GONE
        }

        recommendRecycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recommendRecycler.addItemDecoration(
            (GridItemDivider.Builder(activity).setSizeRes(R.dimen.dimen16).setColorRes(R.color.transparent)
                .showFirstDivider()
                .showLastDivider() as GridItemDivider.Builder)
                .build()
        )
        // Starts empty; requestMediaData below fills it through showSubscribeList once the
        // presenter answers.
        recommendAdapter = RecommendAdapter(activity, arrayListOf())
        recommendAdapter.setItemClickListener { pos, data, view ->
            onRecommendItemClick(pos, data, view)
        }
        recommendRecycler.adapter = recommendAdapter

        // Uses presenter!!, so initHeader must run after loadData has created the presenter.
        requestMediaData()

    }

    private fun initCategoryList() {
        classificationRecycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The check stops repeated setupAll calls from stacking spacing decorations on the
        // category list.
        if (classificationRecycler.itemDecorationCount == 0) {
            classificationRecycler.addItemDecoration(
                (GridItemDivider.Builder(activity)
                    .setSizeRes(R.dimen.dimen16)
                    .setColorRes(R.color.transparent)
                    .showFirstDivider()
                    .showLastDivider() as GridItemDivider.Builder)
                    .build()
            )
        }
        classificationAdapter = MediaClassifyAdapter(context)
        classificationAdapter.setOnItemClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)
        }
        classificationRecycler.adapter = classificationAdapter
        // The result arrives in handleGroupListByCode, which shows or hides this list.
        requestGroupList()
    }

    private fun requestMediaData() {
        val channel = mChannel
        // A media-category channel loads its group's media list (page 1, 20 items, for the current
        // user) with the category prefix stripped from the alias. Any other channel, or no
        // channel, loads the general recommendation list. Both answers end in showSubscribeList.
        if (channel != null && AppFeatureConfig.isMediaCategory(channel.alias)) {
            val params = MediaItemListParams()
            params.pageNum = 1
            params.pageSize = 20
            params.userId = UserManager.getInstance().userId
            params.code = AppFeatureConfig.stripMediaCategoryPrefix(channel.alias)
            presenter!!.requestGroupMediaList(params)
        } else {
            presenter!!.requestRecommendList()
        }
    }

    private fun requestGroupList() {
        // With the feature off no request is made, and the category list keeps its layout
        // visibility.
        if (AppFeatureConfig.isMediaChannelShowClassification()) {
            val params = GetGroupListByCodeParams()
            presenter!!.requestGroupList(params)
        }
    }

    /**
     * Builds the presenter on first use. With isShowSub 1 it fetches child channels and leaves
     * setupAll to handleChannelListByCode; otherwise, or with no channel, it builds the page at
     * once.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = SubscribeRecommendListPresenter(context, this)
        }
        if (mChannel != null && mChannel!!.isShowSub == 1) {
            requestChannelList()
        } else {
            setupAll()
        }
    }

    private fun requestChannelList() {
        // Sets the empty layout's state before the request; handleChannelListByCode switches it to
        // 4 once the list arrives.
        emptyLayout.setErrorType(2)
        val channelListParams = ChannelListParams()
        channelListParams.code = mChannel!!.alias
        channelListParams.jsonPath = mChannel!!.channelInfoJsonPath
        channelListParams.setUseCache(true)
        channelListParams.setLongCode(mChannel!!.longCode)
        presenter!!.requestChannelListByCode(channelListParams)
    }

    /**
     * Order matters: initCategoryList and initHeader send presenter requests, initPager fills the
     * fragments list, and the refresh handler set in initListeners indexes that list.
     */
    private fun setupAll() {
        initCategoryList()
        initHeader()
        initPager()
        initListeners()
    }

    /**
     * Always builds two fixed SubscribeNewsFragment tabs with indexes 0 and 1, then one tab per
     * child channel. With 3 child channels, titles and fragments each hold 5 entries.
     */
    private fun initTabData() {
        titles.clear()
        titles.add(getString(R.string.string_latest))
        titles.add(getString(R.string.string_sub))
        fragments.clear()
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                0, "", 3, true, mChannel
            )
        )
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                1, "", 3, true, mChannel
            )
        )
        if (!childChannels.isNullOrEmpty()) {
            for (channel in childChannels!!) {
                titles.add(channel.name)
                fragments.add(ChannelFragmentFactory.createChannelFragment(context, channel))
            }
        }
    }

    fun initPager() {
        initTabData()
        // A new adapter over the rebuilt list, so a repeated setup replaces all pages.
        viewPager.adapter = ChannelPagerAdapter(childFragmentManager, fragments)
        initIndicator()
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Switching tabs pauses playback unless the floating window is showing, and records
            // the tab for onRefresh.
            override fun onPageSelected(position: Int) {
                if (!FloatWindow.isShowing()) {
                    XYVideoManager.pauseNonAudio()
                }
                currentIndex = position
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initIndicator() {
        indicator.setBackgroundColor(
            ContextCompat.getColor(
                activity, R.color.color_bg_ff_1d1d1e
            )
        )
        val commonNavigator = CommonNavigator(context)
        // Tabs share the width evenly only when there are three titles or fewer; with the two
        // fixed tabs, that means at most one child channel.
        commonNavigator.isAdjustMode = titles.size <= 3
        tabAdapter = MediaTabNavigatorAdapter(titles, viewPager)
        commonNavigator.setAdapter(tabAdapter)
        indicator.navigator = commonNavigator
        // Binds the indicator to the pager so its position follows swipes and page selection.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    private fun initListeners() {
        // Pull-to-refresh is turned off only for channels whose contentType is 1.
        if (mChannel != null && mChannel!!.contentType == 1) {
            refreshLayout.setEnableRefresh(false)
        }
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Reloads both header strips and the current tab. SubscribeNewsFragment pages refresh
            // directly, and any other page gets a RefreshEvent that carries that page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestGroupList()
                requestMediaData()
                val fragment = fragments[currentIndex]
                if (fragment is SubscribeNewsFragment) {
                    fragment.refresh()
                } else {
                    EventBus.getDefault().post(RefreshEvent(fragment))
                }
            }
        })
        // Registers this fragment for offset callbacks so onOffsetChanged can pause video.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun handleRecommendListResult(result: SubscribeRecommendListResult) {
        showSubscribeList(result.list)
    }

    /**
     * A null result or an empty list hides the category strip; otherwise the strip is shown and
     * its adapter data is replaced.
     */
    override fun handleGroupListByCode(result: MediaGroupListResult?) {
        if (result == null) {
            classificationRecycler.visibility = View.GONE
            return
        }
        val data: List<MediaGroupItemBean>? = result.list
        if (data.isNullOrEmpty()) {
            classificationRecycler.visibility = View.GONE
        } else {
            classificationRecycler.visibility = View.VISIBLE
            classificationAdapter.setList(data)
        }
    }

    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        showSubscribeList(result.list)
    }

    override fun handleAddSubscribe(response: CommonResponse) {}
    override fun handleDelSubscribe(response: CommonResponse) {}

    /**
     * Each failure only ends the refresh animation; no other view state changes.
     */
    override fun handleError(flag: Boolean, message: String?, what: Int, detail: String?) {
        refreshLayout.finishRefresh()
    }

    /**
     * Runs setupAll even when the result or its list is null, in which case only the two fixed
     * tabs are built.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyLayout.setErrorType(4)
        childChannels = result?.list
        setupAll()
    }

    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the more-subscriptions screen for the tapped group, passing its id as group_id.
        val item = classificationAdapter.getItem(position)
        ARouter.getInstance().build("/subscribe/subscribeMoreActivity")
            .withString("group_id", item.id)
            .navigation()
    }

    private fun onSubscribeBarClick(view: View) {
        // Reuses rootLayout's click listener so both bars open the same screen.
        rootLayout.performClick()
    }

    private fun onRecommendItemClick(pos: Int, data: Any?, view: View) {
        // Looks the item up by position in the adapter instead of using the passed data.
        val subscribeBean = recommendAdapter.getItemAt(pos)
        RouteNavigator.openSubscribeDetail(subscribeBean)
    }

    /**
     * A null or empty list hides the recommendation strip and both bars. A non-empty list shows
     * the strip and replaces its contents.
     */
    fun showSubscribeList(list: List<SubscribeBean>?) {
        refreshLayout?.finishRefresh()
        if (list.isNullOrEmpty()) {
            rootLayout.visibility = View.GONE
            moreLayout.visibility = View.GONE
            recommendRecycler.visibility = View.GONE
        } else {
            recommendRecycler.visibility = View.VISIBLE
            if (subscribeMode == 1) {
                rootLayout.visibility = View.GONE
                // The more bar shows only above five items: 6 items show it, 5 hide it.
                moreLayout.visibility = if (list.size > 5) View.VISIBLE else View.GONE
            }
            recommendAdapter.refreshList(true, list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(event: RefreshOrMoreEvent) {
        // Ends the pull-to-refresh animation only when the event allows refreshing to stop.
        if (event.isCanRefresh) {
            refreshLayout?.finishRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeUpdateCountEvent(event: SelectionManager.SelectionEvent?) {
        // Forwards the event's selectedId to the tab adapter once tabs exist; events that arrive
        // before initIndicator are dropped.
        if (event != null && tabAdapter != null) {
            tabAdapter!!.setFootNum(event.selectedId)
        }
    }

    private fun finishRefreshStandalone() {
        refreshLayout.autoRefresh()
    }

    private fun finishRefreshFromParent() {
        refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Ignored unless this fragment's view exists and the fragment is visible to the user.
        if (!viewCreated || !isVisible || !userVisibleHint) return
        val parentFragment: Fragment? = parentFragment
        // Inside a visible parent, or with no parent, it expands the app bar and starts a refresh
        // 20 ms later. Inside a hidden parent nothing happens.
        if (parentFragment != null && parentFragment.userVisibleHint) {
            appBarLayout.setExpanded(true)
            refreshLayout.postDelayed({ finishRefreshFromParent() }, 20L)
        } else if (parentFragment == null) {
            appBarLayout.setExpanded(true)
            refreshLayout.postDelayed({ finishRefreshStandalone() }, 20)
        }
    }

    private fun reportPageEnter() {
        mChannel?.let {
            // enterTime comes from the base class and is set just before the entry is reported.
            // Nothing is reported without a channel.
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().reportChannelPage(true, it.name)
        }
    }

    private fun reportPageExit() {
        // Pairs with reportPageEnter, reporting the same channel name with false.
        mChannel?.let {
            AppStatisticUtils.getInstance()
                .reportChannelPage( false, it.name)
        }
    }
}
