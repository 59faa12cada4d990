/*
 * Hosts a three-page manuscript pager whose tab strip and pages stay in step, filtered by a chosen
 * channel. A channel switch stores the channel id in the pager adapter, updates the label and
 * posts a ChannelEvent on BroadcastEventBus. The channel list comes from CentralViewModel; once
 * loaded, the switch button opens ChannelSelectActivity with it, and a channel carried back in a
 * new intent goes through the same switch. A RefreshEvent on the same bus makes the visible page's
 * fragment scroll to the top and reload.
 */
package com.dravator.rmcb.work.activity

import app.adapter.ManuscriptPagerAdapter2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.databinding.RmcbActivityCentralManuscriptLibrary2Binding
import com.dravator.rmcb.work.fragment.ManuscriptListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import popup.CreateMenuPopup
import event.ChannelEvent
import event.RefreshEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/work/activity/CentralManuscriptLibraryActivity")
class CentralManuscriptLibraryActivity : BaseTitleActivity<RmcbActivityCentralManuscriptLibrary2Binding>() {
    companion object {
        const val CHANNEL_SELECT_REQUEST = 16
    }

    private val viewModel by viewModels<CentralViewModel>()

    /**
     * One title per pager page; the tab width in initViewPager divides by 3, so both must change
     * together.
     */
    private val tabTitles = arrayOf("初稿", "待审", "成品")

    private lateinit var pagerAdapter: ManuscriptPagerAdapter2

    private val channelList = mutableListOf<ChannelBean>()
    /**
     * Pseudo-channel that is placed first in every loaded channel list and is the channel selected
     * at start-up.
     */
    private val allChannel = ChannelBean("", "", 0, "全部", "", ArrayList())

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_personal_library)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftWithBg(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        // initViewPager must run first: pagerAdapter is lateinit, and both switchChannel and the
        // refresh handler read it or its pages.
        initViewPager()
        registerRefresh()
        switchChannel(allChannel)
        observeChannelList()
        viewBinding.workAddIv.onClick {
            showCreateMenu()
        }
    }

    private fun initViewPager() {
        pagerAdapter = ManuscriptPagerAdapter2(this)
        viewBinding.viewpager.adapter = pagerAdapter
        viewBinding.tabLayout.apply {
            setTabData(tabTitles)
            setOnTabSelectListener(object: OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewBinding.viewpager.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                    viewBinding.viewpager.currentItem = position
                }
            })
            // The screen width minus a 28dp margin is split evenly over the three tabs; on a
            // 1080px screen at density 3, 28dp is 84px, so each tab gets (1080 - 84) / 3 = 332px,
            // with integer division dropping any remainder.
            setTabWidth(((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(28f))/3).toFloat())
        }
        // Swiping the pager moves the tab indicator here. Selecting or reselecting a tab moves
        // the pager from the tab strip.
        viewBinding.viewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tabLayout.currentTab = position
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces the current channel only if it carries a ChannelBean under the
        // "channel" key.
        val channel = intent.getParcelableExtra<ChannelBean>("channel")
        if (channel == null) {
            // No channel was picked: broadcast the current one again
            lifecycleScope.launch {
                BroadcastEventBus.postEvent(ChannelEvent(pagerAdapter.category))
            }
            return
        }
        switchChannel(channel)
    }

    /**
     * The id goes into the adapter before the event is posted. The post runs in lifecycleScope, so
     * it is cancelled along with the activity.
     */
    fun switchChannel(channel: ChannelBean) {
        pagerAdapter.category = channel.id
        viewBinding.currentChannelTv.text = String.format("当前频道：%s", channel.name)
        lifecycleScope.launch {
            BroadcastEventBus.postEvent(ChannelEvent(channel.id))
        }
    }

    private fun observeChannelList() {
        viewModel.getChannelList().observe(this) {
            // Loading and error results are ignored, so the switch button gets no click handler
            // until a load succeeds.
            if (it is Result.Success) {
                handChannelDataList(it.data)
            }
        }
    }

    fun handChannelDataList(channelListResult: ChannelListResult?) {
        // A null payload keeps the previous list. A success rebuilds it, e.g. three channels from
        // the server give four entries with allChannel at index 0.
        if (channelListResult != null) {
            channelList.clear()
            channelList.add(allChannel)
            channelList.addAll(channelListResult.list)
        }
        viewBinding.switchChannelTv.onClick {
            // The list is passed along with bizType 1 as intent extras.
            startActivity(
                intentFor<ChannelSelectActivity>("channelList" to channelList, "bizType" to 1)
            )
        }
    }

    fun registerRefresh() {
        lifecycleScope.launch {
            // Collection lasts as long as the activity's lifecycle scope, and events other than
            // RefreshEvent are dropped.
            BroadcastEventBus.events.collect {
                when (it) {
                    is RefreshEvent -> {
                        // ViewPager2 tags its fragments "f" + item id
                        val tag = "f" + viewBinding.viewpager.currentItem
                        // The unchecked cast requires the current page's fragment to be attached
                        // and to be a ManuscriptListFragment.
                        val fragment = supportFragmentManager.findFragmentByTag(tag)
                        (fragment as ManuscriptListFragment).scrollToTopAndRefresh()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun showCreateMenu() {
        // Each call builds and shows a new popup anchored at floatView.
        val mCreateNewWindow = CreateMenuPopup(this)
        mCreateNewWindow.initView()
        mCreateNewWindow.showAt(floatView)
        mCreateNewWindow.setOnItemClickListener {
            // Items 1 to 4 open the manuscript, atlas, video and audio creation routes, each with
            // the RMCB bizType; any other value only closes the popup.
            when(it) {
                1 -> ARouter.getInstance().build("/work/activity/CreateManuscriptActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .navigation()
                2 -> ARouter.getInstance().build("/work/activity/CreateAtlasActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .navigation()
                3 -> ARouter.getInstance().build("/work/activity/CreateVideoActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .navigation()
                4 -> ARouter.getInstance().build("/work/activity/CreateAudioActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .navigation()
            }
            mCreateNewWindow.dismiss()
        }
    }

    /**
     * With show true, the title bar gains a black cancel-selection button; with false, the button
     * is cleared by passing resource 0 and an empty handler.
     */
    fun showOrHideRightBtn(show: Boolean) {
        if (show) {
            titleBar.apply {
                setRightBtnTextColor(ContextCompat.getColor(context, R.color.black))
                setRightButton(R.string.rmcb_cancel_select, 0) {
                    // The cancel action acts on the fragment of the currently shown page.
                    val manuscriptListFragment = supportFragmentManager.findFragmentByTag("f" + viewBinding.viewpager.currentItem) as ManuscriptListFragment
                    // Passing false turns off the page's selection mode.
                    manuscriptListFragment.setSelectMode(false)
                }
            }
        } else {
            titleBar.setRightButton(0, 0) {}
        }
    }
}
