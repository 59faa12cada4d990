/*
 * Shows one video news item: an inline player, title and time, media or reporter credits, a
 * description, an advert, related items and a paged comment list, plus collect, praise, share and
 * comment actions from the bottom bar. initData binds views, takes route arguments and builds the
 * adapters and comment controller. It then either starts playback at once from a list item passed
 * in the intent or waits, and in both cases requests the full detail through the presenter.
 * handleNewsDetailResult stores articleDetail, fills the page and starts the comment and
 * related-content requests, and most actions return early while articleDetail is null or assume it
 * is loaded. Presenter and CommentController results come back through the overridden view and
 * listener methods, and other screens reach this one through the EventBus subscribers.
 */
package com.dravator.basic.news.detail

import com.dravator.basic.news.detail.video.DeleteCommentListener
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.ArraySet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ClickUtils2
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.TitleTextUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.FolderTextView
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.core.widget.IntegralRewardCountDownRing
import com.dravator.basic.core.widget.RepeatCommentFooter
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestCommentListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.integral.IntegralTaskData
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.DGReporterBean
import com.dravator.basic.dao.model.response.news.MediaPGCDetailData
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsLabelBean
import com.dravator.basic.dao.model.response.news.NewsLabelNewBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.ReporterArrBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.DeviceAppIdHelper
import com.dravator.basic.dao.utils.IntegralTaskHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.DGReporterView
import com.dravator.basic.news.widget.DetailAvertView
import com.dravator.basic.news.widget.HZOneReporterView
import com.dravator.basic.news.widget.HZReporterView
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams
import com.dravator.module_uar.bean.param.PageInfoBean
import tracker.PageTracker
import app.decoration.PaddedEdgeDecoration
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import decoration.DividerDecoration as CommentItemDecoration
import app.news.adapter.CommentAdapter
import app.news.adapter.NewsItemAdapter
import app.news.adapter.ReporterAdapter
import app.news.adapter.ReporterTextAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import app.ui.ImageLayoutHelper
import app.ui.ListDividers
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.PermissionUtils
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.comment.CommentController
import app.ui2.CommentDialog
import app.ui2.CommentListDialog
import app.dialog2.CommonDialogFragment2
import popup.ConfirmDialog2
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType
import app.player.XYVideoManager
import summary.NewsSummary
import event.NormalCommentDeletedEvent
import event.PraiseEvent
import stats.AdStatsManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.session.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.TreeMap

/**
 * The presenter delivers detail, collect, praise, follow, reporter and related results through
 * DetailWrapper.View, and CommentController delivers comment adding, listing and praising through
 * the three listener interfaces.
 */
