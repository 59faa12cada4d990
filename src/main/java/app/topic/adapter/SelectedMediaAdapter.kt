/*
 * Shows chosen photos and videos as thumbnails, with entries that may act as an add button. The
 * two getters turn the list back into media objects or paths, skipping add-button entries.
 */
package app.topic.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import net.dravator.topics.R

class SelectedMediaAdapter :
    BaseQuickAdapter<SelectedMediaData, BaseViewHolderKt>(R.layout.sc_item_media) {

    override fun convert(holder: BaseViewHolderKt, item: SelectedMediaData) {
        val mediaData = item.mediaData
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val ivDel = holder.getView<ImageView>(R.id.iv_del)
        val ivVideo: ImageView = holder.getView(R.id.iv_play_video)
        // The add button gets a fixed icon with no delete or play overlay. An entry that is
        // neither an add button nor has media is left as previously bound.
        if (item.isAddBtn()) {
            ivDel.setVisibility(View.GONE)
            ivVideo.setVisibility(View.GONE)
            ivImage.setImageResource(R.drawable.ic_common_add_photo)
        } else if (mediaData != null) {
            ivDel.setVisibility(View.VISIBLE)
            // Images load from photoPath. Any other mime type is treated as video, loading
            // videoPath and showing the play overlay.
            if (mediaData.getMimeType() === PictureMimeType.ofImage()) {
                ivVideo.setVisibility(View.GONE)
                ImageLoader2.loadImage(2, context, ivImage, item.photoPath)
            } else {
                ivVideo.setVisibility(View.VISIBLE)
                ImageLoader2.loadImage(2, context, ivImage, item.videoPath)
            }
        }
    }

    fun getMediaList(): List<LocalMedia> {
        val list: MutableList<LocalMedia> = ArrayList()
        for (mediaData in data) {
            // Entries with null mediaData are dropped too, so the result can be shorter than the
            // count of non-button entries.
            if (!mediaData.isAddBtn()) {
                mediaData.mediaData?.let { list.add(it) }
            }
        }
        return list
    }

    fun getPathList(): List<String?> {
        val list: MutableList<String?> = ArrayList()
        for (mediaData in data) {
            if (!mediaData.isAddBtn()) {
                // Unlike getMediaList, null paths are kept, so each non-button entry yields
                // exactly one element.
                list.add(mediaData.path)
            }
        }
        return list
    }
}
