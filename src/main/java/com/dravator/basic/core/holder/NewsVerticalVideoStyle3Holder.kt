/*
 * A vertical video list holder variant that draws its cover as a blurred image, falling back to
 * its own default drawable.
 */
package com.dravator.basic.core.holder

import app.news.adapter.NewsVideoListAdapter
import com.dravator.basic.core.R

class NewsVerticalVideoStyle3Holder(adapter: NewsVideoListAdapter) :
    NewsVerticalVideoHolder(adapter) {

    override fun setVideoCover(holder: XYBaseViewHolder?, cover: String?) {
        // A null holder throws here, so callers must always pass one.
        holder!!.setImgBlur(R.id.iv_pic, cover, R.drawable.vc_default_image_3_4)
    }
}
