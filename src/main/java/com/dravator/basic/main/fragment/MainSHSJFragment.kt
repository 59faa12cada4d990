/*
 * Builds a home tab with a collapsing app bar over a background image, a carousel and a list of
 * channel header rows, above a channel indicator and pager that come from MainFragment. loadData
 * asks the presenter for home data, and handleHomeResult fills the carousel and the header
 * adapter, then ends any pull-to-refresh. An app bar offset listener fades the header and, at half
 * collapse, switches the status bar and title bar between white and colored styles. A sticky
 * FloatEvent, or the first channel's float ad, puts a draggable advert on screen that slides half
 * aside when the app bar moves and stays paused there until tapped. The title bar recolor touches
 * ivScan, so setupTitleBar must have created it before the app bar first crosses halfway.
 */
package com.dravator.basic.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import view.ext.visible
import app.news.adapter.ChannelHeaderAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.ui.DragUtils
import app.ui.RouteNavigator
import app.ui.ScanResultHandler
import kotlin.math.abs

@Route(path = "/main/MainSHSJFragment")
class MainSHSJFragment : MainFragment() {

    /**
     * Read once when the fragment is constructed, so a later theme change does not reach the
     * selected tab color.
     */
    private val themeColor = AppThemeInstance.getInstance().themeColor

    lateinit var appBarLayout: AppBarLayout
    lateinit var banner: CommonCarouselView<NewsItemBean>
    lateinit var rvBelowCarousel: RecyclerView
    lateinit var indicator: MagicIndicator
    lateinit var ivScan: ImageView
    lateinit var rlRootView: RelativeLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var addChannelButton: ImageView

