/*
 * Pages through live channels as child fragments under a tab strip, and turns this page and its
 * parent MainFragment black while a LiveExplorationShopFragment page is shown. loadChannels runs
 * on each lazy resume and on empty-layout clicks; its result goes to handleChannelList, which
 * prepends a fixed 全部 tab. populateFragmentTabs then rebuilds channelList and fragments in step,
 * followed by the navigator and the pager adapter. Page selection goes through
 * onChannelPageSelected, which uses blackModeEnabled to enter or exit fullscreen only when the
 * mode changes. The title views read that flag, so it is set before the navigator is refreshed.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api.MainApi
import app.fragment.LiveExplorationShopFragment
import app.news.adapter.MainPagerAdapter
import app.ui.IndicatorBinder
import app.ui.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.DisplayUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import io.reactivex.Observer
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import view.ext.gone as hide
import view.ext.visible as show
import styling.textColor

import org.greenrobot.eventbus.EventBus
/**
 * 栏目：直播子频道的全新样式页面
 *
 * 全屏模式下的Fragment切换逻辑
 */
@Route(path = "/main/LiveFullscreenFragment")
class LiveFullscreenFragment : ChildChannelFragment() {
    /**
     * True while the black fullscreen style is applied; onChannelPageSelected compares against it
     * so enter and exit run once per transition.
     */
    @JvmField
    var blackModeEnabled: Boolean = false
    /**
     * Cached by getCommonAdapter, so every navigator that setupNavigator2 builds shares this one
     * adapter.
     */
    @JvmField
    var commonAdapter: CommonNavigatorAdapter? = null
    /**
     * Tabs in display order; entry i matches fragments[i] because populateFragmentTabs fills both
     * lists in one loop.
     */
    @JvmField
    var channelList: MutableList<LiveChannelListBean> = ArrayList()
    /**
     * Most recent LiveExplorationShopFragment that was selected, kept so its live count can be
     * hidden when a different page is selected.
     */
    @JvmField
    var currentFragment: LiveExplorationShopFragment? = null
    override fun initView() {
        bindViews(rootView)
        pagerAdapter = MainPagerAdapter(childFragmentManager).apply {
            this.fragments = fragments
        }
        viewPager!!.apply {
            adapter = pagerAdapter
            // 预加载10个子Fragment（缓存）
            offscreenPageLimit = 10
            // Every selection, whether by swipe or by tab click, is routed here to decide the
            // fullscreen mode.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onChannelPageSelected(position)
                }
            })
        }
        emptyLayout!!.apply {
            // Tapping the empty or error layout repeats the channel request.
            setOnLayoutClickListener {
                loadChannels()
            }
        }
    }

    /**
     * The channel list is requested again on every lazy resume, and each reply rebuilds all tabs
     * and fragments.
     */
    override fun onLazyLoadResume() {
        loadChannels()
    }

    fun handleChannelList(result: LiveChannelListResult?) {
        emptyLayout!!.hide()
        // A non-null but empty list still yields one tab, the prepended 全部 entry.
        if (result?.list != null) {
            viewPager!!.show()
            indicatorContainer!!.show()
            val list = result?.list
            // The 全部 tab uses code "newlive", so createChannelFragment routes it to the live news
            // fragment.
            list?.add(0, LiveChannelListBean("全部", "newlive"))
            populateFragmentTabs(list!!)
        } else {
            emptyLayout!!.setErrorType(9)
        }
    }

    private fun loadChannels() {
        // The empty layout is shown for the whole request, and handleChannelList hides it again
        // when the request ends.
        emptyLayout!!.show()
        emptyLayout!!.setErrorType(2)
        NewLivePlatformRetrofitManager.getInstance().createService(MainApi::class.java)
            .getLiveChannelList(
                BaseParam().map
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this)).subscribe(object :
                Observer<LiveChannelListResult> {
                override fun onSubscribe(disposable: Disposable) {}
                override fun onNext(result: LiveChannelListResult) {
                    handleChannelList(result)
                }

                override fun onError(throwable: Throwable) {
                    // Any request failure is handled like a null result and ends in the error
                    // branch.
                    handleChannelList(null)
                }

                override fun onComplete() {}
            })
    }

    fun createChannelFragment(channel: LiveChannelListBean): Fragment {
        // Example: code "zhubotandian" with id 7 builds LiveExplorationShopFragment with columnId
        // "7". Codes matching neither branch get VideoLiveListFragment. The cast throws if
        // navigation returns null or a non-Fragment.
        return when (channel.code) {
            "newlive" -> ARouter.getInstance()
                .build("/news/fragment/liveNewFragment")
                .navigation() as Fragment
            "zhubotandian" -> ARouter.getInstance()
                .build("/main/LiveExplorationShopFragment")
                .withString("columnId", channel.id.toString())
                .navigation() as Fragment
            else -> ARouter.getInstance()
                .build("/main/VideoLiveListFragment")
                .withString("columnId", channel.id.toString())
                .navigation() as Fragment
        }
    }

    /**
     * Creates the adapter on the first call and returns the same instance afterwards.
     */
    fun getCommonAdapter(): CommonNavigatorAdapter {
        return commonAdapter ?: createCommonAdapter().also {
            commonAdapter = it
        }
    }

    fun createCommonAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * Called by the navigator for each tab. The title comes from channelList[index], so
             * channelList must be filled before the navigator is built.
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view =
                    object : MainChannelTitleView(context) {
                        // Selected tab styling. It reads blackModeEnabled each time it runs, which
                        // is why the fullscreen enter and exit paths call navigator.notifyDataSetChanged() after
                        // changing the mode.
                        override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                            super.onEnter(index, totalCount, percent, leftToRight)
                            if (blackModeEnabled) {
                                background =
                                    ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_select_black)
                                textColor = ContextCompat.getColor(context, R.color.login_register_bg)
                            } else {
                                background =
                                    ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_select)
                                textColor = AppThemeInstance.getInstance().themeColor
                            }
                        }

                        // Unselected styling, mirroring onEnter: dimmed white on the black
                        // background in black mode, and black_60 otherwise.
                        override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                            super.onLeave(index, totalCount, percent, leftToRight)
                            if (blackModeEnabled) {
                                background =
                                    ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_unselect_black)
                                textColor = ContextCompat.getColor(context, R.color.white_p60)
                            } else {
                                background =
                                    ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_unselect)
                                textColor = ContextCompat.getColor(context, R.color.black_60)
                            }
                        }
                    }
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                view.text = channelList[index].name
                val padding = DisplayUtils.dp2px(16f)
                view.setPadding(padding, 0, padding, 0)
                view.setNeedBold(true)
                // Jumps straight to the page without the smooth scroll animation.
                view.setOnClickListener { viewPager!!.setCurrentItem(index, false) }
                return view
            }

            /**
             * Returning null means no indicator line is drawn, and tab styling alone marks the
             * selection.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return channelList.size
            }
        }
    }

    /**
     * Left empty; the navigator is built by setupNavigator2 after channels arrive.
     */
    override fun setupNavigator() {
        Unit
    }

    fun setupNavigator2() {
        // A new navigator is created on each rebuild, but it reuses the cached adapter.
        val navigator2 = CommonNavigator2(context).apply {
            adapter = getCommonAdapter()
            setTabSpacing(SizeUtils.dp2px(6f))
            leftPadding = SizeUtils.dp2px(16f)
            rightPadding = SizeUtils.dp2px(16f)
        }
        commonNavigator = navigator2
        magicIndicator!!.navigator = navigator2
        // The margins are set in a posted runnable, after the indicator has been laid out.
        magicIndicator!!.post { applyIndicatorDefaultMargins(magicIndicator!!) }
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    /**
     * Left empty; tabs are built from LiveChannelListBean in populateFragmentTabs, not from
     * ChannelBean.
     */
    override fun setupTabs(list: List<ChannelBean>) {
    }

    private fun populateFragmentTabs(list: List<LiveChannelListBean>) {
        // Both lists are cleared together so their indexes stay aligned for the title views and
        // the pager.
        channelList.clear()
        fragments.clear()
        for (channel in list) {
            channelList.add(channel)
            val fragment = createChannelFragment(channel)
            fragments.add(fragment)
        }
        // The navigator is built after channelList is filled, so getCount sees the new size. The
        // pager adapter receives the fragments only after that.
        setupNavigator2()
        pagerAdapter!!.setFragments(fragments)
    }

    /**
     * 根据当前显示的子Fragment切换全屏黑色模式，仅当子Fragment为LiveExplorationShopFragment时生效
     */
    fun onChannelPageSelected(position: Int) {
        // An index outside fragments ends the call without changing the mode.
        val targetFragment = fragments.getOrNull(position) ?: return
        val parent = parentFragment as? MainFragment
        // When the parent is not a MainFragment, no mode switching happens at all.
        parent ?: return
        // Example: with tabs [全部, shop, other], selecting shop enters fullscreen. Selecting other
        // then hides shop's live count and exits. Selecting shop again re-enters.
        if (targetFragment is LiveExplorationShopFragment) {
            currentFragment = targetFragment
            targetFragment.updateLiveCountVisibility(true)
            if (!blackModeEnabled) {
                // The flag is set before enterFullscreenMode so the refreshed title views pick up
                // the black styles.
                blackModeEnabled = true
                enterFullscreenMode(targetFragment, parent)
            }
        } else {
            currentFragment?.updateLiveCountVisibility(false)
            if (blackModeEnabled) {
                blackModeEnabled = false
                exitFullscreenMode(parent)
            }
        }
    }

    /**
     * 触摸时隐藏顶部频道指示器，否则显示
     */
    fun liveExplorationShopTouch(isTouch: Boolean) {
        // GONE also frees the indicator's space in the layout, not just its drawing.
        magicIndicator!!.visibility = if (isTouch) View.GONE else View.VISIBLE
    }

    /**
     * 进入全屏模式
     */
    fun enterFullscreenMode(
        currentFragment: LiveExplorationShopFragment, parentFragment: MainFragment
    ) {
        // 1. 主页面切换为黑色模式
        setBlackModeEnabled(true, parentFragment)
        // 2. 页面背景设为黑色
        contentLayout!!.setBackgroundColor(Color.BLACK)
        // 3. 子页面已上滑时隐藏指示器，否则显示
        if (currentFragment.slidUp) {
            magicIndicator!!.hide()
        } else {
            magicIndicator!!.show()
        }
        // The tab titles are restyled here because blackModeEnabled is already true at this point.
        magicIndicator!!.navigator.notifyDataSetChanged()
        // 4. 指示器顶部留出状态栏高度加57dp，底部8dp
        magicIndicator!!.post { applyIndicatorMarginBelowStatusBar(magicIndicator!!) }
    }

    /**
     * 退出全屏模式
     */
    fun exitFullscreenMode(parentFragment: MainFragment) {
        // 1. 主页面退出黑色模式
        setBlackModeEnabled(false, parentFragment)
        // 2. 页面背景设为白色
        contentLayout!!.setBackgroundColor(Color.WHITE)
        // 3. 显示指示器
        magicIndicator!!.show()
        // The tab titles are restyled here because blackModeEnabled was set false before this
        // call.
        magicIndicator!!.navigator.notifyDataSetChanged()
        // 4. 指示器上下边距恢复为8dp
        magicIndicator!!.post { resetIndicatorMargins(magicIndicator!!) }
    }

    /**
     * 设置主页面的黑色模式
     */
    fun setBlackModeEnabled(enabled: Boolean, mainFragment: MainFragment) {
        // Both MainFragment flags are set to the same value, and then its own tab adapter is
        // refreshed.
        mainFragment.shortVideoFullscreen = enabled
        mainFragment.blackModeActive = enabled
        mainFragment.navigatorAdapter.notifyDataSetChanged()
        if (enabled) {
            // Other subscribers learn the new mode through this EventBus event.
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(true))
            mainFragment.titleBar.setBackgroundColor(Color.TRANSPARENT)
            // Removing the BELOW rule lets the channel pager extend up under the now transparent
            // title bar.
            mainFragment.channelViewPager.post { clearPagerBelowRule(mainFragment) }
        } else {
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(false))
            // Re-adding the BELOW rule places the pager under custom_title_bar again.
            mainFragment.channelViewPager.post {
                attachPagerBelowTitleBar(
                    mainFragment.channelViewPager
                )
            }
        }
    }

    companion object {
        /**
         * Sets a top and bottom margin of 8dp with no side margins, for example 24px at density 3;
         * the values are identical to applyIndicatorDefaultMargins.
         */
        private fun resetIndicatorMargins(magicIndicator: MagicIndicator) {
            val layoutParams = magicIndicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f)
            )
        }

        private fun applyIndicatorDefaultMargins(magicIndicator: MagicIndicator) {
            val layoutParams = magicIndicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f)
            )
        }

        /**
         * The top margin is the status bar height plus 57dp, which keeps the tabs below the status
         * bar while content runs under it.
         */
        private fun applyIndicatorMarginBelowStatusBar(magicIndicator: MagicIndicator) {
            val layoutParams = magicIndicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                0,
                StatusBarHelper.getStatusBarHeight(magicIndicator.context) + SizeUtils.dp2px(
                    57f
                ),
                0,
                SizeUtils.dp2px(8f)
            )
        }

        private fun clearPagerBelowRule(mainFragment: MainFragment) {
            val params =
                mainFragment.channelViewPager.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.BELOW)
            // Assigning layoutParams back to the view makes it request a new layout with the rule
            // removed.
            mainFragment.channelViewPager.layoutParams = params
        }

        private fun attachPagerBelowTitleBar(pager: ViewPager) {
            val params = pager.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.custom_title_bar)
            // Assigning layoutParams back to the view requests a new layout, so the BELOW rule
            // takes effect.
            pager.layoutParams = params
        }
    }
}
