/*
 * Renders a home screen made of independent sections, each filled by its own presenter callback.
 * loadData creates the presenter on first use and requests the weather through Retrofit and
 * RxJava. In a lifecycle coroutine it then asks the presenter for the merged home data, waits 100
 * ms, asks for news and channel data, and adds or reloads an embedded UrlFragment service card.
 * Each handle or bind method shows its container when its list has items and hides it otherwise.
 * Shared state ties the parts together: refreshRunnable advances the top-news flipper, while
 * headHeight and hasNoTopNews decide how scrolling restyles the search bar. refreshRunnable is
 * lateinit and assigned in initWidget, so initWidget must run before the flipper listeners fire.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import view.ext.gone
import view.ext.invisible
import view.ext.visible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.main.SixShuangResult
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainSgyBinding
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.carousel.ScrollableViewPager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.news.adapter.FlashListAdapter
import app.news.adapter.MainPagerAdapter
import app.news.adapter.ServiceNavigationAdapter
import app.api.MainApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.adapter2.ChannelHeaderAdapter
import app.adapter2.ChannelListAdapter
import app.adapter2.NewsCarouselAdapter
import app.adapter2.PoliticChannelAdapter
import app.adapter2.WzbkChannelAdapter
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers
import app.ui.CardAutoScroll
import app.ui.IndicatorBinder
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import app.ui.WeatherIconHelper
import org.greenrobot.eventbus.Subscribe
import java.util.Date

/**
 * 首页
 */
@Route(path = "/main/MainSGYFragment")
class MainSGYFragment : BaseViewBindingFragment<FragmentMainSgyBinding>(), SGYMainFragmentWrapper.View {

    /**
     * Shows the next child of topVf. It is posted 1500 ms after a hot-news marquee starts or ends,
     * and removed when a flip animation ends or a pull-to-refresh begins.
     */
    private lateinit var refreshRunnable: Runnable
    /**
     * Created on the first loadData call and reused after that. onDestroy destroys it and sets it
     * to null, so a later loadData would build a new one.
     */
    private var presenter: SGYMainFragmentWrapper.Presenter? = null
    /**
     * Height of the head carousel plus the status bar height, measured in a post after layout.
     * Until that post runs it stays 0, so the scroll listener treats any scrollY of 0 or more as
     * past the header.
     */
    private var headHeight = 0
    /**
     * True when the head carousel has no items or no data. While it is true, updateSearchBarStyle
     * returns at once, so the bar keeps the dark style applied just before the flag was set.
     */
    private var hasNoTopNews = false

    override fun setPresenter(presenter: SGYMainFragmentWrapper.Presenter?) {
    }

    override fun handleError(isShowTip: Boolean, error: String?, code: Int, msg: String?) {
    }

    /**
     * Shared by the flash section's image and its "more" button. It navigates through ARouter with
     * a fixed channel code.
     */
    fun openNewsFlash() {
        ARouter.getInstance().build("/news/NewsFlashActivity")
            .withString("channelCode", "sgy_24h_logo")
            .navigation()
    }

    /**
     * A null channel hides the image. Otherwise the thumb is loaded with the same 3:1 default
     * drawable passed for both placeholder arguments, and a tap opens the channel.
     */
    override fun handle15qNewsRequest(channel: ChannelBean?) {
        if (channel != null) {
            viewBinding.ivLifeCircle.visible()
            ImageLoader2.loadImageWithSize(
                0,
                viewBinding.ivLifeCircle.context,
                viewBinding.ivLifeCircle,
                channel.thumb,
                R.drawable.vc_default_image_3_1,
                R.drawable.vc_default_image_3_1
            )
            viewBinding.ivLifeCircle.setOnClickListener {
                RouteNavigator.openChannel(viewBinding.ivLifeCircle.context, channel)
            }
        } else {
            viewBinding.ivLifeCircle.gone()
        }
    }

