/*
 * Shows a two-tab pager of pending review lists under a title bar with a back button. onCreate
 * sets up the title bar, starts collecting the broadcast event flow, then attaches the pager
 * adapter and a TabLayoutMediator that labels each tab from tabTitles by its position. Each
 * RefreshEvent arriving on the flow scrolls the fragment on the page being shown back to its top.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.dao.model.events.Event
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityPendingReviewBinding
import com.dravator.rmcb.work.fragment.PendingReviewManuscriptListFragment
import app.adapter.PendingReviewPagerAdapter
import event.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Route(path = "/work/activity/PendingReviewActivity")
class PendingReviewActivity : BaseTitleActivity<RmcbActivityPendingReviewBinding>() {
    /**
     * Tab labels indexed by page position; bindTabTitle reads this array with the mediator's
     * position, so it needs an entry for every page the adapter supplies.
     */
    @JvmField
    val tabTitles = arrayOf(
        "待编区",
        "待我审核",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) {
            onBackClick(it)
        }

        // The collection runs in lifecycleScope, so it is cancelled when the activity is destroyed
        // and events stop reaching this screen.
        registerRefreshEvent()

        setupViewPager()
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_pending_review)
    }

    private fun setupViewPager() {
        viewBinding.viewpager.adapter = PendingReviewPagerAdapter(this)
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun registerRefreshEvent() {
        lifecycleScope.launch {
            BroadcastEventBus.events
                .collect(EventCollector())
        }
    }

    private inner class EventCollector : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: Event) {
            // Events of any other type are ignored. The lookup casts the found fragment to
            // PendingReviewManuscriptListFragment, so the page being shown must hold that type.
            if (event is RefreshEvent) {
                // ViewPager2 tags its fragments "f" + position
                viewBinding.viewpager.currentItem.let {
                    (supportFragmentManager.findFragmentByTag("f$it") as PendingReviewManuscriptListFragment).scrollToTop()
                }
            }
        }
    }
}
