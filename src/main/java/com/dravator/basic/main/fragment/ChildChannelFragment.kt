/*
 * Shows the sub-channels of one parent channel (mChannel) inside a ScrollableViewPager. The flow
 * starts in onLazyLoadResume, where loadChannels asks ChildChannelPresenter for the child list.
 * The list comes back through handleChannelListByCode, which may prepend a virtual channel and
 * then picks one of three layouts from subChannelShowStyle: a MotionLayout side drawer (3), a
 * single list fragment (2), or a tab bar drawn by a MagicIndicator navigator (anything else). The
 * lists channels, fragments and tabs are shared by every layout path. The same list objects go to
 * MainPagerAdapter in initView, and each path clears and refills them before calling setFragments.
 * initView must run before any load, because every later step dereferences the views and
 * pagerAdapter it creates.
 */
package com.dravator.basic.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils as BlankjColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.NightModeManager
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.ChannelNavFont
import com.dravator.basic.dao.presenter.main.ChildChannelPresenter
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.Main2ChannelTitleView
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.carousel.ScrollableViewPager
import com.dravator.client.ClientUtils
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

import app.news.adapter.MainPagerAdapter

import graphics.DrawableHelper as DrawableTintUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil

import app.jsbridge.DeepLinkRouter
import app.jsbridge.SpecialLinkRouter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import app.adapter2.ChannelNavAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import app.player.XYVideoManager

import app.ui.IndicatorBinder
import app.ui.ChannelFragmentFactory
import app.ui.RouteNavigator

import app.stat.ModuleConfig

import app.channel2.ChannelPageTracker

/**
 * Registered as an ARouter destination, so it is created by path and gets its channel injected. As
 * ChildChannelWrapper.View it receives the presenter's callbacks, handleChannelListByCode and
 * handleError.
 */
