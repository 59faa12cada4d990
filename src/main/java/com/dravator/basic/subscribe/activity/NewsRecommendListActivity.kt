/*
 * Shows the related content for one article as pages in a ViewPager, with a MagicIndicator tab
 * strip above them. ARouter fills the two autowired fields. initData then adds one fragment and
 * one title for each non-empty list in the result, with related news first and related topics
 * second. It passes both lists to a ChannelPagerAdapter and then builds the tab navigator. The
 * navigator adapter reads the titles array for its tab count and labels, so titles must be filled
 * before setupIndicator runs. When no result arrives, the empty layout is shown and pager setup is
 * skipped.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.RecommendListFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import app.news.adapter.ChannelPagerAdapter
import app.ui.IndicatorBinder
import com.dravator.basic.common.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/subscribe/webDetailRecommendList")
class NewsRecommendListActivity : BaseActivity<Nothing>() {

    /**
     * Route argument filled by the inject call in initData. It is only passed on to the
     * related-news fragment.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Route argument holding both related lists. When it is null, initData stops at the empty
     * layout.
     */
    @JvmField
    @Autowired
    var result: ArticleDetailResult? = null

    private lateinit var leftButton: ImageButton
    /**
     * Nullable, so setupIndicator does nothing when the layout lacks this view.
     */
    private var titleView: MagicIndicator? = null
    private lateinit var viewPager: ViewPager
    private lateinit var emptyLayout: EmptyLayout
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titleList: MutableList<String> = ArrayList()
    /**
     * Source of the navigator's tab count and labels. It starts empty, so no tabs exist until
     * initData replaces it.
     */
    var titles = arrayOf<String>()
    private var pagerAdapter: ChannelPagerAdapter? = null


    override fun getContentView(): Int {
        return R.layout.activity_news_recommend_list
    }

    private fun initViews(view: View) {
        leftButton = view.findViewById(R.id.left_btn)
        titleView = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    /**
     * Created during construction, but viewPager and titles are only read when the navigator calls
     * these methods, which happens after initData has set them.
     */
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        private fun onTitleClick(index: Int, view: View?) {
            // Passing false jumps straight to the tapped page without a scroll animation.
            viewPager.setCurrentItem(index, false)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            // A single tab gets no underline. For example, a result with only related news gives
            // titles.size 1, so this returns null.
            if (getCount() == 1) return null
            val indicator = LinePagerIndicator(activity)
            indicator.run {
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2f)
                lineWidth = 66f
                // The underline color depends on the theme: color_01a6ea in solemn mode,
                // color_f54d42 otherwise.
                setColors(
                    if (AppThemeInstance.getInstance().isSolemnMode) ContextCompat.getColor(
                        activity, R.color.color_01a6ea
                    ) else ContextCompat.getColor(activity, R.color.color_f54d42)
                )
                // In exact mode the line is drawn at the fixed 66 lineWidth rather than stretched
                // to the title's width.
                mode = LinePagerIndicator.MODE_EXACTLY
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleItem: ColorTransitionPagerTitleView =
                object : ColorTransitionPagerTitleView(context) {
                    // The selected title is drawn with fake bold and goes back to normal weight in
                    // onLeave, so weight follows the selection along with the color transition.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        paint.isFakeBoldText = true
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        paint.isFakeBoldText = false
                    }
                }
            titleItem.run {
                textSize = 17f
                normalColor =
                    ContextCompat.getColor(this@NewsRecommendListActivity.context, R.color.media_recommend_unselector)
                selectedColor = ContextCompat.getColor(this@NewsRecommendListActivity.context, R.color.media_recommend_selector)
                // Index runs from 0 until getCount(), so it always falls inside titles.
                text = titles[index]
                setOnClickListener { v -> onTitleClick(index, v) }
            }
            return titleItem
        }
    }

    private fun setupIndicator() {
        titleView?.run {
            val navigator = CommonNavigator(this@NewsRecommendListActivity)
            navigator.adapter = navigatorAdapter
            setNavigator(navigator)
            IndicatorBinder.bindViewPager(this, viewPager)
            val linearLayout = navigator.titleContainer // 设置标题分割线
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no color set draws nothing. Only its 12dp intrinsic width,
            // converted to pixels, shows as a gap between titles.
            linearLayout.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return DensityUtils.dp2px(this@NewsRecommendListActivity.context, 12.0)
                }
            }
        }
    }

    private fun addPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {

            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun onLeftButtonClick(view: View) {
        // The back button closes this screen.
        finish()
    }

    override fun initData() {
        // Views are found before any of them is used below.
        initViews(floatView)
        // Injection must happen before the null check on result. Otherwise both route arguments
        // stay null and the error layout always shows.
        ARouter.getInstance().inject(this)
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.setOnClickListener { v -> onLeftButtonClick(v) }
        // The early return leaves the pager without an adapter and the indicator without a
        // navigator.
        if (result == null) {
            emptyLayout.setErrorType(1)
            return
        }
        result?.run {
            // Each branch adds a fragment and its title together, so index i in fragments matches
            // index i in titleList. If both lists are empty, the pager and the tab strip get zero
            // pages.
            if (relateNews.isNotEmpty()) {
                fragments.add(RecommendListFragment.newInstance(this@NewsRecommendListActivity.contentId, this))
                titleList.add(getString(R.string.string_related_news))
            }
            if (relateTopic.isNotEmpty()) {
                fragments.add(SpecialListFragment.newInstance(this))
                titleList.add(getString(R.string.string_related_special))
            }
            // Taken as an array after both lists are built and before setupIndicator, because the
            // navigator adapter reads this array.
            titles = titleList.toTypedArray()
            // The adapter is built on the first pass. If one already exists, it is reused and
            // given the new pages.
            if (pagerAdapter == null) {
                pagerAdapter = ChannelPagerAdapter(supportFragmentManager, fragments, titles.asList())
            } else {
                pagerAdapter?.updatePages(fragments, titles.asList())
            }
            viewPager.adapter = pagerAdapter
            // Runs after the adapter is set, so the indicator is built for a pager that already
            // has its pages.
            setupIndicator()
            addPageListener()
        }
    }

}
