/*
 * Shows service groups as pages of a ViewPager beneath a collapsing app bar, with two tab strips
 * that switch pages. onCreateView finds the views, has ARouter fill the route arguments, registers
 * for EventBus and themes the header; it then either shows only a scan entry, in store-check mode,
 * or calls loadData. loadData creates the presenter and params when missing and asks the presenter
 * for the list; the result comes back through handleServiceListResult, which calls
 * bindServiceList, and failures come back through handleError. bindServiceList rebuilds the page
 * fragments and tab data, calls setupIndicators, swaps the app-bar offset listener and hands the
 * pages to a reused adapter.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.IBasePresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import app.adapter2.FragmentListPagerAdapter as FragmentPagerAdapter
import app.ui.ScanResultHandler
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/serviceListFragment")
class ServiceListFragment : BaseFragment2(), ServiceListWrapper.View {

    /**
     * Set through setPresenter or created by loadData when still null; onDestroy destroys it and
     * resets it to null, so a later loadData builds a fresh one.
     */
    @JvmField
    var presenter: ServiceListWrapper.Presenter? = null

    /**
     * Filled by the ARouter inject call in onCreateView; the value "activity" hides the centered
     * title, and any other value becomes its text.
     */
    @Autowired(name = "tabName")
    @JvmField
    var tabName: String? = null

    @Autowired(name = "serviceTitle")
    @JvmField
    var serviceTitle: String? = null

    /**
     * Created empty by the first loadData and reused for every later request.
     */
    var params: ServiceParams? = null

    lateinit var appBarLayout: AppBarLayout
    lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager
    lateinit var toolbar: Toolbar
    lateinit var normalTitleLayout: RelativeLayout
    lateinit var titleBg: ImageView
    lateinit var titleBgText: ImageView
    lateinit var titleBgWhite: View
    lateinit var bottomLine: TextView
    lateinit var centerTitle: TextView
    lateinit var emptyLayout: EmptyLayout
    lateinit var scrollView: NestedScrollView
    lateinit var scanLayout: LinearLayout

    /**
     * Found by the same id as emptyLayout, so both name one view; its click listener reloads the
     * data.
     */
    lateinit var emptyView: View
    lateinit var magicIndicatorNormal: MagicIndicator

    /**
     * Made once in bindServiceList and reused on every reload, with its page list replaced each
     * time.
     */
    var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * One page per service group, or a single page when the result level is 1.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Drives the tab count of both navigator adapters, so it must be filled before setupIndicators
     * runs.
     */
    var serviceGroups: MutableList<ServiceGroupBean> = mutableListOf()
    /**
     * Always the full group list from the last result, handed to every page fragment.
     */
    var groupList: ArrayList<ServiceGroupBean> = ArrayList()

    /**
     * Read from the "isDetaild" argument; when true, the collapsed toolbar shows only if there are
     * several groups, and it gets a fixed height instead of status-bar padding.
     */
    var isDetailed: Boolean = false

    //标题栏是否已经显示
    var titleBarShown = false

    /**
     * Kept so the next bindServiceList can remove this listener before adding a new one.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Records which ViewPager the two indicators are already bound to, so each reload does not
     * bind them again.
     */
    private var boundPager: ViewPager? = null

    /**
     * Builds the icon tabs of magicIndicator: each tab inflates an item layout with the group's
     * cover image and name, and recolors itself when its page is selected or left.
     */
    val titleAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return serviceGroups.size
        }

        // Returns no line indicator; each tab shows its selection through its own text and
        // background colors.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonTitle = CommonPagerTitleView(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_service_title, null)
            val icon = inflate.findViewById<ImageView>(R.id.iv_service_title)
            val titleText = inflate.findViewById<TextView>(R.id.tv_service_title)
            val ll_bg = inflate.findViewById<RCRelativeLayout>(R.id.fl_bg)
            Glide.with(context).load(serviceGroups[index].coverImg).into(icon)
            titleText.text = serviceGroups[index].groupname
            commonTitle.setContentView(inflate)
            commonTitle.setOnPagerTitleChangeListener(object :
                CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                }

                // The selected tab gets the theme color at 12% opacity as background, while
                // unselected tabs use the full theme color, so the selected tab stands out
                // lighter.
                override fun onSelected(index: Int, totalCount: Int) {
                    titleText.setTextColor(resources.getColor(R.color.theme_first_text_color))
                    val themeColorRes = ColorUtils.setAlphaComponent(AppThemeInstance.getInstance().themeColor, 0.12f)
                    ll_bg.setBackgroundColor(themeColorRes)
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    titleText.setTextColor(resources.getColor(R.color.login_register_bg))
                    val themeColor = AppThemeInstance.getInstance().themeColor
                    ll_bg.setBackgroundColor(themeColor)
                }
            })
            commonTitle.setOnClickListener { v -> selectPage(index, v) }
            return commonTitle
        }

        // Changing the pager item also moves the bound indicators, since both listen to this
        // ViewPager.
        private fun selectPage(index: Int, v: View?) {
            viewPager.currentItem = index
        }
    }

    /**
     * Builds the plain text tabs of magicIndicatorNormal, with a line under the selected tab.
     */
    val indicatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return serviceGroups.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            // The line is exactly 80 pixels wide whatever the title width, because MODE_EXACTLY
            // uses lineWidth as it is.
            indicator.lineWidth = 80f
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // The solemn display mode is checked first and wins with black; the solemn mode then
            // gives blue, and all other cases give red.
            if (AppThemeInstance.getInstance().isSolemnDisplayMode) {
                indicator.setColors(resources.getColor(R.color.black))
            } else if (AppThemeInstance.getInstance().isSolemnMode) {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_blue))
            } else {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red))
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            // The title's color moves from normalColor to selectedColor as its page scrolls into
            // view.
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(activity, R.color.theme_black)
            if (AppThemeInstance.getInstance().isSolemnMode) {
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(activity, R.color.color_theme_blue)
            } else {
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(activity, R.color.color_theme_red)
            }

            simplePagerTitleView.text = serviceGroups[index].groupname
            simplePagerTitleView.setOnClickListener { v -> selectPage(index, v) }
            return simplePagerTitleView
        }

        private fun selectPage(index: Int, v: View?) {
            viewPager.currentItem = index
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_service_list, container, false)
        // Views must be found before any of the lateinit fields below are read.
        initViews(fragmentView)
        // Injection has to run before tabName is read a few lines below.
        ARouter.getInstance().inject(this)

        // The check avoids a second registration if the fragment's view is created again while it
        // is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (AppThemeInstance.getInstance().isFestiveDisplayMode) {
            val drawable = ContextCompat.getDrawable(activity, R.drawable.service_jubilation_bg)
            titleBg.background = drawable
        } else {
            // A themeColorFamily of 0 picks blue; every other value picks red.
            val resId = if (AppThemeInstance.getInstance().themeColorFamily == 0) {
                ContextCompat.getColor(activity, R.color.color_theme_blue)
            } else {
                ContextCompat.getColor(activity, R.color.color_theme_red)
            }
            titleBg.setBackgroundColor(resId)
        }
        if (TextUtils.equals("activity", tabName)) {
            centerTitle.visibility = View.GONE
        } else {
            centerTitle.text = tabName
        }

        emptyLayout.setErrorType(2)

        // Stays false when there are no arguments.
        var hideHeader: Boolean? = false
        if (null != arguments) {
            isDetailed = arguments!!.getBoolean("isDetaild", false)
               hideHeader = arguments?.getBoolean("hideHeader", false)
        }

        // In store-check mode no data is loaded: the toolbar, scroll view and indicator are hidden
        // and only the scan entry is shown, which opens the scanner on tap.
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
            if (hideHeader!!){
                titleBg.visibility = View.GONE
                titleBgText.visibility = View.GONE
                titleBgWhite.visibility = View.GONE
            }
            emptyLayout.setErrorType(4)
            toolbar.visibility = View.GONE
            scrollView.visibility = View.GONE
            magicIndicator.visibility = View.GONE
            scanLayout.visibility = View.VISIBLE
            scanLayout.setOnClickListener { onScanClick(it) }
        } else {
            scanLayout.visibility = View.GONE
            loadData()
        }
        // This variant hides the header images whatever mode came before.
        if (SiteConfigHelper.isVariantP2()) {
            titleBg.visibility = View.GONE
            titleBgText.visibility = View.GONE
            titleBgWhite.visibility = View.GONE
        }
        return fragmentView
    }

    private fun initViews(fragmentView: View) {
        appBarLayout = fragmentView.findViewById(R.id.service_app_bar)
        viewPager = fragmentView.findViewById(R.id.service_viewpager)
        magicIndicator = fragmentView.findViewById(R.id.service_magic_indicator)
        magicIndicatorNormal = fragmentView.findViewById(R.id.service_magic_indicator_normal)
        toolbar = fragmentView.findViewById(R.id.service_toolbar)
        normalTitleLayout = fragmentView.findViewById(R.id.rl_normal_title)
        titleBg = fragmentView.findViewById(R.id.iv_title_bg)
        titleBgText = fragmentView.findViewById(R.id.iv_title_bg_text)
        titleBgWhite = fragmentView.findViewById(R.id.v_title_bg_white)
        bottomLine = fragmentView.findViewById(R.id.tv_bottom_line)
        centerTitle = fragmentView.findViewById(R.id.tv_title_center)
        emptyLayout = fragmentView.findViewById(R.id.empty_view)
        scrollView = fragmentView.findViewById(R.id.scroll)
        scanLayout = fragmentView.findViewById(R.id.ll_scan)

        emptyView = fragmentView.findViewById(R.id.empty_view)

        emptyView.setOnClickListener { onEmptyClick(it) }
    }

    /**
     * Unregistering here pairs with the registration in onCreateView, so no event reaches a
     * fragment whose views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Statistics debug mode is switched on while the fragment is resumed and off again when it
     * pauses.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        onResumeStat()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        onResumeStat()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        onPauseStat()
    }

    private fun onPauseStat() {
        AppStatisticUtils.getInstance().setDebugMode(false)
    }

    private fun onResumeStat() {
        AppStatisticUtils.getInstance().setDebugMode(true)
    }

    private fun onEmptyClick(v: View) {
        onClick(v)
    }

    /**
     * Only the empty view's id reloads; clicks from any other view do nothing.
     */
    private fun onClick(v: View) {
        when (v.id) {
            R.id.empty_view -> loadData()
            else -> {
            }
        }
    }

    override fun handleServiceListResultJson(result: AppServiceResult?) {

    }

    /**
     * The empty layout's state is changed before the null check, so it changes even when no result
     * arrives.
     */
    override fun handleServiceListResult(result: AppServiceResult?) {
        emptyLayout.setErrorType(4)
        if (result == null) {
            return
        }
        bindServiceList(result)
    }

    override fun handleServiceNoChildResult(result: ServiceNoChildResult?) {

    }

    /**
     * All three lists are cleared first, so a reload never appends to the previous result. With
     * level 1 a single page gets a null group and the full list, and serviceGroups stays empty,
     * which hides the tabs; with any other level each group gets its own page.
     */
    fun bindServiceList(result: AppServiceResult) {
        groupList.clear()
        fragments.clear()
        serviceGroups.clear()
        groupList.addAll(result.list)
        if(1 == result.level){
            fragments.add(ServiceContentFragment.newInstance(null, groupList,result.level))
        }else{
            serviceGroups = result.list
            for (group in serviceGroups) {
                fragments.add(ServiceContentFragment.newInstance(group, groupList,result.level))
            }
        }

        // This must come after serviceGroups is filled, since both navigator adapters read its
        // size.
        setupIndicators()
        // The listener from the previous bind is removed before the new one is added.
        offsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val scrollRange = appBarLayout.totalScrollRange
                // The ratio is how far the bar has collapsed: with a scroll range of 300 and an
                // offset of -200 it is about 0.67, so the toolbar shows. With a range of 0 and an
                // offset of 0 the float division gives NaN, the comparison fails, and the toolbar
                // is hidden.
                val alpha = scrollRange.let { Math.abs(verticalOffset).toFloat() / it }

                // 折叠超过一半时显示顶部标题栏
                if (alpha > 0.5f) {
                    // In detailed mode titleBarShown is left unchanged; the toolbar shows only
                    // when there are tabs to switch between.
                    if (isDetailed) {
                        if (serviceGroups.size > 1) {
                            toolbar.visibility = View.VISIBLE
                        } else {
                            toolbar.visibility = View.GONE
                        }
                    } else {
                        toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                        toolbar.visibility = View.VISIBLE
                        titleBarShown = true
                    }
                } else {
                    toolbar.visibility = View.GONE
                    if (!isDetailed) {
                        titleBarShown = false
                    }
                }
            }
        }
        offsetListener = listener
        appBarLayout.addOnOffsetChangedListener(listener)

        // The adapter is made only once and keeps the child fragment manager, so reloads reuse it.
        if (pagerAdapter == null) {
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
        }
        pagerAdapter!!.setFragments(fragments)
        viewPager.adapter = pagerAdapter
    }

    /**
     * Shows both tab strips and the bottom line only for more than one group, and sizes the
     * toolbar for the detailed or normal layout.
     */
    fun setupIndicators() {

        val layoutParams = toolbar.layoutParams

        var statusBarHeight = DisplayUtils.getStatusBarHeight(context)

        if (serviceGroups.size > 1) {
            magicIndicator.visibility = View.VISIBLE
            magicIndicatorNormal.visibility = View.VISIBLE
            bottomLine.visibility = View.VISIBLE
            val navigator = CommonNavigator(activity)
            navigator.leftPadding = UIUtil.dip2px(context, 8.0)
            navigator.rightPadding = UIUtil.dip2px(context, 8.0)
            navigator.adapter = titleAdapter
            magicIndicator.navigator = navigator

            val navigatorNormal = CommonNavigator(activity)
            navigatorNormal.adapter = indicatorAdapter
            magicIndicatorNormal.navigator = navigatorNormal
            // ViewPagerHelper.bind adds a page-change listener to the pager, so binding on every
            // reload would stack listeners; the stored reference limits binding to once per pager
            // instance.
            if (boundPager !== viewPager) {
                ViewPagerHelper.bind(magicIndicator, viewPager)
                ViewPagerHelper.bind(magicIndicatorNormal, viewPager)
                boundPager = viewPager
            }

        } else {
            magicIndicator.visibility = View.GONE
            magicIndicatorNormal.visibility = View.GONE
            bottomLine.visibility = View.GONE
        }
        if (isDetailed) {
            // Detailed mode gives the toolbar a fixed 40dp height; otherwise the toolbar is padded
            // at the top by the status bar height, so its content sits below the status bar.
            layoutParams.height = DisplayUtils.dp2px(40f)
        } else {
            toolbar.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Can run many times: from onCreateView, from a tap on the empty view and from refresh events,
     * each reusing the same presenter and params.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        if (params == null) {
            params = ServiceParams()
        }
        (presenter as ServiceListWrapper.Presenter).requestServiceListResult(params)
    }

    /**
     * The error text is shown as a toast, and the empty layout goes to its error state; tapping it
     * calls loadData again.
     */
    override fun handleError(isLoading: Boolean, type: String?, code: Int, error: String?) {
        ToastUtils2.show(error)
        emptyLayout.setErrorType(1)
    }

    /**
     * This needs context to be a BaseActivityKt or null, or the cast throws.
     */
    fun onScanClick(view: View?) {
        ScanResultHandler.actions.startScan(context as BaseActivityKt?)
    }

    /**
     * Delivered on the main thread, so loadData may touch views; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        if (event != null) {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val presenter: IBasePresenter? = this.presenter
        if (presenter != null) {
            presenter.destroy()
            this.presenter = null
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