@Route(path = "/news/videoDetail")
class VideoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View,
    CommentController.AddCommentListener, CommentController.NormalListListener,
    CommentController.PraiseListener {

    /**
     * Set by ARouter injection, then replaced by the id of a newsItemBean extra when one is
     * present; it is the id sent with the detail, comment, collect, praise and related requests.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Injected like contentId and likewise overwritten from newsItemBean; sent with the detail
     * request and handed to the float player.
     */
    @JvmField
    @Autowired
    var contentType = 0

    /**
     * Used only for analytics parameters and page info; pageInfo prefers it over articleDetail's
     * channel name when it is non-empty.
     */
    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * Passed only to the analytics parameter builder; the advert lookup in handleNewsDetailResult
     * uses a local channelId taken from the list item or the detail instead.
     */
    @JvmField
    @Autowired
    var channelId: String? = null
    /**
     * Null until the first detail response; bottom-bar actions and several guards return early
     * while it is null, while updateReporters, loadRelatedContent, handleCancelCollect and
     * MediaFollowHandle dereference it and must only run after it is set.
     */
    var articleDetail: ArticleDetailResult? = null
    var relatedAdapter: NewsItemAdapter? = null
    var relatedWrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * Built by initCollectParams from contentId and reused for every collect request; the cancel
     * and praise params next to it are built in the same call.
     */
    var collectParams: AddCollectParams? = null
    var praiseParams: NewsAddPraiseParams? = null
    var cancelCollectParams: CancelCollectParams? = null
    var videoPlayer: XYVideoPlayer? = null
    /**
     * Kept so initRelatedAdapter can remove the previous divider before adding a new one when
     * initData runs again from onNewIntent.
     */
    var itemDecoration: DividerDecoration? = null
    /**
     * Local copy of the comment total shown in the bottom bar: seeded from the detail, raised by
     * one for a posted comment, lowered on deletion and replaced by the total returned through
     * onActivityResult.
     */
    var commentCount = 0
    var reporterAdapter: ReporterAdapter? = null
    var commentPresenter: CommentController? = null
    /**
     * True when loadNewsFromIntent already set up the player from list data;
     * handleNewsDetailResult then skips setupVideoPlayer so playback is not rebuilt, and a failed
     * detail request does not replace the page with the error layout.
     */
    var hasNewsDetail = false
    /**
     * Makes the statistic in onStartPrepared fire once; no code in this class sets it back to
     * false.
     */
    var videoStarted = false
    /**
     * Whether the shared player was playing when the activity paused; onResume resumes only in
     * that case.
     */
    var wasPlayingOnPause = false
    /**
     * List item passed as the newsItemBean extra; it supplies the content id and type, the channel
     * name and id preferred for adverts, and the previous page info for reportStatistics.
     */
    var newsItem: NewsItemBean? = null
    var commentAdapter: CommentAdapter<CommentBean>? = null
    var commentWrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * Comment texts already shown in the list, kept across pages so that a repeat on a later page
     * is caught too; cleared when page 1 loads again.
     */
    val seenCommentContents: MutableSet<String> = ArraySet()
    /**
     * Comments removed from the list by the duplicate-text filter in handleNormalComments; the
     * footer opens a dialog on this same list object, and it is cleared together with
     * seenCommentContents when page 1 loads.
     */
    val repeatComments: MutableList<CommentBean> = ArrayList()
    /**
     * View references filled by bindViews from floatView and read with !! afterwards, so none of
     * them may be touched before initData.
     */
    var backButton: ImageButton? = null
    var relatedRecycler: LRecyclerView? = null
    var commentRecycler: LRecyclerView? = null
    var emptyLayout: EmptyLayout? = null
    var relatedLayout: LinearLayout? = null
    var titleText: TextView? = null
    var timeText: TextView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var noCommentText: TextView? = null
    var descText: FolderTextView? = null
    var extensionText: TextView? = null
    var lottieView: LottieAnimationView? = null
    var shareButton: ImageView? = null
    var reportersContainer: RelativeLayout? = null
    var rewardRecycler: RecyclerView? = null
    var reportersRecycler: RecyclerView? = null
    var bottomBar: BottomBar? = null
    var commentListLayout: LinearLayout? = null
    var subscribeLogo: ImageView? = null
    var subscribeName: TextView? = null
    var subscribeSign: TextView? = null
    var followButton: FollowButton? = null
    var subscribeInfoLayout: LinearLayout? = null
    var advertView: DetailAvertView? = null
    var originalTagText: TextView? = null
    var rewardRing: IntegralRewardCountDownRing? = null
    override fun getContentView(): Int {
        return R.layout.activity_video_detail
    }

    override fun initData() {
        // Every view is looked up under floatView, which must already exist; all later steps use
        // these references.
        bindViews(floatView!!)
        // Injection comes before loadNewsFromIntent so values from the newsItemBean extra override
        // the injected ones.
        ARouter.getInstance().inject(this)
        presenter!!.setContentType(1)
        // Also creates the comment adapter and CommentController, which requestCommentList needs.
        initRelatedAdapter()
        loadNewsFromIntent()
        initRefresh()
        videoPlayer!!.setPlayBtnSupportPos(Arrays.asList(1, 2))
        emptyLayout!!.setOnLayoutClickListener { view: View -> onEmptyRetry(view) }
        val tvCommentList = floatView!!.findViewById<View>(R.id.tv_comment_list)
        val llHotCommentContainer = floatView!!.findViewById<View>(R.id.llHotCommentContainer)
        val tvRelatedContent = floatView!!.findViewById<View>(R.id.tv_related_content)
        val llHotRecommend = floatView!!.findViewById<View>(R.id.ll_hot_recommend)
        // Switches between two header styles for the comment and related sections: one pair of
        // views is shown and the other pair hidden.
        if (AppFeatureConfig.isHotSectionStyle()) {
            tvCommentList.visibility = View.GONE
            tvRelatedContent.visibility = View.GONE
            llHotCommentContainer.visibility = View.VISIBLE
            llHotRecommend.visibility = View.VISIBLE
        } else {
            tvCommentList.visibility = View.VISIBLE
            tvRelatedContent.visibility = View.VISIBLE
            llHotCommentContainer.visibility = View.GONE
            llHotRecommend.visibility = View.GONE
        }
        bottomBar!!.setBottomClickListener(object : BottomBar.BottomBarListener {
            override fun commentIconListener() {
                gotoCommentDetail()
            }

            override fun collectClickListener(collectState: Int) {
                if (articleDetail == null) {
                    return
                }
                // collectState 0 means not yet collected, so it adds; any other value cancels. The
                // bar's collected state changes only when handleAddCollect or handleCancelCollect
                // receives the server result.
                if (collectState == 0) {
                    presenter!!.addCollect(collectParams)
                    PageInfoUtils.onPageEmpty(pageInfo)
                    val summary = NewsSummary()
                    summary.id = articleDetail!!.id
                    summary.title = articleDetail!!.title
                    summary.url = articleDetail!!.url
                    summary.publishTime = articleDetail!!.publishTime
                    summary.channelId = articleDetail!!.channelId
                    summary.coverImg = articleDetail!!.mCoverImg_s
                    AdStatsManager.getInstance().onCollect(summary)
                    AppStatisticUtils.getInstance()
                        .trackCollect(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail))
                } else {
                    AppStatisticUtils.getInstance()
                        .trackCancelCollect(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail))
                    presenter!!.cancelCollect(cancelCollectParams)
                }
            }

            override fun praiseClickListener(state: Int) {
                if (articleDetail == null) {
                    return
                }
                togglePraise(state)
            }

            override fun skipToCommentList() {}

            override fun share() {
                if (articleDetail == null) {
                    return
                }
                handleShare()
            }

            // A bottom-bar comment is top level, so the reply id and first-comment id are empty.
            override fun addCommentListener(comment: String) {
                if (articleDetail == null) {
                    return
                }
                submitComment("", comment, "")
            }
        })
        // Asks for the "read" integral task of this content. When the task has a positive
        // limitValue and the detail is already loaded, the ring counts down limitValue with a
        // label formatted from integral (integral 5 gives "奖励+5") and the statistic is sent when
        // it finishes; otherwise, including when the detail has not arrived yet, the same
        // statistic is sent at once.
        if (AppFeatureConfig.isIntegralTaskEnabled()) {
            IntegralTaskHelper.requestIntegralTask(this,
                contentId,
                "read", object : Function1<IntegralTaskData?, Void?> {
                    override fun invoke(integralTaskData: IntegralTaskData?): Void? {
                        if (integralTaskData != null && articleDetail != null && integralTaskData.limitValue > 0) {
                            rewardRing!!.visibility = View.VISIBLE
                            rewardRing!!.start(
                                integralTaskData.limitValue,
                                String.format("奖励+%d", integralTaskData.integral)
                            ) { onCountDownFinished() }
                        } else {
                            AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
                        }
                        // A Function1 with a Void? result has to return something, and null is the
                        // only possible value.
                        return null
                    }

                    private fun onCountDownFinished() {
                        rewardRing!!.visibility = View.GONE
                        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
                    }
                })
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only requestCode 10001 with resultCode 10002 and non-null data; the returned
        // total is applied even when no comment bean comes back, and articleDetail must be loaded
        // here.
        if (10001 == requestCode && 10002 == resultCode && null != data) {
            val commentActionBean = data.getParcelableExtra<CommentActionBean>("comment_article") ?: return
            commentCount = commentActionBean.commentTotal
            articleDetail!!.commentCount = commentCount
            bottomBar!!.setCommentNum(commentCount)
            val commentBean = commentActionBean.commentBean ?: return
            if (commentAdapter != null && !commentAdapter!!.list.isEmpty()) {
                for (i in 0 until commentAdapter!!.list.size) {
                    // Each row whose id matches gets the returned replies, reply count and praise
                    // fields, and is then redrawn.
                    val bean = commentAdapter!!.list[i] as CommentBean
                    if (TextUtils.equals(bean.id, commentBean.id)) {
                        bean.list = commentBean.list
                        bean.childNum = commentBean.childNum
                        bean.isPraise = commentBean.isPraise
                        bean.praiseNum = commentBean.praiseNum
                        commentAdapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // If the player manager consumes the back press, the activity stays open.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        // Playback is stopped only when no float window is showing and the shared player's tag is
        // this activity's name, so a video handed to the float window keeps playing.
        if (!FloatWindow.isShowing() && TextUtils.equals(XYVideoManager.getInstance().playTag,
                activityName
            )
        ) {
            XYVideoManager.stopNonAudioPlayback()
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPraiseEvent(event: PraiseEvent) {
        // Praise changes reported by other screens go through the same row update as this screen's
        // own praise callbacks, with viewType 0.
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId())
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addDisabledEvent in reportStatistics, which was called with articleDetail's
        // id.
        AppStatisticUtils.getInstance().removeDisabledEvent(contentId)
        PageInfoUtils.reportDuration(pageInfo, 1.0, enterTime)
        if (!FloatWindow.isShowing() && TextUtils.equals(XYVideoManager.getInstance().playTag,
                activityName
            )
        ) {
            XYVideoManager.stopNonAudioPlayback()
        }
        if (commentPresenter != null) {
            commentPresenter!!.release()
            commentPresenter = null
        }
        val service = ARouter.getInstance()
            .navigation(SttService::class.java)
        // Restarts speech listening when an SttService is found; the safe call skips it otherwise.
        service?.startListening()
        // The ring is stopped only if the integral task made it visible.
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.stop()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be stored before initData, which reads extras through injection and
        // loadNewsFromIntent; initData then rebuilds the adapters and listeners, and articleDetail
        // keeps the previous item until the new detail arrives.
        setIntent(intent)
        initData()
    }

    override fun onPause() {
        super.onPause()
        val xyVideoManager = XYVideoManager.getInstance()
        // Saved before pausing so onResume can tell whether to resume; the player is paused only
        // when its tag belongs to this activity.
        wasPlayingOnPause = xyVideoManager.isPlaying
        if (wasPlayingOnPause && xyVideoManager.playTag == playTagName) {
            XYVideoManager.pauseNonAudio()
        }
        advertView!!.pausePlayback()
        // Closes the ad page session opened by reportRecordNewsView and records time on page since
        // enterTime.
        if (articleDetail != null) {
            val summary = NewsSummary()
            summary.id = articleDetail!!.id
            summary.title = articleDetail!!.title
            summary.url = articleDetail!!.url
            summary.publishTime = articleDetail!!.publishTime
            summary.channelId = articleDetail!!.channelId
            summary.coverImg = articleDetail!!.mCoverImg_s
            AdStatsManager.getInstance().onPageEnd(summary)
            AppStatisticUtils.getInstance().trackTimed(enterTime,
                AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId,
                    channelName,
                    articleDetail)
            )
        }
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if something was playing at pause time and the shared player still belongs
        // to this screen, so a video that was already paused stays paused.
        if (wasPlayingOnPause && XYVideoManager.getInstance().playTag == playTagName) {
            XYVideoManager.resumeNonAudio()
        }
        advertView!!.resumePlayback()
        // Opens a page session each time the screen returns; onPause closes it.
        reportRecordNewsView()
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.resume()
        }
    }

    override fun setPresenter(presenter: DetailWrapper.Presenter?) {
        // The cast throws ClassCastException for a non-null presenter of any other type.
        this.presenter = presenter as NewsDetailPresenter?
    }

    override fun getStatusBarColor(): String {
        return "#000000"
    }

    //DetailWrapper.View
    override fun handleNewsDetailResult(detailResult: NewsDetailResult) {
        // articleDetail is set first because every step below reads it; the list item's channel
        // name replaces the server's.
        articleDetail = detailResult.articleDetailResult
        if (newsItem != null) {
            articleDetail!!.channelName = newsItem!!.channelName
        }
        // With articleDetail now set, this opens the page session that onResume skipped while it
        // was null.
        reportRecordNewsView()
        val formatTime = DateUtils2.convertDateFormat(articleDetail!!.publishTime, "yyyy-MM-dd HH:mm:ss")
        val mediaApi = articleDetail!!.mediaInfoApiVo
        // The media header appears only when media info exists and its mediaContent is "1"; the
        // formatted time then moves into the header and timeText is hidden. The follow button is
        // hidden when the user's own media matches, otherwise it shows the isSubScribe state.
        if (mediaApi != null && TextUtils.equals(mediaApi.mediaContent, "1")) {
            subscribeInfoLayout!!.visibility = View.VISIBLE
            subscribeInfoLayout!!.setOnClickListener { view -> openMediaDetail(mediaApi, view) }
            ImageLoader2.loadImageWithSize(
                3,
                context,
                subscribeLogo,
                mediaApi.mediaLogo,
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace
            )
            subscribeName!!.text = mediaApi.mediaName
            subscribeSign!!.text = formatTime
            timeText!!.visibility = View.GONE
            if (!UserManager.getInstance().hasMedia(mediaApi.mediaId)) {
                followButton!!.visibility = View.VISIBLE
                followButton!!.setFollowed(mediaApi.isSubScribe == 1)
            } else {
                followButton!!.visibility = View.GONE
            }
        } else {
            // Without the media header, timeText shows the time, prefixed on most sites by the
            // source name and two spaces: source S and time T give "S  T".
            if (SiteConfigHelper.isLinkedReporterSite()) {
                timeText!!.text = formatTime
            } else {
                val sourceName = articleDetail!!.sourceName
                timeText!!.text = if (!TextUtils.isEmpty(sourceName)) "$sourceName  $formatTime" else formatTime
            }
        }
        // The count also goes to updateCommentState together with the shield and comment flags.
        commentCount = articleDetail!!.commentCount
        bottomBar!!.visibility = View.VISIBLE
        bottomBar!!.updateCommentState(commentCount, false, articleDetail!!.isShield, articleDetail!!.isComment)
        // Reporters, related content, title and description follow; updateReporters and
        // loadRelatedContent need articleDetail non-null.
        updateReporters()
        loadRelatedContent()
        titleText!!.text = articleDetail!!.longTitle
        updateDescription()
        val tally = articleDetail!!.tally
        // The tag shows only when the site does not hide it and one comma-separated item of tally
        // equals the original string resource exactly; for tally "a,b" both a and b are compared
        // as whole items.
        if (!SiteConfigHelper.isOriginalTagHidden() && !TextUtils.isEmpty(tally) && tally.split(",").contains(getString(R.string.original))) {
            originalTagText!!.setTextColor(AppThemeInstance.getInstance().themeColor)
            originalTagText!!.visibility = View.VISIBLE
        } else {
            originalTagText!!.visibility = View.GONE
        }
        // The advert is chosen by the list item's channel when it has one, else by the detail's
        // channel.
        val channelId: String? = if (newsItem != null && !TextUtils.isEmpty(newsItem!!.channelId)) newsItem!!.channelId else articleDetail!!.channelId
        advertView!!.setAdvertData(AdvertManager.getInstance().getContentDetailAd(channelId))
        // Skipped when the player was already set up from list data, so playback started there is
        // not reset.
        if (!hasNewsDetail) {
            setupVideoPlayer(articleDetail!!)
        }
        // Paid content (payAmount above 0) hides the share button.
        if (articleDetail!!.payAmount > 0.00) {
            shareButton!!.visibility = View.GONE
        } else {
            shareButton!!.visibility = View.VISIBLE
        }
        // Error type 4 is set once a detail is loaded, as opposed to 2 while waiting in
        // loadNewsFromIntent and 1 after a failed detail request.
        emptyLayout!!.setErrorType(4)
        bottomBar!!.setPraiseInfo(articleDetail!!.praiseCount,
            articleDetail!!.isPraise,
            articleDetail!!.openPraise)
        // updateBottomBar also requests comments, and on a first load this is the first request
        // that passes requestCommentList's articleDetail check.
        updateBottomBar()
        reportStatistics()
        if (articleDetail != null) {
            AdStatsManager.getInstance().setPageName("NewsView")
            NewsPropertiesHelper.updateReadCount(NewsItemBean(articleDetail!!.id, articleDetail!!.contentType))
        }
    }

    override fun handleError(isLogin: Boolean, method: String, errorCode: Int, errorMsg: String) {
        // Failures are routed by the failing logic's class name, compared ignoring case; methods
        // not listed here are ignored.
        if (method.equals(RequestNewsDetailLogic::class.java.name,
                ignoreCase = true)
        ) {
            // When list data already filled the page, a failed detail request keeps that page
            // instead of the error layout.
            if (!hasNewsDetail) {
                emptyLayout!!.setErrorType(1)
            }
        } else if (AddCollectLogic::class.java.name.equals(method, ignoreCase = true) ||
            CancelCollectLogic::class.java.name.equals(method, ignoreCase = true) ||
            AddCommentLogic::class.java.name.equals(method, ignoreCase = true) ||
            method.equals(NewsAddPraiseLogic::class.java.name,
                ignoreCase = true) || method.equals(NewsCancelPraiseLogic::class.java.name,
                ignoreCase = true)
        ) {
            ToastUtils2.showToast(errorMsg)
        } else if (method.equals(RequestCommentListLogic::class.java.name,
                ignoreCase = true)
        ) {
            noCommentText!!.visibility = View.VISIBLE
        } else if (method.equals(GetRelatedRecomListLogic::class.java.name,
                ignoreCase = true)
        ) {
            relatedLayout!!.visibility = View.GONE
            relatedRecycler!!.visibility = View.GONE
        }
    }

    override fun handleAddCollect(bean: NewsCollectBean) {
        // The collected state changes only here, after the server accepts; the event carries
        // contentId so other screens can update.
        bottomBar!!.setIsCollect(1)
        ToastUtils2.showToast(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(contentId))
        if (articleDetail != null) {
            articleDetail!!.isCollect = 1
        }
    }

    override fun handleCancelCollect(bean: NewsCollectBean) {
        bottomBar!!.setIsCollect(0)
        articleDetail!!.isCollect = 0
        ToastUtils2.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun handleErrorMsg(errorCode: Int, errorMsg: String) {
        ToastUtils2.showToast(errorMsg)
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        // Passes 1 with true on add and 0 with false on cancel; applyPraiseState updates the
        // count, the bar and other screens.
        applyPraiseState(1, true)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean) {
        applyPraiseState(0, false)
    }

    override fun handleRelatedContent(detailResult: NewsContentResult) {
        showRelatedContent(detailResult.list)
    }

    override fun handleFollowMedia(response: CommonResponse) {
        followButton!!.setFollowed(true)
    }

    override fun handleDelMedia(response: CommonResponse) {
        followButton!!.setFollowed(false)
    }

    override fun handleNormalComments(result: CommentListResult) {
        if (articleDetail != null) {
            commentAdapter!!.setDetailMode(articleDetail!!.isComment)
        }
        refreshLayout!!.finishLoadMore()
        // pageNum is the page just returned; once it reaches result.pages, load-more is turned
        // off. With 3 pages, the response for page 3 ends paging.
        if (pageNum >= result.pages) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
            refreshLayout!!.setEnableLoadMore(false)
        }
        if (result.list != null && !result.list.isEmpty()) {
            commentRecycler!!.visibility = View.VISIBLE
            noCommentText!!.visibility = View.GONE
            val commentBeanList: MutableList<CommentBean> = result.list
            // With the filter on, comments whose text (txt, or content when txt is empty) already
            // appeared on this or an earlier page are removed from result.list in place and kept
            // in repeatComments. Example: page 1 with texts "hi", "ok", "hi" shows "hi" and "ok"
            // and holds one repeat; a later page containing "ok" loses that row too.
            if (AppFeatureConfig.isRepeatCommentFilter() && commentBeanList != null && !commentBeanList.isEmpty()) {
                if (pageNum == 1) {
                    seenCommentContents.clear()
                    repeatComments.clear()
                }
                val iterator = commentBeanList.iterator()
                while (iterator.hasNext()) {
                    val commentBean = iterator.next()
                    val content =
                        if (TextUtils.isEmpty(commentBean.txt)) commentBean.content else commentBean.txt
                    // Comments with no text are never treated as repeats and stay in the list.
                    if (TextUtils.isEmpty(content)) {
                        continue
                    }
                    if (seenCommentContents.contains(content)) {
                        iterator.remove()
                        repeatComments.add(commentBean)
                    } else {
                        seenCommentContents.add(content)
                    }
                }
            }
            // Page 1 replaces the list; later pages append.
            commentAdapter!!.refreshList(pageNum == 1, commentBeanList)
            // The footer count check lets only one footer be added, so later pages do not stack
            // footers.
            if (!repeatComments.isEmpty() && commentAdapter!!.footerLayoutCount == 0) {
                val footer = RepeatCommentFooter(this)
                footer.setOnClickListener { view -> onRepeatCommentClick(view) }
                commentAdapter!!.addFooterView(footer)
            }
            if (pageNum == 1) {
                refreshLayout!!.finishRefresh()
            }
        } else if (commentAdapter!!.itemCount > 0) {
            noCommentText!!.visibility = View.GONE
            commentRecycler!!.visibility = View.VISIBLE
        } else {
            commentRecycler!!.visibility = View.GONE
            noCommentText!!.visibility = View.VISIBLE
        }
        // The section's visibility depends on whether the adapter list is empty, so
        // isCommentHidden is evaluated again 100 ms later.
        commentListLayout!!.postDelayed({ updateCommentLayout() }, 100)
        // Advanced after every response, so the next load-more asks for the following page;
        // handleRequestError does not advance it, so a retry repeats the same page.
        pageNum++
    }

    override fun handleNormalChildComments(commentListResult: CommentListResult) {}
    override fun handleRequestError(message: String, pos: Int) {
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        refreshLayout!!.finishRefresh()
        refreshLayout!!.finishLoadMore()
        ToastUtils2.showToast(message)
        if (commentAdapter!!.itemCount > 0) {
            noCommentText!!.visibility = View.GONE
            commentRecycler!!.visibility = View.VISIBLE
        } else {
            commentRecycler!!.visibility = View.GONE
            noCommentText!!.visibility = View.VISIBLE
        }
    }

    override fun handleReporter(list: List<DGReporterBean>?) {
        // Arrives after updateReporters requested the remote list; the detail's own reporters are
        // needed to match against.
        if (list == null || list.isEmpty()) {
            return
        }
        if (articleDetail == null) {
            return
        }
        val newsReporters = articleDetail!!.reporterArr
        if (newsReporters == null || newsReporters.isEmpty()) {
            return
        }
        // Names of the article's reporters whose type is one of these five role labels are joined
        // with commas, each name once.
        val psnList = listOf("文字", "编辑", "图片", "制图", "视频")
        val stringBuilder = StringBuilder()
        for (reporterArrBean in newsReporters) {
            val type = reporterArrBean.type
            if (!TextUtils.isEmpty(type) && psnList.contains(type)) {
                val reporterName = reporterArrBean.reporterName
                if (!TextUtils.isEmpty(reporterName) && !stringBuilder.toString()
                        .contains(reporterName)
                ) {
                    stringBuilder.append(reporterName).append(",")
                }
            }
        }
        val validReporters: MutableList<DGReporterBean> = ArrayList()
        // A remote reporter is kept when its name occurs in that joined string, which is a
        // substring test. Example: article reporters A and B give "A,B,"; a remote list [C, B, A]
        // keeps B then A, stopping once as many are kept as the article has reporters.
        for (reporterBean in list) {
            val name = reporterBean.name
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(stringBuilder.toString())) {
                continue
            }
            if (stringBuilder.toString().contains(name)) {
                validReporters.add(reporterBean)
                if (validReporters.size >= newsReporters.size) {
                    break
                }
            }
        }
        if (validReporters.isEmpty()) {
            return
        }
        reportersContainer!!.visibility = View.VISIBLE
        // Previous reporter views are removed first so a repeated response does not stack views.
        reportersContainer!!.removeAllViews()
        val view = DGReporterView(this)
        reportersContainer!!.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        view.setData(validReporters)
    }

    override fun addCommentSuccess(tips: String?, bean: CommentBean, addCommentParams: AddCommentParams?) {
        ToastUtils2.showToast(tips)
        // On these sites a new comment reloads page 1 from the server instead of being inserted
        // locally.
        if (SiteConfigHelper.isMediaReporterSite() || SiteConfigHelper.isRefreshingCreditSite()) {
            pageNum = 1
            requestCommentList()
        }
    }

    override fun addCommentFailure(errorCode: Int, message: String?) {
        ToastUtils2.showToast(message)
    }

    override fun addCommentSuccess(tips: String?, bean: CommentBean, replyId: String?) {
        ToastUtils2.showToast(tips)
        showProgress(false)
        // On a shielded article nothing is shown or counted locally.
        if (articleDetail != null && articleDetail!!.isShield == 1) {
            return
        }
        // The counter rises by one for replies and top-level comments alike.
        bottomBar!!.setCommentNum(++commentCount)
        if (!TextUtils.isEmpty(bean.firstCommentId)) {
            for (i in 0 until commentAdapter!!.list.size) {
                val b = commentAdapter!!.list[i] as CommentBean
                if (TextUtils.equals(b.id, bean.firstCommentId)) {
                    var num = b.childNum
                    // A parent keeps at most two preview replies: with childNum 3 and previews
                    // [r1, r2], r2 is dropped, the new reply goes first to give [new, r1], and
                    // childNum becomes 4. This expects the preview list to hold two entries once
                    // childNum reaches 2.
                    if (num >= 2) {
                        b.list.removeAt(1)
                    }
                    b.list.add(0, bean)
                    b.childNum = ++num
                    commentAdapter!!.notifyItemChanged(i)
                }
            }
        } else {
            // The first comment also reveals the list that the empty state hid.
            if (commentAdapter!!.list.size == 0) {
                commentRecycler!!.visibility = View.VISIBLE
                noCommentText!!.visibility = View.GONE
            }
            commentAdapter!!.insertItem(0, bean)
            commentAdapter!!.notifyDataSetChanged()
        }
    }

    override fun delPraiseSuccess(praiseCount: Int, viewType: Int, commentId: String) {
        // 0 marks the comment as not praised; praiseSuccess passes 1.
        updateCommentPraise(commentId, praiseCount, 0)
    }

    override fun praiseSuccess(praiseCount: Int, viewType: Int, commentId: String) {
        updateCommentPraise(commentId, praiseCount, 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: NormalCommentDeletedEvent?) {
        if (null == event) {
            return
        }
        val commentId = event.getCommentId()
        if (TextUtils.isEmpty(commentId)) {
            return
        }
        if (commentAdapter!!.list == null || commentAdapter!!.list.isEmpty()) {
            return
        }
        // Deleting a top-level comment removes its row and subtracts it and its replies from the
        // total: 20 minus a comment with childNum 3 leaves 16. Deleting a reply reloads page 1
        // after 500 ms instead of editing rows locally.
        if (!event.isReply()) {
            var pos = -1
            var childNum = 0
            for (i in 0 until commentAdapter!!.list.size) {
                val commentBean = commentAdapter!!.getItem(i) as CommentBean
                if (TextUtils.equals(commentBean.id, commentId)) {
                    pos = i
                    childNum = commentBean.childNum
                    break
                }
            }
            if (pos >= 0) {
                commentAdapter!!.removeAt(pos)
                // Removing the last row switches to the empty state.
                if (commentAdapter!!.list.isEmpty()) {
                    noCommentText!!.visibility = View.VISIBLE
                    commentRecycler!!.visibility = View.GONE
                }
                commentCount = commentCount - 1 - childNum
                bottomBar!!.setCommentNum(commentCount)
            }
        } else {
            refreshLayout!!.postDelayed({ refreshComments() }, 500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        // Applied only while another screen is on top, so follow changes made elsewhere reach this
        // button; articleDetail must be loaded.
        if (articleDetail!!.mediaInfoApiVo != null
            && TextUtils.equals(articleDetail!!.mediaInfoApiVo.mediaId, event.mediaId)
            && !isTopActivity()
        ) {
            followButton!!.setFollowed(event.isSubscribe == 1)
        }
    }

    fun handleShare() {
        // Share data is built from the loaded detail; the callers check that it is non-null.
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false)
    }

    private fun showCommentMenu(commentBean: CommentBean) {
        // The menu dialog shows the comment text, and confirming it opens the delete confirmation.
        val message =
            if (TextUtils.isEmpty(commentBean.txt)) commentBean.content else commentBean.txt
        val dialog = ConfirmDialog2(message) {
            showDeleteCommentDialog(commentBean)
        }
        dialog.show(supportFragmentManager)
    }

    private fun loadNewsFromIntent() {
        // A list item passed in the intent overrides the injected id and type, and the collect
        // params are built only after that so they use the final id.
        newsItem = intent.getParcelableExtra<NewsItemBean?>("newsItemBean")
        var articleBean: NewsArticleBean? = null
        if (newsItem != null) {
            articleBean = newsItem!!.articleBean
            contentId = newsItem!!.id
            contentType = newsItem!!.contentType
        }
        initCollectParams()
        // Without a list item or a play URL, or when the item is paid, the page waits for the
        // detail under the loading layout; otherwise the title, time and player are filled from
        // list data at once and hasNewsDetail records that.
        if (newsItem == null || articleBean == null || TextUtils.isEmpty(articleBean.playUrl) || articleBean.payAmount > 0) {
            emptyLayout!!.setErrorType(2)
            requestNewsDetail()
            return
        }
        titleText!!.text = TitleTextUtils.format(articleBean.longTitle)
        val formatTime = DateUtils2.convertDateFormat(articleBean.publishTime, "yyyy-MM-dd HH:mm:ss")
        if (SiteConfigHelper.isLinkedReporterSite()) {
            timeText!!.text = formatTime
        } else {
            val sourceName = articleBean.sourceName
            timeText!!.text =
                if (!TextUtils.isEmpty(sourceName)) "$sourceName  $formatTime" else formatTime
        }
        // This partial result holds only what setupVideoPlayer reads and is not stored in
        // articleDetail.
        val detailResult = ArticleDetailResult()
        detailResult.mCoverImg_s = articleBean.coverImg_s
        detailResult.moVideoPath = articleBean.moVideoPath
        detailResult.setM3u8Url(articleBean.getM3u8Url())
        detailResult.setDuration(articleBean.getDuration())
        detailResult.setChannelId(articleBean.getChannelId())
        setupVideoPlayer(detailResult)
        hasNewsDetail = true
        // The detail is still requested so the rest of the page and the comments fill in.
        requestNewsDetail()
    }

    private val pageInfo: PageInfoBean
        /**
         * Built anew on every read from the current detail; before the detail arrives it is an
         * empty bean.
         */
        private get() {
            val mPageInfoBean = PageInfoBean()
            if (articleDetail != null) {
                mPageInfoBean.channelId = articleDetail!!.channelId
                mPageInfoBean.contentId = articleDetail!!.id
                mPageInfoBean.title = articleDetail!!.title
                mPageInfoBean.url = articleDetail!!.url
                mPageInfoBean.pubTime = articleDetail!!.publishTime
                mPageInfoBean.contentType = articleDetail!!.contentType
                mPageInfoBean.channelName =
                    if (!TextUtils.isEmpty(channelName)) channelName else articleDetail!!.channelName
                mPageInfoBean.setParentId(PageTracker.parentPageId)
            }
            return mPageInfoBean
        }

    private fun requestNewsDetail() {
        val detailParams = NewsDetailParams()
        detailParams.id = contentId
        detailParams.contentType = contentType
        presenter!!.requestNewsDetailResult(detailParams)
        // Comments are requested alongside, but while articleDetail is null this takes
        // requestCommentList's empty branch until updateBottomBar asks again.
        requestCommentList()
    }

    private fun showRelatedContent(list: List<NewsItemBean>?) {
        // A null or empty list hides the whole related section.
        if (list == null || list.isEmpty()) {
            relatedLayout!!.visibility = View.GONE
            relatedRecycler!!.visibility = View.GONE
        } else {
            relatedLayout!!.visibility = View.VISIBLE
            relatedRecycler!!.visibility = View.VISIBLE
            relatedAdapter!!.refreshList(true, list)
        }
    }

    private fun updateCommentLayout() {
        if (commentListLayout != null) {
            commentListLayout!!.visibility = if (isCommentHidden) View.GONE else View.VISIBLE
        }
    }

    private val isCommentHidden: Boolean
        private get() {
            // Comments are hidden when they are switched off (isComment 0) on a shielded article
            // (isShield 1), or on linked-reporter sites when the list is empty.
            if (articleDetail != null && articleDetail!!.isComment == 0 && articleDetail!!.isShield == 1) {
                return true
            }
            if (SiteConfigHelper.isLinkedReporterSite()) {
                if (commentAdapter != null && commentAdapter!!.list.isEmpty()) {
                    return true
                }
            }
            return false
        }

    private fun updateBottomBar() {
        bottomBar!!.setIsCollect(articleDetail!!.isCollect)
        bottomBar!!.setCommentNum(commentCount)
        // Requests comments now that the detail is known.
        requestCommentList()
        showProgress(false)
    }

    private fun initCollectParams() {
        collectParams = AddCollectParams()
        collectParams!!.contentId = contentId
        cancelCollectParams = CancelCollectParams()
        // Cancelling takes the same single id in its contentIds field.
        cancelCollectParams!!.contentIds = contentId
        praiseParams = NewsAddPraiseParams()
        praiseParams!!.id = contentId
    }

    private fun initRelatedAdapter() {
        // Removing the previous divider keeps dividers from stacking when initData runs again.
        itemDecoration?.let { relatedRecycler!!.removeItemDecoration(it) }
        itemDecoration = ListDividers.createListDivider(this)
        relatedAdapter = NewsItemAdapter(context)
        relatedAdapter!!.viewMode = 2
        relatedWrapperAdapter = LRecyclerViewAdapter(relatedAdapter)
        relatedRecycler!!.setAdapter(relatedWrapperAdapter)
        relatedRecycler!!.addItemDecoration(itemDecoration!!)
        // Related items form one fixed list with no pull refresh and no load-more footer.
        relatedRecycler!!.setNoMore(true)
        relatedRecycler!!.setPullRefreshEnabled(false)
        relatedRecycler!!.layoutManager = LinearLayoutManager(context)
        relatedWrapperAdapter!!.removeFooterView()
        relatedAdapter!!.setItemClickListener { position, item, view ->
            onRelatedItemClick(position,
                item,
                view)
        }
        // The comment list and its controller are set up from here.
        initCommentList()
    }

    private fun initRefresh() {
        // Pull-to-refresh is off; the load-more path drives comment paging, asking for pageNum as
        // advanced by handleNormalComments.
        refreshLayout!!.setEnableRefresh(false)
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                pageNum = 1
                requestCommentList()
            }

            override fun onLoadMore(layout: RefreshLayout) {
                requestCommentList()
            }
        })
    }

    private fun requestCommentList() {
        // Comments load only for a loaded, unshielded article (isShield 0); otherwise the empty
        // state shows, both indicators stop and the section hides when isCommentHidden says so.
        if (articleDetail != null && articleDetail!!.isShield == 0) {
            val params = GetFirstCommentListParams()
            params.id = contentId
            params.pageNum = pageNum
            params.pageSize = pageSize
            commentPresenter!!.loadNormalComments(params)
        } else {
            noCommentText!!.visibility = View.VISIBLE
            refreshLayout!!.finishLoadMore()
            refreshLayout!!.finishRefresh()
            commentRecycler!!.visibility = View.GONE
            if (commentListLayout != null) {
                commentListLayout!!.visibility = if (isCommentHidden) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initCommentList() {
        commentAdapter = CommentAdapter(context)
        commentAdapter!!.setCommentType(11)
        commentRecycler!!.layoutManager = LinearLayoutManager(context)
        commentRecycler!!.addItemDecoration(CommentItemDecoration(activity))
        commentWrapperAdapter = LRecyclerViewAdapter(commentAdapter)
        commentRecycler!!.setAdapter(commentWrapperAdapter)
        // The recycler's own paging is off; refreshLayout drives loading instead.
        commentRecycler!!.setLoadMoreEnabled(false)
        commentRecycler!!.setPullRefreshEnabled(false)
        commentAdapter!!.setItemViewClickListener { adapter, child, position ->
            onCommentItemChildClick(adapter,
                child,
                position)
        }
        // The controller reports back through this activity's three listener implementations.
        commentPresenter = CommentController(activity)
        commentPresenter!!.setAddCommentListener(this)
        commentPresenter!!.setNormalListListener(this)
        commentPresenter!!.setPraiseListener(this)
    }

    fun refreshComments() {
        // Reloads from page 1, so handleNormalComments replaces the list and clears the duplicate
        // filter.
        pageNum = 1
        requestCommentList()
    }

    fun showDeleteCommentDialog(bean: CommentBean) {
        // Confirming hands the comment to DeleteCommentListener.
        CommonDialogFragment2.Builder(this)
            .setContentText(R.string.delete_comment_tips)
            .setContentColorRes(R.color.black)
            .setContentMargins(SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f),
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f))
            .setCancelColorRes(R.color.color_ios_blue).setConfirmColorRes(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setListener(DeleteCommentListener(this, bean)).build().showDialog()
    }

    /**
     * The class simple name serves as the player's playTag; onPause, onResume, onBackPressed and
     * onDestroy compare the shared player's tag with it to tell whether the playing video belongs
     * to this screen.
     */
    val activityName: String
        get() = this.javaClass.simpleName
    val playTagName: String
        get() = activityName

    private fun bindViews(view: View) {
        backButton = view.findViewById<ImageButton>(R.id.left_btn)
        relatedRecycler = view.findViewById(R.id.recyclerview_about)
        commentRecycler = view.findViewById(R.id.recyclerview_comment)
        emptyLayout = view.findViewById(R.id.empty_view)
        relatedLayout = view.findViewById(R.id.rl_related_content)
        videoPlayer = view.findViewById(R.id.video_view)
        titleText = view.findViewById(R.id.tv_title)
        timeText = view.findViewById(R.id.tv_time)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        noCommentText = view.findViewById(R.id.tv_no_comment)
        descText = view.findViewById(R.id.tv_desc)
        extensionText = view.findViewById(R.id.tv_extension)
        lottieView = view.findViewById(R.id.lottie_view)
        shareButton = view.findViewById(R.id.iv_audio_detail_share)
        reportersContainer = view.findViewById(R.id.rl_reporters_container)
        rewardRecycler = view.findViewById(R.id.rv_report_reward)
        reportersRecycler = view.findViewById(R.id.rv_reporters)
        bottomBar = view.findViewById(R.id.bb_bottom)
        commentListLayout = view.findViewById(R.id.rl_comment_list)
        subscribeLogo = view.findViewById(R.id.iv_subscribe_logo)
        subscribeName = view.findViewById(R.id.tv_subscribe_name)
        subscribeSign = view.findViewById(R.id.tv_subscribe_sign)
        followButton = view.findViewById(R.id.follow_btn)
        subscribeInfoLayout = view.findViewById(R.id.ll_subscribe_info)
        advertView = view.findViewById(R.id.view_advert)
        originalTagText = view.findViewById(R.id.tv_original_tag)
        rewardRing = view.findViewById(R.id.reward_ring)
        // Back, share and follow all go through onToolbarClick, which branches on the view id.
        backButton!!.setOnClickListener { view1: View -> onToolbarClick(view1) }
        shareButton!!.setOnClickListener { view1: View -> onToolbarClick(view1) }
        followButton!!.setOnClickListener { view1: View -> onToolbarClick(view1) }
    }

    private fun onToolbarClick(view: View) {
        val id = view.id
        if (id == R.id.left_btn) {
            onBackPressed()
        } else if (R.id.iv_audio_detail_share == id) {
            if (articleDetail == null) {
                return
            }
            handleShare()
        } else if (R.id.follow_btn == id) {
            // Following needs a logged-in user and loaded media info.
            if (RouteNavigator.checkNotLoggedIn()) {
                return
            }
            if (articleDetail == null || articleDetail!!.mediaInfoApiVo == null) {
                return
            }
            val mediaInfo = articleDetail!!.mediaInfoApiVo
            val params = FollowMediaParams()
            params.mediaId = mediaInfo.mediaId
            params.userId = UserManager.getInstance().userId
            // Follow or unfollow is chosen from the detail's isSubScribe, not from the button,
            // which changes in handleFollowMedia or handleDelMedia after the server replies.
            if (mediaInfo.isSubScribe == 0) {
                presenter!!.requestFollowMedia(params)
            } else {
                presenter!!.requestDelMedia(params)
            }
            PageInfoUtils.reportEvent(mediaInfo.isSubScribe == 0, 1, mediaInfo.mediaId)
        }
    }

    private fun onEmptyRetry(view: View) {
        // Retry restarts comments from page 1 together with the detail.
        pageNum = 1
        requestNewsDetail()
    }

    private fun onRepeatCommentClick(view: View?) {
        // Fast repeated taps are ignored so only one dialog opens.
        if (ClickUtils2.isFastDoubleClick()) {
            return
        }
        CommentListDialog(repeatComments).show(supportFragmentManager)
    }

    private fun onRelatedItemClick(position: Int, item: Any?, view: View?) {
        val bean = item as NewsItemBean
        // The current page info is attached so the opened screen knows which page it came from.
        bean.pageInfoBean = pageInfo
        RouteNavigator.openNewsItem(context, bean)
    }

    fun onCommentItemChildClick(adapter: Any?, child: View, position: Int) {
        // position indexes commentAdapter.list directly.
        val bean = commentAdapter!!.list[position] as CommentBean
        if (R.id.iv_comment_action == child.id) {
            // A reply to a top-level comment uses its id both as reply id and first-comment id,
            // and its username as the hint.
            showReplyDialog(bean.username, bean.id, bean.id)
        } else if (R.id.rlv_child_comment == child.id) {
            // Opening the replies passes the row position and current total; changes come back
            // through onActivityResult.
            val commentActionBean = CommentActionBean()
            commentActionBean.position = position
            commentActionBean.articleDetailResult = articleDetail
            commentActionBean.commentTotal = articleDetail!!.commentCount
            commentActionBean.commentBean = bean
            RouteNavigator.openNewsCommentDetail(commentActionBean, activity, pageInfo)
        } else if (R.id.tv_comment_praise == child.id) {
            val params = NormalCommentPraiseParams()
            params.commentId = bean.id
            params.commentUserId = bean.userId
            // Praises when isPraise is 0, else withdraws; the row changes in praiseSuccess or
            // delPraiseSuccess.
            commentPresenter!!.setNormalCommentPraised(bean.isPraise == 0, params)
        } else if (R.id.iv_more == child.id) {
            showCommentMenu(bean)
        }
    }

    fun onReplySubmit(replyId: String?, firstCommentId: String?, view: View?, content: String?) {
        submitComment(replyId, content, firstCommentId)
    }

    fun updateReporters() {
        val articleDetail = articleDetail
        // These sites show credits through updateDescription instead, so no reporter view is
        // built.
        if (SiteConfigHelper.isReporterlessCreditSite() || SiteConfigHelper.isRefreshingCreditSite()
            || SiteConfigHelper.isLinkedReporterSite() || SiteConfigHelper.isAuthorCreditSite()
        ) {
            return
        }
        // articleDetail must be loaded; an article with no reporters hides the container.
        if (articleDetail!!.reporterArr == null || articleDetail.reporterArr.isEmpty()) {
            reportersContainer!!.visibility = View.GONE
            return
        }
        if (SiteConfigHelper.isTypedReporterSite() || SiteConfigHelper.isRemoteReporterSite()) {
            val sourceName = articleDetail.sourceName
            // On these sites the remote reporter list is requested only for one particular source
            // name, and handleReporter builds the view from the reply.
            if (!TextUtils.isEmpty(sourceName) && TextUtils.equals("样例城市+", sourceName)) {
                presenter!!.requestReporter()
            }
        } else if (SiteConfigHelper.isMediaReporterSite()) {
            reportersContainer!!.visibility = View.VISIBLE
            val reporterArrList: MutableList<ReporterArrBean> = ArrayList()
            val arr = articleDetail.reporterArr
            for (bean in arr) {
                // Only reporters with a media id are shown here.
                if (!bean.reporterMediaId.isEmpty()) reporterArrList.add(bean)
            }
            if (reporterArrList.isEmpty()) {
                reportersContainer!!.visibility = View.GONE
            } else if (reporterArrList.size == 1) {
                val view = HZOneReporterView(this, reporterArrList[0])
                reportersContainer!!.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
            } else {
                reportersContainer!!.removeAllViews()
                val view = HZReporterView(this)
                view.setData(reporterArrList)
                reportersContainer!!.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
            }
        } else {
            reportersContainer!!.visibility = View.VISIBLE
            // Card style 1 shows clickable cards in a horizontal list; any other style shows the
            // names as wrapping text.
            if (AppThemeInstance.getInstance().reporterCardStyle == 1) {
                rewardRecycler!!.visibility = View.VISIBLE
                reportersRecycler!!.visibility = View.GONE
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rewardRecycler!!.layoutManager = layoutManager
                rewardRecycler!!.addItemDecoration(PaddedEdgeDecoration(context))
                reporterAdapter = ReporterAdapter(this, articleDetail.reporterArr)
                rewardRecycler!!.setAdapter(reporterAdapter)
                reporterAdapter!!.setOnReporterClickListener { bean -> openReporterMedia(bean) }
            } else {
                rewardRecycler!!.visibility = View.GONE
                reportersRecycler!!.visibility = View.VISIBLE
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                // Reporters run in rows from the start, wrapping onto new rows.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                reportersRecycler!!.layoutManager = flexboxLayoutManager
                val dividerDecoration = FlexboxItemDecoration(context)
                dividerDecoration.setOrientation(FlexboxItemDecoration.VERTICAL)
                dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_news_detail_reporters))
                reportersRecycler!!.addItemDecoration(dividerDecoration)
                val reporterAdapter = ReporterTextAdapter(articleDetail.reporterArr)
                reportersRecycler!!.setAdapter(reporterAdapter)
                reporterAdapter.setOnItemClickListener { adapter, view, position ->
                    onReporterItemClick(reporterAdapter, adapter, view, position)
                }
            }
        }
    }

    fun setupVideoPlayer(articleDetailResult: ArticleDetailResult) {
        // When the app-level content id equals this contentId, the float window is destroyed and,
        // at the end of this method, the page player seeks to the app's saved position and starts.
        if (!TextUtils.isEmpty(CoreApplication.instance().contentId) && CoreApplication.instance()
                .contentId.equals(contentId)
        ) {
            FloatWindow.destroy()
        }
        // Player and cover are both laid out at 16:9.
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer, 1, "16:9", 0f)
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer!!.getmCoverImage(), 1, "16:9", 0)
        videoPlayer!!.loadCover(articleDetailResult.mCoverImg_s, R.drawable.vc_default_image_16_9)
        // The duration is shown on the cover only when it is positive.
        if (articleDetailResult.duration > 0) {
            videoPlayer!!.setCoverDurationTxt(DateUtils2.formatDuration(articleDetailResult.duration.toLong()))
        }
        // Start and pause adverts are looked up by the item's channel.
        val frontAdFit = AdvertManager.getInstance().getVideoStartAd(articleDetailResult.channelId)
        val pauseAdFit = AdvertManager.getInstance().getVideoSuspendAd(articleDetailResult.channelId)
        videoPlayer!!.setContentId(contentId)
        videoPlayer!!.setContentTitle(articleDetailResult.title)
        videoPlayer!!.setActivityMatchUrl(articleDetailResult.moVideoPath)
        videoPlayer!!.setUpWithAdvert(articleDetailResult.playUrl,
            true,
            null,
            null,
            null,
            frontAdFit,
            pauseAdFit)
        // The tag ties the shared player to this screen for the checks in onPause, onResume,
        // onBackPressed and onDestroy.
        videoPlayer!!.playTag = activityName
        videoPlayer!!.backButton.visibility = View.GONE
        videoPlayer!!.setThumbPlay(true)
        videoPlayer!!.setShowSmall(true)
        videoPlayer!!.setShowPauseCover(true)
        // The full-screen button is rewired to onFullscreenClick.
        videoPlayer!!.fullscreenButton.setOnClickListener { view: View -> onFullscreenClick(view) }
        videoPlayer!!.isAutoFullWithSize = true
        videoPlayer!!.isReleaseWhenLossAudio = false
        videoPlayer!!.setShowFullAnimation(false)
        videoPlayer!!.setIsTouchWiget(true)
        videoPlayer!!.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // Only the first prepare in this activity sends the statistic.
                if (videoStarted) {
                    return
                }
                if (articleDetailResult != null) {
                    videoStarted = true
                    AppStatisticUtils.getInstance()
                        .trackShare(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetailResult))
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // On completion full screen is left first, then playback is stopped.
                if (videoPlayer!!.isIfCurrentIsFullscreen) {
                    videoPlayer!!.onBackFullscreen()
                }
                XYVideoManager.stopNonAudioPlayback()
            }
        })
        // The small-window button hands playback to a float window.
        videoPlayer!!.getmIvShowSmall().setOnClickListener { view: View ->
            onSmallPlayerClick(articleDetailResult,
                view)
        }
        if (!TextUtils.isEmpty(CoreApplication.instance().contentId) && CoreApplication.instance()
                .contentId.equals(contentId)
        ) {
            videoPlayer!!.setSeekOnStart(CoreApplication.instance().getCurrentPosition())
            videoPlayer!!.startPlayLogic()
        }
    }

    fun onFullscreenClick(view: View?) {
        videoPlayer!!.startWindowFullscreen(context, false, true)
    }

    fun onSmallPlayerClick(articleDetailResult: ArticleDetailResult, view: View) {
        // Without overlay permission the tap does nothing. With it, page playback stops, a
        // FloatPlayerView built on the application context continues from the current position,
        // and the activity finishes.
        if (PermissionUtils.checkOverlayPermission(videoPlayer!!.context)) {
            XYVideoManager.stopNonAudioPlayback()
            val floatPlayerView = FloatPlayerView(AppUtils.getAppContext())
            floatPlayerView.play(articleDetailResult.playUrl,
                contentId,
                contentType,
                articleDetailResult.title,
                videoPlayer!!.gsyVideoManager.currentPosition)
            // The window is 224 by 126 dp at the right edge: x is screen width minus 224 dp and y
            // is screen height minus 226 dp, leaving 100 dp below it. At 3 px per dp on a 1080 px
            // wide screen, x is 1080 - 672 = 408.
            FloatWindow.with(AppUtils.getAppContext())
                .setView(floatPlayerView)
                .setWidth(DisplayUtils.dp2px(224f))
                .setHeight(DisplayUtils.dp2px(126f))
                .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224f))
                .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226f))
                .setMoveType(MoveType.active)
                .setDesktopShow(false)
                .build()
            FloatWindow.get().show()
            finish()
        }
    }

    private fun updateCommentPraise(commentId: String, praiseCount: Int, isPraise: Int) {
        // Every row with a matching id is updated; the data index is converted to the wrapper
        // adapter's position, and payload 1 asks for a partial rebind.
        for (i in 0 until commentAdapter!!.list.size) {
            val bean = commentAdapter!!.list[i] as CommentBean
            if (TextUtils.equals(bean.id, commentId)) {
                bean.isPraise = isPraise
                bean.praiseNum = praiseCount
                commentWrapperAdapter!!.notifyItemChanged(
                    commentWrapperAdapter!!.getAdapterPosition(false, i),
                    1
                )
            }
        }
    }

    /**
     * 切换点赞
     */
    private fun togglePraise(state: Int) {
        // State 1 means already praised, so it cancels; otherwise it praises and plays the
        // animation at once, while the count changes only in applyPraiseState after the server
        // replies. reportPage gets true when praising.
        if (state == 1) {
            presenter!!.cancelPraise(praiseParams)
            AppStatisticUtils.getInstance()
                .trackAction(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail))
        } else {
            presenter!!.addPraise(praiseParams)
            lottieView!!.visibility = View.VISIBLE
            lottieView!!.playAnimation()
            if (articleDetail != null) {
                AppStatisticUtils.getInstance()
                    .trackForm(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail))
            }
        }
        if (articleDetail != null) {
            PageInfoUtils.reportPage(state != 1, pageInfo)
        }
    }

    private fun gotoCommentDetail() {
        // Opens the full comments screen with the current detail and the local total.
        val commentActionBean = CommentActionBean()
        commentActionBean.articleDetailResult = articleDetail
        commentActionBean.commentTotal = commentCount
        RouteNavigator.openNewsCommentsActivity(commentActionBean, activity, pageInfo)
    }

    private fun submitComment(replyId: String?, content: String?, firstCommentId: String?) {
        // Checks run in order: not logged in opens login, an incomplete profile opens the
        // bind-phone route, empty text shows a prompt, and only then is the comment sent, which
        // needs articleDetail loaded.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt))
                } else {
                    val params = AddCommentParams()
                    params.txt = content
                    params.contentId = articleDetail!!.id
                    params.replyId = replyId
                    params.firstCommentId = firstCommentId
                    commentPresenter!!.submitNormalComment(params)
                    PageInfoUtils.reportPageClick(pageInfo)
                    if (articleDetail != null) {
                        val summary = NewsSummary()
                        summary.id = articleDetail!!.id
                        summary.title = articleDetail!!.title
                        summary.url = articleDetail!!.url
                        summary.publishTime = articleDetail!!.publishTime
                        summary.channelId = articleDetail!!.channelId
                        summary.coverImg = articleDetail!!.mCoverImg_s
                        AdStatsManager.getInstance().onComment(summary)
                        val params2 =
                            AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail)
                        // The analytics event carries the comment text.
                        params2["comment_content"] = content
                        AppStatisticUtils.getInstance().trackInContext(this, params2)
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation()
            }
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }

    private fun showReplyDialog(hint: String?, replyId: String?, firstCommentId: String?) {
        // The dialog's submit forwards the text with the ids captured here.
        val dialog = CommentDialog(context, hint)
        dialog.setOnSubmitListener { view, content -> onReplySubmit(replyId, firstCommentId, view, content) }
        dialog.show()
    }

    private fun applyPraiseState(praiseState: Int, isDelta: Boolean) {
        if (articleDetail != null) {
            // addPraise gets isDelta true on praise and false on cancel, and the StateEvent shares
            // the new count and state with other screens.
            articleDetail!!.addPraise(isDelta)
            articleDetail!!.isPraise = praiseState
            bottomBar!!.setPraiseInfo(articleDetail!!.praiseCount,
                praiseState,
                articleDetail!!.openPraise)
            val stateEvent = StateEvent()
            stateEvent.praiseCount = articleDetail!!.praiseCount
            stateEvent.id = articleDetail!!.id
            stateEvent.praiseState = praiseState
            EventBus.getDefault().post(stateEvent)
        }
    }

    private fun reportStatistics() {
        // The list item's page info is the previous page, or null when there is no list item.
        PageInfoUtils.reportPageSwitch(pageInfo, if (newsItem == null) null else newsItem!!.pageInfoBean)
        if (articleDetail != null) {
            // Paired with removeDisabledEvent in onDestroy.
            AppStatisticUtils.getInstance().addDisabledEvent(articleDetail!!.id)
            if (AppFeatureConfig.isReadReportEnabled()) {
                AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.articleDetailParamsDefault(articleDetail))
            }
        }
    }

    private fun reportRecordNewsView() {
        if (articleDetail != null) {
            // Starts the ad page session that onPause ends and sends a page view; nothing happens
            // before the detail loads.
            AdStatsManager.getInstance().setPageName("NewsView")
            val summary = NewsSummary()
            summary.id = articleDetail!!.id
            summary.title = articleDetail!!.title
            summary.url = articleDetail!!.url
            summary.publishTime = articleDetail!!.publishTime
            summary.channelId = articleDetail!!.channelId
            summary.coverImg = articleDetail!!.mCoverImg_s
            AdStatsManager.getInstance().onPageStart(summary)
            AppStatisticUtils.getInstance()
                .trackPageView(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, articleDetail))
        }
    }

    fun loadRelatedContent() {
        // Related items embedded in the detail are used when present; otherwise five
        // recommendations are requested for this content and arrive in handleRelatedContent.
        if (articleDetail!!.relateNews != null && !articleDetail!!.relateNews.isEmpty()) {
            showRelatedContent(articleDetail!!.relateNews)
        } else {
            val relatedParams = GetRelatedRecomListParams()
            relatedParams.setAppId(AppThemeInstance.getInstance().siteId)
            relatedParams.setPlatformId("")
            relatedParams.setDevId(DeviceAppIdHelper.getAppId())
            relatedParams.setItemNumber(5)
            relatedParams.setUserId(UserManager.getInstance().userId)
            relatedParams.setContentId(contentId)
            presenter!!.requestRelatedContent(relatedParams)
        }
    }

    fun updateDescription() {
        // The description gets a credit line chosen by site type; linked-reporter and default
        // sites put credits in extensionText instead, and descText shows whatever text results.
        var text = articleDetail!!.description
        if (SiteConfigHelper.isAuthorCreditSite()) {
            // Reporter names are joined with "、" and the last separator is dropped: A and B give
            // "记者:A、B ".
            val reporterBuilder = StringBuilder()
            val reporterArrBeanList = articleDetail!!.reporterArr
            if (reporterArrBeanList != null && !reporterArrBeanList.isEmpty()) {
                for (reporterArrBean in reporterArrBeanList) {
                    if (!TextUtils.isEmpty(reporterArrBean!!.reporterName)) {
                        reporterBuilder.append(reporterArrBean.reporterName).append("、")
                    }
                }
            }
            val reporterText =
                if (TextUtils.isEmpty(reporterBuilder)) "" else "记者:" + reporterBuilder.substring(0,
                    reporterBuilder.length - 1) + " "
            val messageText =
                if (TextUtils.isEmpty(articleDetail!!.messenger)) "" else "通讯员:" + articleDetail!!.messenger + " "
            val authorText = if (TextUtils.isEmpty(articleDetail!!.author)) "" else "作者:" + articleDetail!!.author + " "
            val editorText =
                if (TextUtils.isEmpty(articleDetail!!.userName)) "" else "编辑:" + articleDetail!!.userName + " "
            var editRespText = ""
            var lastEditorText = ""
            var otherAttrText = StringBuilder()
            val lables: NewsLabelBean? = articleDetail!!.lables
            val eXTENDED_ATTRIBUTES: Map<String, String>? =
                if (lables == null) null else lables.getEXTENDED_ATTRIBUTES()
            if (lables != null && eXTENDED_ATTRIBUTES != null && !eXTENDED_ATTRIBUTES.isEmpty()) {
                // A TreeMap orders the remaining attributes by key; the two labels taken out first
                // get fixed places in the line and are not repeated among the others.
                val lablesMap = TreeMap(eXTENDED_ATTRIBUTES)
                editRespText = extractLabel(lablesMap, "责编")
                lastEditorText = extractLabel(lablesMap, "审编")
                if (!lablesMap.isEmpty()) {
                    for ((key, value) in lablesMap) {
                        if (!TextUtils.isEmpty(value)) {
                            otherAttrText.append(key).append(":").append(value).append(" ")
                        }
                    }
                    // Drops the trailing space.
                    if (!TextUtils.isEmpty(otherAttrText)) {
                        otherAttrText =
                            StringBuilder(otherAttrText.substring(0, otherAttrText.length - 1))
                    }
                }
            }
            // Each part ends with a space, and the final trim removes the last one along with any
            // leading whitespace.
            val allText = (reporterText
                    + messageText
                    + authorText
                    + editorText
                    + editRespText
                    + lastEditorText
                    + otherAttrText)
                .trim { it <= ' ' }
            // A non-empty description gets the credit line on a new line; otherwise the credit
            // line alone is used.
            text = if (!TextUtils.isEmpty(text)) {
                "$text\n$allText"
            } else {
                allText
            }
        } else if (SiteConfigHelper.isReporterlessCreditSite() || SiteConfigHelper.isProductionCreditSite()
            || SiteConfigHelper.isRefreshingCreditSite()
        ) {
            val reporterBuilder = StringBuilder()
            val reporterArrBeanList = articleDetail!!.reporterArr
            if (reporterArrBeanList != null && !reporterArrBeanList.isEmpty()) {
                for (reporterArrBean in reporterArrBeanList) {
                    if (!TextUtils.isEmpty(reporterArrBean.reporterName)) {
                        reporterBuilder.append(reporterArrBean.reporterName).append("、")
                    }
                }
            }
            val reporterText =
                if (TextUtils.isEmpty(reporterBuilder)) "" else "记者:" + reporterBuilder.substring(0,
                    reporterBuilder.length - 1) + " "
            val messageText =
                if (TextUtils.isEmpty(articleDetail!!.messenger)) "" else "通讯员:" + articleDetail!!.messenger + " "
            val editorText =
                if (TextUtils.isEmpty(articleDetail!!.userName)) "" else "编辑:" + articleDetail!!.userName + " "
            var otherAttrText = StringBuilder()
            var chartText = ""
            var propertySource = ""
            var verifyText = ""
            var reviseText = ""
            val lables: NewsLabelBean? = articleDetail!!.lables
            val eXTENDED_ATTRIBUTES: Map<String, String>? = lables?.getEXTENDED_ATTRIBUTES()
            if (lables != null && eXTENDED_ATTRIBUTES != null && !eXTENDED_ATTRIBUTES.isEmpty()) {
                // Four labels are taken out for fixed positions, and the rest follow in key order.
                val lablesMap = TreeMap(eXTENDED_ATTRIBUTES)
                chartText = extractLabel(lablesMap, "制图")
                propertySource = extractLabel(lablesMap, "素材来源")
                verifyText = extractLabel(lablesMap, "监制")
                reviseText = extractLabel(lablesMap, "审核")
                if (!lablesMap.isEmpty()) {
                    for ((key, value) in lablesMap) {
                        if (!TextUtils.isEmpty(value)) {
                            otherAttrText.append(key).append(":").append(value).append(" ")
                        }
                    }
                    if (!TextUtils.isEmpty(otherAttrText)) {
                        otherAttrText =
                            StringBuilder(otherAttrText.substring(0, otherAttrText.length - 1))
                    }
                }
            }
            // The extracted labels are placed around the reporter, messenger and editor parts in
            // this order.
            val allText = (chartText
                    + propertySource
                    + reporterText
                    + messageText
                    + editorText
                    + reviseText
                    + verifyText
                    + otherAttrText).trim { it <= ' ' }
            text = if (!TextUtils.isEmpty(text)) {
                "$text\n$allText"
            } else {
                allText
            }
        } else if (SiteConfigHelper.isLinkedReporterSite()) {
            val sourceName =
                if (TextUtils.equals("示例新闻", articleDetail!!.sourceName)) "" else articleDetail!!.sourceName
            val sourceText =
                if (!TextUtils.isEmpty(sourceName)) "  来源：$sourceName" else ""
            val editorText =
                if (!TextUtils.isEmpty(articleDetail!!.userName)) "  编辑：" + articleDetail!!.userName else ""
            val messageText =
                if (!TextUtils.isEmpty(articleDetail!!.messenger)) "  通讯员：" + articleDetail!!.messenger else ""
            val reporterMediaMap = HashMap<String, String?>()
            var reporterText: String? = ""
            val reporterArr: List<ReporterArrBean?>? = articleDetail!!.reporterArr
            if (reporterArr != null && !reporterArr.isEmpty()) {
                val reporterBuilder = StringBuilder()
                for (reporterArrBean in reporterArr) {
                    if (TextUtils.isEmpty(reporterArrBean!!.reporterName)) {
                        continue
                    }
                    // Reporters with a media id become clickable in the finished text.
                    if (!TextUtils.isEmpty(reporterArrBean.reporterMediaId)) {
                        reporterMediaMap[reporterArrBean.reporterName] =
                            reporterArrBean.reporterMediaId
                    }
                    val reporterTypeBuilder = StringBuilder()
                    val type = reporterArrBean.type
                    if (!TextUtils.isEmpty(type)) {
                        // Each comma-separated type contributes its first character: type "文字,视频"
                        // gives "文、视", so the reporter reads "A 文、视 | ". A reporter without a type
                        // adds only its name, with no separator.
                        val typeArr = type.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (typeName in typeArr) {
                            reporterTypeBuilder.append(typeName[0]).append("、")
                        }
                    }
                    reporterBuilder.append(reporterArrBean.reporterName)
                    if (reporterTypeBuilder.length > 0) {
                        reporterBuilder.append(" ")
                            .append(reporterTypeBuilder.substring(0, reporterTypeBuilder.length - 1))
                            .append(" | ")
                    }
                }
                reporterText = reporterBuilder.toString()
                // The last separator is cut off: "A 文 | B 视 | " becomes "A 文 | B 视".
                if (reporterText.length > 3 && reporterText.contains(" | ")) {
                    reporterText = reporterText.substring(0, reporterText.length - 3)
                }
            }
            if (!TextUtils.isEmpty(reporterText)) {
                reporterText = "全媒体记者：$reporterText"
            }
            val allText = (reporterText
                    + sourceText
                    + messageText
                    + editorText).trim { it <= ' ' }
            val sp = SpannableString(allText)
            if (!reporterMediaMap.isEmpty()) {
                for ((key, value) in reporterMediaMap.entries) {
                    // Spans cover the first occurrence of each name in the full text, coloured
                    // with the theme colour and opening the reporter's media on tap.
                    val index = allText.indexOf(key)
                    val end = index + key.length
                    sp.setSpan(ForegroundColorSpan(AppThemeInstance.getInstance().themeColor),
                        index,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sp.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            RouteNavigator.openMediaById(value)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false //去掉下划线
                        }
                    }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            if (sp.length > 0) {
                // LinkMovementMethod is needed for the ClickableSpans to receive taps.
                extensionText!!.movementMethod = LinkMovementMethod.getInstance()
                extensionText!!.visibility = View.VISIBLE
                extensionText!!.text = sp
            }
        } else if (SiteConfigHelper.isTypedReporterSite()) {
            val builder = StringBuilder()
            val reporterArr: List<ReporterArrBean?>? = articleDetail!!.reporterArr
            if (reporterArr != null && !reporterArr.isEmpty()) {
                for (reporterArrBean in reporterArr) {
                    if (!TextUtils.isEmpty(reporterArrBean!!.type)
                        && !TextUtils.isEmpty(reporterArrBean.reporterName)
                    ) {
                        if (builder.length > 0) {
                            builder.append(" ")
                        }
                        // Each reporter with both type and name adds "type：name", separated by
                        // spaces.
                        builder.append(reporterArrBean.type).append("：")
                            .append(reporterArrBean.reporterName)
                    }
                }
            }
            text = if (TextUtils.isEmpty(text)) {
                builder.toString()
            } else {
                "$text\n$builder"
            }
        } else {
            val otherAttrText = StringBuilder()
            val lablesNewBean: NewsLabelNewBean? = articleDetail!!.lablesNew
            val eXTENDED_ATTRIBUTES: Map<String, NewsLabelNewBean.LabelExtendedBean?>? =
                if (lablesNewBean == null) null else lablesNewBean.getEXTENDED_ATTRIBUTES()
            if (lablesNewBean != null && eXTENDED_ATTRIBUTES != null && !eXTENDED_ATTRIBUTES.isEmpty()) {
                val list: MutableList<Map.Entry<String?, NewsLabelNewBean.LabelExtendedBean?>?> =
                    ArrayList(eXTENDED_ATTRIBUTES.entries)
                // Attributes are sorted by key and written as "name:codeInfo" lines; entries
                // missing either part are skipped.
                list.sortBy { it?.key }
                val size = list.size
                for (i in 0 until size) {
                    val entry = list[i]
                    val name = entry!!.value!!.labelExtendedName
                    val codeInfo = entry.value!!.labelExtendedCodeInfo
                    if (TextUtils.isEmpty(codeInfo) || TextUtils.isEmpty(name)) {
                        continue
                    }
                    otherAttrText.append(name).append(":").append(codeInfo)
                    if (i != size - 1) {
                        otherAttrText.append("\n")
                    }
                }
            }
            if (!TextUtils.isEmpty(otherAttrText.toString())) {
                extensionText!!.visibility = View.VISIBLE
                extensionText!!.text = otherAttrText.toString()
            }
        }
        if (!TextUtils.isEmpty(text)) {
            descText!!.visibility = View.VISIBLE
            descText!!.text = text
        } else {
            descText!!.visibility = View.GONE
        }
    }

    // 取出并移除指定标签，值不为空时返回 "key:value " 格式
    fun extractLabel(lables: MutableMap<String, String>, key: String): String {
        // The label is removed even when its value is empty, so the callers' loops over the
        // remaining map do not repeat it; {"责编": "X"} returns "责编:X " and leaves the map empty.
        val has = lables.containsKey(key)
        val s = if (has) lables[key] else ""
        val text = if (has && !TextUtils.isEmpty(s)) "$key:$s " else ""
        if (has) {
            lables.remove(key)
        }
        return text
    }

    /**
     * Static click helpers used by the listeners set up above.
     */
    companion object {
        @JvmStatic
        fun openMediaDetail(bean: MediaPGCDetailData, view: View?) {
            RouteNavigator.openMediaById(bean.mediaId)
        }

        @JvmStatic
        fun openReporterMedia(bean: ReporterArrBean) {
            // Reporters without a media id open nothing.
            if (!TextUtils.isEmpty(bean.reporterMediaId)) {
                RouteNavigator.openMediaById(bean.reporterMediaId)
            }
        }

        @JvmStatic
        fun onReporterItemClick(
            reporterTextAdapter: ReporterTextAdapter,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int,
        ) {
            // Reads the tapped reporter from the text adapter by position.
            val bean = reporterTextAdapter.getItem(position) as ReporterArrBean
            if (!TextUtils.isEmpty(bean.reporterMediaId)) {
                RouteNavigator.openMediaById(bean.reporterMediaId)
            }
        }
    }
}
