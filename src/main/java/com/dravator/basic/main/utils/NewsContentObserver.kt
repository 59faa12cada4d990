/*
 * Receives a channel's news list and passes at most ten items to
 * StackCardsMainUtil.addSpecialRecommendView, which adds the entry view to the given layout; a
 * null or empty list adds nothing.
 */
package com.dravator.basic.main.utils

import android.widget.RelativeLayout
import io.reactivex.Observer
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import io.reactivex.disposables.Disposable

class NewsContentObserver(private val parentView: RelativeLayout) :
    Observer<NewsContentResult> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Errors are only printed, so a failed request leaves the layout unchanged and shows no entry.
     */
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
