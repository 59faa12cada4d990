/*
 * Shows a two-level tab screen: a header strip with one tab per entry in the theme's footList, and
 * below it a channel indicator bound to a ViewPager of channel fragments. initData picks the first
 * foot item, loads its nav icon, builds the header tabs and requests that item's channel list.
 * Tapping another header tab switches selectedFootItem and requests its channels. Each non-null
 * channel result rebuilds the three parallel channel lists, refills the shared pager adapter and
 * recreates the channel indicator. onResume reloads the user avatar, at most once every 10 seconds
 * for a signed-in user.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.main.NavImageLoader
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding
import com.dravator.module_uar.util.NetworkUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.adapter2.FootNavAdapter as GifIconLoader
import app.news.adapter.MainPagerAdapter
import app.stat.ModuleConfig
import app.session.UserManager
import app.ui.ChannelFragmentFactory
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

@Route(path = "/main/MainBSGCFragment")
class MainBSGCFragment : BaseViewBindingFragment<FragmentMainBsgcBinding>() {


    /**
     * The foot item whose channels are on screen: its channelId is sent as the request pid, and
     * its toolType is copied into every ModuleConfig built from the result.
     */
    private var selectedFootItem: FootListBean? = null
    private var headerNavigator: CommonNavigator? = null
    private var channelNavigator: CommonNavigator? = null
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * The pager the channel indicator was last bound to. It lets ViewPagerHelper.bind run once per
     * pager instance instead of on every channel reload.
     */
    private var boundPager: ViewPager? = null
    /**
     * Time in ms of the last avatar load. Starting at 0 means the first signed-in check always
     * passes the 10-second throttle.
     */
    private var lastRefreshTime = 0L
    /**
     * Header tab currently selected. It starts at 0 to match initData, which picks footList[0].
     */
    private var selectedIndex: Int = 0
    /**
     * Read once when the fragment is created. footList supplies both the header titles and the
     * item picked on a click, so tabTitles[i] and footList[i] refer to the same entry.
     */
    private var appTheme = AppThemeInstance.getInstance().appTheme
    /**
     * channelNames, tabItems and channelFragments are parallel: handleChannelResult fills them
     * together, so index i in each describes the same channel and page.
     */
    private val channelNames = mutableListOf<String>()
    private val tabTitles = mutableListOf<String>()
    private val tabItems = mutableListOf<ModuleConfig>()
    private val channelFragments = mutableListOf<Fragment>()


    /**
     * Offsets the header below the status bar, turns the avatar into a button that opens the "me"
     * page, and hides the add-channel button.
     */
    private fun setupHeader() {
        StatusBarHelper.clearStatusBarDarkMode(requireActivity())
        val layoutParams =
            viewBinding.clHeader.layoutParams as RelativeLayout.LayoutParams
        // The header is pushed below the top inset by the value from BarUtils.getStatusBarHeight().
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.ivPerson.visibility = View.VISIBLE
        viewBinding.ivPerson.background =
            ContextCompat.getDrawable(viewBinding.ivPerson.context, R.drawable.shape_circle_line_white)
        viewBinding.ivPerson.setImageDrawable(
            ContextCompat.getDrawable(viewBinding.ivPerson.context, R.drawable.ic_circle_replace)
        )
        viewBinding.ivPerson.setOnClickListener { RouteNavigator.openMePage(it.context) }
        viewBinding.ivAddChannel.visibility = View.GONE
    }

    /**
     * Keeps only channels whose isDefaultSub is non-zero and appends each one to all three lists
     * in one step, so their indices stay aligned. For example, 5 channels with 2 flagged 0 give 3
     * pages. A null list leaves all three lists empty, but the pager is still rebuilt.
     */
    private fun handleChannelResult(result: ChannelListResult?) {
        channelNames.clear()
        tabItems.clear()
        channelFragments.clear()
        
        result?.list?.forEach { channel ->
            if (channel.isDefaultSub != 0) {
                channelNames.add(channel.name)
                tabItems.add(ModuleConfig(selectedFootItem?.toolType, channel.name, channel.id))
                channelFragments.add(ChannelFragmentFactory.createChannelFragment(context, channel))
            }
        }
        setupViewPager()
    }

    /**
     * A null bean sends a null pid. On a null result the pager is hidden, the empty view gets
     * error type 9, and the lists keep their previous contents.
     */
    private fun requestChannelData(bean: FootListBean?) {
        val params = ChannelListParams().apply {
            pid = bean?.channelId
        }
        ChannelUtil.loadChannelList(context, params) { result ->
            if (result != null) {
                viewBinding.viewPager.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                handleChannelResult(result)
            } else {
                viewBinding.viewPager.visibility = View.GONE
                viewBinding.emptyView.setErrorType(9)
            }
        }
    }

    /**
     * Builds a resource name from the text before the first "." of uri. For example, "home.png"
     * becomes "navhome". The GIF check uses the raw uri, while the APNG check and the static
     * fallback use the resolved resource id.
     */
    private fun loadNavIcon(view: ImageView, uri: String?) {
        val filterPng = uri?.substring(0, uri.indexOf(".", 0, false))
        val applicationContext = view.context
        val tempName = "nav${filterPng}"
        // look the icon up by name, trying a second resource lookup when the first finds none
        val icon = applicationContext.run {
            val iconResId = ColorUtils.findResId(applicationContext, tempName)
            if (iconResId == 0) {
                ColorUtils.findFallbackResId(applicationContext, tempName)
            } else {
                iconResId
            }
        }
        if (NavImageLoader.isGifPath(uri)) {
            GifIconLoader.loadGifIcon(view, tempName, applicationContext, true, 1)
        } else {
            if (NavImageLoader.isApngResource(applicationContext, icon)) {
                GifIconLoader.loadApngResource(applicationContext, view, icon, 1)
            } else {
                view.setImageResource(icon)
            }
        }
    }

    /**
     * Runs after every channel reload and creates a fresh navigator, so getCount always reflects
     * the current channelNames.
     */
    private fun initChannelIndicator() {
        channelNavigator = CommonNavigator(context)
        channelNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelNames.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                //lineHeight + yOffset <= magicIndicator.height
                val yOffset: Int = UIUtil.dip2px(context, 5.0)
                // MODE_EXACTLY draws a fixed 16dp-wide line, 3dp high and lifted 5dp from the
                // bottom, whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.yOffset = yOffset.toFloat()
                indicator.setColors(Color.parseColor("#ff8dc123"))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val normalColor = Color.parseColor("#ffffffff")
                val selectedColor = Color.parseColor("#ccffffff")
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = channelNames[i]
                simplePagerTitleView.textColor = selectedColor
                simplePagerTitleView.clipColor = normalColor
                // Jumps straight to page i with no scroll animation. The bound indicator then
                // follows the pager's page change.
                simplePagerTitleView.setOnClickListener { viewBinding.viewPager.setCurrentItem(i, false) }
                return simplePagerTitleView
            }
        }
        viewBinding.channelIndicator.navigator = channelNavigator
        // Binding again on every reload would register the indicator with the same pager more than
        // once.
        if (boundPager !== viewBinding.viewPager) {
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind(viewBinding.channelIndicator, viewBinding.viewPager)
            boundPager = viewBinding.viewPager
        }
    }

    /**
     * Adjust mode spreads the tabs across the full width. The indicator is a 28dp-high pill with
     * 16dp rounded corners drawn behind the selected title.
     */
    private fun initHeaderMagicIndicator() {
        val magicIndicator = viewBinding.magicIndicator
        magicIndicator.setBackgroundResource(R.drawable.guochuan_shape_home_tab_bg)
        magicIndicator.setPadding(
            UIUtil.dip2px(magicIndicator.context, 2.0),
            UIUtil.dip2px(magicIndicator.context, 2.0),
            UIUtil.dip2px(magicIndicator.context, 2.0),
            UIUtil.dip2px(magicIndicator.context, 2.0)
        )
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = UIUtil.dip2px(context, 28.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.setColors(context.getColor(R.color.white_p10))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val normalColor = Color.parseColor("#ffffffff")
                val selectedColor = Color.parseColor("#ffffffff")
                // Measures and draws the text with its own fixed 12dp paint instead of the view's
                // text settings. For width 100 and a text width of 40, getContentLeft gives 30 and
                // getContentRight gives 70, which are the bounds the indicator can use.
                val simplePagerTitleView = object : ClipPagerTitleView(context) {
                    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

                    init {
                        paint.textSize = SizeUtils.dp2px(12f).toFloat()
                    }

                    override fun getContentLeft(): Int {
                        return (width - paint.measureText(text).toInt()) / 2
                    }

                    override fun getContentRight(): Int {
                        val contentWidth = paint.measureText(text).toInt()
                        return (width + contentWidth) / 2
                    }

                    // super.onDraw is not called, so only this single-colour text is drawn, with
                    // no clip-colour pass.
                    override fun onDraw(canvas: Canvas) {
                        //文字绘制到正中间
                        val x = width - paint.measureText(text)
                        val x1 = x / 2 //保证导个居中绘制
                        // The baseline centres the font box: fontMetrics.top is negative, so
                        // subtracting it moves the baseline down by the ascent.
                        val y = ((height - (paint.fontMetrics.bottom - paint.fontMetrics.top)) / 2 - paint.fontMetrics.top)
                        paint.color = textColor
                        canvas.drawText(text, floatArrayOf(x1).get(0), y, paint)
                    }
                }
                simplePagerTitleView.text = tabTitles[i]
                simplePagerTitleView.textColor = selectedColor
                simplePagerTitleView.clipColor = normalColor
                // Ignores taps on the tab that is already selected. The header is not bound to a
                // ViewPager, so onPageSelected must move its highlight by hand before the new foot
                // item is loaded and its channels are requested.
                simplePagerTitleView.setOnClickListener {

                    val footList = appTheme.footList

                    if (selectedIndex == i) return@setOnClickListener

                    commonNavigator.onPageSelected(i)
                    selectedFootItem = footList[i]
                    loadNavIcon(viewBinding.ivBaoshan, selectedFootItem?.icon)
                    requestChannelData(selectedFootItem)

                    // Rebuilds the header titles after the selection change. selectedIndex is
                    // updated last, so a repeat tap on the same tab is ignored from now on.
                    this.notifyDataSetChanged()
                    selectedIndex = i
                }
                return simplePagerTitleView
            }
        }
        headerNavigator = commonNavigator
        viewBinding.magicIndicator.navigator = headerNavigator
    }

    /**
     * One MainPagerAdapter is created lazily and reused across reloads, and is refilled with the
     * current fragment and tab lists. offscreenPageLimit 10 keeps up to ten pages on each side
     * alive. The channel indicator is rebuilt afterwards so its count matches.
     */
    private fun setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = MainPagerAdapter(childFragmentManager)
        }
        pagerAdapter?.apply {
            setFragments(channelFragments)
            setTabs(tabItems)
        }
        viewBinding.viewPager.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 10
        }
        initChannelIndicator()
    }

    /**
     * With no user or an empty id, the default icon is shown on every call with no throttle.
     * Otherwise a load within 10000 ms of the last one is skipped: a resume at 5000 ms after a
     * load at 0 does nothing. An empty headimg clears any load in progress and shows the default
     * icon.
     */
    private fun refreshUserAvatar() {
        val userInfo = UserManager.getInstance().userInfo
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            viewBinding.ivPerson.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default))
        }else{
            val pastTime = System.currentTimeMillis() - lastRefreshTime
            if (pastTime < 10000) return
            lastRefreshTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(userInfo.headimg)) {
                ImageLoader2.clear2(activity, viewBinding.ivPerson)
                viewBinding.ivPerson.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default))
            } else {
                ImageLoader2.loadImageWithSize(3, getContext(), viewBinding.ivPerson,
                    userInfo.headimg, R.drawable.ic_user_default,
                    R.drawable.ic_user_default)
            }
            NetworkUtil.isConnected(context)
        }
    }

    /**
     * Falls back to an empty FootListBean when footList is empty. selectedFootItem is set before
     * requestChannelData reads it, and tabTitles is filled before the header navigator is built,
     * so its count matches footList.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        selectedFootItem = if (appTheme.footList.size > 0) appTheme.footList[0] else FootListBean()
        loadNavIcon(viewBinding.ivBaoshan, selectedFootItem?.icon)
        tabTitles.clear()
        appTheme.footList.forEach { tabTitles.add(it.name) }
        initHeaderMagicIndicator()
        requestChannelData(selectedFootItem)
    }

    /**
     * Sets up the header views and the avatar button.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        setupHeader()
    }

    /**
     * Refreshes the avatar on every resume, subject to the 10-second throttle.
     */
    override fun onResume() {
        super.onResume()
        refreshUserAvatar()
    }

}
