/*
 * Shows the pending manuscript pages the user may handle, with one page for each review level
 * granted in the stored permissions, plus a tab strip and a pending-count label. The tabs and the
 * ViewPager2 drive each other: a tab tap sets the pager item, and a page selection moves the tab
 * and requests the count for that page's level. The count arrives from CentralViewModel as a
 * Result, and only a successful one updates the label. A RefreshEvent from the shared event bus
 * scrolls the visible page's list to the top.
 */
package com.dravator.rmcb.work.activity

import app.adapter.PendingManuscriptPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.dao.model.events.Event
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityPendingManuscriptLibraryBinding
import com.dravator.rmcb.work.fragment.PendingManuscriptListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import event.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Route(path = "/work/activity/PendingManuscriptLibraryActivity")
class PendingManuscriptLibraryActivity : BaseTitleActivity<RmcbActivityPendingManuscriptLibraryBinding>() {

    private val viewModel: CentralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { onBackClick(it) }
        dividerView.visibility = View.VISIBLE
        setupTabs()
        registerRefresh()
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.pending_manuscript_library)
    }

    /**
     * This is set in setupTabs during onCreate, and because it is lateinit, reading it before then
     * throws.
     */
    lateinit var pagerAdapter: PendingManuscriptPagerAdapter

    private fun setupTabs() {
        val titles = ArrayList<String>()
        val fragments = ArrayList<String>()

        // Titles and fragment keys are appended in the same order, so index i in each list names
        // the same page. If there is no stored list, or the list holds none of the three keys,
        // both lists stay empty and no tabs are shown.
        val permissions = SpUtils.getStringList<String>(context, "KEY_CLOUD_EDIT_PERMISSION")
        permissions?.let {
            if (it.contains("handleManuscript")) {
                fragments.add("handleManuscript")
                titles.add("一审")
            }
            if (it.contains("handleManuscriptSecond")) {
                fragments.add("handleManuscriptSecond")
                titles.add("二审")
            }
            if (it.contains("handleManuscriptThird")) {
                fragments.add("handleManuscriptThird")
                titles.add("三审")
            }
        }

        pagerAdapter = PendingManuscriptPagerAdapter(this, fragments)
        viewBinding.viewpager.adapter = pagerAdapter
        viewBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tabLayout.setCurrentTab(position)
                // The selected tab's title is mapped back to a review level. The first title gives
                // 1, the second gives 2, and any other text gives 3. For example, with only the
                // second and third permissions, position 0 shows the second title and yields 2.
                val type =
                    when (viewBinding.tabLayout.getTitleView(position).text) {
                        "一审" -> 1
                        "二审" -> 2
                        else -> 3
                    }
                loadManuscriptCount(type)
            }
        })
        viewBinding.tabLayout.setTabData(titles.toTypedArray())
        viewBinding.tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabReselect(position: Int) = Unit

            override fun onTabSelect(position: Int) {
                // Setting currentItem fires onPageSelected, which moves the tab and reloads the
                // count, so tab taps and swipes follow one path.
                viewBinding.viewpager.currentItem = position
            }
        })
        val windowWidth = DensityUtils.getScreenWidth(viewBinding.tabLayout.context)
        // Each tab gets a third of the screen width minus 28dp, whatever the number of tabs. For
        // example, a 1080px screen where dp2px(28f) is 84 gives (1080 - 84) / 3 = 332px.
        val tabWidth = (windowWidth - DensityUtils.dp2px(28f)) / 3
        viewBinding.tabLayout.setTabWidth(tabWidth.toFloat())

    }

    /**
     * Only a Success with non-null data changes the label, and any other result leaves the
     * previous count shown. The data must be a NumResponse or the cast throws.
     */
    private fun updateStaySum(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> result.data?.let {
                it as NumResponse
                viewBinding.tvStaySum.text = String.format(getString(R.string.stay_sum), it.num)
            }
            else -> {

            }
        }
    }

    /**
     * Each call observes whatever getManuscriptListNum returns, with this activity as the
     * lifecycle owner, so delivery stops when the activity is destroyed.
     */
    fun loadManuscriptCount(type: Int) {
        viewModel.getManuscriptListNum(type).observe(this) { value: Result<*> ->
            updateStaySum(value)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun registerRefresh() {
        lifecycleScope.launch {
            BroadcastEventBus.events.collect(RefreshEventCollector(this@PendingManuscriptLibraryActivity))
        }
    }

    private class RefreshEventCollector(
        private val activity: PendingManuscriptLibraryActivity
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            handleEvent(value)
        }

        private fun handleEvent(event: Event) {
            // A refresh here only scrolls the current page's list to the top and does not reload
            // it. The tagged fragment must exist and must be a PendingManuscriptListFragment, or
            // the cast throws.
            if (event is RefreshEvent) {
                // ViewPager2 tags its fragments "f" + item id
                val fragment = activity.supportFragmentManager.findFragmentByTag(
                    "f" + activity.viewBinding.viewpager.currentItem
                ) as PendingManuscriptListFragment
                fragment.scrollListToTop()
            }
        }
    }
}
