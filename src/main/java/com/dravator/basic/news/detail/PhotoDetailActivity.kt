/*
 * Shows a swipeable full-screen gallery of images and lets the user save the current image and
 * share, comment on, collect and praise the article behind it. The images come either from a
 * comma-separated list of paths in the launch extras or from the picture list of an article
 * fetched by id. initData injects the extras, builds the request params, starts the detail request
 * when an id is present and builds pages from any paths at once. handleNewsDetailResult later
 * replaces those pages with one per article picture and stores the article, which the praise,
 * comment, share and analytics steps then read. EventBus registration happens in onStart and is
 * undone in onDestroy, where the timing and page-end reports also go out.
 */
package com.dravator.basic.news.detail

import app.news.adapter.ChannelPagerAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.BitmapUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.PictureBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.PhotoBottomLayout
import com.dravator.basic.news.widget.ViewPagerFixed
import com.dravator.module_uar.bean.param.PageInfoBean
import app.comment.CommentController
import app.news.comment.ScreenUtil
import event.NormalCommentDeletedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import summary.NewsSummary
import app.session.UserManager
import stats.AdStatsManager
import app.ui.NewsPropertiesHelper
import app.ui.PageInfoUtils
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.ui.StatusBarHelper
import java.util.Collections

@Route(path = "/news/photoDetail")
class PhotoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View {

    /**
     * These views are lateinit and are only assigned by bindViews at the start of initData, so no
     * callback may touch them before initData has run.
     */
    lateinit var viewPager: com.dravator.basic.news.widget.ViewPagerFixed
    lateinit var numText: TextView
    lateinit var bottomContainer: PhotoBottomLayout
    lateinit var bottomBar: BottomBar
    lateinit var commentLayout: RelativeLayout
    lateinit var lottieView: LottieAnimationView
    lateinit var tvSave: TextView
    lateinit var topLayout: RelativeLayout
    /**
     * When non-empty, the article is requested and its pictures drive the pages and the Save
     * button; when empty, Save takes its image from picUrls instead.
     */
    @Autowired
    @JvmField
    var mArticleId: String? = null
    /**
     * Only PHOTO_DETAIL (1) lets a PhotoClickEvent fade the comment layout in and out.
     */
    @Autowired(name = "mPhotoType")
    @JvmField
    var photoType: Int = 0
    /**
     * Comma-separated image paths, split into picUrls in initData.
     */
    @Autowired(name = "picString")
    @JvmField
    var picString: String? = null
    @Autowired
    @JvmField
    var channelId: String? = null
    @Autowired
    @JvmField
    var channelName: String? = null
    /**
     * Gates the "n/total" counter for path-based pages; picture pages update the counter through
     * updatePageInfo regardless of this flag.
     */
    @Autowired(name = "isBottomNumShow")
    @JvmField
    var bottomNumShow: Boolean = false
    /**
     * Index of the page on screen, kept in step by onPageSelected and used by Save to pick the
     * image. It is injected here and then read again directly from the intent in initData.
     */
    @Autowired(name = "photo_index")
    @JvmField
    var photoIndex: Int = 0

    /**
     * Count shown on the bottom bar: seeded from the article, raised by one after a successful
     * comment when isShield is 0, and overwritten with the server total whenever the first comment
     * page loads.
     */
    var commentCount: Int = 0

    /**
     * Null until handleNewsDetailResult runs; the praise, comment and comment-count handlers use
     * article!! and so require the detail to have arrived.
     */
    var article: ArticleDetailResult? = null
    /**
     * These request params are built once in initParams from mArticleId and reused for every
     * collect, cancel and praise request.
     */
    lateinit var addCollectParams: AddCollectParams
    lateinit var praiseParams: NewsAddPraiseParams
    lateinit var cancelCollectParams: CancelCollectParams
    lateinit var commentPresenter: CommentController
    /**
     * Share button, made visible when the article detail arrives.
     */
    lateinit var rightBtn: View

