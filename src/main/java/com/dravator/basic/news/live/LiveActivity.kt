/*
 * Runs the live-broadcast detail screen. It loads the live item's detail through the presenter,
 * then, by the item's type and state, shows a web page, a pre-start notice with an optional
 * trailer, one live or replay stream, or a set of switchable reports under a tabbed pager of room
 * and chat fragments. The presenter reports back through the handle* methods, and the detail
 * result triggers the ad, activity, report and watch-count requests. The shared video player is
 * tagged with this class's simple name, so pause, resume and teardown only touch playback this
 * screen started. Two Timers run off the main thread: a 100 ms poll that animates hearts and
 * refreshes counts and chat, and a 170 s refresh of a resolved stream URL.
 */
package com.dravator.basic.news.live

import app.news.adapter2.LiveSceneAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import banner.AdHolderCreator
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ColorUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.common.widget.heart.HeartLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic
import com.dravator.basic.dao.logic.live.DoAdvanceLogic
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams
import com.dravator.basic.dao.model.params.live.DoAdvanceParams
import com.dravator.basic.dao.model.params.live.LiveActivityParams
import com.dravator.basic.dao.model.params.live.LiveAdListParams
import com.dravator.basic.dao.model.params.live.LiveReportParams
import com.dravator.basic.dao.model.params.live.SlowLiveParam
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddReadCountParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.allive.GiftListResponse
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse
import com.dravator.basic.dao.model.response.allive.SendGiftResponse
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.dao.model.response.live.ADListResponse
import com.dravator.basic.dao.model.response.live.DoAdvanceResult
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult
import com.dravator.basic.dao.model.response.live.LiveReportBean
import com.dravator.basic.dao.model.response.live.LiveReportListResult
import com.dravator.basic.dao.model.response.live.NewsLiveBean
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.SlowLiveResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.presenter.news.LiveActivityPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.CarouselView2
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider
import app.ui2.CommentDialog
import app.ui2.CommentSubmitListener
import tracker.PageTracker
import app.dialog3.LiveBusinessDialog
import app.dialog3.LiveOrderDialog
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType
import app.ui.ImageLayoutHelper
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.PermissionUtils
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.ui.StatusBarHelper
import app.live.LiveActivityDialogFragment
import app.live.LiveRoomFragment
import summary.NewsSummary
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.ThreadMode
import app.news.adapter.ChannelPagerAdapter
import app.player.EmptyVideoListener
import app.player.XYVideoManager
import prefs.SpUtils
import stats.AdStatsManager
import app.session.UserManager
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
@Route(path = "/news/liveDetail")
open class LiveActivity : BaseActivity<Nothing>(), LiveActivityWrapper.View {
    /**
     * initData creates a presenter only when this is still null, so one passed earlier through
     * setPresenter is kept. onDestroy destroys and clears it, and after that the many !! calls on
     * it would throw.
     */
    var livePresenter: LiveActivityWrapper.Presenter? = null
    /**
     * Id of the live item. It is copied into praiseParams at init and forms part of the keys for
     * the local appointment record and for password memory.
     */
    @JvmField @Autowired
    var contentId: String? = null
    /**
     * Passed to the player by setLive in playVideo, so it must be set before playUrl.
     * showFloatPlayer also uses it to start the float window at 0 for a live stream or at the
     * current position otherwise.
     */
    var isLiveStream = false
    /**
     * Static JSON path for the detail request. handleError clears it on failure, so the retry goes
     * through the plain id request and there is at most one fallback.
     */
    @JvmField @Autowired
    var detailJsonPath: String? = null
    /**
     * Only compared with 3 in requestNewsDetail, to leave out the version query. It stays 0 when
     * the extra is missing.
     */
    @JvmField @Autowired
    var liveState = 0
    @JvmField @Autowired
    var channelId: String? = null
    @JvmField @Autowired
    var channelName: String? = null
    /**
     * titles and fragments are filled in the same order, so titles[i] labels fragments[i] in the
     * indicator. setupPages and setupChatOnly clear and refill both together.
     */
    val titles: MutableList<String> = ArrayList()
    val fragments: MutableList<Fragment> = ArrayList()
    var pagerAdapter: ChannelPagerAdapter? = null
    var webFragment: BaseWebViewFragment? = null
    var chatFragment: LiveRoomFragment? = null
    /**
     * Id of the stream now loaded in the player: the detail id for a single live, or the selected
     * report's id. switchReport skips a bean with this id, and onPlayError uses it to pick which
     * address set to fall back through.
     */
    var liveId: String? = null
    /**
     * Set from the detail result. Most methods dereference it with !!, so they may only run after
     * handleNewsDetailResult.
     */
    var liveDetail: NewsLiveBean? = null
    lateinit var appointmentManager: LocalDataManager
    /**
     * Last report switched to. onPlayError uses its addresses when liveId equals its id.
     */
    var currentReport: LiveReportBean? = null
    /**
     * Replaced in handleLiveReportList. Its size picks one of the three layouts in setupPages.
     */
    var reportList: ArrayList<LiveReportBean> = ArrayList()
    /**
     * Flipped by toggleReportView. When true, the room fragment shows the picture wall and the
     * toggle shows the timeline icon.
     */
    var isGridMode = false
    /**
     * True when the detail's showType is 2. The first tab then gets the picture title, the view
     * toggle is hidden and no page listener is added.
     */
    var isPictureMode = false
    var description: String? = null
    /**
     * Built once in initData with contentId as liveId and reused for every heart tap.
     */
    var praiseParams: LiveAddPraiseParams? = null
    var isPraised = false
    /**
     * The 100 ms poll timer. startHeartTimer cancels it before each restart, and onDestroy cancels
     * it too.
     */
    var heartTimer: Timer? = null
    var slowLiveTimer: Timer? = null
    var slowLiveTask: TimerTask? = null
    var slowLiveId: String? = null
    /**
     * Cover kept for the slow-live stream and reused when handleSlowLiveRealUrl plays the resolved
     * URL.
     */
    var coverUrl: String? = null
    /**
     * Counts pollTask runs, one per 100 ms. It is never reset here, so 30 ticks are 3 s and 350
     * ticks are 35 s after the first start.
     */
    var tickCount = 0
    var isHeartSent = false // 记录是否已经发送过点心统计
    var isStatsSent = false // 记录是否已经发送过点播统计

    // 轮播图
    val adList: MutableList<ADDetailResponse> = ArrayList()

    // 缓存的颜色
    val themeColor = AppThemeInstance.getInstance().themeColor

    /**
     * Created once in loadActivityInfo with the detail's id. After that only its jsonUrl changes,
     * so the 35 s refreshes reuse the same object.
     */
    var activityParams: LiveActivityParams? = null
    /**
     * Created on the first non-null activity result. Until then it is null and taps on the
     * activity entry do nothing.
     */
    var activityListDialog: LiveActivityDialogFragment? = null
    /**
     * Non-null from showPasswordDialog until the user cancels. While it is set, every setup path
     * skips the automatic start click and playback begins from verifyPassword. It is not cleared
     * after a correct password, so later report switches don't auto-start either.
     */
    var passwordDialog: LiveOrderDialog? = null

    /**
     * Keeps the screen on for as long as this window is shown, then returns the layout to inflate.
     */
    override fun getContentView(): Int {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return R.layout.activity_live
    }
/////////////////////////////////Presenter处理//////////////////////

