/*
 * Plays one short video full screen with praise, comment, collect and share actions. initData
 * injects routing extras, then either builds an ArticleDetailResult from a NewsItemBean parcel or
 * asks the presenter for it, and both paths end in showDetail, which configures the
 * XYVerticalPlayer and starts it. Presenter replies come back through the handle methods, which
 * update articleDetail and then the player's counters, while EventBus PaiPraiseStateEvent posts
 * sync counts from other screens. articleDetail is the shared state that most methods read, many
 * with !!, so they assume it has loaded. onStart swaps the global player and cache factories to
 * Exo, and onDestroy restores the managers saved on the first swap.
 */
package com.dravator.basic.main.shortvideo

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.Logger2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVerticalPlayer
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper
import com.dravator.basic.main.R
import com.dravator.module_uar.bean.param.PageInfoBean
import app.news.comment.CommentDialog
import app.player.XYVideoManager
import app.ui.PageInfoUtils
import app.ui.ShareHelper2
import app.ui.StatusBarHelper
import com.yhao.floatwindow.FloatWindow
import summary.NewsSummary
import stats.AdStatsManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/**
 * Opened through ARouter at this path; contentId and contentType may come as extras, and a
 * NewsItemBean parcel under newsItemBean takes precedence when present.
 */
@Route(path = "/main/shortVideoSingleDetail")
open class ShortVideoSingleDetailActivity : BaseActivity<VerticalVideoPresenter>(),
        VerticalVideoWrapper.View, XYVerticalPlayer.ViewClickActionInterface {
    /**
     * Filled by ARouter inject in initData, then replaced by the list item's id when a
     * NewsItemBean extra exists; used as the id for detail, collect and praise requests.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Stays 0 if neither the route extra nor a list item supplies it; sent with the detail
     * request.
     */
    @Autowired
    @JvmField
    var contentType = 0

    /**
     * Set by setPresenter, or created in initData only when still null; destroyed and cleared in
     * onDestroy.
     */
    var presenter7: VerticalVideoWrapper.Presenter? = null
    /**
     * Null until loadNewsItem builds it or handleNewsDetailResult supplies it; its counters and
     * flags are the source the player views are refreshed from.
     */
    var articleDetail: ArticleDetailResult? = null

    /**
     * Global player and cache managers saved before the Exo swap, so releasePlayerManagers can put
     * their classes back.
     */
    var currentPlayer: IPlayerManager? = null
    var cacheManager: ICacheManager? = null

    /**
     * Captured in onPause and read in onResume, so playback resumes only if it was playing when
     * the page was paused.
     */
    var wasPlaying = false
    /**
     * Created lazily once per content item; reset to null in onNewIntent so the next one is built
     * for the new id.
     */
    var commentDialog: CommentDialog? = null
    lateinit var videoPlayer: XYVerticalPlayer
    /**
     * One-shot flag: when true, the next onResume clears it and skips resuming playback.
     */
    var skipResume = false
    /**
     * Item passed from a list; null when the page was opened by id, which forces a detail request.
     */
    var newsItem: NewsItemBean? = null
    override fun getContentView(): Int {
        return R.layout.activity_short_video_single_detail
    }

    private fun bindPlayer(root: View) {
        videoPlayer = root.findViewById(R.id.video_view)
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun handleAddComment(response: CommonResponse) {
    }

    override fun handleDeletePai(response: CommonResponse) {
    }


    override fun handleMediaContentDetail(bean: MediaBean) {
    }


    override fun handleFollowMedia(response: CommonResponse, params: FollowMediaParams) {
    }

    override fun handleMediaAddPraise(bean: NewsPraiseBean) {
    }

    override fun handleMediaDelPraise(bean: NewsPraiseBean) {
    }


    /**
     * Also rerun by onNewIntent. Order matters: inject must precede loadNewsItem so the list item
     * can override the routed id and type, and setupVideoCallbacks runs before the posted
     * showDetail starts playback.
     */
    override fun initData() {
        bindPlayer(floatView)
        StatusBarHelper.setNavigationBarColor(this, Color.BLACK)
        StatusBarHelper.clearNavigationBarDarkIcons(this)
        ARouter.getInstance().inject(this)
        presenter7 ?: let {
            presenter7 = VerticalVideoPresenter(context, this)
        }
        // The presenter is given content type 1 whatever the contentType field holds.
        presenter7?.setContentType(1)
        loadNewsItem()
        setupVideoCallbacks()
    }

    override fun setPresenter(presenter: VerticalVideoWrapper.Presenter) {
        this.presenter7 = presenter
    }

    override fun isEventBus(): Boolean {
        return true
    }

    // Swaps in the Exo player and cache; the previous ones are put back in onDestroy
    private fun initPlayerManagers() {
        // Saves the managers only on the first call; a later onStart would otherwise save the Exo
        // classes, and onDestroy could no longer restore the earlier ones.
        if (currentPlayer == null) {
            currentPlayer = PlayerFactory.getPlayManager()
            cacheManager = CacheFactory.getCacheManager()
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    /**
     * Uses the list item directly when it has a non-empty moVideoPath and payAmount is not above
     * 0; for example payAmount 0 with a path copies the fields locally, while payAmount 3 or a
     * missing item falls back to requestDetail.
     */
    private fun loadNewsItem() {
        newsItem = intent.getParcelableExtra("newsItemBean") as NewsItemBean?
        var articleBean: NewsArticleBean? = null
        newsItem?.let {
            articleBean = it.articleBean
            contentId = it.id
            contentType = it.contentType
        }
        if (newsItem != null && articleBean != null && !TextUtils.isEmpty(articleBean!!.moVideoPath) && !(articleBean!!.payAmount > 0)) {
            articleDetail = ArticleDetailResult()
            articleDetail!!.id = contentId
            articleDetail!!.contentType = contentType
            articleDetail!!.mCoverImg_s = articleBean!!.mCoverImg_s
            articleDetail!!.moVideoPath = articleBean!!.moVideoPath
            articleDetail!!.payAmount = articleBean!!.payAmount
            articleDetail!!.isPaid = articleBean!!.isPaid
            articleDetail!!.description = articleBean!!.description
            articleDetail!!.title = articleBean!!.longTitle
            articleDetail!!.userName = articleBean!!.userName
            articleDetail!!.createtime = articleBean!!.createtime
            articleDetail!!.publishTime = articleBean!!.publishTime
            articleDetail!!.openPraise = articleBean!!.openPraise
            articleDetail!!.praiseCount = articleBean!!.praiseCount
            articleDetail!!.isPraise = articleBean!!.isPraise
            articleDetail!!.commentCount = articleBean!!.commentCount
            articleDetail!!.isComment = articleBean!!.isComment
            articleDetail!!.shareCount = articleBean!!.shareCount
            // post defers showDetail to the view's queue, so it runs after initData has finished,
            // including setupVideoCallbacks, rather than before the callbacks exist.
            videoPlayer.post { showDetail() }
        } else {
            requestDetail()
        }
    }

    /**
     * Shared end point of the local and fetched paths; requires articleDetail to be non-null. It
     * passes the detail to AppStatisticUtils.trackAdClick and PageInfoUtils.reportError, then sets
     * up the player and the comment dialog.
     */
    fun showDetail() {
        // Paired with removeDisabledEvent for the same id in onNewIntent or onDestroy.
        AppStatisticUtils.getInstance().addDisabledEvent(articleDetail!!.id)
        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
        PageInfoUtils.reportError(buildPageInfo())
        setupPlayer(articleDetail!!)
        ensureCommentDialog()
    }

    /**
     * Hides the start button and shows the top bar padded below the status bar. The callback keeps
     * the progress view hidden while playing and visible after a stop, completion or start error;
     * onClickStartIcon reads isPlaying at click time to choose.
     */
    fun setupVideoCallbacks() {
        videoPlayer.startButton.visibility = View.GONE
        videoPlayer.topLayout.visibility = View.VISIBLE
        StatusBarHelper.addStatusBarHeight(context, videoPlayer.topLayout)

        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                Logger2.i("${hashCode()}" + "onStartPrepared: ")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onPrepared: ")
                videoPlayer.progress.visibility = View.GONE
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onClickStartIcon: ")
                if (videoPlayer.gsyVideoManager.isPlaying)
                    videoPlayer.progress.visibility = View.VISIBLE
                else videoPlayer.progress.visibility = View.GONE
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
                super.onClickStartError(url, *objects)
                Logger2.i("${hashCode()}" + "onClickStartError: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                Logger2.i("${hashCode()}" + "onClickStop: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onClickResume: ")
                videoPlayer.progress.visibility = View.GONE
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onAutoComplete: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                videoPlayer.topLayout.visibility = View.VISIBLE
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onPlayError: ")
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onClickBlank: ")
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                Logger2.i("${hashCode()}" + "onClickStartThumb: ")
            }
        })

    }

    /**
     * Configures a lazy, looping player keyed by the article id, then clicks the start button so
     * playback begins through the player's own start path. Pay info is passed as flags: payAmount
     * 5 with isPaid 0 gives true and false, with amount text 5.
     */
    fun setupPlayer(result: ArticleDetailResult) {
        videoPlayer.setItemId(result.id)
        videoPlayer.setLooping(true)
        videoPlayer.playTag = result.id
        videoPlayer.loadCover(result.mCoverImg_s, R.drawable.vc_default_image_9_16)
        videoPlayer.setUpLazy(result.moVideoPath, true, null, null, null)
        videoPlayer.setDetailed(false)

        // No list item when the page was opened by content id only
        newsItem?.let { videoPlayer.bindArticle(it.articleBean) }
        videoPlayer.bindArticleDetail(result)
        videoPlayer.setViewClickActionInterface(this)
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(true)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.setPayInfo(result.payAmount > 0, result.isPaid > 0, result.payAmount.toString(), result.contentType, result.id)
        videoPlayer.startButton.performClick()
    }

    /**
     * Asks the presenter for the detail; the reply arrives in handleNewsDetailResult, and failures
     * reach handleError under RequestNewsDetailLogic's class name.
     */
    fun requestDetail() {
        val params = NewsDetailParams()
        params.setId(contentId)
        params.setContentType(contentType)
        presenter7?.requestNewsDetailResult(params)
    }

    /**
     * action is compared with the logic class names, ignoring case; for detail, collect and praise
     * failures the server message is toasted, and any other action is ignored.
     */
    override fun handleError(isNetError: Boolean, action: String?, errorCode: Int, error: String?) {
        when {
            RequestNewsDetailLogic::class.java.name.equals(action, ignoreCase = true) -> ToastUtils2.show(error)

            AddCollectLogic::class.java.name.equals(action, ignoreCase = true) -> ToastUtils2.show(error)

            CancelCollectLogic::class.java.name.equals(action, ignoreCase = true) -> ToastUtils2.show(error)

            action.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true) -> ToastUtils2.show(error)

            action.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true) -> ToastUtils2.show(error)
        }
    }

    override fun handleNewsDetailResult(result: NewsDetailResult?) {
        // result must not be null; a reply with no articleDetailResult leaves articleDetail null
        // and skips showDetail.
        articleDetail = result!!.articleDetailResult
        articleDetail?.let { showDetail() }
    }

    /**
     * The local isCollect flag changes only here and in handleCancelCollect, after the server
     * confirms, so shareClick reads the state as of the last reply.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        ToastUtils2.show(getString(R.string.coll_success))
        // Other screens are told by content id, as with the cancel event.
        EventBus.getDefault().post(AddCollectionEvent(contentId))
        articleDetail?.isCollect = 1
    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
        articleDetail?.isCollect = 0
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        // addPraise(true) adjusts the stored count, then the flag is set and refreshPraiseView
        // redraws the view from articleDetail.
        articleDetail!!.addPraise(true)
        articleDetail!!.isPraise = 1
        refreshPraiseView()
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        articleDetail!!.addPraise(false)
        articleDetail!!.isPraise = 0
        refreshPraiseView()
    }

    fun refreshPraiseView() {
        videoPlayer.setPraiseState(articleDetail!!.praiseCount, articleDetail!!.isPraise)
    }

    /**
     * Applies counts posted from other screens only while this activity is not on top and a detail
     * exists. A negative comment or praise count means no update: commentCount -1 with praiseCount
     * 7 changes only the praise state. A share count must be above 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(event: PaiPraiseStateEvent) {
        if (isTopActivity || articleDetail == null) return
        if (event.commentCount >= 0) {
            articleDetail!!.commentCount = event.commentCount
            videoPlayer.setCommentState(event.commentCount, articleDetail!!.isComment, articleDetail!!.isShield)
        }
        if (event.praiseCount >= 0) {
            articleDetail!!.praiseCount = event.praiseCount
            articleDetail!!.isPraise = event.isPraise
            videoPlayer.setPraiseState(event.praiseCount, event.isPraise)
        }
        if (event.shareCount > 0) {
            articleDetail!!.shareCount = event.shareCount
            videoPlayer.setShareCount(event.shareCount)
        }
    }

    /**
     * Does nothing when the dialog already exists or articleDetail is still null, so
     * showCommentDialog depends on the detail having loaded.
     */
    fun ensureCommentDialog() {
        if (commentDialog == null) {
            articleDetail?.let { detail ->
                commentDialog = CommentDialog.newInstance(detail.id, detail.isComment, detail.isShield, buildPageInfo())
                commentDialog?.setCommentCountListener { isAdd: Boolean, count: Int -> updateCommentCount(isAdd, count) }
            }
        }
    }

    /**
     * Adjusts the number shown on the player, not articleDetail: with 10 shown, isAdd true and
     * count 2 gives 12, and isAdd false gives 8.
     */
    fun updateCommentCount(isAdd: Boolean, count: Int) {
        val currentCommentCount = videoPlayer.commentNum
        videoPlayer.setCommentCount(if (isAdd) currentCommentCount + count else currentCommentCount - count)
    }

    override fun backClick(view: View) {
        finish()
    }

    /**
     * Builds share info from articleDetail with list pattern 8 and registers a callback on the
     * shared ShareHelper2 instance before showing the sheet, so collect and dismiss events come
     * back here.
     */
    override fun shareClick(view: View) {
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        shareInfo.setmListPattern(8)
        ShareHelper2.getInstance().setShareCallback(object : ShareHelper2.ShareCallback {
            // state is not used; the current isCollect decides the request. Because isCollect
            // changes only on the server reply, the tracking below sees the same value: isCollect
            // 1 sends a cancel request and trackCancelCollect.
            override fun onCollectChanged(state: Int) {
                if (articleDetail!!.isCollect == 1) {
                    val params = CancelCollectParams()
                    params.setContentIds(contentId)
                    presenter7!!.cancelCollect(params)
                } else {
                    val params = AddCollectParams()
                    params.setContentId(contentId)
                    presenter7!!.addCollect(params)
                    PageInfoUtils.onPageEmpty(buildPageInfo())
                    val newsSummary = NewsSummary()
                    newsSummary.setId(articleDetail!!.id)
                    newsSummary.setTitle(articleDetail!!.title)
                    newsSummary.setUrl(articleDetail!!.url)
                    newsSummary.setPublishTime(articleDetail!!.publishTime)
                    newsSummary.setChannelId(articleDetail!!.channelId)
                    newsSummary.setCoverImg(articleDetail!!.mCoverImg_s)
                    AdStatsManager.getInstance().onCollect(newsSummary)
                }
                if (articleDetail != null) {
                    if (articleDetail!!.isCollect == 1) {
                        AppStatisticUtils.getInstance().trackCancelCollect(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
                    } else {
                        AppStatisticUtils.getInstance().trackCollect(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
                    }
                }
            }

            // Each dismissal of the sheet adds one to the share count, so 5 becomes 6, and updates
            // the player.
            override fun onDismiss() {
                val shareCount = articleDetail!!.shareCount
                articleDetail!!.shareCount = shareCount + 1
                videoPlayer.setShareCount(articleDetail!!.shareCount)
            }
        })
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
    }

    override fun followClick(view: View) {
    }

    override fun commentClick(view: View) {
        showCommentDialog()
    }


    override fun mediaClick(view: View) {
    }

    override fun afterReleaseStopTracking(timeState: Long) {
    }

    override fun startTracking() {
    }

    override fun stopTracking() {
    }

    fun showCommentDialog() {
        ensureCommentDialog()
        commentDialog!!.show(supportFragmentManager)
    }

    override fun oneClick() {
        videoPlayer.startButton.performClick()
    }

    /**
     * Toggles praise from the current isPraise and does nothing without a detail. reportPage
     * receives isPraise == 0, which still holds the value from before the request, so true means a
     * praise was just requested.
     */
    private fun praiseClick() {
        if (articleDetail != null) {
            val params = NewsAddPraiseParams()
            params.setId(contentId)
            val params1 = AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail)
            if (articleDetail!!.isPraise == 1) {
                presenter7!!.cancelPraise(params)
                AppStatisticUtils.getInstance().trackAction(params1)
            } else {
                presenter7!!.addPraise(params)
                if (articleDetail != null) {
                    val newsSummary = NewsSummary()
                    newsSummary.setId(articleDetail!!.id)
                    newsSummary.setTitle(articleDetail!!.title)
                    newsSummary.setUrl(articleDetail!!.url)
                    newsSummary.setPublishTime(articleDetail!!.publishTime)
                    newsSummary.setChannelId(articleDetail!!.channelId)
                    newsSummary.setCoverImg(articleDetail!!.mCoverImg_s)
                    AdStatsManager.getInstance().onPraise(newsSummary)
                    AppStatisticUtils.getInstance().trackForm(params1)
                }
            }
            PageInfoUtils.reportPage(articleDetail!!.isPraise == 0, buildPageInfo())
        }
    }

    /**
     * Returns an empty PageInfoBean when articleDetail is null, so callers such as onDestroy can
     * use it before the detail loads.
     */
    private fun buildPageInfo(): PageInfoBean {
        val bean = PageInfoBean()
        articleDetail?.let {
            bean.setContentType(it.contentType)
            bean.setContentId(it.id)
            bean.setTitle(it.title)
            bean.setUrl(it.url)
            bean.setPubTime(it.publishTime)
            bean.setChannelId(it.channelId)
            bean.setChannelName(it.channelName)
        }
        return bean
    }

    override fun praiseClick(view: View) {
        praiseClick()
    }

    /**
     * Run on every start; the managers saved before the first swap are the ones restored in
     * onDestroy.
     */
    override fun onStart() {
        super.onStart()
        initPlayerManagers()
    }

    /**
     * setIntent makes loadNewsItem read the new extras. The old id's disabled event is removed
     * before initData replaces articleDetail, and the dialog is dropped so one is built for the
     * new content.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        articleDetail?.let { AppStatisticUtils.getInstance().removeDisabledEvent(it.id) }
        commentDialog = null
        initData()
    }

    override fun onBackPressed() {
        // Back is consumed when XYVideoManager handles it; only otherwise does the activity finish
        // normally.
        if (XYVideoManager.handleBackPressed(context)) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when something is playing and remembers that for onResume; the page end
        // report uses the same summary fields as onPageStart.
        wasPlaying = XYVideoManager.getInstance().isPlaying()
        if (wasPlaying) XYVideoManager.pauseNonAudio()
        articleDetail?.let {
            val newsSummary = NewsSummary()
            newsSummary.setId(it.id)
            newsSummary.setTitle(it.title)
            newsSummary.setUrl(it.url)
            newsSummary.setPublishTime(it.publishTime)
            newsSummary.setChannelId(it.channelId)
            newsSummary.setCoverImg(it.mCoverImg_s)
            AdStatsManager.getInstance().onPageEnd(newsSummary)
        }
    }

    override fun onResume() {
        super.onResume()
        // A set skipResume suppresses this one resume; otherwise playback continues only if
        // onPause saw it playing.
        if (skipResume) {
            skipResume = false
        } else {
            if (wasPlaying) XYVideoManager.resumeNonAudio()
        }
        articleDetail?.let {
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
            AdStatsManager.getInstance().setPageName("NewsView")
            val newsSummary = NewsSummary()
            newsSummary.setId(it.id)
            newsSummary.setTitle(it.title)
            newsSummary.setUrl(it.url)
            newsSummary.setPublishTime(it.publishTime)
            newsSummary.setChannelId(it.channelId)
            newsSummary.setCoverImg(it.mCoverImg_s)
            AdStatsManager.getInstance().onPageStart(newsSummary)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is left running while the floating window shows. The duration report and the
        // timed tracking both receive enterTime, and the presenter is destroyed before the global
        // managers are restored.
        if (!FloatWindow.isShowing()) XYVideoManager.stopNonAudioPlayback()
        PageInfoUtils.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (articleDetail != null) {
            AppStatisticUtils.getInstance().removeDisabledEvent(articleDetail!!.id)
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
        }
        presenter7?.destroy()
        presenter7 = null
        releasePlayerManagers()
    }

    /**
     * Needs both managers saved by initPlayerManagers; the global factories get back their
     * classes, not the saved instances.
     */
    private fun releasePlayerManagers() {
        PlayerFactory.setPlayManager(currentPlayer!!.javaClass)
        CacheFactory.setCacheManager(cacheManager!!.javaClass)
    }
}
