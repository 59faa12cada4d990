/*
 * Shows a swipeable set of channel pages under a tab indicator for the channel code passed in
 * through ARouter. parseExtras injects channelCode, initWidgets wires the buttons, avatar and
 * pager, and initData starts loadChannels. The loadChannels callback rebuilds channelBeans and
 * fragments together and then attaches a new navigator. Both lists share indexes, so tab i names
 * page i. The empty state's reload listener runs loadChannels again.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityChannelInnermodule46Binding
import com.dravator.basic.main.widget.Main2ChannelTitleView
import app.news.adapter.MainPagerAdapter
import app.session.UserManager
import app.config.AppConstants
import app.ui.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import viewutil.ViewUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.RouteNavigator
import ui.loadservice.LoadService as LoadServiceHelper

@Route(path = "/main/InnerModule46ChannelActivity")
class InnerModule46ChannelActivity : BaseViewBindingActivity<ActivityChannelInnermodule46Binding>() {

    /**
     * Kept in step with fragments: both lists are cleared and filled in the same loop, and the
     * navigator adapter reads titles from here by page index.
     */
    private val channelBeans = arrayListOf<ChannelBean>()
    private val fragments = arrayListOf<Fragment>()

    lateinit var pagerAdapter: MainPagerAdapter

    /**
     * Filled by ARouter.inject in parseExtras from the extra named channelCode. Because it is
     * lateinit, reading it in loadChannels throws if injection never set it.
     */
    @Autowired(name = "channelCode")
    lateinit var channelCode: String

    override fun createEmptyLoad(): LoadServiceHelper {
        return LoadServiceHelper.newBuilder().setTarget(viewBinding.empty).setReloadListener(::onRetryClick).build()
    }

    override fun parseExtras(extras: Bundle?): Boolean {
        ARouter.getInstance().inject(this)
        return super.parseExtras(extras)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        viewBinding.apply {
            ivBack.setOnClickListener(this@InnerModule46ChannelActivity::onBackClick)
            ivAvatar.setOnClickListener(this@InnerModule46ChannelActivity::onAvatarClick)
            // A logged-in user's head image is loaded with ic_circle_replace and ic_user_default
            // as the two drawable arguments; otherwise the default avatar is set directly.
            if (UserManager.getInstance().isLoggedIn()) {
                ImageLoader2.loadImageWithSize(
                    3,
                    context,
                    ivAvatar,
                    UserManager.getInstance().userInfo.headimg,
                    R.drawable.ic_circle_replace,
                    R.drawable.ic_user_default
                )
            } else {
                ViewUtils.loadImage(ivAvatar, R.drawable.ic_user_default)
            }

            pagerAdapter = MainPagerAdapter(supportFragmentManager)
            // The pager starts on the still-empty fragments list; onChannelsLoaded refills that
            // same list and passes it again.
            pagerAdapter.setFragments(fragments)
            vpContent.adapter = pagerAdapter
            // Keeps up to 10 pages on each side of the current one alive, so up to 21 channel
            // fragments can stay in memory at once.
            vpContent.offscreenPageLimit = 10

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadChannels()
    }

    override fun onRetry() {
        super.onRetry()
        loadChannels()
    }

    private fun onRetryClick(view: View) {
        onRetry()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAvatarClick(view: View) {
        // Logged-in users open a web profile page. On user-detail sites its address is built from
        // MAPPS_URL_XA_LIFE_USER_DETAIL and the user id; elsewhere it is a fixed address. Everyone
        // else is sent to the login page.
        val token = UserManager.getInstance().isLoggedIn
        if (token) {
            val url = if (SiteConfigHelper.isUserDetailSite()) {
                String.format(AppConstants.MAPPS_URL_XA_LIFE_USER_DETAIL, UserManager.getInstance().userId)
            } else {
                "https://portal.citynews.example/statics/h5-smart-information/index.html#/pages/personal/personal"
            }
            RouteNavigator.openWebUrl(context, url)
        } else {
            RouteNavigator.openLoginPage(context)
        }
    }

    private fun loadChannels() {
        // Shows the loading state before the request; onChannelsLoaded replaces it with the empty
        // or the success state.
        emptyLoad.showLoading()
        val params = ChannelListParams().apply {
            this.code = channelCode
            this.isUseCache = true
        }
        ChannelUtil.loadChannelList(context, params, this::onChannelsLoaded)
    }

    private fun onChannelsLoaded(result: ChannelListResult) {
        val list = result.list
        // A null or empty list shows the empty state and leaves any earlier channels, fragments
        // and navigator in place.
        if (list.isNullOrEmpty()) {
            emptyLoad.showEmpty()
        } else {
            emptyLoad.showSuccess()
            channelBeans.clear()
            fragments.clear()
            list.forEach { channel ->
                channelBeans.add(channel)
                // Each channel gets its own fragment from ChannelFragmentFactory, in list order,
                // so page i shows channel i.
                val fragment = ChannelFragmentFactory.createChannelFragment(context, channel)
                fragments.add(fragment)
            }
            // A new navigator is built on every successful load, so its tab count matches the
            // refilled channelBeans. The indicator is then bound to the pager so that paging moves
            // the tab indicator.
            val navigator = CommonNavigator(context).apply {
                adapter = createNavigatorAdapter()
            }
            viewBinding.magicIndicator.navigator = navigator
            ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.vpContent)
            pagerAdapter.setFragments(fragments)
        }
    }

    private fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return channelBeans.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePageIndicator(context).apply {
                    setColors(AppThemeInstance.getInstance().getThemeColor())
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return Main2ChannelTitleView(context).apply {
                    normalColor = ContextCompat.getColor(context, R.color.black_p40)
                    selectedColor = ContextCompat.getColor(context, R.color.black)
                    needBold = true
                    textSize = 16f
                    text = channelBeans[index].name

                    setOnClickListener {
                        // A tab tap jumps straight to its page without the scroll animation.
                        viewBinding.vpContent.setCurrentItem(index, false)
                    }
                }
            }
        }
    }
}