@Route(path = "/main/fragment/ChildChannelFragment")
open class ChildChannelFragment : BasePresenterFragment<ChildChannelPresenter>(),
    ChildChannelWrapper.View {
    /**
     * Set to true only by createTabNavAdapter. setupTabs skips the 12dp spacers between titles
     * when it is true, so custom tab layouts keep their own spacing.
     */
    var hasCustomTabs = false
    /**
     * createTabNavAdapter stores true in its tag. createIndicator and the tab title views apply
     * theme colors only while that tag is non-null, and the title views cast it to Boolean.
     */
    @JvmField var magicIndicator: MagicIndicator? = null
    @JvmField var viewPager: ScrollableViewPager? = null
    /**
     * Created once in initView. Every layout path calls setFragments on it with !!, so no channel
     * list may be handled before initView.
     */
    var pagerAdapter: MainPagerAdapter? = null
    /**
     * Replaced by a new instance on every setupNavigator call. setupTabs reads its titleContainer,
     * so setupNavigator must run first.
     */
    @JvmField var commonNavigator: CommonNavigator2? = null
    /**
     * Created after the first non-empty list, with the live channels list, and only while it is
     * null. onDestroyView releases it and nulls it so the next view can create a fresh one.
     */
    var pageLinker: ChannelPageTracker? = null
    /**
     * Kept parallel to tabs: each path adds one ModuleConfig per fragment at the same index. In
     * side-navigation mode it holds only the channel on screen, while channels holds all of them.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * The source for every title adapter. getCount returns its size and getTitleView indexes it,
     * so it must be filled before the navigator is notified. showChannelListFragment leaves it
     * empty, which makes onPageSelected and isFullscreenChannel do nothing.
     */
    @JvmField val channels: MutableList<ChannelBean> = ArrayList()
    val tabs: MutableList<ModuleConfig> = ArrayList()
    /**
     * The views from here down are bound in bindViews from the layout returned by getLayoutId.
     * They stay null until then, and every use dereferences them with !!.
     */
    @JvmField var indicatorContainer: RelativeLayout? = null
    @JvmField var contentLayout: LinearLayout? = null
    var navigationText: TextView? = null
    var navigationIcon: ImageView? = null
    var navigationContainer: LinearLayout? = null
    var navigationRecycler: RecyclerView? = null
    /**
     * Drives the side drawer between its start and end states. It is sent back to the start state
     * after a drawer item is picked and when the fragment pauses.
     */
    var motionLayout: MotionLayout? = null
    /**
     * The page to return to after a link tab hands off to another screen. handleChannelClick
     * copies currentIndex here, and restoreCurrentItem applies it.
     */
    var resumeIndex = 0
    /**
     * Kept so that a later setupSideNavigation call can remove the previous listener before adding
     * a new one. Without this, a reload would stack listeners on the same MotionLayout.
     */
    private var navTransitionListener: TransitionAdapter? = null

    /**
     * The parent channel. ARouter injects it under "channel", and initView overwrites it from the
     * arguments. Most methods use it with !!, so it must be non-null by the time channels load.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    var emptyLayout: EmptyLayout? = null
    /**
     * Cached in initView. Only the style-0 adapter reads this field; the other adapters read
     * AppThemeInstance each time, and createTabNavAdapter shadows it with a local of the same
     * name.
     */
    var themeColor = 0
    /**
     * Updated by onPageSelected after handleChannelClick runs. That means handleChannelClick still
     * sees the previously selected page when it saves resumeIndex.
     */
    var currentIndex =
        0

    /**
     * The most recent UrlChannelFragment that setupTabs created. When several tabs are URL
     * channels, the last one wins.
     */
    @JvmField
    var urlFragment: UrlChannelFragment? = null

    open fun setUrlFragment(urlFragment: UrlChannelFragment?) {
        this.urlFragment = urlFragment
    }

    /**
     * Copies the parent's contentType onto the child bean before the factory builds the fragment.
     * The change is made on the shared bean, so it is visible through channels too.
     */
    private fun createChannelFragment(channelBean: ChannelBean): Fragment {
        channelBean.contentType = mChannel!!.contentType
        return ChannelFragmentFactory.createChannelFragment(context, channelBean)
    }

    /**
     * Hooked to the empty layout's click in initView, so tapping it repeats the whole request.
     */
    private fun onEmptyRetry(view: View) {
        loadChannels()
    }

    /**
     * Shows the empty layout with an error type that depends on whether the app is multi-channel.
     * It then builds request parameters from mChannel's alias, JSON path and long code, with
     * caching on. The answer arrives asynchronously in handleChannelListByCode, which hides the
     * layout again.
     */
    private fun loadChannels() {
        emptyLayout!!.visibility = View.VISIBLE
        if (AppFeatureConfig.isMultiChannelApp()) {
            emptyLayout!!.setErrorType(25)
        } else {
            emptyLayout!!.setErrorType(2)
        }
        // The presenter may already exist through setPresenter or an earlier load. It is created
        // and started only when missing, so repeated loads reuse one started presenter.
        if (presenter == null) {
            presenter =
                ChildChannelPresenter(context, this)
            presenter.start()
        }
        val listParams: ChannelListParams =
            ChannelListParams()
        listParams.code = mChannel!!.alias
        listParams.jsonPath = mChannel!!.channelInfoJsonPath
        listParams.setUseCache(true)
        listParams.longCode = mChannel!!.longCode
        presenter.requestChannelListByCode(listParams)
    }

    /**
     * Reports the channel name to AppStatisticUtils with false. Without a channel it does nothing.
     */
    private fun reportPageExit() {
        mChannel?.let {
            AppStatisticUtils.getInstance().setLoginState(false, it.name)
        }
    }

    /**
     * Stamps enterTime, a field outside this class, and reports the channel name with true. Both
     * happen only when mChannel exists.
     */
    private fun reportPageEnter() {
        mChannel?.let {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setLoginState(true, it.name)
        }
    }

    /**
     * The order matters here. Views are bound first, then the adapter is given the shared lists
     * and attached, and then the page listener and retry click are wired. The channel is read from
     * the arguments last, because the description check needs both mChannel and viewPager.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        bindViews(rootView)
        themeColor = AppThemeInstance.getInstance().themeColor
        pagerAdapter = MainPagerAdapter(childFragmentManager)
        pagerAdapter!!.setFragments(fragments)
        pagerAdapter!!.setTabs(tabs)
        viewPager!!.adapter = pagerAdapter
        // Keeps up to 10 pages on each side of the current one alive, so switching between nearby
        // sub-channels does not rebuild their fragments.
        viewPager!!.offscreenPageLimit = 10
        viewPager!!.addOnPageChangeListener(pageChangeListener)
        emptyLayout!!.setOnLayoutClickListener(View.OnClickListener { view: View ->
            onEmptyRetry(
                view
            )
        })
        // When arguments exist, the Bundle value replaces the ARouter-injected one. A Bundle
        // without a "channel" entry yields null here, and the block below is then skipped.
        if (arguments != null) {
            mChannel = requireArguments().getParcelable("channel")
        }
        if (mChannel != null) {
            // The query is everything after the first "?". For example, "abc?disableScroll=1" has
            // the "?" at index 3, which is below its last index of 18. The substring is
            // "disableScroll=1", and that turns scrolling off. A description ending in "?" is left
            // unparsed.
            var description = mChannel!!.description
            if (!TextUtils.isEmpty(description)) {
                // 描述中 "?" 之后的参数 disableScroll=1 时禁止左右滑动
                var startIndex = description.indexOf("?")
                if (startIndex < description.length - 1) {
                    description = description.substring(startIndex + 1)
                    // A null map from parseQuery is treated like a missing key, so scrolling stays
                    // enabled.
                    val param: Map<String, String>? = SpecialLinkRouter.parseQuery(description)
                    if (param != null && TextUtils.equals(param["disableScroll"], "1")) {
                        viewPager!!.setScrollable(false)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_channel
    }

    /**
     * Open so that subclasses with a different layout can bind their own views. The view must be
     * non-null, because the first lookup dereferences it with !!.
     */
    open fun bindViews(view: View?) {
        indicatorContainer =
            view!!.findViewById(R.id.fl_magic_indicator_container)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
        contentLayout = view.findViewById(R.id.ll_content)
        emptyLayout = view.findViewById(R.id.empty_view)
        motionLayout = view.findViewById(R.id.motionLayout)
        navigationText = view.findViewById(R.id.tvNavigation)
        navigationIcon = view.findViewById(R.id.ivNavigation)
        navigationContainer = view.findViewById(R.id.ll_child_channel_navigation)
        navigationRecycler = view.findViewById(R.id.recycler_view_child_channel)
    }

    /**
     * Picks the title adapter. The custom-tab adapter wins when the alias is non-empty and either
     * the G1 variant has alias "yx" or the alias contains "main_page_channel_tab", since && binds
     * tighter than || inside the parentheses. Otherwise getChildChannelTopNavStyle picks among 0,
     * 2, 1 and 3, and any other value falls through to the final adapter. Every adapter counts
     * channels and jumps to the tapped page without animation.
     */
    open fun createNavAdapter(): CommonNavigatorAdapter {
        if (!TextUtils.isEmpty(mChannel!!.alias)
            && (SiteConfigHelper.isVariantG1() && TextUtils.equals(
                "yx",
                mChannel!!.alias
            ) || mChannel!!.alias.contains("main_page_channel_tab"))
        ) {
            return createTabNavAdapter()
        } else if (AppFeatureConfig.getChildChannelTopNavStyle() == 0) {
            // Style 0 has no indicator line. Selection is shown only by swapping each title's
            // background in onEnter and onLeave and by color transition of the text.
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channels.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    // The theme's channel-nav font settings are read again for every title view,
                    // so a theme change applies to titles created after it.
                    val channelNav: ChannelNavFont =
                        AppThemeInstance.getInstance()
                            .appTheme.style.channelNav
                    val channelTitleView: ColorTransitionPagerTitleView =
                        object : ColorTransitionPagerTitleView(context) {
                            // The unselected background is tinted with the configured default
                            // background color, or with color_272728 in night mode. If no color is
                            // configured, or the drawable cannot be loaded, it is used untinted
                            // (or as null).
                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                                super.onLeave(index, totalCount, leavePercent, leftToRight)
                                val drawableNormal = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_child_channel_bg_unselect
                                )
                                if (TextUtils.isEmpty(channelNav.subChannelDefaultBgColor)
                                    || drawableNormal == null
                                ) {
                                    background = drawableNormal
                                    return
                                }
                                DrawableTintUtils.setTint(
                                    drawableNormal,
                                    if (NightModeManager.getInstance().isNightMode) resources.getColor(
                                        R.color.color_272728
                                    ) else ColorUtils.parseColor(channelNav.subChannelDefaultBgColor)
                                )
                                background = drawableNormal
                            }

                            // Solemn mode uses a fixed drawable. Otherwise a round drawable is
                            // built from themeColor and a copy of it with alpha 0.05 (about 13 of
                            // 255), and the result is then tinted with themeColor.
                            override fun onEnter(
                                index: Int, totalCount: Int, enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                                super.onEnter(index, totalCount, enterPercent, leftToRight)
                                val drawable: Drawable?
                                if (AppThemeInstance.getInstance().isSolemnMode) {
                                    drawable = ContextCompat.getDrawable(
                                        context, R.drawable.solemn_child_tab_bg
                                    )
                                } else {
                                    drawable = ColorUtils.createRoundDrawable(
                                        SizeUtils.dp2px(
                                            0.5f
                                        ), themeColor, BlankjColorUtils.setAlphaComponent(
                                            themeColor, 0.05f
                                        ),
                                        SizeUtils.dp2px(4f)
                                    )
                                    if (drawable != null) {
                                        DrawableTintUtils.setTint(
                                            drawable, if (AppThemeInstance.getInstance()
                                                    .isSolemnMode
                                            ) ContextCompat.getColor(
                                                context,
                                                R.color.color_34
                                            ) else themeColor
                                        )
                                    }
                                }
                                background = drawable
                            }
                        }
                    // Titles are 20 when the "KEY_AGING_VERSION" preference is true and 12
                    // otherwise, both in dp units. The other adapters follow the same preference
                    // with their own sizes.
                    channelTitleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (SpUtils.getBooleanOrDefault(
                                context,
                                "KEY_AGING_VERSION",
                                false
                            )
                        ) 20f else 12f
                    )
                    val normalColor: Int = ContextCompat.getColor(context, R.color.color_66)
                    // The configured subChannelDefaultColor is used when present, with color_66 as
                    // the fallback. The selected color is white in solemn mode and themeColor
                    // otherwise.
                    channelTitleView.setNormalColor(
                        if (TextUtils.isEmpty(channelNav.subChannelDefaultColor)) normalColor
                        else ColorUtils.parseColor(channelNav.subChannelDefaultColor)
                    )
                    channelTitleView.setSelectedColor(
                        if (AppThemeInstance.getInstance()
                                .isSolemnMode
                        ) Color.WHITE else themeColor
                    )
                    // Virtual channels show virtualName instead of name, so the prepended channel
                    // gets its own label here.
                    val channelBean: ChannelBean = channels[index]
                    channelTitleView.setText(if (channelBean.isVirtual) channelBean.virtualName else channelBean.name)
                    channelTitleView.setOnClickListener { view -> selectItem(index, view) }
                    return channelTitleView
                }

                fun selectItem(position: Int, view: View?) {
                    viewPager!!.setCurrentItem(position, false)
                }
            }
        } else if (AppFeatureConfig.getChildChannelTopNavStyle() == 2) {
            // Style 2 also restyles the container as a side effect of creating the adapter. It
            // sets a background color, 4dp of bottom padding, and a 40dp-tall indicator centered
            // horizontally.
            indicatorContainer!!.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_activity_f6_262628
                )
            )
            indicatorContainer!!.setPadding(0, 0, 0, DensityUtils.dpToPx(context, 4f).toInt())
            val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(context, 40f).toInt()
            )
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            magicIndicator!!.layoutParams = layoutParams
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channels.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // The line indicator takes the current theme color. It is returned even if
                    // magicIndicator is null; only the coloring is skipped.
                    val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                    if (magicIndicator != null) {
                        indicator.setColors(AppThemeInstance.getInstance().themeColor)
                    }
                    return indicator
                }

                override fun getTitleView(
                    context: Context, index: Int
                ): IPagerTitleView {
                    // Bold 16-size titles with fixed selected and normal colors. There are no
                    // background swaps in this style.
                    val channelTitleView: MainChannelTitleView = MainChannelTitleView(context)
                    channelTitleView.setNeedBold(true)
                    channelTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            context, R.color.theme_black
                        )
                    )
                    channelTitleView.setNormalColor(
                        ContextCompat.getColor(
                            context, R.color.theme_first_text_color
                        )
                    )
                    channelTitleView.setTextSize(16f)
                    val channelBean: ChannelBean = channels[index]
                    channelTitleView.setText(if (channelBean.isVirtual) channelBean.virtualName else channelBean.name)
                    channelTitleView.setOnClickListener { view -> selectItem(index, view) }
                    return channelTitleView
                }

                fun selectItem(position: Int, view: View?) {
                    viewPager!!.setCurrentItem(position, false)
                }
            }
        } else if (AppFeatureConfig.getChildChannelTopNavStyle() == 1) {
            // Style 1 uses pill backgrounds like style 0, but on MainChannelTitleView with its own
            // drawables. Titles are 16 (20 when the aging preference is on), selected text is
            // white, and unselected text is white_p60 at night and black otherwise.
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channels.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView? {
                    val channelNav: ChannelNavFont =
                        AppThemeInstance.getInstance()
                            .appTheme.style.channelNav
                    val channelTitleView: MainChannelTitleView =
                        object : MainChannelTitleView(context) {
                            override fun onLeave(
                                index: Int, totalCount: Int, leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                                // If no default background color is configured, or the drawable is
                                // missing, the drawable is used untinted (or as null). Otherwise
                                // it is tinted like in style 0.
                                super.onLeave(index, totalCount, leavePercent, leftToRight)
                                val drawableNormal = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_child_channel_style1_bg_unselect
                                )
                                if (TextUtils.isEmpty(channelNav.subChannelDefaultBgColor)
                                    || drawableNormal == null
                                ) {
                                    background = drawableNormal
                                    return
                                }
                                DrawableTintUtils.setTint(
                                    drawableNormal,
                                    if (NightModeManager.getInstance().isNightMode) resources.getColor(
                                        R.color.color_272728
                                    ) else ColorUtils.parseColor(channelNav.subChannelDefaultBgColor)
                                )
                                background = drawableNormal
                            }

                            override fun onEnter(
                                index: Int, totalCount: Int, enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                                super.onEnter(index, totalCount, enterPercent, leftToRight)
                                val drawable: Drawable?
                                if (AppThemeInstance.getInstance().isSolemnMode) {
                                    drawable = ContextCompat.getDrawable(
                                        context, R.drawable.solemn_child_tab_style1_bg
                                    )
                                } else {
                                    drawable = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_child_channel_style1_bg_selected
                                    )
                                    if (drawable != null) {
                                        DrawableTintUtils.setTint(
                                            drawable,
                                            AppThemeInstance.getInstance().themeColor
                                        )
                                    }
                                }
                                background = drawable
                            }
                        }
                    channelTitleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (SpUtils.getBooleanOrDefault(
                                context,
                                "KEY_AGING_VERSION",
                                false
                            )
                        ) 20f else 16f
                    )
                    channelTitleView.setNormalColor(if (NightModeManager.getInstance().isNightMode) ContextCompat.getColor(
                        context,
                        R.color.white_p60
                    ) else Color.BLACK)
                    channelTitleView.setSelectedColor(Color.WHITE)
                    val channelBean: ChannelBean = channels[index]
                    channelTitleView.setText(if (channelBean.isVirtual) channelBean.virtualName else channelBean.name)
                    // Compact-tab sites get 9dp of horizontal padding and the rest get 16dp. The
                    // same value goes on both sides, so the text stays centered in its pill.
                    val paddingH: Int =
                        if (SiteConfigHelper.isCompactTabSite()) DensityUtils.dp2px(9f) else DensityUtils.dp2px(16f)
                    channelTitleView.setPadding(paddingH, 0, paddingH, 0)
                    channelTitleView.setNeedBold(true)
                    channelTitleView.setOnClickListener { view -> selectItem(index, view) }
                    return channelTitleView
                }

                fun selectItem(position: Int, view: View?) {
                    viewPager!!.setCurrentItem(position, false)
                }
            }
        } else if (AppFeatureConfig.getChildChannelTopNavStyle() == 3) {
            // Style 3 sets the text color directly in onEnter and onLeave, rather than through
            // normal and selected colors. Selected text takes the theme color over a fixed
            // selected drawable, and unselected text is black_60.
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channels.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView? {
                    val channelTitleView = object : MainChannelTitleView(context) {
                        override fun onLeave(
                            index: Int, totalCount: Int, leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onLeave(index, totalCount, leavePercent, leftToRight)
                            val drawableNormal = ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_live_fullscreen_bg_unselect
                            )
                            background = drawableNormal
                            setTextColor(ContextCompat.getColor(context, R.color.black_60))
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int, enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onEnter(index, totalCount, enterPercent, leftToRight)
                            val drawable: Drawable?
                            drawable = ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_live_fullscreen_bg_select
                            )
                            background = drawable
                            setTextColor(AppThemeInstance.getInstance().themeColor)
                        }
                    }
                    channelTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    channelTitleView.setPadding(
                        SizeUtils.dp2px(16f),
                        0,
                        SizeUtils.dp2px(16f),
                        0
                    )
                    channelTitleView.setNeedBold(true)
                    val channelBean: ChannelBean = channels[index]
                    channelTitleView.setText(if (channelBean.isVirtual) channelBean.virtualName else channelBean.name)
                    channelTitleView.setOnClickListener { view -> selectItem(index, view) }
                    return channelTitleView
                }

                fun selectItem(position: Int, view: View?) {
                    viewPager!!.setCurrentItem(position, false)
                }
            }
        }
        // This is the default for unmatched nav styles. It matches style 0, except that the
        // selected pill comes from a drawable resource tinted with the theme color (or color_34),
        // and selected text is always white.
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val channelNav: ChannelNavFont =
                    AppThemeInstance.getInstance()
                        .appTheme.style.channelNav
                val channelTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onLeave(index, totalCount, leavePercent, leftToRight)
                            val drawableNormal = ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_child_channel_bg_unselect
                            )
                            if (TextUtils.isEmpty(channelNav.subChannelDefaultBgColor)
                                || drawableNormal == null
                            ) {
                                background = drawableNormal
                                return
                            }
                            DrawableTintUtils.setTint(
                                drawableNormal,
                                if (NightModeManager.getInstance()
                                        .isNightMode
                                ) resources.getColor(R.color.color_272728) else ColorUtils
                                    .parseColor(channelNav.subChannelDefaultBgColor)
                            )
                            background = drawableNormal
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int, enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onEnter(index, totalCount, enterPercent, leftToRight)
                            val drawable: Drawable?
                            if (AppThemeInstance.getInstance().isSolemnMode) {
                                drawable = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.solemn_child_tab_bg
                                )
                            } else {
                                drawable = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_child_channel_bg_selected
                                )
                                if (drawable != null) {
                                    DrawableTintUtils.setTint(
                                        drawable,
                                        if (AppThemeInstance.getInstance()
                                                .isSolemnMode
                                        ) ContextCompat.getColor(
                                            context,
                                            R.color.color_34
                                        ) else AppThemeInstance.getInstance().themeColor
                                    )
                                }
                            }
                            background = drawable
                        }
                    }
                channelTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (SpUtils.getBooleanOrDefault(
                            context,
                            "KEY_AGING_VERSION",
                            false
                        )
                    ) 20f else 12f
                )
                val normalColor: Int = ContextCompat.getColor(context, R.color.color_66)
                channelTitleView.setNormalColor(
                    if (TextUtils.isEmpty(channelNav.subChannelDefaultColor)) normalColor
                    else ColorUtils.parseColor(channelNav.subChannelDefaultColor)
                )
                channelTitleView.setSelectedColor(Color.WHITE)
                val channelBean: ChannelBean = channels[index]
                channelTitleView.setText(if (channelBean.isVirtual) channelBean.virtualName else channelBean.name)
                channelTitleView.setOnClickListener { view -> selectItem(index, view) }
                return channelTitleView
            }

            fun selectItem(position: Int, view: View?) {
                viewPager!!.setCurrentItem(position, false)
            }
        }
    }

    /**
     * Returns no indicator for a single channel, or when homeTitleChannelStyle is 1, -1, -2 or -3.
     * Those styles mark selection in the title views instead. Colors are applied only after
     * createTabNavAdapter has tagged magicIndicator: white on fullscreen channels, theme color
     * otherwise. G1 lifts the line by 4dp.
     */
    open fun createIndicator(): IPagerIndicator? {
        if (channels.size == 1) {
            return null
        } else if (AppThemeInstance.getInstance().homeTitleChannelStyle == 1
            || AppThemeInstance.getInstance().homeTitleChannelStyle == -1
            || AppThemeInstance.getInstance().homeTitleChannelStyle == -2
            || AppThemeInstance.getInstance().homeTitleChannelStyle == -3
        ) {
            return null
        }
        val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
        if (magicIndicator != null && magicIndicator!!.tag != null) {
            if (isFullscreenChannel) {
                indicator.setColors(resources.getColor(R.color.white))
            } else {
                indicator.setColors(AppThemeInstance.getInstance().themeColor)
            }
        }
        if (SiteConfigHelper.isVariantG1()) {
            indicator.setYOffset(SizeUtils.dp2px(4f).toFloat())
        }
        return indicator
    }

    /**
     * True when the current page's alias is "smallvideo_fullscreen", or when homeTitleChannelColor
     * is neither 0 nor -1. For example, a value of 2 makes every page count as fullscreen. It is
     * read while title views are built, so those views are colored by the page current at that
     * moment.
     */
    open val isFullscreenChannel: Boolean
        get() {
            val isEmpty = channels.isEmpty()
            if (isEmpty) {
                return false
            }
            val isFullscreen = TextUtils.equals(
                channels[viewPager!!.currentItem].alias, "smallvideo_fullscreen"
            )
            val templateType: Int = AppThemeInstance.getInstance().homeTitleChannelColor
            return isFullscreen || templateType != 0 && templateType != -1
        }

    /**
     * Only page selection is handled; the scroll callbacks are empty.
     */
    val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The bounds check ignores positions that have no channel, as in list mode, where
            // channels is empty. Statistics come first, then link routing. currentIndex is updated
            // last, so handleChannelClick can still save the previous page.
            override fun onPageSelected(position: Int) {
                if (!channels.isEmpty() && position < channels.size) {
                    val channelBean = channels[position]
                    val stringMap = HashMap<String, String>()
                    stringMap["channel_name"] = channelBean.name
                    AppStatisticUtils.getInstance().trackSubscribe(stringMap)
                    handleChannelClick(position)
                    currentIndex = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Returns early while emptyLayout is still unbound. A null or empty result becomes an empty
     * list. Otherwise the result's own list object is used, so prepending the virtual channel also
     * changes that list.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        if (emptyLayout == null) {
            return
        }
        emptyLayout!!.visibility = View.GONE
        var mList: ArrayList<ChannelBean> = ArrayList()
        if (result != null && result.list != null && !result.list.isEmpty()) {
            mList = result.list as ArrayList<ChannelBean>
        }

        // 开启显示全部时，在首位添加一个虚拟频道
        if (mChannel!!.isSubShowAll == 1
            && mChannel!!.subChannelShowStyle != 3
        ) {
            val virtualChannel = mChannel!!.clone() as ChannelBean
            virtualChannel.virtualName = "全部"
            virtualChannel.channelType = 0
            // 虚拟频道
            virtualChannel.isVirtual = true
            mList.add(0, virtualChannel)
        }
        if (!mList.isEmpty()) {
            viewPager!!.visibility = View.VISIBLE
            // 3 builds the side drawer, 2 builds one list fragment, and any other value builds
            // tabs.
            if (mChannel!!.subChannelShowStyle
                == 3
            ) {
                setupSideNavigation(mList)
            } else if (mChannel!!.subChannelShowStyle
                == 2
            ) {
                showChannelListFragment(mList)
            } else {
                setupTabs(mList)
            }
            // Created only once per view, and only after a non-empty result. It keeps a reference
            // to channels, so later clears and refills are visible to it.
            if (pageLinker == null && viewPager != null && pagerAdapter != null) {
                pageLinker = ChannelPageTracker(
                    this,
                    viewPager,
                    pagerAdapter,
                    channels
                )
            }
        } else {
            // Only an empty final list reaches this branch. With show-all on, it never does,
            // because the virtual channel is always added.
            emptyLayout!!.setErrorType(9)
        }
    }

    /**
     * Presenter errors are not handled here. The empty layout keeps the state loadChannels gave
     * it, and the user can tap it to retry.
     */
    override fun handleError(
        refreshLayoutEnable: Boolean, message: String?, code: Int,
        msg: String?
    ) {
    }

    /**
     * Moves the drawer back to its start state, which the transition listener in
     * setupSideNavigation treats as collapsed.
     */
    fun resetMotionLayout() {
        motionLayout!!.transitionToStart()
    }

    /**
     * Picking a drawer entry stops any non-audio playback and replaces the single page with the
     * chosen channel's fragment. It moves the highlight, then collapses the drawer on a later
     * message-queue turn, after the adapter changes have been posted.
     */
    fun onNavItemClick(
        channelNavAdapter: ChannelNavAdapter, adapter: BaseQuickAdapter<*, *>, view: View?,
        position: Int
    ) {
        XYVideoManager.stopNonAudioPlayback()
        val channelBean = channels[position]
        showSingleChannel(channelBean)
        channelNavAdapter.setSelectedPosition(position)
        viewPager!!.post { resetMotionLayout() }
    }

    /**
     * Same transition as resetMotionLayout. onPauseLoaded posts it so the drawer is collapsed when
     * the user comes back.
     */
    fun resetMotionLayoutOnPause() {
        motionLayout!!.transitionToStart()
    }

    /**
     * Returns to resumeIndex without animation. It is called 500ms after a link tab has opened
     * another screen.
     */
    fun restoreCurrentItem() {
        viewPager!!.setCurrentItem(resumeIndex, false)
    }

    /**
     * List mode. Removes O2O channels in place, then empties all three shared lists and hides the
     * tab bar. A single fragment is routed through the news postcard, carrying the parent and the
     * whole filtered list under "arg_child_channel". One ModuleConfig named after the parent keeps
     * tabs parallel with fragments.
     */
    fun showChannelListFragment(list: ArrayList<ChannelBean>) {
        filterO2OChannels(list)
        channels.clear()
        fragments.clear()
        tabs.clear()
        indicatorContainer!!.visibility = View.GONE

        val fragment = ChannelFragmentFactory.buildNewsPostcard(mChannel)
            .withParcelable("channel", mChannel)
            .withParcelableArrayList("arg_child_channel", list)
            .navigation() as Fragment
        fragments.add(fragment)
        val moduleConfig = ModuleConfig(null, mChannel!!.name, mChannel!!.id)
        tabs.add(moduleConfig)
        pagerAdapter!!.setFragments(fragments)
    }

    /**
     * Side-drawer mode. channels holds every child, but only one fragment is ever in the pager.
     * The list must be non-empty because channels[0] is read at the end; handleChannelListByCode
     * guarantees that. With a single channel the drawer stays hidden and only that channel is
     * shown.
     */
    fun setupSideNavigation(list: List<ChannelBean>) {
        channels.clear()
        channels.addAll(list)
        if (channels.size > 1) {
            motionLayout!!.visibility = View.VISIBLE
            navigationRecycler!!.visibility = View.VISIBLE
            navigationContainer!!.visibility = View.VISIBLE
            var collapseDrawable: Drawable? = ContextCompat.getDrawable(
                context, R.drawable.shape_side_child_channel_navigation_start
            )
            // Only a GradientDrawable can be recolored with the theme color. Any other drawable
            // type leaves the container's background unchanged.
            if (collapseDrawable is GradientDrawable) {
                collapseDrawable.setColor(AppThemeInstance.getInstance().themeColor)
                navigationContainer!!.background = collapseDrawable
            }
            // Removes the previous listener before creating a new one, so a reload does not run
            // the state change twice.
            navTransitionListener?.let { motionLayout!!.removeTransitionListener(it) }
            navTransitionListener = object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
                    super.onTransitionCompleted(motionLayout, i)
                    // In the start (collapsed) state, the label is written one character per line
                    // in white, the arrow is unrotated with a transparent color filter, and the
                    // background returns to the theme-colored shape. In the end (expanded) state,
                    // the label is black, the arrow is turned 180 degrees and tinted black, and a
                    // fixed background resource is used.
                    if (i == R.id.start_child_channel_navigation) {
                        navigationText!!.text = "频\n道\n导\n航"
                        navigationText!!.setTextColor(Color.WHITE)
                        navigationIcon!!.rotation = 0f
                        navigationIcon!!.setColorFilter(0)
                        val drawable: Drawable? = ContextCompat.getDrawable(
                            context, R.drawable.shape_side_child_channel_navigation_start
                        )
                        if (drawable is GradientDrawable) {
                            drawable.setColor(AppThemeInstance.getInstance().themeColor)
                            navigationContainer!!.background = drawable
                        }
                    } else if (i == R.id.end_child_channel_navigation) {
                        navigationText!!.text = "收\n起"
                        navigationText!!.setTextColor(Color.BLACK)
                        navigationIcon!!.rotation = 180f
                        navigationIcon!!.setColorFilter(Color.BLACK)
                        navigationContainer!!.setBackgroundResource(R.drawable.ic_side_child_channel_navigation_end2)
                    }
                }
            }
            motionLayout!!.addTransitionListener(navTransitionListener)
            navigationRecycler!!.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // 添加分割线
            if (navigationRecycler!!.itemDecorationCount == 0) {
                val horizontalItemDecoration = ItemDivider.ItemDividerBuilder(context)
                    .sizeResId(R.dimen.dimen20)
                    .build()
                navigationRecycler!!.addItemDecoration(horizontalItemDecoration)
            }
            val channelNavAdapter = ChannelNavAdapter(
                channels,
                1
            )
            channelNavAdapter.setOnItemClickListener { adapter, view, position ->
                    onNavItemClick(
                        channelNavAdapter, adapter, view, position
                    )
                }
            navigationRecycler!!.adapter = channelNavAdapter
            // Highlights entry 0 to match the first channel, which is shown right after.
            channelNavAdapter.setSelectedPosition(0)
        }

        // 默认显示第一个频道
        val firstChannel: ChannelBean = channels[0]
        showSingleChannel(firstChannel)
    }

    /**
     * Tab mode. One fragment and one ModuleConfig are built per channel. The start page is the
     * last channel whose alias equals ChannelUtil's default code. A child whose id equals the
     * parent's is built through the news postcard with itself in the bundle, and the parent's
     * index is set to -1. The other children go through createChannelFragment.
     */
    open fun setupTabs(list: List<ChannelBean>) {
        channels.clear()
        fragments.clear()
        tabs.clear()
        var currentPage = 0
        val alias: String? = ChannelUtil.getDefaultChannelCode()
        // Example: aliases [a, b, c] with default code "c" give currentPage 2. Without a match,
        // the first page is kept.
        for (i in list.indices) {
            val channelBean: ChannelBean = list[i]
            channels.add(channelBean)
            if (!TextUtils.isEmpty(alias) && TextUtils.equals(alias, channelBean.alias)) {
                currentPage = i
            }
            if (TextUtils.equals(channelBean.id, mChannel!!.id)) {
                mChannel!!.index = -1
                val bundle = Bundle()
                bundle.putParcelable("channel", channelBean)
                val fragment = ChannelFragmentFactory.buildNewsPostcard(mChannel)
                    .with(bundle)
                    .navigation() as Fragment
                val moduleConfig: ModuleConfig = ModuleConfig(null, channelBean.name, channelBean.id)
                tabs.add(moduleConfig)
                fragments.add(fragment)
            } else {
                // Children that would show their own sub-navigation have isShowSub cleared, unless
                // their style is 2. This changes the beans shared with channels.
                if (channelBean.isShowSub == 1 && channelBean.subChannelShowStyle != 2) {
                    channelBean.isShowSub =
                        0
                }
                val fragment: Fragment = createChannelFragment(channelBean)
                val moduleConfig: ModuleConfig = ModuleConfig(null, channelBean.name, channelBean.id)
                tabs.add(moduleConfig)
                fragments.add(fragment)
                if (fragment is UrlChannelFragment) {
                    setUrlFragment(fragment)
                }
            }
        }
        // The navigator is built before the pager is refreshed and positioned, so its titles exist
        // when the ViewPager reports the selected page.
        setupNavigator()
        pagerAdapter!!.setFragments(fragments)
        viewPager!!.setCurrentItem(currentPage, false)
        // With show-all on, a one-item list can only be the virtual channel itself, because the
        // server returned no children. In that case the tab bar is hidden.
        if (list.size == 1 && mChannel!!.isSubShowAll == 1) {
            indicatorContainer!!.visibility = View.GONE
        } else {
            indicatorContainer!!.visibility = View.VISIBLE
            magicIndicator!!.navigator.notifyDataSetChanged()
        }
        // A transparent ColorDrawable whose intrinsic width is 12dp acts as a gap.
        // SHOW_DIVIDER_MIDDLE places it only between titles, never before the first or after the
        // last.
        if (!hasCustomTabs) {
            val titleContainer: LinearLayout = commonNavigator!!.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(context, 12.0)
                }
            }
        }
    }

    /**
     * Does nothing once detached (context null). Each call builds a new navigator with the adapter
     * createNavAdapter chooses, then binds it to the pager through IndicatorBinder.
     */
    open fun setupNavigator() {
        if (context == null) {
            return
        }
        commonNavigator = CommonNavigator2(context)
        commonNavigator!!.adapter = createNavAdapter()
        magicIndicator!!.navigator = commonNavigator
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    /**
     * Custom-tab mode. Marks hasCustomTabs and tags magicIndicator with true, which later makes
     * usePrimaryTextColor true. It resizes the indicator to 44dp with no vertical margins and adds
     * a 0.5dp line below it to the container. The theme configuration is read once, when the
     * adapter is created.
     */
    open fun createTabNavAdapter(): CommonNavigatorAdapter {
        hasCustomTabs = true
        magicIndicator!!.tag = true
        val layoutParams: RelativeLayout.LayoutParams =
            magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = 0
        layoutParams.bottomMargin = 0
        layoutParams.height = SizeUtils.dp2px(44f)
        magicIndicator!!.layoutParams = layoutParams
        val view = View(context)
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_small_bg_color))
        val line: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(0.5f)
        )
        line.addRule(RelativeLayout.BELOW, R.id.magic_indicator)
        view.layoutParams = line
        indicatorContainer!!.addView(view)
        val configBean: AppTheme = AppThemeInstance.getInstance().appTheme
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

            override fun getTitleView(
                c: Context, index: Int
            ): IPagerTitleView {
                // Each title is a CommonPagerTitleView hosting a ConstraintLayout, with the real
                // title view centered on all four sides. The extra container leaves room for the
                // marker view some styles add.
                val commonPagerTitleView: CommonPagerTitleView = CommonPagerTitleView(c)
                val container: ConstraintLayout = ConstraintLayout(c)
                val channelTitleView: Main2ChannelTitleView = Main2ChannelTitleView(c)
                val containerLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                containerLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                containerLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                containerLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                containerLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                container.addView(channelTitleView, containerLayoutParams)
                commonPagerTitleView.contentView = container
                // homeTitleChannelStyle values 1, -1, -2 and -3 map to the four flags below; any
                // other value leaves all four false. isFull is taken from the page current when
                // this title is built.
                val isFull: Boolean = isFullscreenChannel
                val isTableStyle: Boolean = AppThemeInstance.getInstance().homeTitleChannelStyle == 1
                val isSmallWindowStyle: Boolean = AppThemeInstance.getInstance().homeTitleChannelStyle == -1
                val isOneStyle: Boolean = AppThemeInstance.getInstance().homeTitleChannelStyle == -2
                val isVoiceChannel: Boolean = AppThemeInstance.getInstance().homeTitleChannelStyle == -3
                if (magicIndicator != null && magicIndicator!!.tag != null) {
                    val themeColor: Int = AppThemeInstance.getInstance().themeColor
                    val usePrimaryTextColor: Boolean = magicIndicator!!.tag as Boolean
                    // Color cascade. Fullscreen channels get translucent and solid white. Styles
                    // other than -1, -2 and -3 follow the tag, night mode, table style and theme
                    // below. Marker styles add a marker view and use fixed colors.
                    if (isFull) {
                        channelTitleView.setNormalColor(resources.getColor(R.color.white_p80))
                        channelTitleView.setSelectedColor(resources.getColor(R.color.white))
                    } else if (!isSmallWindowStyle && !isOneStyle && !isVoiceChannel) {
                        if (usePrimaryTextColor) {
                            if (NightModeManager.getInstance().isNightMode) {
                                channelTitleView.setNormalColor(resources.getColor(R.color.color_99))
                                channelTitleView.setSelectedColor(resources.getColor(R.color.color_dd))
                            } else if (isTableStyle) {
                                channelTitleView.setNormalColor(resources.getColor(R.color.theme_first_text_color))
                                channelTitleView.setSelectedColor(themeColor)
                            } else {
                                val subChannelTxtColorNormal: Int =
                                    ColorUtils.parseColor(configBean.style.channelNav.defaultColor)
                                channelTitleView.setNormalColor(subChannelTxtColorNormal)
                                // The I1, A1 and G1 variants select titles in black; the rest use
                                // the theme color.
                                val selectedColor: Int =
                                    if (SiteConfigHelper.isVariantI1() || SiteConfigHelper.isVariantA1() || SiteConfigHelper.isVariantG1()) ContextCompat.getColor(
                                        c, R.color.black
                                    )
                                    else themeColor
                                channelTitleView.setSelectedColor(selectedColor)
                            }
                        } else {
                            // This branch applies when the tag holds false. Solemn mode and the
                            // default case use fixed hex colors, while the red-white theme uses
                            // topNav's default color. Selected text uses the theme color in the
                            // red-white theme and white otherwise, except that the N1, A1 and P1
                            // variants switch to black under red-white.
                            val normalColor: Int =
                                ColorUtils.parseColor(
                                    if (AppThemeInstance.getInstance().isSolemnMode) "#474747"
                                    else if (AppThemeInstance.getInstance().isRedWhiteTheme) configBean.style.topNav.defaultColor
                                    else "#ffffff"
                                )
                            var selectedColor: Int =
                                if (AppThemeInstance.getInstance().isRedWhiteTheme) themeColor else ContextCompat.getColor(
                                    c, R.color.white
                                )
                            if (AppThemeInstance.getInstance().isRedWhiteTheme && (SiteConfigHelper.isVariantN1() || SiteConfigHelper.isVariantA1() || SiteConfigHelper.isVariantP1())) {
                                selectedColor = Color.BLACK
                            }
                            channelTitleView.setNormalColor(normalColor)
                            channelTitleView.setSelectedColor(selectedColor)
                        }
                    } else {
                        // The marker is a dot for the small-window style, with its drawable chosen
                        // by themeColorType 0 or other. It is an arc image for the one style, and
                        // a bottom arc for the voice style, tinted on variant G. It is found later
                        // by R.id.circle.
                        val view: View
                        if (isSmallWindowStyle) {
                            view = View(c)
                            if (AppThemeInstance.getInstance().themeColorType == 0) {
                                view.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue)
                            } else {
                                view.setBackgroundResource(R.drawable.shape_channel_indicator_point_red)
                            }
                        } else if (isOneStyle) {
                            val imageView: ImageView = ImageView(c)
                            imageView.setImageResource(R.drawable.ic_channel_indicator_radian)
                            view = imageView
                        } else {
                            val imageView: ImageView = ImageView(c)
                            imageView.setImageResource(R.drawable.ic_channel_indicator_bottom_radian)
                            if (SiteConfigHelper.isVariantG()) {
                                imageView.setColorFilter(
                                    ContextCompat.getColor(
                                        context!!, R.color.color_theme_huizhou
                                    )
                                )
                            }
                            view = imageView
                        }
                        view.setId(R.id.circle)
                        view.visibility = View.INVISIBLE
                        val layoutParams: ConstraintLayout.LayoutParams
                        // The voice marker is 16x4dp, centered under the title with a 2dp gap. The
                        // other markers are 8x8dp at the title's top-right corner with a 2dp
                        // inset. The title receives the id channelNameTv just below, so these
                        // constraints resolve.
                        if (isVoiceChannel) {
                            layoutParams = ConstraintLayout.LayoutParams(
                                SizeUtils.dp2px(16f), SizeUtils.dp2px(4f)
                            )
                            layoutParams.topToBottom = R.id.channelNameTv
                            layoutParams.leftToLeft = R.id.channelNameTv
                            layoutParams.rightToRight = R.id.channelNameTv
                            layoutParams.topMargin = SizeUtils.dp2px(2f)
                        } else {
                            layoutParams = ConstraintLayout.LayoutParams(
                                SizeUtils.dp2px(8f), SizeUtils.dp2px(8f)
                            )
                            layoutParams.topToTop = R.id.channelNameTv
                            layoutParams.rightToRight = R.id.channelNameTv
                            layoutParams.rightMargin = SizeUtils.dp2px(2f)
                        }
                        channelTitleView.setId(R.id.channelNameTv)
                        container.addView(view, layoutParams)
                        channelTitleView.setNormalColor(resources.getColor(R.color.color_80))
                        channelTitleView.setSelectedColor(
                            resources.getColor(
                                if (isOneStyle || isVoiceChannel) R.color.color_theme_blue
                                else R.color.color_34
                            )
                        )
                    }
                    // Table style draws a divider as a right compound drawable on every title
                    // except the last, with 11dp of left padding. Example: with three channels,
                    // titles 0 and 1 get the divider, and title 2 gets 11dp of right padding
                    // instead.
                    if (isTableStyle) {
                        val isLast: Boolean = index == channels.size - 1
                        if (!isLast) {
                            val dividerDrawable: Drawable? = if (isFull) {
                                ContextCompat.getDrawable(
                                    c, R.drawable.shape_divider_white_10_1
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    c, R.drawable.shape_divider_gray_10_1
                                )
                            }
                            if (dividerDrawable != null) {
                                // setCompoundDrawables uses the drawable's current bounds, unlike
                                // the WithIntrinsicBounds variant. Without these bounds the
                                // divider would draw with zero size.
                                dividerDrawable.setBounds(
                                    0,
                                    0,
                                    dividerDrawable.minimumWidth,
                                    dividerDrawable.minimumHeight
                                )
                                channelTitleView.compoundDrawablePadding =
                                    DensityUtils.dpToPx(c, 11f).toInt()
                                channelTitleView.setCompoundDrawables(null, null, dividerDrawable, null)
                            }
                        }
                        val rightPadding: Int =
                            if (isLast) DensityUtils.dpToPx(c, 11f).toInt() else 0
                        channelTitleView.setPadding(DensityUtils.dpToPx(c, 11f).toInt(), 0, rightPadding, 0)
                    }
                    // Runs last in this block, so a subclass or the G1 branch can override any
                    // color chosen above.
                    applyTitleStyle(channelTitleView, index)
                }
                // A virtual channel shows its virtualName, so the "全部" channel is labelled as such
                // in this adapter.
                channelTitleView.text =
                    if (channels[index].isVirtual) channels[index].virtualName else channels[index].name
                // Variant G forces size 16 regardless of the branch above.
                if (SiteConfigHelper.isVariantG()) {
                    channelTitleView.setTextSize(16f)
                }
                channelTitleView.setNeedBold(shouldBoldTitle())
                channelTitleView.setOnClickListener { v -> selectItem(index, v) }
                // Replaces any padding set earlier, including the table-style padding, with 8dp on
                // both sides.
                if (SiteConfigHelper.isVariantG1()) {
                    val padding: Int = DensityUtils.dpToPx(c, 8f).toInt()
                    channelTitleView.setPadding(padding, 0, padding, 0)
                }
                if (channels.isNotEmpty()) {
                    val channelBean: ChannelBean = channels[index]
                    val alias: String? = channelBean.alias
                    // These aliases get a location icon on the right. Because && binds first,
                    // "local_eerduosi" and "local_zhizhiguiyang" match exactly, while
                    // "local_anqing" matches anywhere in a non-empty alias.
                    if (!TextUtils.isEmpty(alias) && alias!!.contains("local_anqing")
                        || "local_eerduosi" == alias || "local_zhizhiguiyang" == alias
                    ) {
                        channelTitleView.setDrawableRight(R.drawable.ic_qiqu_location)
                    } else if ("nxw" == alias || SiteConfigHelper.isVariantX() && "xx" == alias) {
                        channelTitleView.setSelectChangeDrawableColor(false)
                        Glide.with(c).asDrawable().load(channelBean.thumb)
                            .addListener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    channelTitleView.text = ""
                                    channelTitleView.setSelectedColor(Color.TRANSPARENT)
                                    channelTitleView.setNormalColor(Color.TRANSPARENT)
                                    val defaultDrawable: Drawable? = if ("nxw" == alias) {
                                        ColorUtils.getDrawableByName(c, "icon_ordos_nxw")
                                    } else if (SiteConfigHelper.isVariantX() && "xx" == alias) {
                                        ColorUtils.getDrawableByName(c, "icon_mas_study")
                                    } else {
                                        null
                                    }
                                    channelTitleView.setDrawableRight(defaultDrawable)
                                    if (defaultDrawable != null &&
                                        AppThemeInstance.getInstance().isBlueOrFestiveMode
                                    ) {
                                        // In blue or festive mode, the fallback icon is painted
                                        // white with SRC_ATOP, which keeps its shape and replaces
                                        // its colors.
                                        defaultDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                                    }
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    channelTitleView.text = ""
                                    channelTitleView.setSelectedColor(Color.TRANSPARENT)
                                    channelTitleView.setNormalColor(Color.TRANSPARENT)
                                    channelTitleView.setDrawableRight(resource)
                                    if (AppThemeInstance.getInstance().isBlueOrFestiveMode) {
                                        resource?.setColorFilter(
                                            Color.WHITE,
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    return false
                                }
                            })
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
                // CommonPagerTitleView does not forward these events to its content view. They are
                // passed on by hand so the inner title can animate its colors, and the marker is
                // shown only while its title is selected.
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        channelTitleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        channelTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        channelTitleView.onDeselected(index, totalCount)
                        if (isSmallWindowStyle || isOneStyle || isVoiceChannel) {
                            val circle: View? = container.findViewById<View?>(R.id.circle)
                            circle?.visibility = View.INVISIBLE
                        }
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        channelTitleView.onSelected(index, totalCount)
                        if (isSmallWindowStyle || isOneStyle || isVoiceChannel) {
                            val circle: View? = container.findViewById<View?>(R.id.circle)
                            circle?.visibility = View.VISIBLE
                        }
                    }
                })
                return commonPagerTitleView
            }

            /**
             * Jumps without animation, which still fires onPageSelected and therefore the link
             * handling.
             */
            fun selectItem(index: Int, view: View?) {
                viewPager!!.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Open hook that subclasses can override to change bolding.
     */
    open fun shouldBoldTitle(): Boolean {
        // G1 的栏目标题不加粗
        return !SiteConfigHelper.isVariantG1()
    }

    /**
     * Open hook run at the end of the themed block. Here it acts only on G1 and ignores index;
     * subclasses can style by position.
     */
    open fun applyTitleStyle(titleView: Main2ChannelTitleView, index: Int) {
        if (SiteConfigHelper.isVariantG1()) {
            // G1 下栏目名称使用伪粗体，并单独设置选中与未选中颜色
            titleView.paint.isFakeBoldText = true
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black))
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_p0))
        }
    }

    /**
     * Never consumes the back press, so the host handles it.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Clears the shared lists so a recreated view starts empty. The tracker is released and nulled
     * so handleChannelListByCode builds a new one for the new pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabs.clear()
        fragments.clear()
        channels.clear()
        if (pageLinker != null) {
            pageLinker!!.onDestroy(this)
            pageLinker = null
        }
    }

    /**
     * Reports entry and reloads the list on each call, so every lazy resume issues a new request.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportPageEnter()
        loadChannels()
    }

    /**
     * Reports exit and collapses the side drawer. The collapse is posted to the pager's message
     * queue rather than run inside the pause callback.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageExit()
        viewPager!!.post { resetMotionLayoutOnPause() }
    }

    /**
     * Only reports entry; the list is not reloaded here.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    /**
     * Once the route reports arrival, the pager is scheduled to go back to resumeIndex.
     */
    fun openLinkUrl(url: String?) {
        RouteNavigator.openUrlWithCallback(context, url, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                restoreIndexDelayed()
            }
        })
    }

    /**
     * Waits 500ms before restoring. Open so subclasses can change how the index comes back.
     */
    open fun restoreIndexDelayed() {
        viewPager!!.postDelayed({ restoreCurrentItem() }, 500L)
    }

    /**
     * Acts only when the app passes isAndroidStoreCheck. It then removes, in place, every channel
     * of type 5 whose link is a client O2O URL. Removal goes through the iterator, so the list can
     * be changed while it is walked. A null or empty list is left alone.
     */
    fun filterO2OChannels(channelBeans: MutableList<ChannelBean>?) {
        if (channelBeans.isNullOrEmpty()) return
        val isMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(activity)
        if (!isMarket) return
        val iterator = channelBeans.iterator()
        while (iterator.hasNext()) {
            val channel = iterator.next()
            if (channel.channelType == 5 && ClientUtils.isClientO2OUrl(channel.linkUrl)) {
                iterator.remove()
            }
        }
    }

    /**
     * Replaces the pager content with one fragment for the given channel, leaving channels
     * untouched. isShowSub is cleared first so the child fragment is built without its own
     * sub-navigation.
     */
    fun showSingleChannel(channelBean: ChannelBean) {
        fragments.clear()
        tabs.clear()
        if (channelBean.isShowSub == 1) {
            channelBean.isShowSub = 0
        }
        val fragment: Fragment = createChannelFragment(channelBean)
        val moduleConfig: ModuleConfig = ModuleConfig(null, channelBean.name, channelBean.id)
        tabs.add(moduleConfig)
        fragments.add(fragment)
        pagerAdapter!!.setFragments(fragments)
    }

    /**
     * Handles pages that stand for a destination elsewhere. Before leaving, it saves currentIndex,
     * which still holds the earlier page, so the pager can return there. Out-of-range positions
     * and an empty list are ignored.
     */
    open fun handleChannelClick(position: Int) {
        if (channels.isNullOrEmpty() || position < 0 || position >= channels.size) return

        val channelBean = channels[position]

        when {
            "flycard" == channelBean.alias -> {
                resumeIndex = currentIndex
                RouteNavigator.openChannel(context, channelBean)
                restoreIndexDelayed()
            }

            // Channels of type 5, or with sourceType "link", are routed by markers in their URL. A
            // link with none of the three markers does nothing, and the pager stays on that page.
            channelBean.channelType == 5 || "link" == channelBean.sourceType -> {
                val linkUrl = channelBean.linkUrl
                if (linkUrl.isNullOrEmpty()) return

                when {
                    // The conditions are checked in order. For example, a URL containing both
                    // "xhOpenNewWindow=1" and "_xhOutLink=xh" is opened through openLinkUrl, which
                    // restores the page on arrival.
                    linkUrl.contains("xhOpenNewWindow=1") -> {
                        resumeIndex = currentIndex
                        openLinkUrl(linkUrl)
                    }

                    linkUrl.startsWith("innerModule:") -> {
                        resumeIndex = currentIndex
                        DeepLinkRouter.openInnerModule(context, linkUrl)
                        restoreIndexDelayed()
                    }

                    // When DeepLinkRouter cannot handle the URL, it falls back to openLinkUrl,
                    // which schedules its own restore.
                    linkUrl.contains("_xhOutLink=xh") -> {
                        resumeIndex = currentIndex
                        val isSuccess = DeepLinkRouter.handleUrl(context, linkUrl, null)
                        if (isSuccess) {
                            restoreIndexDelayed();
                        } else {
                            openLinkUrl(linkUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Negative positions are ignored. Before any fragments exist, the jump waits for the pager's
     * next layout change and then removes its listener, so it runs once.
     */
    open fun setCurrentPosition(a: Int) {
        if (a < 0) return
        if (fragments.isEmpty()) {
            viewPager!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    viewPager!!.setCurrentItem(a, false)
                    viewPager!!.removeOnLayoutChangeListener(this)
                }
            })
        } else {
            viewPager!!.setCurrentItem(a, false)
        }
    }

    /**
     * The presenter must be a ChildChannelPresenter (or null), because it is cast before being
     * stored.
     */
    override fun setPresenter(presenter: ChildChannelWrapper.Presenter?) {
        this.presenter = presenter as ChildChannelPresenter?
    }
}
