/*
 * Shows one paged news list for a media code and picks between two presenter requests by type, 1
 * or 2. initView creates, registers and starts a JiaXiuMediaNewsPresenter, then requests the
 * current page. Refresh and load-more reuse the same request path. Results come back through
 * handleNewsList or handleError, which update the adapter, the paging state and the empty or error
 * layouts. Follow-button taps toggle a media subscription, and the presenter's add and delete
 * callbacks update each item's state.
 */
package com.dravator.basic.subscribe.fragment

import app.session.UserManager
import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.NewsCard2Fragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.subscribe.JiaXiuMediaNewsPresenter
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper
import com.dravator.basic.subscribe.R
import utils.LayoutManagerFactory
import app.ui.NewsItemUpdater
import app.ui.PageInfoUtils
import app.ui.RouteNavigator

@Route(path = "/subscribe/fragment/JiaXiuMediaNewsFragment")
class JiaXiuMediaNewsFragment : NewsCard2Fragment<Nothing>(), JiaXiuMediaNewsWrapper.View, BaseItemAdapter.ItemClickListener<Any>,
    BaseItemAdapter.ItemViewClickListener {

    /**
     * Nulled in onDestroy. Every request method dereferences it with !!, so requests must run
     * between initView and onDestroy.
     */
    @JvmField
    var presenter: JiaXiuMediaNewsWrapper.Presenter? = null

    lateinit var newsAdapter: NewsListAdapter

    @Autowired
    @JvmField
    var mediaCode: String? = null

    /**
     * 1 requests media news by code, 2 requests attention news, and any other value sends nothing.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    companion object {
        @JvmStatic
        fun getInstance(code: String?, type: Int): JiaXiuMediaNewsFragment? {
            return ARouter.getInstance().build("/subscribe/fragment/JiaXiuMediaNewsFragment")
                .withString("code", code)
                .withInt("type", type)
                .navigation() as JiaXiuMediaNewsFragment?
        }
    }

    /**
     * Stores the adapter in newsAdapter so the result and click callbacks can reach it. This
     * fragment is registered as both the item click listener and the child-view click listener.
     */
    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
        newsAdapter = NewsListAdapter(context)
        newsAdapter.setItemClickListener(this)
        newsAdapter.setItemViewClickListener(this)
        newsAdapter.setListPattern(111)
        return newsAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LayoutManagerFactory.create(context)
    }

    override fun initView() {
        super.initView()
        // A presenter is created only when none is set, so a repeated initView reuses the existing
        // one.
        if (presenter == null) {
            val itemPresenter = JiaXiuMediaNewsPresenter(context, this)
            setPresenter(itemPresenter)
            itemPresenter.start()
        }
        showLoading()
        requestNewsPage(pageNumber)
    }

    private fun requestNewsPage(page: Int) {
        if (type == 1) {
            presenter!!.requestMediaNewsByCode(mediaCode, page)
        } else if (type == 2) {
            presenter!!.requestAttentionNewsList(mediaCode, page)
        }
    }

    /**
     * Requests whatever pageNumber holds after the base class's loadNextPage has run.
     */
    override fun loadNextPage() {
        super.loadNextPage()
        requestNewsPage(pageNumber)
    }

    /**
     * Hides the empty layout first, then shows the no-content view only if the adapter holds no
     * items after the update.
     */
    fun updateEmptyState() {
        hideEmptyLayout()
        if (newsAdapter.itemCount == 0) {
            showNoContent()
        }
    }

    override fun handleError(flag: Boolean, msg: String?, errCode: Int, code: String?) {
        finishRefreshLayout()
        // The isInitialized check covers an error that arrives before createAdapter has set
        // newsAdapter. The error layout replaces the list only when nothing is displayed.
        if (::newsAdapter.isInitialized && newsAdapter.itemCount == 0) {
            showErrorLayout()
        }
    }

    /**
     * Null or empty data ends paging with noMoreData(true). On a refresh the old list is cleared
     * first, so updateEmptyState then shows no-content. For non-empty data, the two branches pass
     * the refresh flag through to refreshList.
     */
    override fun handleNewsList(data: List<NewsItemBean>?) {
        if (data.isNullOrEmpty()) {
            if (isRefresh) {
                newsAdapter.clearList()
            }
            noMoreData(true)
        } else {
            if (isRefresh) {
                newsAdapter.refreshList(true, data)
            } else {
                newsAdapter.refreshList(false, data)
            }
            noMoreData(false)
        }
        finishRefreshLayout()
        updateEmptyState()
    }

    override fun itemClick(adapterPosition: Int, item: Any?, view: View?) {
        val itemBean = item as NewsItemBean
        // Content types 5 and 15 open with an AudioBean whose fromType is 5 for type 1 and 4 for
        // type 2. Any other type leaves fromType at its default. All other content opens with a
        // null AudioBean.
        val audioBean: AudioBean? = if (itemBean.contentType == 5 || itemBean.contentType == 15) {
            AudioBean().apply {
                if (type == 1) {
                    fromType = 5
                } else if (type == 2) {
                    fromType = 4
                }
            }
        } else {
            null
        }
        RouteNavigator.openNewsItemWithAudio(context, itemBean, audioBean)
    }

    override fun itemViewClick(adapter: BaseItemAdapter<*, *>, v: View, position: Int) {
        val newsItemBean = adapter.getItemAt(position) as NewsItemBean?
        if (v.id == R.id.follow_btn) {
            val userManager = UserManager.getInstance()
            // Logged-out users are sent to the login page and nothing is toggled.
            if (!userManager.isLoggedIn) {
                RouteNavigator.openLoginPage(activity)
                return
            }
            // Only items with isSubscribe true react. When mediaBean.isSubScribe is 1 the media is
            // already followed, so the tap deletes the follow. reportEvent receives true when the
            // tap adds a follow.
            if (newsItemBean!!.isSubscribe) {
                val mediaBean = newsItemBean.mediaBean
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                PageInfoUtils.reportEvent(mediaBean.isSubScribe != 1, 1, mediaBean.mediaId)
            }
        }
    }

    /**
     * true sends a delete request and false sends an add request. Results arrive in
     * handleDelSubscribe or handleAddSubscribe.
     */
    private fun followSubscribe(attentionId: String?, isSubscribe: Boolean) {
        val followMediaParams = FollowMediaParams()
        followMediaParams.mediaId = attentionId
        followMediaParams.userId = UserManager.getInstance().userId
        if (isSubscribe) {
            presenter!!.requestDelSubscribe(attentionId)
        } else {
            presenter!!.requestAddSubscribe(attentionId)
        }
    }

    /**
     * Result of an add request: NewsItemUpdater receives the id with true to update the adapter's
     * items.
     */
    override fun handleAddSubscribe(id: String?) {
        NewsItemUpdater.updateSubscribeState(id, true, newsAdapter)
    }

    override fun handleDelSubscribe(id: String?) {
        NewsItemUpdater.updateSubscribeState(id, false, newsAdapter)
    }

    /**
     * The presenter is destroyed before the field is cleared, so later code sees null instead of a
     * destroyed presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Re-requests pageNumber as left by the base class's onRefresh, with the same type dispatch as
     * the first load.
     */
    override fun onRefresh() {
        super.onRefresh()
        requestNewsPage(pageNumber)
    }

    override fun setPresenter(presenter: JiaXiuMediaNewsWrapper.Presenter?) {
        this.presenter = presenter
    }
}
