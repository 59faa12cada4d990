/*
 * Builds a home screen that stacks a header carousel, a flipping headline ticker, a channel
 * service list, a capped common-services grid and a bottom carousel above the channel pager
 * inherited from MainFragment. initView, pull-to-refresh, the empty layout and refresh events all
 * go through loadData, which asks MainNewsFragmentPresenter for the home data. The presenter
 * answers in handleHomeResult, which binds each section in turn. The binders read lateinit views
 * that onPresenterStarted assigns, so it has to have run before a result arrives. A collapsing
 * AppBarLayout drives the title bar colour switch at half collapse and the half-hide slide of a
 * draggable floating advert, whose data comes from EventBus.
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
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import view.ext.invisible
import view.ext.visible

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView

import app.news.adapter.ServiceNavigationAdapter
import app.adapter2.ChannelHeaderAdapter
import app.ui.DragUtils
import app.ui.RouteNavigator
import app.ui3.NaviChannelToolbarPopup as JiaxiuToolbarPopup
import app.session.UserManager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

import org.greenrobot.eventbus.Subscribe

import com.dravator.basic.common.utils.ViewUtils

import kotlin.math.abs

/**
 * Registered with ARouter under the path shown, so other modules open it by path. Most view fields
 * are lateinit and assigned in onPresenterStarted or setupTitleBar rather than at construction.
 */
@Route(path = "/main/MainJXXWFragment")
class MainJXXWFragment : MainFragment() {

    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var rvService: RecyclerView

    private lateinit var rvCommonService: RecyclerView

    private lateinit var topVF: ViewFlipper

    /**
     * Created on the first tap of the more button and reused afterwards, so its dismiss listener
     * is attached only once.
     */
    private var moreMenuPopup: JiaxiuToolbarPopup? = null

    /**
     * One shared instance, because removeCallbacks only cancels a pending flip when it is given
     * the same object that postDelayed scheduled.
     */
    private lateinit var runnable: Runnable

    /**
     * Last position passed to selectPagerItem; onChannelChanged shows the floating advert only
     * while the current channel equals this value.
     */
    private var selectedPosition = 0

    /**
     * Root of the floating advert inside the inflated layout; stays null until showFloatAdvert
     * runs.
     */
    private var advertView: View? = null
    /**
     * Set once the scroll-triggered slide has paused at its far end. While it is set, scrolling
     * starts no new slide and a tap resumes the slide back instead of opening the advert.
     */
    private var advertPaused: Boolean = false
    /**
     * Advert data from the sticky FloatEvent, or the first-channel float advert from
     * AdvertManager; onChannelChanged does nothing while it is null.
     */
    private var floatPopData: PopDataBean? = null

    /**
     * Latest slide animator, kept so a tap can resume it after it paused halfway.
     */
    private var advertAnimator: ObjectAnimator? = null

    /**
     * Kept so a later showFloatAdvert call can remove the previous listener before adding a new
     * one, leaving one advert listener on the app bar.
     */
    private var advertOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Container that hosts the floating advert layout.
     */
    lateinit var rlRootView: RelativeLayout

    /**
     * Read once when the fragment is constructed. It colours the selected channel titles, and the
     * more icon once the bar is over half collapsed.
     */
    private val themeColor = AppThemeInstance.getInstance().themeColor

    /**
     * Alias of titleBar.rightIcon1 set in setupTitleBar. It is tinted transparent when logged in;
     * otherwise it is white when expanded and black when collapsed.
     */
    lateinit var jxMe: ImageView

