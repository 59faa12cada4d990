/*
 * Shows a paged list of video news and opens the tapped item. initRecyclerView must run before any
 * request, because it injects searchKeyword and creates the presenter and the shared
 * VideoNewsParams. loadData, onRefresh and loadMore all go through requestVideoList with the base
 * class's page counter. The presenter answers through handleVideoNewsList, which wraps each video
 * in a NewsItemBean, feeds the adapter and advances page. When the fragment becomes hidden,
 * non-audio playback is stopped.
 */
package com.dravator.basic.news.video

import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.news.VideoNewsParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsVideoListResult
import com.dravator.basic.dao.presenter.news.VideoListPresenter
import com.dravator.basic.dao.wrapper.news.VideoListWrapper
import com.yhao.floatwindow.FloatWindow
import app.ui.RouteNavigator
import app.player.XYVideoManager

/**
 * 视频列表
 */
@Route(path = "/news/videoFragment")
class VideoListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), VideoListWrapper.View {

    /**
     * Created in initRecyclerView, can be replaced through setPresenter, and is destroyed and
     * cleared in onDestroy.
     */
    @JvmField var presenter: VideoListWrapper.Presenter? = null
    /**
     * One instance is reused for every request, so a keyword set once stays on all later pages.
     */
    private lateinit var newsParams: VideoNewsParams
    @JvmField
    @Autowired
    var searchKeyword: String? = null
    private lateinit var adapter5: NewsListAdapter

    private fun requestVideoList() {
        // The keyword is copied only when it is non-empty and not the literal text "null";
        // otherwise any earlier value is kept.
        if (!(TextUtils.isEmpty(searchKeyword) || "null" == searchKeyword)) {
            newsParams.keyword = searchKeyword
        }
        newsParams.pageNum = page
        newsParams.pageSize = pageSize
        presenter!!.requestVideoNewsList(newsParams)
    }

    override fun createAdapter(): BaseItemAdapter<*, *> {
        adapter5 = NewsListAdapter(context)
        adapter5.listPattern = 101
        return adapter5
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Fills searchKeyword from the fragment arguments before the first request is built.
        ARouter.getInstance().inject(this)
        presenter = VideoListPresenter(context, this)
        newsParams = VideoNewsParams()
    }

    override fun loadMore() {
        requestVideoList()
    }

    override fun handleError(error: Boolean, code: String?, errorCode: Int, errorMessage: String?) {
        emptyLayout.errorType = 4
        super.handleError(errorCode, errorMessage)
    }

    override fun handleVideoNewsList(result: NewsVideoListResult) {
        recyclerView.refreshComplete(pageSize)
        emptyLayout.errorType = 4
        val videoList = result.list
        val list = ArrayList<Any>()
        // True only when the list is non-null and has at least one element.
        if (videoList?.isNullOrEmpty() == false) {
            list.addAll(videoList.map {
                NewsItemBean().apply {
                    articleBean = it
                    id = it.id
                    contentType = 4
                }
            })
            // A short page ends paging: with pageSize 20, 20 items keep loading open, while 7
            // items set no-more.
            recyclerView.setNoMore(videoList.size < pageSize)
        } else {
            recyclerView.setNoMore(true)
        }
        // The first-page flag comes from page before it is advanced below.
        adapter.refreshList(page == 1, list)
        // Page advances only on a non-empty result, so an empty reply keeps the same page number
        // for the next request.
        if (list.isNotEmpty()) page++
        if (adapter.itemCount == 0) {
            if (TextUtils.isEmpty(searchKeyword)) {
                emptyLayout.errorType = 9
            } else {
                emptyLayout.errorType = 7
            }
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View?) {
        // Items are the NewsItemBean objects built in handleVideoNewsList.
        val newsItemBean = item as NewsItemBean
        RouteNavigator.openNewsItem(context, newsItemBean)
    }

    override fun loadData() {
        // errorType 2 holds until handleVideoNewsList or handleError sets 4.
        emptyLayout.errorType = 2
        requestVideoList()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter!=null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onRefresh() {
        // Resetting to 1 makes handleVideoNewsList pass the first-page flag to the adapter.
        page = 1
        requestVideoList()
    }

    override fun setPresenter(presenter: VideoListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Playback is stopped only when the fragment is hidden and no FloatWindow is showing.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }
}
