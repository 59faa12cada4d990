/*
 * Pager of five manuscript list pages; each position from 0 to 4 is passed to
 * MyManuscriptListFragment.newInstance to build its page.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dravator.rmcb.work.fragment.MyManuscriptListFragment
import pager.FragmentPageAdapter

class ManuscriptPagerAdapter(private val activity: FragmentActivity) : FragmentPageAdapter(activity) {

    override fun getItemCount(): Int {
        return 5
    }

    override fun getItem(position: Int): Fragment {
        return MyManuscriptListFragment.newInstance(position)
    }
}
