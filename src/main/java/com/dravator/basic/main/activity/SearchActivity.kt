/*
 * Runs a search screen with a text input, a history of up to ten past keys stored in preferences
 * per tool type, and a body container that holds a result fragment chosen by the tool type.
 * initData injects the route parameters, wires the views, loads history, and then either shows the
 * keyboard or searches at once when a key was passed in. A search can start from the keyboard
 * action, the button, a history item, a speech result or a change of search type; all of these
 * reach startSearch, which replaces the body with the fragment from getChannelSearchFragment.
 * Focusing the input hides that fragment and brings history back. A speech service is stopped in
 * onStop and started again in onDestroy.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.config.AppTheme.ToolType
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.SearchMainFragment

import app.adapter2.SearchRecordAdapter2
import app.search.SearchMainFragment2
import app.ui.PageInfoUtils
import app.ui3.SearchTypePopup

@Route(path = "/main/searchActivity")
class SearchActivity : BaseActivity<Nothing>() {

    /**
     * Chooses the preference key for history and, in getChannelSearchFragment, the result
     * fragment. When null, the history key ends in "null", and getChannelSearchFragment fails at
     * its !! because null matches none of the three string constants.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    /**
     * Forwarded only to the news, paipai and community/bbs result fragments.
     */
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * Forwarded only to the rft and politic result fragments.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    /**
     * Forwarded only to the news result fragment.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false

    /**
     * When non-empty after injection, initData puts it in the input and searches at once; after
     * that it holds the key of the latest search.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null //搜索关键字

    /**
     * Created in initAdapter, which must run before loadHistory because loadHistory calls setList
     * on it.
     */
    private lateinit var historyAdapter: SearchRecordAdapter2

    /**
     * Built on the first tap of the type label and reused on every later tap.
     */
    private var searchTypePopup: SearchTypePopup? = null
    /**
     * These views are assigned in initView, which initData calls first; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var clearButton: ImageView
    lateinit var historyClearButton: ImageView
    lateinit var searchButton: TextView
    lateinit var bodyLayout: FrameLayout
    lateinit var historyLayout: RelativeLayout
    lateinit var speechButton: ImageView
    lateinit var emptyLayout: EmptyLayout
    lateinit var searchTypeText: TextView
    lateinit var searchInput: EditText


    /**
     * loadHistory replaces this with the stored list, and saveHistory and the history-clear button
     * then change that same list in place before writing it back.
     */
    var historyList: MutableList<String> = mutableListOf()

    /**
     * Finds the views under the given root and sends every click to onClick, which picks the
     * action by view id.
     */
    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerview)
        clearButton = view.findViewById(R.id.iv_clear)
        historyClearButton = view.findViewById(R.id.iv_history_clear)
        searchButton = view.findViewById(R.id.tv_search)
        bodyLayout = view.findViewById(R.id.fl_body_search)
        historyLayout = view.findViewById(R.id.rl_serarch_history)
        speechButton = view.findViewById(R.id.iv_speech)
        emptyLayout = view.findViewById(R.id.empty_view)
        searchTypeText = view.findViewById(R.id.tv_search_type)
        searchInput = view.findViewById(R.id.searchkey)

        /*设置监听事件*/
        view.findViewById<View>(R.id.tv_search_type).setOnClickListener { onClick(it) }
        view.findViewById<View>(R.id.iv_clear).setOnClickListener { onClick(it) }
        view.findViewById<View>(R.id.tv_search).setOnClickListener { onClick(it) }
        view.findViewById<View>(R.id.iv_history_clear).setOnClickListener { onClick(it) }
        view.findViewById<View>(R.id.searchkey).setOnClickListener { onClick(it) }
        view.findViewById<View>(R.id.iv_speech).setOnClickListener { onClick(it) }
    }

    override fun getContentView(): Int {
        return R.layout.activity_search
    }

    override fun initData() {
        // floatView is used as the root, so the views exist before any code below touches them.
        initView(floatView)
        // Injection has to come before the searchKey check and before loadHistory, because both
        // read the injected fields.
        ARouter.getInstance().inject(this)
        emptyLayout.setErrorType(2)
        // The button starts as 取消, so tapping it before any search closes the screen.
        searchButton.text = "取消"
        // In the flavor checked here the type selector is hidden; otherwise its label shows the
        // stored KEY_IS_TITLE_SEARCH choice, with true giving the title string and false giving
        // the full-text string.
        if (AppFeatureConfig.isIFlavor()) {
            searchTypeText.visibility = View.GONE
        } else {
            searchTypeText.visibility = View.VISIBLE
            searchTypeText.text =
                if (SpUtils.getBoolean(
                        context,
                        "KEY_IS_TITLE_SEARCH"
                    )
                ) getString(R.string.str_title) else getString(R.string.full_text)
        }
        initAdapter()
        loadHistory()
        //监听输入框改变
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear button shows only while there is text; deleting the last character hides
            // it.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }

            }

        })
        // Only the search action runs searchByInput and returns false, so that action is not
        // marked as consumed; every other action returns true.
        searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        // Focus is forced here so the keyboard shown after the delay below has a target.
        searchInput.isFocusable = true
        searchInput.isFocusableInTouchMode = true
        searchInput.requestFocus()
        //监听输入框是否处于焦点，若无，隐藏清空按钮
        searchInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (!TextUtils.isEmpty(searchInput.text.toString())) {
                        clearButton.visibility = View.VISIBLE
                    } else {
                        clearButton.visibility = View.GONE
                    }
                    bodyLayout.visibility = View.GONE
                    hideFragment(currentFragment)
                    currentFragment = null
                    loadHistory()
                } else {
                    clearButton.visibility = View.GONE
                }
            }

        // With no key, the keyboard opens after 200 ms; with a key, the search runs right away and
        // searchByInput then clears focus.
        if (TextUtils.isEmpty(searchKey)) {
            searchInput.postDelayed({ showKeyboard() }, 200)
        } else {
            searchInput.setText(searchKey)
            searchByInput()
        }
        val app: BaseApplication =  BaseApplication.instance()
        // When the safe-mode preference is true the speech button is hidden; it defaults to false.
        val openMode = SpUtils.getBooleanOrDefault(app, "KEY_IS_OPEN_SAFE_MODE", false)
        if (openMode) {
            speechButton.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, searchInput)
    }

    /**
     * The search button is disabled here and enabled again at the end of startSearch, including
     * when the key is empty. When there is no network, startSearch enables it before returning
     * early.
     */
    private fun searchByInput() {
        searchButton.isEnabled = false
        searchKey = NumberFormatUtils.getText(searchInput)
        //保存搜索记录
        saveHistory()
        startSearch()
        // Clearing focus does not trigger the focus-gained branch, so the result body that
        // startSearch just showed stays visible.
        searchInput.clearFocus()
        clearButton.visibility = View.GONE
    }

    /**
     * Reads the list stored under HISTOTY_ plus the tool type; for toolType "video" the key is
     * "HISTOTY_video". An empty list hides the history block, and a non-empty list is handed to
     * the adapter.
     */
    private fun loadHistory() {
        historyList = SpUtils.getStringList(context, HISTOTY_KEY + toolType)
        if (historyList.isEmpty()) {
            historyLayout.visibility = View.GONE
            emptyLayout.setErrorType(18)
        } else {
            emptyLayout.setErrorType(4)
            historyAdapter.setList(historyList)
        }
    }

    /**
     * An empty key gives a toast. With no network the empty view is switched and the method
     * returns early. Otherwise the keyboard is hidden, the body is replaced with the matching
     * fragment and made visible, and the key is reported to both statistics calls.
     */
    private fun startSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.showShort("搜索内容不能为空")
        } else {
            if (!NetWorkUtil.isNetworkConnected(this)) {
                //无网络
                emptyLayout.setErrorType(1)
                searchButton.isEnabled = true
                return
            }
            toggleSoftInput(false)
            emptyLayout.setErrorType(4)
            searchButton.text = "取消"
            val channelSearchFragment = getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            replaceFragment(R.id.fl_body_search, channelSearchFragment)
            bodyLayout.visibility = View.VISIBLE
            PageInfoUtils.reportEventName(searchKey)
            AppStatisticUtils.getInstance().onSearch(searchKey)
        }
        // Reached on the empty-key path and on the success path, so the button is enabled again in
        // each case where it returns.
        searchButton.isEnabled = true

    }

    /**
     * Receives the text recognised by the speech service; a null or empty result is ignored.
     */
    inner class SpeechResultListener(private val activity: SearchActivity) : Function1<String?, Unit> {
        override operator fun invoke(result: String?) {
            if (!TextUtils.isEmpty(result) && activity.searchInput != null) {
                activity.searchInput.setText(result)
                // Puts the cursor after the text; for a two-character result the selection index
                // is 2.
                activity.searchInput.setSelection(result?.length ?: 0)
                // The keyboard request is posted 200 ms ahead, so it runs after searchByInput has
                // cleared focus.
                activity.searchInput.postDelayed({ showKeyboard() }, 200)
                activity.searchByInput()
            }
        }

        private fun showKeyboard() {
            DensityUtils.showSoftInput(
                activity,
                activity.searchInput
            )
        }
    }

    /**
     * Asks the speech service to listen again and resets the shared
     * SearchMainFragment.defaultPosition to 0 before the base class is torn down.
     */
    override fun onDestroy() {
        ARouter.getInstance().navigation(SttService::class.java)?.run {
            this?.startListening()
        }
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // If the service lookup returns null, ?.run skips the call.
        ARouter.getInstance().navigation(SttService::class.java)?.run {
            this?.stopListening()
        }
    }

    private fun onClick(v: View) {
        val vId = v.id
        when (vId) {
            R.id.tv_search_type -> {
                // The selection callback goes to onSearchTypeSelected, and closing the popup
                // restores the expand icon.
                if (searchTypePopup == null) {
                    searchTypePopup = SearchTypePopup(context).apply {
                        this.setListener { selectIsTitleSearch ->
                            onSearchTypeSelected(selectIsTitleSearch)
                        }
                        this.setOnDismissListener {
                            restoreSearchTypeIcon()
                        }
                    }
                }
                // The label shows the collapsed icon while the popup is open.
                searchTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_full_text_collapsed
                    ),
                    null
                )
                searchTypePopup?.showAsDropDown(searchTypeText)
            }

            R.id.iv_clear -> {
                // Setting empty text also hides the clear button through the text watcher; the
                // body is hidden and history is reloaded.
                searchInput.setText("")
                bodyLayout.visibility = View.GONE
                loadHistory()
            }

            R.id.tv_search -> {
                // The button's text decides the action: 取消 closes the activity, while 搜索 reads the
                // key straight from the input and searches.
                if (searchButton.text.toString().equals("取消")) {
                    finish()
                } else if (searchButton.text.toString().equals("搜索")) {
                    searchButton.isEnabled = false
                    searchKey = searchInput.text.toString()
                    //保存搜索记录
                    saveHistory()
                    startSearch()
                }
            }

            R.id.iv_history_clear -> {
                // The list is cleared in place and the empty list is written under the same key,
                // so the cleared state persists.
                historyList.clear()
                historyAdapter.setList(null)
                SpUtils.putList(context, HISTOTY_KEY + toolType, historyList)
                historyLayout.visibility = View.GONE
                emptyLayout.setErrorType(18)
            }

            R.id.iv_speech -> {
                // Hides the keyboard, waits 200 ms, then starts recognition with a listener that
                // searches on the result.
                toggleSoftInput(false)
                speechButton.postDelayed(Runnable {
                    ARouter.getInstance().navigation(SttService::class.java)?.run {
                        recognizeSpeech(this@SearchActivity.context, SpeechResultListener(this@SearchActivity))
                    }
                }, 200)
            }

            else -> {}
        }
    }

    private fun saveHistory() {
        // A null key does nothing; the return below leaves saveHistory itself, because run is
        // inline.
        searchKey?.run {
            val key = this
            if (TextUtils.isEmpty(key)) {
                return
            }
            val key1 = HISTOTY_KEY + toolType
            val searchList: MutableList<String> = historyList
            // The first saved key makes the history block visible.
            if (searchList.isEmpty()) {
                historyLayout.visibility = View.VISIBLE
            }
            // The key moves to the front instead of appearing twice. With ["a","b","c"] and key
            // "b", both removals leave ["a","c"], and the insert gives ["b","a","c"]. Each remove
            // drops one copy.
            if (searchList.contains(key)) {
                //把当前搜索词放到首位
                searchList.remove(key)
                searchList.remove(key)
            }
            // If the list starts with ten entries or fewer, it never grows past ten: with ten
            // entries and a new key, the last is dropped and the new key goes first.
            if (searchList.size == 10) {
                searchList.removeAt(9)
            }
            searchList.add(0, key)
            SpUtils.putList(context, key1, searchList)
        }
    }


    /**
     * A tapped history item is searched directly without saveHistory, so the stored order does not
     * change.
     */
    fun initAdapter() {
        historyAdapter = SearchRecordAdapter2()
        recyclerView.adapter = historyAdapter
        recyclerView.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val key = adapter.getItem(position) as String?
            searchKey = key
            searchInput.setText(key)
            startSearch()
            searchInput.clearFocus()
            clearButton.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Prefix of the preference key; the tool type is appended to it, so each tool type has its
         * own history.
         */
        private const val HISTOTY_KEY = "HISTOTY_"
        const val TOOL_TYPE_HUI_ZHOU = "hui_zhou"
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        /**
         * The three string tool types are matched first with TextUtils.equals, which accepts null.
         * Any other value must name a ToolType constant, because valueOf throws for other names.
         * Enum values without a branch return null. Each target fragment gets the key under its
         * own argument name: keyword, searchKey or search_key.
         */
        @JvmStatic
        fun getChannelSearchFragment(
            searchKey: String?,
            toolType: String?,
            channelId: String?,
            type: Int,
            isHomeNews: Boolean
        ): Fragment? {
            if (TextUtils.equals(toolType, TOOL_TYPE_HUI_ZHOU)) {
                return SearchMainFragment2.newInstance(searchKey)
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                return ARouter.getInstance().build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", bundle)
                    .navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                return ARouter.getInstance().build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle)
                    .navigation() as Fragment?
            }
            // A null toolType throws here at the !! operator.
            when (ToolType.valueOf(toolType!!)) {
                // 跳转到新闻频道搜索页面
                ToolType.news -> return SearchMainFragment.newInstance(
                    channelId,
                    searchKey,
                    isHomeNews,
                    false
                )
                ToolType.topic -> return ARouter.getInstance()
                    .build("/news/topicFragment")
                    .withString("searchKey", searchKey).navigation() as BaseFragment2?
                ToolType.scene -> return ARouter.getInstance()
                    .build("/news/liveFragment")
                    .withString("searchKey", searchKey).navigation() as BaseFragment2?
                ToolType.newScene -> return ARouter.getInstance()
                    .build("/news/LiveNewSearchFragment")
                    .withString("searchKey", searchKey).navigation() as BaseFragment2?
                ToolType.video -> return ARouter.getInstance()
                    .build("/news/videoFragment")
                    .withString("searchKey", searchKey).navigation() as BaseFragment2?
                ToolType.rft -> return ARouter.getInstance()
                    .build("/rft/rftSerachFragment")
                    .withString("searchKey", searchKey)
                    .withInt("type", type)
                    .navigation() as BaseFragment2?
                ToolType.wemedia -> return ARouter.getInstance()
                    .build("/subscribe/subscribeSearchFragment")
                    .withString("searchKey", searchKey).navigation() as BaseFragment2?
                ToolType.politic -> return ARouter.getInstance()
                    .build("/politics/politicSearchFragment")
                    .withString("searchKey", searchKey)
                    .withInt("type", type)
                    .navigation() as BaseFragment2?
                ToolType.paipai -> return ARouter.getInstance()
                    .build("/subscribe/PaiFragment")
                    .withBundle("bundle", Bundle().apply {
                        putString("channelId", channelId)
                        putString("keyword", searchKey)
                    }).navigation() as Fragment?
                ToolType.lighthouse -> return ARouter.getInstance()
                    .build("/me/videoListFragment")
                    .withString("keyword", searchKey).navigation() as Fragment?
                ToolType.community, ToolType.bbs -> return ARouter.getInstance()
                    .build("/community/fragment/CommunitySearchFragment")
                    .withString("channelId", channelId)
                    .withString("search_key", searchKey).navigation() as Fragment?
                else -> {}
            }
            return null
        }
    }

    /**
     * Acts only when the choice differs from the stored one. With false stored and true chosen,
     * the label switches to the title string, true is saved, and a non-empty input runs
     * startSearch again with the current searchKey. The popup is closed in every case.
     */
    fun onSearchTypeSelected(selectIsTitleSearch: Boolean) {
        if (selectIsTitleSearch != SpUtils.getBoolean(
                context,
                "KEY_IS_TITLE_SEARCH"
            )
        ) {
            searchTypeText.text =
                if (selectIsTitleSearch) resources.getString(R.string.str_title) else resources.getString(R.string.full_text)
            SpUtils.putBoolean(context, "KEY_IS_TITLE_SEARCH", selectIsTitleSearch)
            if (!TextUtils.isEmpty(searchInput.getText())) {
                startSearch()
            }
        }
        searchTypePopup?.dismiss()
    }

    /**
     * Called when the popup closes; puts back the expand icon that the tap replaced with the
     * collapsed one.
     */
    private fun restoreSearchTypeIcon() {
        searchTypeText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_full_text_expand
            ),
            null
        )
    }
}
