/*
 * Shows one subscribed-media video with a player, a header, related and topic lists, a comment
 * list, and a bottom bar for praise, collect, comment and share. initData binds the views and lets
 * ARouter fill mediaBean and categoryId from the intent. It sets up the player when a play URL is
 * already known and then asks the presenter for the full detail. handleContentDetail swaps in the
 * server's MediaBean, refreshes every section and loads the first comment page. Presenter and
 * CommentController results return through the View and listener overrides, which change the
 * shared mediaBean, commentTotal and pageNum. Lifecycle methods touch the shared XYVideoManager
 * only when its play tag equals this class name.
 */
package com.dravator.basic.subscribe.activity

import app.news.adapter.BaseItemAdapter
import app.news.adapter.CommentAdapter
import app.news.adapter.NewsItemAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.AppreciatesLayout
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.FolderTextView
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.core.widget.IntegralRewardCountDownRing
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.integral.IntegralTaskData
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.IntegralTaskHelper
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper
import com.dravator.basic.subscribe.R
import com.dravator.module_uar.bean.param.PageInfoBean
import app.comment.CommentController
import app.config.AppConstants
import decoration.DividerDecoration
import app.ui2.CommentDialog
import com.github.jdsjlzx.ItemDecoration.DividerDecoration as ItemDivider
import event.MediaCommentDeletedEvent
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType
import app.dialog2.CommonDialogFragment2
import app.ui.ListDividers
import app.ui.ImageLayoutHelper
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.PermissionUtils
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode
import app.player.XYVideoManager
import popup.ConfirmDialog2
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import stats.AdStatsManager
import summary.NewsSummary
import app.session.UserManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Registered under the route /subscribe/videoDetailActivity. It serves as the presenter's view, as
 * CommentController's comment, list and praise listener, and as the refresh and load-more listener
 * of refreshLayout, so most public overrides here are callbacks rather than entry points.
 */
@Route(path = "/subscribe/videoDetailActivity")
class MediaVideoDetailActivity : BaseActivity<MediaContentDetailPresenter>(), MediaContentDetailWrapper.View, CommentController.MCommentListener, CommentController.MListListener, CommentController.PraiseListener, OnRefreshLoadMoreListener {

    /**
     * All lateinit views are assigned by bindViews. Reading any of them before initData has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var leftButton: ImageButton
    lateinit var scrollView: CustomerScrollView
    lateinit var relatedRecycler: LRecyclerView
    lateinit var emptyLayout: EmptyLayout
    lateinit var relatedContainer: RelativeLayout
    lateinit var specialContainer: RelativeLayout
    lateinit var specialRecycler: LRecyclerView
    lateinit var videoPlayer: XYVideoPlayer
    lateinit var titleText: TextView
    lateinit var descText: FolderTextView
    lateinit var authorText: TextView
    lateinit var praiseAnim: LottieAnimationView
    lateinit var subscribeInfoLayout: LinearLayout
    lateinit var subscribeLogo: ImageView
    lateinit var subscribeName: TextView
    lateinit var subscribeSign: TextView
    lateinit var followButton: FollowButton
    lateinit var vipIcon: ImageView
    lateinit var bottomBar: BottomBar
    lateinit var noCommentText: TextView
    lateinit var commentRecycler: LRecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var commentContainer: LinearLayout
    lateinit var rewardLayout: RelativeLayout
    lateinit var rewardText: TextView
    lateinit var appreciatesBaseLayout: LinearLayout
    lateinit var appreciatesLayout: AppreciatesLayout
    lateinit var appreciatesText: TextView
    lateinit var shareImg: ImageView

    /**
     * Injected from the "live_media_bean" parcelable extra. When it is null, initData stops early
     * and no request is sent. handleContentDetail later replaces it with the server's copy, and
     * most methods dereference it with !! after that point.
     */
    @JvmField
    @Autowired(name = "live_media_bean")
    var mediaBean: MediaBean? = null

    /**
     * Sent as cId in the detail request. It is injected from the "cId" string extra and may stay
     * null.
     */
    @JvmField
    @Autowired(name = "cId")
    var categoryId: String? = null
    /**
     * True when the routed bean already carried a play URL, in which case initData set up the
     * player. handleContentDetail then skips player setup, and handleError skips the error state
     * for a failed detail load.
     */
    var hasPlayUrl = false

    /**
     * Comment count shown on the bottom bar. It is seeded from commentCount in handleContentDetail
     * and then adjusted locally on add and delete, and when the comment screens return a result.
     */
    var commentTotal = 0
    /**
     * Selects a child reply or a top-level comment in submitComment. The reply icon on a row sets
     * it true, and the bottom bar sets it false before each submit, so the flag keeps its last
     * value between dialogs.
     */
    var isReplying = false
    var commentAdapter: CommentAdapter<MNewsCommentResponse>? = null
    var commentRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Sends comment list, submit, praise and delete requests. Its results come back through this
     * activity's CommentController listener overrides, and onDestroy releases it.
     */
    var commentPresenter: CommentController? = null

    var relatedAdapter: LRecyclerViewAdapter? = null
    var specialAdapter: LRecyclerViewAdapter? = null
    var relatedItemsAdapter: NewsItemAdapter? = null
    var specialItemsAdapter: NewsItemAdapter? = null
    /**
     * A single divider instance is shared by the related and topic lists. It is kept so that
     * initRecyclerViews and showSpecialContent can remove it before adding it again.
     */
    var itemDecoration: ItemDivider? = null

    /**
     * These are the same views as leftButton, followButton, subscribeLogo, rewardText and
     * shareImg, looked up again as plain View only to attach click listeners.
     */
    var leftBtnView: View? = null
    var followBtnView: View? = null
    var subscribeLogoView: View? = null
    var rewardView: View? = null
    var shareView: View? = null

    /**
     * Countdown ring for the read-reward task. onPause, onResume and onDestroy pause, resume or
     * stop it only while it is visible.
     */
    var rewardRing: IntegralRewardCountDownRing? = null

    /**
     * Set on the first onStartPrepared, so the play statistic is sent once per activity instance
     * rather than on every replay.
     */
    var hasStartedPlay = false
    /**
     * onPause records whether the shared player was playing, so onResume resumes playback only in
     * that case.
     */
    var wasPlayingOnPause = false

