/*
 * Binds an atlas-style news row with an HTML-rendered title, one cover image and a picture-count
 * badge, all taken from the item's articleBean.
 */
package com.dravator.basic.core.holder

import app.news.adapter.NewsAtlasAdapter
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.TextColorHelper
import imageloader.ImageLoader as ImageLoader2

class NewsHTOnePicHolder(adapter: NewsAtlasAdapter?) :
    BaseItemBinder<NewsAtlasAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        i: Int
    ) {
        val mOut = holder.getTextView(R.id.tv_title)
        // Html.fromHtml turns markup in the title into styled text, and TextColorHelper then sets
        // the colour from the item id.
        val textSpanned = Html.fromHtml(data.title)
        mOut.text = textSpanned
        TextColorHelper.applyTextColor(mOut, data.id)
        val ivNewsPic1 = holder.getImageView(R.id.iv_news_pic1)
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val articleBean = data.articleBean
        // When articleBean is null, the image and badge are not touched and keep what the recycled
        // view last showed.
        articleBean?.let { articleData ->
            val backUrl = if (TextUtils.isEmpty(articleData.mCoverImg1_s)) {
                articleData.mCoverImg_s
            } else {
                articleData.mCoverImg1_s
            }
            ImageLoader2.with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(backUrl)
                .into(ivNewsPic1)
            // A count of 5 shows the badge with the text "5"; zero or less hides it with GONE.
            if (articleData.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = articleData.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }
}
