/*
 * Runs a media search screen. Pressing the keyboard's search action forces a pull-to-refresh,
 * which resets pageNum to 1 and asks the presenter for 20 results matching the trimmed keyword and
 * the routed code. Load-more asks for the next page. handleMediaList fills the adapter from the
 * response, and handleError takes back a page that failed to load. Subscribe buttons on rows, and
 * EventBus SubscribeEvents, send add or delete requests, and the add and delete callbacks change
 * the matching rows' isSubscribe flags. initData must run before anything else because it binds
 * every view and creates the presenter and adapter that the other methods use.
 */
package com.dravator.basic.subscribe.activity

import app.news.adapter.BaseItemAdapter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.SubscribeEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper
import com.dravator.basic.subscribe.R
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.UserManager
import subscribe.SubscribeMoreAdapter
import app.ui.PageInfoUtils
import app.ui.RouteNavigator

@Route(path = "/subscribe/SubsSearchActivity")
class SubsSearchActivity : BaseActivity<SubscribeSearchKeywordPresenter>(), SubscribeSearchKeywordWrapper.View, BaseItemAdapter.ItemClickListener<Any> {

    /**
     * Filled from the "code" intent extra by the ARouter inject call in initData, and copied into
     * every search request; it may stay null.
     */
    @JvmField
    @Autowired
    var code: String? = null

    private lateinit var searchEdit: EditText
    private lateinit var clearImage: ImageView
    private lateinit var recyclerView: LRecyclerView
    private lateinit var leftButton: View
    private lateinit var clearButton: View
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var searchPresenter: SubscribeSearchKeywordPresenter
    private lateinit var adapter: SubscribeMoreAdapter
    /**
     * Tracks which request is in flight. isRefreshing decides how handleMediaList treats an empty
     * page, and isLoadingMore lets handleError undo the page increment.
     */
    private var isRefreshing = false
    private var isLoadingMore = false

    override fun getContentView(): Int = R.layout.activity_subs_search

