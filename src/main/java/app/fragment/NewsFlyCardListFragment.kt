/*
 * Shows one channel's news items as a vertical carousel of cards in a ViewPager2 and keeps a
 * per-item detail cache that feeds an outside callback. List pages come from newsPresenter and
 * land in handleNewsListResult, which filters them and fills videoAdapter. When the pager settles
 * on a page, loadItemDetail asks shortVideoPresenter for that item's detail. The replies reach
 * PraiseDetailView, which stores them in detailCache and dispatches them only while that item is
 * still on screen. Praise, comment and share actions all read the current page's item and its
 * cached detail. Playback state is shared with XYVideoManager under videoPlayerTag: onPause pauses
 * it, and onResume either resumes it or rebinds the current card.
 */
package app.fragment

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter2.VideoNewsAdapter
import app.carousel.CarouselPageTransformer
import org.jetbrains.anko.internals.AnkoInternals
import app.news.comment.CommentDialog
import app.player.SwitchVideoHolder
import app.player.XYVideoManager
import stats.AdStatsManager
import summary.NewsSummary
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.base.launchActivityWithOptions
import com.dravator.basic.core.widget.media.SwitchDetailActivity
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.databinding.FragmentFlyCardListBinding
import com.dravator.module_uar.bean.param.PageInfoBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.loadservice.LoadService

