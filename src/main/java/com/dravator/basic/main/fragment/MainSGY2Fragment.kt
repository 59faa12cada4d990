/*
 * Builds a home screen: a collapsing header with a search bar and weather, a top channel grid,
 * service lists, a frequent-service grid, a banner carousel, several channel sections and an
 * optional embedded web page, all above the channel tabs that the base class manages. loadData
 * first fetches a channel list, and handleSGYChannelResult indexes it by alias into channelMap. It
 * then asks the presenter for home data, passing only the aliases whose channel has isshow equal
 * to 1. handleSGYHomeResult renders a first batch and subscribes to a second observable for the
 * remaining sections, which take their titles and backgrounds from channelMap. Views are bound in
 * onPresenterStarted, so that must run before any render method or loadSgyWebSection reads them,
 * and EventBus events trigger a full refresh or a frequent-service reload.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.ScreenUtils
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.widget.SGYTabPageIndicator
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView
import io.reactivex.disposables.Disposable
import app.news.adapter.ChannelGridAdapter4
import app.news.adapter.ChannelTabAdapter
import app.news.adapter.MiniProgramAdapter
import app.news.adapter.VideoListAdapter as SGYDspAdapter
import app.news.adapter.SimpleNewsAdapter
import app.adapter2.ChannelHeaderAdapter
import app.decoration.ConfigurableDecoration
import app.api.MainApi
import app.ui.ImageLayoutHelper
import app.ui.NewsPropertiesHelper
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import app.ui.WeatherIconHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import graphics.DrawableHelper as DrawableTintUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers
import mathext.MathUtils
import org.greenrobot.eventbus.Subscribe
import view.ext.gone
import view.ext.invisible
import view.ext.visible
import java.util.Date
import kotlin.math.min

@Route(path = "/main/MainSGY2Fragment")
class MainSGY2Fragment : MainFragment() {

    /**
     * Pull-to-refresh container; its listener reloads the page and the current tab, and
     * handleSGYHomeResult ends the spinner with finishRefresh.
     */
    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var headImg: ImageView
    lateinit var rvTopChannel: RecyclerView
    lateinit var rvService: RecyclerView
    lateinit var rvCommonService: RecyclerView
    lateinit var bottomCarousel: CommonCarouselView<NewsItemBean>
    lateinit var ivWeather: ImageView
    lateinit var tvTemperature: TextView
    lateinit var appBarLayout: AppBarLayout
    lateinit var indicator: MagicIndicator
    lateinit var clSearchBar: ConstraintLayout
    lateinit var tvSearch: TextView
    lateinit var viewBg: View
    /**
     * Scroll distance that maps the app bar offset to a 0..1 ratio, set to 0.56 of the screen
     * width before the offset listener is added; for example, a 1080 px wide screen gives 604.
     */
    private var appBarScrollRange = 0
    /**
     * Channels from the channel list, keyed by alias; a repeated alias overwrites the earlier
     * entry, and the map is never cleared, so entries from earlier loads stay.
     */
    private val channelMap = HashMap<String, ChannelBean>()

    /**
     * Sets the empty layout's error type before the first load.
     */
    override fun initView() {
        super.initView()
        emptyLayout.setErrorType(2)
        loadData()
    }

    /**
     * Tapping the empty layout retries the whole load.
     */
    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(4)
        emptyLayout.setOnLayoutClickListener {
            loadData()
        }
    }

    override fun setupTitleBar() {
        titleBar.bindNav(appTheme, footIndex) { itemview, bean ->
            onTopNavItemClick(itemview, bean)
        }
    }

    /**
     * Starts three independent loads: the channel list, the weather and the embedded web section;
     * the channel request is tied to the view lifecycle.
     */
    private fun loadData() {
        val params = ChannelListParams()
        params.code = "sgy_200_home"
        ChannelUtil.loadChannelListInternal(context, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this))
            .subscribe(object : Observer<ChannelListResult> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(result: ChannelListResult) {
                    handleSGYChannelResult(result)
                }

                // A failed channel request still goes through handleSGYChannelResult with null, so
                // the header and home data request run with whatever channelMap already holds.
                override fun onError(e: Throwable) {
                    handleSGYChannelResult(null)
                }

            })
        loadWeather()
        loadSgyWebSection()
    }

    /**
     * Shows at most five channels in one grid row, with as many columns as items; for example, 7
     * channels become 5 columns showing the first five, and 3 channels become 3 columns.
     * result.list is replaced in place, and a null or empty list makes the grid invisible, so it
     * keeps its space.
     */
    fun renderTopChannels(result: ChannelListResult?) {
        if (result != null && result.list != null && result.list.isNotEmpty()) {
            rvTopChannel.visible()
            if (result.list.size >= 5) {
                result.list = result.list.subList(0, 5)
                rvTopChannel.layoutManager = GridLayoutManager(context, 5)
            } else {
                rvTopChannel.layoutManager = GridLayoutManager(context, result.list.size)
                result.list = result.list.subList(0, result.list.size)
            }
            val adapter = ChannelGridAdapter4(result.list)
            adapter.setOnItemClickListener { _, _, position ->
                RouteNavigator.openChannel(adapter.context, adapter.getItem(position))
            }
            rvTopChannel.adapter = adapter
        } else {
            rvTopChannel.invisible()
        }
    }

    /**
     * Wraps the whole service list in a single ChannelHeaderData entry for the header adapter; a
     * null or empty list removes the view from layout.
     */
    private fun renderServiceList(result: ChannelListResult?) {
        if (result == null || result.list == null || result.list.isEmpty()) {
            rvService.gone()
            return
        }
        rvService.visible()
        val headerAdapter = ChannelHeaderAdapter()
        headerAdapter.addData(ChannelHeaderData(20003, result.list))
        rvService.adapter = headerAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_sgy2
    }

    /**
     * Binds views and wires scrolling once the presenter starts; the render methods and
     * loadSgyWebSection depend on the fields set here.
     */
    override fun onPresenterStarted() {
        super.onPresenterStarted()
        appBarScrollRange = (ScreenUtils.getScreenWidth(context) * 0.56).toInt()
        val view = rootView
        refreshLayout = view.findViewById(R.id.refreshLayout)
        // A refresh reloads the page data and also refreshes the visible channel tab, but only
        // when the pager index is inside channelFragments and that fragment is a
        // BaseNewsListFragment.
        refreshLayout.setOnRefreshListener {
            loadData()
            val currentItem = channelViewPager.currentItem
            if (currentItem >= 0 && currentItem < channelFragments.size) {
                val fragment = channelFragments[channelViewPager.currentItem]
                if (fragment is BaseNewsListFragment) {
                    fragment.refresh()
                }
            }
        }

        ivWeather = view.findViewById(R.id.iv_weather)
        clSearchBar = view.findViewById(R.id.cl_search_bar)
        // Pushes the search bar down by the status bar height when its params support margins.
        val llTopParams = clSearchBar.layoutParams
        if (llTopParams != null && llTopParams is ViewGroup.MarginLayoutParams) {
            llTopParams.topMargin = StatusBarHelper.getStatusBarHeight(view.context)
            clSearchBar.layoutParams = llTopParams
        }
        headImg = view.findViewById(R.id.head_img)
        rvTopChannel = view.findViewById(R.id.rv_top_channel)
        // Anchors the top channel grid below headImg with a margin of the status bar height plus
        // 56 dp.
        val rvParams = rvTopChannel.layoutParams as ConstraintLayout.LayoutParams
        rvParams.topToBottom = headImg.id
        rvParams.topMargin = (StatusBarHelper.getStatusBarHeight(rvTopChannel.context) + SizeUtils.dp2px(56f))
        rvTopChannel.layoutParams = rvParams

        rvService = view.findViewById(R.id.rv_service)
        rvCommonService = view.findViewById(R.id.rv_common_service)
        bottomCarousel = view.findViewById(R.id.bottom_carousel)
        tvTemperature = view.findViewById(R.id.tv_temperature)
        indicator = view.findViewById(R.id.indicator)
        tvSearch = view.findViewById(R.id.tv_search)
        // Opens the first footer item, so appTheme.footList must hold a FootListBean at index 0 or
        // the lookup or cast throws.
        tvSearch.setOnClickListener {
            RouteNavigator.openFootItem(appTheme.footList[0] as FootListBean, 0, true)
        }
        viewBg = view.findViewById(R.id.view_bg)
        val toolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // The collapsing toolbar stops collapsing at the status bar height plus 49 dp.
        toolbarLayout.minimumHeight = DisplayUtils.getStatusBarHeight(view.context) + DisplayUtils.dp2px(49f)
        // Starts in the non-light style, with white text and icons over the header image.
        updateSearchBarStyle(false)
        appBarLayout = view.findViewById(R.id.appbar_layout)
        // Captured by the listener to remember the current style, so updateSearchBarStyle runs
        // only when the ratio crosses 0.7 and not on every offset event.
        var isNeedChanged = false
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val abs = Math.abs(verticalOffset * 1.0f / appBarScrollRange)
            viewBg.alpha = abs
            if (abs >= 0.7 && !isNeedChanged) {
                updateSearchBarStyle(true)
                isNeedChanged = true
            } else if (abs < 0.7 && isNeedChanged) {
                updateSearchBarStyle(false)
                isNeedChanged = false
            }

        })
        // Divider whose visibility loadSgyWebSection sets.
        lineView = view.findViewById(R.id.line_view)

    }

    /**
     * Switches the header between two looks: isLight gives a white search box, gray text and icon,
     * dark status bar icons and an untinted weather icon, and the other case makes all of these
     * white. Either way it forces viewBg fully opaque or transparent, until the next offset
     * callback sets the alpha again.
     */
    fun updateSearchBarStyle(isLight: Boolean) {
        // The search icon is fetched fresh on each call and wrapped before tinting; -0x1 is
        // 0xFFFFFFFF, opaque white.
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_sgy_main_search)
        if (isLight) {
            StatusBarHelper.setStatusBarDarkMode(activity)
            tvSearch.background = ContextCompat.getDrawable(context, R.drawable.shape_sgy2_search_bg_white)
            tvSearch.setTextColor(ContextCompat.getColor(context, R.color.black_p20))
            // A null filter shows the weather icon in its own colors.
            ivWeather.colorFilter = null
            tvTemperature.setTextColor(Color.BLACK)
            if (drawable != null) {
                drawable = DrawableTintUtils.wrap(drawable)
                DrawableTintUtils.setTint(drawable, Color.GRAY)
            }
            viewBg.alpha = 1.0f
        } else {
            StatusBarHelper.clearStatusBarDarkMode(activity)
            tvSearch.background = ContextCompat.getDrawable(context, R.drawable.shape_sgy2_search_bg)
            tvSearch.setTextColor(Color.WHITE)
            if (drawable != null) {
                drawable = DrawableTintUtils.wrap(drawable)
                DrawableTintUtils.setTint(drawable, -0x1)
            }
            ivWeather.setColorFilter(Color.WHITE)
            tvTemperature.setTextColor(Color.WHITE)
            viewBg.alpha = 0.0f
        }
        // Puts the tinted icon at the start of the search text at its intrinsic size; a null
        // drawable leaves no icon.
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Marks each non-null channel bean with contentType 1 before the base class builds its
     * fragment; a null bean is passed on unchanged.
     */
    override fun createChannelFragment(bean: ChannelBean?): Fragment {
        if (bean != null) {
            bean.contentType = 1
        }
        return super.createChannelFragment(bean)
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }

    /**
     * Tab strip adapter: the count follows channelTitles, and each title switches the pager
     * without animation.
     */
    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SGYTabPageIndicator(context)
                indicator.setMode(1)
                // Indicator line is 8 dp tall and shifted 13 dp on the y axis, with a gradient
                // from color_72afff to 0.
                indicator.setLineHeight(UIUtil.dip2px(context, 8.0).toFloat())
                indicator.setYOffset(UIUtil.dip2px(context, 13.0).toFloat())
                indicator.setGradientColors(ContextCompat.getColor(context, R.color.color_72afff), 0)
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val itemTitleView = MainChannelTitleView(context)
                itemTitleView.setTextSize(16f)
                itemTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black_60))
                itemTitleView.setSelectedColor(Color.BLACK)
                itemTitleView.setText(channelTitles[i])
                itemTitleView.setNeedBold(true)
                itemTitleView.setOnClickListener { view ->
                    channelViewPager.setCurrentItem(i, false)
                }
                return itemTitleView
            }
        }
    }

    /**
     * With fewer than four tabs, adjust mode lets the titles share the full width instead of
     * scrolling.
     */
    override fun setupNavigator() {
        super.setupNavigator()
        if (channelTitles.size < 4) {
            val commonNavigator = magicIndicator.navigator as CommonNavigator
            commonNavigator.setAdjustMode(true)
        }
    }


    /**
     * Stops the refresh spinner even when result is null, then renders the first four sections.
     * The remaining sections come from otherObserver; its errors are ignored, so those sections
     * keep their previous state. The empty layout type is set right after subscribing, before that
     * second stream delivers.
     */
    override fun handleSGYHomeResult(result: SGYHomeMergeData?, otherObserver: Observable<SGYHomeMergeData>) {
        refreshLayout.finishRefresh()
        if (result != null) {
            renderTopChannels(result.getTopServiceResult())
            renderServiceList(result.getChannelListResult())
            renderFrequentServices(result.getFrequentServiceResult())
            renderBannerCarousel(result.getBannerResult())
        }
        otherObserver.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this))
            .subscribe(object : Observer<SGYHomeMergeData> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(result: SGYHomeMergeData) {
                    renderMhwySection(result.getMhwyChannelResult())
                    renderZjbsSection(result.getZjbsChannelResult())
                    // Reset before the recommend and list renders so the container's visibility is
                    // decided fresh each load; the recommend runs first and may set it, which
                    // keeps the container visible even when the list is empty.
                    hasHdzqContent = false
                    renderHdzqRecommend(result.getHdzqTopNewsListResult())
                    renderHdzqSection(result.getHdzqNewsListResult())
                    renderDspSection(result.getDspNewsListResult())

                }

                override fun onError(e: Throwable) {

                }

            })
        emptyLayout.setErrorType(4)

    }

    /**
     * Frequent-service results from the presenter rebuild the grid.
     */
    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult?) {
        renderFrequentServices(result)
    }

    /**
     * Only an event with editor set asks the presenter for the user's frequent services again;
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        if (event.editor) {
            presenter.requestJXXWUserFrequentService()
        }
    }

    /**
     * Always visible, with five columns: up to nine mini programs plus the trailing entry give at
     * most ten cells, or two rows. For example, 12 programs keep the first nine plus the extra
     * entry, and a null result shows only the extra entry.
     */
    fun renderFrequentServices(result: MiniProgramBeanResult?) {
        rvCommonService.visibility = View.VISIBLE
        rvCommonService.layoutManager = GridLayoutManager(context, 5)

        var items: MutableList<NewsItemBean?> = ArrayList()
        if (result != null && result.list != null && result.list.size > 0) {
            for (miniProgramBean in result.list) {
                val item = NewsItemBean()
                item.setMiniProgramBean(miniProgramBean)
                items.add(item)
            }
            if (items.size > 9) {
                items = items.subList(0, 9)
            }
        }
        // trailing "more" entry opens the service tab
        items.add(NewsItemBean("more", 102))
        val adapter = MiniProgramAdapter(items)
        adapter.setOnItemClickListener { _, _, position ->
            val item: NewsItemBean? = adapter.getItem(position)
            if (item != null) {
                // contentType 102 marks the extra entry added above and opens main tab index 1;
                // other items open their mini program only when one is attached.
                if (item.contentType == 102) {
                    RouteNavigator.openMainTabAt(context, 1)
                } else {
                    if (item.miniProgramBean != null) {
                        RouteNavigator.openMiniProgram(context, item.miniProgramBean)
                    }
                }
            }
        }
        rvCommonService.adapter = adapter
    }


    /**
     * Shared by renderHdzqRecommend and renderHdzqSection so that the hdzq container stays visible
     * when either of them has content.
     */
    private var hasHdzqContent = false

    /**
     * Fills the hdzq section from the "sgy_200_hdzq" channel, or with null images when that alias
     * is missing. It shows up to ten news items. An empty or null list hides the container only
     * when the recommend did not already mark content.
     */
    fun renderHdzqSection(result: NewsContentResult?) {
        val view = rootView.findViewById<View>(R.id.hdzq_style)
        val bean = channelMap["sgy_200_hdzq"]
        val title: ImageView = view.findViewById(R.id.iv_title)
        ImageLoader2.loadImage(1, title.context, title, bean?.thumb)
        title.setOnClickListener {
            RouteNavigator.openChannel(title.context, bean)
        }

        val ivBg: ImageView = view.findViewById(R.id.iv_bg)
        ImageLoader2.loadImage(1, ivBg.context, ivBg, bean?.bgImg)

        val rlHdzq: RecyclerView = view.findViewById(R.id.rl_hdzq)
        // The same RecyclerView is reused on every refresh, so the decoration is added only once
        // instead of stacking.
        if (rlHdzq.itemDecorationCount == 0) {
            rlHdzq.addItemDecoration(ConfigurableDecoration(rlHdzq.context))
        }
        val newsList = result?.list
        if (newsList != null) {
            if (newsList.isNotEmpty()) {
                view.visible()
                rlHdzq.visible()
                hasHdzqContent = true
                // Caps the list at ten; for example, 15 items show 10 and 4 show 4.
                val list = newsList.subList(0, min(10, newsList.size))
                val adapter = SimpleNewsAdapter(list)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openNewsItem(adapter.context, adapter.getItem(position))
                }
                rlHdzq.adapter = adapter
            } else {
                if (!hasHdzqContent) {
                    view.gone()
                }
                rlHdzq.gone()
            }
        } else {
            if (!hasHdzqContent) {
                view.gone()
            }
        }
    }

    /**
     * Shows the first news item's channel cover as the recommend image and opens that item on tap;
     * it returns early when the container or image view is absent.
     */
    fun renderHdzqRecommend(result: NewsContentResult?) {
        val newsList = result?.list
        val view = rootView.findViewById<View>(R.id.hdzq_style)
        val ivRecommend: ImageView? = view?.findViewById(R.id.iv_recommend)
        if (ivRecommend == null) {
            return
        }
        if (newsList != null && newsList.size > 0) {
            val item = newsList[0]
            if (item != null) {
                ImageLoader2.loadImage(1, ivRecommend.context, ivRecommend, item.getChannelCoverImg(item.channelId))
                ivRecommend.setOnClickListener { RouteNavigator.openNewsItem(ivRecommend.context, item) }
                ivRecommend.visible()
                if (!hasHdzqContent) {
                    // Makes the container visible again through the hierarchy root and marks
                    // content, so a later empty list does not hide it.
                    val hdzqView: View = ivRecommend.rootView.findViewById(R.id.hdzq_style)
                    hdzqView.visible()
                    hasHdzqContent = true
                }
            } else {
                ivRecommend.gone()
            }
        } else {
            ivRecommend.gone()
        }
    }

    /**
     * Hidden with invisible first, so it keeps its space, then shown only when at least one item
     * exists. It takes up to ten items, with the title and "more" link taken from the
     * "sgy_200_dsp" channel. Read counts are then fetched asynchronously for the shown items.
     */
    fun renderDspSection(result: NewsContentResult?) {
        val view = rootView.findViewById<View>(R.id.jcsp_style)
        view.invisible()

        val list = if (result != null) {
            result.list
        } else {
            null
        }

        if (list != null) {
            val list1 = list.subList(0, min(10, list.size))
            if (list1.isNotEmpty()) {
                view.visible()
                val sgy200Dsp = channelMap["sgy_200_dsp"]
                val tvMore: TextView = view.findViewById(R.id.tv_more)
                tvMore.visible()
                tvMore.setOnClickListener { RouteNavigator.openChannel(tvMore.context, sgy200Dsp) }

                val ivTitle: ImageView = view.findViewById(R.id.iv_title)
                ivTitle.visible()
                ImageLoader2.loadImage(
                    0,
                    ivTitle.context,
                    ivTitle,
                    sgy200Dsp?.thumb
                )
                val rlJcsp: RecyclerView = view.findViewById(R.id.rl_jcsp)
                rlJcsp.visible()
                if (rlJcsp.itemDecorationCount == 0) {
                    rlJcsp.addItemDecoration(ConfigurableDecoration(rlJcsp.context))
                }
                val adapter = SGYDspAdapter(list1)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openNewsItem(adapter.context, adapter.getItem(position))
                }
                rlJcsp.adapter = adapter

                // The callback writes into the same list1 objects the adapter holds and then
                // rebinds them.
                NewsPropertiesHelper.loadProperties(list1) { result -> applyReadCounts(list1, rlJcsp, result) }
            } else {
                view.invisible()
            }
        } else {
            view.invisible()
        }
    }

    /**
     * For each news item, does a linear search of the properties by id and copies readCount into
     * visitCount; items without a match keep their old count. A null result changes nothing. The
     * final cast needs the adapter that renderDspSection set on rlJcsp.
     */
    private fun applyReadCounts(
        newsItemBeans: List<NewsItemBean>,
        rlJcsp: RecyclerView,
        result: NewsPropertiesResult?
    ) {
        val newsPropertiesResult: NewsPropertiesResult = result ?: return
        for (bean in newsItemBeans) {
            var matchItem: NewsPropertiesBean? = null
            if (newsPropertiesResult.list != null) {
                for (item in newsPropertiesResult.list!!) {
                    if (item.id == bean.id) {
                        matchItem = item
                        break
                    }
                }
            }
            if (matchItem != null) {
                bean.visitCount = matchItem.readCount
            }
        }
        (rlJcsp.adapter as SGYDspAdapter).setList(newsItemBeans)
    }

    /**
     * Shows the mhwy channel list with ChannelTabAdapter in its true mode and the title and
     * background from "sgy_200_mhwy"; an empty list removes the section.
     */
    fun renderMhwySection(result: ChannelListResult?) {
        val view = rootView.findViewById<View>(R.id.mhwy_style)
        val bean = channelMap["sgy_200_mhwy"]
        val rlMhwy: RecyclerView = view.findViewById(R.id.rl_mhwy)
        if (rlMhwy.itemDecorationCount == 0) {
            rlMhwy.addItemDecoration(ConfigurableDecoration(rlMhwy.context))
        }
        val title: ImageView = view.findViewById(R.id.iv_title)
        ImageLoader2.loadImage(1, title.context, title, bean?.thumb)

        val ivBg: ImageView = view.findViewById(R.id.iv_bg)
        ImageLoader2.loadImage(1, ivBg.context, ivBg, bean?.bgImg)

        if (result != null && result.list != null && result.list.isNotEmpty()) {
            view.visible()
            val adapter = ChannelTabAdapter(result.list, true)
            adapter.setOnItemClickListener { _, _, position ->
                RouteNavigator.openChannel(adapter.context, adapter.getItem(position))
            }
            rlMhwy.adapter = adapter
        } else {
            view.gone()
        }
    }

    /**
     * Like renderMhwySection but with ChannelTabAdapter in false mode and a description line;
     * tapping the title opens main tab index 1 rather than the channel.
     */
    fun renderZjbsSection(result: ChannelListResult?) {
        val view: View = rootView.findViewById(R.id.zjbs_style)
        val bean = channelMap["sgy_200_zjbcyjs"]
        val tvDescription: TextView = view.findViewById(R.id.tv_description)
        tvDescription.text = bean?.description
        val title: ImageView = view.findViewById(R.id.iv_title)
        ImageLoader2.loadImage(1, title.context, title, bean?.thumb)
        title.setOnClickListener {
            RouteNavigator.openMainTabAt(title.context, 1)
        }
        val ivBg: ImageView = view.findViewById(R.id.iv_bg)
        ImageLoader2.loadImage(1, ivBg.context, ivBg, bean?.bgImg)
        val rlZjbs: RecyclerView = view.findViewById(R.id.rl_zjbs)
        if (rlZjbs.itemDecorationCount == 0) {
            rlZjbs.addItemDecoration(ConfigurableDecoration(rlZjbs.context))
        }
        if (result == null || result.list.isNullOrEmpty()) {
            view.gone()
        } else {
            view.visible()
            val adapter = ChannelTabAdapter(result.list, false)
            adapter.setOnItemClickListener { _, _, position ->
                RouteNavigator.openChannel(adapter.context, adapter.getItem(position))
            }
            rlZjbs.adapter = adapter
        }

    }

    /**
     * Indexes channels by alias, sizes and loads the header image, then requests home data. Each
     * optional alias is sent only when its channel exists with isshow equal to 1, and otherwise as
     * an empty string; for example, a missing "sgy_200_mhwy" entry sends "".
     * "dzbl_4_1_sgy_200_hdzq" is always sent.
     */
    fun handleSGYChannelResult(result: ChannelListResult?) {
        //channel
        if (result != null && result.list != null) {
            for (channel in result.list) {
                channelMap[channel.alias] = channel
            }
        }

        //header img
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, headImg, 1, "1:1", 0)
        ImageLoader2.loadImage(1, context, headImg, result?.thumb)

        //request data
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        presenter.requestSGYHomeData(
            if (channelMap["sgy_200_top_service"]?.isshow == 1) "sgy_200_top_service" else "",
            if (channelMap["sgy_200_home_channel_center"]?.isshow == 1) "sgy_200_home_channel_center" else "",
            if (channelMap["dzbl_4_1_sgy_200_banner"]?.isshow == 1) "dzbl_4_1_sgy_200_banner" else "",
            if (channelMap["sgy_200_mhwy"]?.isshow == 1) "sgy_200_mhwy" else "",
            if (channelMap["sgy_200_zjbcyjs"]?.isshow == 1) "sgy_200_zjbcyjs" else "",
            "dzbl_4_1_sgy_200_hdzq",
            if (channelMap["sgy_200_hdzq"]?.isshow == 1) "sgy_200_hdzq" else "",
            if (channelMap["sgy_200_dsp"]?.isshow == 1) "sgy_200_dsp" else ""
        )
    }

    /**
     * Passes at most the sublist bounded by MathUtils.atMost to the carousel; a null or empty list
     * removes it from layout.
     */
    private fun renderBannerCarousel(result: NewsContentResult?) {
        if (result != null && result.list != null && result.list.isNotEmpty()) {
            bottomCarousel.setData(
                context,
                result.list.subList(0, MathUtils.atMost(result.list.size, 5)),
                102
            )
            bottomCarousel.visible()
        } else {
            bottomCarousel.gone()
        }
    }

    /**
     * Visible only when isAndroidStoreCheck is true; otherwise the web section replaces it.
     */
    lateinit var lineView: View

    /**
     * Outside store-check mode, reuses the child fragment tagged with this class name. With
     * network it reloads that fragment's initial URL, and without network it removes the fragment.
     * When no such fragment exists and the network is up, it creates a UrlFragment of type 3 and
     * adds it to fl_container under that tag, so the next call finds it. With no fragment and no
     * network, nothing is added.
     */
    fun loadSgyWebSection() {
        val isInOpenMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(context)
        if (!isInOpenMarket) {
            lineView.gone()
            var loadedFragment = childFragmentManager.findFragmentByTag(
                MainSGY2Fragment::class.java.name
            )
            if (loadedFragment != null) {//存在已经加载好的Fragment
                if (NetWorkUtil.isNetworkAvailable(loadedFragment.getContext())) {//当前网络可用
                    // The cast needs the tagged fragment to be a UrlFragment, which addFragment
                    // guarantees for fragments added here.
                    loadedFragment = loadedFragment as UrlFragment
                    loadedFragment.loadInitialUrl()
                    loadedFragment.hideLoadingView()
                } else {//当前网络不可用,则删除已经加载好的Fragment
                    delFragment(loadedFragment)
                }
            } else {//不存在已经加载好的Fragment
                if (NetWorkUtil.isNetworkAvailable(context)) {
                    val webBean = WebBean()
                    webBean.setType(3)
                    webBean.setUrl("MediaConvergenceXinhua-SGYHome")
                    loadedFragment = UrlFragment.newInstance(webBean, false)
                    loadedFragment.setNeedTouchIntercept(false)
                    addFragment(
                        R.id.fl_container, loadedFragment, MainSGY2Fragment::class.java.name
                    )
                }
            }
        } else {
            lineView.visible()
        }
    }

    /**
     * commitAllowingStateLoss commits even after state is saved, at the cost that the change may
     * be missing after restoration.
     */
    private fun delFragment(loadedFragment: Fragment?) {
        if (loadedFragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(loadedFragment)
            transaction.commitAllowingStateLoss()
        }
    }

    private fun addFragment(id: Int, fragment: Fragment?, tag: String) {
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(id, fragment, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Skips the request when the stat code is null or empty. On success with a current reading, it
     * shows the weekday text and the icon for now.icon. Tapping either view opens fxLink, and
     * errors are ignored.
     */
    fun loadWeather() {
        val channelStatCode: String? = AppFeatureConfig.getChannelStatCode()
        if (TextUtils.isEmpty(channelStatCode)) {
            return
        }
        RetrofitManager.getInstance().create(MainApi::class.java)
            .getNowWeather(HFWeatherParam(channelStatCode).getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this))
            .subscribe(object : Observer<WeatherHFData> {
                override fun onComplete() {}
                override fun onSubscribe(disposable: Disposable) {}
                override fun onNext(weatherHFData: WeatherHFData) {
                    val now: WeatherHFData.NowBean? = weatherHFData.getNow()
                    if (now != null) {
                        val week: String = TimeUtils.getChineseWeek(Date(System.currentTimeMillis()))
                        // Keeps only the character at index 1 of the week string, so that string
                        // needs at least two characters or substring throws.
                        val weekDay = week.substring(1, 2)
                        val weekText = "星期$weekDay"
                        tvTemperature.text = weekText
                        tvTemperature.setTextColor(Color.WHITE)
                        ivWeather.setColorFilter(Color.WHITE)
                        val drawable: Drawable? =
                            WeatherIconHelper.loadWeatherIconDrawable(context, now.icon)
                        ivWeather.setImageDrawable(drawable)
                        tvTemperature.setOnClickListener {
                            RouteNavigator.openWebUrl(
                                context,
                                weatherHFData.getFxLink()
                            )
                        }
                        ivWeather.setOnClickListener {
                            RouteNavigator.openWebUrl(
                                context,
                                weatherHFData.getFxLink()
                            )
                        }
                    }
                }

                override fun onError(error: Throwable) {}
            })
    }

    //刷新相关

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Refreshes only a created, visible fragment whose parent is absent or also visible. It
        // expands the app bar and then posts autoRefresh 20 ms later, which fires the refresh
        // listener and so loadData.
        if (viewCreated && isVisible && userVisibleHint) {
            val parentFragment = getParentFragment()
            if (parentFragment != null && parentFragment.userVisibleHint) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({
                    refreshLayout.autoRefresh()
                }, 20)
            } else if (parentFragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({
                    refreshLayout.autoRefresh()
                }, 20)
            }
        }
    }
}
