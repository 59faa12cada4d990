/*
 * Shows a channel's recommended news as a pull-to-refresh list with inline video. ARouter fills
 * channel from the arguments when initRecyclerView runs. loadData then creates the presenter and
 * requests the first page with cursor "0", and every later page uses the last item's rec_time as
 * its cursor. The presenter answers through handleNewsRecommResult, handleNewsPropertiesResult or
 * handleError; each finishes the refresh and either fills the adapter or sets an empty-layout
 * state. Playback stops when a playing item scrolls out, when the view is destroyed and when the
 * fragment becomes invisible.
 */
package com.dravator.basic.news.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.adapter.BaseItemAdapter
import app.news.adapter.NewsListAdapter
import app.player.XYVideoManager
import app.ui.ListDividers
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.dravator.basic.common.utils.AppMetaUtils
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.news.NewsRecommParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.PartyPresenter
import com.dravator.basic.dao.utils.DeviceAppIdHelper
import com.dravator.basic.dao.wrapper.news.PartyWrapper
import java.util.ArrayList

@Route(path = "/new/PartyFragment")
class PartyFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), PartyWrapper.View {
    /**
     * Created in loadData if not already set and dropped in onDestroy; requestRecomm dereferences
     * it with !!, so it must be set before any request is made.
     */
    @JvmField
    var presenter: PartyWrapper.Presenter? = null

    @JvmField
    @Autowired
    var channel: ChannelBean? = null
    /**
     * Holds items waiting for comment counts; handleNewsPropertiesResult and the properties branch
     * of handleError hand it to the adapter and then clear it.
     */
    @JvmField
    var pendingNews: MutableList<NewsItemBean> = ArrayList<NewsItemBean>()

    /**
     * Keeps the created divider in refreshFooter as well as adding it to the list; it runs from
     * loadData, after the first request has been sent.
     */
    private fun initDecoration() {
        refreshFooter = ListDividers.createListDivider(context)
        recyclerView.addItemDecoration(refreshFooter)
    }

    private fun onLoadMore() {
        loadMore()
    }

    private fun onRefreshList() {
        onRefresh()
    }

    private fun onPauseStat() {
        channel?.let {
            AppStatisticUtils.getInstance().setLoginState(false, it.name)
        }
    }

    /**
     * Stamps enterTime and reports the channel name with true; with no channel neither happens,
     * and onPauseStat reports the same name with false.
     */
    private fun onResumeStat() {
        channel?.let {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setLoginState(true, it.name)
        }
    }

    /**
     * Builds the NewsListAdapter only once, so repeated calls return the same instance that
     * initRecyclerView wraps.
     */
    override fun createAdapter(): BaseItemAdapter<NewsItemBean, XYBaseViewHolder> {
        if (null == adapter) {
            adapter = NewsListAdapter(context)
        }
        return adapter
    }

    override fun initRecyclerView() {
        // Injection runs first so that channel comes from the arguments before the list and the
        // statistics calls use it.
        ARouter.getInstance().inject(this)

        if (null == adapter) {
            adapter = createAdapter()
        }
        adapter.setItemClickListener(this)
        // The list gets the LRecyclerViewAdapter wrapper rather than the item adapter, which is
        // why handleNewsRecommResult checks both counts.
        wrapperAdapter = com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter)
        recyclerView.setAdapter(wrapperAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )

        recyclerView.setOnLoadMoreListener {
            onLoadMore()
        }
        recyclerView.setOnRefreshListener {
            onRefreshList()
        }
        emptyLayout.setOnLayoutClickListener(this)

        isRecyclerInitialized = true

