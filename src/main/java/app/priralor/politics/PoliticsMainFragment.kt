/*
 * Builds a tabbed pager with one child fragment per channel, filled from a channel list loaded on
 * lazy resume. createFragments fills channelNames, and the tab navigator reads those names live,
 * so the pager must be built before the navigator. The view opens on the tab named "问政" when it
 * exists. The header buttons lead to question submission, search and the profile page, and the
 * avatar is redrawn after a login event.
 */
package app.priralor.politics

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorLayoutPoliticsMainBinding
import app.news.adapter.MainPagerAdapter
import app.session.UserManager
import app.ui.ChannelFragmentFactory
import app.ui.IndicatorBinder
import app.ui.RouteNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import view.ext.visible

/**
 * 问政
 */
@Route(path = "/gyqmp/fragment/GyQmpPoliticsMain2Fragment")
class PoliticsMainFragment : BaseViewBindingFragment<PriralorLayoutPoliticsMainBinding>() {

    @JvmField
    var channel: ChannelBean? = null

    @JvmField
    var styleCard: StyleCardBean? = null
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * Stays at -1 when no bundle arrives. A bundle without the key gives 0 through Bundle.getInt.
     */
    public var channelType = -1
    public val channelNames: ArrayList<String?> = ArrayList<String?>()

    private fun getNavigatorAdapter(): CommonNavigatorAdapter {
        // Creates the adapter once and reuses it when the pager is rebuilt.
        return navigatorAdapter ?: createNavigatorAdapter().also { navigatorAdapter = it }
    }

    private fun setupNavigator() {
        // Returns without doing anything when the fragment has no context.
        val context = context?: return
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = getNavigatorAdapter()
        viewBinding.magicIndicator.navigator = commonNavigator
        IndicatorBinder.bindViewPager(viewBinding.magicIndicator, viewBinding.viewPager)

        // Opens on the "问政" tab if it exists. For example, names ["要闻", "问政"] give index 1, and a
        // list without it falls back to 0.
        var position = channelNames.indexOf("问政")
        if (position < 0) {
            position = 0
        }
        viewBinding.viewPager.setCurrentItem(position, false)
    }

    private fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * Read on each call, so the count follows the names from the latest createFragments.
             */
            override fun getCount() = channelNames.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The dp values are converted to pixels. MODE_EXACTLY draws the line at this fixed
                // width instead of the title width.
                indicator.lineWidth = SizeUtils.dp2px(27f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(5f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(94f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Uses white in solemn display mode and the theme colour otherwise, the same rule
                // as the selected title colour.
                indicator.setColors(
                    if (AppThemeInstance.getInstance().isSolemnDisplayMode) Color.WHITE
                    else AppThemeInstance.getInstance().themeColor
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return MainChannelTitleView(context).apply {
                    ellipsize = null
                    setTextSize(18f)
                    normalColor = ContextCompat.getColor(context, R.color.black_50)
                    selectedColor =
                        if (AppThemeInstance.getInstance().isSolemnDisplayMode) Color.WHITE
                        else AppThemeInstance.getInstance().themeColor
                    text = channelNames[index]
                    setNeedBold(true)
                    // A tap on a tab jumps straight to that page without a scroll animation.
                    setOnClickListener { viewBinding.viewPager.setCurrentItem(index, false) }
                }
            }
        }
    }

    private fun setupPager(list: List<ChannelBean>) {
        // The pager adapter is reused across reloads, and only its fragments are replaced.
        if (pagerAdapter == null) {
            pagerAdapter = MainPagerAdapter(childFragmentManager)
        }
        // Running createFragments here fills channelNames before setupNavigator reads them.
        pagerAdapter!!.setFragments(createFragments(list))
        viewBinding.viewPager.setAdapter(pagerAdapter)
        // Keeps up to three pages on each side of the current one alive.
        viewBinding.viewPager.setOffscreenPageLimit(3)
        setupNavigator()
    }

    fun createFragments(list: List<ChannelBean>): List<Fragment> {
        Bundle().putParcelable("channel", channel)
        channelNames.clear()
        return list.map {
            // channelNames is cleared first, so each reload starts the names afresh.
            channelNames.add(it.name)
            ChannelFragmentFactory.createChannelFragment(context, it)
        }.toList()
    }

    private fun openQuestionSubmit(view: View) {
        RouteNavigator.navigateWhenLoggedIn("/priralor/activity/PriraLorQuestionSubmitActivity")
    }

    private fun goBack(v: View) {
        activity?.onBackPressed()
    }

    private fun openSearch(v: View) {
        // Opens search with a fixed channel id and the channel type read from the bundle.
        ARouter.getInstance()
            .build("/main/searchActivity")
            .withString("toolType", "news")
            .withString("channelId", "b1edac18d04d4fb8b203115b9e56ce25")
            .withInt("type", channelType)
            .withBoolean("is_home_news", false)
            .navigation()
    }

    private fun openMineCenter(v: View) {
        RouteNavigator.openMePage(context)
    }

    private fun handleChannelList(result: ChannelListResult?) {
        // A null result or an empty list shows error type 9. The header icons then stay as the
        // layout sets them.
        if (result == null || result.list.isNullOrEmpty()) {
            viewBinding.emptyLayout.setErrorType(9)
            return
        }

        // The list is non-null here, because the check above returns on null or empty.
        val list = result.list!!
        setupPager(list)
        // These icons become visible only after a non-empty channel list has loaded.
        viewBinding.ivSearch.visible()
        viewBinding.ivMine.visible()
        viewBinding.ivReport.visible()
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.also {
            // Reads the channel, channel type and style card from the arguments. All three keep
            // their defaults when there is no bundle.
            channel = it.getParcelable<ChannelBean>("channel")
            channelType = it.getInt("channel_type")
            styleCard = it.getParcelable<StyleCardBean>("styleCardBean")
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        viewBinding.ivReport.setOnClickListener(this::openQuestionSubmit)
        // The back button is hidden, although it still gets a click handler.
        viewBinding.ivBack.visibility = View.GONE
        viewBinding.ivBack.setOnClickListener(this::goBack)
        viewBinding.ivSearch.setOnClickListener(this::openSearch)
        viewBinding.ivMine.setOnClickListener(this::openMineCenter)
        refreshAvatar()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()

        // Loads the list again on each lazy resume. Each load rebuilds the pager fragments and the
        // tab names.
        ChannelUtil.loadChannelList(
            context,
            ChannelListParams().apply {
                // The parent id is null when no channel was passed in.
                pid = channel?.id
                isUseCache = true
                code = "gyrmwz"
            },
        ) { result: ChannelListResult? ->
            handleChannelList(result)
        }
    }

    private fun refreshAvatar() {
        // A logged-in user sees their head image, and anyone else sees the default profile icon.
        if (UserManager.getInstance().isLoggedIn) {
            val headimg = UserManager.getInstance().userInfo.headimg
            ImageLoader2.loadImageWithSize(3, context, viewBinding.ivMine, headimg, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
        } else {
            viewBinding.ivMine.setImageResource(R.drawable.priralor_ic_mine)
        }

    }

    /**
     * Runs on the main thread because it updates an ImageView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedFinish(loginEvent: LoginSuccessEvent) {
        refreshAvatar()
    }

}
