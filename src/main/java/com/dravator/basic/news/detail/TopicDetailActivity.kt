/*
 * Shows a topic detail screen. It reads routing extras, asks the presenter for the topic detail,
 * and fills the content area with a fragment chosen by the result's detail style and child flag.
 * Either result callback, plain or JSON, sets topicDetail, which the page statistics, sharing and
 * collecting then read. When a JSON request fails, handleError empties detailJsonPath and requests
 * again. The share button opens a share sheet whose collect callback calls the presenter, and the
 * collect results flip isCollect and post EventBus events. Lifecycle hooks pause, resume or stop
 * non-audio video and report page start, end and duration.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper
import com.dravator.basic.news.R
import com.dravator.module_uar.bean.param.PageInfoBean
import app.config.AppConstants
import com.yhao.floatwindow.FloatWindow
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.ShareHelper2
import app.player.XYVideoManager
import summary.NewsSummary
import org.greenrobot.eventbus.EventBus
import stats.AdStatsManager

@Route(path = "/news/TopicDetailActivity")
class TopicDetailActivity : BaseActivity<TopicDetailPresenter>(), TopicDetailWrapper.View {

    /**
     * Stays true until reportNewsView first runs, which happens when a detail result arrives, so
     * onResume and onPause skip their statistics before any topic has loaded.
     */
    var firstShow = true

    lateinit var leftView: View
    lateinit var rightView: View
    lateinit var emptyView: View
    lateinit var emptyLayout: EmptyLayout
    lateinit var titleBar: ViewGroup
    lateinit var leftButton: ImageButton
    lateinit var titleView: TextView
    lateinit var rightButton: ImageButton

    /**
     * leftView, rightView and emptyView are the same views as leftButton, rightButton and
     * emptyLayout; the second set of references exists only to attach the shared click handler.
     */
    private fun initViews(view: View) {
        emptyLayout = view.findViewById(R.id.empty_view)
        titleBar = view.findViewById(R.id.title_bar)
        leftButton = view.findViewById(R.id.left_btn)
        titleView = view.findViewById(R.id.title_tv)
        rightButton = view.findViewById(R.id.right_btn)

        leftView = view.findViewById(R.id.left_btn)
        rightView = view.findViewById(R.id.right_btn)
        emptyView = view.findViewById(R.id.empty_view)

        leftView.setOnClickListener{ view -> handleClick(view) }
        rightView.setOnClickListener{ view -> handleClick(view) }
        emptyView.setOnClickListener{ view -> handleClick(view)}
    }

    /**
     * Builds a new bean on each call from topicDetail. When topicDetail is null the bean keeps its
     * defaults. channelId and cover are never set here, so callers copy whatever PageInfoBean
     * starts with.
     */
    private fun buildPageInfo() : PageInfoBean {
        val pageInfo = PageInfoBean()
        topicDetail?.run {
            pageInfo.contentId = id
            pageInfo.title = title
            pageInfo.url = url
            pageInfo.pubTime = publishTime
            // Content type 6 is the same value used in the collect params and in the read-count
            // item.
            pageInfo.contentType = 6
            pageInfo.setParentId(AppConstants.tempValue)
        }
        return pageInfo
    }

    /**
     * Runs on every detail result and on every resume after the first. It clears firstShow first
     * so that later onPause calls also report page end.
     */
    private fun reportNewsView() {
        firstShow = false
        AdStatsManager.getInstance().setPageName("NewsView")
        val pageInfo = buildPageInfo()
        val newsSummary = NewsSummary()
        newsSummary.setId(pageInfo.contentId)
        newsSummary.setTitle(pageInfo.title)
        newsSummary.setUrl(pageInfo.url)
        newsSummary.setPublishTime(pageInfo.pubTime)
        newsSummary.setChannelId(pageInfo.channelId)
        newsSummary.setCoverImg(pageInfo.cover)
        AdStatsManager.getInstance().onPageStart(newsSummary)
        val params = AnalyticsParamsBuilder.pageInfoParamsWithChannel(channelId, channelName, pageInfo)
        params["source_type"] = "1"
        AppStatisticUtils.getInstance().trackPageView(params)
    }

    /**
     * The share branch prefers topicDetail and falls back to the JSON response's topicDetail. If
     * both are null, the tap does nothing.
     */
    private fun handleClick(view: View) {
        when {
            view.id == R.id.left_btn -> {
                finish()
            }
            view.id == R.id.right_btn -> {
                topicDetail?.let {
                    val shareInfo = ShareInfo.getShareInfo(it)
                    shareInfo.channelId = channelId
                    shareInfo.channelName = channelName
                    ShareHelper2.getInstance().showShareSheetWithMode(this.activity, shareInfo, false)
                    // Registering after the sheet is shown replaces any callback left on the
                    // ShareHelper2 singleton by an earlier tap.
                    toggleCollect(it.id)
                } ?: topicDetailJsonResponse?.topicDetail?.let {
                    val shareInfo = ShareInfo.getShareInfo(it)
                    shareInfo.channelId = channelId
                    shareInfo.channelName = channelName
                    ShareHelper2.getInstance().showShareSheetWithMode(this.activity, shareInfo, false)
                    toggleCollect(it.id)
                }
            }
            // Tapping the empty or error layout retries the request with the current
            // detailJsonPath.
            view.id == R.id.empty_view -> {
                loadTopicDetail()
            }
        }
    }

    /**
     * The callback captures id. State 1 is treated as already collected and sends a cancel; any
     * other state sends an add and also reports onCollect. buildPageInfo is rebuilt for each
     * field, so all fields reflect topicDetail at the moment the callback fires.
     */
    private fun toggleCollect(id: String?) {
        ShareHelper2.getInstance().setShareCallback(object : ShareHelper2.ShareCallback {
            override fun onDismiss() {
            }

            override fun onCollectChanged(state: Int) {
                if (state == 1) {
                    val params = CancelCollectParams()
                    params.contentIds = id
                    params.contentType = 6
                    presenter.cancelCollect(params)
                } else {
                    val params = AddCollectParams()
                    params.contentId = id
                    params.contentType = 6
                    presenter.addCollect(params)
                    val newsSummary = NewsSummary()
                    newsSummary.setId(buildPageInfo().contentId)
                    newsSummary.setTitle(buildPageInfo().title)
                    newsSummary.setUrl(buildPageInfo().url)
                    newsSummary.setPublishTime(buildPageInfo().pubTime)
                    newsSummary.setChannelId(buildPageInfo().channelId)
                    newsSummary.setCoverImg(buildPageInfo().cover)
                    AdStatsManager.getInstance().onCollect(newsSummary)
                }
            }
        })
    }

    /** 传入参数 */
    @JvmField
    @Autowired
    var contentId: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var longTitle: String? = null

    @JvmField
    @Autowired
    var url: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @JvmField
    @Autowired
    var topicContentId: String? = null

    /**
     * Filled from the extra keyed "eedsBox". It is forwarded only when style 0 routes to the
     * no-channel fragment.
     */
    @JvmField
    @Autowired
    var eedsBoxValue: Int = 0

    /** 专题详情对象 */
    var topicDetail: TopicDetailResult? = null
    /**
     * Set only by handleTopicDetailJson. Style 4 copies its carousel list into topicDetail, and
     * the share and collect handlers fall back to its topicDetail.
     */
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Sent with every request. handleError empties it after a failure tagged with
     * RequestTopicDetailJsonLogic, so the retry carries no path.
     */
    @JvmField
    @Autowired
    var detailJsonPath: String? = null

    /** 专题是否有频道 字段通过详情接口回填 */
    @JvmField
    @Autowired
    var isChild = -1

    /**
     * initViews must run before the listeners and title views are touched. inject must run before
     * longTitle is read, so the extra wins over the string-resource fallback. The share button
     * stays hidden until a detail result makes it visible.
     */
    override fun initData() {
        initViews(floatView)
        ARouter.getInstance().inject(this)

        // 左侧title_btn
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(
            R.drawable.ic_left_back_black
        )

        // 中间title_textview
        titleView.visibility = View.VISIBLE
        if (longTitle.isNullOrEmpty()) {
            longTitle = getString(R.string.news_special)
        }
        titleView.text = longTitle

        // 右侧title_btn
        rightButton.visibility = View.GONE
        rightButton.setImageResource(R.drawable.ic_share_black)

        loadTopicDetail()
    }

    /**
     * setIntent makes the injector read the new extras. Any extra missing from the new intent
     * leaves the field's previous value in place, and topicDetail keeps the old topic until the
     * reload returns.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    /**
     * On the first show, the view report comes from the detail callbacks instead.
     */
    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeNonAudio()
        if (!firstShow) {
            reportNewsView()
        }
    }

    /**
     * Sends the page-end summary and a timed event measured from enterTime, which mirrors the data
     * of the resume report.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseNonAudio()
        if (!firstShow) {
            val pageInfo = buildPageInfo()
            val newsSummary = NewsSummary()
            newsSummary.setId(pageInfo.contentId)
            newsSummary.setTitle(pageInfo.title)
            newsSummary.setUrl(pageInfo.url)
            newsSummary.setPublishTime(pageInfo.pubTime)
            newsSummary.setChannelId(pageInfo.channelId)
            newsSummary.setCoverImg(pageInfo.cover)
            AdStatsManager.getInstance().onPageEnd(newsSummary)
            val params = AnalyticsParamsBuilder.pageInfoParamsWithChannel(channelId, channelName, pageInfo)
            params["source_type"] = "1"
            AppStatisticUtils.getInstance().trackTimed(enterTime, params)
        }
    }

    /**
     * When the video manager returns true, back is consumed there and the activity is not
     * finished.
     */
    override fun onBackPressed() {
        val isPortrait = XYVideoManager.handleBackPressed(this)
        if (isPortrait) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Duration is reported from enterTime with factor 1.0. Playback is left running while the
     * float window is showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageInfoUtils.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (!FloatWindow.isShowing()) XYVideoManager.stopNonAudioPlayback()
    }

    /**
     * Any presenter other than TopicDetailPresenter makes this cast throw ClassCastException.
     */
    override fun setPresenter(presenter: TopicDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicDetailPresenter
    }

    /**
     * Error type 2 is set before each request; the success callbacks later set 4 and handleError
     * sets 1. The presenter is created lazily if none was set. pageNum is reset to 1 so every load
     * starts from the first page.
     */
    fun loadTopicDetail() {
        emptyLayout.setErrorType(2)
        if (presenter == null) {
            presenter = TopicDetailPresenter(this, this)
        }
        val topicArticleParams = TopicArticleParams()
        topicArticleParams.detailJsonPath = detailJsonPath
        topicArticleParams.topicId = contentId
        pageNum = 1
        topicArticleParams.pageNum = pageNum
        topicArticleParams.pageSize = pageSize
        presenter.requestTopicDetail(topicArticleParams)
    }

    /**
     * Routes to a fragment by style and isChild. Examples: style 2 with isChild 1 gives the
     * WithChannel2 fragment; style 0 with theme style 1 gives the B fragment whatever isChild is;
     * style 5, or isChild -1 in styles 0 to 2, gives null. The null is still handed to
     * replaceFragment.
     */
    fun showFragmentByStyle(detailStyleCode: Int) {
        val topicFragment: Fragment? = when (detailStyleCode) {
            //样式1 或 2
            1, 2 -> {
                titleBar.visibility = View.VISIBLE
                // Only 0 and 1 are mapped, so the initial -1 produces no fragment.
                when (isChild) {
                    0 -> {
                        //专题详情接口0 业务代码中对应为isChild=0 无频道样式布局
                        ARouter.getInstance().build("/news/TopicDetailWithoutChannelFragment")
                            .withParcelable("topicDetail", topicDetail)
                            .withString("channelId", channelId)
                            .withString("channelName", channelName)
                            .navigation(context) as Fragment?
                    }
                    1 -> {
                        //专题详情接口1 业务代码中对应为isChild=1 有频道样式布局
                        val navUrl = if (detailStyleCode == 2) {
                            "/news/TopicDetailWithChannel2Fragment"
                        } else {
                            "/news/TopicDetailWithChannelFragment"
                        }
                        ARouter.getInstance().build(navUrl)
                            .withParcelable("topicDetail", topicDetail)
                            .withString("channelId", channelId)
                            .withString("channelName", channelName)
                            .navigation(context) as Fragment?
                    }
                    else -> {
                        null
                    }
                }
            }
            // B接口详情样式3
            3 -> {
                // This is one of two places, with the theme override below, where the title bar is
                // hidden.
                titleBar.visibility = View.GONE
                ARouter.getInstance().build("/news/TopicDetailBFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("topicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild",isChild)
                    .navigation(context) as Fragment?
            }
            // 文章时间线样式4
            4 -> {
                titleBar.visibility = View.VISIBLE
                // This mutates topicDetail itself and happens only when both objects exist, which
                // means only after a JSON result. The detail is passed under "mTopicDetail", not
                // "topicDetail" as in the other routes.
                val topic = topicDetail
                val jsonBean = topicDetailJsonResponse
                if (topic != null && jsonBean != null) {
                    topic.carouselList = jsonBean.carouseList
                }
                //文章时间线样式
                ARouter.getInstance().build("/news/TopicDetailCTimeFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("mTopicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild",isChild)
                    .navigation(context) as Fragment?
            }
            // 默认样式0，主题配置为1时使用B接口详情样式
            0 -> {
                // A theme setting of 1 overrides the child flag and always routes to the B
                // fragment.
                if (AppThemeInstance.getInstance().topicDetailStyle == 1) {
                    titleBar.visibility = View.GONE
                    ARouter.getInstance().build("/news/TopicDetailBFragment")
                        .withString("contentId", contentId)
                        .withString("title", title)
                        .withString("longTitle", longTitle)
                        .withString("url", url)
                        .withParcelable("topicDetail", topicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .withInt("isChild",isChild)
                        .navigation(context) as Fragment?
                } else {
                    when (isChild) {
                        0 -> {
                            titleBar.visibility = View.VISIBLE
                            //专题详情接口0 业务代码中对应为isChild=0 无频道样式布局
                            ARouter.getInstance().build("/news/TopicDetailWithoutChannelFragment")
                                .withParcelable("topicDetail", topicDetail)
                                .withString("channelId", channelId)
                                .withString("channelName", channelName)
                                .withInt("eedsBox", eedsBoxValue)
                                .navigation(context) as Fragment?
                        }
                        // Which with-channel variant is used for style 0 depends on the site
                        // config, whereas for style 2 it depends on the style code.
                        1 -> {
                            titleBar.visibility = View.VISIBLE
                            val navUrl = if (SiteConfigHelper.isTopicChannel2Enabled()) {
                                "/news/TopicDetailWithChannel2Fragment"
                            } else {
                                "/news/TopicDetailWithChannelFragment"
                            }
                            //专题详情接口1 业务代码中对应为isChild=1 有频道样式布局
                            ARouter.getInstance().build(navUrl)
                                .withParcelable("topicDetail", topicDetail)
                                .withString("channelId", channelId)
                                .withString("channelName", channelName)
                                .navigation(context) as Fragment?
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            else -> {
                null
            }
        }
        // topicFragment may be null here for unmapped style and isChild values.
        replaceFragment(R.id.fl_content, topicFragment)
    }

    override fun getContentView(): Int {
        return R.layout.activity_topic_detail
    }

    /**
     * Uses the same precedence as the share tap: topicDetail first, then the JSON response's
     * topicDetail. It marks the matching object as collected and tracks the upload. When neither
     * object exists, the event is posted with an empty id.
     */
    override fun handleAddCollect(newsCollectBean: NewsCollectBean?) {
        val id =
            when {
                topicDetail != null -> {
                    topicDetail!!.isCollect = 1
                    AppStatisticUtils.getInstance()
                        .trackUpload(AnalyticsParamsBuilder.topicParams(topicDetail, channelId, channelName))
                    topicDetail!!.id
                }
                topicDetailJsonResponse?.topicDetail != null -> {
                    topicDetailJsonResponse!!.topicDetail.isCollect = 1
                    AppStatisticUtils.getInstance()
                        .trackUpload(AnalyticsParamsBuilder.topicParams(topicDetailJsonResponse!!.topicDetail, channelId, channelName))
                    topicDetailJsonResponse!!.topicDetail.id
                }
                else -> ""
            }

        ToastUtils2.show(getString(R.string.coll_success))

        EventBus.getDefault().post(AddCollectionEvent(id))
    }

    /**
     * This mirrors handleAddCollect but sets isCollect to 0 and tracks nothing.
     */
    override fun handleCancelCollect(newsCollectBean: NewsCollectBean?) {
        val id =
            when {
                topicDetail != null -> {
                    topicDetail!!.isCollect = 0
                    topicDetail!!.id
                }
                topicDetailJsonResponse?.topicDetail != null -> {
                    topicDetailJsonResponse!!.topicDetail.isCollect = 0
                    topicDetailJsonResponse!!.topicDetail.id
                }
                else -> ""
            }
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(id))
    }

    /**
     * Example: a JSON request fails with path "p", the path becomes empty and loadTopicDetail runs
     * again. A second failure no longer matches the non-empty check and shows error type 1.
     * Failures with other tags go straight to the error state.
     */
    override fun handleError(isError: Boolean, tag: String?, code: Int, msg: String?) {
        // 如果专题详情json数据加载失败 则兜底使用原专题详情数据内容接口,并且置空detailJsonPath再次加载
        if ((RequestTopicDetailJsonLogic::class.java.name == tag) && !TextUtils.isEmpty(
                detailJsonPath
            )
        ) {
            detailJsonPath = ""
            loadTopicDetail()
        } else {
            emptyLayout.setErrorType(1)
        }
    }

    /**
     * Error type 4 is set even when the result carries no topic, and in that case the method
     * returns early. isChild must be stored before showFragmentByStyle, and topicDetail before
     * reportNewsView, because both read those fields.
     */
    override fun handleTopicDetail(newsDetailResult: NewsDetailResult?) {
        emptyLayout.setErrorType(4)
        newsDetailResult?.topicDetailResult.let { topic ->
            if (topic == null) return
            rightButton.visibility = View.VISIBLE
            //此处记录isChild
            isChild = topic.ischild
            //赋值专题详情对象
            topicDetail = newsDetailResult?.topicDetailResult
            //上报
            reportNewsView()
            //赋值中间title文字
            titleView.text = topicDetail!!.title
            // The style code chosen here decides the fragment and whether the title bar is shown.
            showFragmentByStyle(topicDetail!!.detailStyle)
            PageInfoUtils.reportError(buildPageInfo())
            AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.topicParams(topicDetail, channelId, channelName))
            //阅读量加一
            NewsPropertiesHelper.updateReadCount(NewsItemBean(topicContentId, 6))
        }
    }

    /**
     * isChild is derived from isHasChild, giving 1 or 0, rather than read from a field. The rest
     * of the steps follow the same order as handleTopicDetail.
     */
    override fun handleTopicDetailJson(newsJsonResult: TopicDetailJsonResponse?) {
        emptyLayout.setErrorType(4)
        newsJsonResult?.let {
            rightButton.visibility = View.VISIBLE
            //此处记录isChild
            isChild = if (newsJsonResult.isHasChild)
                1
            else
                0
            //赋值专题详情Json对象
            topicDetailJsonResponse = newsJsonResult
            //赋值专题详情对象
            topicDetail = topicDetailJsonResponse?.topicDetail
            //上报
            reportNewsView()
            //赋值中间title文字
            titleView.text = topicDetail!!.title
            showFragmentByStyle(topicDetail!!.detailStyle)
            PageInfoUtils.reportError(buildPageInfo())
            AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.topicParams(topicDetail, channelId, channelName))
            //阅读量加一
            NewsPropertiesHelper.updateReadCount(NewsItemBean(topicContentId, 6))
        }
    }
}