open class NewsFlyCardListFragment :
    BaseViewBindingFragment<FragmentFlyCardListBinding>(), NewsFragmentWrapper.View {

    // ====== 属性 ======
    private val channelBean by lazy {
        arguments?.getParcelable<ChannelBean>("channel")
    }

    /**
     * Top padding for the pager's inner RecyclerView; null only when there are no arguments, since
     * Bundle.getInt gives 0 for a missing key.
     */
    val paddingTop by lazy {
        arguments?.getInt("KEY_PADDING_TOP")
    }

    /**
     * Written onto every list item during filtering when SiteConfigHelper.isVariantP1() is true.
     */
    val channelId by lazy { arguments?.getString("channelId") }
    /**
     * Reports back to this fragment through NewsFragmentWrapper.View, that is handleNewsListResult
     * and handleError.
     */
    private val newsPresenter by lazy { NewsFragmentPresenter(context, this) }

    private var commentDialog: CommentDialog? = null
    /**
     * Inner-class receiver for shortVideoPresenter, so detail and praise replies can write
     * straight into detailCache.
     */
    private val praiseView by lazy { PraiseDetailView() }
    private val shortVideoPresenter: NewsShortVideoFragmentPresenter by lazy {
        NewsShortVideoFragmentPresenter(context, praiseView)
    }
    /**
     * Keyed by item id and holding ArticleDetailResult, MediaBean or null; a null entry marks a
     * request already sent, and containsKey tells that apart from an item never requested.
     */
    private val detailCache by lazy { HashMap<String, Any?>() }
    /**
     * Built with videoPlayerTag so the players it binds are matched against XYVideoManager.playTag
     * by this fragment; tapping a player opens the detail screen.
     */
    private val videoAdapter: VideoNewsAdapter by lazy {
        VideoNewsAdapter(videoPlayerTag) { player, url ->
            openDetailWithTransition(player, url)
        }
    }


    /**
     * Number of the last requested list page, starting at 1; it is raised before a load-more,
     * rolled back on error, and a value of 1 means results replace the list instead of being
     * appended.
     */
    private var pageIndex = 1
    /**
     * Position last reported by onPageSelected, -1 before the first selection; used to remove the
     * stats event of the item being left.
     */
    private var currentIndex = -1

    /**
     * Blocks overlapping next-page requests; cleared by both handleNewsListResult and handleError.
     */
    private var isLoadingMore = false
    /**
     * Receives the current item's cached detail, or a plain Any() from onResumeLoaded when the
     * list is empty.
     */
    private var detailCallback: ((Any?) -> Unit)? = null

    // ====== 生命周期 ======
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // The first lazy load shows the loading state and requests page pageIndex.
        emptyLoad.showLoading()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Any detail screen opened from here has returned by now, so the flag set in
        // openDetailWithTransition is reset.
        isOpeningDetail = false
        // Rebinds the current card when nothing was playing at pause, the detail activity is still
        // on top, or the manager's player belongs to another tag; playback is resumed only when
        // this fragment's own player was playing.
        if (!wasPlaying || isTopActivityDetail || !TextUtils.equals(
                XYVideoManager.getInstance().playTag,
                videoPlayerTag
            )
        ) {
            notifyVideoItemChanged()
        } else {
            XYVideoManager.resumeNonAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback only when the active player carries this fragment's tag, so a player
        // owned by another list keeps running.
        if (XYVideoManager.getInstance().playTag == videoPlayerTag)
            XYVideoManager.stopNonAudioPlayback()
        // Removes the disabled stats event that loadItemDetail added for the item on screen.
        if (currentIndex != -1) AppStatisticUtils.getInstance()
            .removeDisabledEvent(videoAdapter.getItem(currentIndex).id)
    }

    /**
     * Retry from the empty layout; getEmptyLoadX also wires this as the reload listener.
     */
    public override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        emptyLoad.showLoading()
        requestData()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        // With no items there is nothing to look up, so the callback gets a bare Any(); otherwise
        // the current item's cached detail, if any, is sent again.
        if (videoAdapter.itemCount <= 0) {
            detailCallback?.invoke(Any())
        } else {
            val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
            dispatchDetailCallback(item.id)
        }
    }

    /// 拦截 back 事件，优先交给视频处理
    override fun onBackPressed(): Boolean {
        // Returns true when the video manager consumed the back press; otherwise the base class
        // decides.
        if (!XYVideoManager.handleBackPressed(context)) {
            return super.onBackPressed();
        }
        return true
    }

    fun postRefresh() {
        // Posted so the transform runs after the pager has laid out pages added by setList or
        // addData, re-applying CarouselPageTransformer to them.
        viewBinding.viewPager2.post {
            viewBinding.viewPager2.requestTransform()
        }
    }


    /**
     * Sends only when a callback is set and the id has a cache entry; a pending entry is delivered
     * as null.
     */
    fun dispatchDetailCallback(i: String) {
        if (detailCallback != null) {
            if (detailCache.containsKey(i)) {
                detailCallback?.invoke(detailCache[i])
            }
        }
    }

    open fun setDetailCallback(detailCallback: (Any?) -> Unit) {
        this.detailCallback = detailCallback
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val viewPager2 = viewBinding.viewPager2
        // Vertical paging, with two offscreen pages kept bound on each side.
        viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager2.offscreenPageLimit = 2
        viewPager2.setPageTransformer(CarouselPageTransformer())
        viewPager2.adapter = videoAdapter

        // ViewPager2's first child is its internal RecyclerView; turning off clipToPadding lets
        // neighbouring cards draw inside the padding, which is the argument's value at the top and
        // 20dp at the bottom.
        val child = viewPager2.getChildAt(0)
        if (child is RecyclerView) {
            child.clipToPadding = false
            paddingTop?.let { child.setPadding(0, it, 0, SizeUtils.dp2px(20f)) }
        }

        /// 只处理使用item切换 播放状态
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(position: Int) {
                super.onPageScrollStateChanged(position)
                // Work runs only once scrolling settles, not on every drag frame.
                if (position == ViewPager2.SCROLL_STATE_IDLE) {
                    // ===== 下一页 加载更多 ========
                    val lastItem = videoAdapter.itemCount - viewBinding.viewPager2.currentItem
                    if (lastItem < 5) {
                        loadNextPage()
                    }
                    // Loads the detail of the settled item, then refreshes its card so playback
                    // state is rebound.
                    val item = videoAdapter.getItem(currentIndex)
                    loadItemDetail(item)
                    notifyVideoItemChanged()
                }
            }

            override fun onPageSelected(usePosition: Int) {
                super.onPageSelected(usePosition)
                // The stats event of the item being left is removed before currentIndex moves on.
                if (currentIndex != -1) {
                    AppStatisticUtils.getInstance()
                        .removeDisabledEvent(videoAdapter.getItem(currentIndex).id)
                }
                // Only a real change of page stops playback; reporting the same position again
                // leaves the player alone.
                if (currentIndex != usePosition) {
                    currentIndex = usePosition
                    XYVideoManager.stopNonAudioPlayback()
                }
            }

        })
    }

    /**
     * Recorded in onPause and read in onResume to choose between resuming and rebinding.
     */
    private var wasPlaying = false
    /**
     * Set while the shared-element launch is starting, so the onPause that follows does not pause
     * the player handed to the detail screen.
     */
    private var isOpeningDetail = false

    override fun onPause() {
        super.onPause()
        val instance = XYVideoManager.getInstance()
        // Pauses only when this fragment's player was playing, no detail screen is being opened or
        // is on top, and the player carries this fragment's tag.
        wasPlaying = instance.isPlaying
        if (wasPlaying) {
            if (!isOpeningDetail && !isTopActivityDetail) {
                // 暂停当前播放器
                if (TextUtils.equals(instance.playTag, videoPlayerTag))
                    XYVideoManager.pauseNonAudio()
            }
        }
    }

    private fun openDetailWithTransition(player: SwitchVideo, url: String) {
        // Must be set before the launch, because the launch triggers onPause.
        isOpeningDetail = true
        // The tapped player view is the shared element, under the transition name "view".
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, player, "view")
        val intent = AnkoInternals.createIntent(
            requireActivity(),
            SwitchDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("url" to url)
        )
        // On RESULT_OK the video state held by SwitchVideoHolder is applied back to this card's
        // player, its surface is resumed, and then the holder is cleared; any other result leaves
        // the player unchanged.
        launchActivityWithOptions(intent, options) { result ->
            // 详情页正常返回后，把播放状态接回当前列表中的播放器
            if (result.resultCode == Activity.RESULT_OK) {
                SwitchVideoHolder.applySwitchVideo(player)
                player.resumeSurface()
                SwitchVideoHolder.clearSwitch()
            }
        }
    }

    /**
     * Compares the class name of the top activity in the single task that ActivityManager reports
     * with SwitchDetailActivity.
     */
    private val isTopActivityDetail: Boolean
        get() {
            val context = context
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfo = activityManager.getRunningTasks(1)[0]
            val topActivity = runningTaskInfo.topActivity
            val className = topActivity!!.className
            return className == SwitchDetailActivity::class.java.name
        }

    private fun loadNextPage() {
        // Returns early while a page request is outstanding; pageIndex moves ahead first so the
        // reply is appended.
        if (isLoadingMore) return
        pageIndex++
        isLoadingMore = true
        newsPresenter.requestNewsData(false, false, false, channelBean, pageIndex)
    }

    /**
     * On the first visit it puts a null placeholder and requests the detail from one of two
     * endpoints chosen by isSubscribe; on later visits it re-sends the cached value. Stats calls
     * run on every visit.
     */
    private fun loadItemDetail(i: NewsItemBean) {
        val contentId = i.contentId
        val id = i.id
        val contentType = i.contentType
        if (!detailCache.containsKey(id)) {
            detailCache[id] = null
            if (NewsItemBean.isSubscribe(contentType)) {
                // Subscribe items send the list item's id as contentId and its contentId as cId.
                shortVideoPresenter.requestMediaDetail(MediaContentDetailParams().apply {
                    this.contentId = id
                    cId = contentId
                })
            } else {
                shortVideoPresenter.requestNewsDetailResult(NewsDetailParams().apply {
                    this.id = id
                    this.contentType = contentType
                })
            }
        } else {
            dispatchDetailCallback(id)
        }
        // Paired with removeDisabledEvent in onPageSelected and onDestroy.
        AppStatisticUtils.getInstance().addDisabledEvent(id)
        AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.newsItemParamsDefault(i))
    }


    /**
     * Only video cards are refreshed; the notify is posted after layout and carries payload 999,
     * so RecyclerView uses the payload form of the bind for that position.
     */
    fun notifyVideoItemChanged() {
        if (videoAdapter.itemCount == 0) return
        val item = videoAdapter.data[viewBinding.viewPager2.currentItem]
        if (item.isVideo) {
            viewBinding.viewPager2.post {
                videoAdapter.notifyItemChanged(viewBinding.viewPager2.currentItem, 999)
            }
        }
    }

    /**
     * Called after the first page is set, because no settle event has happened yet.
     */
    fun loadCurrentDetail() {
        if (videoAdapter.itemCount == 0) return
        val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
        loadItemDetail(item)
    }

    /**
     * Copies the article's identity and channel fields; a null input gives an empty PageInfoBean.
     */
    fun toArticlePageInfo(i: ArticleDetailResult?): PageInfoBean {
        val bean = PageInfoBean()
        if (i != null) {
            bean.let {
                it.contentType = i.contentType
                it.contentId = i.id
                it.title = i.title
                it.url = i.url
                it.pubTime = i.publishTime
                it.channelId = i.channelId
                it.channelName = i.channelName
            }

        }
        return bean
    }

    /**
     * Same mapping as toArticlePageInfo, but for a MediaBean.
     */
    fun toMediaPageInfo(i: MediaBean?): PageInfoBean {
        val bean = PageInfoBean()
        if (i != null) {
            with(bean) {
                contentType = i.contentType
                contentId = i.id
                title = i.title
                url = i.url
                pubTime = i.publishTime
                channelId = i.channelId
                channelName = i.channelName
            };
        }
        return bean
    }

    /**
     * Dismisses any earlier dialog first. When the detail is not cached, or is still pending, the
     * dialog opens with commentNum 0, commentShield 1 and no page info.
     */
    fun showCommentDialog() {
        if (videoAdapter.itemCount == 0) return
        commentDialog?.dismiss()
        commentDialog = null
        val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
        val detail = detailCache[item.id]
        var commentNum = 0
        var commentShield = 1
        var pageInfoBean: PageInfoBean? = null
        if (detail is ArticleDetailResult) {
            commentNum = detail.isComment
            commentShield = detail.isShield
            pageInfoBean = toArticlePageInfo(detail)
        } else if (detail is MediaBean) {
            commentNum = detail.isComment
            commentShield = detail.isShield
            pageInfoBean = toMediaPageInfo(detail)
        }

        commentDialog = CommentDialog.newInstance(item.id, commentNum, commentShield, pageInfoBean)
            .also {
                // Changes the commentCount of the detail captured when the dialog opened, in
                // place; for example 12 plus an added 1 gives 13. It then re-dispatches that item.
                it.setCommentCountListener { isAdd, count ->
                    if (detail is ArticleDetailResult) {
                        detail.commentCount = if (isAdd) {
                            detail.commentCount + count
                        } else {
                            detail.commentCount - count
                        }
                    } else if (detail is MediaBean) {
                        detail.commentCount = if (isAdd) {
                            detail.commentCount + count
                        } else {
                            detail.commentCount - count
                        }
                    }
                    dispatchDetailCallback(item.id)
                }
            }
        commentDialog?.show(childFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A card tap routes to the item through RouteNavigator.
        videoAdapter.setOnItemClickListener { _, _, pos ->
            RouteNavigator.openNewsItem(context, videoAdapter.getItem(pos))
        }
    }

    /**
     * isPraise == 1 selects removal; both removal branches return early, so the NewsSummary and
     * trackPraise calls run only when adding. The cache is updated later by the PraiseDetailView
     * handlers.
     */
    fun praiseCurrentItem() {
        if (videoAdapter.itemCount == 0) return
        val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
        if (NewsItemBean.isSubscribe(item.contentType)) {
            val addPraiseParams = AddPraiseParams()
            addPraiseParams.contentId = item.id
            if (item.isPraise == 1) {
                shortVideoPresenter.mediaDelPraise(addPraiseParams)
                return
            } else {
                shortVideoPresenter.mediaAddPraise(addPraiseParams)
            }
        } else {
            val addAddPraiseParams = NewsAddPraiseParams()
            addAddPraiseParams.id = item.id
            if (item.isPraise == 1) {
                shortVideoPresenter.cancelPraise(addAddPraiseParams)
                return
            } else {
                shortVideoPresenter.addPraise(addAddPraiseParams)
            }
        }
        // Built from the list item's fields for AdStatsManager.onPraise.
        val newsSummary = NewsSummary()
        newsSummary.id = item.id
        newsSummary.title = item.title
        newsSummary.url = item.url
        newsSummary.publishTime = item.publishTime
        newsSummary.channelId = item.channelId
        newsSummary.coverImg = item.mCoverImg_s
        AdStatsManager.getInstance().onPraise(newsSummary)

        AppStatisticUtils.getInstance().trackPraise(AnalyticsParamsBuilder.newsItemParamsDefault(item))
    }

    /**
     * EventBus delivers this on the main thread; praiseState 0 cancels and any other value adds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        val newsId = event.id
        handleNewsPraise(newsId, event.praiseState)
    }

    /**
     * Reuses praiseView's handlers with a null result, so only a cached ArticleDetailResult with
     * that id is changed.
     */
    private fun handleNewsPraise(newsId: String, praiseState: Int) {
        when (praiseState) {
            0 -> {
                praiseView.handleCancelPraise(null, NewsAddPraiseParams().apply {
                    id = newsId
                })

            }
            else -> {
                praiseView.handleAddPraise(null, NewsAddPraiseParams().apply {
                    id = newsId
                })
            }
        }
    }

    override fun handleNewsListResult(result: NewsContentResult?) {
        super.handleNewsListResult(result)
        // Cleared first so a later settle can request more even if this page filters down to
        // nothing.
        isLoadingMore = false
        emptyLoad.showSuccess()
        if (null != result) {
            mutableListOf<NewsItemBean>().apply {
                result.list?.let {
                    val filter = it.filter { i ->
                        if (SiteConfigHelper.isVariantP1()) {
                            i.channelId = channelId
                        }
                        // Channel type 2 keeps only items with mListpattern 10. Other channels
                        // keep everything when the config flag is set, or else contentType 1 or 11
                        // with pattern 1, or video with pattern 10. Without a channel the same
                        // general rule applies.
                        channelBean?.let { channel ->
                            if (channel.channelType == 2) {
                                i.mListpattern == 10
                            } else {
                                AppFeatureConfig.isShowAllFlyCardNews()
                                    || (i.contentType == 1 && i.mListpattern == 1)
                                    || (i.contentType == 11 && i.mListpattern == 1)
                                    || (i.isVideo && i.mListpattern == 10)
                            }
                        } ?: (AppFeatureConfig.isShowAllFlyCardNews()
                            || (i.contentType == 1 && i.mListpattern == 1)
                            || (i.contentType == 11 && i.mListpattern == 1)
                            || (i.isVideo && i.mListpattern == 10))
                    }.toMutableList()
                    addAll(filter)
                }
            }.let {
                // The first page replaces the list, loads the current detail and rebinds the card;
                // if 5 or fewer cards survive, the next page is requested at once. Later pages are
                // appended.
                if (it.isNotEmpty()) {
                    if (pageIndex == 1) {
                        videoAdapter.setList(it)
                        loadCurrentDetail()
                        notifyVideoItemChanged()
                        if (it.size <= 5) {
                            loadNextPage()
                        }
                    } else {
                        videoAdapter.addData(it)
                    }
                    postRefresh()
                } else {
                    // An empty later page changes nothing on screen, and pageIndex stays advanced.
                    if (pageIndex == 1) {
                        emptyLoad.showEmpty()
                    }
                }
            }
        } else {
            if (pageIndex == 1) {
                emptyLoad.showEmpty()
            }
        }
    }

    /**
     * An error on the first page shows the empty layout. On later pages the increment is undone so
     * the next loadNextPage asks for the same page; for example, a failed page 3 sets pageIndex
     * back to 2.
     */
    override fun handleError(t: Boolean, msg: String?, errorCode: Int, channelId: String?) {
        isLoadingMore = false
        if (pageIndex == 1) {
            emptyLoad.showEmpty()
        } else {
            pageIndex--
        }
    }

    /**
     * The presenter is built directly in newsPresenter, so the passed one is ignored.
     */
    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
    }

    /**
     * Wraps rlEmpty; its reload runs the same path as onClickEmptyLayout.
     */
    override fun getEmptyLoadX(): LoadService {
        return LoadService.newBuilder()
            .setTarget(viewBinding.rlEmpty)
            .setReloadListener {
                onClickEmptyLayout()
            }.build()
    }

    /**
     * Requests the page in pageIndex; without a channel it shows the empty layout instead.
     */
    private fun requestData() {
        channelBean?.let {
            newsPresenter.requestNewsData(false, false, false, channelBean, pageIndex)
        } ?: let {
            emptyLoad.showEmpty()
        }
    }

    /**
     * Shares only when the current item's detail is cached as an ArticleDetailResult or a
     * MediaBean.
     */
    open fun share() {
        if (videoAdapter.itemCount == 0) return
        val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
        if (detailCache.containsKey(item.id)) {
            val feedAdvertisingInfo = detailCache[item.id]
            if (feedAdvertisingInfo is ArticleDetailResult) {
                ShareHelper2.getInstance()
                    .showShareSheetWithMode(activity, ShareInfo.getShareInfo(feedAdvertisingInfo), false)
            } else if (feedAdvertisingInfo is MediaBean) {
                ShareHelper2.getInstance()
                    .showShareSheetWithMode(activity, ShareInfo.getShareInfo(feedAdvertisingInfo), false)
            }
        }
    }

    /**
     * The channel alias, or this fragment's hashCode when channel or alias is null; the same tag
     * goes to the adapter and to every playTag comparison.
     */
    private val videoPlayerTag: String
        get() = (channelBean?.alias ?: this.hashCode()).toString()

    /**
     * Receives shortVideoPresenter replies and keeps detailCache and the detail callback in step;
     * callbacks with empty bodies are ignored here.
     */
    inner class PraiseDetailView : NewsShortVideoFragmentWrapper.View {
        override fun handleOtherSiteInfo(otherSiteResult: OtherSiteResult?, result: String?) {

        }

        override fun handleShortVideoBindDataResult(shortVideoBindDataResult: ShortVideoBindDataResult?) {

        }

        override fun handleFollowMedia(mediaResult: CommonResponse?, followParams: FollowMediaParams?) {

        }

        override fun handleMediaDetail(result: MediaBean?) {
            // The result is stored under its own id, and it is dispatched only if that id matches
            // the card now on screen.
            val id = result?.id  ?: ""
            detailCache[id] = result
            if (videoAdapter.itemCount == 0) return
            val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
            if (TextUtils.equals(item.id, id)) {
                dispatchDetailCallback(item.id)
            }
        }

        override fun handleNewsDetailResult(mNewsDetailResult: NewsDetailResult?) {
            // Stores the article part of the reply under its id; as with media, only the current
            // card's detail is dispatched.
            val id =  mNewsDetailResult?.articleDetailResult?.id  ?: ""
            Log.e("TAG", "handleNewsDetailResult: id:${id}" )
            Log.e("TAG", "handleNewsDetailResult: result:${mNewsDetailResult}" )
            detailCache[id] =
                mNewsDetailResult?.articleDetailResult
            if (videoAdapter.itemCount == 0) return
            val item = videoAdapter.getItem(viewBinding.viewPager2.currentItem)
            if (TextUtils.equals(item.id, id)) {
                dispatchDetailCallback(item.id)
            }
        }

        // Marks the cached MediaBean as praised, takes its new count from addPraise(true),
        // dispatches it and records the praise event.
        override fun handleMediaAddPraise(mediaResult: NewsPraiseBean?) {
            val id = mediaResult?.id
            id?.let { _ ->
                val itemDetail = detailCache[id]
                if (itemDetail is MediaBean) {
                    itemDetail.isPraise = 1
                    itemDetail.praiseCount = itemDetail.addPraise(true)
                    dispatchDetailCallback(id)

                    AppStatisticUtils.getInstance()
                        .trackPraise(AnalyticsParamsBuilder.mediaParamsDefault(itemDetail))
                }
            }
        }

        // The reverse of handleMediaAddPraise: isPraise 0, count from addPraise(false), and a
        // cancel-praise event.
        override fun handleMediaDelPraise(cancelPraiseResult: NewsPraiseBean?) {
            val id = cancelPraiseResult?.id
            id?.let { _ ->
                val itemDetail = detailCache[id]
                if (itemDetail is MediaBean) {
                    itemDetail.isPraise = 0
                    itemDetail.praiseCount = itemDetail.addPraise(false)
                    dispatchDetailCallback(id)

                    AppStatisticUtils.getInstance()
                        .trackCancelPraise(AnalyticsParamsBuilder.mediaParamsDefault(itemDetail))
                }
            }
        }

        override fun handleMediaAddCollect(commonResponse: CommonResponse?, id: String?) {

        }

        override fun handleMediaDelCollect(commonResponse: CommonResponse?, id: String?) {

        }

        // Keyed by params.id, because the EventBus path passes a null result; only a cached
        // ArticleDetailResult is updated.
        override fun handleAddPraise(result: NewsPraiseBean?, params: NewsAddPraiseParams?) {
            params?.id?.let { id ->
                val itemDetail = detailCache[id]
                if (itemDetail is ArticleDetailResult) {
                    itemDetail.isPraise = 1
                    itemDetail.praiseCount = itemDetail.addPraise(true)
                    dispatchDetailCallback(id)
                    AppStatisticUtils.getInstance()
                        .trackPraise(AnalyticsParamsBuilder.articleDetailParamsDefault(itemDetail))
                }
            }
        }

        // Mirrors handleAddPraise, with isPraise 0, addPraise(false) and a cancel-praise event.
        override fun handleCancelPraise(result: NewsPraiseBean?, params: NewsAddPraiseParams?) {
            params?.id?.let { id ->
                val itemDetail = detailCache[id]
                if (itemDetail is ArticleDetailResult) {
                    itemDetail.isPraise = 0
                    itemDetail.praiseCount = itemDetail.addPraise(false)
                    dispatchDetailCallback(id)
                    AppStatisticUtils.getInstance()
                        .trackCancelPraise(AnalyticsParamsBuilder.articleDetailParamsDefault(itemDetail))
                }
            }
        }

        override fun handleAddCollect(result: NewsCollectBean?, newsId: String?) {

        }

        override fun handleCancelCollect(result: NewsCollectBean?, newsId: String?) {

        }

        override fun handleBannerResult(result: NewsContentResult?) {

        }

        override fun handleNewsListResult(result: NewsContentResult?) {

        }

        override fun handleError(t: Boolean, msg: String?, errorCode: Int, channelId: String?) {

        }

        override fun setPresenter(presenter: NewsShortVideoFragmentWrapper.Presenter?) {

        }

    }

}