    /**
     * The first non-empty result creates the adapter. Later results append to it instead of
     * replacing it, so each refresh adds more rows to the list already shown.
     */
    override fun handle24HoursNewsRequest(result: NewsContentResult?) {
        val list = result?.list
        if (!list.isNullOrEmpty()) {
            viewBinding.flashContainer.apply {
                rlItemRoot.visible()
                ivNewsPic.setOnClickListener { openNewsFlash() }
                tvMore.setOnClickListener { openNewsFlash() }
                // The cast holds because this method is the only place that sets an adapter on
                // rvFlash.
                if (rvFlash.adapter != null) {
                    (rvFlash.adapter as FlashListAdapter).appendList(list)
                } else {
                    val flashListAdapter = FlashListAdapter(rvFlash.context)
                    flashListAdapter.setList(list)
                    flashListAdapter.setItemClickListener { position, _, _ ->
                        val bean = flashListAdapter.getItem(position) as NewsItemBean
                        RouteNavigator.openNewsItem(flashListAdapter.context, bean)
                    }
                    rvFlash.adapter = flashListAdapter
                }
                // Called on every non-empty result, including appends, not only when the adapter
                // is first created.
                CardAutoScroll.attach(rvFlash)
            }
        } else {
            viewBinding.flashContainer.rlItemRoot.gone()
        }
    }

    /**
     * Clears the flipper first, so old rows are removed even when the new list is empty and the
     * section is hidden.
     */
    override fun handleHotNewsRequest(hotList: NewsContentResult?) {
        viewBinding.topVf.removeAllViews()
        val list = hotList?.list
        if (list.isNullOrEmpty()) {
            viewBinding.llTopNews.gone()
            return
        }
        viewBinding.apply {
            // Drives the flip cycle. Each marquee posts refreshRunnable, showNext plays this
            // animation, and its end starts the marquee on the newly shown child. Both
            // onMarqueeStart and onMarqueeEnd post the runnable, so removeCallbacks here drops the
            // second pending post.
            topVf.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    topVf.apply {
                        stopFlipping()
                        topVf.removeCallbacks(refreshRunnable)
                        val currentView = topVf.getChildAt(topVf.displayedChild)
                        currentView?.findViewById<Marquee2TextView>(R.id.tv_title)?.startMarquee()
                    }

                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            llTopNews.visible()
            // Adds one row per item. Only the first row starts its marquee right away; the other
            // rows start theirs through onAnimationEnd once they are shown.
            list.forEachIndexed { index, data ->
                val view: View = View.inflate(context, R.layout.item_flash_jxxw, null)
                val title = view.findViewById<Marquee2TextView>(R.id.tv_title)
                title.maxLines = 1
                // The title gets a leading middle dot and is limited to one line so the marquee
                // scrolls it sideways.
                title.text = "·${data.getTitle(true)}"
                title.setScrollMode(101)
                title.setOnMarqueeListener(object : Marquee2TextView.MarqueeListener {
                    override fun onMarqueeStart() {
                        if (list.size > 1) {
                            topVf.postDelayed(refreshRunnable, 1500)
                        }
                    }

                    override fun onMarqueeEnd() {
                        if (list.size > 1) {
                            topVf.postDelayed(refreshRunnable, 1500)
                        } else if (list.size == 1) {
                            title.setScrollMode(100)
                            title.startMarquee()
                        }
                    }

                })
                view.setOnClickListener {
                    RouteNavigator.openNewsItem(context, data)
                }
                topVf.addView(view)
                if (index == 0) {
                    title.startMarquee()
                }
                // This listener is set again on every pass of the loop, so the last item's
                // channelId is the one that gets opened.
                viewBinding.ivNewsMore.setOnClickListener {
                    ARouter.getInstance()
                        .build("/news/JiaXiuGuiYangHotDetailActivity")
                        .withParcelable("styleCardBean", data.let { bean ->
                            StyleCardBean().apply {
                                channelId = bean.channelId
                            }
                        })
                        .withBoolean("isShareChannel", true)
                        .navigation()
                }
            }
        }
    }

