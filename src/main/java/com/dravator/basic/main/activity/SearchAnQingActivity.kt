/*
 * Search screen that keeps a search history per toolType, shows a hot-search web page, and hosts
 * search results in a fragment inside fl_body_search. initData binds the views, injects the routed
 * extras and wires up the input box, then either searches at once for a preset search_key or
 * focuses the input. Every search path ends in search(): the keyboard action, the button, a
 * history item and a speech result. search() saves the query to history stored under "HISTOTY_"
 * plus toolType and then swaps in the result fragment. The tv_search label doubles as state, and a
 * click either finishes the activity or searches depending on what it reads. Giving the input
 * focus drops the results and reloads history and hot search.
 */
package com.dravator.basic.main.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseApplication
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.NumberFormatUtils
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlFragment
import app.adapter2.SearchRecordAdapter
import app.ui.PageInfoUtils
import app.ui.StatusBarHelper
import kotlin.math.min

import org.greenrobot.eventbus.EventBus
@Route(path = "/main/SearchAnQingActivity")
class SearchAnQingActivity : BaseActivity<Nothing>() {
    /**
     * Forms the SharedPreferences key for history, so each toolType has its own list; it is also
     * passed to the result fragment.
     */
    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "is_home_news")
    @JvmField
    var isHomeNews: Boolean = false

    /**
     * A non-empty value at initData triggers an immediate search; every search then overwrites it
     * with the text read from the input box.
     */
    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String = ""

    @Autowired(name = "pageType")
    @JvmField
    var pageType: Int = 0

    // 搜索框
    private lateinit var searchEdit: EditText
    private lateinit var ivClear: ImageView
    private lateinit var tvSearch: TextView

    // 开启会话,发起语音
    private lateinit var ivSpeech: ImageView

    // 搜索历史
    private lateinit var rvSearchRecords: RecyclerView
    private lateinit var historyAdapter: SearchRecordAdapter
    private lateinit var ivHistoryClear: View

    // 搜索结果
    private lateinit var flBodySearch: FrameLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlSearchHistory: RelativeLayout

    // 热搜
    private lateinit var flHotSearch: FrameLayout

    /**
     * In-memory copy of the stored history: loadHistory replaces it, while saveHistory and the
     * clear button change it and write it back.
     */
    private var historyList: MutableList<String> = ArrayList()

    override fun useTransparentStatusBar(): Boolean = true

    override fun getContentView(): Int = R.layout.activity_search_hot_aq

    override fun initData() {
        bindViews(floatView)
        StatusBarHelper.setStatusBarDarkMode(this)
        StatusBarHelper.addStatusBarHeight(context,findViewById(R.id.rl_title))
        // Injection has to come before initHistoryView and the searchKey check, since those read
        // toolType (the history key) and searchKey.
        ARouter.getInstance().inject(this)
        // The label starts as cancel, so tapping it without typing finishes the activity.
        tvSearch.text = "取消"
        (ivHistoryClear as ImageView).setImageResource(R.mipmap.icon_search_history_clear_aq)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing switches the label to search. Emptying the box only hides the clear icon; the
            // label is not switched back.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        }
        searchEdit.addTextChangedListener(textWatcher)

        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If the box is empty and its hint differs from the main_write_search_key string,
                // the trimmed hint becomes the query and is shown in the box.
                if (TextUtils.isEmpty(searchEdit.text) && !TextUtils.equals(getString(R.string.main_write_search_key), searchEdit.hint.toString().trim())) {
                    searchKey = searchEdit.hint.toString().trim()
                    searchEdit.setText(searchKey)
                }
                search()
                // After a search the action returns false, so it is not consumed; any other IME
                // action returns true.
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        searchEdit.isFocusable = true
        searchEdit.isFocusableInTouchMode = true
        // Gaining focus resets to the history view: results are removed, history is reloaded, the
        // hot-search container is cleared and refilled, and a RemoveFeedbackToastEvent is posted.
        searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(searchEdit.text.toString())) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                loadHistory()
                flHotSearch.removeAllViews()
                showHotSearchView()
                EventBus.getDefault().post(RemoveFeedbackToastEvent())
            } else {
                ivClear.visibility = View.GONE
            }
        }
        // A preset search_key runs the search at once. Otherwise focus and the keyboard come up
        // after a short delay so the window has a chance to settle first.
        // The history adapter is created on both paths, before any search saves history.
        initHistoryView()
        if (!TextUtils.isEmpty(this.searchKey)) {
            searchEdit.setText(searchKey)
            search()
        } else {
            searchEdit.postDelayed({ focusSearchInput() }, 200)
        }
        // When the stored safe-mode flag is on, the speech button is hidden.
        if (SpUtils.getBooleanOrDefault(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE", false)) {
            ivSpeech.visibility = View.GONE
        }
    }

    private fun initHistoryView() {
        historyAdapter = SearchRecordAdapter()
        rvSearchRecords.adapter = historyAdapter
        rvSearchRecords.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener { adapter, view, position -> onHistoryItemClick(adapter, view, position) }
        loadHistory()
    }

    fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The tapped history text becomes the query, and the full search flow runs with it, which
        // also moves it to the front of the history.
        this.searchKey = adapter.getItem(position) as String
        searchEdit.setText(searchKey)
        // 查询结果
        search()
    }

    override fun onDestroy() {
        // Here the speech service is told to start listening, while onStop tells it to stop.
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.startListening()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.stopListening()
    }

    private fun bindViews(view: View) {
        searchEdit = view.findViewById(R.id.searchkey)
        ivClear = view.findViewById(R.id.iv_clear)
        tvSearch = view.findViewById(R.id.tv_search)
        rvSearchRecords = view.findViewById(R.id.rv_search_records)
        flBodySearch = view.findViewById(R.id.fl_body_search)
        emptyView = view.findViewById(R.id.empty_view)
        rlSearchHistory = view.findViewById(R.id.rl_search_history)
        ivHistoryClear = view.findViewById(R.id.iv_history_clear)
        flHotSearch = view.findViewById(R.id.fl_hot_search)
        ivSpeech = view.findViewById(R.id.iv_speech)

        // All four clickable views route through onViewClick, which dispatches on the view id.
        ivClear.setOnClickListener { onViewClick(it) }
        tvSearch.setOnClickListener { onViewClick(it) }
        ivHistoryClear.setOnClickListener { onViewClick(it) }
        ivSpeech.setOnClickListener { onViewClick(it) }
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                searchEdit.setText("")
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                loadHistory()
            }
            R.id.tv_search -> {
                // The label's current text picks the action: cancel finishes the activity, search
                // runs a search, and any other text does nothing.
                if (tvSearch.text.toString().equals("取消")) {
                    finish()
                } else if (tvSearch.text.toString().equals("搜索")) {
                    search()
                }
            }
            R.id.iv_history_clear -> {
                // Clears the list in memory and in the adapter, overwrites this toolType's stored
                // list with the empty list, and hides the history section.
                historyList.clear()
                historyAdapter.setList(null)
                SpUtils.putList(context, "HISTOTY_" + toolType, historyList)
                rlSearchHistory.visibility = View.GONE
            }

            R.id.iv_speech -> {
                // Hides the keyboard first; speech recognition starts 200 ms later.
                toggleSoftInput(false)
                ivSpeech.postDelayed({
                                         startSpeech()
                                     }, 200)
            }
        }
    }

    private fun startSpeech() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        // A non-empty recognized text is placed in the box with the cursor at the end and searched
        // at once, and the keyboard is hidden 200 ms later. An empty result changes nothing.
        sttService?.recognizeSpeech(
            context
        ) { text ->
            searchEdit?.let {
                if (!TextUtils.isEmpty(text)) {
                    it.setText(text)
                    it.setSelection(text.length)
                    it.postDelayed({
                                       DensityUtils.hideKeyboard(this@SearchAnQingActivity, it)
                                   }, 200)
                    search()
                }
            }
        }
    }

    private fun search() {
        // The search button stays disabled while the search runs, and showSearchResult
        // re-enables it on every path, including the early return for no network.
        tvSearch.isEnabled = false
        searchKey = NumberFormatUtils.getTrimmedText(searchEdit)
        // History is saved before showSearchResult, so an empty query saves nothing and only
        // produces the toast.
        saveHistory() //关键词存储到本地
        //显示搜索结果内容
        showSearchResult()
        // 隐藏输入框闪烁
        searchEdit.clearFocus()
        ivClear.visibility = View.GONE
    }

    private fun loadHistory() {
        // Replaces historyList with the list stored for the current toolType.
        historyList = SpUtils.getStringList(context, "HISTOTY_" + toolType)

        if (historyList.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
        } else {
            emptyView.setErrorType(4)
            // Only the first 5 entries are shown; historyList itself keeps every stored entry, so a
            // later saveHistory works on the full list.
            historyAdapter.setList(ArrayList(historyList.subList(0, min(5, historyList.size))))
        }
    }

    private fun saveHistory() {
        // Moves the query to the front of a list capped at 10 entries. Example: with 10 stored
        // entries not containing the query, removeAt(9) drops the last entry and the query goes to
        // index 0, so the size stays 10. An existing copy is removed (up to two occurrences)
        // before the query is re-added at 0. The adapter is not refreshed here; the new entry
        // appears on the next loadHistory.
        if (!TextUtils.isEmpty(searchKey)) {
            if (historyList.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (historyList.contains(searchKey)) {
                historyList.remove(searchKey)
                historyList.remove(searchKey)
            }
            // Trimming happens only when the size is exactly 10.
            if (historyList.size == 10) {
                historyList.removeAt(9)
            }
            historyList.add(0, searchKey)
            SpUtils.putList(context, "HISTOTY_" + toolType, historyList)
        }
    }

    private fun showSearchResult() {
        // An empty query shows a toast and leaves any current results as they are.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.showToast("搜索内容不能为空")
        } else {
            // With no network, emptyView gets error type 1, the button is re-enabled and the
            // method returns before any fragment is replaced.
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                emptyView.setErrorType(1)
                tvSearch.isEnabled = true
                return
            }
            KeyboardUtils.hideSoftInput(this)
            emptyView.setErrorType(4)
            flBodySearch.visibility = View.VISIBLE
            // 修改文字
            tvSearch.text = "取消"
            // The result fragment is built from the query plus the injected toolType, channelId,
            // type and isHomeNews, and it replaces whatever fl_body_search held before.
            val fragment: Fragment? = SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            replaceFragment(R.id.fl_body_search, fragment)
            PageInfoUtils.reportEventName(searchKey)
            AppStatisticUtils.getInstance().onSearch(searchKey)
        }
        tvSearch.isEnabled = true
    }

    private fun focusSearchInput() {
        // Called from initData 200 ms after setup when no search_key was passed.
        searchEdit.requestFocus()
        KeyboardUtils.showSoftInput(searchEdit)
    }

    fun showHotSearchView() {
        var webBean = WebBean()
        webBean.type = 3
        // The hot-search page address is chosen by SiteConfigHelper.isVariantG1.
        webBean.url = if (SiteConfigHelper.isVariantG1()) "MediaConvergenceXinhua-anqingSearch" else "MediaConvergenceXinhua-qmtSearch"
        var fragment: UrlFragment = UrlFragment.newInstance(webBean, false)
        // The focus listener clears fl_hot_search before each call, so repeated focus does not
        // stack the page's views in the container.
        addFragment2(R.id.fl_hot_search, fragment)
    }
}
