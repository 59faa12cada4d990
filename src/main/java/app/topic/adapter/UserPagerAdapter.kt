/*
 * Builds two pages for one user. Each page is resolved by route path and given the same user id
 * and show-list flag in a fresh Bundle.
 */
package app.topic.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pager.FragmentPageAdapter
import app.ui.RouteNavigator

class UserPagerAdapter(
    val userId: String, val showList: Boolean, val activity: FragmentActivity
) : FragmentPageAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            putString("KEY_USER_ID", userId)
            putBoolean("KEY_IS_SHOW_LIST", showList)
        }
        // Only page 0 gets KEY_IS_SHOW_SUBSCRIBE set to false. The non-null assertion throws if a
        // route resolves to no fragment.
        return if (position == 0) {
            bundle.putBoolean("KEY_IS_SHOW_SUBSCRIBE", false)
            RouteNavigator.getFragmentByPath("/topics/UserPostListFragment", bundle)!!

        } else {
            RouteNavigator.getFragmentByPath("/topics/UserQuestionFragment", bundle)!!
        }
    }
}