        // Stops a playing inline video when its item is detached from the list
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                val videoView: GSYVideoView? = view.findViewById<XYVideoPlayer>(R.id.video_view)
                if (null != videoView) {
                    // Returns early when the player itself or, per XYVideoManager, the host
                    // activity is in fullscreen, so a detach during fullscreen playback leaves the
                    // video running.
                    if (videoView.isIfCurrentIsFullscreen) {
                        return
                    }
                    if (XYVideoManager.isFullscreen(hostActivity(this@PartyFragment))) {
                        return
                    }
                    if (videoView.isInPlayingState) {
                        XYVideoManager.stopNonAudioPlayback()
                    }
                }
            }

        })
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun onNetWorkRetry() {
        loadMore()
    }

    /**
     * Uses the rec_time of the last item in the adapter as the cursor: if the list ends with
     * rec_time 12345, the next request is sent with max_behot_time "12345".
     */
    override fun loadMore() {
        requestRecomm(
            (adapter!!.list[adapter!!.getItemCount() - 1] as NewsItemBean).newsRecommBean.rec_time.toString()
        )
    }

    override fun handleError(
        refreash: Boolean,
        className: String?,
        i: Int,
        errorMsg: String?
    ) {
        if (activity == null) {
            emptyLayout.setErrorType(4)
            recyclerView.refreshComplete(pageSize2)
            return
        }
        emptyLayout!!.setErrorType(4)
        // The class name tells which request failed. A failed properties request still shows the
        // pending items, without fresh comment counts. A failed list request sets error type 1 on
        // an empty list, or lets the footer retry through onNetWorkRetry.
        if (RequestNewsPropertiesLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize2)

            if (null != pendingNews && !pendingNews.isEmpty()) {
                // page == 1 is passed as refreshList's first argument, in the same position
                // handleNewsRecommResult passes its refreash flag.
                adapter.refreshList(page == 1, pendingNews)
                pendingNews.clear()
            }
        } else {
            recyclerView.refreshComplete(pageSize2)
            if (adapter.getItemCount() <= 0) {
                emptyLayout.setErrorType(1)
            } else {
                recyclerView.setOnNetWorkErrorListener { onNetWorkRetry() }
            }
        }
    }

    override fun handleNewsPropertiesResult(propertiesResult: NewsPropertiesResult) {
        emptyLayout!!.setErrorType(4)
        recyclerView!!.refreshComplete(pageSize2)

        val newsProperties = propertiesResult.list
        if (null != newsProperties && !newsProperties.isEmpty()) {
            // Copies commentCount onto the first pending item whose id matches case-insensitively.
            // Null entries and ids without a match are skipped, and each property scans the whole
            // pending list.
            for (np in newsProperties) {
                val pNews = pendingNews
                for (i in 0 until pNews.size) {
                    if (np != null && pNews[i].id.equals(np.id, ignoreCase = true)) {
                        pNews[i].commentCount = np.commentCount
                        break
                    }
                }
            }
        }

        // With nothing pending and nothing shown, error type 9 is set; otherwise the pending items
        // go to the adapter and the list is emptied for the next round.
        if (pendingNews!!.size == 0 && adapter!!.getItemCount() == 0) {
            emptyLayout!!.setErrorType(9)
        } else {
            adapter!!.refreshList(page == 1, pendingNews)
            pendingNews!!.clear()
        }
    }

    override fun handleNewsRecommResult(refreash: Boolean, news: List<NewsItemBean>?) {
        if (activity == null) {
            emptyLayout.setErrorType(4)
            recyclerView.refreshComplete(pageSize2)
            return
        }

        emptyLayout!!.setErrorType(4)
        if (null != news && news.size > 0) {

            recyclerView!!.refreshComplete(pageSize2)
            emptyLayout!!.setErrorType(4)
            adapter!!.refreshList(refreash, news)
            // A page shorter than the requested 10 items ends loading: 7 items set no-more, while
            // exactly 10 leave load-more enabled.
            recyclerView!!.setNoMore(news.size < 10)
        } else {
            recyclerView!!.refreshComplete(pageSize2)
            emptyLayout!!.setErrorType(4)
            // An empty result sets error type 9 only when both the adapter and its wrapper are
            // empty. On a refresh with items already shown it only marks no-more, and an empty
            // load-more leaves the footer as it was.
            if (adapter!!.getItemCount() == 0 && wrapperAdapter!!.getItemCount() <= 0) {
                emptyLayout!!.setErrorType(9)
            } else if (refreash) {
                recyclerView!!.setNoMore(true)
            }
        }
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
        item?.let { RouteNavigator.openNewsItem(context, it) }
    }

    /**
     * Asks the presenter for up to 10 items at the given cursor, adding the MANA_ADSPOT and
     * MANA_APPKEY values read by AppMetaUtils and the app id from DeviceAppIdHelper.
     */
    fun requestRecomm(maxBehotTime: String) {
        val newsRecommParams = NewsRecommParams()
        newsRecommParams.setMax_count(10)
        if (TextUtils.isEmpty(maxBehotTime)) {
            newsRecommParams.max_behot_time = "0"
        }
        newsRecommParams.max_behot_time = maxBehotTime
        newsRecommParams.adspot = AppMetaUtils.getMetaData("MANA_ADSPOT")
        newsRecommParams.appkey = AppMetaUtils.getMetaData("MANA_APPKEY")
        newsRecommParams.uuid = DeviceAppIdHelper.getAppId()

        presenter!!.requestNewsRecommResult(newsRecommParams)

        // With an empty list, error type 2 is set right after the request is issued.
        if (adapter!!.getItemCount() == 0) {
            emptyLayout!!.setErrorType(2)
        }
    }

    /**
     * The presenter is created only when none exists, so one set earlier through setPresenter is
     * kept.
     */
    override fun loadData() {
        if (null == presenter) {
            presenter = PartyPresenter(context, this)
        }

        requestRecomm("0")
        initDecoration()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * A pull-to-refresh restarts from cursor "0", the same value loadData uses for the first page.
     */
    override fun onRefresh() {
        requestRecomm("0")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops non-audio playback when the list's views go away, whichever item was playing.
        XYVideoManager.stopNonAudioPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the presenter and clears the field, so a later loadData would build a new one.
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads the inherited userVisibleHint after super has stored the new value, so playback
        // stops whenever the fragment becomes invisible.
        if (!userVisibleHint) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        onResumeStat()
    }

    /**
     * Both the lazy-load resume and the loaded resume restart the channel statistics;
     * onPauseLoaded closes them.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        onResumeStat()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        onPauseStat()
    }

    override fun setPresenter(presenter: PartyWrapper.Presenter?) {
        this.presenter = presenter
    }

    companion object {
        @JvmStatic
        fun hostActivity(fragment: PartyFragment): Activity? {
            return fragment.activity
        }
    }
}