    lateinit var headBanner: CommonCarouselView<NewsItemBean>
    lateinit var bottomBanner: CommonCarouselView<NewsItemBean>

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_jxxw
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }


    /**
     * Creates the presenter on first use, then requests the home data under four config keys (the
     * first two are the same key). The reply arrives in handleHomeResult.
     */
    private fun loadData() {
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        //加载数据
        presenter.requestJXXWHomeData(
            "jiaxiu_home_top_channel",
            "jiaxiu_home_top_channel",
            "jiaxiu_home_channel_center",
            "jiaxiu_home_banner"
        )
    }

    override fun initView() {
        super.initView()
        // Error type 2 is set before the first request; handleHomeResult later switches it to 4.
        emptyLayout.setErrorType(2)
        loadData()

    }

    override fun onPresenterStarted() {
        super.onPresenterStarted()
        val rootView = rootView

        val statusBarLayout = rootView.findViewById<View>(R.id.v_tab_bg)

        rlRootView = rootView.findViewById(R.id.rl_container)

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        headBanner = rootView.findViewById(R.id.head_carousel)
        bottomBanner = rootView.findViewById(R.id.bottom_carousel)

        topVF = rootView.findViewById(R.id.top_vf)
        // Advances the ticker by one headline; posted from the marquee callbacks in bindTopNews.
        runnable = Runnable {
            topVF.showNext()
        }

        rvService = rootView.findViewById(R.id.rv_service)
        rvCommonService = rootView.findViewById(R.id.rv_common_service)
        indicator = rootView.findViewById(R.id.indicator)
        ivBg = rootView.findViewById(R.id.iv_bg)

        // Reloads the home sections and cancels any pending ticker flip, since bindTopNews
        // rebuilds the ticker. It also refreshes the channel page on screen if that page is a
        // BaseNewsListFragment; the bounds check skips this when the pager position has no
        // fragment.
        refreshLayout.setOnRefreshListener {
            loadData()
            topVF.removeCallbacks(runnable)

            val position = channelViewPager.currentItem

            if (position >= 0 && position < channelFragments.size) {
                val currentFragment = channelFragments[position]
                if (currentFragment is BaseNewsListFragment) {
                    currentFragment.refresh()
                }
            }
        }

        val ivAdd = rootView.findViewById<ImageView>(R.id.iv_add)
        ivAdd.setOnClickListener { v ->
            onTopNavItemClick(v, NavListBean("addChannel"))
        }

        val toolbarLayout = rootView.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // Keeps the status bar plus 49dp of title bar visible when collapsed. For example, a 72px
        // status bar at density 3 gives 72 + 147 = 219px.
        toolbarLayout.minimumHeight =
            DisplayUtils.getStatusBarHeight(rootView.context) + DisplayUtils.dp2px(49f)
        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbar_layout)
        // Captured by the listener and kept across calls: the cached scroll range and the collapse
        // fraction from the previous callback.
        var totalScrollRange = 0
        var prePercent = 0f
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->

            if (totalScrollRange != appBarLayout1.totalScrollRange) {
                totalScrollRange = appBarLayout1.totalScrollRange
            }
            // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed,
            // so percent goes from 0 to 1. For example, an offset of -300 over a range of 600
            // gives 0.5.
            val percent = Math.abs(verticalOffset * 1f) / totalScrollRange
            //折叠过半时切换标题栏配色
            if (prePercent < 0.5 && percent >= 0.5) {

                // Reached only on the callback where the fraction crosses up to half or more, so
                // the dark style is applied once per crossing. Going from 0.45 to 0.55 switches;
                // going from 0.55 to 0.6 does not.
                StatusBarUtils.setDarkMode(activity)
                ViewUtils.setBackgroundColor(titleBar, Color.WHITE)
                titleBar.searchIcon.setColorFilter(Color.BLACK)
                titleBar.rightIcon2.setColorFilter(themeColor)
                titleBar.navTopIcon1.setColorFilter(Color.TRANSPARENT)
                // Login state is read again here so the rightIcon1 tint follows the current
                // session.
                if (UserManager.getInstance().isLoggedIn) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.BLACK)
                }

                titleBar.searchText.setTextColor(
                    ContextCompat.getColor(
                        titleBar.context,
                        R.color.color_b7_99
                    )
                )
                statusBarLayout.setBackgroundColor(Color.WHITE)
                titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_black6)

            } else if (prePercent > 0.5 && percent <= 0.5) {

                // The fraction dropped from above half to half or below, so the light status bar
                // and white icons from setupTitleBar are restored. A previous value of exactly 0.5
                // does not enter this branch.
                StatusBarUtils.setLightMode(activity)
                ViewUtils.setBackgroundColor(titleBar, Color.TRANSPARENT)
                titleBar.searchIcon.setColorFilter(Color.WHITE)
                titleBar.navTopIcon1.setColorFilter(Color.WHITE)
                titleBar.rightIcon2.setColorFilter(Color.WHITE)
                titleBar.searchText.setTextColor(Color.WHITE)
                if (UserManager.getInstance().isLoggedIn) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.WHITE)
                }
                statusBarLayout.setBackgroundResource(R.drawable.bg_home_white_tab_bar)
                titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)

            }
            // Stored after both checks so the next callback compares against this frame's
            // fraction.
            prePercent = percent
        })
        // Publishes the app bar to the field that showFloatAdvert and refreshEvent use.
        this.appBarLayout = appBarLayout
    }


    override fun setupTitleBar() {
        // The foot entry at footIndex is cast to FootListBean. Every top nav item with toolType
        // "logo" is removed through the iterator, which avoids a concurrent modification error
        // while editing in place.
        val navBarConfig = appTheme.footList[footIndex] as FootListBean
        navBarConfig.topNav.navList?.let { navTopList ->
            val iterator = navTopList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                item?.let {
                    if (it.toolType == "logo") {
                        iterator.remove()
                    }
                }
            }
        }
        // When navList exists, the weather entry goes into the list held by appTheme, which
        // bindNav then reads through footIndex. The entry is inserted at index 0 with icon
        // "ignore".
        val navTopList = navBarConfig.topNav.navList ?: ArrayList()
        val weatherTag = NavListBean("weather")
        weatherTag.icon = "ignore"
        navTopList.add(0, weatherTag)
        titleBar.bindNav(
            appTheme,
            footIndex
        ) { view, navBean -> onTopNavItemClick(view, navBean) }

        // Replaces the search icon with the white variant for the expanded state.
        Glide.with(titleBar.context).asBitmap()
            .load(R.mipmap.main_icon_search_white)
            .into(titleBar.searchIcon)

        // Starting tint for the expanded state; the app bar listener and onLoginChangedEvent
        // retint it later.
        jxMe = titleBar.rightIcon1
        if (UserManager.getInstance().isLoggedIn) {
            jxMe.setColorFilter(Color.TRANSPARENT)
        } else {
            jxMe.setColorFilter(Color.WHITE)
        }

        titleBar.navTopIcon1.setColorFilter(Color.WHITE)
        titleBar.rightIcon2.setColorFilter(Color.WHITE)
        titleBar.searchText.setTextColor(Color.WHITE)
        titleBar.searchText.text =
            titleBar.context.getString(R.string.input_key_search_jx)
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
        val rightLayout = titleBar.rightLayout5
        rightLayout.visibility = View.VISIBLE
        titleBar.rightIcon2.visibility = View.VISIBLE
        titleBar.rightIcon2.setImageDrawable(
            ContextCompat.getDrawable(
                rightLayout.context,
                R.drawable.ic_tool_more_jxxw
            )
        )
        // Each tap rotates the more icon 45 degrees and shows the cached popup anchored to it. The
        // popup's dismiss listener rotates the icon back to 0.
        rightLayout.setOnClickListener {
            titleBar.rightIcon2.animate().rotation(45F)
            if (moreMenuPopup == null) {
                val popup =
                    JiaxiuToolbarPopup(rightLayout.context)
                popup.setAlignBackground(true)
                popup.setBackgroundColor(ContextCompat.getColor(popup.context, R.color.trans))
                popup.setOnDismissListener(object :
                    BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        titleBar.rightIcon2.animate().rotation(0F)
                    }
                })
                moreMenuPopup = popup
            }
            moreMenuPopup?.showPopupWindow(titleBar.rightIcon2)
        }

    }

    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(4)
        emptyLayout.setOnLayoutClickListener {
            loadData()
        }
    }

    /**
     * Builds one bold title view per entry in channelTitles. Titles are black when unselected;
     * when selected they are white in solemn display mode and the theme colour otherwise. A tap
     * jumps to that page without smooth scrolling, and returning null from getIndicator draws no
     * indicator.
     */
    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView? {
                val jxxwChannelTitleView =
                    MainChannelTitleView(context)
                jxxwChannelTitleView.setTextSize(16f)
                jxxwChannelTitleView.setNormalColor(Color.BLACK)
                jxxwChannelTitleView.setSelectedColor(if (AppThemeInstance.getInstance().isSolemnDisplayMode) Color.WHITE else themeColor)
                jxxwChannelTitleView.setText(channelTitles[index])
                jxxwChannelTitleView.setNeedBold(true)
                jxxwChannelTitleView.setOnClickListener {
                    channelViewPager.setCurrentItem(index, false)
                }

                return jxxwChannelTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
    }

    /**
     * Remembered so onChannelChanged can tell whether the advert's channel is on screen.
     */
    override fun selectPagerItem(position: Int) {
        super.selectPagerItem(position)
        selectedPosition = position
    }

    /**
     * Hides the title bar's tab content area after the base setup.
     */
    override fun setupFootTab(position: Int) {
        super.setupFootTab(position)
        titleBar.tabContentLayout.visibility = View.GONE
    }

    /**
     * Sets contentType 1 on the bean before the base builds the page; a null bean is passed on
     * unchanged.
     */
    override fun createChannelFragment(bean: ChannelBean?): Fragment {
        bean?.contentType = 1
        return super.createChannelFragment(bean)
    }

    /**
     * Ends the pull-refresh spinner first, then binds each section from the merged result; each
     * binder accepts a null part. The channel container is made visible and the empty layout set
     * to type 4.
     */
    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.HomeResultHolder) {
        refreshLayout.finishRefresh()
        bindHeadBanner(homeMergeData.bannerResult)
        bindTopNews(homeMergeData.topNewsResult)
        bindServiceList(homeMergeData.channelResult)
        bindCommonServices(homeMergeData.serviceResult)
        bindBottomBanner(homeMergeData.secondBannerResult)

        visible(rootView.findViewById(R.id.rlChannelContainer))

        emptyLayout.setErrorType(4)
    }

    /**
     * Hides the advert on any channel other than selectedPosition and shows it again on that one.
     */
    override fun onChannelChanged(currentPosition: Int) {
        super.onChannelChanged(currentPosition)
        if (floatPopData != null && advertView != null) {
            advertView?.visibility = if (currentPosition != selectedPosition) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * A null result leaves the bottom carousel unchanged; its visibility is never changed here,
     * even for an empty list.
     */
    fun bindBottomBanner(result: NewsContentResult?) {
        result?.let {
            bottomBanner.setData(context, result.list, 102)
        }
    }

    /**
     * Data is passed even when the list is empty; the carousel is then made invisible, keeping its
     * space rather than collapsing.
     */
    fun bindHeadBanner(result: NewsContentResult?) {
        result?.let {
            headBanner.setData(context, it.list, 101)
            val list = it.list
            if (!list.isNullOrEmpty()) {

                visible(headBanner)
            } else {

                headBanner.invisible()
            }
        }
    }

    /**
     * Clears the ticker first, so a null result leaves it empty while ll_top_news keeps its
     * previous visibility. An empty list hides the whole row.
     */
    private fun bindTopNews(result: NewsContentResult?) {
        topVF.removeAllViews()
        result?.let { contentResult ->
            val list = contentResult.list
            if (list.isNullOrEmpty()) {
                rootView.findViewById<LinearLayout>(R.id.ll_top_news).visibility = View.GONE
                return
            }
            // When a flip-in animation ends, flipping and any pending runnable stop, and the title
            // now shown starts its marquee. The marquee callbacks then post the next flip, so
            // headlines advance by marquee rather than by a fixed interval.
            topVF.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    topVF.stopFlipping()
                    topVF.removeCallbacks(runnable)

                    val title: Marquee2TextView? = topVF.getChildAt(topVF.displayedChild)
                        ?.findViewById(R.id.tv_title)

                    title?.startMarquee()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            val llTopNews = rootView.findViewById<LinearLayout>(R.id.ll_top_news)
            llTopNews.visibility = View.VISIBLE

            // One ticker item is inflated per headline. Only the first starts its marquee here;
            // the others start through the animation listener above.
            for (i in list.indices) {
                val inflate = View.inflate(context, R.layout.item_flash_jxxw, null)
                val title = inflate.findViewById<Marquee2TextView>(R.id.tv_title)
                title.maxLines = 1
                title.text = list[i].getTitle(true)
                title.setScrollMode(101)
                // With more than one headline, both the start and end of a marquee post a flip
                // 1500 ms later. A single headline instead switches to scroll mode 100 and
                // restarts, so it keeps scrolling without flipping.
                title.setOnMarqueeListener(object : Marquee2TextView.MarqueeListener {
                    override fun onMarqueeStart() {
                        if (list.size > 1) {
                            topVF.postDelayed(runnable, 1500)
                        }
                    }

                    override fun onMarqueeEnd() {
                        if (list.size > 1) {
                            //循环结束时启动翻转动画，添加延时
                            topVF.postDelayed(runnable, 1500)
                        } else if (list.size == 1) {
                            //没有其他可翻转则循环可以结束了，需要改变模式
                            title.setScrollMode(100)
                            title.startMarquee()
                        }
                    }
                })

                inflate.setOnClickListener {
                    // Looks the item up by index in contentResult.list at tap time.
                    RouteNavigator.openNewsItem(context, contentResult.list[i])
                }
                topVF.addView(inflate)
                if (i == 0) {
                    title.startMarquee()
                }
            }
        }
    }

    /**
     * Wraps the whole channel list in one ChannelHeaderData of type 20003, so a fresh
     * ChannelHeaderAdapter renders it as a single header item. A null or empty result hides the
     * list.
     */
    fun bindServiceList(result: ChannelListResult?) {
        val list = result?.list
        if (list.isNullOrEmpty()) {
            rvService.visibility = View.GONE
        } else {
            rvService.visibility = View.VISIBLE
            val headerAdapter = ChannelHeaderAdapter()
            headerAdapter.addData(ChannelHeaderData(20003, list))
            rvService.adapter = headerAdapter
        }
    }

    /**
     * Always shows a 5-column grid of up to nine services followed by one "more" entry with
     * contentType 102, so at most ten cells in two rows. A null or empty result still shows the
     * "more" entry alone. The same method rebinds the user's frequent services.
     */
    fun bindCommonServices(result: ServiceBeanResult?) {

        rvCommonService.visibility = View.VISIBLE
        rvCommonService.layoutManager = GridLayoutManager(context, 5)

        var data: MutableList<NewsItemBean> = mutableListOf()
        val serviceBeans = result?.list
        if (!serviceBeans.isNullOrEmpty()) {
            serviceBeans.forEach {
                val newsItemBean = NewsItemBean()
                newsItemBean.setServiceBean(it)
                data.add(newsItemBean)
            }
            if (data.size > 9) {
                // For example, 12 services are cut to 9 here, and the "more" entry below makes 10
                // cells.
                data = data.subList(0, 9)
            }
        }
        data.add(NewsItemBean("more", 102))

        val adapter = ServiceNavigationAdapter(data)
        // A cell with contentType 102 opens the all-services web page. Other cells open their
        // service bean, and items without one do nothing.
        adapter.setOnItemClickListener { adapter1, view, i ->
            val item = adapter.getItem(i)
            item?.let {
                if (it.contentType == 102) {
                    RouteNavigator.openWebUrl(
                        context,
                        "MediaConvergenceXinhua-ykb#/pages/gyAllServices/gyAllServices?showStatusBar=0&hideTopView=1&from=home"
                    )
                } else {
                    it.serviceBean?.apply {
                        RouteNavigator.openServiceBean(context, this)
                    }
                }
            }
        }
        rvCommonService.adapter = adapter
    }

    /**
     * Sticky, so a FloatEvent posted before this fragment registers is still delivered on
     * registration. A null bean falls back to the first float advert of the first channel; nothing
     * is shown when neither exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        floatPopData = event.bean
        if (floatPopData == null && channels.size > 0) {
            val floatAds = AdvertManager.getInstance().getFloatAds(channels[0].id)
            if (!floatAds.isNullOrEmpty()) {
                floatPopData = floatAds[0]
            }
        }
        floatPopData?.apply { showFloatAdvert(this) }
    }

    /**
     * Inflates a new advert and pins it 100dp above the bottom-end corner of rlRootView. Any
     * cl_advert already in the container is removed first, so repeated events do not stack
     * adverts. Then the close, drag-and-tap and scroll behaviour is wired.
     */
    private fun showFloatAdvert(bean: PopDataBean) {
        //存在广告则先默认显示
        val ad =
            LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        advertView = ad.findViewById(R.id.cl_advert)
        val imageView = ad.findViewById<ImageView>(R.id.iv_news)
        ImageLoader2.loadImage(
            0,
            context,
            imageView,
            bean.floatUrl
        )

        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)
        val viewById = rlRootView.findViewById<View>(R.id.cl_advert)
        viewById?.apply {
            rlRootView.removeView(viewById)
        }

        rlRootView.addView(
            ad,
            layoutParams
        )

        // Hiding rather than removing keeps advertView non-null; the scroll listener still fires
        // but skips the slide because the view is not visible.
        rlRootView.findViewById<View>(R.id.iv_news_close).setOnClickListener {
            advertView?.visibility = View.GONE
            advertView?.setOnTouchListener(null)
        }

        // DragUtils makes the advert draggable along the bottom and passes taps here. A tap while
        // paused slides the advert back in; otherwise the advert content opens.
        DragUtils.setBottomDraggable(advertView, View.OnClickListener { view ->
            if (advertPaused) {
                //恢复
                advertAnimator?.resume()
                advertPaused = false
            } else {
                //打开广告内容
                RouteNavigator.openPopData(context, bean)
            }
        })

        //页面滚动时广告向右半隐藏
        advertOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        // Any non-zero offset while not paused slides a visible advert right by half its width
        // over 500 ms. The single reverse repeat is paused at its start, leaving the advert half
        // hidden. For example, a 120px-wide advert moves 60px.
        val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!advertPaused && abs(verticalOffset) > 0) {
                advertView!!.apply {
                    if (this.visibility == View.VISIBLE) {
                        val valuesHolder = PropertyValuesHolder.ofFloat(
                            "translationX",
                            0f,
                            ((right - left) / 2).toFloat()
                        )

                        advertAnimator =
                            ObjectAnimator.ofPropertyValuesHolder(this, valuesHolder)
                                .setDuration(500)
                        advertAnimator?.apply {
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = 1
                            interpolator = AccelerateDecelerateInterpolator()
                            start()
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationRepeat(animation: Animator) {
                                    super.onAnimationRepeat(animation)
                                    // Pausing at the first repeat holds the advert at the far end;
                                    // resume plays the reverse leg back to 0.
                                    animation.pause()
                                }

                                override fun onAnimationStart(animation: Animator) {
                                    super.onAnimationStart(animation)

                                }
                            })
                        }
                        // Blocks further slides until a tap resumes the animator and clears this
                        // flag.
                        advertPaused = true

                    }
                }
            }
        }
        // Stored so the next showFloatAdvert call can remove this listener.
        advertOffsetListener = offsetListener
        appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Only an event with editor set reloads the user's frequent services; the result returns
     * through handleUserFrequentServiceResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        if (event.editor) {
            presenter.requestJXXWUserFrequentService()
        }
    }

    override fun handleUserFrequentServiceResult(serviceList: ServiceBeanResult) {
        bindCommonServices(serviceList)
    }

    /**
     * Acts only when the view exists and the fragment is visible; inside a parent fragment, the
     * parent must also be hinted visible. It expands the app bar, then starts an auto refresh 20
     * ms later, which reaches loadData through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        if (viewCreated && isVisible && userVisibleHint) {
            val fragment = parentFragment

            if (fragment != null) {
                if (fragment.userVisibleHint) {
                    appBarLayout.setExpanded(true)
                    refreshLayout.postDelayed({
                        refreshLayout.autoRefresh()
                    }, 20)
                }
            } else {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({
                    refreshLayout.autoRefresh()
                }, 20)
            }
        }
    }

    /**
     * Applies the same tint rule as setupTitleBar: transparent when logged in, white otherwise.
     */
    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        if (UserManager.getInstance().isLoggedIn) {
            jxMe.setColorFilter(Color.TRANSPARENT)
        } else {
            jxMe.setColorFilter(Color.WHITE)
        }
    }

    /**
     * Assigned at the end of onPresenterStarted; showFloatAdvert and refreshEvent read it.
     */
    lateinit var appBarLayout: AppBarLayout

    /**
     * Assigned in onPresenterStarted and returned by getContentIndicator, so it must not be read
     * before then.
     */
    lateinit var indicator: MagicIndicator

    /**
     * Assigned from iv_bg in onPresenterStarted.
     */
    lateinit var ivBg: ImageView
}