    override fun handleError(retry: Boolean, tag: String?, type: Int, msg: String?) {
        // Routes presenter failures by tag, the failing logic class's full name compared without
        // case. A null tag is ignored.
        if (tag == null)
            return
        if (tag.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            // * 新闻详情
            // --------------------------------------------------------------------
            if (!TextUtils.isEmpty(detailJsonPath)) {
                // Clearing the path makes requestNewsDetail send a plain id request. If that also
                // fails, this branch goes to the else and shows the error layout, so there is at
                // most one retry.
                detailJsonPath = null
                requestNewsDetail()
            } else {
                // emptyLayout error types used in this screen are 2 at init, 4 after success, 1 on
                // failure and 9 for an unknown live type. EmptyLayout itself gives them meaning.
                emptyLayout.setErrorType(1)
                showTopBar()
                ToastUtils2.show(msg)
            }
        } else if (tag.equals(RequestLiveReportListLogic::class.java.name, ignoreCase = true)) {
            // * 直播报告
            // --------------------------------------------------------------------
            if (!TextUtils.isEmpty(liveDetail!!.liveReportJson)) {
                // The same one-retry pattern. With liveReportJson empty, the retry asks by liveId
                // only, and handleLiveReportList then reads the result's list field instead of
                // data.
                liveDetail!!.liveReportJson = ""
                val params = LiveReportParams()
                params.liveId = liveDetail!!.id
                livePresenter!!.requestLiveReportList(params)
            } else {
                emptyLayout.setErrorType(1)
                showTopBar()
                ToastUtils2.show(msg)
            }
        } else if (tag.equals(AddLiveCommentLogic::class.java.name, ignoreCase = true)) {
            // * 直播评论
            // --------------------------------------------------------------------
            ToastUtils2.show(msg)
        } else if (tag.equals(DoAdvanceLogic::class.java.name, ignoreCase = true)
            || tag.equals(CancelAdvanceLogic::class.java.name, ignoreCase = true)
        ) {
            // * 预约
            // --------------------------------------------------------------------
            ToastUtils2.show(msg)
        } else if (tag.equals(LiveAddPraiseLogic::class.java.name, ignoreCase = true)) {
            // * 点赞
            // --------------------------------------------------------------------
            heartImage.isEnabled = true
        } else if (tag.equals(LiveCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            // * 取消赞
            // --------------------------------------------------------------------
            heartImage.isEnabled = true
        }
    }

    /**
     * The views below are bound in initData from the window's decor view. Touching a lateinit one
     * before that throws.
     */
    lateinit var videoPlayer: XYVideoPlayer
    lateinit var leftButton: ImageButton
    lateinit var rightButton: ImageButton
    lateinit var appBarLayout: AppBarLayout
    lateinit var coverImage: ImageView
    lateinit var backImage: ImageView
    lateinit var videoShareImage: ImageView
    lateinit var shareText: TextView
    lateinit var videoTitleText: TextView
    lateinit var liveTextLayout: RelativeLayout
    lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager
    lateinit var startTimeLayout: LinearLayout
    lateinit var videoImageLayout: RelativeLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var bottomTimeText: TextView
    lateinit var contentText: TextView
    lateinit var liveTitleText: TextView
    lateinit var contentFrame: FrameLayout
    lateinit var headLayout: RelativeLayout
    lateinit var topLiveLayout: RelativeLayout
    lateinit var descriptionText: ExpandableTextView
    lateinit var topLineView: View
    lateinit var heartImage: ImageView
    lateinit var collectImage: ImageView
    lateinit var giftImage: ImageView
    lateinit var businessImage: ImageView
    lateinit var commentText: TextView
    var lottieView: LottieAnimationView? = null
    lateinit var appointmentText: TextView
    lateinit var videoShareView: View
    lateinit var rightButtonView: View
    lateinit var leftButtonView: View
    lateinit var backView: View
    lateinit var activityView: View
    lateinit var shareView: View
    lateinit var heartView: View
    lateinit var collectView: View
    lateinit var commentView: View
    lateinit var giftView: View
    lateinit var reportTypeView: View
    lateinit var shareIconView: View
    lateinit var businessView: View
    lateinit var indicatorLayout: ConstraintLayout
    lateinit var commentHeartLayout: LinearLayout
    lateinit var heartLayout: HeartLayout
    lateinit var activityText: TextView
    lateinit var bannerTopView: View
    lateinit var adText: TextView
    lateinit var closeText: TextView
    lateinit var descriptionLayout: LinearLayout
    lateinit var titleText: TextView
    lateinit var carouselView: CarouselView2<ADDetailResponse>
    lateinit var sceneRecycler: RecyclerView
    lateinit var sceneDividerView: View
    lateinit var reportTypeImage: ImageView
    lateinit var watchNumText: TextView
    /**
     * Runs at startup and again from onNewIntent. Order matters: views are bound and clicks wired
     * first, then ARouter injection fills contentId and the other extras, and only then are
     * praiseParams and the detail request built from those fields.
     */
    override fun initData() {
        val rootView: View = window.decorView
        videoPlayer = rootView.findViewById(R.id.video_view)
        leftButton = rootView.findViewById(R.id.left_btn)
        rightButton = rootView.findViewById(R.id.right_btn)
        appBarLayout = rootView.findViewById(R.id.appbar_layout)
        coverImage = rootView.findViewById(R.id.iv_img)
        backImage = rootView.findViewById(R.id.iv_back)
        videoShareImage = rootView.findViewById(R.id.iv_video_share)
        shareText = rootView.findViewById(R.id.tv_share)
        videoTitleText = rootView.findViewById(R.id.tvVideoTitle)
        liveTextLayout = rootView.findViewById(R.id.rl_text_live)
        magicIndicator = rootView.findViewById(R.id.magic_indicator)
        viewPager = rootView.findViewById(R.id.view_pager)
        startTimeLayout = rootView.findViewById(R.id.rl_live_start_time)
        videoImageLayout = rootView.findViewById(R.id.rl_video_img)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        bottomTimeText = rootView.findViewById(R.id.tv_live_time_bottom)
        contentText = rootView.findViewById(R.id.tv_content)
        liveTitleText = rootView.findViewById(R.id.tv_live_title)
        contentFrame = rootView.findViewById(R.id.contentFrame)
        headLayout = rootView.findViewById(R.id.rl_head)
        topLiveLayout = rootView.findViewById(R.id.layout_top_live)
        descriptionText = rootView.findViewById(R.id.tv_description)
        topLineView = rootView.findViewById(R.id.view_line_top)
        heartImage = rootView.findViewById(R.id.iv_heart)
        collectImage = rootView.findViewById(R.id.iv_collect)
        giftImage = rootView.findViewById(R.id.iv_gift)
        businessImage = rootView.findViewById(R.id.ivBusiness)
        commentText = rootView.findViewById(R.id.tv_comment)
        lottieView = rootView.findViewById(R.id.lottie_view)
        appointmentText = rootView.findViewById(R.id.tv_appointment)
        indicatorLayout = rootView.findViewById(R.id.cl_magic_indicator)
        commentHeartLayout = rootView.findViewById(R.id.ll_comment_heart)
        heartLayout = rootView.findViewById(R.id.heart_layout)
        activityText = rootView.findViewById(R.id.tv_activity)
        bannerTopView = rootView.findViewById(R.id.banner_top)
        adText = rootView.findViewById(R.id.tv_ad)
        closeText = rootView.findViewById(R.id.tv_close)
        descriptionLayout = rootView.findViewById(R.id.ll_description)
        titleText = rootView.findViewById(R.id.title_tv)
        carouselView = rootView.findViewById(R.id.carousel)
        sceneRecycler = rootView.findViewById(R.id.recycler_scene)
        sceneDividerView = rootView.findViewById(R.id.view_divider_scene)
        reportTypeImage = rootView.findViewById(R.id.iv_report_type)
        watchNumText = rootView.findViewById(R.id.tv_watch_num)
        videoShareView = rootView.findViewById(R.id.iv_video_share)
        rightButtonView = rootView.findViewById(R.id.right_btn)
        leftButtonView = rootView.findViewById(R.id.left_btn)
        backView = rootView.findViewById(R.id.back)
        activityView = rootView.findViewById(R.id.tv_activity)
        shareView = rootView.findViewById(R.id.tv_share)
        heartView = rootView.findViewById(R.id.iv_heart)
        collectView = rootView.findViewById(R.id.iv_collect)
        commentView = rootView.findViewById(R.id.tv_comment)
        giftView = rootView.findViewById(R.id.iv_gift)
        reportTypeView = rootView.findViewById(R.id.iv_report_type)
        shareIconView = rootView.findViewById(R.id.iv_share)
        businessView = rootView.findViewById(R.id.ivBusiness)

        // Every wrapper below forwards to the one private onClick, which dispatches on the view
        // id.
        videoShareView.setOnClickListener { onVideoShareClick(it) }
        rightButtonView.setOnClickListener { onRightClick(it) }
        leftButtonView.setOnClickListener { onLeftClick(it) }
        backView.setOnClickListener { onBackClick(it) }
        appointmentText.setOnClickListener { onAppointmentClick(it) }
        activityView.setOnClickListener { onActivityClick(it) }
        shareView.setOnClickListener { onShareClick(it) }
        heartView.setOnClickListener { onHeartClick(it) }
        collectView.setOnClickListener { onCollectClick(it) }
        commentView.setOnClickListener { onCommentClick(it) }
        giftView.setOnClickListener { onGiftClick(it) }
        reportTypeView.setOnClickListener { onReportTypeClick(it) }
        shareIconView.setOnClickListener { onShareIconClick(it) }
        businessView.setOnClickListener { onBusinessClick(it) }

        // Must come before the praiseParams and requestNewsDetail lines, which read contentId.
        ARouter.getInstance().inject(this)
        if (livePresenter == null) {
            livePresenter =
                LiveActivityPresenter(context, this)
        }
        // Looked up as nullable and set through a safe call. commentText binds the same id but is
        // lateinit.
        val tvComment = findViewById<TextView?>(R.id.tv_comment)
        tvComment?.text = AppFeatureConfig.getCommentHint(applicationContext)
        appointmentManager = LocalDataManager(context)
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.visibility = View.VISIBLE
        emptyLayout.setErrorType(2)
        praiseParams = LiveAddPraiseParams()
        praiseParams!!.liveId = contentId
        // Tapping the empty or error layout sends the detail request again with the current
        // detailJsonPath.
        emptyLayout.setOnLayoutClickListener { requestNewsDetail() }
        // 初始化XYVideoPlayer
        videoPlayer.setShowSmall(true)
        // 初始化轮播关闭按钮
        closeText.isEnabled = false
        // closeText stays disabled until AdCountDownTimer enables it. setAdVisible(true) then
        // hides the carousel, its label and this button.
        closeText.setOnClickListener {
            setAdVisible(true)
        }
        // Stays hidden unless showTopBar or the no-cover notice case needs a plain toolbar.
        appBarLayout.visibility = View.GONE
        descriptionText.setToExpandHintColor(themeColor)
        descriptionText.setToShrinkHintColor(themeColor)
        requestNewsDetail()
    }

    /**
     * Used when a live has no usable address or a replay has none. It stops inline playback and
     * puts the no-playback image with the full title over the video area.
     */
    fun showNoPlayback() {
        // * 无回放
        videoPlayer.visibility = View.GONE
        XYVideoManager.stopNonAudioPlayback()
        coverImage.visibility = View.VISIBLE
        coverImage.setBackgroundColor(resources.getColor(R.color.black))
        coverImage.setImageResource(R.drawable.live_no_playback)
        liveTitleText.visibility = View.VISIBLE
        liveTitleText.text = liveDetail!!.allTitle
    }

    /**
     * Tag given to the shared player in playVideo and compared in onPause, onResume and onDestroy.
     * It reads the runtime class, so a subclass gets its own tag without overriding this.
     */
    open fun getSimpleClassName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Replaces the small-window button's listener with one that moves this URL into the float
     * player. playVideo calls it, so the button always follows the latest URL.
     */
    fun bindSmallWindowClick(playUrl: String?) {
        videoPlayer.getmIvShowSmall().setOnClickListener { view: View ->
            showFloatPlayer(
                playUrl,
                view
            )
        }
    }

    /**
     * Follows the local appointment record, not the server flag. When appointed, it shows grey
     * text and is unselected. Otherwise it shows white text, is selected, and gets the shape
     * chosen by themeColorFamily (0, or any other value).
     */
    fun refreshAppointmentButton() {
        if (appointmentManager.isAppointed(contentId)) {
            appointmentText.text = "已预约"
            appointmentText.setTextColor(resources.getColor(R.color.color_d8))
            appointmentText.isSelected = false
        } else {
            appointmentText.text = "预约"
            if (AppThemeInstance.getInstance().themeColorFamily == 0) {
                appointmentText.setBackgroundResource(R.drawable.shape_appointment)
            } else {
                appointmentText.setBackgroundResource(R.drawable.shape_red_appointment)
            }
            appointmentText.setTextColor(resources.getColor(R.color.white))
            appointmentText.isSelected = true
        }
    }

    /**
     * Fallback layout for web lives and load errors: the app bar with back and share, both live
     * headers hidden. The title uses a safe call because errors can arrive before liveDetail is
     * set.
     */
    fun showTopBar() {
        // * 显示头部
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.visibility = View.VISIBLE
        rightButton.setImageResource(R.drawable.ic_share_black)
        rightButton.visibility = View.VISIBLE
        appBarLayout.visibility = View.VISIBLE
        headLayout.visibility = View.GONE
        topLiveLayout.visibility = View.GONE
        titleText.text = liveDetail?.title
    }

    fun updatePraiseState(isPraise: Boolean) {
    }

    /**
     * Passing true hides the carousel, its label and the close button; false shows them.
     * handleAdList passes hideAd, so an empty filtered list gives true and hides everything.
     */
    fun setAdVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.GONE else View.VISIBLE
        carouselView.visibility = visibility
        adText.visibility = visibility
        closeText.visibility = visibility
    }

