/*
 * Shows two pages of search results for a keyword, in a ViewPager under a MagicIndicator tab bar.
 * onCreateView binds the views first. It then injects searchKeyword through ARouter and only after
 * that builds the pages, so both child fragments receive the injected keyword. The tab navigator
 * and the pager adapter both read the same titles list, which keeps the tab count equal to the
 * page count. Tab colours come from the app theme in day mode and from fixed colour resources in
 * night mode.
 */
package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.news.adapter.ChannelPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.NightModeManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/subscribe/subscribeSearchFragment")
class SubscribeSearchFragment : BaseFragment2() {
    /**
     * These three views are nullable and are assigned only in bindViews; the later `!!` uses
     * expect the layout to contain each id.
     */
    private var magicIndicator: MagicIndicator? = null
    private var viewPager: ViewPager? = null
    private var emptyLayout: EmptyLayout? = null
    @JvmField
    @Autowired(name = "searchKey")
    var searchKeyword: String? = null
    /**
     * This list is assigned in setupPages, and navigatorAdapter reads it in getCount and
     * getTitleView, so building the navigator before setupPages would throw an
     * uninitialized-property error.
     */
    private lateinit var titles: MutableList<String>

    /**
     * The same list instance is handed to the pager adapter, so clearing and refilling it in
     * setupPages changes what the adapter sees.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var pagerAdapter: ChannelPagerAdapter? = null

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_subscribe_search, container, false)
        bindViews(view)
        // Injection must follow bindViews and precede setupPages, because setupPages passes
        // searchKeyword to both page fragments.
        ARouter.getInstance().inject(this)
        setupPages()
        setupExtras()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun bindViews(view: View) {
        magicIndicator = view.findViewById<MagicIndicator>(R.id.magic_indicator_search)
        viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)
    }

    private fun setupPages() {
        // Each call creates a new titles list, but it clears and reuses the existing fragments
        // list.
        titles = ArrayList<String>()
        fragments.clear()
        titles.add("文章")
        titles.add("媒体号")
        // Both pages get the same keyword; the tab at index 0 maps to this fragment and index 1 to
        // the next one.
        fragments.add(SubscribeNewsFragment.getNewInstance(2, searchKeyword,false))
        fragments.add(SubcribeMeidaFragment.getNewInstance(searchKeyword))

        // The first call creates the adapter, and later calls push the new lists through
        // updatePages instead of building another adapter.
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(childFragmentManager, fragments, titles)
        } else {
            pagerAdapter!!.updatePages(fragments, titles)
        }
        viewPager!!.adapter = pagerAdapter
        // The navigator is built after titles is filled, because its adapter takes its tab count
        // and labels from that list.
        setupNavigator()
        addPageListener()
        emptyLayout!!.setErrorType(4)
    }


    private fun setupNavigator() {
        if (magicIndicator != null) {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setAdapter(navigatorAdapter)
            // With adjust mode off, each tab keeps its own width instead of being stretched to
            // share the bar equally.
            commonNavigator.isAdjustMode = false
            magicIndicator!!.navigator = commonNavigator
            // The binding forwards pager scroll and selection events to the indicator, so the
            // underline follows swipes as well as tab clicks.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

    /**
     * 频道导航自定义
     */
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        // There is one tab per title, for example 2 tabs for the 2 pages added in setupPages.
        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context): IPagerIndicator {
            // The underline colour is parsed from the theme's channelNav.underLineColor, and it is
            // applied only while magicIndicator is non-null.
            val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
            magicIndicator?.run {
                indicator.setColors(ColorUtils.parseColor(AppThemeInstance.getInstance().appTheme.style.channelNav.underLineColor))
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            magicIndicator?.run {
                simplePagerTitleView.textSize = 15f
                val navBarStyle = AppThemeInstance.getInstance().appTheme.style.channelNav
                navBarStyle?.run {
                    // Night mode ignores the theme and uses fixed resources. If channelNav is
                    // null, neither branch runs and the title keeps the library's default colours.
                    if (NightModeManager.getInstance().isNightMode()) {
                        simplePagerTitleView.normalColor = this@SubscribeSearchFragment.resources.getColor(R.color.color_99)
                        simplePagerTitleView.selectedColor = this@SubscribeSearchFragment.resources.getColor(R.color.color_dd)
                    } else {
                        simplePagerTitleView.normalColor = ColorUtils.parseColor(defaultColor)
                        simplePagerTitleView.selectedColor = ColorUtils.parseColor(activeColor)
                    }
                }
            }
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(arg0: View) {
                    // The false argument jumps straight to the tapped page without a smooth-scroll
                    // animation.
                    viewPager!!.setCurrentItem(index, false)
                }
            })
            return simplePagerTitleView
        }
    }


    private fun setupExtras() {}


    private fun addPageListener() {
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }


}
