/*
 * Supplies three fixed tab pages, creating a new fragment for each requested position.
 */
package app.topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pager.FragmentPageAdapter
import net.dravator.topics.fragment.MediaNumListFragment
import net.dravator.topics.fragment.TopicOfConvListFragment
import net.dravator.topics.fragment.UserListFragment

class TopicTabPagerAdapter(val activity: FragmentActivity) : FragmentPageAdapter(activity) {
    override fun getItemCount(): Int {
        // Must equal the number of when branches below. Positions past 2 fall back to the fragment
        // of page 0.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MediaNumListFragment()
            1 -> UserListFragment()
            2 -> TopicOfConvListFragment()
            else -> MediaNumListFragment()
        }
    }
}