    /**
     * Only ads with a detailJson open anything, and the detail arrives in handleAdDetail. The
     * position indexes adList, which setupCarousel passed to the carousel.
     */
    fun requestAdDetail(position: Int) {
        val response = adList[position]
        if (!TextUtils.isEmpty(response.detailJson)) {
            val params = LiveAdListParams()
            params.jsonUrl = response.detailJson
            livePresenter!!.requestAdDetail(params)
        }
    }

    fun playSlowLive(url: String, cover: String?) {
        // * 直播慢播
        cancelTimers()
        playUrl(url, cover)
        if (url.length > 11) {
            startSlowLiveTimer()
            slowLiveId = url.substring(11)
            coverUrl = cover
            livePresenter!!.requestSlowLiveRealUrl(SlowLiveParam(slowLiveId))
        }
    }

    /**
     * Builds the ad carousel from adList. Indicators and infinite auto-play are turned on only for
     * two or more ads; a single ad stays still. Clicks pass the position to requestAdDetail.
     */
    fun setupCarousel() {
        // * 轮播开始播放
        carouselView.visibility = View.VISIBLE
        carouselView.setPages(AdHolderCreator(), adList)
        carouselView.setIndicatorsVisibility(if (adList.size > 1) View.VISIBLE else View.GONE)
        carouselView.setItemInterval(10f)
        carouselView.setIndicatorsRightMargin(10)
        carouselView.setIndicatorsBottomMargin(10)
        carouselView.setIndicatorsGravity(8388693)
        carouselView.setIndicatorDrawables(
            R.mipmap.icon_indicator_unselected,
            R.mipmap.icon_indicator_selected
        )
        if (adList.size <= 1) {
            carouselView.setInfinite(false)
        } else {
            carouselView.startAutoPlay()
            carouselView.setInfinite(true)
        }
        carouselView.setOnItemClickListener(object : OnItemClickListener<ADDetailResponse> {
            override fun onItemClick(item: ADDetailResponse?, position: Int) {
                requestAdDetail(position)
            }
        })
    }

    override fun handleGetUserSig(bean: NewsLiveUserSigBean) {
    }

    override fun handleGetGiftList(response: GiftListResponse) {
    }

    override fun handleSendGift(response: SendGiftResponse) {
    }

    override fun handleMyAccount(response: QueryMyAccountResponse) {
    }