    var headerListAdapter: ChannelHeaderAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_shsj
    }

    override fun setupFootTab(position: Int) {
        super.setupFootTab(position)
        // Hides the title bar's own tab area, because this screen shows its channels in the
        // indicator below the app bar instead.
        titleBar.tabContentLayout.visibility = View.GONE
    }

    override fun createChannelFragment(channelBean: ChannelBean?): Fragment {
        // Forces contentType 1 on every channel before the base class builds its page; a null bean
        // is passed through unchanged.
        channelBean?.contentType = 1
        return super.createChannelFragment(channelBean)
    }


    override fun getContentIndicator(): MagicIndicator? {
        return indicator
    }

    /**
     * Supplies one title view per entry in channelTitles and no underline indicator.
     */
    override fun createNavigatorAdapter(): CommonNavigatorAdapter? {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = MainChannelTitleView(context)
                titleView.textSize = 16f
                titleView.normalColor = Color.BLACK
                // In solemn display mode the selected title turns white; otherwise it takes the
                // theme color captured at construction.
                titleView.selectedColor =
                    if (AppThemeInstance.getInstance().isSolemnDisplayMode) Color.WHITE else themeColor
                titleView.setText(channelTitles[index])
                titleView.setNeedBold(true)
                // Passing false switches the page at once, without a smooth scroll across the
                // pages in between.
                titleView.setOnClickListener { channelViewPager.setCurrentItem(index, false) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
    }


    override fun onPresenterStarted() {
        super.onPresenterStarted()
        val mContainer = rootView
        val ivBg: ImageView = mContainer.findViewById(R.id.iv_bg)
        val vTabBg: View = mContainer.findViewById(R.id.v_tab_bg)
        // Under security protection the tab strip gets a plain white bar drawable in place of the
        // layout's default.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled)
            vTabBg.background =
                ContextCompat.getDrawable(mContainer.context, R.drawable.bg_home_white_tab_bar)
        rlRootView = mContainer.findViewById(R.id.rl_container)
        refreshLayout = mContainer.findViewById(R.id.refreshLayout)
        banner = mContainer.findViewById(R.id.head_carousel)
        rvBelowCarousel = mContainer.findViewById(R.id.rv_below_carousel)
        indicator = mContainer.findViewById(R.id.indicator)
        addChannelButton = mContainer.findViewById(R.id.iv_add)
        ImageResourceUtils.setImageByName(
            mContainer.findViewById(R.id.iv_bg),
            "icon_sj_home_head_bg.png"
        )

        // 计算最大滑动距离
        var totalRange = 0//appbar的高度
        //appBar上一次折叠百分比
        var lastPercent = 0f
        appBarLayout = mContainer.findViewById(R.id.appbar_layout)
        // Converts the offset into a collapse fraction; for example, a range of 400 with an offset
        // of -300 gives 0.75, so the background and the tab strip fade to alpha 0.25.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange: Int = appBarLayout.totalScrollRange
            if (totalRange != totalScrollRange) {
                totalRange = totalScrollRange
            }
            // 折叠百分百
            val curPercent: Float = abs(verticalOffset * 1.0f) / totalRange
            ivBg.setAlpha(1 - curPercent)
            vTabBg.setAlpha(1 - curPercent)
            // Restyles only when the fraction crosses 0.5 between two callbacks, such as 0.4 to
            // 0.75, so the title bar is not re-tinted on every scroll step; lastPercent carries
            // the previous value between calls.
            if (lastPercent < 0.5 && curPercent >= 0.5) {
                StatusBarUtils.setLightMode(activity)
                titleBar.apply {
                    navTopIcon1.setColorFilter(Color.parseColor("#D43602"))
                    rightIcon1.setColorFilter(Color.parseColor("#D43602"))
                    searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner30)
                    searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_b7_99))
                    ivScan.setColorFilter(ContextCompat.getColor(context, R.color.color_b7_99))
                    searchText.setTextColor(ContextCompat.getColor(context, R.color.color_b7_99))
                }
            } else if (lastPercent >= 0.5 && curPercent < 0.5) {
                StatusBarUtils.setDarkMode(activity)
                titleBar.apply {
                    navTopIcon1.setColorFilter(Color.WHITE)
                    rightIcon1.setColorFilter(Color.WHITE)
                    searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white)
                    searchIcon.setColorFilter(Color.WHITE)
                    ivScan.setColorFilter(Color.WHITE)
                    searchText.setTextColor(Color.WHITE)
                }
            }
            // Must be stored after both checks, or the next callback would compare against a stale
            // fraction and miss or repeat a crossing.
            lastPercent = curPercent
        })

        headerListAdapter = ChannelHeaderAdapter(context)
        rvBelowCarousel.layoutManager = LinearLayoutManager(rvBelowCarousel.context)
        rvBelowCarousel.adapter = headerListAdapter
        // Adds a transparent gap of dimen10 after every row, including the last one.
        rvBelowCarousel.addItemDecoration(
            ItemDivider.ItemDividerBuilder(rvBelowCarousel.context)
                .sizeResId(R.dimen.dimen10)
                .colorResId(R.color.trans)
                .showLastDivider()
                .build()
        )
        val header = SmartRefreshHeaderView(context)
        // -0x1 is the int -1, which as an ARGB color is opaque white.
        header.setStatusTextColor(-0x1)
        header.setProgressColor(-0x1)
        refreshLayout.setRefreshHeader(header)
        // Pull-to-refresh reloads the header data and, if the visible channel page is a news list,
        // refreshes that page as well; the index is bounds-checked against channelFragments first.
        refreshLayout.setOnRefreshListener {
            loadData()
            if (channelViewPager.getCurrentItem() >= 0 && channelViewPager.getCurrentItem() < channelFragments.size) {
                val fragment = channelFragments.get(channelViewPager.getCurrentItem())
                if (fragment is BaseNewsListFragment) {
                    fragment.refresh()
                }
            }
        }
        addChannelButton.setOnClickListener { onTopNavItemClick(it, NavListBean("addChannel")) }
    }

    private fun updateBanner(result: NewsContentResult?) {
        if (result == null) return
        // A null result leaves the current carousel items in place.
        banner.setData(context, result.list, 100)
    }


    /**
     * Adds or replaces the header row of type 20026 when the list has items and removes it when
     * the list is empty; unlike the 20019 row in handleHomeResult, it never hides the
     * RecyclerView.
     */
    fun updateChannelList(result: ChannelListResult?) {
        result?.let {
            if (result.list != null && !result.list.isEmpty()) {
                rvBelowCarousel.visibility = View.VISIBLE
                val channelHeaderData = ChannelHeaderData(20026, result.list)
                headerListAdapter?.addOrUpdate(channelHeaderData)
            } else {
                headerListAdapter?.removeByType(20026)
            }
        }
    }


    /**
     * Holds the advert shown now; onChannelChanged uses it to tell whether advertView has been set
     * up.
     */
    private var floatBean: PopDataBean? = null
    private lateinit var advertView: View
    private lateinit var advertAnimator: ObjectAnimator
    /**
     * True from the moment the slide-aside animation starts until a tap resumes it, which stops
     * new animations from being created while one is in progress.
     */
    private var advertAnimating = false
    /**
     * Set by the close button, so onChannelChanged does not bring a closed advert back; a new
     * showFloatAdvert clears it again.
     */
    private var advertClosed = false
    private var advertOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Sticky, so the last posted FloatEvent is delivered as soon as this fragment registers, even
     * if it was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(floatEvent: FloatEvent) {
        this.floatBean = floatEvent.bean
        //获取第一个频道扩展数据的浮窗广告
        if (null == this.floatBean && this.channels.size > 0) {
            val floatAds =
                AdvertManager.getInstance().getFloatAds(channels.get(0).getId())
            if (floatAds != null && !floatAds.isEmpty()) {
                floatBean = floatAds.get(0)
            }
        }
        if (null != this.floatBean) {
            showFloatAdvert(floatBean!!)
        }
    }

    /**
     * Inflates the advert, pins it to the bottom-end corner 100dp above the bottom, wires the
     * close and drag handlers, and replaces any earlier app bar listener for the advert.
     */
    private fun showFloatAdvert(bean: PopDataBean) {
        val bottomView =
            LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        advertView=bottomView.findViewById(R.id.cl_advert)
        val ivBottom: ImageView = bottomView.findViewById(R.id.iv_news)
        ImageLoader2.loadImage(0, context, ivBottom, bean.getFloatUrl());
        val layoutParams = RelativeLayout.LayoutParams(
           WRAP_CONTENT,
            WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)

        // Any view that already has the advert id is removed from the container before the new one
        // is added.
        val old = rlRootView.findViewById<View>(R.id.cl_advert)
        if (old != null) {
            rlRootView.removeView(old)
        }
        rlRootView.addView(bottomView, layoutParams)
        advertClosed = false

        rlRootView.findViewById<View>(R.id.iv_news_close).setOnClickListener {  advertView.setVisibility(View.GONE)
            advertView.setOnTouchListener(null)
            advertClosed = true  }
        // A tap on the dragged advert does one of two things: while it sits paused halfway aside,
        // the tap resumes the animation, which plays the reverse leg back into place; otherwise it
        // opens the advert's target.
        DragUtils.setBottomDraggable(advertView) {
            if (advertAnimating) {
                advertAnimator.resume()
                advertAnimating = false
            } else {
                RouteNavigator.openPopData(context, bean)
            }
        }

        // Removes the listener from the previous advert so that only one advert listener is
        // attached to the app bar at a time.
        advertOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset)
            //防止频繁创建，判断上次动画进行中的状态
            if (!advertAnimating && Math.abs(offset) > 0) {
                if (advertView.visibility == View.VISIBLE) {
                    // Slides the advert right by half its width; a view 200px wide moves from 0 to
                    // 100 over 500 ms, and the single REVERSE repeat would then bring it back to
                    // 0.
                    val propertyValuesHolder = PropertyValuesHolder.ofFloat(
                        "translationX", 0f,  ((advertView.getRight()-advertView.getLeft()) /2).toFloat()
                    )
                    advertAnimator = ObjectAnimator.ofPropertyValuesHolder(advertView, propertyValuesHolder)
                        .setDuration(500)
                    advertAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    advertAnimator.setRepeatCount(1);
                    advertAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                    advertAnimator.start()
                    // RepeatPauseListener pauses the animator at the repeat point, so the advert
                    // stays half aside until the drag callback resumes it.
                    advertAnimator.addListener(RepeatPauseListener())
                    advertAnimating = true
                }
            }
        }
        advertOffsetListener = offsetListener
        appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Sets the empty layout to type 2 before the first load; handleHomeResult later switches it to
     * type 4.
     */
    override fun initView() {
        super.initView()
        emptyLayout.setErrorType(2)
        loadData()
    }

    private fun loadData() {
        // The presenter is created lazily on the first load and reused by every later refresh.
        if (presenter == null) {
            presenter =
                MainNewsFragmentPresenter(
                    context,
                    this
                )
        }
        // The results come back through handleHomeResult.
        presenter.requestHomeData(
            "lbfw",
            "sjsyfwpd",
            "lbfw"
        )
    }

    /**
     * Ends pull-to-refresh first, so the spinner stops even if a later step returns early.
     */
    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.HomeResultHolder) {
        refreshLayout.finishRefresh()
        updateBanner(homeMergeData.getSecondBannerResult())
        updateChannelList(homeMergeData.getSecondChannelResult())
        val channelResult = homeMergeData.getChannelResult()
        // Row type 20019 comes from the main channel result; the RecyclerView is hidden only when
        // that row has been removed and the adapter is left with no items at all.
        if (channelResult != null) {
            if (channelResult.list != null && !channelResult.list.isEmpty()) {
                rvBelowCarousel.visibility = View.VISIBLE
                val channelHeaderData = ChannelHeaderData(20019, channelResult.list)
                headerListAdapter?.addOrUpdate(channelHeaderData)
            } else {
                headerListAdapter?.removeByType(20019)
                if (headerListAdapter?.itemCount == 0)
                    rvBelowCarousel.visibility = View.GONE
            }
        }
        visible(rootView.findViewById<View>(R.id.rlChannelContainer))
        // Switches the empty layout to type 4, the same type setupEmptyLayout uses, once content
        // has arrived.
        emptyLayout.setErrorType(4)
    }

    override fun onChannelChanged(position: Int) {
        super.onChannelChanged(position)
        // The advert shows only on the first channel page and stays hidden on the others; once the
        // user closes it, page changes leave it hidden.
        if (null != floatBean && !advertClosed) advertView.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
    }

    /**
     * Keeps only the search and logo entries in the top nav list (null entries are left in),
     * appends a weather entry, binds the title bar and then adds a scan button inside the search
     * box.
     */
    override fun setupTitleBar() {
        //清空titlebar的 navlist，仅保留搜索框和logo
        var navList: MutableList<NavListBean?>? =
            appTheme.footList.get(footIndex).getTopNav().getNavList()
        navList?.let {
            val it: MutableIterator<NavListBean?> =
                navList.iterator()
            while (it.hasNext()) {
                val listBean: NavListBean? = it.next()
                if (listBean != null
                    && listBean.getToolType() != "search"
                    && listBean.getToolType() != "logo"
                ) {
                    it.remove()
                }
            }
        }

        val weather = NavListBean("weather")
        //定义一个忽略值
        weather.setIcon("ignore")
        if (navList == null)
            navList = mutableListOf()
        navList.add(weather)
        titleBar.bindNav(appTheme, footIndex) { v: View, navListBean: NavListBean? ->
            onTopNavItemClick(
                v,
                navListBean
            )
        }
        titleBar.apply {
            navTopIcon1.setColorFilter(Color.WHITE)
            rightIcon1.setColorFilter(Color.WHITE)
            searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white)
            searchIcon.setImageResource(R.mipmap.main_icon_search_white)
            searchText.setText(context.getString(R.string.input_key_search))
            searchText.setTextColor(Color.WHITE)
            searchIcon.setColorFilter(Color.WHITE)
            val container: ViewGroup = searchLayout
            // Creates ivScan here; the app bar listener in onPresenterStarted later recolors it,
            // so this has to run first.
            ivScan = ImageView(context)
            ivScan.setColorFilter(Color.WHITE)
            ivScan.setOnClickListener { v: View? ->
                ScanResultHandler.startScan(this@MainSHSJFragment)
            }
            ImageResourceUtils.setImageByName(ivScan, "icon_home_scan.png")
            ivScan.setContentDescription("扫一扫")
            val params = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            // The button is a 24dp square with 4dp of padding on each side and an 8dp end margin
            // inside the search box.
            params.setMarginEnd(SizeUtils.dp2px(8f))
            params.width = SizeUtils.dp2px(24f)
            params.height = SizeUtils.dp2px(24f)
            ivScan.setPadding(
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)
            )
            container.addView(ivScan, params)
        }
    }

    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(4)
        // Tapping the empty or error layout retries the same loadData used on first show and on
        // pull-to-refresh.
        emptyLayout.setOnLayoutClickListener(View.OnClickListener { v -> loadData() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Reacts only when this fragment's view is created and it is shown to the user; when it
        // has a parent fragment, that parent must be user-visible as well.
        if (viewCreated && isVisible && getUserVisibleHint()) {
            val parentFragment = parentFragment
            if (null != parentFragment && parentFragment.userVisibleHint) {
                // Expands the app bar first and starts the automatic refresh 20 ms later, after
                // the expand request has been posted.
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed(Runnable {
                    refreshLayout.autoRefresh()
                },20)
            } else if (null == parentFragment) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed(Runnable {
                    refreshLayout.autoRefresh()
                },20)
            }
        }
    }

    /**
     * With repeatCount 1 and REVERSE mode, the single repeat falls at the end of the forward leg,
     * so the pause holds the view at its farthest offset.
     */
    class RepeatPauseListener : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            animation.pause()//反复到位置后停止
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }
    }
}