    override fun initData() {
        // Every lateinit view is assigned here, so this has to come before the recycler setup and
        // the listeners below.
        bindViews(floatView)
        ARouter.getInstance().inject(this)

        // Keeps the existing presenter if initData runs again.
        if (!::searchPresenter.isInitialized) {
            searchPresenter = SubscribeSearchKeywordPresenter(this, this)
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        val dataList: ArrayList<SubscribeBean> = arrayListOf()
        adapter = SubscribeMoreAdapter(this, 0)
        recyclerView.adapter = LRecyclerViewAdapter(adapter)
        // Starts the adapter with an empty list, so the adapter has data before the first search
        // returns.
        adapter.refreshList(false, dataList)
        adapter.setItemClickListener(this)
        adapter.setItemViewClickListener { baseAdapter: BaseItemAdapter<*, *>?, view: View?, position: Int ->
            onItemChildClick(baseAdapter, view!!, position)
        }
        recyclerView.setPullRefreshEnabled(true)
        recyclerView.setLoadMoreEnabled(true)
        recyclerView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                isRefreshing = true
                isLoadingMore = false
                // A refresh always starts again at page 1; for example, after three load-mores
                // pageNum goes from 4 back to 1.
                pageNum = 1
                requestSearch()
            }
        })
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                isRefreshing = false
                isLoadingMore = true
                // Incremented before the request. If this page fails, handleError decrements it,
                // so a failed load of page 3 leaves pageNum at 2.
                pageNum++
                requestSearch()
            }
        })
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setupListeners()
        setupAdapterExtras()
        showKeyboardOnFocus()
        // Sets the same empty-state type that handleError sets.
        emptyLayout.setErrorType(18)
    }

    private fun bindViews(view: View) {
        searchEdit = view.findViewById(R.id.searchkey)
        clearImage = view.findViewById(R.id.iv_clear)
        recyclerView = view.findViewById(R.id.rv_subs)
        emptyLayout = view.findViewById(R.id.empty_view)
        leftButton = view.findViewById(R.id.left_btn)
        // This is the same view as clearImage. This reference handles clicks, and clearImage is
        // used to change visibility.
        clearButton = view.findViewById(R.id.iv_clear)
        leftButton.setOnClickListener { onLeftButtonClick(it) }
        clearButton.setOnClickListener { onClearButtonClick(it) }
    }

    private fun exitWithKeyboardHidden() {
        inputMethodManager.hideSoftInputFromWindow(searchEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        finish()
    }

    private fun subscribeMedia(mediaId: String, isSubscribe: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserManager.getInstance().userId
        // isSubscribe is the row's current state. A row that is already subscribed sends a delete
        // request, and any other row sends an add request.
        if (isSubscribe) {
            searchPresenter.requestDelSubscribe(params)
        } else {
            searchPresenter.requestAddSubscribe(params)
        }
    }

    private fun onSubscribeChanged(mediaId: String, isSubscribe: Boolean) {
        // isSubscribe is the new state here. Every row whose id matches mediaId is updated and
        // redrawn, so duplicate entries all change together.
        ToastUtils2.show(getString(if (isSubscribe) R.string.string_focus else R.string.cancle_focus))
        if (adapter.list == null || adapter.list.isEmpty()) return

        for (i in 0 until adapter.list.size) {
            val bean = adapter.list[i] as SubscribeBean
            if (mediaId == bean.id) {
                bean.isSubscribe = if (isSubscribe) 1 else 0
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun onLeftButtonClick(view: View) {
        exitWithKeyboardHidden()
    }

    private fun onClearButtonClick(view: View) {
        clearSearch()
    }

    private fun onItemChildClick(baseAdapter: BaseItemAdapter<*, *>?, view: View, position: Int) {
        val bean = adapter.getItemAt(position)
        // Only a click on the btn_subs view does anything; clicks on other child views are
        // ignored.
        if (view.id == R.id.btn_subs) {
            if (UserManager.getInstance().isLoggedIn) {
                subscribeMedia(bean.id, bean.isSubscribe == 1)
                // Reports the action being taken, which is the inverse of the current flag; for
                // example, a row with isSubscribe 0 reports true.
                PageInfoUtils.reportEvent(bean.isSubscribe != 1, 1, bean.id)
            } else {
                // A user who is not logged in is sent to the login page, and no request is made.
                RouteNavigator.openLoginPage(activity)
            }
        }
    }

    private fun requestSearch() {
        // A keyword that is empty or only whitespace still goes out as a request with an empty
        // keyword.
        val searchKeyword = searchEdit.text.toString().trim()
        val params = SearchMediaItemParams()
        params.keyword = searchKeyword
        params.pageNum = pageNum
        params.pageSize = 20
        params.code = code
        searchPresenter.requestMediaList(params)
    }

    private fun setupListeners() {
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val searchKeyword = searchEdit.text.toString().trim()
                // This listener only ever shows the clear icon; clearSearch is what hides it.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    clearImage.visibility = View.VISIBLE
                }
            }
        })

        searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action returns false, so default editor handling continues. Any other
                // action returns true and starts no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    emptyLayout.setErrorType(4)
                    // pull-to-refresh is enabled only briefly so the search runs through the refresh listener
                    recyclerView.setPullRefreshEnabled(true)
                    recyclerView.forceToRefresh()
                    recyclerView.setPullRefreshEnabled(false)
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    return false
                }
                return true
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(event: SubscribeEvent) {
        // Only events whose target is 0 are handled. isSubs true sends an add request and false
        // sends a delete request; the event's position is read but not used.
        if (event.target == 0) {
            event.position
            val params = FollowMediaParams()
            params.mediaId = event.itemId.toString()
            if (event.isSubs) {
                searchPresenter.requestAddSubscribe(params)
            } else {
                searchPresenter.requestDelSubscribe(params)
            }
        }
    }

    fun setupAdapterExtras() = Unit

    fun clearSearch() {
        // Empties the box and hides the list, but leaves the adapter's rows in place. The rows
        // appear again when the next non-empty result arrives.
        searchEdit.setText(null as String?)
        clearImage.visibility = View.GONE
        recyclerView.visibility = View.GONE
        showKeyboardOnFocus()
    }

    fun showKeyboardOnFocus() {
        searchEdit.isFocusable = true
        searchEdit.isFocusableInTouchMode = true
        searchEdit.requestFocus()
        // Asks for the soft keyboard 500 ms later on the Timer's background thread, and the timer
        // cancels itself after that single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val imm = searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(searchEdit, 0)
            }
        }, 500L)
    }

    override fun setPresenter(presenter: SubscribeSearchKeywordWrapper.Presenter?) = Unit

    override fun handleMediaList(response: SubscribeRecommendListResult?) {
        emptyLayout.setErrorType(4)
        isLoadingMore = false
        // Called before the data check, so the refresh or load-more indicator stops even when the
        // page is empty.
        recyclerView.refreshComplete(pageSize)
        val data = response!!.list
        if (data == null || data.isEmpty()) {
            // An empty page clears the list only on a refresh. An empty load-more page keeps the
            // rows already shown; for example, if page 3 comes back empty, pages 1–2 stay on
            // screen.
            if (isRefreshing) {
                adapter.clearList()
                if (adapter.itemCount == 0) {
                    emptyLayout.setErrorType(7)
                }
            }
            return
        }
        // Shows the list again, because clearSearch hides it.
        recyclerView.visibility = View.VISIBLE
        adapter.refreshList(isRefreshing, data)
    }

    override fun handleStyleCardMediaResult(result: NewsContentResult?) = Unit

    override fun handleAddSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
        // A successful add means the media is now subscribed, so true is passed;
        // handleDelSubscribe passes false.
        onSubscribeChanged(params!!.mediaId, true)
    }

    override fun handleDelSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
        onSubscribeChanged(params!!.mediaId, false)
    }

    override fun handleError(isShow: Boolean, msg: String?, flag: Int, tag: String?) {
        recyclerView.refreshComplete(pageSize)
        // Only a failed load-more rolls pageNum back. A failed refresh keeps pageNum at 1.
        if (isLoadingMore) {
            isLoadingMore = false
            pageNum--
        }
        emptyLayout.setErrorType(18)
    }

    override fun itemClick(position: Int, itemBean: Any?, view: View?) {
        // The row is read from adapter.list at this position, and the itemBean argument is not
        // used.
        RouteNavigator.openSubscribeDetail(adapter.list[position] as SubscribeBean)
    }
}
