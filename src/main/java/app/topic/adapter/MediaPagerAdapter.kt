/*
 * Supplies one full-page preview fragment per URL in mediaList. The single mediaType picks video
 * or photo fragments for the whole list, never per item.
 */
package app.topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pager.FragmentPageAdapter
import com.dravator.luck.picture.lib.config.PictureMimeType
import preview.PhotoPreviewFragment
import preview.VideoPreviewFragment

class MediaPagerAdapter(
    private val activity: FragmentActivity,
    private val mediaType: Int,
    private val mediaList: ArrayList<String>
) : FragmentPageAdapter(activity) {

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the URL's hash code, so the same URL keeps the same id when the list
        // changes.
        return mediaList[position].hashCode().toLong()
    }

    override fun getItem(position: Int): Fragment {
        val url = mediaList[position]
        return if (mediaType == PictureMimeType.ofVideo()) {
            VideoPreviewFragment.newInstance(url)
        } else {
            PhotoPreviewFragment.newInstance(url)
        }
    }
}