    /**
     * Ends the refresh animation first, then passes each part of the merged result to its own
     * binder. The hot-news part reuses handleHotNewsRequest.
     */
    override fun handleHomeResult(homeMergeData: SGYMainFragmentPresenter.HomeResultHolder) {
        viewBinding.refreshLayout.finishRefresh()
        bindHeadCarousel(homeMergeData.banner)
        bindServiceList(homeMergeData.channelList)
        bindCommonService(homeMergeData.userService)
        handleHotNewsRequest(homeMergeData.rebangNews)
        bindBottomCarousel(homeMergeData.secondBanner)
    }

    /**
     * A null list and an empty list both hide the carousel. Otherwise it shows at most the first
     * five items; for example, 8 items give 5 and 3 items give 3.
     */
    private fun bindBottomCarousel(carousel: NewsContentResult?) {
        carousel?.list?.let { list ->
            if (list.isEmpty()) {
                viewBinding.bottomCarousel.gone()
                return
            }
            viewBinding.bottomCarousel.setData(context, list.subList(0, list.size.coerceAtMost(5)), 102)
            viewBinding.bottomCarousel.visible()
            return
        }
        viewBinding.bottomCarousel.gone()
    }

    override fun handlePoliticalRequest(channelListResult: ChannelListResult?) {
        val list = channelListResult?.list
        // Shows every item except the last in a 4-column grid; for example, 5 channels show 4. A
        // single channel leaves an empty grid while the root stays visible.
        if (list != null && list.isNotEmpty()) {
            viewBinding.politicContainer.apply {
                politicalRoot.visible()
                val lastButOne = list.subList(0, list.size - 1)
                rvItemList.layoutManager = GridLayoutManager(rvItemList.context, 4)
                val politicAdapter = PoliticChannelAdapter(lastButOne)
                politicAdapter.setOnItemClickListener { _, _, position ->
                    politicAdapter.getItem(position)?.let { RouteNavigator.openChannel(politicAdapter.context, it) }
                }
                rvItemList.adapter = politicAdapter
                // The decoration is added only once, so repeated callbacks do not stack extra
                // spacing. The layout manager and adapter are replaced on every call.
                if (rvItemList.itemDecorationCount == 0) {
                    val space = SizeUtils.dp2px(10.0f)
                    rvItemList.addItemDecoration(GridSpacingDecoration(space, 0))
                }
            }
        } else {
            viewBinding.politicContainer.politicalRoot.gone()
        }
    }

    override fun handleSixShuangRequest(data: SixShuangResult?) {
        viewBinding.shuangContainer.apply {
            val list = data?.list
            if (list.isNullOrEmpty()) {
                shuangRoot.gone()
                return
            }
            // Skips null entries. Each remaining bean is wrapped in a Bundle and turned into a
            // routed fragment, one page per bean.
            val fragments = list.mapNotNull {
                it ?: return@mapNotNull null
                val bundle = Bundle().apply {
                    putParcelable("sixShuangData", it)
                }
                val fragment: Fragment = RouteNavigator.getFragmentByPath("/main/SixShuangFragment", bundle)
                return@mapNotNull fragment
            }
            viewPager.adapter = MainPagerAdapter(childFragmentManager).apply {
                setFragments(fragments)
            }
            // Keeps up to 6 pages on each side of the current page alive, so switching between
            // sections does not rebuild their fragments.
            viewPager.offscreenPageLimit = 6
            // The tab navigator is built from the same list as the pages, so tab index i opens
            // page i. Adjust mode and a tab spacing of 8 are applied on it.
            magicIndicator.navigator = CommonNavigator2(getContext()).apply {
                adapter = createCommonNavAdapter(list, viewPager)
                setAdjustMode(true)
                setTabSpacing(8)
            }
            IndicatorBinder.bindViewPager(magicIndicator, viewPager)
            shuangRoot.visible()
        }
    }

