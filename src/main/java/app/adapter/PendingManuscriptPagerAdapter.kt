/*
 * Creates one pending manuscript list page per tab key, in tabKeys order, and maps each key to an
 * audit type.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dravator.rmcb.work.fragment.PendingManuscriptListFragment

import java.util.ArrayList

import pager.FragmentPageAdapter

class PendingManuscriptPagerAdapter(
    private val activity: FragmentActivity,
    private val tabKeys: ArrayList<String>
) : FragmentPageAdapter(activity) {
    var query = ""
    override fun getItemCount(): Int {
        return tabKeys.size
    }

    // Each tab key maps to a handle type of the pending list
    override fun createFragment(position: Int): Fragment {
        // Keys are compared exactly. "handleManuscriptSecond" gives type 2, "handleManuscript"
        // gives 1, and any other key, unknown ones included, gives 3. A repeated key yields a
        // second page of the same type.
        return when (tabKeys[position]) {
            "handleManuscriptSecond" ->
                PendingManuscriptListFragment.newInstance(auditType = 2)

            "handleManuscript" ->
                PendingManuscriptListFragment.newInstance(auditType = 1)

            else ->
                PendingManuscriptListFragment.newInstance(auditType = 3)
        }
    }
}
