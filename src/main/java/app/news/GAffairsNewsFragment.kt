/*
 * A routed news list fragment that loads its channel through the presenter and adds two rows of
 * channel headers around the list. initWidget puts three fixed entries into a header of type 20008
 * on the banner row. Each list result from the presenter also fetches a channel list JSON,
 * filtered to content type 21, into a header of type 20004 below the banner. That fetch runs only
 * on the first page, so paging does not reload the headers.
 */
package app.news

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.dao.utils.RxLifecycleHelper

import app.api.NewsApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

@Route(path = "/news/fragment/GAffairsNewsFragment")
class GAffairsNewsFragment : NewsFragment() {
    /**
     * Nothing is requested while channel is null; pageNum is passed through so the presenter loads
     * the current page.
     */
    override fun getData() {
        channel?.let {
            presenter.requestNewsData(true, false, false, it, pageNum)
        }
    }

    /**
     * Shows the loading view first, then starts a refresh on the fragment's refresh layout.
     */
    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }


    /**
     * The child channel request is started before the list is handled, but it returns at once past
     * page one; the empty view is checked last, after the list is in place.
     */
    override fun handleNewsListResult(result: NewsContentResult) {
        requestChildChannelList()
        noMoreData(result.noMoreData())
        handleNewsList(result.list)
        updateEmptyView()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        ensureHeaderView()
        // Entries are built in the order leader, institution, policy; each thumb is a resource
        // name as text, not a resource id.
        val list = ArrayList<ChannelBean>()
        val policy = ChannelBean()
        policy.name = getString(com.dravator.basic.news.R.string.lj_leader)
        policy.alias = "lj_leader"
        ColorUtils.getDrawableId(context, "icon_main_header_bottom")
        policy.thumb = "icon_lj_leader"
        list.add(policy)
        val dynamic = ChannelBean()
        dynamic.name = getString(com.dravator.basic.news.R.string.lj_institution)
        dynamic.alias = "lj_institution"
        dynamic.thumb = "icon_lj_institution"
        list.add(dynamic)
        val serviceRight = ChannelBean()
        serviceRight.name = getString(com.dravator.basic.news.R.string.lj_policy)
        serviceRight.alias = "lj_policy"
        serviceRight.thumb = "icon_lj_policy"
        list.add(serviceRight)
        // The banner row is made visible before the header is added or updated by its type.
        val newsChannelResult = ChannelHeaderData(20008, list)
        rvOnBanner.visibility = View.VISIBLE
        onBannerAdapter.addOrUpdate(newsChannelResult)
    }

    override fun requestChildChannelList() {
        // Only pageNum 1 or less goes on, so loading page 2 or later leaves the header rows as
        // they are.
        if (pageNum > 1) {
            return
        }
        val api = RetrofitManager.getInstance().create(NewsApi::class.java)
        val url = String.format("https://portal.example/json/channel/%s/list.json", "policyservice")
        // The body is parsed and filtered on an io thread, delivered on the main thread, and bound
        // to the view lifecycle so no result reaches a destroyed view.
        api.fetchBaseUrlFeed(url)
            .subscribeOn(Schedulers.io())
            .map {
                parseAndFilterNews(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onNext(newsContentResult: NewsContentResult) {
                    val newsChannelResult: ChannelHeaderData
                    // A non-empty filtered list shows the row and adds or updates the 20004
                    // header; a null or empty list removes any header of that type. The empty view
                    // is checked in both cases.
                    if (newsContentResult.list?.isNotEmpty() == true) {
                        rvBelowBanner.visibility = View.VISIBLE
                        newsChannelResult = ChannelHeaderData(20004, newsContentResult.list)
                        belowBannerAdapter.addOrUpdate(true, newsChannelResult)
                    } else {
                        belowBannerAdapter.removeByType(20004)
                    }
                    updateEmptyView()
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Removes in place every item whose contentType is not 21; for example, items of types 21, 1
     * and 21 leave two. A null list is returned untouched.
     */
    private fun parseAndFilterNews(responseBody: ResponseBody): NewsContentResult {
        val result = NewsResponseParser.parseContentBody(responseBody)
        result.list?.let { list ->
            // keep only items whose content type is 21
            list.removeAll { news ->
                news.contentType != 21
            }
        }
        return result
    }


}
