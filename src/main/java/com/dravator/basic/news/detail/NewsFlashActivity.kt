/*
 * Shows a paged news list under a collapsing header, and the launch extras pick its source: a
 * non-empty channelCode sends each page request straight through Retrofit by site code, otherwise
 * the presenter asks for the styleCardBean channel. Both paths feed handleNewsListResponse and
 * handleError, which update the adapter, the empty layout, the shared pageNum and the no-more
 * state. initData must inject the extras before anything reads them, and must build the adapter
 * before the first reply arrives. While the list scrolls, the title shows the publish time of the
 * first visible item, and lifecycle callbacks pause, resume or stop inline video.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.luck.picture.lib.tools.ScreenUtils
import app.api.MainApi
import app.api.NewsApi
import app.news.adapter2.NewsListAdapter
import app.player.XYVideoManager
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import kotlin.math.abs

@Route(path = "/news/NewsFlashActivity")
class NewsFlashActivity : BaseActivity<NewsListPresenter>(), NewsListWrapper.View {
    private lateinit var titleTv: TextView
    private lateinit var leftBtn: ImageButton
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var titleBg: ImageView
    @JvmField
    @Autowired
    var contentId: String? = null
    /**
     * Required when channelCode is empty, because initData dereferences it with !! and reads its
     * channelId and headImg.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    /**
     * A non-empty value switches both the header image and every page request to the site-code
     * path.
     */
    @JvmField
    @Autowired
    var channelCode: String? = null
    private var newsFlashAdapter: LRecyclerViewAdapter? = null
    private var presenter: NewsListWrapper.Presenter? = null
    private var requestParams: NewsContentListParams? = null
    /**
     * Item total from the last response; once the adapter holds at least this many rows, the list
     * is marked as having no more pages.
     */
    private var total: Int = 0
    /**
     * Holds only the latest page's items, cleared and refilled on each non-empty response before
     * being handed to the adapter.
     */
    private val items: MutableList<NewsItemBean> = mutableListOf()
    /**
     * Channel id taken from styleCardBean; initData leaves it unchanged when channelCode is used.
     * It is sent as the request channel and again with item clicks.
     */
    private var id: String? = null
    private lateinit var wrapperAdapter: NewsListAdapter
    /**
     * Gates the title updates in onScrolled, so the adapter list is not indexed before a first
     * page has arrived.
     */
    private var isLoadFirst: Boolean = false
    private lateinit var leftBtnNormal: ImageButton

    private fun bindViews(rootView: View) {
        leftBtn = rootView.findViewById(R.id.left_btn)
        titleTv = rootView.findViewById(R.id.title_tv)
        recyclerView = rootView.findViewById(R.id.recyclerview)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        appBarLayout = rootView.findViewById(R.id.app_bar)
        toolbar = rootView.findViewById(R.id.toolbar)
        titleBg = rootView.findViewById(R.id.title_bg)
        leftBtnNormal = rootView.findViewById(R.id.left_btn_normal)
    }

    /**
     * Makes the status bar transparent before the layout is supplied, so the header image can draw
     * beneath it.
     */
    override fun getContentView(): Int {
        StatusBarUtils.setStatusBarColor(this, 0)
        StatusBarUtils.setStatusBarTransparent(this)
        return R.layout.activity_news_flash_more
    }

    override fun handleError(
        isNetWorkErr: Boolean,
        errorTag: String?,
        errorCode: Int,
        throwable: String?
    ) {
        // Only failures tagged with RequestNewsListLogic's class name are handled, and the
        // site-code path passes that same name, so both sources end here. The footer's loading
        // state is closed first. Then either the empty layout is switched or, when rows already
        // exist, a retry is attached that re-requests the current pageNum. Either way the message
        // is shown as a toast.
        if (RequestNewsListLogic::class.java.name.equals(errorTag, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (wrapperAdapter.itemCount <= 0) {
                //没有获取到数据，显示无数据视图
                emptyLayout.setErrorType(9)
            } else {
                recyclerView.setOnNetWorkErrorListener { onNetworkRetry() }
            }
            ToastUtils2.showToast(throwable)
        }
    }

    override fun initData() {
        bindViews(floatView)
        // Injection must come before every read of channelCode and styleCardBean below; when
        // onNewIntent calls this again, it reads the updated intent.
        ARouter.getInstance().inject(this)
        // Header image source: a non-empty channelCode fetches a channel record. Otherwise
        // styleCardBean's headImg is used, with the bundled drawable as the fallback when it is
        // empty.
        if (!TextUtils.isEmpty(channelCode)) {
            loadChannelBackground(channelCode)
        } else {
            id = styleCardBean!!.channelId
            if (TextUtils.isEmpty(styleCardBean!!.headImg)) {
                titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
            } else {
                ImageLoader2.loadImageWithTargetAndSize(
                    0, titleBg.context,
                    titleBg,
                    styleCardBean!!.headImg,
                    0f,
                    null,
                    R.drawable.ic_news_flash_bg,
                    R.drawable.ic_news_flash_bg
                )
            }
        }
        // The adapter must exist before requestNewsList, since the response handlers read
        // wrapperAdapter, a lateinit that throws if it is not yet set.
        setupRecyclerView()
        emptyLayout.setErrorType(2)
        requestNewsList()
        val layoutParams =
            toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Pushes the toolbar below the status bar, which is transparent and overlays the content.
        layoutParams.setMargins(
            0,
            ScreenUtils.getStatusBarHeight(activity),
            0,
            0
        )
        toolbar.layoutParams = layoutParams
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                val height = appBarLayout.totalScrollRange
                // Fraction of the header collapsed: with a 300 px scroll range, an offset of -150
                // gives 0.5 and -300 gives 1. A zero range gives 0f/0, which is NaN and fails the
                // test below, so the expanded branch runs.
                val mScale = abs(verticalOffset).toFloat() / height
                // Only full collapse switches to the dark back icon and shows the toolbar on a
                // solid background; any smaller scroll hides the toolbar and keeps the status bar
                // see-through.
                if (mScale >= 1) {
                    leftBtn.setImageResource(R.drawable.ic_left_back_black)
                    val mWindow = window
                    mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    mWindow.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                    mWindow.statusBarColor = resources.getColor(R.color.login_register_bg)
                    StatusBarUtils.setStatusBarTransparent(activity)
                    toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                    toolbar.visibility = View.VISIBLE

                } else {
                    toolbar.visibility = View.INVISIBLE
                    val mWindow = window
                    mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    mWindow.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    mWindow.statusBarColor = Color.parseColor("#00000000")

                    StatusBarUtils.setStatusBarTransparent(activity)
                }
            }
        })
        // leftBtnNormal is pushed down by the status bar height so it is not covered; both back
        // buttons finish the activity.
        leftBtnNormal.setOnClickListener(this::onToolbarBackClicked)
        if (leftBtnNormal.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams =
                leftBtnNormal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(context)
            leftBtnNormal.layoutParams = layoutParams
        }

    }

    private fun setupRecyclerView() {
        leftBtn.setOnClickListener(this::onLeftBtnClicked)
        wrapperAdapter = NewsListAdapter(context)
        // The list adapter sits inside LRecyclerViewAdapter, so positions from the layout manager
        // are offset from wrapperAdapter.list indices.
        newsFlashAdapter = LRecyclerViewAdapter(wrapperAdapter)
        recyclerView.adapter = newsFlashAdapter
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )
        // Reaching the footer calls loadNextPage, which requests the current pageNum; pageNum
        // advances only after a page with usable ids has been shown.
        recyclerView.setOnLoadMoreListener(this::onLoadMore)
        recyclerView.setOnRefreshListener(this::onRefresh)
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // When a row holding a video player comes into view, and that player is not the
                // fullscreen one, any playing non-audio video is stopped, unless the activity is
                // already in fullscreen.
                view.findViewById<XYVideoPlayer?>(R.id.video_play)?.let {
                    if (!it.isIfCurrentIsFullscreen) {
                        if (XYVideoManager.isFullscreen(activity)) {
                            return
                        }
                        if (it.isInPlayingState) {
                            XYVideoManager.stopNonAudioPlayback()
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })
        wrapperAdapter.setItemClickListener(this::onItemClick)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isLoadFirst) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val linearManager: LinearLayoutManager = layoutManager
                        val position: Int
                        // Maps the first visible layout position to a list index: 5 gives 4, while
                        // 0 and 1 both give 0.
                        position =
                            if (linearManager.findFirstVisibleItemPosition() != 0 && linearManager.findFirstVisibleItemPosition() > 1) {
                                //adapter 实际包了一层，所以要减1
                                linearManager.findFirstVisibleItemPosition() - 1
                            } else {
                                0
                            }
                        // The content type picks which nested bean holds the publish time: 6 uses
                        // topic, 7 live, 11, 13, 14, 15 and 17 media, and 8 to 10 or anything
                        // below 6 article. Types 12, 16 and 18 or above leave the title unchanged.
                        when (val contentType = (wrapperAdapter.list[position] as NewsItemBean).contentType) {
                            6 -> {
                                titleTv.text = DateUtils2.formatFriendlyDate(
                                    (wrapperAdapter.list[position] as NewsItemBean).topicBean.publishTime
                                )
                            }
                            7 -> {
                                titleTv.text = DateUtils2.formatFriendlyDate(
                                    (wrapperAdapter.list[position] as NewsItemBean).liveBean.publishTime
                                )
                            }
                            11, 13, 14, 15, 17 -> {
                                titleTv.text = DateUtils2.formatFriendlyDate(
                                    (wrapperAdapter.list[position] as NewsItemBean).mediaBean.publishTime
                                )
                            }
                            8, 9, 10 ->{
                                titleTv.text = DateUtils2.formatFriendlyDate(
                                    (wrapperAdapter.list[position] as NewsItemBean).articleBean.publishTime
                                )
                            }
                            else -> {
                                if (contentType < 6) {
                                    titleTv.text = DateUtils2.formatFriendlyDate(
                                        (wrapperAdapter.list[position] as NewsItemBean).articleBean.publishTime
                                    )
                                }
                            }
                        }
                    }
                }

            }
        })

    }


    private fun loadNextPage() {
        requestNewsList()
    }

    /**
     * Resets paging and clears the no-more footer, so a refresh starts again from page 1.
     */
    private fun refreshFromFirstPage() {
        pageNum = 1
        recyclerView.setNoMore(false)
        requestNewsList()
    }

    override fun setPresenter(presenter: NewsListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Both sources read pageNum and pageSize at call time, so callers must set pageNum before
     * calling.
     */
    private fun requestNewsList() {
        if (!TextUtils.isEmpty(channelCode)) {
            requestNewsBySiteCode()
        } else {
            // The presenter and the params are created once, on first use, then reused; the
            // channel id and paging values are rewritten on every call.
            if (presenter == null) {
                presenter = NewsListPresenter(context, this)
            }
            if (requestParams == null) {
                requestParams = NewsContentListParams()
            }
            requestParams!!.channelId = id
            requestParams!!.pageNum = pageNum
            requestParams!!.pageSize = pageSize
            presenter!!.requestNewsList(requestParams)
        }
    }

    private fun appendNewsItems(result: NewsContentResult) {
        // 拼接本页内容 id，只有存在有效 id 时才刷新列表
        var ids = ""
        for (bean in result.list) {
            if (!TextUtils.isEmpty(bean.id)) {
                ids = ids + bean.id + ","
            }
        }
        if (ids.length > 0) {
            ids.substring(0, ids.length - 1)
        }
        // When no item had an id, nothing below runs, so the adapter is not updated, pageNum stays
        // put and the next load asks for the same page again.
        if (!TextUtils.isEmpty(ids)) {
            emptyLayout.setErrorType(4)
            if (items.size == 0 && wrapperAdapter.itemCount == 0) {
                emptyLayout.setErrorType(9)
            } else {
                // Hands the adapter this page's items, plus whether this is page 1.
                wrapperAdapter.refreshList(pageNum == 1, items)
            }
            // For example, a total of 45 with 45 rows shown marks the list as ended, so the footer
            // stops asking for more.
            if (wrapperAdapter.itemCount >= total) {
                recyclerView.setNoMore(true)
            }
            // pageNum advances only here, after a page has been accepted.
            pageNum++
        }
    }

    /**
     * Handles a page from either source. A non-empty list is copied into items and passed on. An
     * empty one closes loading, then either switches the empty layout when no rows exist or, on
     * page 1, marks the list as having no more.
     */
    override fun handleNewsListResponse(result: NewsContentResult) {
        total = result.total
        // The first-page flag is set to true here and cleared only by a new intent, so title
        // tracking stays on after later pages load.
        if (pageNum == 1) {
            isLoadFirst = true
        }
        //判断请求回来的数据不为空
        if (result.list != null && result.list.size > 0) {
            items.clear()
            items.addAll(result.list)
            recyclerView.refreshComplete(pageSize)
            appendNewsItems(result)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(4)
            if (wrapperAdapter.itemCount == 0) {
                emptyLayout.setErrorType(9)
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true)
                }
            }
        }
    }

    /**
     * Fetches a channel record for the given code on an IO thread, then loads its thumb into the
     * header on the main thread. The subscription is tied to the activity through
     * RxLifecycleHelper. A failure falls back to the bundled header drawable.
     */
    fun loadChannelBackground(channelId: String?) {
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .fetchChannelBean(String.format("https://channel.example/json/channel/%s.channeljson", channelId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(activity))
            .subscribe(object : Observer<ChannelBean> {
                override fun onError(t: Throwable) {
                    titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                }

                override fun onNext(channelBean: ChannelBean) {
                    if (channelBean != null) {
                        ImageLoader2.loadImageWithTargetAndSize(
                            0, titleBg.context,
                            titleBg,
                            channelBean.thumb,
                            0f,
                            null,
                            R.drawable.ic_news_flash_bg,
                            R.drawable.ic_news_flash_bg
                        )
                    } else {
                        titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Attached by handleError as the footer's retry; it re-requests the page that failed, since
     * pageNum was not advanced.
     */
    fun onNetworkRetry() {
        loadNextPage()
    }

    private fun onToolbarBackClicked(view: View) {
        finish()
    }

    fun onLeftBtnClicked(view: View) {
        finish()
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    fun onRefresh() {
        refreshFromFirstPage()
    }

    fun onItemClick(position: Int, data: Any?, view: View) {
        // data is cast to NewsItemBean, so any other type throws ClassCastException. The item
        // opens with an AudioBean carrying the current channel id, which is still null on a launch
        // that used channelCode.
        val itemBean = data as NewsItemBean?
        val audioBean = AudioBean(2)
        audioBean.channelId = id
        RouteNavigator.openNewsItemWithAudio(context, itemBean, audioBean)
    }

    override fun onBackPressed() {
        // The video manager gets first claim on Back; only when it returns false does the activity
        // handle Back itself.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops non-audio video when the activity goes away; onPause and onResume below pause and
        // resume it.
        XYVideoManager.stopNonAudioPlayback()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData, since injection reads getIntent and would otherwise
        // see the original extras.
        setIntent(intent)
        // A new intent re-runs injection and setup, so the extras of the latest intent decide
        // which source is loaded, from its first page.
        pageNum = 1
        isLoadFirst = false
        initData()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseNonAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeNonAudio()
    }

    /**
     * Site-code page request: the site code depends on the environment, the channel code and
     * sortType are fixed values, and paging comes from pageNum and pageSize.
     */
    fun requestNewsBySiteCode() {
        val requestParams = GetNewsBySiteCodeParams()
        if (SiteConfigHelper.isTestEnvironment()) {
            requestParams.siteCode = "test.site.example"
        } else {
            requestParams.siteCode = "www.site.example"
        }
        requestParams.channelCode = "guiyangjiaxiu24h"
        requestParams.pageNum = pageNum
        requestParams.pageSize = pageSize
        val map = requestParams.map
        map["sortType"] = "2"
        RetrofitManager.getInstance()
                .create(NewsApi::class.java)
                .fetchSiteChannelList(map)
                .map(object : Function<ResponseBody, NewsContentResult> {
                    override fun apply(t: ResponseBody): NewsContentResult {
                        return NewsResponseParser.parseContentBody(t)
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(object : Observer<NewsContentResult> {
                    override fun onNext(t: NewsContentResult) {
                        // Results and errors go to the same handlers as the presenter path, with
                        // errors tagged so that handleError accepts them.
                        handleNewsListResponse(t)
                    }

                    override fun onError(t: Throwable) {
                        handleError(true, RequestNewsListLogic::class.java.name, 0, t.message)
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                })
    }
}
