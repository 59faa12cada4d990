/*
 * Hosts a two-tab pager for one media code. It builds the tab titles and two
 * JiaXiuMediaNewsFragment pages, then binds a MagicIndicator tab strip to the ViewPager.
 * onCreateView fixes the order: it finds the views, lets ARouter inject mediaCode from the
 * arguments, and only then calls loadData, so the pages receive that code. Instances come from
 * getInstance, which routes with the "code" argument. When the fragment stops being visible to the
 * user, non-audio playback stops unless a floating window is showing.
 */
package com.dravator.basic.subscribe.fragment

import app.news.adapter.ChannelPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import com.yhao.floatwindow.FloatWindow
import net.lucode.hackware.magicindicator.ViewPagerHelper
import subscribe.ui.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.player.XYVideoManager

@Route(path = "/subscribe/JiaXiuMediaFragment")
class JiaXiuMediaFragment : BaseFragment2() {
    lateinit var tabContainer: LinearLayout
    lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager
    @JvmField
    var tabTitles: MutableList<String> = mutableListOf()
    @JvmField
    var pageFragments = ArrayList<Fragment?>()

    @Autowired
    @JvmField
    var mediaCode: String? = null

    private fun initViews(view: View) {
        tabContainer = view.findViewById(R.id.ll_tab_title_container)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
    }

    /**
     * Both lists are cleared first so a repeated loadData keeps exactly two titles and two pages,
     * aligned by index. The first title pairs with the type 1 page and the second with the type 2
     * page.
     */
    private fun initPager() {
        tabTitles.clear()
        tabTitles.add(getString(R.string.string_latest))
        tabTitles.add(getString(R.string.string_sub))
        pageFragments.clear()
        pageFragments.add(JiaXiuMediaNewsFragment.getInstance(mediaCode, 1))
        pageFragments.add(JiaXiuMediaNewsFragment.getInstance(mediaCode, 2))
        val adapter = ChannelPagerAdapter(childFragmentManager, pageFragments)
        viewPager.adapter = adapter
    }

    private fun initNavigator() {
        val navigator = CommonNavigator(context)
        navigator.adapter = TabNavigatorAdapter(
                16,
                tabTitles,
                viewPager,
                14,
                2
        )
        magicIndicator.navigator = navigator
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows the current page.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    fun loadData() {
        initPager()
        initNavigator()
        // The festive background is only ever set here, never removed, so otherwise the layout's
        // own background stays.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode) {
            tabContainer.setBackgroundResource(R.drawable.home_magic_bg)
        }
    }

    /**
     * Always returns false, so this fragment never claims the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_jia_xiu_media, container, false)
        initViews(view)
        // Injection must come before loadData, or mediaCode would still be null when the child
        // pages are created.
        ARouter.getInstance().inject(this)
        loadData()
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads userVisibleHint after super so the updated value is checked. Playback is left
        // running while a FloatWindow is showing.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(code: String?): JiaXiuMediaFragment? {
            // A null code is passed through as the "code" argument, and the injector then leaves
            // mediaCode null. The routed result is cast as nullable.
            return ARouter.getInstance()
                    .build("/subscribe/JiaXiuMediaFragment")
                    .withString("code", code)
                    .navigation() as JiaXiuMediaFragment?
        }
    }
}
