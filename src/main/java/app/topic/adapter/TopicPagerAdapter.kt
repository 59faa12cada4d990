/*
 * Always two pages, each a TopicPostListFragment for the same topicId, differing only in the
 * second newInstance argument.
 */
package app.topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pager.FragmentPageAdapter
import net.dravator.topics.fragment.TopicPostListFragment

class TopicPagerAdapter(
    private val topicId: String,
    private val activity: FragmentActivity,
) : FragmentPageAdapter(activity) {


    override fun getItemCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment{
        var f= TopicPostListFragment()
        // Position 0 passes 1; any other position passes 2.
        return f.newInstance(topicId, if (position == 0) 1 else 2)
    }
}
