/*
 * Shows a post's attached images as a grid of thumbnails, loading each path with Glide. A
 * placeholder is shown until the image arrives, and loading is limited to the cache whenever
 * ImageLoader2 says it should be.
 */
package app.topic.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.model.response.strait.PostFileData
import net.dravator.topics.R

/**
 * The given list is copied into a mutable list for the base adapter, so later setList calls do not
 * touch the caller's list.
 */
class PostImageListAdapter(fileList: List<PostFileData>):
    BaseQuickAdapter<PostFileData, BaseViewHolderKt>(R.layout.sc_item_post_image_list, fileList.toMutableList()) {
    override fun convert(holder: BaseViewHolderKt, item: PostFileData) {
        Glide.with(context).load(item.path)
            .apply(RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(holder.getView(R.id.sc_image) as ImageView)
    }
}