    /**
     * Creates the dialog on the first result and fills it only when the activity list is
     * non-empty; otherwise the entry is hidden. A null result leaves the entry and dialog as they
     * were.
     */
    override fun handleActivityResult(result: LiveActivityBaseResult?) {
        // * 直播间活动
        if (result != null) {
            if (activityListDialog == null) activityListDialog = LiveActivityDialogFragment()
            if (result.activityList != null && result.activityList.size > 0) {
                activityText.visibility = View.VISIBLE
                activityListDialog!!.setActivityData(result)
            } else {
                activityText.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps only ads whose window contains now, start ≤ now < end, with both times parsed by
     * DateUtils2. With start 10:00 and end 12:00, an ad is kept at 11:59 and dropped at 12:00. If
     * any ads survive, the carousel is built and the close countdown starts. A null or empty data
     * list leaves adList untouched and hides the ad area.
     */
    override fun handleAdList(response: ADListResponse) {
        // * 轮播信息
        var hideAd = true
        if (response.data != null && !response.data.isEmpty()) {
            adList.clear()
            for (i in response.data.indices) {
                val item = response.data[i]
                val currentTime = System.currentTimeMillis()
                if (currentTime >= DateUtils2.parseTimestamp(
                        item.startTime
                    )
                    && currentTime < DateUtils2.parseTimestamp(
                        item.endTime
                    )
                ) {
                    adList.add(item)
                    hideAd = false
                }
            }
            if (!hideAd) {
                // 16000 ms total with 1000 ms ticks. The close label counts whole seconds down
                // from 15, then turns into the enabled close text.
                val countDownTimer = AdCountDownTimer(16000, 1000)
                setupCarousel()
                countDownTimer.start()
            }
        }
        setAdVisible(hideAd)
    }

    /**
     * adType 4 opens linkUrl as a web page. Any other type goes to the ad detail route, with the
     * detail bean as a parcelable under "ADDetailResponse".
     */
    override fun handleAdDetail(response: ADDetailResponse?) {
        // * 广告详情
        if (response != null && response.data != null) {
            val detailBean = response.data
            if (detailBean.adType == 4) {
                // * 跳转广告地址
                RouteNavigator.openWebUrl(context, detailBean.linkUrl)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("ADDetailResponse", detailBean)
                RouteNavigator.navigateTo("/news/AdDetailActivity", bundle)
            }
        }
    }

    /**
     * When comments need review (isCheck 1), only a toast is shown. Otherwise a
     * LiveChatRefreshEvent is posted so the chat and interaction lists reload and show the new
     * comment.
     */
    override fun handleLiveComment(response: CommonResponse?) {
        if (liveDetail!!.isCheck == 1) {
            ToastUtils.showShort("发表成功，等待审核")
        } else {
            ToastUtils.showShort("发表成功")
            // 刷新聊天室和互动消息
            EventBus.getDefault().post(LiveChatRefreshEvent())
        }
        showProgress(false)
    }

    /**
     * The local flag and icon follow the server result, so the next tap on collect sends the
     * opposite request.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        // * 新闻收藏
        liveDetail!!.isCollect = 1
        collectImage.isSelected = true
        ToastUtils2.show(getString(R.string.coll_success))
    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
        // * 取消收藏
        liveDetail!!.isCollect = 0
        collectImage.isSelected = false
        ToastUtils2.show(getString(R.string.coll_cancel))
    }

    /**
     * isPraised is kept in step with the server result; the heart button itself sends a praise on
     * every tap.
     */
    override fun handleAddPraise(bean: NewsPraiseBean?) {
        // * 直播点赞
        isPraised = true
        updatePraiseState(true)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        // * 取消点赞
        isPraised = false
        updatePraiseState(false)
    }

    /**
     * Marks the detail appointed, updates the button and records contentId locally.
     * refreshAppointmentButton and requestAppointment both read that record next.
     */
    override fun handleDoAdvance(result: DoAdvanceResult?) {
        // * 预约
        liveDetail!!.isAppointment = 1
        appointmentText.text = "已预约"
        appointmentText.setTextColor(resources.getColor(R.color.color_d8))
        appointmentText.isSelected = false
        appointmentManager.saveAppointment(contentId)
        ToastUtils.showShort("预约成功")
    }

    /**
     * Mirror of handleDoAdvance: restores the themed button and deletes the local record, so the
     * next tap books again.
     */
    override fun handleCancelAdvance(result: DoAdvanceResult?) {
        // * 取消预约
        liveDetail!!.isAppointment = 0
        appointmentText.text = "预约"
        appointmentText.setTextColor(resources.getColor(R.color.white))
        appointmentText.isSelected = true
        if (AppThemeInstance.getInstance().themeColorFamily == 0) {
            appointmentText.setBackgroundResource(R.drawable.shape_appointment)
        } else {
            appointmentText.setBackgroundResource(R.drawable.shape_red_appointment)
        }
        appointmentManager.removeAppointment(contentId)
        ToastUtils.showShort("已取消预约")
    }

    /**
     * The count is shown only when above zero. A null bean or a count of 0 hides it.
     */
    override fun handleLiveWatchNum(bean: NewsPropertiesBean?) {
        // * 直播观看人数
        if (bean != null && bean.visitCount > 0) {
            watchNumText.visibility = View.VISIBLE
            watchNumText.text = getString(R.string.watch_num_format, bean.visitCount)
        } else {
            watchNumText.visibility = View.GONE
        }
    }

    override fun showGiftReward(show: Boolean) {
        giftImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun handleRechargePreset(response: RechargePresetResponse?) {
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
    }

    /**
     * Result of the slow-live lookup. Outside fullscreen, the resolved URL replaces the player
     * setup with the small-window button off, and a start click begins playback. In fullscreen
     * only setUp is called and the fullscreen layout is left as it is. A failed response keeps the
     * current source.
     */
    override fun handleSlowLiveRealUrl(response: SlowLiveResponse?) {
        isLiveStream = true
        if (response != null && response.isSuccess) {
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                playVideo(response.data, coverUrl, false)
                videoPlayer.startButton.performClick()
            } else {
                videoPlayer.setUp(if (response.data == null) "" else response.data, false, "")
            }
            videoPlayer.hideProgressWidgets()
        }
    }

    /**
     * Main step after loading. It checks the password, counts a visit, requests ads, and sets
     * heart and collect visibility. Then it branches: type 3 opens the web page, state 1 shows the
     * notice, type 1 plays one stream with a chat tab, and type 2 requests the report list whose
     * result builds the pages. Any other type shows the error layout. The page-view report and
     * activity request run in every branch.
     */
    override fun handleNewsDetailResult(result: NewsDetailResult?) {
        // * 新闻详情
        liveDetail = result!!.liveDetailResult
        // The password dialog appears unless this contentId and password were accepted on this
        // device before; see saveOrdered for the key.
        if (liveDetail!!.hasPwd == 1 && !isOrdered(liveDetail!!.pwd)) {
            showPasswordDialog()
        }
        isPictureMode = (liveDetail!!.showType == 2)
        // 计数加一
        val resquest = AddReadCountParams()
        // The visit is counted with type "7", the same content type this screen uses for collect,
        // detail and page info.
        resquest.id = liveDetail!!.id
        resquest.type = "7"
        livePresenter!!.addVisitCount(resquest)
        // 广告
        if (!TextUtils.isEmpty(liveDetail!!.liveAdJson)
            && liveDetail!!.state != 1
        ) {
            // Ads are requested only for items with an ad JSON whose state isn't 1. Otherwise the
            // else below hides the ad area at once.
            val liveAdListParams = LiveAdListParams()
            liveAdListParams.jsonUrl = liveDetail!!.liveAdJson
            livePresenter!!.requestAdList(liveAdListParams)
        } else {
            setAdVisible(true)
        }
        // Both the heart area and the heart button follow openPraise. pollTask checks the same
        // flag before adding hearts.
        heartLayout.visibility =
            if (liveDetail!!.openPraise == 1) View.VISIBLE else View.GONE
        heartImage.visibility =
            if (liveDetail!!.openPraise == 1) View.VISIBLE else View.GONE
        // Shown only when the feature config allows collecting. Its selected state mirrors
        // isCollect, so a tap picks the right request.
        if (AppFeatureConfig.showCollect()) {
            collectImage.visibility = View.VISIBLE
            collectImage.isSelected = liveDetail!!.isCollect == 1
        }
        appBarLayout.visibility = View.GONE
        backImage.setOnClickListener { view: View? -> finish() }
        emptyLayout.setErrorType(4)
        description = liveDetail!!.description
        isPraised = liveDetail!!.isPraise == 1
        updatePraiseState(isPraised)
        if (liveDetail!!.type == 3) {
            //网络链接
            showWebLive()
        } else if (liveDetail!!.state == 1) {
            // * 未开始显示预告
            showNoticeLive()
        } else {
            initView()
            showBusinessEntry()
            if (TextUtils.isEmpty(description)) {
                descriptionLayout.visibility = View.GONE
                topLineView.visibility = View.GONE
            }
            if (liveDetail!!.type == 1) {
                // * 直播类型
                setupLiveRoom()
                setupChatOnly()
                showPraiseButton()
            } else if (liveDetail!!.type == 2) {
                // Keeps up to two pages on each side alive once the report tabs are built.
                viewPager.offscreenPageLimit = 2
                // 直播报告
                val params = LiveReportParams()
                params.liveId = liveDetail!!.id
                params.jsonPath = liveDetail!!.liveReportJson
                livePresenter!!.requestLiveReportList(params)
                showPraiseButton()
            } else {
                emptyLayout.setErrorType(9)
            }
        }
        reportPageView()
        // 直播间活动
        loadActivityInfo()
        NewsPropertiesHelper.updateReadCount(NewsItemBean(contentId, 7))
    }

    /**
     * A JSON-path result carries its items in data, an API result in list. Copying data into list
     * lets one path handle both. A null list leaves the old reports and pages unchanged.
     */
    override fun handleLiveReportList(result: LiveReportListResult?) {
        // * 直播报告
        emptyLayout.setErrorType(4)
        if (!TextUtils.isEmpty(liveDetail!!.liveReportJson)) {
            result!!.list = result.data
        }
        val list = result!!.list
        if (list != null) {
            reportList = list as ArrayList<LiveReportBean>
            setupPages()
        }
    }

    /**
     * 构建页面信息
     */
    private fun buildPageInfo(): PageInfoBean {
        // Filled only once the detail has loaded. Before that an empty bean is reported, for
        // example from onDestroy after a failed load.
        val pageInfoBean = PageInfoBean()
        if (liveDetail != null) {
            pageInfoBean.contentId = liveDetail!!.id
            pageInfoBean.setLiveState(liveDetail!!.state)
            pageInfoBean.title = liveDetail!!.title
            pageInfoBean.url = liveDetail!!.url
            pageInfoBean.pubTime = liveDetail!!.publishTime
            pageInfoBean.contentType = 7
            pageInfoBean.setParentId(PageTracker.parentPageId)
        }
        return pageInfoBean
    }

    /**
     * 页面曝光上报
     */
    private fun reportPageView() {
        // Sends the page info to PageInfoUtils, then two analytics events built from the same
        // channel and detail parameters.
        PageInfoUtils.reportError(buildPageInfo())
        if (liveDetail != null) {
            AppStatisticUtils.getInstance()
                .trackAdClick(AnalyticsParamsBuilder.newsLiveParams(channelId, channelName, liveDetail))
            AppStatisticUtils.getInstance()
                .trackPageView(AnalyticsParamsBuilder.newsLiveParams(channelId, channelName, liveDetail))
        }
    }

    /**
     * setup viewpager
     */
    private fun setupPages() {
        // * 页签初始化
        setStatusBarStyle(false)
        // Rebuilt from scratch on each call. With no reports, the cover and a text block replace
        // the player. With one report, that report is loaded directly. With several, a horizontal
        // report list is added and one report is preselected. Each case then tries to add the room
        // fragment and the chat fragment, in that order, with matching titles.
        fragments.clear()
        titles.clear()
        if (reportList.size == 0) {
            //* 直播播放
            videoPlayer.visibility = View.GONE
            XYVideoManager.stopNonAudioPlayback()
            coverImage.visibility = View.VISIBLE
            ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, coverImage, 1, "16:9", 0)
            ImageLoader2.loadImage(0, context, coverImage, liveDetail!!.videoCover)
            appBarLayout.visibility = View.GONE
            descriptionLayout.visibility = View.GONE
            topLineView.visibility = View.GONE
            liveTextLayout.visibility = View.VISIBLE
            leftButton.visibility = View.VISIBLE
            leftButton.setImageResource(R.drawable.ic_left_back_black)
            rightButton.setImageResource(R.drawable.ic_share_black)
            rightButton.visibility = View.VISIBLE
            videoTitleText.visibility = View.VISIBLE
            videoTitleText.text = liveDetail!!.allTitle
            if (!TextUtils.isEmpty(description)) {
                contentText.visibility = View.VISIBLE
                contentText.text = description
            } else {
                contentText.visibility = View.GONE
            }
            backImage.visibility = View.VISIBLE
            topLiveLayout.visibility = View.VISIBLE
            reportTypeImage.visibility = if (isPictureMode) View.GONE else View.VISIBLE
            titles.add(resources.getString(if (isPictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            LiveRoomFragment.newInstance(liveDetail).also { chatFragment = it }?.let {
                fragments.add(
                    it
                )
            }
            createChatFragment()?.let { fragments.add(it) }
        } else if (reportList.size == 1) {
            switchReport(reportList[0])
            reportTypeImage.visibility = if (isPictureMode) View.GONE else View.VISIBLE
            titles.add(resources.getString(if (isPictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            LiveRoomFragment.newInstance(liveDetail).also { chatFragment = it }?.let {
                fragments.add(
                    it
                )
            }
            createChatFragment()?.let { fragments.add(it) }
        } else {
            // If the app-wide state says this item is playing elsewhere, such as in the float
            // window, the report whose id equals currentLiveId is selected. Every match is
            // switched to in turn, so the last match wins. With no match, or for another item, the
            // first report is used.
            if (!TextUtils.isEmpty(CoreApplication.instance().contentId)
                && contentId == CoreApplication.instance().contentId
            ) {
                var isListeningLiveDataFound = false
                for (i in reportList.indices) {
                    if (reportList[i].id == CoreApplication.instance().currentLiveId) {
                        switchReport(reportList[i])
                        reportList[i].setSelect(true)
                        isListeningLiveDataFound = true
                    }
                }
                if (!isListeningLiveDataFound) {
                    switchReport(reportList[0])
                    reportList[0].setSelect(true)
                }
            } else {
                switchReport(reportList[0])
                reportList[0].setSelect(true)
            }
            setupReportList()
            reportTypeImage.visibility = if (isPictureMode) View.GONE else View.VISIBLE
            titles.add(resources.getString(if (isPictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            LiveRoomFragment.newInstance(liveDetail).also { chatFragment = it }?.let {
                fragments.add(
                    it
                )
            }
            createChatFragment()?.let { fragments.add(it) }
        }
        // Created only once; later calls set the same adapter instance on the pager again.
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(supportFragmentManager, fragments)
        }
        viewPager.adapter = pagerAdapter
        // Shows the view toggle only on tab 0, where the room fragment sits. In picture mode the
        // toggle is already hidden and no listener is added.
        if (chatFragment != null && !isPictureMode) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    reportTypeImage.visibility = if (position == 0) View.VISIBLE else View.GONE
                }
            })
        }
        setupIndicator()
    }

    /**
     * Builds the chat fragment through the router with the live id, the comment JSON path and the
     * shield flag. The result may be null, and callers add it only when present.
     */
    fun createChatFragment(): Fragment? {
        val bundle = Bundle()
        bundle.putString("liveId", liveDetail!!.id)
        bundle.putString("jsonPath", liveDetail!!.liveCommentJson)
        bundle.putInt("isShield", liveDetail!!.isShield)
        return RouteNavigator.getFragmentByPath("/news/LiveChatFragment", bundle)
    }

    /**
     * Tab titles are read from titles when drawn, and tapping one selects that pager page. With a
     * single title the underline is white instead of the theme color.
     */
    private fun setupIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context)
                    .also {
                        it.normalColor = ContextCompat.getColor(this@LiveActivity.context, R.color.theme_black)
                        it.selectedColor = themeColor
                        it.textSize = 16f
                        it.text = titles[index]
                        it.setOnClickListener { _ -> viewPager.currentItem = index }
                    }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePageIndicator(context)
                    .also {
                        it.setLineWidth(DensityUtils.dp2px(32f).toFloat())
                        it.setLineHeight(DensityUtils.dp2px(3f).toFloat())
                        if (titles.size == 1) {
                            it.setColors(Color.WHITE)
                        } else {
                            it.setColors(themeColor)
                        }
                    }
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * isComment 1 shows the comment entry, and 0 makes it invisible while keeping its space. Any
     * other value leaves it as it was.
     */
    private fun initView() {
        if (liveDetail!!.isComment == 1) {
            commentText.visibility = View.VISIBLE
        } else if (liveDetail!!.isComment == 0) {
            commentText.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the comment and heart bar and the themed share button, outlining it when its
     * background is a GradientDrawable. Then it starts the poll timer that drives hearts and the
     * periodic refreshes.
     */
    open fun showPraiseButton() {
        commentHeartLayout.visibility = View.VISIBLE
        shareText.visibility = View.VISIBLE
        shareText.setTextColor(themeColor)
        val drawable = shareText.background
        if (drawable is GradientDrawable) {
            drawable.setStroke(com.blankj.utilcode.util.SizeUtils.dp2px(1F), themeColor)
        }
        startHeartTimer()
    }

    /**
     * Cancels any running timer first, so only one poll loop exists. Each start makes a new
     * wrapper TimerTask that calls pollTask.run(), since one TimerTask instance can be scheduled
     * only once. The first run comes after 100 ms, then every 100 ms on the timer thread.
     */
    private fun startHeartTimer() {
        heartTimer?.cancel()
        heartTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    pollTask.run()
                }
            }, 100L, 100L)
        }
    }

    /**
     * Runs on the Timer thread, so UI work is posted with runOnUiThread. During the first 30 ticks
     * (3 s), for praise-enabled lives that aren't type 3, every third tick adds a heart: 10 hearts
     * at ticks 3, 6 … 30. Every 350 ticks (35 s) it requests the watch count. It also reloads the
     * room when a room fragment exists and state is 2, and refreshes chat and activity info when
     * comments aren't shielded.
     */
    val pollTask: TimerTask = object : TimerTask() {
        override fun run() {
            tickCount++
            if (tickCount <= 30 && liveDetail!!.openPraise == 1 && liveDetail!!.type != 3) {
                if (tickCount % 3 == 0 && imageHeartCheck()) {
                    activity.runOnUiThread {
                        sendHeartPulse()
                    }
                }
            }
            // 35s更新在线人数
            if (tickCount % 350 == 0) {
                requestLiveRead()
                // 直播间：刷新直播间数据
                if (chatFragment != null && liveDetail!!.state == 2) {
                    activity.runOnUiThread { refreshChatRoom() }
                }
                // 刷新互动消息
                if (liveDetail!!.isShield == 0) {
                    activity.runOnUiThread { refreshLiveChat() }
                }
            }
        }

        private fun sendHeartPulse() {
            if (heartLayout != null) heartLayout.addHeart()
        }

        private fun imageHeartCheck(): Boolean {
            return heartImage != null
        }

        private fun refreshChatRoom() {
            chatFragment?.refreshData()
        }

        // Also reloads the activity info, so the activity entry follows server changes every 35 s.
        private fun refreshLiveChat() {
            // 通知互动消息刷新数据
            EventBus.getDefault().post(LiveChatRefreshEvent())
            loadActivityInfo()
        }
    }

    fun setupLiveRoom() {
        // * 设置直播间
        liveId = liveDetail!!.id
        description = liveDetail!!.description
        contentText.visibility = View.GONE
        appBarLayout.visibility = View.GONE
        topLiveLayout.visibility = View.VISIBLE
        videoImageLayout.visibility = View.VISIBLE
        videoPlayer.visibility = View.VISIBLE
        // The description block and its divider appear only when there is text. The text itself is
        // filled 200 ms later by showDescription.
        descriptionLayout.visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
        topLineView.visibility = if (!TextUtils.isEmpty(description)) View.VISIBLE else View.GONE
        liveTitleText.visibility = View.VISIBLE
        val allTitleText = liveDetail!!.allTitle
        liveTitleText.text = allTitleText
        descriptionText.postDelayed({ showDescription() }, 200L)
        setStatusBarStyle(false)
        if (liveDetail!!.state == 2) {
            // * 直播中
            var liveUrl = liveDetail!!.liveAddress
            if (TextUtils.isEmpty(liveUrl)) {
                liveUrl = liveDetail!!.h5LiveAddress
            }
            if (TextUtils.isEmpty(liveUrl)) {
                liveUrl = liveDetail!!.liveAddressReserve
            }
            if (TextUtils.isEmpty(liveUrl)) {
                // * 直播中但无地址
                showNoPlayback()
            } else {
                // Any other address is treated as a normal live stream with the progress controls
                // hidden.
                if (liveUrl.startsWith("xinchang://")) {
                    // * 直播慢转快
                    playSlowLive(liveUrl, liveDetail!!.videoCover)
                } else {
                    // * 正常直播
                    isLiveStream = true
                    playUrl(liveUrl, liveDetail!!.videoCover)
                    videoPlayer.hideProgressWidgets()
                    // Auto-starts only when no password dialog is pending; otherwise
                    // verifyPassword starts playback.
                    if (passwordDialog == null) videoPlayer.startButton.performClick()
                }
            }
            requestLiveRead()
        } else if (liveDetail!!.state == 3) {
            if (TextUtils.equals(liveDetail!!.addressType, "0")
                || TextUtils.isEmpty(liveDetail!!.playbackAddress)
            ) {
                // * 无回放
                showNoPlayback()
            } else {
                // * 回放
                videoImageLayout.visibility = View.VISIBLE
                videoPlayer.visibility = View.VISIBLE
                playUrl(liveDetail!!.playbackAddress, liveDetail!!.videoCover)
                // Coming back to the item shown in the float window closes the window and seeks
                // the replay to the position CoreApplication holds.
                if (!TextUtils.isEmpty(CoreApplication.instance().currentLiveId)
                    && liveId == CoreApplication.instance().currentLiveId
                ) {
                    FloatWindow.destroy()
                    videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
                }
                if (passwordDialog == null) videoPlayer.startButton.performClick()
                requestLiveRead()
            }
        }
    }

    /**
     * Pre-start layout for state 1. It shows the begin time as yyyy-MM-dd HH:mm and the
     * appointment button. If addressType isn't "0", it prepares the notice video. With addressType
     * "0", it shows the cover, or the plain app bar when there is no cover.
     */
    fun showNoticeLive() {
        // * 直播未开始
        liveId = liveDetail!!.id
        description = liveDetail!!.description
        descriptionLayout.visibility = View.GONE
        topLineView.visibility = View.GONE
        indicatorLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
        coverImage.visibility = View.GONE
        startTimeLayout.visibility = View.VISIBLE
        liveTextLayout.visibility = View.VISIBLE
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        rightButton.setImageResource(R.drawable.ic_share_black)
        rightButton.visibility = View.VISIBLE
        videoTitleText.visibility = View.VISIBLE
        videoTitleText.text = liveDetail!!.allTitle
        // Set to true here, then overwritten with false by the video and cover branches; only the
        // no-cover case keeps it.
        setStatusBarStyle(true)
        if (!TextUtils.isEmpty(liveDetail!!.description)) {
            contentText.text = description
        }
        // The begin-time text uses the cached theme color.
        bottomTimeText.setTextColor(themeColor)
        bottomTimeText.text = DateUtils2.convertDateFormat(liveDetail!!.begintime, "yyyy-MM-dd HH:mm")
        if (!TextUtils.equals(liveDetail!!.addressType, "0")) {
            // * 正常播放
            isLiveStream = false
            appBarLayout.visibility = View.GONE
            backImage.visibility = View.VISIBLE
            coverImage.visibility = View.GONE
            videoPlayer.visibility = View.VISIBLE
            videoPlayer.hideProgressWidgets()
            playUrl(liveDetail!!.noticeAddress, liveDetail!!.videoCover)
            if (!TextUtils.isEmpty(CoreApplication.instance().currentLiveId)
                && liveDetail!!.id == CoreApplication.instance().currentLiveId
            ) {
                FloatWindow.destroy()
                videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
                // The trailer starts on its own only when resuming from the float window.
                // Otherwise it waits for the user to press play.
                videoPlayer.startPlayLogic()
            }
            videoShareImage.visibility = View.VISIBLE
            topLiveLayout.visibility = View.VISIBLE
            setStatusBarStyle(false)
        } else if (!TextUtils.isEmpty(liveDetail!!.videoCover)) {
            // * 显示封面
            appBarLayout.visibility = View.GONE
            backImage.visibility = View.VISIBLE
            coverImage.visibility = View.VISIBLE
            videoPlayer.visibility = View.GONE
            ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, coverImage, 1, "16:9", 0)
            ImageLoader2.loadImage(
                0,
                context,
                coverImage,
                liveDetail!!.videoCover
            )
            topLiveLayout.visibility = View.VISIBLE
            setStatusBarStyle(false)
        } else {
            // * 没有封面
            videoImageLayout.visibility = View.GONE
            appBarLayout.visibility = View.VISIBLE
            topLiveLayout.visibility = View.GONE
        }
        appointmentText.visibility = View.VISIBLE
        // * 设置预约按钮
        refreshAppointmentButton()
    }

    /**
     * Type 3 lives. The router builds the web fragment once from the detail url, and it replaces
     * whatever contentFrame holds.
     */
    fun showWebLive() {
        // * 打开WebView
        showTopBar()
        if (webFragment == null) {
            webFragment = ARouter.getInstance()
                .build("/news/WebLiveDetailFragment")
                .withString("web_url", liveDetail!!.url)
                .navigation() as BaseWebViewFragment?
        }
        contentFrame.visibility = View.VISIBLE
        replaceFragment(R.id.contentFrame, webFragment)
    }

    /**
     * Default entry for playback, always with the small-window button on.
     */
    fun playUrl(url: String?, cover: String?) {
        playVideo(url, cover, true)
    }

    /**
     * Sets up the shared player for one URL: 16:9 for player and cover, setUpLazy with the URL,
     * the live flag from isLiveStream, the source id and name, and this class's tag. Callers start
     * playback themselves with a start click or startPlayLogic. The callbacks handle the end of a
     * stream, the error fallback and a one-time start statistic.
     */
    fun playVideo(url: String?, cover: String?, smallWindow: Boolean) {
        videoPlayer.setShowSmall(smallWindow)
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 5))
        ImageLayoutHelper.getInstance().applyPlayerRatio(context, videoPlayer, 1, "16:9", 0f)
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        if (!TextUtils.isEmpty(cover)) {
            videoPlayer.loadCover(cover, R.drawable.vc_default_image_2_1)
        }
        // A null URL becomes an empty string.
        videoPlayer.setUpLazy(url ?: "", false, null, null, null)
        videoPlayer.setLive(isLiveStream)
        videoPlayer.setLiveBean(BaseLiveBean().apply { sourceId = liveDetail?.id; sourceName = liveDetail?.title })
        videoPlayer.setThumbPlay(true)
        videoPlayer.setPlayTag(getSimpleClassName())
        videoPlayer.backButton.visibility = View.INVISIBLE
        // The fullscreen button goes through onFullscreenClick, so the activity entry is hidden
        // first.
        videoPlayer.fullscreenButton.setOnClickListener { onFullscreenClick(it) }
        //设置自动进入全屏
        videoPlayer.setAutoFullWithSize(true)
        //显示暂停
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2))
        videoPlayer.rlErrorBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        //小窗口
        bindSmallWindowClick(url)
        videoPlayer.setVideoAllCallBack(object : EmptyVideoListener() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // At the end of a stream, the player leaves fullscreen first and then inline
                // playback is stopped.
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.stopNonAudioPlayback()
            }

            // On error, tries the next address of the set that matches liveId: the detail's when a
            // single live is loaded, the current report's otherwise. If no fallback applies, the
            // cover comes back and fullscreen is left.
            override fun onPlayError(url: String?,
                                     vararg objects: Any?) {
                if (liveDetail != null && liveId == liveDetail!!.id) {
                    if (tryPlayFallback(
                            url,
                            liveDetail!!.liveAddress,
                            liveDetail!!.h5LiveAddress,
                            liveDetail!!.liveAddressReserve
                        )
                    ) return
                } else if (currentReport != null && liveId == currentReport!!.id) {
                    if (tryPlayFallback(
                            url,
                            currentReport!!.liveAddress,
                            currentReport!!.h5LiveAddress,
                            currentReport!!.liveAddressReserve
                        )
                    ) return
                }
                videoPlayer.loadCover(cover, R.drawable.vc_default_image_2_1)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // Sent once per activity instance. isStatsSent is never reset, so later streams
                // and reports don't send it again.
                if (!isStatsSent) {
                    isStatsSent = true
                    val eventMap = HashMap<String, String?>()
                    eventMap["id"] = contentId
                    eventMap["video_url"] = url
                    AppStatisticUtils.getInstance().trackShare(eventMap as HashMap<String, String>)
                }
            }
        })
    }

    /**
     * 切换多路视频源
     */
    fun tryPlayFallback(
        failedUrl: String?, liveAddress: String?, h5Address: String?,
        reserveAddress: String?
    ): Boolean {
        // Order is main, then h5, then reserve. If main fails and h5 is set, h5 plays and true is
        // returned. If h5 then fails, reserve plays. If reserve fails, nothing matches and false
        // is returned. A URL equal to none of the three also returns false.
        if (!TextUtils.equals(failedUrl, reserveAddress)) {
            // h5地址失败，尝试备用地址
            if (TextUtils.equals(failedUrl, h5Address)
                && !TextUtils.isEmpty(reserveAddress)) {
                videoPlayer.setUp(reserveAddress, false, null)
                videoPlayer.startButton.performClick()
                return true
            }
            // 主地址失败，依次尝试h5地址、备用地址
            if (TextUtils.equals(failedUrl, liveAddress)) {
                if (!TextUtils.isEmpty(h5Address)) {
                    videoPlayer.setUp(h5Address, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                }
                if (!TextUtils.isEmpty(reserveAddress)) {
                    videoPlayer.setUp(reserveAddress, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * The count is requested only when the detail enables it (isWatchShow 1) and the state is 2 or
     * 3.
     */
    fun requestLiveRead() {
        val state = liveDetail!!.state
        if (liveDetail!!.isWatchShow == 1 && (state == 2 || state == 3)) {
            livePresenter!!.requestLiveRead(liveDetail!!.id)
        }
    }

    /**
     * Cancels and clears the slow-live timer and task. Clearing matters because startSlowLiveTimer
     * creates new ones only when the fields are null.
     */
    fun cancelTimers() {
        val timer = slowLiveTimer
        if (timer != null) {
            timer.cancel()
            slowLiveTimer!!.purge()
            slowLiveTimer = null
        }
        val task = slowLiveTask
        if (task != null) {
            task.cancel()
            slowLiveTask = null
        }
    }

    /**
     * With contentId "42" and password "abc" the key is "live-order-42-abc". A changed password,
     * or another item, brings the dialog back.
     */
    fun saveOrdered(password: String?) {
        SpUtils().putBoolean("live-order-$contentId-$password", true)
    }

    fun isOrdered(password: String?): Boolean {
        return SpUtils().getBoolean("live-order-$contentId-$password", false)
    }

    /**
     * Chooses booking or cancelling from the local record, not from liveDetail.isAppointment. The
     * result handlers update both.
     */
    fun requestAppointment() {
        if (livePresenter != null) {
            if (!appointmentManager.isAppointed(contentId)) {
                val params = DoAdvanceParams()
                params.liveId = liveDetail!!.id
                params.userId = UserManager.getInstance().getUserId()
                livePresenter!!.requestDoAdvance(params)
            } else {
                val params = DoAdvanceParams()
                params.liveId = liveDetail!!.id
                params.userId = UserManager.getInstance().getUserId()
                livePresenter!!.requestCancelAdvance(params)
            }
        }
    }

    /**
     * true clears the dark status-bar mode and uses the color_bg_ff_1d1d1e resource. false sets
     * dark mode with black.
     */
    fun setStatusBarStyle(darkBackground: Boolean) {
        if (darkBackground) {
            StatusBarHelper.clearStatusBarDarkMode(this)
            StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e))
        } else {
            StatusBarHelper.setStatusBarDarkMode(this)
            StatusBarHelper.setStatusBarColor(this, ColorUtils.parseColor("#000000"))
        }
    }

    /**
     * Content type 7 matches the type this screen uses elsewhere. With a detailJsonPath the
     * request reads that JSON, and the DateUtils2 version query is appended unless liveState is 3.
     */
    fun requestNewsDetail() {
        // * 新闻详情
        val params = NewsDetailParams()
        params.id = contentId
        params.contentType = 7
        if (!TextUtils.isEmpty(detailJsonPath)) {
            if (liveState == 3) {
                params.jsonPath = detailJsonPath
            } else {
                params.jsonPath =
                    detailJsonPath + DateUtils2.buildVersionQuery()
            }
            params.isRequestJson = true
        }
        livePresenter!!.requestNewsDetailResult(params)
    }

    /**
     * Used by the text share button. share() below does the same but calls
     * showShareSheetWithMode(..., false) for the icon buttons.
     */
    fun shareLive() {
        if (liveDetail != null) {
            val shareInfo: ShareInfo = ShareInfo.getShareInfo(liveDetail)
            shareInfo.channelId = channelId
            shareInfo.channelName = channelName
            ShareHelper2.getInstance().showShareSheet(this, shareInfo)
        }
    }

    /**
     * Cancel closes the page. A correct password is stored through saveOrdered and starts the
     * player. A wrong one returns false.
     */
    fun showPasswordDialog() {
        passwordDialog = LiveOrderDialog()
        passwordDialog!!.setListener(object : LiveOrderDialog.PasswordListener {
            override fun onCancel() {
                finish()
                passwordDialog = null
            }

            override fun verifyPassword(password: String?): Boolean {
                val matched = TextUtils.equals(password, liveDetail!!.pwd)
                if (matched) {
                    saveOrdered(liveDetail!!.pwd)
                    videoPlayer.startButton.performClick()
                }
                return matched
            }
        })
        passwordDialog!!.show(supportFragmentManager)
    }

    /**
     * Does nothing until a room fragment exists. Otherwise it flips the mode, swaps the icon and
     * tells the room fragment to switch between picture wall and timeline.
     */
    fun toggleReportView() {
        if (chatFragment == null) {
            return
        }
        isGridMode = !isGridMode
        reportTypeImage.setImageResource(if (isGridMode) R.drawable.ic_live_report_time_line else R.drawable.ic_live_report_grid)
        chatFragment!!.setPicWallMode(isGridMode)
    }

    /**
     * liveId is fixed on the first call. jsonUrl is updated only when the detail has an activity
     * JSON. The request is sent either way, and the entry is hidden when there is no JSON.
     */
    fun loadActivityInfo() {
        // * 加载活动信息
        if (activityParams == null) {
            activityParams = LiveActivityParams()
            activityParams!!.liveId = liveDetail!!.id
        }
        if (liveDetail != null) {
            if (!TextUtils.isEmpty(liveDetail!!.liveActivityJson)) {
                activityParams!!.jsonUrl = liveDetail!!.liveActivityJson
            } else {
                activityText.visibility = View.GONE
            }
            livePresenter?.requestActivityResult(activityParams)
        }
    }

    /**
     * Shown only when the feature config allows it. The image is loaded by file name.
     */
    fun showBusinessEntry() {
        if (AppFeatureConfig.showBusiness()) {
            businessImage.visibility = View.VISIBLE
            ImageResourceUtils.setImageByName(businessImage, "icon_sj_live_business.png")
        }
    }

    private fun sendComment(content: String?) {
        // isVerif is "1" when the item doesn't require review (isCheck 0), and "0" otherwise. The
        // reply arrives in handleLiveComment. Each send also reports a page click and a comment
        // analytics event.
        val params = AddLiveCommentParams().also { params ->
            params.comment = content
            if (liveDetail!!.isCheck == 0) {
                params.isVerif = "1"
            } else {
                params.isVerif = "0"
            }
            params.liveId = liveDetail!!.id
        }
        livePresenter!!.addLiveComment(params)
        // 页内-点击上报
        PageInfoUtils.reportPageClick(buildPageInfo())
        if (liveDetail != null) {
            AppStatisticUtils.getInstance().trackInContext(
                this,
                AnalyticsParamsBuilder.newsLiveParamsWithComment(channelId, channelName, content, liveDetail)
            )
        }
    }

    /**
     * Lets the presenter attach itself. initData creates one only if this wasn't called first.
     */
    override fun setPresenter(presenter: LiveActivityWrapper.Presenter) {
        livePresenter = presenter
    }

    private fun onVideoShareClick(view: View) {
        onClick(view)
    }

    private fun onRightClick(view: View) {
        onClick(view)
    }

    private fun onLeftClick(view: View) {
        onClick(view)
    }

    private fun onBackClick(view: View) {
        onClick(view)
    }

    private fun onAppointmentClick(view: View) {
        onClick(view)
    }

    private fun onActivityClick(view: View) {
        onClick(view)
    }

    private fun onShareClick(view: View) {
        onClick(view)
    }

    private fun onHeartClick(view: View) {
        onClick(view)
    }

    private fun onCollectClick(view: View) {
        onClick(view)
    }

    private fun onCommentClick(view: View) {
        onClick(view)
    }

    private fun onGiftClick(view: View) {
        onClick(view)
    }

    private fun onReportTypeClick(view: View) {
        onClick(view)
    }

    fun onShareIconClick(view: View) {
        onClick(view)
    }

    fun onBusinessClick(view: View) {
        onClick(view)
    }

    /**
     * One dispatch for every bound view, keyed by id. The three share icons share one branch,
     * while the text share button uses shareLive.
     */
    private fun onClick(v: View) {
        when (v.id) {
            R.id.left_btn -> {
                // * 左按钮
                onBackPressed()
            }
            R.id.tv_share -> {
                // * 分享
                shareLive()
            }
            R.id.iv_video_share, R.id.right_btn, R.id.iv_share -> {
                // * 视频分享
                share()
            }
            // Guests go to the login page. onLoginSuccessEvent refreshes the button for items in
            // state 1 when they return.
            R.id.tv_appointment -> {
                // * 预约
                if (UserManager.getInstance().isLoggedIn()) {
                    requestAppointment()
                } else {
                    RouteNavigator.openLoginPage(activity)
                }
            }
            R.id.tv_activity -> {
                // * 活动
                if (activityListDialog != null)
                    activityListDialog!!.show(
                        supportFragmentManager,
                        activityListDialog!!.javaClass.simpleName
                    )
            }
            // Each tap adds a heart and sends a praise. The praise statistic and form event go out
            // only on the first tap per activity instance.
            R.id.iv_heart -> {
                //  * 点心
                heartLayout.addHeart()
                livePresenter!!.addPraise(praiseParams!!)
                if (liveDetail != null && !isHeartSent) {
                    isHeartSent = true // 标记已发送
                    val summary = NewsSummary()
                    summary.setId(liveDetail?.id)
                    summary.setTitle(liveDetail?.title)
                    summary.setUrl(liveDetail?.url)
                    summary.setPublishTime(liveDetail?.publishTime)
                    summary.setCoverImg(liveDetail?.mCoverImg_s)
                    AdStatsManager.getInstance().onPraise(summary)
                    val map = AnalyticsParamsBuilder.newsLiveParams(channelId, channelName, liveDetail)
                    AppStatisticUtils.getInstance().trackForm(map)
                }
            }
            // Chooses add or cancel from liveDetail.isCollect, which the result handlers update.
            // The collect statistic is sent only when adding.
            R.id.iv_collect -> {
                // * 收藏
                if (liveDetail!!.isCollect == 0) {
                    val params = AddCollectParams()
                    params.contentId = liveDetail!!.id
                    params.contentType = 7
                    livePresenter!!.addCollect(params)
                    if (liveDetail != null) {
                        val summary = NewsSummary()
                        summary.setId(liveDetail?.id)
                        summary.setTitle(liveDetail?.title)
                        summary.setUrl(liveDetail?.url)
                        summary.setPublishTime(liveDetail?.publishTime)
                        summary.setCoverImg(liveDetail?.mCoverImg_s)
                        AdStatsManager.getInstance().onCollect(summary)
                    }
                } else {
                    val params = CancelCollectParams()
                    params.contentIds = liveDetail!!.id
                    params.contentType = 7
                    livePresenter!!.cancelCollect(params)
                }
            }
            R.id.iv_gift -> {
            }
            // Stops double taps from opening two dialogs. Login and binding must pass before the
            // dialog opens.
            R.id.tv_comment -> {
                // * 评论
                if (ClickUtils.isFastClick()) {
                    return
                }
                if (RouteNavigator.checkLoginAndBind()) {
                    CommentDialog(this, "").setOnSubmitListener(object : CommentSubmitListener {
                        override fun onSubmit(view: View, content: String) {
                            sendComment(content)
                        }
                    }).show()
                }
            }
            R.id.iv_report_type -> {
                // * 切换视图
                toggleReportView()
            }
            R.id.ivBusiness -> {
                LiveBusinessDialog().show(supportFragmentManager)
            }
        }
    }

    private fun share() {
        if (liveDetail != null) {
            val shareBean: ShareInfo = ShareInfo.getShareInfo(liveDetail)
            shareBean.channelId = channelId
            shareBean.channelName = channelName
            ShareHelper2.getInstance().showShareSheetWithMode(this, shareBean, false)
        }
    }

    /**
     * Needs overlay permission; without it nothing happens. It stops inline playback and records
     * liveId in CoreApplication. It starts the float player at the current position, or 0 for live
     * streams. The window is 224×126 dp, with its top-left corner at screen width − 224 dp and
     * screen height − 226 dp, so it sits on the right edge 100 dp above the bottom. Then this
     * screen closes.
     */
    fun showFloatPlayer(playurl: String?, view: View?) {
        if (PermissionUtils.checkOverlayPermission(videoPlayer.context)) {
            XYVideoManager.stopNonAudioPlayback()
            val floatPlayerView = FloatPlayerView(AppUtils.getAppContext())
            CoreApplication.instance().currentLiveId = liveId
            floatPlayerView.playVideo(
                playurl,
                liveDetail!!.id,
                7,
                liveDetail!!.title,
                if (isLiveStream) 0L else videoPlayer.getGSYVideoManager().getCurrentPosition(),
                isLiveStream
            )
            FloatWindow
                .with(AppUtils.getAppContext())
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

    /**
     * Hides the activity entry before entering fullscreen.
     */
    fun onFullscreenClick(v: View) {
        activityText.visibility = View.GONE
        videoPlayer.startWindowFullscreen(context, false, true)
    }

    /**
     * Single selection: clears every bean's flag, marks the tapped one, redraws the list and loads
     * that report.
     */
    fun onReportItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data as MutableList<LiveReportBean>
        for (reportBean in data) {
            reportBean.setSelect(false)
        }
        data[position].setSelect(true)
        adapter.notifyDataSetChanged()
        switchReport(data[position])
    }

    /**
     * Horizontal report strip, shown only when there are several reports. The adapter gets
     * reportList, and taps go to onReportItemClick.
     */
    fun setupReportList() {
        sceneRecycler.setVisibility(View.VISIBLE)
        sceneDividerView.setVisibility(View.VISIBLE)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        sceneRecycler.setLayoutManager(layoutManager)
        sceneRecycler.addItemDecoration(
            (GridItemDivider.Builder(context)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen10)
                .showFirstDivider()
                .showLastDivider() as GridItemDivider.Builder)
                .build()
        )
        val adapter = LiveSceneAdapter(context)
        adapter.setOnItemClickListener { adapter, view, position ->
            onReportItemClick(adapter, view, position)
        }
        sceneRecycler.setAdapter(adapter)
        adapter.setList(reportList)
    }

    /**
     * Loads one report into the header and player. The early return avoids restarting the stream
     * already loaded. The report's text is shown 200 ms later, falling back to the detail's
     * description. liveType 1 shows an image (liveCover, else reportImg1), 2 a live stream with
     * the same address fallback as setupLiveRoom, and 3 a replay with progress controls.
     */
    fun switchReport(bean: LiveReportBean) {
        if (TextUtils.equals(bean.id, liveId)) return

        // * 切换直播报告
        XYVideoManager.stopNonAudioPlayback()
        currentReport = bean
        liveId = bean.id
        description = bean.content
        contentText.visibility = View.GONE

        liveTitleText.visibility = View.VISIBLE
        liveTitleText.text = liveDetail!!.allTitle

        if (TextUtils.isEmpty(description) && TextUtils.isEmpty(liveDetail!!.description)) {
            descriptionLayout.visibility = View.GONE
            topLineView.visibility = View.GONE
        } else {
            descriptionLayout.visibility = View.VISIBLE
            topLineView.visibility = View.VISIBLE
            descriptionText.postDelayed({ showFallbackDescription() }, 200L)
        }
        if (bean.liveType == 1) {
            // * 图片
            isLiveStream = false
            appBarLayout.visibility = View.GONE
            backImage.visibility = View.VISIBLE
            coverImage.visibility = View.VISIBLE
            videoPlayer.visibility = View.GONE
            liveTitleText.visibility = View.VISIBLE

            topLiveLayout.visibility = View.VISIBLE
            liveTitleText.text = liveDetail!!.title
            //关闭所有
            XYVideoManager.stopNonAudioPlayback()
            ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, coverImage, 1, "16:9", 0)
            ImageLoader2.loadImage(
                0,
                context,
                coverImage,
                if (TextUtils.isEmpty(bean.liveCover)) bean.reportImg1 else bean.liveCover
            )
        } else if (bean.liveType == 2) {
            // * 视频
            isLiveStream = true
            var liveUrl = bean.liveAddress
            if (TextUtils.isEmpty(liveUrl)) {
                liveUrl = bean.h5LiveAddress
            }
            if (TextUtils.isEmpty(liveUrl)) {
                liveUrl = bean.liveAddressReserve
            }
            if (TextUtils.isEmpty(liveUrl)) {
                // * 无回放
                videoPlayer.visibility = View.GONE
                XYVideoManager.stopNonAudioPlayback()
                coverImage.visibility = View.VISIBLE
                coverImage.setBackgroundColor(resources.getColor(R.color.black))
                coverImage.setImageResource(R.drawable.live_no_playback)
            } else {
                // * 正常播放
                appBarLayout.visibility = View.GONE
                topLiveLayout.visibility = View.VISIBLE
                videoImageLayout.visibility = View.VISIBLE
                videoPlayer.visibility = View.VISIBLE
                if (liveUrl.startsWith("xinchang://")) {
                    // * 直播慢转快
                    playSlowLive(liveUrl, bean.liveCover_s)
                } else {
                    // * 正常直播
                    cancelTimers()
                    // cancelTimers just above stops a slow-live refresh left from an earlier
                    // report, so it can't replace this URL later.
                    playUrl(liveUrl, bean.liveCover_s)
                    if (passwordDialog == null) videoPlayer.startButton.performClick()
                    videoPlayer.hideProgressWidgets()
                }
                requestLiveRead()
            }
        } else if (bean.liveType == 3) {
            // * 回放直播
            isLiveStream = false
            appBarLayout.visibility = View.GONE
            topLiveLayout.visibility = View.VISIBLE
            videoImageLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.playbackAddress)) {
                videoPlayer.visibility = View.GONE
                XYVideoManager.stopNonAudioPlayback()
                coverImage.visibility = View.VISIBLE
                coverImage.setBackgroundColor(resources.getColor(R.color.black))
                coverImage.setImageResource(R.drawable.live_no_playback)
            } else {
                videoPlayer.visibility = View.VISIBLE
                // Replays show the progress controls; the live paths hide them.
                videoPlayer.showProgressWidgets()
                playUrl(bean.playbackAddress, bean.liveCover_s)
                if (!TextUtils.isEmpty(CoreApplication.instance().currentLiveId) && bean.id == CoreApplication.instance().currentLiveId) {
                    FloatWindow.destroy()
                    videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
                }
                if (passwordDialog == null) videoPlayer.startButton.performClick()
                requestLiveRead()
            }
        }
    }

    /**
     * Used for type 1: the pager holds only the chat tab. For any other type both lists end up
     * empty.
     */
    fun setupChatOnly() {
        fragments.clear()
        titles.clear()
        if (liveDetail!!.type == 1) {
            titles.add(resources.getString(R.string.news_live_chat))
            createChatFragment()?.let { fragments.add(it) }
        }
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(supportFragmentManager, fragments)
        }
        viewPager.adapter = pagerAdapter
        setupIndicator()
    }

    /**
     * First run 170 s after scheduling, then every 170 s, each re-requesting the real URL for
     * slowLiveId. Callers must run cancelTimers first, because scheduling a task that is already
     * scheduled throws IllegalStateException.
     */
    fun startSlowLiveTimer() {
        if (slowLiveTimer == null) {
            slowLiveTimer = Timer()
        }
        if (slowLiveTask == null) {
            slowLiveTask = object : TimerTask() {
                override fun run() {
                    livePresenter!!.requestSlowLiveRealUrl(SlowLiveParam(slowLiveId))
                }
            }
        }
        slowLiveTimer!!.schedule(slowLiveTask, 170000L, 170000L)
    }

    // 定时轮播
    inner class AdCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division comes first: 15999 ms gives 15 and shows "15s". Below 1000 ms it gives
         * 0, which shows the close text and enables closing.
         */
        override fun onTick(millisUntilFinished: Long) {
            val second = (millisUntilFinished / 1000L).toFloat()
            if (Math.round(second) <= 0) {
                closeText.setText("关闭")
                closeText.isEnabled = true
            } else {
                closeText.setText("${Math.round(second)}s")
            }
        }

        /**
         * Makes sure closing is enabled even if the last tick never reached 0.
         */
        override fun onFinish() {
            closeText.setText("关闭")
            closeText.isEnabled = true
        }
    }

    fun showDescription() {
        descriptionText.text = description
    }

    /**
     * The report's description wins; an empty one falls back to the detail's description.
     */
    fun showFallbackDescription() {
        if (TextUtils.isEmpty(description))
            descriptionText.text = liveDetail!!.description
        else
            descriptionText.text = description
    }

    /**
     * Set in onPause and read in onResume, so only playback that was running gets resumed.
     */
    var wasPlaying = false

    /**
     * Received while registered, from onStart until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent?) {
        if (liveDetail?.state == 1) {
            //预约状态变化,刷新预约按钮
            refreshAppointmentButton()
        }
    }

    /**
     * Replaces the intent so the injection in initData reads the new extras, then reruns the whole
     * setup and detail request for the new item.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        //重新初始化数据
        initData()
    }

    override fun onPause() {
        super.onPause()
        // * 根据 playTag 暂停对应播放器
        val manager = XYVideoManager.getInstance()
        // Read before pausing, since pausing changes isPlaying. The player is paused only when its
        // tag is this screen's.
        wasPlaying = manager.isPlaying
        if (wasPlaying && manager.playTag == getSimpleClassName()) {
            XYVideoManager.pauseNonAudio()
        }
        if (liveDetail != null) {
            AppStatisticUtils.getInstance().trackTimed(
                enterTime, AnalyticsParamsBuilder.newsLiveParams(
                    channelId,
                    channelName,
                    liveDetail
                )
            )
        }
    }

    /**
     * Resumes only playback that was running at pause time and still carries this screen's tag,
     * then reports a page view.
     */
    override fun onResume() {
        super.onResume()
        // * 恢复当前播放器
        if (wasPlaying && XYVideoManager.getInstance().playTag == getSimpleClassName()) {
            XYVideoManager.resumeNonAudio()
        }
        // 埋点统计
        if (liveDetail != null) {
            AppStatisticUtils.getInstance().trackPageView(
                AnalyticsParamsBuilder.newsLiveParams(
                    channelId,
                    channelName,
                    liveDetail
                )
            )
        }
    }

    /**
     * The check prevents a second registration when onStart runs again after onStop, since
     * unregister happens only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Tears down the presenter, heart timer and slow-live timers and reports the visit duration.
     * The shared player is stopped only when it still carries this screen's tag, so a float window
     * or another screen keeps playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (livePresenter != null) {
            livePresenter!!.destroy()
            livePresenter = null
        }
        PageInfoUtils.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (heartTimer != null) {
            heartTimer!!.cancel()
            heartTimer!!.purge()
        }
        cancelTimers()
        // 只释放本 Activity 管理的播放器
        if (XYVideoManager.getInstance().playTag == getSimpleClassName()) {
            XYVideoManager.stopNonAudioPlayback()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * If the player handles back, nothing else happens. Otherwise playback stops before the screen
     * closes.
     */
    override fun onBackPressed() {
        // * 播放器优先处理返回键
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        XYVideoManager.stopNonAudioPlayback()
        super.onBackPressed()
    }

    companion object {
        const val DELAY_TIME = 350
    }
}
