/*
 * Search screen where a keyword is typed, picked from history, picked from a suggestion or spoken,
 * and either keyword suggestions or full results are shown inside fl_body_search. Text edits call
 * performSearch(true), which loads a SearchKeywordFragment. The search key, the button, history
 * taps and suggestion taps call performSearch(false), which records the keyword, adds a
 * SearchTabFragment and reports the term. History lives in historyKeywords and is persisted with
 * SpUtils under a key built from toolType, so each toolType keeps its own list. A hot list is
 * fetched over the network only when the screen opens without a keyword, and the empty layout
 * changes state depending on whether history and hot items exist.
 */
package com.dravator.basic.main.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.utils.NumberFormatUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

import app.adapter2.NewsHotSearchAdapter
import app.adapter2.SearchRecordAdapter2
import app.api.MainApi
import app.search.SearchKeywordFragment
import app.search.SearchTabFragment
import app.ui.PageInfoUtils
import app.ui.RouteNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.functions.Function1
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

import java.util.ArrayList

import okhttp3.ResponseBody

@Route(path = "/main/ljSearchActivity")
class ClassifySearchActivity : BaseActivity<Nothing>(), SearchKeywordFragment.OnKeywordClickListener {
    /**
     * Chooses which stored history list is used (key HISTOTY_ plus this value) and is passed on to
     * SearchTabFragment.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    /**
     * Current query. It comes from the intent and is then overwritten from the input by
     * performSearch and by history taps. A non-empty value at startup triggers an immediate full
     * search.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    private lateinit var historyAdapter: SearchRecordAdapter2
    /**
     * Created only in loadHotSearch, which runs only when the screen opens without a search key,
     * so loadHistory checks it for null.
     */
    private var hotAdapter: NewsHotSearchAdapter? = null
    private lateinit var clearButton: ImageView
    private lateinit var searchButton: TextView
    private lateinit var searchInput: EditText
    /**
     * These View fields are looked up by the same ids as the typed fields above and are used only
     * to attach handleClick.
     */
    private lateinit var clearButtonView: View
    private lateinit var searchButtonView: View
    private lateinit var historyClearView: View
    private lateinit var searchInputView: View
    private lateinit var speechButtonView: View
    private lateinit var historyRecycler: RecyclerView
    private lateinit var hotRecycler: RecyclerView
    private lateinit var resultContainer: FrameLayout

    private lateinit var emptyLayout: EmptyLayout
    private lateinit var historyLayout: RelativeLayout
    private lateinit var speechButton: ImageView
    private lateinit var hotSearchTitle: TextView

    /**
     * Up to ten recent keywords, newest first. Each loadHistory call replaces this list with the
     * stored one.
     */
    private var historyKeywords: MutableList<String> = ArrayList()

    /**
     * When true, text edits open suggestions or, on empty text, reset the page. performSearch sets
     * it to its argument, and losing input focus sets it back to true.
     */
    private var autoSearchEnabled = true

    override fun getContentView(): Int {
        return R.layout.activity_search_lj
    }

