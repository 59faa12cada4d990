/*
 * Swaps the video cover for a setImgBlur load into iv_pic with vc_default_image_3_4 as its
 * default; a null holder throws at the !!.
 */
package com.dravator.basic.core.holder

import app.news.adapter.NewsVideoListAdapter
import com.dravator.basic.core.R

class NewsVerticalVideoHuiZhouHolder(adapter: NewsVideoListAdapter?) :
        NewsVerticalVideoHolder(adapter) {
    override fun setVideoCover(holder: XYBaseViewHolder?, coverImg: String?) {
        holder!!.setImgBlur(
            R.id.iv_pic, coverImg, com.dravator.basic.core.R.drawable.vc_default_image_3_4
        )
    }

}
