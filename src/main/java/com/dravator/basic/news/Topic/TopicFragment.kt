/*
 * Shows a paged list of topic news items for the search key injected by the router. loadData sets
 * up the presenter and request params, then fires the first request. onRefresh, loadMore and the
 * empty-layout retry all send that same request, and the presenter answers through
 * handleTopicResult or handleError. The page counter is shared between requests and results: each
 * request sends it, and only a non-empty result advances it. Follow buttons on items call the
 * presenter to add or cancel a subscription, and the success callbacks patch the subscribe state
 * in the adapter.
 */
package com.dravator.basic.news.Topic

import android.view.View
import com.yhao.floatwindow.FloatWindow
import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter
import app.player.XYVideoManager
import app.session.UserManager
import app.ui.NewsItemUpdater
import app.ui.PageInfoUtils
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.news.TopicListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.presenter.news.TopicFragmentPresenter
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper
import com.dravator.basic.news.R

/**
 * 专题详情 - 专题
 */
@Route(path = "/news/topicFragment")
class TopicFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), TopicFragmentWrapper.View {

    /**
     * Filled by the router injection in createAdapter; until then it is null.
     */
    @JvmField
    @Autowired
    var searchKey: String? = null
    /**
     * Created in loadData; requestTopics called before that throws because the property is
     * lateinit.
     */
    lateinit var listParams: TopicListParams
    /**
     * Either handed in through setPresenter or built lazily in loadData; set back to null in
     * onDestroy.
     */
    @JvmField
    var mPresenter: TopicFragmentWrapper.Presenter? = null
    /**
     * Holds only the items of the latest page, not the whole list; it is cleared before each
     * non-empty page is copied in.
     */
    @JvmField
    val topicItems = mutableListOf<Any>()

    override fun setPresenter(presenter: TopicFragmentWrapper.Presenter) {
        mPresenter = presenter
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackPageStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackPageStop()
    }

    private fun trackPageStop() {
        AppStatisticUtils.getInstance().setLoginState(
            false,
            getString(R.string.news_special)
        )
    }

    private fun trackPageStart() {
        AppStatisticUtils.getInstance().setLoginState(
            true,
            getString(R.string.news_special)
        )
    }

    override fun createAdapter(): BaseItemAdapter<*, *> {
        // Router injection happens here, so searchKey is set only once the adapter has been
        // created.
        ARouter.getInstance().inject(this)
        return NewsListAdapter(context)
    }

    override fun onRefresh() {
        // Resets paging and clears the no-more flag so a refresh can load further pages again.
        page = 1
        recyclerView.setNoMore(false)
        requestTopics()
    }

    override fun loadMore() {
        requestTopics()
    }

    override fun handleError(
        isPush: Boolean,
        error: String,
        errorCode: Int,
        errBody: String
    ) {
        recyclerView.refreshComplete(pageSize)
        // The error state chosen depends on whether items are already shown.
        if (adapter.itemCount > 0) {
            emptyLayout.setErrorType(4)
        } else {
            emptyLayout.setErrorType(1)
        }
    }

    override fun handleTopicResult(result: TopicDetailJsonResponse) {
        emptyLayout.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        // Items are taken only from a non-empty page, and page is advanced only in this branch, so
        // after an empty page the next request asks for the same page number again.
        if (result.contentList != null && result.contentList.size > 0) {
            topicItems.clear()
            topicItems.addAll(result.contentList)
            // The first argument is true only for page 1, which separates the first page from
            // appended pages.
            if (page == 1) {
                adapter.refreshList(true, topicItems)
            } else {
                adapter.refreshList(false, topicItems)
            }
            // A short page ends paging: with pageSize 10, a page of 7 items sets no-more, while a
            // page of 10 keeps loading; in both cases page moves from 1 to 2.
            if (result.contentList.size < pageSize) {
                recyclerView.setNoMore(true)
            }
            page++
        } else {
            // An empty page sets no-more only when earlier items are already shown.
            if (adapter.itemCount > 0) {
                recyclerView.setNoMore(true)
            }
            emptyLayout.setErrorType(9)
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View) {
        val newsItemBean = item as NewsItemBean?
        RouteNavigator.openNewsItem(context, newsItemBean)
    }

    override fun loadData() {
        // A presenter given through setPresenter is kept; otherwise one is created and started
        // here.
        if (mPresenter == null) {
            mPresenter = TopicFragmentPresenter(context, this).apply {
                start()
            }
        }
        emptyLayout.setErrorType(2)
        listParams = TopicListParams()
        requestTopics()
        // Tapping the empty layout repeats the request with the current page and params.
        emptyLayout.setOnLayoutClickListener { retryRequest(this) }

        adapter.setItemViewClickListener { itemAdapter, view, position ->
            onFollowButtonClick(itemAdapter, view, position)
        }
    }

    fun requestTopics() {
        // Every request writes page, size and keyword onto the one shared params object, so it
        // always carries the current paging state.
        listParams.pageNum = page
        listParams.pageSize = pageSize
        listParams.keyword = searchKey
        mPresenter!!.requestTopicResult(listParams)
    }

    fun onFollowButtonClick(itemAdapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        // Only the follow button reacts; clicks on other item views are ignored.
        if (view.id == R.id.follow_btn) {
            if (UserManager.getInstance().isLoggedIn) {
                val newsItemBean = itemAdapter.list[position] as NewsItemBean
                val mediaBean = newsItemBean.mediaBean
                // isSubScribe equal to 1 means the media is already followed, so the call cancels
                // the follow; the report receives the opposite flag, which is the state being
                // switched to.
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                PageInfoUtils.reportEvent(
                    mediaBean.isSubScribe != 1,
                    1,
                    mediaBean.mediaId
                )
            } else {
                RouteNavigator.openLoginPage(activity)
            }
        }
    }

    fun followSubscribe(mediaId: String, isSubscribe: Boolean) {
        val params =
            FollowMediaParams().apply {
                this.mediaId = mediaId
                userId = UserManager.getInstance().getUserId()
            }
        if (isSubscribe) {
            mPresenter!!.cancelFollowSubscribe(params)
        } else {
            mPresenter!!.addFollowSubscribe(params)
        }
    }

    override fun handleAddFollowSubscribe(commonResponse: CommonResponse, params: FollowMediaParams) {
        // The adapter changes only after the presenter reports success, not when the button is
        // tapped.
        NewsItemUpdater.updateSubscribeState(params.mediaId,true,adapter)
    }

    override fun handleCancelFollowSubscribe(
        commonResponse: CommonResponse,
        params: FollowMediaParams
    ) {
        NewsItemUpdater.updateSubscribeState(params.mediaId,false,adapter)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed once and dropped, so a second onDestroy does nothing.
        mPresenter?.let {
            it.destroy()
            mPresenter = null
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes hidden, playback is stopped unless a floating window is
        // showing.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    companion object {
        /**
         * Static entry used by the empty layout's click listener; it re-runs requestTopics on the
         * given fragment.
         */
        @JvmStatic
        fun retryRequest(fragment: TopicFragment) {
            fragment.requestTopics()
        }
    }
}