    /**
     * Builds the related, topic and comment lists. The previous shared divider is removed first
     * because initData, and with it this method, runs again from onNewIntent; without the removal,
     * every new intent would stack another divider on the same views. Taps on related and topic
     * items open the tapped NewsItemBean, and taps inside comment rows go to onCommentItemClick.
     */
    private fun initRecyclerViews() {
        itemDecoration?.let {
            relatedRecycler.removeItemDecoration(it)
            specialRecycler.removeItemDecoration(it)
        }
        itemDecoration = ListDividers.createListDivider(this)
        relatedItemsAdapter = NewsItemAdapter(context)
        relatedItemsAdapter!!.viewMode = 2
        relatedAdapter = LRecyclerViewAdapter(relatedItemsAdapter)
        relatedRecycler.setAdapter(relatedAdapter)
        relatedRecycler.addItemDecoration(itemDecoration!!)
        // Both side lists have a fixed length, with no pull-to-refresh and no load-more footer.
        relatedRecycler.setNoMore(true)
        relatedRecycler.setPullRefreshEnabled(false)
        relatedRecycler.setLayoutManager(LinearLayoutManager(context))
        relatedAdapter!!.removeFooterView()
        relatedItemsAdapter!!.setItemClickListener { position, item, view ->
            onRelatedItemClick(position, item, view)
        }

        specialItemsAdapter = NewsItemAdapter(context)
        specialItemsAdapter!!.viewMode = 3
        specialAdapter = LRecyclerViewAdapter(specialItemsAdapter)
        specialRecycler.setAdapter(specialAdapter)
        specialRecycler.addItemDecoration(itemDecoration!!)
        specialRecycler.setNoMore(true)
        specialRecycler.setPullRefreshEnabled(false)
        specialRecycler.setLayoutManager(LinearLayoutManager(context))
        specialAdapter!!.removeFooterView()
        specialItemsAdapter!!.setItemClickListener { position, item, view ->
            onSpecialItemClick(position, item, view)
        }

        commentAdapter = CommentAdapter(context)
        commentAdapter!!.setCommentType(21)
        commentRecycler.setLayoutManager(LinearLayoutManager(this))
        commentRecycler.addItemDecoration(DividerDecoration(activity))
        commentRecyclerAdapter = LRecyclerViewAdapter(commentAdapter)
        commentRecycler.setAdapter(commentRecyclerAdapter)
        // The comment list does no paging of its own. Paging is driven by refreshLayout through
        // onRefresh and onLoadMore.
        commentRecycler.setPullRefreshEnabled(false)
        commentRecycler.setLoadMoreEnabled(false)
        commentAdapter!!.setItemViewClickListener { adapter, view, position ->
            onCommentItemClick(adapter, view, position)
        }

        // A new controller is created on every call and gets this activity as all three kinds of
        // listener.
        commentPresenter = CommentController(activity)
        commentPresenter!!.setMCommentListener(this)
        commentPresenter!!.setMListListener(this)
        commentPresenter!!.setPraiseListener(this)
    }