    /**
     * bindViews must run before any listener is attached, and ARouter injection must run before
     * searchKey is tested. With no key, the keyboard opens after 200 ms and the history and hot
     * lists load. With a key, setText first fires the text watcher, which runs suggestion mode
     * because the flag starts as true, and performSearch(false) then replaces that with the full
     * search.
     */
    override fun initData() {
        bindViews(floatView)
        ARouter.getInstance().inject(this)
        emptyLayout.setErrorType(2)
        // The button starts with the label that handleClick treats as closing the screen.
        searchButton.setText("\u53d6\u6d88")
        if (!SiteConfigHelper.isVariantO1()) {
            hotSearchTitle.setText("\u70ed\u641c")
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While typing, show keyword suggestions; clearing the text resets the page
                if (autoSearchEnabled) {
                    if (TextUtils.isEmpty(s)) {
                        clearButton.performClick()
                    } else {
                        performSearch(true)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    clearButton.visibility = View.GONE
                } else {
                    // Non-empty text switches the button to the label that handleClick maps to a
                    // full search. searchRemote switches it back.
                    searchButton.setText("\u641c\u7d22")
                    clearButton.visibility = View.VISIBLE
                }
            }
        })
        searchInput.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            onEditorAction(v, actionId, event)
        }
        searchInput.setFocusable(true)
        searchInput.setFocusableInTouchMode(true)
        searchInput.requestFocus()
        searchInput.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            onInputFocusChanged(v, hasFocus)
        }
        if (TextUtils.isEmpty(searchKey)) {
            searchInput.postDelayed({ showKeyboard() }, 200)
            setupHistory()
            loadHotSearch()
        } else {
            setupHistory()
            searchInput.setText(searchKey)
            performSearch(false)
        }
    }

    private fun bindViews(rootView: View) {
        searchInput = rootView.findViewById(R.id.searchkey)
        clearButton = rootView.findViewById(R.id.iv_clear)
        searchButton = rootView.findViewById(R.id.tv_search)
        historyRecycler = rootView.findViewById(R.id.rv_search_records)
        hotRecycler = rootView.findViewById(R.id.rv_hot_search)
        resultContainer = rootView.findViewById(R.id.fl_body_search)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        historyLayout = rootView.findViewById(R.id.rl_search_history)
        speechButton = rootView.findViewById(R.id.iv_speech)
        hotSearchTitle = rootView.findViewById(R.id.tv_hot_search)
        clearButtonView = rootView.findViewById(R.id.iv_clear)
        searchButtonView = rootView.findViewById(R.id.tv_search)
        historyClearView = rootView.findViewById(R.id.iv_history_clear)
        searchInputView = rootView.findViewById(R.id.searchkey)
        speechButtonView = rootView.findViewById(R.id.iv_speech)
        clearButtonView.setOnClickListener { v: View -> handleClick(v) }
        searchButtonView.setOnClickListener { v: View -> handleClick(v) }
        historyClearView.setOnClickListener { v: View -> handleClick(v) }
        searchInputView.setOnClickListener { v: View -> handleClick(v) }
        speechButtonView.setOnClickListener { v: View -> handleClick(v) }
    }

    private fun handleClick(v: View) {
        val id = v.id
        if (id == R.id.iv_clear) {
            // This branch is re-entered. setText empties the input, the watcher then calls
            // clearButton.performClick, and on that nested call the isNotEmpty guard skips
            // setText, which ends the recursion. As a result, results are hidden and history is
            // reloaded twice.
            if (searchInput.text.isNotEmpty()) searchInput.setText("")
            resultContainer.removeAllViews()
            resultContainer.visibility = View.GONE
            loadHistory()
        } else if (id == R.id.tv_search) {
            // The action depends on the button's current label: the initial label closes the
            // screen, the label set after typing runs a full search, and any other text does
            // nothing.
            if (searchButton.text.toString() == "\u53d6\u6d88") {
                finish()
            } else if (searchButton.text.toString() == "\u641c\u7d22") {
                performSearch(false)
            }
        } else if (id == R.id.iv_history_clear) {
            // Clears history both in memory and in storage. If the hot list is also empty, the
            // empty layout is set to error type 18.
            historyKeywords.clear()
            historyAdapter.setList(null)
            SpUtils.putList(context, "HISTOTY_$toolType", historyKeywords)
            historyLayout.visibility = View.GONE
            if (hotAdapter!!.itemCount == 0) {
                emptyLayout.setErrorType(18)
            }
        } else if (id == R.id.iv_speech) {
            // The keyboard is hidden first, and recognition starts 200 ms later through
            // postDelayed.
            toggleSoftInput(false)
            speechButton.postDelayed({ startSpeechRecognition() }, 200)
        }
    }

    /**
     * Looks up SttService through ARouter and does nothing when none is found. Recognised text
     * comes back through SpeechResultListener.
     */
    fun startSpeechRecognition() {
        val sttService: SttService? = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            sttService.recognizeSpeech(context) { SpeechResultListener(this).invoke(it) }
        }
    }

    /**
     * Only the IME search action runs a full search and returns false. Every other action returns
     * true.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(false)
            return false
        }
        return true
    }

    /**
     * Gaining focus shows the clear button only for non-empty text, removes any results and
     * reloads history. Losing focus hides the clear button and turns suggestion mode back on.
     */
    fun onInputFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(searchInput.text.toString())) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
            resultContainer.removeAllViews()
            resultContainer.visibility = View.GONE
            loadHistory()
            return
        }
        autoSearchEnabled = true
        clearButton.visibility = View.GONE
    }

    /**
     * Tells the routed speech service, if one exists, to start listening before the activity is
     * destroyed. onStop below tells it to stop.
     */
    override fun onDestroy() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.startListening()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.stopListening()
    }

    /**
     * Reads the stored list for toolType. Empty history hides its section and sets error type 18
     * only once a hot adapter exists with no items. Otherwise error type 4 is set and the list is
     * handed to the adapter.
     */
    fun loadHistory() {
        historyKeywords = SpUtils.getStringList(context, "HISTOTY_$toolType")
        if (historyKeywords.isEmpty()) {
            historyLayout.visibility = View.GONE
            val adapter = hotAdapter
            if (adapter != null && adapter.itemCount == 0) {
                emptyLayout.setErrorType(18)
            }
        } else {
            emptyLayout.setErrorType(4)
            historyAdapter.setList(historyKeywords)
        }
    }

    /**
     * Full search path. An empty key only shows a toast. When offline, error type 1 is set and the
     * method returns early, skipping the enable call at the end. Otherwise the keyboard is hidden,
     * the container is shown, the button goes back to its initial label, and a SearchTabFragment
     * for toolType and searchKey is added into fl_body_search.
     */
    private fun searchRemote() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.showShort("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
        } else {
            if (!NetWorkUtil.isConnected(this)) {
                emptyLayout.setErrorType(1)
                return
            }
            toggleSoftInput(false)
            emptyLayout.setErrorType(4)
            resultContainer.visibility = View.VISIBLE
            searchButton.setText("\u53d6\u6d88")
            addFragment2(
                R.id.fl_body_search, SearchTabFragment.newInstance(toolType, searchKey)
            )
            resultContainer.visibility = View.VISIBLE
        }
        searchButton.isEnabled = true
    }

    /**
     * Must run before loadHistory, which uses historyAdapter. Items are laid out by
     * FlowLayoutManager. A tap copies the item into searchKey and the input and runs a full
     * search.
     */
    private fun setupHistory() {
        historyAdapter = SearchRecordAdapter2()
        historyRecycler.adapter = historyAdapter
        historyRecycler.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                searchKey = adapter.getItem(i) as String

                searchInput.setText(searchKey)
                performSearch(false)
            }
        })
        loadHistory()
    }

    private fun addToHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (historyKeywords.isEmpty()) {
                // Shows the history section when the first entry is about to be added.
                historyLayout.visibility = View.VISIBLE
            }
            // An existing entry is removed first, so a repeated keyword moves to the front instead
            // of appearing twice.
            if (historyKeywords.contains(searchKey)) {
                historyKeywords.remove(searchKey)
                historyKeywords.remove(searchKey)
            }
            // Keep at most ten entries, newest first
            if (historyKeywords.size == 10) {
                // Example: with ten entries and a new keyword, the tenth is dropped and the
                // keyword is inserted at index 0, so the size stays at ten. A repeated keyword in
                // a full list was already removed above, leaving nine, so nothing else is dropped.
                historyKeywords.removeAt(9)
            }
            historyKeywords.add(0, searchKey!!)
            SpUtils.putList(context, "HISTOTY_$toolType", historyKeywords)
        }
    }

    /**
     * Builds the hot adapter with transparent spacing between items. Tapping an item opens it
     * through RouteNavigator.openNewsItem. The request runs on the io scheduler, is handled on the
     * main thread and is composed with RxLifecycleHelper.bindToActivity for this activity.
     */
    private fun loadHotSearch() {
        hotAdapter = NewsHotSearchAdapter()
        hotRecycler.addItemDecoration(
            ItemDivider.ItemDividerBuilder(this).withDefaults()
                .sizeResId(R.dimen.dimen20).colorResId(R.color.transparent).build()
        )
        hotRecycler.adapter = hotAdapter
        hotAdapter!!.setOnItemClickListener { adapter, view, position ->
            RouteNavigator.openNewsItem(
                this,
                adapter.getItem(position) as NewsItemBean
            )
        }
        RetrofitManager.getInstance().create(MainApi::class.java)
            .fetchRawBody("https://media.example//upload/citycard/json/content/hot/hotMonthlyFocus.json")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity(this))
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: ResponseBody) {
                    val content = NewsResponseParser.parseContentBody(value)
                    // A non-null parsed list shows the title and the list and sets error type 4. A
                    // null list with empty history sets error type 18. onError and onComplete do
                    // nothing, so a failed request changes no view.
                    if (content.list != null) {
                        hotSearchTitle.visibility = View.VISIBLE
                        hotRecycler.visibility = View.VISIBLE
                        hotAdapter!!.setList(content.list)
                        emptyLayout.setErrorType(4)
                    } else if (historyKeywords.isEmpty()) {
                        emptyLayout.setErrorType(18)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // true shows keyword suggestions, false runs the full search
    fun performSearch(isAutoComplete: Boolean) {
        // Both modes first copy the input text into searchKey, so the query matches what is shown.
        searchKey = NumberFormatUtils.getText(searchInput)
        val query = searchKey
        autoSearchEnabled = isAutoComplete
        if (isAutoComplete) {
            // The listener set here sends a picked suggestion back through onAuxiliaryClick.
            val keywordFragment = SearchKeywordFragment.newInstance(query)
            keywordFragment.setListener(this)
            addFragment2(R.id.fl_body_search, keywordFragment)
            resultContainer.visibility = View.VISIBLE
        } else {
            // The keyword is saved to history before the remote search, so it is stored even when
            // offline. If the input has focus, clearFocus triggers onInputFocusChanged, which sets
            // autoSearchEnabled back to true.
            addToHistory()
            searchRemote()
            searchInput.clearFocus()
            clearButton.visibility = View.GONE
            saveSearchKeyword()
        }
    }

    /**
     * Reports the keyword to PageInfoUtils and AppStatisticUtils, then posts it through
     * saveSearchKeyword. The response and any error are ignored.
     */
    private fun saveSearchKeyword() {
        PageInfoUtils.reportEventName(searchKey)
        AppStatisticUtils.getInstance().onSearch(searchKey)
        val param = SearchKeywordSaveParams(searchKey)
        RetrofitManager.getInstance().create(MainApi::class.java)
            .saveSearchKeyword(param.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity(this))
            .subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: CommonResponse) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun showKeyboard() {
        DensityUtils.showSoftInput(this, searchInput)
    }

    /**
     * Called by SearchKeywordFragment when a suggestion is picked. The keyword replaces the input
     * and a full search runs.
     */
    override fun onAuxiliaryClick(keyword: String) {
        searchInput.setText(keyword)
        performSearch(false)
    }

    // Puts the recognised speech into the input and shows keyword suggestions
    private class SpeechResultListener(private val activity: ClassifySearchActivity) :
        Function1<String?, Unit?> {
        /**
         * A non-empty result fills the input, places the cursor at its end, hides the keyboard
         * after 200 ms and opens suggestions. An empty or null result is ignored. The method
         * always returns null.
         */
        override fun invoke(result: String?): Unit? {
            if (!TextUtils.isEmpty(result) && activity.searchInput != null) {
                activity.searchInput.setText(result)
                activity.searchInput.setSelection(result!!.length)
                activity.searchInput.postDelayed({ hideKeyboard() }, 200)
                activity.performSearch(true)
            }
            return null
        }

        private fun hideKeyboard() {
            activity.toggleSoftInput(false)
        }
    }
}
