/*
 * Shows a paged two-column grid of live items, either for one media account or for a keyword
 * search, loaded through a MediaNewsListWrapper presenter. initRecyclerView reads the
 * route-injected fields and the arguments, then builds the adapter and the list wiring. loadData,
 * pull-to-refresh and load-more all lead into requestList, which chooses one of three requests.
 * The presenter answers through handleLiveList, handleMediaNewsList or handleError, which add the
 * page, move the page counter on and switch between the list and the empty layout. When the owner
 * taps certain lives, a dialog opens, and confirming it sends a push-URL request.
 */
package com.dravator.basic.subscribe.fragment

import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.CustomDialog
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper
import com.dravator.basic.subscribe.R

import app.news.adapter.BaseItemAdapter
import app.news.adapter.ReporterLiveAdapter

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

import app.ui.ListDividers
import app.ui.RouteNavigator

import app.session.UserManager

/**
 * This route path must match the one built in newInstance, which casts the navigation result to
 * this class.
 */
@Route(path = "/subscribe/MediaLiveNewsListFragment")
class MediaLiveListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), MediaNewsListWrapper.View{

    /**
     * ARouter injection in initRecyclerView fills this from the "mChannelCode" argument and keeps
     * the current value when that argument is missing.
     */
    @JvmField
    @Autowired
    var channelCode: String? = null

    /**
     * Injection fills this from the "searchKey" argument; when it is non-empty, requestList runs a
     * keyword live search and ignores mediaId.
     */
    @JvmField
    @Autowired
    var searchKey: String? = null

    /**
     * loadData or requestList creates this lazily, setPresenter can replace it, and onDestroy
     * destroys and clears it.
     */
    @JvmField
    var presenter: MediaNewsListWrapper.Presenter? = null
    var mediaId: String? = null
    var contentType: String? = null
    /**
     * Read from the arguments; a value of 1 enables the dialog in itemClick, and the value is sent
     * with media list requests.
     */
    var isOwner = 0
    lateinit var emptyLayout2: NestedScrollView

    /**
     * Kept so that handleError can dismiss it when the push-URL request fails.
     */
    var dialog:CustomDialog? = null
    override fun createAdapter(): BaseItemAdapter<NewsItemBean, XYBaseViewHolder>? {
        // The adapter is built only once, so its owner flag stays fixed to mediaId as it was then;
        // setupRecyclerView calls this only after initRecyclerView has read mediaId.
        if (adapter == null) {
            adapter = ReporterLiveAdapter(context3)
            // Owner mode when the logged-in user is this media's account
            (adapter as ReporterLiveAdapter).setLive(UserManager.getInstance().isLoggedIn && TextUtils.equals(mediaId, UserManager.getInstance().mediaId))
        }
        return adapter
    }

    override fun initRecyclerView() {
        // Injection has to run before anything reads searchKey; arguments!! throws if the fragment
        // was created without arguments.
        ARouter.getInstance().inject(this)
        emptyLayout2 = rootView.findViewById(R.id.nestedscrollview)
        mediaId = arguments!!.getString("MediaNewsListFragment_id")
        contentType = arguments!!.getString("MediaNewsListFragment_contentType")
        isOwner = arguments!!.getInt("MediaNewsListFragment_isOwner", 0)
        // This must come after the argument reads, because createAdapter uses mediaId.
        setupRecyclerView()
    }

    override fun loadMore() {
        requestList()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_not_matche_list
    }

    fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context3, 2)
        recyclerView.layoutManager = layoutManager
        adapter = createAdapter()
        adapter.itemClickListener = this
        // The item adapter is wrapped by the LRecyclerView adapter, which supplies the refresh
        // header and the load-more footer.
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        refreshFooter = ListDividers.createListDivider(context3)
        recyclerView.addItemDecoration(refreshFooter)
        recyclerView.adapter = wrapperAdapter
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onPullRefresh() }
        emptyLayout2.setOnClickListener { onEmptyClick(it) }
    }

    /**
     * Only the two list logics and the push-URL logic are handled; errors from any other logic are
     * ignored.
     */
    override fun handleError(isNetwork: Boolean, logicName: String?, code: Int, msg: String?) {
        if (TextUtils.equals(logicName, GetMediaNewsListByTypeLogic::class.java.name) ||
            TextUtils.equals(logicName, SearchLiveTypeLogic::class.java.name)){
            // The refresh is ended even on failure so the pull state doesn't stay stuck; items
            // already loaded stay visible.
            recyclerView.refreshComplete(pageSize2)
            if (adapter.list.size == 0) {
                emptyLayout2.visibility = View.VISIBLE
                emptyLayout.errorType = 9
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyLayout2.visibility = View.GONE
            }
        }else if(TextUtils.equals(logicName, RequestPushUrlLogic::class.java.name)){
            if (dialog?.isVisible == true){
                dialog?.dismiss()
            }
            ToastUtils2.showToast(msg)
        }
    }

    override fun handleMediaNewsList(result: NewsContentResult) {
        emptyLayout2.visibility = View.GONE
        recyclerView.refreshComplete(pageSize2)
        // Example: with page 2 and result.pages 2 the footer reports no more, and page then
        // becomes 3.
        recyclerView.setNoMore(page >= result.pages)
        // The flag is true only for page 1, which is the case on the first load or after
        // onRefresh.
        adapter.refreshList(page == 1, result.list)
        // page always holds the next page to fetch, so it moves on only after a successful
        // response.
        page++
        if (adapter.itemCount == 0) {
            emptyLayout2.visibility = View.VISIBLE
            emptyLayout.errorType = 9
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyLayout2.visibility = View.GONE
        }

    }

    override fun handlePushUrl(
        params: RequestPushUrlParams,
        result: GetPushUrlResult
    ) {

    }

    /**
     * Follows the same paging steps as handleMediaNewsList, for responses to either
     * SearchLiveTypeParams request.
     */
    override fun handleLiveList(result: NewsContentResult) {
        emptyLayout.errorType = 4
        recyclerView.refreshComplete(pageSize2)
        recyclerView.setNoMore(page >= result.pages)
        adapter.refreshList(page == 1, result.list)
        page++
        if (adapter.itemCount == 0) {
            emptyLayout2.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyLayout.errorType = 9
        } else {
            emptyLayout2.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }


    }


    fun onLoadMore() {
        loadMore()
    }

    fun onPullRefresh() {
        onRefresh()
    }

    /**
     * Tapping the empty layout retries from page 1.
     */
    fun onEmptyClick(view: View) {
        emptyLayout.errorType = 2
        onRefresh()
    }

    fun onDialogCancel(view: View){
        dialog!!.dismiss()
    }

    override fun loadData() {
        if (presenter == null) {
            presenter = MediaNewsListPresenter(context3, this)
        }
        requestList()
    }

    /**
     * The id comes from the tapped item's mediaBean; this method doesn't close the dialog itself.
     */
    fun onDialogConfirm(id:String?,view:View){
        val params = RequestPushUrlParams()
        params.id = id
        presenter!!.requestPushUrl(params)
    }

    /**
     * This creates the presenter lazily as well, because loadMore and onRefresh can reach it
     * without loadData.
     */
    fun requestList() {
        if (presenter == null) {
            presenter = MediaNewsListPresenter(context3, this)
        }
        // Order of branches: a non-empty searchKey comes first; otherwise an empty mediaId
        // requests the general live list; otherwise the media's own content is requested with the
        // owner flag, content type and current user id.
        if (!TextUtils.isEmpty(searchKey)) {
            val params = SearchLiveTypeParams()
            params.keyword = searchKey
            params.pageNum = page
            params.pageSize = pageSize2
            presenter?.requestLiveList(params)
            (adapter as ReporterLiveAdapter).setRoomId(searchKey)
        } else if (TextUtils.isEmpty(mediaId)) {
            val params = SearchLiveTypeParams()
            params.pageNum = page
            params.pageSize = pageSize2
            presenter?.requestLiveList(params)
        } else {
            val params = GetContentListByTypeParams()
            params.mediaId = mediaId
            params.isOwner = isOwner
            params.contentTypes = contentType
            params.pageNum = page
            params.userId = UserManager.getInstance().userId
            presenter?.requestMediaNewsList(params)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * After this, a later requestList call builds a new presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }

    /**
     * Setting page back to 1 makes the next response start the list again from the first page.
     */
    override fun onRefresh() {
        page = 1
        requestList()
    }

    companion object {
        @JvmStatic
        fun newInstance(isOwner: Int, id: String?,contentType: String?,adapterType: Int): MediaLiveListFragment {
            return ARouter.getInstance().build("/subscribe/MediaLiveNewsListFragment").withString("MediaNewsListFragment_id", id)
                .withString("MediaNewsListFragment_contentType", contentType).withInt("MediaNewsListFragment_isOwner", isOwner)
                .withInt("MediaNewsListFragment_adapterType",adapterType).navigation() as MediaLiveListFragment
        }
    }

    override fun itemClick(position: Int, bean: NewsItemBean, view: View) {
        var state : Int
        var id :String?
        try {
            state = bean.mediaBean.castState
            id = bean.mediaBean.id
        }catch (e: Exception){
            return
        }

        // The owner gets a confirmation dialog for lives in cast state 3 or 4 instead of opening them
        if (( state == 3 || state == 4 ) && isOwner == 1){
            // Cancel only dismisses the dialog; confirm requests a push URL for this item's id.
            dialog = CustomDialog.Builder(context)
                .inflateLayout(R.layout.dialog_live_close)
                .setText2(R.id.tv_title, resources.getString(R.string.live_dialog_suspend_title))
                .setText2(R.id.tv_content, resources.getString(R.string.live_dialog_suspend_content))
                .setClickListener(R.id.tv_cancel) { view ->onDialogCancel(view)}
                .setClickListener(R.id.tv_confirm) {view -> onDialogConfirm(id,view)}
                .build()
            dialog?.showDialog(childFragmentManager)
            return
        }

        // In every other case the item is opened normally.
        RouteNavigator.openNewsItem(context3, bean)
    }

    override fun setPresenter(presenter: MediaNewsListWrapper.Presenter?) {
        this.presenter = presenter
    }

}