    /**
     * Configures the player from mediaBean, which must be non-null here. The player and its cover
     * both get a 16:9 frame. setUpLazy only registers the play URL; playback begins on user
     * action, or at the end of this method when the app-wide record points at this content.
     */
    private fun initVideoPlayer() {
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer, 1, "16:9", 0f)
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        videoPlayer.setThumbPlay(true)
        // The tag is the class name, so every instance of this screen shares it. The lifecycle
        // methods compare it with the shared manager's tag before pausing, resuming or stopping
        // playback.
        videoPlayer.setPlayTag(getPlayTag3())
        videoPlayer.setShowSmall(true)
        videoPlayer.loadCover(mediaBean!!.coverImg_s, R.drawable.vc_default_image_2_1)
        videoPlayer.setContentId(mediaBean!!.id)
        videoPlayer.setContentTitle(mediaBean!!.title)
        videoPlayer.setActivityMatchUrl(mediaBean!!.moVideoPath)
        videoPlayer.setUpLazy(mediaBean!!.playUrl, true, null, null, null)
        videoPlayer.getBackButton().visibility = View.GONE
        videoPlayer.getShareImg().visibility = View.GONE
        // Overrides the default fullscreen click so that the share icon stays hidden before the
        // player enters fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@MediaVideoDetailActivity.videoPlayer.getShareImg().visibility = View.GONE
                this@MediaVideoDetailActivity.videoPlayer.startWindowFullscreen(
                    this@MediaVideoDetailActivity.context,
                    false,
                    true
                )
            }
        })
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // On completion the player leaves fullscreen first, so the page returns to its normal
            // layout, and then the shared playback stops.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (this@MediaVideoDetailActivity.videoPlayer.isIfCurrentIsFullscreen()) {
                    this@MediaVideoDetailActivity.videoPlayer.onBackFullscreen()
                }
                XYVideoManager.stopNonAudioPlayback()
            }

            // Only the first prepare of each activity instance is tracked, guarded by
            // hasStartedPlay. A null mediaBean also skips the tracking.
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                if (!this@MediaVideoDetailActivity.hasStartedPlay
                    && this@MediaVideoDetailActivity.mediaBean != null
                ) {
                    this@MediaVideoDetailActivity.hasStartedPlay = true
                    AppStatisticUtils.getInstance().trackShare(
                        AnalyticsParamsBuilder.mediaParamsDefault(this@MediaVideoDetailActivity.mediaBean!!)
                    )
                }
            }
        })
        // Switches to a floating player only when the overlay permission check passes. Inline
        // playback stops, a FloatPlayerView in the application context plays the same URL from the
        // current position, and this activity finishes. Without permission the tap does nothing.
        videoPlayer.getmIvShowSmall().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PermissionUtils.checkOverlayPermission(this@MediaVideoDetailActivity.videoPlayer.context)) {
                    XYVideoManager.stopNonAudioPlayback()
                    val floatPlayerView = FloatPlayerView(AppUtils.getAppContext())
                    floatPlayerView.play(
                        this@MediaVideoDetailActivity.mediaBean!!.playUrl,
                        this@MediaVideoDetailActivity.mediaBean!!.id,
                        this@MediaVideoDetailActivity.mediaBean!!.contentType,
                        this@MediaVideoDetailActivity.mediaBean!!.title,
                        this@MediaVideoDetailActivity.videoPlayer.getGSYVideoManager().currentPosition
                    )
                    // The window is 224 by 126 dp. Its left edge sits 224 dp in from the right
                    // screen edge and its top sits 226 dp above the bottom edge. For example, if
                    // dp2px(224f) gives 672 on a screen 1080 px wide, X becomes 408.
                    val dp224 = DisplayUtils.dp2px(224f)
                    val dp226 = DisplayUtils.dp2px(226f)
                    FloatWindow.with(AppUtils.getAppContext())
                        .setView(floatPlayerView)
                        .setWidth(dp224)
                        .setHeight(DisplayUtils.dp2px(126f))
                        .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - dp224)
                        .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - dp226)
                        .setMoveType(MoveType.active)
                        .setDesktopShow(false)
                        .show()
                    FloatWindow.hide()
                    this@MediaVideoDetailActivity.finish()
                }
            }
        })
        // When CoreApplication holds a non-empty content id equal to this bean's id, the floating
        // window is destroyed and inline playback starts from CoreApplication's stored position.
        if (!TextUtils.isEmpty(CoreApplication.instance().getContentId())
            && CoreApplication.instance().getContentId() == mediaBean!!.id
        ) {
            FloatWindow.destroy()
            videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition())
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Single dispatcher for the header buttons, keyed by view id. The follow branch needs a
     * logged-in user and a non-null mediaBean, and the share branch needs a non-null mediaBean.
     */
    private fun handleViewClick(view: View) {
        val id = view.id
        if (id == R.id.left_btn) {
            onBackPressed()
        } else if (R.id.follow_btn == id) {
            if (RouteNavigator.checkNotLoggedIn()) {
                return
            }
            if (mediaBean == null) {
                return
            }
            val params = FollowMediaParams()
            params.mediaId = mediaBean!!.mediaId
            params.userId = UserManager.getInstance().getUserId()
            // isSubScribe is flipped before the request completes. handleFollowMedia or
            // handleDelMedia then set it again and redraw the button. For example, with 0 the
            // follow request goes out, the flag becomes 1 and reportEvent receives false; with 1
            // the flag becomes 0, the delete request goes out and reportEvent receives true.
            if (mediaBean!!.isSubScribe == 0) {
                presenter!!.requestFollowMedia(params)
                mediaBean!!.isSubScribe = 1
            } else {
                mediaBean!!.isSubScribe = 0
                presenter!!.requestDelMedia(params)
            }
            PageInfoUtils.reportEvent(mediaBean!!.isSubScribe == 0, 1, mediaBean!!.mediaId)
        } else if (R.id.iv_subscribe_logo == id) {
            RouteNavigator.openMediaDetailWithSite(mediaBean!!.mediaId, mediaBean!!.sourceType)
        } else if (R.id.tv_reward == id) {
        } else if (R.id.iv_audio_detail_share == id) {
            if (mediaBean != null) {
                handleShare()
            }
        }
    }

    /**
     * Opens the full comment screen with the current bean and the local commentTotal, so that
     * screen starts from the same count shown on the bar.
     */
    private fun gotoCommentDetail() {
        val commentActionBean = CommentActionBean()
        commentActionBean.mediaBean = mediaBean
        commentActionBean.commentTotal = commentTotal
        RouteNavigator.openMCommentsActivity(commentActionBean, activity, createPageInfo())
    }

    /**
     * praiseState is the bottom bar's current flag. A value of 1 means the content is already
     * praised, so the praise is removed; any other value adds a praise and plays the animation.
     * The bean and the bar change only when the presenter reports success, in handleAddPraise or
     * handleDelPraise. reportPage receives true for an add.
     */
    private fun togglePraise(praiseState: Int) {
        val addPraiseParams = AddPraiseParams()
        addPraiseParams.setContentId(mediaBean!!.id)
        addPraiseParams.setUserId(UserManager.getInstance().getUserId())
        if (praiseState == 1) {
            presenter!!.mediaDelPraise(addPraiseParams)
            AppStatisticUtils.getInstance().trackAction(
                AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
            )
        } else {
            presenter!!.mediaAddPraise(addPraiseParams)
            praiseAnim.visibility = View.VISIBLE
            praiseAnim.playAnimation()
            if (mediaBean != null) {
                AppStatisticUtils.getInstance().trackForm(
                    AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
                )
            }
        }
        PageInfoUtils.reportPage(praiseState != 1, createBasicPageInfo())
    }

    /**
     * Checks login first, then a full profile, then non-empty text. Failing the first check opens
     * the login page, and failing the second opens the phone-binding route, instead of submitting.
     * isReplying picks a child comment, which carries replyId and commentId as the first-comment
     * id, or a top-level comment, which carries only the text and the content id. The statistic
     * event includes the comment text.
     */
    private fun submitComment(replyId: String?, content: String?, commentId: String?) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt))
                } else {
                    if (isReplying) {
                        val mSubMCommentParams = MAddChildCommentParams()
                        mSubMCommentParams.setContent(content)
                        mSubMCommentParams.setContentId(mediaBean!!.id)
                        mSubMCommentParams.setReplyId(replyId)
                        mSubMCommentParams.setFirstCommentId(commentId)
                        commentPresenter!!.submitMChildComment(mSubMCommentParams)
                    } else {
                        val mSubMCommentParams = MAddFirstCommentParams()
                        mSubMCommentParams.setContent(content)
                        mSubMCommentParams.setContentId(mediaBean!!.id)
                        commentPresenter!!.submitMComment(mSubMCommentParams)
                    }
                    PageInfoUtils.reportPageClick(createBasicPageInfo())
                    if (mediaBean != null) {
                        AppStatisticUtils.getInstance().trackInContext(
                            this,
                            AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!).apply {
                                put("comment_content", content)
                            }
                        )
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation()
            }
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }

    /**
     * Looks up every view under the given root (floatView from initData) and routes the five
     * header clicks to handleViewClick. It must run before any lateinit view is read. Running it
     * again from onNewIntent reassigns the same fields and listeners.
     */
    private fun bindViews(view: View) {
        leftButton = view.findViewById(R.id.left_btn)
        scrollView = view.findViewById(R.id.scrollView)
        relatedRecycler = view.findViewById(R.id.recyclerview_about)
        emptyLayout = view.findViewById(R.id.empty_view)
        relatedContainer = view.findViewById(R.id.rl_related_content)
        specialContainer = view.findViewById(R.id.rl_special_content)
        specialRecycler = view.findViewById(R.id.recyclerview_special)
        videoPlayer = view.findViewById(R.id.video_view)
        titleText = view.findViewById(R.id.tv_title)
        descText = view.findViewById(R.id.tv_desc)
        authorText = view.findViewById(R.id.tv_author)
        praiseAnim = view.findViewById(R.id.lottie_view)
        subscribeLogo = view.findViewById(R.id.iv_subscribe_logo)
        subscribeName = view.findViewById(R.id.tv_subscribe_name)
        subscribeSign = view.findViewById(R.id.tv_subscribe_sign)
        followButton = view.findViewById(R.id.follow_btn)
        subscribeInfoLayout = view.findViewById(R.id.ll_subscribe_info)
        vipIcon = view.findViewById(R.id.iv_v)
        bottomBar = view.findViewById(R.id.bb_bottom)
        noCommentText = view.findViewById(R.id.tv_no_comment)
        commentRecycler = view.findViewById(R.id.recyclerview_comment)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        commentContainer = view.findViewById(R.id.ll_comment_container)
        rewardLayout = view.findViewById(R.id.rl_reward)
        rewardText = view.findViewById(R.id.tv_reward)
        appreciatesBaseLayout = view.findViewById(R.id.base_appreciates_layout)
        appreciatesLayout = view.findViewById(R.id.appreciates_layout)
        appreciatesText = view.findViewById(R.id.appreciates_tv)
        shareImg = view.findViewById(R.id.iv_audio_detail_share)

        leftBtnView = view.findViewById(R.id.left_btn)
        followBtnView = view.findViewById(R.id.follow_btn)
        subscribeLogoView = view.findViewById(R.id.iv_subscribe_logo)
        rewardView = view.findViewById(R.id.tv_reward)
        shareView = view.findViewById(R.id.iv_audio_detail_share)

        rewardRing = view.findViewById(R.id.reward_ring)

        leftBtnView!!.setOnClickListener { clicked -> onLeftButtonClick(clicked) }
        followBtnView!!.setOnClickListener { clicked -> onFollowButtonClick(clicked) }
        subscribeLogoView!!.setOnClickListener { clicked -> onSubscribeLogoClick(clicked) }
        rewardView!!.setOnClickListener { clicked -> onRewardClick(clicked) }
        shareView!!.setOnClickListener { clicked -> onShareClick(clicked) }
    }

    /**
     * These five wrappers all forward to handleViewClick, which tells the views apart by id.
     */
    private fun onLeftButtonClick(view: View) {
        handleViewClick(view)
    }

    private fun onFollowButtonClick(view: View) {
        handleViewClick(view)
    }

    private fun onSubscribeLogoClick(view: View) {
        handleViewClick(view)
    }

    private fun onRewardClick(view: View) {
        handleViewClick(view)
    }

    private fun onShareClick(view: View) {
        handleViewClick(view)
    }

    /**
     * A retry from the empty layout resets the comment page and asks for the detail again.
     * Comments reload once handleContentDetail calls loadComments.
     */
    private fun onEmptyRetry(view: View) {
        pageNum = 1
        loadContentDetail()
    }

    /**
     * Both side lists are assumed to hold NewsItemBean items; any other item type makes the cast
     * throw.
     */
    private fun onRelatedItemClick(position: Int, item: Any?, view: View?) {
        RouteNavigator.openNewsItem(context, item as NewsItemBean)
    }

    private fun onSpecialItemClick(position: Int, item: Any?, view: View?) {
        RouteNavigator.openNewsItem(context, item as NewsItemBean)
    }

    /**
     * Dispatches taps on a comment row's child views by id. The reply icon sets isReplying and
     * passes the row's own id as both the reply id and the first-comment id. The child-comment
     * area opens the detail screen with the row position and the current total. The praise label
     * sends a praise when isPraise is 0 and a removal otherwise. The more icon opens the delete
     * menu.
     */
    private fun onCommentItemClick(adapter: BaseItemAdapter<*, *>?, view: View, position: Int) {
        val response = commentAdapter!!.list[position] as MNewsCommentResponse
        if (R.id.iv_comment_action == view.id) {
            isReplying = true
            showReplyDialog(response.userName, response.id, response.id)
        } else if (R.id.rlv_child_comment == view.id) {
            val commentActionBean = CommentActionBean()
            commentActionBean.position = position
            commentActionBean.mediaBean = mediaBean
            commentActionBean.commentTotal = commentTotal
            commentActionBean.mNewsCommentResponse = response
            RouteNavigator.openMCommentsDetailActivity(commentActionBean, activity, createBasicPageInfo())
        } else if (R.id.tv_comment_praise == view.id) {
            val mCommentPraiseParams = MCommentPraiseParams()
            mCommentPraiseParams.setLevel(response.level)
            mCommentPraiseParams.setId(response.id)
            commentPresenter!!.setMCommentPraised(
                response.isPraise == 0, mCommentPraiseParams
            )
        } else if (R.id.iv_more == view.id) {
            showCommentMenu(response)
        }
    }

    /**
     * Fills a page-info bean from mediaBean and also sets the parent id to the platform tag, which
     * createBasicPageInfo does not do. With a null mediaBean, both methods return an empty bean.
     */
    private fun createPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        if (mediaBean != null) {
            pageInfoBean.contentId = mediaBean!!.id
            pageInfoBean.setContentType(mediaBean!!.contentType)
            pageInfoBean.title = mediaBean!!.title
            pageInfoBean.url = mediaBean!!.url
            pageInfoBean.pubTime = mediaBean!!.publishTime
            pageInfoBean.setMediaId(mediaBean!!.mediaId)
            pageInfoBean.setParentId(AppConstants.platformTag.toString())
        }
        return pageInfoBean
    }

    private fun createBasicPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        if (mediaBean != null) {
            pageInfoBean.contentId = mediaBean!!.id
            pageInfoBean.url = mediaBean!!.url
            pageInfoBean.title = mediaBean!!.title
            pageInfoBean.pubTime = mediaBean!!.publishTime
            pageInfoBean.setMediaId(mediaBean!!.mediaId)
            pageInfoBean.setContentType(mediaBean!!.contentType)
        }
        return pageInfoBean
    }

    /**
     * Opens a comment dialog titled with the nickname. On submit, the overload below feeds the
     * values into submitComment(replyId, content, commentId).
     */
    private fun showReplyDialog(nickName: String?, firstCommentId: String?, commentId: String?) {
        val commentDialog = CommentDialog(context, nickName)
        commentDialog.setOnSubmitListener { view, content ->
            submitComment(firstCommentId, commentId, view, content)
        }
        commentDialog.show()
    }

    /**
     * Maps firstCommentId to the replyId parameter and commentId to the commentId parameter, and
     * passes content through.
     */
    fun submitComment(firstCommentId: String?, commentId: String?, view: View?, content: String?) {
        submitComment(firstCommentId, content, commentId)
    }

    /**
     * Writes the new praise flag and count into every row whose id matches, then rebinds that row.
     * The data index i is mapped through LRecyclerViewAdapter.getAdapterPosition so the wrapper's
     * own slots are counted. Passing the payload 2 requests a partial rebind rather than a full
     * one.
     */
    private fun updatePraiseState(commentId: String?, praiseNum: Int, praiseState: Int) {
        for (i in 0 until commentAdapter!!.list.size) {
            val response = commentAdapter!!.list[i] as MNewsCommentResponse
            if (TextUtils.equals(response.id, commentId)) {
                response.isPraise = praiseState
                response.praiseNum = praiseNum
                commentRecyclerAdapter!!.notifyItemChanged(commentRecyclerAdapter!!.getAdapterPosition(false, i), 2)
            }
        }
    }

    /**
     * The first dialog shows the comment text. Its action opens the confirmation in
     * confirmDeleteComment, and only that confirmation sends the delete request.
     */
    private fun showCommentMenu(response: MNewsCommentResponse) {
        val dialog = ConfirmDialog2(response.content) {
            confirmDeleteComment(response)
        }
        dialog.show(supportFragmentManager)
    }

    fun confirmDeleteComment(response: MNewsCommentResponse) {
        CommonDialogFragment2.Builder(this)
            .setContentText(R.string.delete_comment_tips)
            .setContentColorRes(R.color.black)
            .setContentMargins(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f),
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f)
            )
            .setCancelColorRes(R.color.color_ios_blue)
            .setConfirmColorRes(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setListener(DeleteCommentListener(this, response))
            .build()
            .showDialog()
    }

    /**
     * Holds the activity and the target comment. Only the confirm button acts, asking the comment
     * controller to delete by id and level; cancel and text input do nothing.
     */
    private class DeleteCommentListener(
        private val activity: MediaVideoDetailActivity,
        private val response: MNewsCommentResponse
    ) : CommonDialogFragment2.ActionListener {
        override fun onCancelClick() {}

        override fun onConfirmClick() {
            activity.commentPresenter!!.deleteMediaComment(
                response.id, response.level
            )
        }

        override fun onContentInput(content: String?) {}
    }

    /**
     * Requests page pageNum when the bean exists and isShield is 0. Otherwise it shows the
     * no-comment text and ends both refresh and load-more so the spinners stop. pageNum advances
     * only in handleMComments.
     */
    private fun loadComments() {
        if (mediaBean != null && mediaBean!!.isShield == 0) {
            val queryCommentsParams = MQueryCommentsParams()
            queryCommentsParams.setId(mediaBean!!.id)
            queryCommentsParams.setPageNum(pageNum)
            queryCommentsParams.setPageSize(pageSize)
            commentPresenter!!.loadMComments(queryCommentsParams)
        } else {
            noCommentText.visibility = View.VISIBLE
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * Needs a non-null mediaBean. The answer arrives in handleContentDetail, or in handleError
     * under RequestMediaContentDetailLogic's class name.
     */
    private fun loadContentDetail() {
        val params = MediaContentDetailParams()
        params.contentId = mediaBean!!.id
        params.cId = categoryId
        presenter!!.requestContentDetail(params)
    }

    fun getPlayTag3(): String {
        return javaClass.name
    }

    /**
     * Shows the bar and pushes collect, praise and comment state into it. The comment count comes
     * from the commentTotal field rather than a parameter, so handleContentDetail sets
     * commentTotal before calling this.
     */
    fun updateBottomBar(
        isCollect: Int, praiseCount: Int, isPraise: Int,
        openPraise: Int, isShield: Int, isComment: Int
    ) {
        bottomBar.visibility = View.VISIBLE
        bottomBar.setIsCollect(isCollect)
        bottomBar.setPraiseInfo(praiseCount, isPraise, openPraise)
        bottomBar.updateCommentState(commentTotal, false, isShield, isComment)
    }

    /**
     * Fills the title, the folded description and the publisher row. initData passes mediaName as
     * the name and handleContentDetail passes sourceName. Both pass publishTime as the sign line.
     */
    fun bindHeader(
        title: String?, description: String?, logoUrl: Any?,
        name: String?, sign: String?
    ) {
        titleText.text = title
        descText.text = description
        subscribeInfoLayout.visibility = View.VISIBLE
        ImageLoader2.loadImageWithSize(
            3, context, subscribeLogo, logoUrl,
            R.drawable.ic_circle_replace, R.drawable.ic_circle_replace
        )
        subscribeName.text = name
        subscribeSign.text = sign
    }

    /**
     * Shows the related block only for a non-empty list. In both cases, the comment-container rule
     * is applied again 100 ms later through the container's post queue.
     */
    fun showRelatedContent(items: List<NewsItemBean>?) {
        if (items != null && items.size > 0) {
            relatedContainer.visibility = View.VISIBLE
            relatedRecycler.visibility = View.VISIBLE
            relatedItemsAdapter!!.refreshList(true, items)
        } else {
            relatedContainer.visibility = View.GONE
            relatedRecycler.visibility = View.GONE
        }
        commentContainer.postDelayed({ updateCommentVisibility() }, 100)
    }

    override fun getStatusBarColor(): String {
        return "#000000"
    }

    /**
     * Re-attaches the adapter, layout manager and divider each time the block is shown. Removing
     * the divider before adding it leaves exactly one on the view. refreshList runs for null or
     * empty input as well.
     */
    fun showSpecialContent(items: List<NewsItemBean>?) {
        if (items != null && items.size > 0) {
            specialContainer.visibility = View.VISIBLE
            specialRecycler.setAdapter(specialAdapter)
            specialRecycler.removeItemDecoration(itemDecoration!!)
            specialRecycler.addItemDecoration(itemDecoration!!)
            specialRecycler.setNoMore(true)
            specialRecycler.setPullRefreshEnabled(false)
            specialRecycler.setLayoutManager(LinearLayoutManager(this))
        } else {
            specialContainer.visibility = View.GONE
        }
        specialItemsAdapter!!.refreshList(true, items)
    }

    /**
     * Handles follow changes made on other screens. For the same mediaId, and only while this
     * screen is not on top, the button reads the local database row for that id and shows followed
     * when a row exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(mediaFollowEvent: MediaFollowEvent) {
        if (mediaBean != null && TextUtils.equals(mediaBean!!.mediaId, mediaFollowEvent.getMediaId()) && !isTopActivity()) {
            val dao = AppDataBase.getInstance(context).getPostPraiseDao()
            followButton.setFollowed(dao.queryById(mediaFollowEvent.getMediaId()) != null)
        }
    }

    /**
     * Sets the comment container's visibility rather than touching the bar. It is hidden only when
     * isComment is 0 and isShield is 1; for example, isComment 0 with isShield 0 stays visible.
     */
    fun updateBottomBarDelayed() {
        if (mediaBean != null) {
            commentContainer.visibility =
                if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reloads comments from page 1 by calling the refresh callback directly.
     */
    fun refreshComments() {
        onRefresh(refreshLayout)
    }

    /**
     * Brings the comment list into view once the new comment is laid out at its top; smooth
     * scrolls, or jumps when smooth is false.
     */
    fun scrollToComment(smooth: Boolean) {
        scrollView.post {
            if (smooth) {
                scrollView.smoothScrollTo(0, commentContainer.top)
            } else {
                scrollView.scrollTo(0, commentContainer.top)
            }
        }
    }

    fun updateCommentVisibility() {
        if (mediaBean != null) {
            commentContainer.visibility =
                if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Applies a confirmed praise change: addPraise adjusts the bean's count, the flag is stored
     * and the bar is redrawn. A StateEvent carrying id, count and flag is then posted on the
     * default EventBus.
     */
    fun updatePraiseFlag(isAdd: Boolean, praiseState: Int) {
        mediaBean!!.addPraise(isAdd)
        mediaBean!!.setIsPraise(praiseState)
        bottomBar.setPraiseInfo(mediaBean!!.praiseCount, praiseState, mediaBean!!.openPraise)
        val event = StateEvent()
        event.setPraiseCount(mediaBean!!.praiseCount)
        event.setId(mediaBean!!.id)
        event.setPraiseState(praiseState)
        EventBus.getDefault().post(event)
    }

    /**
     * commentTotal rises by one and the bar updates. In the parent row, the reply goes to the
     * front of the preview list; when childNum is already 2 or more, the item at index 1 is
     * removed first. Example: childNum 3 with preview [a, b] becomes [reply, a] with childNum 4,
     * and childNum 1 with [a] becomes [reply, a] with childNum 2.
     */
    override fun addMChildCommentSuccess(desc: String?, firstCommentId: String?, response: MNewsCommentResponse?) {
        ToastUtils2.show(desc)
        commentTotal++
        bottomBar.setCommentNum(commentTotal)
        for (position in 0 until commentAdapter!!.list.size) {
            val commentBean = commentAdapter!!.list[position] as MNewsCommentResponse
            if (TextUtils.equals(commentBean.id, firstCommentId)) {
                val list = commentBean.list
                var childNum = commentBean.childNum
                if (childNum >= 2) list.removeAt(1)
                childNum++
                list.add(0, response)
                commentBean.list = list
                commentBean.childNum = childNum
                commentAdapter!!.notifyItemChanged(position)
            }
        }
    }

    override fun addMCommentFailure(code: Int, msg: String?) {
        ToastUtils2.show(msg)
    }

    /**
     * For shielded content only the toast appears. Otherwise the comment is inserted at index 0,
     * the list replaces the empty text when it was empty, and the page jumps to the comment block
     * without animation.
     */
    override fun addMCommentSuccess(desc: String?, response: MNewsCommentResponse?) {
        ToastUtils2.show(desc)
        if (mediaBean!!.isShield == 1) return
        if (commentAdapter!!.list.isEmpty()) {
            commentRecycler.visibility = View.VISIBLE
            noCommentText.visibility = View.GONE
        }
        commentAdapter!!.insertItem(0, response)
        commentAdapter!!.notifyDataSetChanged()
        scrollToComment(false)
    }

    /**
     * Called after a comment praise is removed. It clears the row's flag and stores the count
     * returned by the server.
     */
    override fun delPraiseSuccess(praiseNum: Int, level: Int, id: String?) {
        updatePraiseState(id, praiseNum, 0)
    }

    /**
     * Formats with one decimal in the default locale; for example, 3.14159 gives "3.1".
     */
    fun format(value: Double): String {
        return String.format("%.1f", value)
    }

    override fun getContentView(): Int {
        return R.layout.activity_media_video_detail
    }

    /**
     * The bar is marked collected before the null check, so the UI updates even without a bean.
     * The event and the statistic both need the bean's id.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        bottomBar.setIsCollect(1)
        ToastUtils2.show(getString(R.string.coll_success))
        if (mediaBean == null) {
            return
        }
        EventBus.getDefault().post(
            AddCollectionEvent(
                mediaBean!!.id
            )
        )
        AppStatisticUtils.getInstance().trackUpload(
            AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
        )
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        updatePraiseFlag(true, 1)
    }

    override fun handleArticlesTxtInfo(response: GetArticlesTxtInfoResponse?) {
    }

    /**
     * Applies the server detail. The parameter shadows the field, and after the assignment both
     * refer to the same bean. commentTotal is seeded before updateBottomBar reads it, and
     * loadComments then requests the current page.
     */
    override fun handleContentDetail(mediaBean: MediaBean) {
        emptyLayout.setErrorType(4)
        this.mediaBean = mediaBean
        // Load-more follows the container visibility that initData set from the routed bean,
        // because this method has not yet recomputed it.
        refreshLayout.setEnableLoadMore(commentContainer.visibility == View.VISIBLE)
        PageInfoUtils.reportPageSwitch(createBasicPageInfo(), null)
        AppStatisticUtils.getInstance().addDisabledEvent(this.mediaBean!!.id)
        if (AppFeatureConfig.isVideoNewsNeedReadPoint() || AppFeatureConfig.isCountDownReadReward()) {
            AppStatisticUtils.getInstance().trackAdClick(
                AnalyticsParamsBuilder.mediaParamsDefault(this.mediaBean!!)
            )
        }
        commentTotal = this.mediaBean!!.commentCount
        vipIcon.visibility = if (this.mediaBean!!.isVipAuthentication == 1) View.VISIBLE else View.GONE
        // The follow button is hidden when the signed-in user owns this media. Otherwise it is
        // shown only when fromSameSite() is true, with its state taken from isSubScribe.
        if (!UserManager.getInstance().hasMedia(mediaBean.mediaId)) {
            followButton.visibility = if (mediaBean.fromSameSite()) View.VISIBLE else View.GONE
            followButton.setFollowed(this.mediaBean!!.isSubScribe == 1)
        } else {
            followButton.visibility = View.GONE
        }
        updateBottomBar(
            this.mediaBean!!.isCollect,
            this.mediaBean!!.praiseCount,
            this.mediaBean!!.isPraise,
            this.mediaBean!!.openPraise,
            this.mediaBean!!.isShield,
            this.mediaBean!!.isComment
        )
        bindHeader(
            this.mediaBean!!.longTitle,
            this.mediaBean!!.description,
            this.mediaBean!!.mediaHeadImg,
            this.mediaBean!!.sourceName,
            this.mediaBean!!.publishTime
        )
        // The player is set up here only when the routed bean had no play URL, and it then uses
        // the server bean.
        if (!hasPlayUrl) {
            initVideoPlayer()
        }
        // With no related items, the delayed call still applies the comment-container rule again,
        // as showRelatedContent does.
        if (mediaBean.relatedContentList == null || mediaBean.relatedContentList.isEmpty()) {
            relatedContainer.visibility = View.GONE
            relatedRecycler.visibility = View.GONE
            commentContainer.postDelayed({ updateBottomBarDelayed() }, 100)
        } else {
            showRelatedContent(mediaBean.relatedContentList)
        }
        showSpecialContent(mediaBean.relatedTopicList)
        loadComments()
        // The reward row shows only when isReward is not 0 and the theme reports a pay ability
        // other than 0.
        if (this.mediaBean!!.isReward == 0 || AppThemeInstance.getInstance().getPayAbility() == 0) {
            rewardLayout.visibility = View.GONE
        } else {
            rewardLayout.visibility = View.VISIBLE
        }
        NewsPropertiesHelper.updateReadCount(NewsItemBean(this.mediaBean!!.id, this.mediaBean!!.contentType))
    }

    /**
     * Posts a CancelCollectionEvent with the content id on the default EventBus after resetting
     * the bar.
     */
    override fun handleDelCollect(bean: NewsCollectBean?) {
        bottomBar.setIsCollect(0)
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault().post(
            CancelCollectionEvent(
                mediaBean!!.id
            )
        )
    }

    /**
     * Ignores a null event or an empty id, and does nothing when the list is empty. For level 1,
     * the matching top-level row is removed and the total drops by that row plus its children; for
     * example, total 10 with childNum 3 leaves 6. The no-comment text replaces the list when the
     * last row goes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(deleteCommentsEvent: MediaCommentDeletedEvent?) {
        if (deleteCommentsEvent == null) return
        val id = deleteCommentsEvent.getCommentId()
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (commentAdapter!!.list != null && !commentAdapter!!.list.isEmpty()) {
            if (deleteCommentsEvent.getLevel() == 1) {
                var childNum = 0
                var position = -1
                for (index in 0 until commentAdapter!!.list.size) {
                    val commentBean = commentAdapter!!.getItem(index) as MNewsCommentResponse
                    if (TextUtils.equals(commentBean.id, id)) {
                        position = index
                        childNum = commentBean.childNum
                        break
                    }
                }
                if (position >= 0) {
                    commentAdapter!!.removeAt(position)
                    if (commentAdapter!!.list.isEmpty()) {
                        noCommentText.visibility = View.VISIBLE
                        commentRecycler.visibility = View.GONE
                    }
                    commentTotal = commentTotal - 1 - childNum
                    bottomBar.setCommentNum(commentTotal)
                }
            } else {
                // For any other level the list is not edited in place; instead it reloads from
                // page 1 after 500 ms.
                refreshLayout.postDelayed({ refreshComments() }, 500)
            }
        }
    }

    override fun handleDelMedia(response: CommonResponse?) {
        mediaBean!!.isSubScribe = 0
        followButton.setFollowed(false)
    }

    override fun handleDelPraise(bean: NewsPraiseBean?) {
        updatePraiseFlag(false, 0)
    }

    /**
     * Matches the failed request by logic class name, ignoring case. A failed detail load shows
     * error type 1 only when there is no play URL, because a playable routed bean can still be
     * watched. Collect, comment and praise failures just show the message, and other names are
     * ignored.
     */
    override fun handleError(
        state: Boolean,
        requestName: String,
        respCode: Int,
        message: String?
    ) {
        if (requestName.equals(RequestMediaContentDetailLogic::class.java.name, ignoreCase = true)) {
            if (!hasPlayUrl) {
                emptyLayout.setErrorType(1)
            }
        } else if (AddCollectLogic::class.java.name.equals(requestName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (CancelCollectLogic::class.java.name.equals(requestName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (AddCommentLogic::class.java.name.equals(requestName, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (requestName.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (requestName.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(message)
        }
    }

    override fun handleErrorMsg(code: Int, message: String?) {
        ToastUtils2.show(message)
    }

    override fun handleFollowMedia(response: CommonResponse?) {
        mediaBean!!.isSubScribe = 1
        followButton.setFollowed(true)
    }

    override fun handleMChildComments(response: MNewsCommentListResponse?, firstCommentId: String?) {
    }

    /**
     * finishRefresh always runs, and load-more closes once pageNum reaches response.pages. A
     * non-empty page is shown, with refreshList's first argument true only for page 1. An empty
     * page keeps existing rows visible if there are any. pageNum advances after every response, so
     * with 3 pages, the response for page 3 disables load-more and leaves pageNum at 4.
     */
    override fun handleMComments(response: MNewsCommentListResponse) {
        if (mediaBean != null) {
            commentAdapter!!.setDetailMode(mediaBean!!.isComment)
        }
        refreshLayout.finishRefresh()
        if (pageNum >= response.pages) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setEnableLoadMore(false)
        }
        if (response.list != null && response.list.size > 0) {
            commentRecycler.visibility = View.VISIBLE
            noCommentText.visibility = View.GONE
            commentAdapter!!.refreshList(pageNum == 1, response.list)
            refreshLayout.finishLoadMore()
        } else if (commentAdapter!!.itemCount > 0) {
            noCommentText.visibility = View.GONE
            commentRecycler.visibility = View.VISIBLE
        } else {
            commentRecycler.visibility = View.GONE
            noCommentText.visibility = View.VISIBLE
        }
        pageNum++
    }

    override fun handleRelatedContent(result: NewsContentResult) {
        showRelatedContent(result.list)
    }

    /**
     * Stops both spinners and then chooses between the list and the no-comment text by the
     * adapter's current item count.
     */
    override fun handleRequestError(msg: String?, code: Int) {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
        ToastUtils2.show(msg)
        if (commentAdapter!!.itemCount > 0) {
            noCommentText.visibility = View.GONE
            commentRecycler.visibility = View.VISIBLE
        } else {
            commentRecycler.visibility = View.GONE
            noCommentText.visibility = View.VISIBLE
        }
    }

    /**
     * Builds share data from the current bean. Every caller checks mediaBean first.
     */
    fun handleShare() {
        val shareInfo: ShareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false)
    }

    /**
     * Also runs again from onNewIntent, so every step here must tolerate repetition.
     */
    override fun initData() {
        bindViews(floatView)
        // Fills mediaBean and categoryId from the current intent. This must happen before
        // hasPlayUrl is computed.
        ARouter.getInstance().inject(this)
        hasPlayUrl = mediaBean != null && !TextUtils.isEmpty(mediaBean!!.playUrl)
        if (hasPlayUrl) {
            initVideoPlayer()
        } else {
            emptyLayout.setErrorType(2)
        }
        // Without a routed bean nothing else is set up: no lists, no comment controller and no
        // detail request.
        if (mediaBean == null) {
            return
        }
        initRecyclerViews()
        loadContentDetail()
        bindHeader(
            mediaBean!!.longTitle,
            mediaBean!!.description,
            mediaBean!!.mediaHeadImg,
            mediaBean!!.mediaName,
            mediaBean!!.publishTime
        )
        commentContainer.visibility =
            if (mediaBean!!.isComment == 0 && mediaBean!!.isShield == 1) View.GONE else View.VISIBLE
        videoPlayer.setPlayBtnSupportPos(listOf(1, 2))
        emptyLayout.setOnLayoutClickListener { view -> onEmptyRetry(view) }
        updateBottomBar(
            mediaBean!!.isCollect,
            mediaBean!!.praiseCount,
            mediaBean!!.isPraise,
            mediaBean!!.openPraise,
            mediaBean!!.isShield,
            mediaBean!!.isComment
        )
        // A new comment clears isReplying and submits with empty ids. Collect adds when the bar's
        // flag is 0 and removes otherwise. The comment icon opens the comment screen, and praise
        // goes through togglePraise.
        bottomBar.setBottomClickListener(object : BottomBar.BottomBarListener {
            override fun addCommentListener(content: String?) {
                isReplying = false
                submitComment("", content, "")
            }

            override fun collectClickListener(isCollect: Int) {
                val params = MediaAddCollectParams()
                params.setUserId(UserManager.getInstance().getUserId())
                params.setContentId(mediaBean!!.id)
                params.setMediaId(mediaBean!!.mediaId)
                if (isCollect == 0) {
                    PageInfoUtils.onPageEmpty(createBasicPageInfo())
                    presenter!!.mediaAddCollect(params)
                } else {
                    presenter!!.mediaDelCollect(params)
                }
                if (mediaBean != null) {
                    if (isCollect == 0) {
                        AppStatisticUtils.getInstance().trackUpload(
                            AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
                        )
                    } else {
                        AppStatisticUtils.getInstance().trackImpression(
                            AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
                        )
                    }
                }
            }

            override fun commentIconListener() {
                if (mediaBean == null) {
                    return
                }
                gotoCommentDetail()
            }

            override fun praiseClickListener(isPraised: Int) {
                togglePraise(isPraised)
            }

            override fun share() {
                if (mediaBean != null) {
                    handleShare()
                }
            }

            override fun skipToCommentList() {}
        })
        refreshLayout.setOnRefreshLoadMoreListener(this)
        // When the read-reward feature is on, this asks for a read task for this content. A
        // positive limitValue shows the ring counting down from that value, labelled with
        // data.integral, and the tracking call runs when the ring finishes. Without such a task,
        // the tracking call runs at once. The callback returns null because Void has no value.
        if (AppFeatureConfig.isCountDownReadReward() && mediaBean != null) {
            IntegralTaskHelper.requestIntegralTask(
                this,
                mediaBean!!.getId(), "read",
                object : Function1<IntegralTaskData?, Void?> {
                    override fun invoke(data: IntegralTaskData?): Void? {
                        if (data != null && data.limitValue > 0) {
                            rewardRing!!.visibility = View.VISIBLE
                            rewardRing!!.start(
                                data.limitValue,
                                String.format("奖励+%d", data.integral)
                            ) {
                                rewardRing!!.visibility = View.GONE
                                AppStatisticUtils.getInstance().trackAdClick(
                                    AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
                                )
                            }
                        } else {
                            AppStatisticUtils.getInstance().trackAdClick(
                                AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
                            )
                        }
                        return null
                    }
                })
        }
    }

    /**
     * Handles only request 10001 with result 10002 and an intent carrying "comment_article". The
     * returned total overwrites commentTotal and the bean's count. If a comment is also returned,
     * the matching row takes its children, child count and praise state, and is rebound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            val actionItem = data.getParcelableExtra<CommentActionBean>("comment_article") ?: return
            commentTotal = actionItem.getCommentTotal()
            mediaBean!!.commentCount = commentTotal
            bottomBar.setCommentNum(commentTotal)
            val commentBean = actionItem.getMNewsCommentResponse() ?: return
            if (commentAdapter != null && commentAdapter!!.list.size > 0) {
                for (index in 0 until commentAdapter!!.list.size) {
                    val comment = commentAdapter!!.list[index] as MNewsCommentResponse
                    if (TextUtils.equals(comment.id, commentBean.id)) {
                        comment.list = commentBean.list
                        comment.childNum = commentBean.childNum
                        comment.isPraise = commentBean.isPraise
                        comment.praiseNum = commentBean.praiseNum
                        commentAdapter!!.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * When XYVideoManager.handleBackPressed returns true, the press ends there. Otherwise playback
     * stops, the duration since enterTime is reported, and the activity goes back.
     */
    override fun onBackPressed() {
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        XYVideoManager.stopNonAudioPlayback()
        PageInfoUtils.reportDuration(createBasicPageInfo(), 1.0, enterTime)
        super.onBackPressed()
    }

    /**
     * Stops playback only when the shared manager still carries this screen's tag, so playback
     * under another tag is left running. A visible reward ring is stopped too.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().removeDisabledEvent(mediaBean!!.id)
        }
        commentPresenter?.release()
        if (XYVideoManager.getInstance().getPlayTag() == getPlayTag3()) {
            XYVideoManager.stopNonAudioPlayback()
        }
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.stop()
        }
    }

    /**
     * Requests the next page, using the pageNum that the last handleMComments already advanced.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadComments()
    }

    /**
     * The intent is replaced before initData so that ARouter injects from the new extras. Fields
     * whose extras are absent keep their previous values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    /**
     * Pauses only when something was playing and the manager's tag belongs to this screen. It also
     * records read time since enterTime and ends the ad page summary built from the bean.
     */
    override fun onPause() {
        super.onPause()
        val videoManager = XYVideoManager.getInstance()
        wasPlayingOnPause = videoManager.isPlaying()
        if (wasPlayingOnPause && videoManager.getPlayTag() == getPlayTag3()) {
            XYVideoManager.pauseNonAudio()
        }
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().trackTimed(
                enterTime, AnalyticsParamsBuilder.mediaParamsDefault(
                    mediaBean!!
                )
            )
            val summary = NewsSummary()
            summary.setId(mediaBean!!.id)
            summary.setTitle(mediaBean!!.title)
            summary.setUrl(mediaBean!!.url)
            summary.setPublishTime(mediaBean!!.publishTime)
            summary.setChannelId(mediaBean!!.channelId)
            summary.setCoverImg(mediaBean!!.coverImg_s)
            AdStatsManager.getInstance().onPageEnd(summary)
        }
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.pause()
        }
    }

    /**
     * Pull-to-refresh restarts paging at page 1, so handleMComments then passes true to
     * refreshList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadComments()
    }

    /**
     * Mirrors onPause: it resumes only what this screen paused, starts the ad page summary under
     * the page name NewsView, and tracks a page view.
     */
    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause && XYVideoManager.getInstance().getPlayTag() == getPlayTag3()) {
            XYVideoManager.resumeNonAudio()
        }
        if (mediaBean != null) {
            AdStatsManager.getInstance().setPageName("NewsView")
            val summary = NewsSummary()
            summary.setId(mediaBean!!.id)
            summary.setTitle(mediaBean!!.title)
            summary.setUrl(mediaBean!!.url)
            summary.setPublishTime(mediaBean!!.publishTime)
            summary.setChannelId(mediaBean!!.channelId)
            summary.setCoverImg(mediaBean!!.coverImg_s)
            AdStatsManager.getInstance().onPageStart(summary)
            AppStatisticUtils.getInstance().trackPageView(
                AnalyticsParamsBuilder.mediaParamsDefault(mediaBean!!)
            )
        }
        if (rewardRing!!.visibility == View.VISIBLE) {
            rewardRing!!.resume()
        }
    }

    override fun praiseSuccess(praiseNum: Int, level: Int, id: String?) {
        updatePraiseState(id, praiseNum, 1)
    }

    /**
     * Casts to the concrete presenter, so any other Presenter implementation throws
     * ClassCastException.
     */
    override fun setPresenter(presenter: MediaContentDetailWrapper.Presenter) {
        this.presenter = presenter as MediaContentDetailPresenter
    }

    /**
     * This overload with only a message shows it and leaves the list untouched.
     */
    override fun addMCommentSuccess(desc: String?) {
        ToastUtils2.show(desc)
    }
}