    /**
     * Uses the same politicContainer as the political section but only toggles llEncyclopedia. All
     * items go into a 4-column grid with 10 dp horizontal and 12 dp vertical spacing, and the
     * decoration is added only once.
     */
    override fun handleWZBKRequest(wzbkChannelResult: ChannelListResult?) {
        val list = wzbkChannelResult?.list
        if (list != null && list.isNotEmpty()) {
            viewBinding.politicContainer.apply {
                llEncyclopedia.visible()
                rvEncyclopediaList.layoutManager = GridLayoutManager(rvEncyclopediaList.context, 4)
                val wzbkAdapter = WzbkChannelAdapter(list)
                wzbkAdapter.setOnItemClickListener { _, _, position ->
                    wzbkAdapter.getItem(position)?.let { RouteNavigator.openChannel(wzbkAdapter.context, it) }
                }
                rvEncyclopediaList.adapter = wzbkAdapter
                if (rvEncyclopediaList.itemDecorationCount == 0) {
                    val spacingHorizontal = SizeUtils.dp2px(10.0f)
                    val spacingVertical = SizeUtils.dp2px(12.0f)
                    rvEncyclopediaList.addItemDecoration(
                        GridSpacingDecoration(spacingHorizontal, spacingVertical)
                    )
                }
            }
        } else {
            viewBinding.politicContainer.llEncyclopedia.gone()
        }
    }

    /**
     * A null or empty result hides llVf. The carousel loops infinitely only when there is more
     * than one page, so a single page does not wrap around to itself.
     */
    override fun handleXWMNewsRequest(result: NewsContentResult?) {
        viewBinding.xwmContainer.apply {
            val list = result?.list
            if (list.isNullOrEmpty()) {
                llVf.gone()
                return
            }
            llVf.visible()
            rvBanner.setPages(NewsCarouselAdapter(list).apply {
                setOnItemClickListener { bean, _ ->
                    RouteNavigator.openNewsItem(this@MainSGYFragment.context, bean)
                }
            })
            rvBanner.setInfinite(list.size > 1)
        }
    }

