/*
 * Pager of two pending-review pages; PendingReviewManuscriptListFragment.create receives the
 * position, 0 or 1, to build each page.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dravator.rmcb.work.fragment.PendingReviewManuscriptListFragment
import pager.FragmentPageAdapter

class PendingReviewPagerAdapter(private val activity: FragmentActivity) :
    FragmentPageAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun getItem(position: Int): Fragment = PendingReviewManuscriptListFragment
        .create(position)
}
