/*
 * Shows the user's manuscripts as five swipeable pages under a tab strip, with each tab titled by
 * its position in a fixed array. On creation it shows the title bar with a back button that
 * finishes the activity, connects the ViewPager2 to the tabs, and then starts listening on the
 * shared event bus. A RefreshEvent makes the list fragment on the visible page reload its
 * manuscripts.
 */
package com.dravator.rmcb.work.activity

import app.adapter.ManuscriptPagerAdapter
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
import com.dravator.rmcb.databinding.RmcbActivityMyManuscriptBinding
import com.dravator.rmcb.work.fragment.MyManuscriptListFragment
import event.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Route(path = "/work/activity/MyManuscriptActivity")
class MyManuscriptActivity :
    BaseTitleActivity<RmcbActivityMyManuscriptBinding>() {

    /**
     * These titles are looked up by page position, so the pager adapter must report no more than
     * these five pages or bindTabTitle throws.
     */
    private val tabTitles = arrayOf("全部", "初稿", "待审核", "已审核", "已下线")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { onBackClick(it) }
        setupViewPager()
        registerRefresh()
    }

    override fun getTitleText(): String {
        return getString(R.string.rmcb_my_manuscript)
    }

    private fun setupViewPager() {
        val adapter = ManuscriptPagerAdapter(this)
        viewBinding.viewpager.adapter = adapter
        // attach() creates one tab for each adapter page and calls bindTabTitle for each one, so
        // position 2 gets the third title.
        TabLayoutMediator(
            viewBinding.tabLayout, viewBinding.viewpager
        ) { tab, position ->
            bindTabTitle(
                tab, position
            )
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabTitles[position])
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun registerRefresh() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect(RefreshEventCollector(this@MyManuscriptActivity))
        }
    }

    private class RefreshEventCollector(
        private val activity: MyManuscriptActivity
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            handleEvent(value)
        }

        private fun handleEvent(event: Event) {
            // A fragment tagged for the current page must exist and must be a
            // MyManuscriptListFragment, or the cast throws. Events of any other type are ignored.
            if (event is RefreshEvent) {
                // ViewPager2 tags its fragments "f" + item id
                val fragment: MyManuscriptListFragment = activity.supportFragmentManager.findFragmentByTag(
                    "f" + activity.viewBinding.viewpager.currentItem
                ) as MyManuscriptListFragment
                fragment.loadManuscripts()
            }
        }
    }
}
