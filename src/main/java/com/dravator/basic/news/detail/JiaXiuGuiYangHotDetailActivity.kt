/*
 * Shows a ranked hot-news list under a header image for the channel described by an injected
 * StyleCardBean. initView binds the views and runs ARouter injection. initData then copies the
 * channel id and calls loadNews, which also runs again on each refresh. loadNews always loads the
 * header text image, then either calls the site-code API directly when isShareChannel is set or
 * asks a NewsListPresenter for the channel's list. Both paths send results to
 * handleNewsListResponse and failures to handleError, which decide between filling the adapter and
 * showing the empty layout.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.news.adapter2.HotNewsRankAdapter
import app.api.NewsApi
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import app.di.AppComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 贵阳热帮
 */
@Route(path = "/news/JiaXiuGuiYangHotDetailActivity")
class JiaXiuGuiYangHotDetailActivity :
    HBaseRecyclerViewActivity<BaseQuickAdapter<NewsItemBean?, BaseViewHolderKt>>(),
    NewsListWrapper.View {

    /**
     * Assigned in bindViews; reading any of these before initView has run throws, because they are
     * lateinit.
     */
    lateinit var topImage: ImageView
    lateinit var textImage: ImageView
    lateinit var backButton: ImageView
    lateinit var emptyLayout: EmptyLayout

    /**
     * Copied from styleCardBean in initData and reused both by the presenter request and by the
     * AudioBean passed on item clicks.
     */
    private var channelId: String? = null

    /**
     * Filled by the ARouter injector only when the intent carries a "styleCardBean" extra; without
     * it, the first read in initView or initData throws.
     */
    @Autowired
    lateinit var styleCardBean: StyleCardBean
    /**
     * Created lazily in loadNews and kept across refreshes; setPresenter can also replace it.
     */
    private var presenter: NewsListWrapper.Presenter? = null

    @JvmField
    @Autowired(name = "isShareChannel")
    var isShareChannel = false
    /**
     * One instance is reused for every request, with channel, page number and page size
     * overwritten before each call.
     */
    private var params: NewsContentListParams? = null
    /**
     * Page size is 20 under variant G2 and 10 otherwise, and both request paths use it.
     */
    private val pageSize = if (SiteConfigHelper.isVariantG2()) 20 else 10

    /**
     * 绑定视图
     */
    private fun bindViews(view: View) {
        topImage = view.findViewById<ImageView>(R.id.iv_top)
        textImage = view.findViewById<ImageView>(R.id.iv_text)
        backButton = view.findViewById<ImageView>(R.id.iv_back)
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)
        // onBackClick finishes only when the clicked view's id is iv_back.
        backButton.setOnClickListener { v -> onBackClick(v) }
    }

    private fun loadNews() {
        //加载频道头部文字图
        loadChannelThumb()
        // Share channels skip the presenter entirely and take the site-code path in loadHotNews.
        if (isShareChannel) {
            loadHotNews()
        } else {
            if (presenter == null) {
                presenter = NewsListPresenter(this, this)
            }
            if (params == null) {
                params = NewsContentListParams()
            }
            params!!.channelId = channelId
            // pageNum comes from the base activity and is read fresh on every call.
            params!!.pageNum = pageNum
            params!!.pageSize = pageSize
            presenter!!.requestNewsList(params)
        }

    }

    private fun onBackClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_jia_xiu_gui_yang_hot_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindViews(rootView)
        // Injection must run before styleCardBean is read a few lines below and in initData.
        ARouter.getInstance().inject(this)
        // The cast assumes the back button's parent is a ConstraintLayout; any other parent makes
        // it fail.
        val layoutParams: ViewGroup.MarginLayoutParams =
            backButton.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height, so the button clears the transparent status
        // bar set in onCreate.
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        backButton.layoutParams = layoutParams
        setRecyclerMode(RecyclerMode.NONE)
        mEmptyLayout.setErrorType(4)

        // Only variant G1 loads the card's head image, with icon_hot_top_bg as both placeholder
        // and error image; other variants keep what the layout shows.
        if (SiteConfigHelper.isVariantG1()) {
            Glide.with(topImage).load(styleCardBean.headImg)
                .placeholder(R.drawable.icon_hot_top_bg)
                .error(R.drawable.icon_hot_top_bg)
                .into(topImage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setNavigationBarDarkIcons(this)
        setBackEnable(false)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun setPresenter(presenter: NewsListWrapper.Presenter?) {
        this.presenter = presenter
    }


    /**
     * Cases: a null result only sets the empty layout to type 4. A refresh with items replaces the
     * list, while a later page appends to it. A refresh with an empty list clears the adapter,
     * leaving itemCount at 0, so type 9 is shown. An empty non-refresh page changes nothing.
     */
    override fun handleNewsListResponse(newsContentResult: NewsContentResult?) {
        emptyLayout.setErrorType(4)
        val list = newsContentResult?.list
        if (newsContentResult == null) {
            return
        }
        if (!list.isNullOrEmpty()) {
            if (isRefresh) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        } else if (isRefresh) {
            adapter.setList(ArrayList())
            if (adapter.itemCount == 0) {
                emptyLayout.setErrorType(9)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Must run after the injection in initView; the empty layout shows type 2 until the first
        // response resets it.
        channelId = styleCardBean.channelId
        emptyLayout.setErrorType(2)
        loadNews()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // A thin divider in the theme background color, also drawn after the last item.
        return ItemDivider.ItemDividerBuilder(this)
            .colorResId(R.color.theme_big_bg_color)
            .sizeResId(R.dimen.size_1).showLastDivider()
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<NewsItemBean?, BaseViewHolderKt> {
        return HotNewsRankAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        var bean = adapter.getItem(position) as NewsItemBean
        // The clicked item is opened with an AudioBean carrying this channel id.
        var audioBean = AudioBean(2)
        audioBean.channelId = channelId
        RouteNavigator.openNewsItemWithAudio(this, bean, audioBean)
    }

    override fun handleError(error: Boolean, source: String?, code: Int, message: String?) {
        // Only errors tagged with RequestNewsListLogic's class name, compared ignoring case, can
        // switch to the empty state, and only while the list has no rows; every error still shows
        // its message as a toast.
        if (RequestNewsListLogic::class.java.name.equals(source, ignoreCase = true)) {
            if (adapter.itemCount == 0) emptyLayout.setErrorType(9)
        }
        ToastUtils.showShort(message)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // A refresh reloads the header text image as well as the list.
        loadNews()
    }

    companion object {
        /**
         * Lets the anonymous observer in loadChannelThumb reach textImage.
         */
        fun getTextImage(activity: JiaXiuGuiYangHotDetailActivity): ImageView {
            return activity.textImage
        }
    }


    /**
     * 加载排行榜频道Header文字图
     */
    fun loadChannelThumb() {
        // Looks up the channel by code on the io scheduler, delivers it on the main thread and
        // binds it to this activity's lifecycle through RxLifecycleHelper.
        ChannelUtil.fetchChannelBean(styleCardBean.channelCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(this))
            .subscribe(object : Observer<ChannelBean?> {
                override fun onNext(channelBean: ChannelBean) {
                    // A channel with no thumb URL falls back to the bundled icon_hot_top_text.png,
                    // the same image used when the lookup fails.
                    if (channelBean != null && !TextUtils.isEmpty(channelBean.thumb)) {
                        Glide.with(getTextImage(this@JiaXiuGuiYangHotDetailActivity))
                            .load(channelBean.thumb)
                            .into(getTextImage(this@JiaXiuGuiYangHotDetailActivity))
                    } else {
                        ImageResourceUtils
                            .setImageByName(getTextImage(this@JiaXiuGuiYangHotDetailActivity),
                                "icon_hot_top_text.png")
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ImageResourceUtils
                        .setImageByName(getTextImage(this@JiaXiuGuiYangHotDetailActivity),
                            "icon_hot_top_text.png")
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
    //guiyang 分享 热榜 走的是不同的接口

    /**
     * 分享频道的热榜
     */
    fun loadHotNews() {
        // The request map comes from this params object with sortType "2" added on top; siteCode
        // depends on variant A0, and the channel code is fixed.
        var getNewsBySiteCodeParams = GetNewsBySiteCodeParams()
        if (SiteConfigHelper.isVariantA0()) { //测试贵阳hub
            getNewsBySiteCodeParams.siteCode = "jiaxiuxinwen.testnewmedia.xinhuaapp.com"
        } else {//生产贵阳hub
            getNewsBySiteCodeParams.siteCode = "www.gywb.com.cn"
        }
        getNewsBySiteCodeParams.channelCode = "guiyangjiaxiurebang"
        // Always requests page 1 with the shared pageSize, whatever the base pageNum is.
        getNewsBySiteCodeParams.pageNum = 1
        getNewsBySiteCodeParams.pageSize = pageSize
        val map = getNewsBySiteCodeParams.map
        map["sortType"] = "2"
        // The raw response is parsed by NewsResponseParser.parseContentBody before it reaches the
        // observer.
        RetrofitManager.getInstance()
            .create(NewsApi::class.java)
            .fetchSiteChannelList(map)
            .map(NewsResponseParser::parseContentBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(this))
            .subscribe(object : Observer<NewsContentResult?> {
                // Errors on this path show the empty state when nothing is listed, plus a toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    handleError(true, RequestNewsListLogic::class.java.name, 0, e.message)
                }

                override fun onNext(
                    result: NewsContentResult
                ) {
                    // Same handler as the presenter path, so isRefresh decides between replacing
                    // and appending here too.
                    handleNewsListResponse(result)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }


}
