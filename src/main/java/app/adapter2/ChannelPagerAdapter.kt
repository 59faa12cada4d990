/*
 * Supplies one NewsFlyCardListFragment per channel to the pager, passing each its channel, a
 * channel id, a top padding and the detail callback through its arguments. createFragment changes
 * the ChannelBean in the list itself before bundling it, so those changes stay on the list item
 * after the call.
 */
package app.adapter2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.NewsFlyCardListFragment
import pager.FragmentPageAdapter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.SiteConfigHelper

class ChannelPagerAdapter(
    fragment: Fragment,
    private val compactTop: Boolean,
    channelList: List<ChannelBean>,
    val defaultChannelId: String?,
    val onDetailDataCallback: (Any?) -> Unit
) : FragmentPageAdapter(fragment) {

    private val channels = channelList

    override fun getItemCount() = channels.size

    override fun createFragment(position: Int): Fragment {
        val channelBean = channels[position]
        // flycard channels drop their id and json path and lose the "flycard_" alias prefix
        if (channelBean.alias.contains("flycard")) {
            // An alias that contains "flycard" but not "flycard_" keeps its text, so that bean
            // matches this check again on a later call.
            channelBean.id = null
            channelBean.jsonPath = null
            channelBean.alias = channelBean.alias.replace("flycard_", "")
        }
        return NewsFlyCardListFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                // For variant P1 with exactly one channel, the fragment gets defaultChannelId.
                // Otherwise it gets the channel's id, which is null for flycard channels cleared
                // above.
                putString("channelId",if (SiteConfigHelper.isVariantP1() && channels.size==1){defaultChannelId} else{ channelBean.id})
                putParcelable("channel", channelBean)
                // 72 dp for compact tops and 126 dp otherwise, converted to pixels.
                putInt(
                    "KEY_PADDING_TOP",
                    if (compactTop) SizeUtils.dp2px(72f) else SizeUtils.dp2px(126f)
                )
            }
            fragment.setDetailCallback(onDetailDataCallback)
        }
    }
}
