/*
 * Supplies three manuscript list pages, each filtered by a state string and the current category.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dravator.rmcb.work.fragment.ManuscriptListFragment

import pager.FragmentPageAdapter

class ManuscriptPagerAdapter2(private val activity: FragmentActivity) : FragmentPageAdapter(activity) {
    var category = ""
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 passes "0", position 2 passes "3", and position 1 (or any other) passes
        // "1,2". category is read only when a page is created, so pages built before a change keep
        // the old value.
        return when (position) {
            0 -> {
                ManuscriptListFragment.newInstance("0", cid = category)
            }
            2 -> {
                ManuscriptListFragment.newInstance("3", cid = category)
            }
            else -> {
                ManuscriptListFragment.newInstance("1,2", cid = category)
            }
        }
    }
}
