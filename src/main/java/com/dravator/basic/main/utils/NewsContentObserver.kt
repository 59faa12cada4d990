package com.dravator.basic.main.utils

import android.widget.RelativeLayout
import `as`.o_2
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import ds.b_2

class NewsContentObserver(private val parentView: RelativeLayout) :
    o_2<NewsContentResult> {
    override fun onSubscribe(d: b_2) {}
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {}
    override fun onNext(result: NewsContentResult) {
        val newsItems = result.list
        if (!newsItems.isNullOrEmpty()) {
            if (newsItems.size > 10) {
                //只取前10条新闻
                val tempItems: List<NewsItemBean> = newsItems.take(10)
                StackCardsMainUtil.addSpecialRecommendView(parentView, tempItems)
            } else {
                StackCardsMainUtil.addSpecialRecommendView(parentView, newsItems)
            }
        }
    }
}
