/*
 * Shows a vertically paged fullscreen video feed for one channel (channel2) and, when that channel
 * has sub-channels, a slide-out side list of them whose expand and collapse is driven by a
 * MotionLayout. onRefresh either asks the presenter for the sub-channel list, whose callback then
 * loads channel2, or loads channel2 directly. loadChannelData sends one alias to a live-list
 * request and every other channel to the presenter. Both result paths replace the adapter list
 * when refreshing and append otherwise. When a sub-channel runs out of items,
 * applyNewsContentResult sets needLoadNextChannel, and loadMoreIfNeeded moves currentChannel to
 * the next sub-channel and resets the inherited pageNum to 1.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MainApi
import io.reactivex.schedulers.Schedulers
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.dao.model.events.TdLiveEvent
import com.dravator.basic.dao.model.events.TdSlideUpToViewEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.news.adapter.VideoFeedAdapter
import com.yhao.floatwindow.FloatWindow
import app.adapter2.ChannelNavAdapter
import io.reactivex.Observer
import org.greenrobot.eventbus.ThreadMode
import app.player.XYVideoManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/main/ShortVideoFullscreenFragment")
class ShortVideoFullscreenFragment : ShortVideoListFragment() {

    lateinit var motionLayout: MotionLayout
    lateinit var tvNavigation: TextView
    lateinit var ivNavigation: ImageView
    lateinit var childChannelNavigation: LinearLayout
    lateinit var childChannelRecycler: RecyclerView
    var topMaskView: View? = null

    /**
     * Set by the generated ARouter injector from the "channel" argument. onRefresh, onLoadMore and
     * loadMoreIfNeeded dereference it with !!, so it must be present before the first refresh.
     */
    @JvmField
    @Autowired
    var channel2: ChannelBean? = null

    /**
     * Sub-channels from handleChannelListByCode. Null or empty means single-channel mode, with no
     * automatic channel switching and the side list hidden.
     */
    var channelList: List<ChannelBean>? = null
    /**
     * Set only by applyNewsContentResult when the current sub-channel has no more data. Cleared by
     * every successful result and by loadMoreIfNeeded when it acts on it.
     */
    var needLoadNextChannel = false
    /**
     * The sub-channel currently being paged, where null stands for channel2. Every refresh result
     * resets it to null, so paging restarts from channel2.
     */
    var currentChannel: ChannelBean? = null
    /**
     * Latest value from a matching TdLiveEvent. It is applied to live items as they are built and
     * to items already in the adapter.
     */
    var showLiveCoverInfo = false

    var presenter: NewsFragmentWrapper.Presenter? = null

    /**
     * Starts at 1 and goes up by one each time loadMoreIfNeeded switches to another channel.
     */
    var channelSwitchCount = 1

    /**
     * Receives presenter results on behalf of the fragment. Only the error, news-list and
     * channel-list callbacks do anything; the others are empty.
     */
    inner class NewsViewCallback : NewsFragmentWrapper.View {
        override fun handleError(
            isRefresh: Boolean,
            message: String?,
            code: Int,
            detail: String?
        ) {
            finishRefreshLayout()
            // An empty adapter gets error type 23, while type 4 is used when items are already
            // showing.
            if (adapter.data.size == 0) {
                emptyLayout.setErrorType(23)
            } else {
                emptyLayout.setErrorType(4)
            }
        }

        override fun handleBannerResult(result: NewsContentResult?) {
            //ignore
        }

        override fun handleStyleCardContents(result: NewsContentResult?) {
            //ignore
        }

        override fun handleNewsListResult(result: NewsContentResult?) {
            // Cleared before applyNewsContentResult, which may set it again and immediately call
            // loadMoreIfNeeded.
            needLoadNextChannel = false
            emptyLayout.setErrorType(4)

            // The !! throws if the presenter delivers a null result.
            applyNewsContentResult(result!!)

            finishRefreshLayout()

            if (!result?.list.isNullOrEmpty()) {
                if (refreshing) {
                    currentChannel = null
                    adapter.setList(result?.list)
                    // Jumps to the first page without animation. playVideoAt is posted so it runs
                    // after the pager has processed the new list.
                    viewPager.setCurrentItem(0, false)
                    viewPager.post {
                        playVideoAt(0)
                    }
                } else {
                    // Not refreshing: the page is appended to the existing items.
                    adapter.addData(result.list)
                }
            } else {
                if (refreshing) {
                    currentChannel = null
                    adapter.setList(ArrayList())
                    if (adapter.itemCount == 0) {
                        emptyLayout.setErrorType(23)
                    }
                } else {
                    if (adapter.data.size == 0) {
                        emptyLayout.setErrorType(23)
                    }
                }
            }
        }

        override fun handleNewsLiveProgramList(responseBeans: NewsLiveProgramResponse?) {
            //ignore
        }

        override fun handleAddFollowSubscribe(
            response: CommonResponse?,
            params: FollowMediaParams?
        ) {
            //ignore
        }

        override fun handleCancelFollowSubscribe(
            response: CommonResponse?,
            params: FollowMediaParams?
        ) {
            //ignore
        }

        override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
            //ignore
        }

        override fun handleChannelListByCode(result: ChannelListResult?) {
            // The !! throws on a null result. channelList is replaced on every call, including
            // with an empty list.
            channelList = result!!.list
            if (!channelList.isNullOrEmpty()) {
                // The first page of channel2 is requested whether or not sub-channels exist.
                loadChannelData(channel2!!)

                val navAdapter = ChannelNavAdapter(channelList)
                navAdapter.setOnItemClickListener { _, _, position ->
                    channel2 = channelList!![position]
                    // Calls the superclass onRefresh rather than this class's override. This
                    // resets refresh state without requesting the sub-channel list again, and the
                    // clicked channel is then loaded directly.
                    super@ShortVideoFullscreenFragment.onRefresh(refreshLayout)
                    XYVideoManager.stopNonAudioPlayback()
                    loadChannelData(channel2!!)
                    navAdapter.setSelectedPosition(position)
                    // Collapses the side list after a choice is made.
                    motionLayout.transitionToStart()
                }
                childChannelRecycler.adapter = navAdapter
                childChannelRecycler.visibility = View.VISIBLE
                childChannelNavigation.visibility = View.VISIBLE
            } else {
                // With no sub-channels, only channel2 is loaded and the side navigation is hidden.
                loadChannelData(channel2!!)

                childChannelRecycler.visibility = View.GONE
                childChannelNavigation.visibility = View.GONE
            }
        }

        override fun handleChannelInfo(response: ChannelInfoResponse?) {
            //ignore
        }
    }

    /**
     * Decides whether the list shows "no more data" or whether to chain into the next sub-channel.
     * Example: with sub-channels [A, B, C] and current B (index 1), an exhausted result leaves
     * load-more enabled and switches to C. At C (index 2, the last one), noMoreData(true) ends
     * paging. An index of -1, meaning the current channel is not in the list, is treated as "not
     * last".
     */
    fun applyNewsContentResult(result: NewsContentResult) {
        if (!channelList.isNullOrEmpty()) {
            val list = channelList!!
            val index = list.indexOf(currentChannel ?: channel2)
            if (result.noMoreData()) {
                if (index == -1 || index != list.size - 1) {
                    noMoreData(false)
                    needLoadNextChannel = true
                    loadMoreIfNeeded()
                } else {
                    noMoreData(true)
                }
            } else {
                noMoreData(false)
            }
        } else {
            noMoreData(result.noMoreData())
        }
    }

    /**
     * Uses the shared pageNum for both request paths.
     */
    fun loadChannelData(channel: ChannelBean) {
        if (TextUtils.equals(channel.alias, "dgzhubotandian")) {
            getColumnLiveWithInfoList(channel.id)
        } else {
            // Results come back through NewsViewCallback.handleNewsListResult.
            presenter!!.requestNewsData(false, false, false, channel, pageNum)
        }
    }

    /**
     * Requests one page of 20 live items for the column. The request runs on the io scheduler, and
     * results are delivered on the main thread.
     */
    fun getColumnLiveWithInfoList(columnId: String?) {
        val reParams = ChannelLiveListparams()
        reParams.columnId = columnId
        reParams.pageNum = pageNum
        reParams.pageSize = 20
        NewLivePlatformRetrofitManager.getInstance().createService(MainApi::class.java)
            .getLiveListWithInfo(reParams.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindViewLifecycle(this))
            .subscribe(object : Observer<NewsLiveContentResult> {
                override fun onSubscribe(d: Disposable) {}
                // Uses the same error-type choice as NewsViewCallback.handleError.
                override fun onError(t: Throwable) {
                    finishRefreshLayout()
                    if (adapter.data.size == 0) {
                        emptyLayout.setErrorType(23)
                    } else {
                        emptyLayout.setErrorType(4)
                    }
                }

                override fun onComplete() {}
                override fun onNext(t: NewsLiveContentResult) {
                    // Unlike the presenter path, this path does not call applyNewsContentResult,
                    // so it never sets needLoadNextChannel or the no-more-data state.
                    needLoadNextChannel = false
                    emptyLayout.setErrorType(4)
                    finishRefreshLayout()
                    val liveList = t.list
                    if (null == liveList || liveList.isEmpty()) {
                        if (refreshing) {
                            currentChannel = null
                            adapter.setList(ArrayList())
                            if (adapter.itemCount == 0) {
                                emptyLayout.setErrorType(23)
                                // The event carries false when a refresh returns no live items,
                                // and true when it returns some.
                                EventBus.getDefault().post(TdSlideUpToViewEvent(columnId, false))
                            }
                        } else {
                            if (adapter.data.size == 0) {
                                emptyLayout.setErrorType(23)
                            }
                        }
                    } else {
                        val newsItemBeanList: MutableList<NewsItemBean> = ArrayList()
                        for (liveItem in liveList) {
                            // Applies the current flag so new items match the latest TdLiveEvent.
                            liveItem.setShowLiveCoverInfo(showLiveCoverInfo)
                            val itemBean = NewsItemBean()
                            itemBean.contentType = 7
                            // The id is the live id followed by "pos" and the index, e.g. id "a"
                            // at index 3 gives "apos3". indexOf returns the first equal element,
                            // so equal items get the same index.
                            itemBean.id = liveItem.id + "pos" + liveList.indexOf(liveItem)
                            itemBean.newLiveBean = liveItem
                            newsItemBeanList.add(itemBean)
                        }

                        if (refreshing) {
                            currentChannel = null
                            adapter.setList(newsItemBeanList)
                            viewPager.setCurrentItem(0, false)
                            viewPager.post {
                                playVideoAt(0)
                            }
                            EventBus.getDefault().post(
                                TdSlideUpToViewEvent(
                                    columnId,
                                    true
                                )
                            )
                        } else {
                            adapter.addData(newsItemBeanList)
                        }
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_video_fullscreen
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The guard keeps one presenter across repeated initData calls.
        if (null == presenter) {
            presenter = NewsFragmentPresenter(context, NewsViewCallback(), this)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // Must run before any lateinit view field below is used.
        bindViews(rootView)

        findViewById<View>(R.id.ic_back).visibility = View.GONE

        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)

        childChannelRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The count check keeps repeated initWidget calls from stacking dividers.
        if (childChannelRecycler.itemDecorationCount == 0) {
            childChannelRecycler.addItemDecoration(
                ItemDivider.ItemDividerBuilder(context)
                    .dividerSizeRes(R.dimen.dimen20)
                    .build()
            )
        }

        // Tapping the empty layout retries through onLazyLoadResume, which shows type 2 and
        // refreshes.
        emptyLayout.setOnLayoutClickListener { onLazyLoadResume() }

        // At each end state of the motion transition, this updates the label text, turns the arrow
        // to 0 or 180 degrees and swaps the background.
        motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(layout: MotionLayout?, componentId: Int) {
                super.onTransitionCompleted(layout, componentId)
                if (componentId == R.id.start_short_video_navigation) {
                    tvNavigation.text = "视\n频\n导\n航"
                    ivNavigation.rotation = 0f
                    childChannelNavigation.setBackgroundResource(R.drawable.shape_side_child_channel_navigation_start)
                } else if (componentId == R.id.end_short_video_navigation) {
                    tvNavigation.text = "收\n起"
                    ivNavigation.rotation = 180f
                    childChannelNavigation.setBackgroundResource(R.drawable.ic_short_video_fullscreen_navigation_end2)
                }
            }
        })
    }

    private fun bindViews(root: View) {
        motionLayout = root.findViewById(R.id.motionLayout)
        tvNavigation = root.findViewById(R.id.tvNavigation)
        ivNavigation = root.findViewById(R.id.ivNavigation)
        childChannelNavigation = root.findViewById(R.id.ll_child_channel_navigation)
        childChannelRecycler = root.findViewById(R.id.recycler_view_child_channel)
        topMaskView = root.findViewById(R.id.view_top_mask)
    }

    override fun createAdapter(): VideoFeedAdapter {
        val adapter = super.createAdapter()
        // Keeps the created adapter in the inherited field. The channel type is set only if
        // channel2 was already injected at this point.
        this.adapter = adapter
        if (null != channel2) {
            adapter.setChannelType(channel2!!.alias)
        }
        return this.adapter
    }

    /**
     * Shows error type 2 and then refreshes. It also asks a MainFragment parent to select this
     * channel, except on variant L1.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLayout.setErrorType(2)
        onRefresh(refreshLayout)
        val parent = parentFragment
        if (parent is MainFragment) {
            if (!SiteConfigHelper.isVariantL1()) {
                parent.selectShortVideoFullscreenChannel()
            }
        }
        if (SiteConfigHelper.isVariantP2()) {
            topMaskView?.visibility = View.GONE
            // A color of 0 is fully transparent ARGB, which removes the top bar background on
            // variant P2.
            topLayout?.setBackgroundColor(0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // Pages the sub-channel being shown, or channel2 if none is set.
        loadChannelData(currentChannel ?: channel2!!)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)

        // If channel2 has sub-channels, their list is requested first, and handleChannelListByCode
        // then loads channel2. Otherwise channel2 is loaded directly.
        if (channel2!!.isShowSub == 1) {
            val channelListParams = ChannelListParams()
            channelListParams.code = channel2!!.alias
            channelListParams.jsonPath = channel2!!.channelInfoJsonPath
            channelListParams.setUseCache(true)
            channelListParams.longCode = channel2!!.longCode
            // 查询子频道列表
            presenter!!.requestChannelListByCode(channelListParams)
        } else {
            loadChannelData(channel2!!)
        }
    }

    override fun onResume() {
        // Any floating window is dismissed before the base resume runs.
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss()
        }
        super.onResume()
    }

    /**
     * Acts only when channel2 uses the live alias, an adapter exists, and the event's columnId
     * equals channel2's id. It then updates every item and rebinds the whole range with payload
     * 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(liveEvent: TdLiveEvent) {
        if (channel2 == null || !TextUtils.equals(channel2!!.alias, "dgzhubotandian") || adapter == null) {
            return
        }
        if (TextUtils.equals(liveEvent.columnId, channel2!!.id)) {
            showLiveCoverInfo = liveEvent.isShowLiveCoverInfo
            for (bean in adapter.data) {
                val liveBean = bean.newLiveBean
                liveBean?.setShowLiveCoverInfo(showLiveCoverInfo)
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 100)
        }
    }

    /**
     * Keeps the side-list highlight in step with the item on screen. It selects the first
     * sub-channel whose id equals the item's channelId and collapses the list. The superclass
     * version is not called.
     */
    override fun onPageSelected(position: Int) {
        val adapter = adapter
        if (null == adapter || adapter.data.isEmpty()) return

        if (null == channelList || channelList.isNullOrEmpty()) return
        val currentVideoItem = adapter.data[position]
        if (null != currentVideoItem) {
            for (i in 0 until channelList!!.size) {
                val channelBean = channelList!![i]
                if (StringUtils.equals(currentVideoItem.channelId, channelBean.id)) {
                    // Returns when the side list has no adapter, i.e. before sub-channels have
                    // loaded.
                    val adapter1: ChannelNavAdapter = childChannelRecycler.adapter as ChannelNavAdapter? ?: return
                    adapter1.setSelectedPosition(i)
                    motionLayout.transitionToStart()
                    break
                }
            }
        }
    }

    /**
     * If a channel switch is pending, the flag is cleared and the next channel is chosen. Example:
     * with [A, B, C] and current B, it moves to C at page 1. With current C (the last), it falls
     * back to onLoadMore. A current channel that is not in the list (index -1) moves to A.
     */
    override fun loadMoreIfNeeded() {
        Log.e("onPreNextPager", "onPreNextPager：")
        if (needLoadNextChannel) {
            needLoadNextChannel = false

            if (channelList == null || channelList!!.size <= 0) {
                // A pending switch with no sub-channels is dropped without loading anything.
                return
            }

            if (currentChannel == null) {
                currentChannel = channel2
            }
            val index = channelList!!.indexOf(currentChannel!!)
            if ("smallvideo_fullscreen" == currentChannel!!.alias) {
                // The alias "smallvideo_fullscreen" always restarts at the first sub-channel,
                // whatever its index.
                currentChannel = channelList!![0]
                Log.e("onPreNextPager", "preChannel：" + currentChannel!!.name)
                // Each new channel starts from its first page.
                pageNum = 1
                channelSwitchCount++
                loadChannelData(currentChannel!!)
            } else if (index >= channelList!!.size - 1) {
                onLoadMore(refreshLayout)
            } else {
                currentChannel = channelList!![index + 1]
                Log.e("onPreNextPager", "preChannel：" + currentChannel!!.name)
                pageNum = 1
                channelSwitchCount++
                loadChannelData(currentChannel!!)
            }
        } else {
            onLoadMore(refreshLayout)
        }
    }

    companion object {
        const val LIVING = 2
    }
}
