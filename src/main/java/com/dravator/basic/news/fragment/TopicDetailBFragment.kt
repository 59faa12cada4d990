/*
 * Shows a topic detail screen with a collapsing header, then hosts a child list fragment chosen by
 * fragmentType. initView binds the views and lets ARouter fill the @Autowired fields from the
 * arguments. It then sizes the title bar for a transparent status bar and hands the topic to
 * showTopicDetail, which fills the header image, title, description and carousel before adding the
 * child fragment. When a header image exists, onOffsetChanged fades the title bar background and
 * swaps light and dark icons as the app bar collapses. The share button opens a share sheet and
 * registers a callback that adds or cancels a collect through the presenter. onItemClick stores
 * the clicked item's id in AppConstants.tempValue, which buildPageInfo later reads as the parent
 * id.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import app.config.AppConstants
import summary.NewsSummary
import stats.AdStatsManager
import app.ui.ImageLayoutHelper
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.ui.StatusBarHelper
import kotlin.math.abs

@Route(path = "/news/TopicDetailBFragment")
class TopicDetailBFragment : BasePresenterFragment<TopicDetailPresenter>(),
    AppBarLayout.OnOffsetChangedListener,
    OnItemClickListener<NewsItemBean> {
    lateinit var titleBar: TitleBar

    lateinit var emptyLayout: EmptyLayout

    lateinit var appBarLayout: AppBarLayout

    lateinit var toolbar: Toolbar

    lateinit var titleBarBg: View

    lateinit var topImage: ImageView

    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    lateinit var titleText: TextView

    lateinit var contentText: EndTextView

    lateinit var divider: View

    lateinit var fragmentContainer: FrameLayout

    /**
     * Cached total scroll range of the AppBarLayout. onOffsetChanged refreshes it whenever it is
     * zero or differs from the layout's current value.
     */
    var scrollRange = 0

    @JvmField
    @Autowired
    var longTitle: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * The topic to display. initView replaces it with the topic inside topicDetailJsonResponse
     * when that is present, and one of the two must be non-null.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Read from the "isChild" argument. In showChildFragment, 0 and 1 each pick a child fragment,
     * and -1, the default, adds none.
     */
    @JvmField
    @Autowired
    var fragmentType = -1

    /**
     * Places the child fragment in the container, replacing any existing one, tagged with its
     * simple class name.
     */
    private fun replaceChildFragment(@IdRes container: Int, fragment: Fragment) {
        val txn: FragmentTransaction = getChildFragmentManager().beginTransaction()
        txn.replace(container, fragment, fragment.javaClass.getSimpleName())
        // commitAllowingStateLoss lets the replace run even after the fragment's state is saved,
        // but this transaction can then be missing after a state restore.
        txn.commitAllowingStateLoss()
    }

    /**
     * Must run before any other view access, because every lateinit view field is assigned only
     * here.
     */
    private fun bindViews(view: View) {
        titleBar = view.findViewById(R.id.title_bar)
        emptyLayout = view.findViewById(R.id.empty_view)
        appBarLayout = view.findViewById(R.id.appbar_layout)
        toolbar = view.findViewById(R.id.tl_fix)
        titleBarBg = view.findViewById(R.id.v_title_bar_bg)
        topImage = view.findViewById(R.id.iv_top)
        carouselView = view.findViewById(R.id.carousel_view_theme_detail)
        titleText = view.findViewById(R.id.tv_title)
        contentText = view.findViewById(R.id.tv_content)
        divider = view.findViewById(R.id.v_divider)
        fragmentContainer = view.findViewById(R.id.fl_fragment)
    }

    /**
     * Finishes the hosting activity rather than popping this fragment.
     */
    private fun onBackClick(view: View) {
        activity.finish()
    }

    /**
     * Prefers topicDetail and falls back to topicDetailJsonResponse only when topicDetail is null.
     * The share info carries the routing channel id and name. toggleCollect runs after the sheet
     * is shown so that collect changes made in the sheet reach the presenter. Nothing happens if
     * both fields are null or the response holds no topic.
     */
    private fun onShareClick(view: View) {
        topicDetail?.also {
            val shareInfo: ShareInfo = ShareInfo.getShareInfo(it)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)
            ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
            toggleCollect(it.getId())
        } ?: topicDetailJsonResponse?.also {
            if (it.getTopicDetail() != null) {
                val result: TopicDetailResult = it.getTopicDetail()
                val shareInfo: ShareInfo = ShareInfo.getShareInfo(result)
                shareInfo.setChannelId(channelId)
                shareInfo.setChannelName(channelName)
                ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
                toggleCollect(result.getId())
            }
        }
    }

    /**
     * The order matters. Views are bound first, then inject fills the argument fields that the
     * title code and showTopicDetail read. The last line throws a NullPointerException if neither
     * topicDetail nor topicDetailJsonResponse was supplied.
     */
    override fun initView() {
        bindViews(rootView)
        ARouter.getInstance().inject(this)
        StatusBarHelper.applyTransparentStatusBar(activity.getWindow())
        titleBar.setTitleBarBackgroundRes(R.color.trans)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black) { v: View -> onBackClick(v) }
        // The title starts transparent and turns black in onOffsetChanged only once the header is
        // more than half collapsed.
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.trans))
        if (TextUtils.isEmpty(longTitle)) {
            longTitle = getString(R.string.news_special)
        }
        titleBar.setTitle(longTitle)
        titleBar.setRightBtn(0, R.drawable.ic_more_black) { v: View -> onShareClick(v) }
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
        // The title bar is pushed below the status bar, while the background view and the toolbar
        // grow by the status bar height so they still cover it. For example, a 56 px toolbar with
        // a 24 px status bar becomes 80 px.
        var llp = titleBar.getLayoutParams() as FrameLayout.LayoutParams
        llp.topMargin = statusBarHeight
        titleBar.setLayoutParams(llp)

        llp = titleBarBg.getLayoutParams() as FrameLayout.LayoutParams
        llp.height += statusBarHeight
        titleBarBg.setLayoutParams(llp)

        llp = toolbar.getLayoutParams() as FrameLayout.LayoutParams
        llp.height += statusBarHeight
        toolbar.setLayoutParams(llp)
        divider.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor())

        (emptyLayout.getLayoutParams() as FrameLayout.LayoutParams).topMargin = llp.height
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        emptyLayout.setBackgroundColor(-1)
        // The JSON response wins over a separately passed topicDetail. Its carousel list is copied
        // onto the topic so that showTopicDetail finds it there.
        if (topicDetailJsonResponse != null) {
            topicDetail = topicDetailJsonResponse!!.getTopicDetail()
            topicDetail!!.setCarouselList(topicDetailJsonResponse!!.getCarouseList())
        }
        showTopicDetail(topicDetail!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_b_detail
    }

    private fun showTopicDetail(detailResult: TopicDetailResult) {
        emptyLayout.setErrorType(4)
        // The header layout depends on the topic logo. With a logo, the icons start white over the
        // image and the offset listener drives the fade. Without one, the title text is moved
        // below the status bar plus the action bar height, and the bar is shown fully opaque with
        // dark icons and a dark status bar.
        if (!TextUtils.isEmpty(detailResult.getMTopicLogo())) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            topImage.setVisibility(View.VISIBLE)
            ImageLayoutHelper.getInstance()
                .loadImage(context, topImage, detailResult.getMTopicLogo())
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            topImage.setVisibility(View.GONE)
            val llp = titleText.getLayoutParams() as LinearLayout.LayoutParams
            llp.topMargin = StatusBarHelper.getStatusBarHeight(
                context
            ) + getResources().getDimensionPixelSize(R.dimen.actionBarSize)
            StatusBarHelper.setStatusBarDarkMode(activity)
            titleBarBg.setAlpha(1f)
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
        }
        // Falls back to longTitle when the topic's title is empty; initView has already defaulted
        // longTitle to the news_special string.
        titleText.setText(detailResult.getTitle().takeUnless { TextUtils.isEmpty(it) } ?: longTitle)
        val contentStr = detailResult.getDescription()
        // An empty description hides both the text and its divider. Otherwise the text is
        // collapsed to three lines with a theme-colored open suffix and no close suffix.
        if (TextUtils.isEmpty(contentStr)) {
            contentText.setVisibility(View.GONE)
            divider.setVisibility(View.GONE)
        } else {
            contentText.setVisibility(View.VISIBLE)
            divider.setVisibility(View.VISIBLE)
            contentText.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColor())
            contentText.initWidth(DisplayUtils.getScreenWidth(context))
            contentText.setMaxLines(3)
            contentText.setOpenSuffix(" 展开")
            contentText.setCloseSuffix("")
            contentText.setOriginalText(contentStr)
        }
        // INVISIBLE rather than GONE keeps the carousel's space in the layout when the list is
        // empty.
        val list = detailResult.getCarouselList()
        if (list.size > 0) {
            carouselView.setVisibility(View.VISIBLE)
            showCarousel(list)
        } else {
            carouselView.setVisibility(View.INVISIBLE)
        }
        showChildFragment()
    }

    /**
     * Copies each item's carousel image URL into its carousel image field before binding. Only a
     * non-empty list is bound, using the theme's carousel type and color.
     */
    fun showCarousel(list: List<NewsItemBean>?) {
        if (null != list) {
            for (item in list) {
                item.setCarouselImg(item.getCarouselImgUrl())
            }
            if (list.isNotEmpty()) {
                carouselView.bindData(
                    context,
                    list,
                    AppThemeInstance.getInstance().getCarouselType(),
                    AppThemeInstance.getInstance().getThemeColor()
                )
            }
        }
    }

    /**
     * These helpers return this fragment's presenter and a freshly built PageInfoBean. The collect
     * callback reaches them through the explicit outer fragment reference.
     */
    private fun addPresenterOf(fragment: TopicDetailBFragment) = fragment.presenter

    private fun cancelPresenterOf(fragment: TopicDetailBFragment) = fragment.presenter

    private fun pageInfoOf(fragment: TopicDetailBFragment) = fragment.buildPageInfo()

    //收藏
    fun toggleCollect(contentId: String?) {
        // The callback is set on ShareHelper2's shared instance, and contentId is captured for
        // whichever collect change it later reports.
        ShareHelper2.getInstance().setShareCallback(object : ShareHelper2.ShareCallback {
            override fun onCollectChanged(collect: Int) {
                // collect == 1 sends a cancel request for the content id. Any other value adds a
                // collect and reports it to AdStatsManager. Both requests use content type 6.
                if (collect == 1) {
                    val addCollectParams = CancelCollectParams()
                    addCollectParams.setContentIds(contentId)
                    addCollectParams.setContentType(6)
                    cancelPresenterOf(this@TopicDetailBFragment).cancelCollect(addCollectParams)
                } else {
                    val params = AddCollectParams()
                    params.setContentId(contentId)
                    params.setContentType(6)
                    addPresenterOf(this@TopicDetailBFragment).addCollect(params)
                    // Each pageInfoOf call builds a new PageInfoBean from topicDetail.
                    // buildPageInfo never sets the channel id or cover, so those summary fields
                    // get whatever PageInfoBean holds by default.
                    val summary = NewsSummary()
                    summary.setId(pageInfoOf(this@TopicDetailBFragment).contentId)
                    summary.setTitle(pageInfoOf(this@TopicDetailBFragment).title)
                    summary.setUrl(pageInfoOf(this@TopicDetailBFragment).url)
                    summary.setPublishTime(pageInfoOf(this@TopicDetailBFragment).pubTime)
                    summary.setChannelId(pageInfoOf(this@TopicDetailBFragment).channelId)
                    summary.setCoverImg(pageInfoOf(this@TopicDetailBFragment).cover)
                    AdStatsManager.getInstance().onCollect(summary)
                }
            }

            override fun onDismiss() {}
        })
    }

    // 收藏内容
    private fun buildPageInfo(): PageInfoBean {
        // When topicDetail is null, the bean is returned with nothing set. The parent id comes
        // from AppConstants.tempValue, the id last stored by onItemClick in either topic fragment.
        val pageInfo = PageInfoBean()
        if (null != topicDetail) {
            pageInfo.setContentId(topicDetail!!.getId())
            pageInfo.setTitle(topicDetail!!.getTitle())
            pageInfo.setUrl(topicDetail!!.getUrl())
            pageInfo.setPubTime(topicDetail!!.getPublishTime())
            pageInfo.setContentType(6)
            pageInfo.setParentId(AppConstants.tempValue)
        }
        return pageInfo
    }

    fun showChildFragment() {
        // Any value other than 0 or 1, including the default -1, leaves the container empty. Both
        // routes receive the same topic, response and channel arguments.
        when (fragmentType) {
            0 -> {
                val channelFragment = ARouter.getInstance()
                    .build("/news/TopicBWithoutChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                replaceChildFragment(R.id.fl_fragment, channelFragment)
            }
            1 -> {
                val channelFragment = ARouter.getInstance()
                    .build("/news/TopicBChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                replaceChildFragment(R.id.fl_fragment, channelFragment)
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Re-reading the range covers layout changes that alter the collapsible height.
        if (scrollRange == 0 || scrollRange != appBarLayout.getTotalScrollRange()) {
            scrollRange = appBarLayout.getTotalScrollRange()
        }
        // The alpha is the collapsed fraction: an offset of -150 with a 300 px range gives 0.5.
        val alphaRatio = 1.0f * abs(verticalOffset) / scrollRange
        val previousAlpha = titleBarBg.getAlpha()
        titleBarBg.setAlpha(alphaRatio)
        // The icons switch only when the alpha crosses 0.5. Going from 0.4 to 0.6 turns them dark
        // and the title black; going from 0.6 to 0.4 turns them white and the title transparent. A
        // previous value of exactly 0.5 lets either branch fire, depending on the direction.
        if (previousAlpha <= 0.5f && alphaRatio > 0.5f) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.black))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            StatusBarHelper.setStatusBarDarkMode(activity)
        } else if (previousAlpha >= 0.5f && alphaRatio < 0.5f) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.trans))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            StatusBarHelper.clearStatusBarDarkMode(activity)
        }
    }

    /**
     * Null items are ignored. tempValue is set before navigation so that a later collect's page
     * info carries this item's id as its parent.
     */
    override fun onItemClick(item: NewsItemBean?, what: Int) {
        item?.also {
            AppConstants.tempValue = it.getId()
            RouteNavigator.openNewsItem(context, it)
        }
    }
}