    /**
     * Holds one PhotoDetailFragment per image. Indices line up with picUrls or pictureList,
     * whichever filled it. The article's pictures replace whatever it held; the path pages are
     * appended, so calling initData again through onNewIntent appends a second set of them.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Filled from picString in initData and never cleared, so a second initData through
     * onNewIntent appends the new paths to the old ones.
     */
    val picUrls: ArrayList<String> = ArrayList()
    /**
     * Starts empty, so the non-empty checks on picture data fail until the article's picList
     * replaces it.
     */
    var pictureList: List<PictureBean>? = ArrayList()

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_photo_detail
    }

    /**
     * Runs after a successful add-collect: marks the bar as collected (1), posts
     * AddCollectionEvent with the article id for other listeners, and uploads analytics only if
     * the article has loaded.
     */
    override fun handleAddCollect(newsCollectBean: NewsCollectBean) {
        bottomBar.setIsCollect(1)
        ToastUtils2.showToast(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(mArticleId))
        val result = article
        if (result != null) {
            val params = AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, result)
            AppStatisticUtils.getInstance().trackUpload(params)
        }
    }

    /**
     * addPraise(true) on the loaded article yields the new count, which is stored back before the
     * bar is redrawn as praised (1).
     */
    override fun handleAddPraise(newsPraiseBean: NewsPraiseBean) {
        val result = article!!
        result.praiseCount = result.addPraise(true)
        bottomBar.setPraiseInfo(result.praiseCount, 1, result.openPraise)
    }

    override fun handleCancelCollect(newsCollectBean: NewsCollectBean) {
        bottomBar.setIsCollect(0)
        ToastUtils2.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(mArticleId))
    }

    /**
     * Mirrors handleAddPraise with addPraise(false) and praised state 0.
     */
    override fun handleCancelPraise(bean: NewsPraiseBean) {
        val result = article!!
        result.praiseCount = result.addPraise(false)
        bottomBar.setPraiseInfo(result.praiseCount, 0, result.openPraise)
    }

    /**
     * Delivered on the main thread. Any deleted comment triggers a reload of the first comment
     * page, so handleNormalComments resets commentCount to the server total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: NormalCommentDeletedEvent?) {
        if (event == null) return
        if (TextUtils.isEmpty(event.commentId)) return
        // isInitialized covers an event arriving before initData created the controller; a null
        // article also skips the reload, because null == 0 is false.
        if (this::commentPresenter.isInitialized && article?.isShield == 0) {
            val getCommentParams = GetFirstCommentListParams()
            getCommentParams.setId(mArticleId)
            getCommentParams.setPageNum(1)
            getCommentParams.setPageSize(pageSize)
            commentPresenter.loadNormalComments(getCommentParams)
        }
    }

    /**
     * Failures are matched by the fully qualified class name of the failing logic, compared
     * ignoring case. A failed detail request hides the bottom UI as well as toasting; collect and
     * praise failures only toast, and any other logic name is ignored.
     */
    override fun handleError(isTimeOut: Boolean, logicName: String?, code: Int, message: String?) {
        if (logicName.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            bottomContainer.visibility = View.GONE
            bottomBar.visibility = View.GONE
            ToastUtils2.showToast(message)
        }
        if (AddCollectLogic::class.java.name.equals(logicName, ignoreCase = true)
            || CancelCollectLogic::class.java.name.equals(logicName, ignoreCase = true)
            || NewsAddPraiseLogic::class.java.name.equals(logicName, ignoreCase = true)
            || NewsCancelPraiseLogic::class.java.name.equals(logicName, ignoreCase = true)
        ) {
            ToastUtils2.showToast(message)
        }
    }

    override fun handleNewsDetailResult(newsDetailResult: NewsDetailResult) {
        bottomBar.visibility = View.VISIBLE
        rightBtn.visibility = View.VISIBLE
        // Praise info is set for any loaded article, even one without pictures.
        val articleDetailResult = newsDetailResult.getArticleDetailResult()
        article = articleDetailResult
        if (articleDetailResult != null) {
            bottomBar.setPraiseInfo(articleDetailResult.praiseCount, articleDetailResult.isPraise, articleDetailResult.openPraise)
            pictureList = articleDetailResult.picList
            // Pages, collect state and comment state are only set when the article has pictures;
            // an article with none leaves any path pages in place.
            if (pictureList != null && !pictureList!!.isEmpty()) {
                initFragmentsFromPictures()
                // A fresh adapter over fragments is installed, so the pager swaps the path pages
                // for the picture pages built just above.
                setupViewPager()
                commentCount = articleDetailResult.commentCount
                bottomBar.setIsCollect(articleDetailResult.isCollect)
                bottomBar.updateCommentState(commentCount, false, articleDetailResult.isShield, articleDetailResult.isComment)
            }
            // Runs for any loaded article, with or without pictures.
            reportArticleView()

            // 更新阅读量
            val updatedNews = NewsItemBean(articleDetailResult.id, articleDetailResult.contentType)
            NewsPropertiesHelper.updateReadCount(updatedNews)
        }
    }

    override fun handleRelatedContent(result: NewsContentResult?) {

    }

    override fun setPresenter(p: DetailWrapper.Presenter?) {
        presenter = p as NewsDetailPresenter
    }

    override fun initData() {
        // Views must be bound first, since every step below reads them.
        bindViews(floatView)
        StatusBarHelper.clearNavigationBarDarkIcons(this)
        StatusBarHelper.setNavigationBarColor(this, Color.BLACK)
        // Injection must precede initParams and the picString and mArticleId checks, which read
        // the injected fields.
        ARouter.getInstance().inject(this)

        val layoutParams = commentLayout.layoutParams as RelativeLayout.LayoutParams
        // The comment area is 220dp tall on the G1 variant and 300dp otherwise.
        layoutParams.height = SizeUtils.dp2px(if (SiteConfigHelper.isVariantG1()) 220f else 300f)
        commentLayout.layoutParams = layoutParams

        adjustTopPadding()

        presenter.setContentType(1)
        initParams()
        bottomBar.applyDarkTheme()

        // For example "a.jpg,,b.jpg," yields a.jpg, an empty entry and b.jpg; only the trailing
        // empty parts are dropped.
        if (!TextUtils.isEmpty(picString)) {
            // String.split in Java drops trailing empty parts
            val paths = picString!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            Collections.addAll(picUrls, *paths)
        }

        // This overrides the injected photoIndex with the same extra, falling back to 0 when it is
        // absent.
        photoIndex = intent.getIntExtra("photo_index", 0)

        if (!TextUtils.isEmpty(mArticleId)) {
            requestNewsDetail()
        }

        // If both an id and picString are given, the path-based pages are built now and the
        // picture pages replace them once the article arrives.
        if (picUrls != null && picUrls.isNotEmpty()) {
            initFragmentsFromPaths()
        }

        // In the collect callback, type 0 sends an add-collect request and any other value sends a
        // cancel.
        bottomBar.setBottomClickListener(object : BottomBar.BottomBarListener {
            override fun collectClickListener(type: Int) {
                if (type == 0) {
                    presenter.addCollect(addCollectParams)
                } else {
                    presenter.cancelCollect(cancelCollectParams)
                }
                // The request goes out even before the article loads; the analytics below need the
                // article and are skipped without it.
                val result = article ?: return
                val params = AnalyticsParamsBuilder.articleDetailParamsWithChannel(
                    channelId, channelName, result
                )
                if (type == 0) {
                    // Add-collect also reports a NewsSummary built from the page info to
                    // AdStatsManager; cancel only records an impression.
                    val summary = buildPageInfo(result)
                    val newsSummary = NewsSummary()
                    newsSummary.id = summary.contentId
                    newsSummary.title = summary.title
                    newsSummary.url = summary.url
                    newsSummary.publishTime = summary.pubTime
                    newsSummary.channelId = summary.channelId
                    newsSummary.coverImg = summary.cover
                    AdStatsManager.getInstance().onCollect(newsSummary)
                    AppStatisticUtils.getInstance().trackUpload(params)
                } else {
                    AppStatisticUtils.getInstance().trackImpression(params)
                }
            }

            override fun addCommentListener(content: String?) {
                // An empty reply id makes this a top-level comment on the article.
                addComment("", content)
            }

            override fun share() {
                handleShare()
            }

            override fun commentIconListener() {
                gotoCommentDetail()
            }

            override fun praiseClickListener(iscancel: Int) {
                // iscancel 1 cancels the praise; any other value adds it.
                togglePraise(iscancel)
            }

            override fun skipToCommentList() {

            }
        })

        // Created after the bottom-bar listener is set; handleDelComment and onDestroy check
        // isInitialized before using it.
        commentPresenter = CommentController(activity)
        commentPresenter.setAddCommentListener(object : CommentController.AddCommentListener {
            // Of the two success callbacks, only the one taking the comment text changes the
            // count; this one only toasts the id.
            override fun addCommentSuccess(id: String?, bean: CommentBean?, params: AddCommentParams?) {
                ToastUtils2.showToast(id)
            }

            override fun addCommentFailure(code: Int, message: String?) {
                ToastUtils2.showToast(message)
            }

            override fun addCommentSuccess(id: String?, bean: CommentBean?, content: String?) {
                // Requires the article to have loaded; the count only moves when comments are not
                // shielded (isShield 0).
                if (article!!.isShield == 0) {
                    commentCount++
                    bottomBar.setCommentNum(commentCount)
                }
            }
        })
        commentPresenter.setNormalListListener(object : CommentController.NormalListListener {
            override fun handleRequestError(error: String?, errorCode: Int) {

            }

            // The server total replaces the local count, undoing any optimistic increments.
            override fun handleNormalComments(result: CommentListResult?) {
                if (result == null) return
                commentCount = result.total
                bottomBar.setCommentNum(commentCount)
            }

            override fun handleNormalChildComments(result: CommentListResult?) {

            }
        })
    }

    /**
     * The back, save and share buttons all route to onViewClick, which switches on the view id.
     */
    private fun bindViews(rootView: View) {
        viewPager = rootView.findViewById(R.id.viewpager)
        numText = rootView.findViewById(R.id.tv_num)
        bottomContainer = rootView.findViewById(R.id.bottom_container)
        commentLayout = rootView.findViewById(R.id.ll_detail_comment)
        lottieView = rootView.findViewById(R.id.lottie_view)
        bottomBar = rootView.findViewById(R.id.bb_bottom)
        topLayout = rootView.findViewById(R.id.topLayout)
        val ivBack: View = rootView.findViewById(R.id.left_btn)
        tvSave = rootView.findViewById(R.id.tv_save)
        rightBtn = rootView.findViewById(R.id.right_btn)
        ivBack.setOnClickListener { v: View -> onViewClick(v) }
        tvSave.setOnClickListener { v: View -> onViewClick(v) }
        rightBtn.setOnClickListener { v: View -> onViewClick(v) }
    }

    /**
     * Must run after inject so the params carry the injected article id; later changes to
     * mArticleId do not reach these objects until initParams runs again.
     */
    private fun initParams() {
        addCollectParams = AddCollectParams()
        addCollectParams.setContentId(mArticleId)
        cancelCollectParams = CancelCollectParams()
        cancelCollectParams.setContentIds(mArticleId)
        praiseParams = NewsAddPraiseParams()
        praiseParams.setId(mArticleId)
    }

    /**
     * Installs a new ChannelPagerAdapter over the shared fragments list, plus a listener that
     * tracks photoIndex. With picture data present, the counter and caption come from
     * updatePageInfo; with paths and bottomNumShow set, the counter comes from updateNumText.
     */
    private fun setupViewPager() {
        val adapter = ChannelPagerAdapter(supportFragmentManager, fragments)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                photoIndex = position
                if (pictureList != null && !pictureList!!.isEmpty()) {
                    updatePageInfo(position)
                }
                if (picUrls != null && picUrls.isNotEmpty() && bottomNumShow) {
                    updateNumText(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Sends the page-view reports for a loaded article and marks its id through addDisabledEvent;
     * onDestroy undoes this with removeDisabledEvent and reports the page end.
     */
    private fun reportArticleView() {
        val result = article ?: return
        val pageInfo = buildPageInfo(result)
        PageInfoUtils.reportError(pageInfo)

        AppStatisticUtils.getInstance().addDisabledEvent(result.id)
        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, result))
        AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, result))

        val newsSummary = NewsSummary()
        newsSummary.id = result.id
        newsSummary.title = result.title
        newsSummary.url = result.url
        newsSummary.publishTime = result.publishTime
        newsSummary.channelId = result.channelId
        newsSummary.coverImg = result.mCoverImg_s

        AdStatsManager.getInstance().onPageStart(newsSummary)
        AdStatsManager.getInstance().setPageName(
            "NewsView"
        )
    }

    /**
     * Save takes the image from pictureList when an article id was given and from picUrls
     * otherwise. With an id but no pictures loaded yet, it does nothing. An index outside the list
     * throws, and the exception is caught and printed.
     */
    private fun onViewClick(v: View?) {
        when (v!!.id) {
            R.id.left_btn -> {
                finish()
            }
            R.id.right_btn -> {
                handleShare()
            }
            R.id.tv_save -> {
                try {
                    if (!TextUtils.isEmpty(mArticleId)) {
                        if (pictureList != null && !pictureList!!.isEmpty()) {
                            saveImage(pictureList!![photoIndex].imgPath)
                        }
                    } else {
                        saveImage(picUrls[photoIndex])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The bitmap loads asynchronously, and saving happens only in onResourceReady; no failure
     * callback is overridden, so a failed load saves nothing.
     */
    private fun saveImage(imgSrc: String?) {
        ImageLoader2.loadImageAs(Bitmap::class.java, 1, this, imgSrc, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmap = Bitmap.createBitmap(resource)
                BitmapUtils.saveAsPng(this@PhotoDetailActivity, bitmap)
            }
        })
    }

    /**
     * For index 2 with 5 pages the counter reads "3/5" and the caption "3/5 " plus the picture's
     * title. On the X and A0 variants the caption is empty, while the picture's description is
     * passed either way. The index must be valid for pictureList.
     */
    private fun updatePageInfo(currentIndex: Int) {
        numText.text = "${currentIndex + 1}/${fragments.size}"
        if (pictureList != null) {
            val description = buildString {
                if (!SiteConfigHelper.isVariantX() && !SiteConfigHelper.isVariantA0()) {
                    append("${currentIndex + 1}/${fragments.size}")
                    append(" ")
                    append(pictureList!![currentIndex].getTitle())
                }
            }
            bottomContainer.setContent(description, pictureList!![currentIndex].getDescription())
        }
    }

    /**
     * Hides the comment layout and shows the counter and Save button. It builds one fragment per
     * path through the /news/PhotoDetailFragment route, with the path under "photo_detail_imgsrc",
     * and appends them to fragments. It then installs the pager and jumps to photoIndex only when
     * it lies within picUrls; otherwise the pager keeps its default page.
     */
    fun initFragmentsFromPaths() {
        commentLayout.visibility = View.GONE
        numText.visibility = View.VISIBLE
        tvSave.visibility = View.VISIBLE

        for (s in picUrls) {
            val arg = Bundle()
            arg.putString("photo_detail_imgsrc", s)
            fragments.add(ARouter.getInstance()
                .build("/news/PhotoDetailFragment")
                .with(arg).navigation() as Fragment)
        }

        setupViewPager()

        if (photoIndex >= 0 && photoIndex < picUrls.size) {
            viewPager.currentItem = photoIndex
        }

        if (bottomNumShow) {
            updateNumText(photoIndex)
        }
    }

    /**
     * The parameter shadows the photoIndex field; for example 0 with 4 fragments shows "1/4".
     */
    fun updateNumText(photoIndex: Int) {
        numText.text = "${photoIndex + 1}/${fragments.size}"
    }

    /**
     * Clears fragments and builds one page per picture, so fragment indices match pictureList. It
     * needs a non-null pictureList and does not install the adapter, which is why
     * handleNewsDetailResult calls setupViewPager afterwards. The first picture's counter and
     * caption are shown straight away.
     */
    fun initFragmentsFromPictures() {
        fragments.clear()
        for (pictureBean in pictureList!!) {
            val arg = Bundle()
            arg.putString("photo_detail_imgsrc", pictureBean.getImgPath())
            fragments.add(ARouter.getInstance()
                .build("/news/PhotoDetailFragment")
                .with(arg).navigation() as Fragment)
        }
        updatePageInfo(0)
    }

    /**
     * Requires the loaded article; its comment count is passed on as the total for the comments
     * screen.
     */
    private fun gotoCommentDetail() {
        val bean = CommentActionBean()
        bean.setArticleDetailResult(article)
        bean.setCommentTotal(article!!.commentCount)
        RouteNavigator.openNewsCommentsActivity(bean, activity, buildPageInfo(article))
    }

    /**
     * Only the request/result pair 10001/10002 is handled. The count only grows: a total from the
     * comments screen that is not above the article's current count is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 == requestCode && 10002 == resultCode) {
            // Returns early when the extra is missing, so the second read below finds it present.
            data?.getParcelableExtra<CommentActionBean>("comment_article") ?: return
            val commentActionBean = data.getParcelableExtra<CommentActionBean>("comment_article")
            val result = article!!
            if (commentActionBean!!.commentTotal > result.commentCount) {
                result.commentCount = commentActionBean.commentTotal
                bottomBar.setCommentNum(result.commentCount)
            }
        }
    }

    /**
     * isCancel 1 sends a cancel; anything else sends an add and plays the lottie praise animation.
     * reportPage receives true for an add and false for a cancel.
     */
    private fun togglePraise(isCancel: Int) {
        if (isCancel == 1) {
            presenter.cancelPraise(praiseParams)
            AppStatisticUtils.getInstance().trackAction(
                AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, article)
            )
        } else {
            presenter.addPraise(praiseParams)
            lottieView.visibility = View.VISIBLE
            lottieView.playAnimation()
            if (article != null) {
                AppStatisticUtils.getInstance().trackForm(
                    AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, article)
                )
            }
        }
        PageInfoUtils.reportPage(isCancel != 1, buildPageInfo(article))
    }

    /**
     * Checks run in order: logged in, then full profile, then non-empty text. A guest is sent to
     * the login page, and a user without a full profile only gets a toast. Submission needs the
     * loaded article for its content id, and the analytics event also carries the comment text
     * under "comment_content".
     */
    private fun addComment(replyId: String, content: String?) {
        if (UserManager.getInstance().isLoggedIn) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt))
                    return
                }
                val params = AddCommentParams()
                params.setTxt(content)
                params.setContentId(article!!.id)
                params.setReplyId(replyId)
                commentPresenter.submitNormalComment(params)
                PageInfoUtils.reportPageClick(buildPageInfo(article))

                val result = article ?: return

                val newsSummary = NewsSummary()
                newsSummary.id = result.id
                newsSummary.title = result.title
                newsSummary.url = result.url
                newsSummary.publishTime = result.publishTime
                newsSummary.channelId = result.channelId
                newsSummary.coverImg = result.mCoverImg_s

                AdStatsManager.getInstance().onComment(newsSummary)
                val params2 = AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, result)
                params2.put("comment_content", content)
                AppStatisticUtils.getInstance().trackInContext(this, params2)
            } else {
                ToastUtils2.showToast("请绑定手机号")
            }
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }

    /**
     * Does nothing until the article has loaded; when the share info has no channel name, the
     * activity's injected channelName fills it in.
     */
    fun handleShare() {
        val result = article ?: return
        val shareInfo = ShareInfo.getShareInfo(result)
        if (TextUtils.isEmpty(shareInfo.channelName)) {
            shareInfo.channelName = channelName
        }
        ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false)
    }

    /**
     * The duration report runs even with no article loaded, in which case buildPageInfo returns an
     * empty bean. The remaining stats need the article. Afterwards the comment controller is
     * released, the activity leaves EventBus, and SttService is told to start listening if the
     * router provides one.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageInfoUtils.reportDuration(buildPageInfo(article), 1.0, enterTime)
        val result = article
        if (result != null) {
            AppStatisticUtils.getInstance().removeDisabledEvent(result.id)
            val summary = NewsSummary()
            summary.id = result.id
            summary.title = result.title
            summary.url = result.url
            summary.publishTime = result.publishTime
            summary.channelId = result.channelId
            summary.coverImg = result.mCoverImg_s
            AdStatsManager.getInstance().onPageEnd(summary)
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.articleDetailParamsWithChannel(channelId, channelName, result))
        }
        if (this::commentPresenter.isInitialized) {
            commentPresenter.release()
        }
        EventBus.getDefault().unregister(this)
        val service = ARouter.getInstance().navigation(SttService::class.java)
        if (service != null) {
            service.startListening()
        }
    }

    /**
     * Only acts on the PHOTO_DETAIL type, toggling the comment layout between visible and
     * invisible on each photo tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhotoClickEvent) {
        if (photoType == PHOTO_DETAIL) {
            if (commentLayout != null) {
                if (commentLayout.visibility == View.VISIBLE) {
                    fadeCommentLayout(View.INVISIBLE, 0.9f, 0.5f)
                } else {
                    fadeCommentLayout(View.VISIBLE, 0.5f, 0.9f)
                }
            }
        }
    }

    /**
     * Animates alpha from start to end over 100ms (0.9 to 0.5 when hiding, 0.5 to 0.9 when
     * showing). The visibility only changes when the animation ends: a visible comment layout
     * hides the counter and Save button, and a hidden one shows them again.
     */
    private fun fadeCommentLayout(visibility: Int, start: Float, end: Float) {
        val commentLayoutAnim = ObjectAnimator.ofFloat(commentLayout, "alpha", start, end)
            .setDuration(100)
        commentLayoutAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (commentLayout != null) {
                    commentLayout.visibility = visibility
                    if (commentLayout.visibility == View.VISIBLE) {
                        numText.visibility = View.GONE
                        tvSave.visibility = View.GONE
                    } else {
                        numText.visibility = View.VISIBLE
                        tvSave.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        commentLayoutAnim.start()
    }

    /**
     * initData runs again in full: it re-injects the extras, re-binds the listeners and appends
     * path fragments to the existing list; an article's pictures replace the list.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData, so that both inject and getIntExtra read the new
        // intent's extras.
        setIntent(intent)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times between creations, and EventBus rejects a second register of
        // the same subscriber; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * A null article gives an empty bean; channelName always comes from the activity's injected
     * value, not from the article.
     */
    fun buildPageInfo(articleDetailResult: ArticleDetailResult?): PageInfoBean {
        val bean = PageInfoBean()
        if (articleDetailResult != null) {
            bean.contentType = articleDetailResult.contentType
            bean.contentId = articleDetailResult.id
            bean.title = articleDetailResult.getTitle()
            bean.url = articleDetailResult.getUrl()
            bean.pubTime = articleDetailResult.publishTime
            bean.channelId = articleDetailResult.channelId
            bean.channelName = channelName
        }
        return bean
    }

    /**
     * Builds the detail request from the current mArticleId and sends it through the presenter.
     */
    fun requestNewsDetail() {
        val params = NewsDetailParams()
        params.setId(mArticleId)
        params.setContentType(2)
        presenter.requestNewsDetailResult(params)
    }

    fun adjustTopPadding() {
        // The status bar is transparent (useTransparentStatusBar returns true), so the top bar is
        // pushed down by the status bar height plus 12dp.
        val statusHeight = StatusBarHelper.getStatusBarHeight(this)
        topLayout.setPadding(0, statusHeight + ScreenUtil.dp2px(12f), 0, 0)
    }

    companion object {
        const val PHOTO_DETAIL = 1 // 详情页
    }
}
