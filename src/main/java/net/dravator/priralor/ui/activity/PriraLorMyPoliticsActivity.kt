/*
 * Shows a two-tab screen titled "我的问政". The pager adapter supplies one fragment per position.
 * TabLayoutMediator keeps the tabs and pager in sync and labels each tab from the my_politics
 * string array. The theme colour is applied to the tab indicator.
 */
package net.dravator.priralor.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pager.FragmentPageAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityMyPoliticsBinding
import app.priralor.politics.EventPrimaryListFragment
import app.priralor.politics.EventSecondaryListFragment

@Route(path = "/priralor/activity/PriraLorMyPoliticsActivity")
class PriraLorMyPoliticsActivity : BaseTitleActivity<PriralorActivityMyPoliticsBinding>() {
    private var pagerAdapter: PoliticsPagerAdapter? = null

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        dividerView.visibility = View.GONE
        with(titleBar) {
            visibility = View.VISIBLE
            setTitle("我的问政")
            setLeftButton(0, R.drawable.ic_left_back_black) { finish() }
        }
        viewBinding.run {
            tabLayout.setSelectedTabIndicatorColor(AppThemeInstance.getInstance().themeColor)
            pagerAdapter = PoliticsPagerAdapter(this@PriraLorMyPoliticsActivity)
            viewPager.adapter = pagerAdapter

            // The mediator calls configureTab once per adapter position, so it must be attached
            // after the adapter is set on the viewPager.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, i: Int ->
                configureTab(
                    tab,
                    i
                )
            }.attach()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The my_politics array needs at least as many entries as getItemCount (two), or indexing
        // by position goes out of bounds.
        val tabText = resources.getStringArray(R.array.my_politics)
        tab?.setText(tabText[position])
    }


    /**
     * The pages are fixed, so the adapter holds no data of its own and builds each fragment on
     * demand.
     */
    class PoliticsPagerAdapter(val activity: FragmentActivity) : FragmentPageAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets EventPrimaryListFragment. Every other position, which here can only
            // be 1, gets EventSecondaryListFragment.
            return when (position) {
                0 -> EventPrimaryListFragment()
                else -> EventSecondaryListFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}
