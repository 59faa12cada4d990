/*
 * Binds an atlas-style news row with an HTML-rendered title, three cover images and a
 * picture-count badge from the item's articleBean. Titles are coloured by item id, and a missing
 * second or third cover reuses the first cover, so each of the three slots gets a URL to load.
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

class NewsHTThreePicHolder(adapter: NewsAtlasAdapter) :
    BaseItemBinder<NewsAtlasAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        i: Int
    ) {
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val ivNewsPic1 = holder.getImageView(R.id.iv_news_pic1)
        val ivNewsPic2 = holder.getImageView(R.id.iv_news_pic2)
        val ivNewsPic3 = holder.getImageView(R.id.iv_news_pic3)
        val mOut = holder.getTextView(R.id.tv_title)
        val textSpanned = Html.fromHtml(data.title)
        mOut.text = textSpanned
        TextColorHelper.applyTextColor(mOut, data.id)
        val articleBean = data.articleBean
        // With a null articleBean none of the images or the badge are touched, so they keep
        // whatever the recycled view last showed.
        articleBean?.let { articleData ->
            val backUrl: String
            val backUrl2: String
            val backUrl3: String
            // Cover 1 falls back to the generic small cover when it is null or empty; covers 2 and
            // 3 fall back to that result rather than to each other.
            backUrl = if (TextUtils.isEmpty(articleData.mCoverImg1_s)) {
                articleData.mCoverImg_s
            } else {
                articleData.mCoverImg1_s
            }
            // For example, if only mCoverImg_s is set, backUrl, backUrl2 and backUrl3 all equal it
            // and the same image loads into all three slots.
            backUrl2 = if (TextUtils.isEmpty(articleData.mCoverImg2_s)) {
                backUrl
            } else {
                articleData.mCoverImg2_s
            }
            backUrl3 = if (TextUtils.isEmpty(articleData.mCoverImg3_s)) {
                backUrl
            } else {
                articleData.mCoverImg3_s
            }
            ImageLoader2.with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(backUrl)
                .into(ivNewsPic1)
            ImageLoader2.with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(backUrl2)
                .into(ivNewsPic2)
            ImageLoader2.with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(backUrl3)
                .into(ivNewsPic3)
            // A positive count shows the badge with that number; zero or a negative count hides
            // it.
            if (articleData.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = articleData.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }
}