    /**
     * Shows at most the first four channels in one 4-column row; for example, 6 give 4 and 3 give
     * 3. The description text and the "more" link come from the same result.
     */
    override fun handleXWMRequest(channelListResult: ChannelListResult?) {
        val list = channelListResult?.list
        if (channelListResult != null && list != null && list.isNotEmpty()) {
            viewBinding.xwmContainer.apply {
                clXwmRoot.visible()
                val lastButOne = list.subList(0, list.size.coerceAtMost(4))
                rvList.layoutManager = GridLayoutManager(rvList.context, 4, RecyclerView.VERTICAL, false)
                val channelAdapter = ChannelListAdapter(lastButOne)
                channelAdapter.setOnItemClickListener { _, _, position ->
                    channelAdapter.getItem(position)?.let { RouteNavigator.openChannel(channelAdapter.context, it) }
                }
                rvList.adapter = channelAdapter
                if (rvList.itemDecorationCount == 0) {
                    val space = SizeUtils.dp2px(18.0f)
                    rvList.addItemDecoration(GridSpacingDecoration(space, 0))
                }
                tvContent.text = channelListResult.description
                tvMore.setOnClickListener { RouteNavigator.openWebUrl(rvList.context, channelListResult.linkUrl) }
            }
        } else {
            viewBinding.xwmContainer.clXwmRoot.gone()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first load starts here; a pull-to-refresh starts later loads.
        loadData()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Assigned here, before any hot-news listener can post it, because it is lateinit.
        refreshRunnable = Runnable { viewBinding.topVf.showNext() }
        viewBinding.refreshLayout.setOnRefreshListener {
            // Cancelling the pending flip stops the old runnable from advancing the flipper while
            // its rows are being rebuilt.
            loadData()
            viewBinding.topVf.removeCallbacks(refreshRunnable)
        }
        ImageResourceUtils.setImageByName(
            viewBinding.shuangContainer.ivSixTopImg,
            "icon_six_top_img.png"
        )
        viewBinding.llContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set is transparent. It works only as an 18 dp gap between
        // the sections in llContainer.
        viewBinding.llContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicHeight(): Int = UIUtil.dip2px(context, 18.0)

        }
        val layoutParams = viewBinding.clSearchBar.layoutParams
        if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
            // 给搜索框设置状态栏高度的顶部外边距
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(context)
            viewBinding.clSearchBar.layoutParams = layoutParams
        }
        viewBinding.clSearchBar.setOnClickListener {
            RouteNavigator.openWebUrl(
                context,
                "MediaConvergenceXinhua-ykb#/pages/gyServiceSearch/gyServiceSearch?hideTopView=1&isHome=1"
            )
        }
        // Posting waits until layout is done, so the carousel's measured height is non-zero.
        viewBinding.headCarousel.post {
            headHeight =
                viewBinding.headCarousel.height + StatusBarHelper.getStatusBarHeight(context)
        }
        viewBinding.nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            private var scrolledToTop = false // 是否已经滚动到顶部


            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Fades the top background in as the page scrolls. For example, with headHeight
                // 600, scrollY 300 gives alpha 0.5; past the header the value goes above 1.
                viewBinding.viewBg.alpha = scrollY * 1.0f / headHeight
                // The scrolledToTop flag makes the style switch only when scrollY crosses
                // headHeight, in either direction, instead of on every scroll event. The alpha set
                // inside updateSearchBarStyle is overwritten on the next scroll event.
                if (scrollY >= headHeight && !scrolledToTop) {
                    updateSearchBarStyle(true)
                    scrolledToTop = true
                } else if (scrollY < headHeight && scrolledToTop) {
                    updateSearchBarStyle(false)
                    scrolledToTop = false
                }
                // 根据滚动距离设置顶部View的透明度
            }
        })
        // The flash section stays hidden until handle24HoursNewsRequest receives items.
        viewBinding.flashContainer.rlItemRoot.gone()
    }

    /**
     * Builds one title per bean and no indicator, since getIndicator returns null. The selected
     * state is shown by swapping each title's background in onEnter and onLeave.
     */
    fun createCommonNavAdapter(
        list: List<SixShuangBean>,
        viewPager: ScrollableViewPager
    ): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : MainChannelTitleView(context) {
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        background = ContextCompat.getDrawable(this.context, R.drawable.shape_six_shuang_select_bg)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        background = ContextCompat.getDrawable(this.context, R.drawable.shape_six_shuang_un_select_bg)
                    }
                }.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    setSelectedColor(
                        ContextCompat.getColor(context, R.color.color_16BBBF)
                    )
                    setNormalColor(
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                    // A bean without channelApiVo gets an empty title.
                    val name = list[index].channelApiVo?.name ?: ""
                    text = name
                    setNeedBold(true)
                    setPadding(0, 0, 0, DensityUtils.dp2px(4.0f))
                    // Tapping a title jumps straight to its page with no smooth scroll.
                    setOnClickListener { viewPager.setCurrentItem(index, false) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null means a later loadData creates a new presenter instead of
        // reusing the destroyed one.
        presenter?.destroy()
        presenter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Refreshes only when this fragment is visible to the user. With a parent, the parent's
        // userVisibleHint must also be true. Without a parent, this fragment's own checks are
        // enough. A parent that is not user-visible blocks the refresh.
        if (isVisible && userVisibleHint) {
            val main1KFragment = parentFragment
            if (main1KFragment != null && main1KFragment.userVisibleHint) {
                // autoRefresh is posted 20 ms later rather than called directly.
                viewBinding.refreshLayout.postDelayed(
                    { viewBinding.refreshLayout.autoRefresh() },
                    20
                )
            } else if (main1KFragment == null) {
                viewBinding.refreshLayout.postDelayed(
                    { viewBinding.refreshLayout.autoRefresh() },
                    20
                )
            }
        }
    }

    /**
     * The weather request runs on its own and does not wait for the coroutine. Inside the
     * coroutine, the home data request comes first, and news and channels follow 100 ms after it.
     */
    private fun loadData() {
        if (presenter == null) {
            presenter = SGYMainFragmentPresenter(getContext(), this)
        }
        // 获取天气
        requestWeather()
        lifecycleScope.launch {
            presenter!!.requestSGYHomeData(
                "sgy_home_banner",
                "guiyangjiaxiurebang",
                "sgy_home_channel_center",
                "sgy_home_advertising"
            )
            delay(100)
            presenter!!.requestNewsAndChannelData()
            // 显示云服务，标签取协程作用域的类名
            val f = childFragmentManager.findFragmentByTag(javaClass.name)
            if (null == f) {
                // With no card and no network, nothing is added. The card is added on a later load
                // once the network is up.
                if (NetWorkUtil.isNetworkAvailable(context)) {
                    val params = WebBean()
                    params.type = 4
                    params.url =
                        "MediaConvergenceXinhua-ykb#/pages/gyIndex/home?hideTopView=1&showStatusBar=0"
                    addFragment(
                        R.id.fcvServiceCard,
                        UrlFragment.newInstance(params, false),
                        javaClass.name
                    )
                }
            } else {
                // An existing card reloads its initial URL when online. When offline it is
                // removed, so the next online load adds a new card through the branch above.
                if (NetWorkUtil.isNetworkAvailable(f.context)) {
                    ((f) as UrlFragment).loadInitialUrl()
                    f.hideLoadingView()
                } else {
                    delFragment(f)
                }
            }
        }
    }

    /**
     * Skipped when the channel stat code is empty. The request runs on the io scheduler and its
     * result is delivered on the main thread.
     */
    private fun requestWeather() {
        if (TextUtils.isEmpty(AppFeatureConfig.getChannelStatCode())) {
            return
        }

        RetrofitManager.getInstance().create(MainApi::class.java)
            .getNowWeather(HFWeatherParam(AppFeatureConfig.getChannelStatCode()).getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WeatherHFData> {
                override fun onNext(weatherData: WeatherHFData) {
                    // The weather block becomes visible on any response. Its text and icon are
                    // filled only when now is present.
                    viewBinding.llWeather.visible()
                    weatherData.now?.let {
                        val dateString = TimeUtils.getChineseWeek(Date(System.currentTimeMillis()))
                        // Keeps the character at index 1 of the weekday string and puts 星期 before
                        // it. tvTemperature therefore shows a weekday label, not a temperature.
                        val week = dateString.substring(1, 2)
                        val temperature = "星期${week}"
                        viewBinding.tvTemperature.text = temperature
                        // These white colors match the light style. updateSearchBarStyle changes
                        // both the text and the icon tint again whenever the bar switches style.
                        viewBinding.tvTemperature.setTextColor(Color.WHITE)
                        viewBinding.ivWeather.setColorFilter(Color.WHITE)
                        val weatherIcon = WeatherIconHelper.loadWeatherIconDrawable(
                            context,
                            it.icon
                        )
                        viewBinding.ivWeather.setImageDrawable(weatherIcon)
                        viewBinding.llWeather.setOnClickListener {
                            RouteNavigator.openWebUrl(
                                context,
                                weatherData.fxLink
                            )
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onError(throwable: Throwable) {
                    // A failed request hides the whole weather block.
                    viewBinding.llWeather.gone()
                }

                override fun onSubscribe(disposable: Disposable) {
                }
            })
    }

    /**
     * True gives the dark style: dark status bar icons, white search background, black text and
     * icons, and a fully opaque background. False switches back to the light style with white text
     * and a transparent background. Both styles are skipped while hasNoTopNews is true.
     */
    private fun updateSearchBarStyle(isScrolledToTop: Boolean) {
        if (hasNoTopNews) return
        if (isScrolledToTop) {
            StatusBarHelper.setStatusBarDarkMode(activity)
            // 深色
            viewBinding.clSearchBar.background =
                ContextCompat.getDrawable(context, R.drawable.shape_sgy_search_bg_white)
            viewBinding.tvSearch.setTextColor(ContextCompat.getColor(context, R.color.color_b7_99))
            // The weather icon tint is cleared here and set back to white in the light style.
            viewBinding.ivWeather.colorFilter = null
            viewBinding.tvTemperature.setTextColor(Color.BLACK)
            viewBinding.ivSearch.colorFilter =
                PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            viewBinding.viewBg.alpha = 1.0f
        } else {
            StatusBarHelper.clearStatusBarDarkMode(activity)
            // 浅色
            viewBinding.clSearchBar.background =
                ContextCompat.getDrawable(context, R.drawable.shape_sgy_search_bg)
            viewBinding.tvSearch.setTextColor(Color.WHITE)
            viewBinding.ivSearch.colorFilter =
                PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)
            viewBinding.ivWeather.setColorFilter(Color.WHITE)
            viewBinding.tvTemperature.setTextColor(Color.WHITE)
            viewBinding.viewBg.alpha = 0.0f
        }
    }

    /**
     * Builds a 5-column grid where each service is wrapped in a NewsItemBean, and a "more" item is
     * always added at the end. For example, 20 services give 9 plus "more", 12 give 12 plus
     * "more", and null data gives only "more".
     */
    private fun bindCommonService(data: ServiceBeanResult?) {
        var newModules = mutableListOf<NewsItemBean>()
        viewBinding.rvCommonService.visibility = View.VISIBLE
        viewBinding.rvCommonService.layoutManager = GridLayoutManager(context, 5)
        if (data?.list != null && data.list.size > 0) {
            data.list.forEach {
                newModules.add(NewsItemBean().apply {
                    serviceBean = it
                })
            }
            // Lists longer than 14 are cut to their first 9 items. Lists of 14 or fewer are kept
            // whole.
            if (newModules.size > 14) {
                newModules = newModules.subList(0, 9)
            }
        }
        newModules.add(NewsItemBean("more", 102))
        val adapter = ServiceNavigationAdapter(newModules)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                when {
                    // The "more" item is matched by contentType 102 and opens main tab 1. Every
                    // other item opens its service bean.
                    it.contentType == 102 -> {
                        RouteNavigator.openMainTabAt(context, 1)
                    }

                    it.serviceBean != null -> {
                        RouteNavigator.openServiceBean(
                            context,
                            it.serviceBean
                        )
                    }
                }
            }
        }
        viewBinding.rvCommonService.adapter = adapter
    }

    private fun bindHeadCarousel(carousel: NewsContentResult?) {
        if (carousel != null) {
            viewBinding.headCarousel.apply {
                // An empty list makes the carousel invisible, so it keeps its space. The bar is
                // restyled before the flag is set, so the dark style actually applies.
                if (carousel.list == null || carousel.list.isEmpty()) {
                    this.invisible()
                    updateSearchBarStyle(true)
                    hasNoTopNews = true
                    this.refreshPages()
                } else {
                    // The flag is cleared before restyling; otherwise the early return would block
                    // the light style.
                    hasNoTopNews = false
                    updateSearchBarStyle(false)
                    setData(this.context, carousel.list, 103)
                    this.visible()
                }
            }
        } else {
            // A null result leaves the carousel's visibility unchanged but still marks the page as
            // having no top news and applies the dark style.
            updateSearchBarStyle(true)
            hasNoTopNews = true
            viewBinding.headCarousel.refreshPages()
        }
    }

    private fun bindServiceList(channelListResult: ChannelListResult?) {
        if (channelListResult != null) {
            viewBinding.rvService.apply {
                if (channelListResult.list.isNullOrEmpty()) {
                    this.gone()
                } else {
                    this.visible()
                    val channelHeaderAdapter = ChannelHeaderAdapter()
                    // The whole channel list goes into a single ChannelHeaderData with type 20003,
                    // and a new adapter is created on every call.
                    channelHeaderAdapter.addData(ChannelHeaderData(20003, channelListResult.list))
                    setAdapter(channelHeaderAdapter)
                }
            }
        } else {
            viewBinding.rvService.gone()
        }
    }
}
