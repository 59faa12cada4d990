/*
 * Drives a search screen with a text field, a title/full-text toggle, voice input, a saved keyword
 * history and a results area that holds a fragment chosen by the tool type. initData binds the
 * views, lets ARouter fill the injected fields, then loads history and either opens the keyboard
 * or searches at once with the passed key. Searches set searchKey and call doSearch, which builds
 * the results fragment through getChannelSearchFragment and swaps it into the results container.
 * Most paths also call recordSearchKeyword, which moves the key to the head of a history list
 * saved per tool type. Focusing the field again hides the results and shows the history, which can
 * switch into a delete mode that removes items one at a time or all at once.
 */
package com.dravator.basic.main.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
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
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.SearchEvent
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.SearchMainFragment
import app.adapter2.HotSearchAdapter
import app.adapter2.HotSearchEditAdapter
import app.dialog2.CommonDialogFragment2
import app.ui.PageInfoUtils
import app.ui3.SearchTypePopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果列表
 */
@Route(path = "/main/EerDuoSiSearchActivity")
class EerDuoSiSearchActivity : BaseActivity<Nothing>() {

    /**
     * Picks both the results fragment in getChannelSearchFragment and the preference key
     * HISTOTY_<toolType>, so each tool type keeps its own history.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    /**
     * Passed on only to the news, paipai and community results fragments.
     */
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * Sent as the int extra "type" to the rft and politic results fragments only.
     */
    @JvmField
    @Autowired(name = "type")
    var contentType: Int = 0

    /**
     * Used only when the news tool type builds SearchMainFragment.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false


    /**
     * Holds the passed-in key at start and then the key of the latest search. doSearch reads this
     * field rather than taking the key as an argument, so callers must set it first.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null


    private var searchButton: TextView? = null
    private var engineRecords: RecyclerView? = null
    private var hotList: RecyclerView? = null
    private var layoutBodyFragcont: FrameLayout? = null
    private var emptyView: EmptyLayout? = null
    private var clearIcon: ImageView? = null
    private var historyDelIcon: ImageView? = null
    private var edtkey: EditText? = null
    private var layoutRecords: RelativeLayout? = null
    private var searchTypeView: TextView? = null
    private var iv_speech: ImageView? = null
    private var tv_delete_all: TextView? = null
    private var tv_finish: TextView? = null
    private var layout_hot: LinearLayout? = null

    /**
     * Saved history, newest first. Every change to it is written back under HISTOTY_<toolType>.
     */
    private var engines: MutableList<String> = ArrayList()
    /**
     * Read by position in the hot-word click handler, which does nothing while this list is empty.
     */
    private var hotWords: MutableList<HotWordsBean> = ArrayList()
    private var engineRecordAdapter: HotSearchEditAdapter? = null
    private var hotWordAdapter: HotSearchAdapter? = null

    private var searchTypePopup: SearchTypePopup? = null
    /**
     * Last filter event seen by doSearch. Each new results fragment gets it under "search_event",
     * and later searches reuse it until another event replaces it.
     */
    private var searchEvent: SearchEvent? = null


    // region viewOnClick
    private fun onSearchTypeClick(v: View) {
        onViewClick(v)
    }

    private fun onClearClick(v: View) {
        onViewClick(v)
    }

    private fun onSearchClick(v: View) {
        onViewClick(v)
    }

    private fun onHistoryClearClick(v: View) {
        onViewClick(v)
    }

    /**
     * Runs the search on the keyboard's search action and returns false. Any other action returns
     * true, which tells the platform the action was handled.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return false
        }
        return true
    }

    /**
     * Gaining focus switches from results back to history: the clear icon follows whether text is
     * present, the results container and current fragment are hidden, currentFragment is dropped,
     * and history is reloaded from storage. Losing focus, which performSearch causes through
     * clearFocus, only hides the clear icon.
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(edtkey!!.text.toString())) {
                clearIcon!!.visibility = View.VISIBLE
            } else {
                clearIcon!!.visibility = View.GONE
            }
            layoutBodyFragcont!!.visibility = View.GONE
            hideFragment(currentFragment)
            currentFragment = null
            loadSearchHistory()
        } else {
            clearIcon!!.visibility = View.GONE
        }
    }

    private fun onSearchKeyClick(v: View) {
        onViewClick(v)
    }

    private fun onSpeechClick(v: View) {
        onViewClick(v)
    }

    private fun onFinishClick(v: View) {
        onViewClick(v)
    }

    fun onDeleteAllClick(v: View) {
        onViewClick(v)
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, edtkey)
    }

    /**
     * Restores the expand arrow beside the search-type label when the popup is dismissed, undoing
     * the collapsed arrow set when it opens.
     */
    private fun resetSearchTypeIcon() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_full_text_expand);
        searchTypeView!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Single dispatcher for all the click wrappers above, branching on the view id.
     */
    private fun onViewClick(v: View) {
        val viewId = v.id

        if (viewId == R.id.tv_search_type) {
            // The popup is built once, on first use, and then reused; its listener routes the
            // choice to onSearchTypeSelected.
            if (searchTypePopup == null) {
                searchTypePopup = SearchTypePopup(context)
                searchTypePopup?.setListener {
                    onSearchTypeSelected(it)

                }
                searchTypePopup?.setOnDismissListener {
                    resetSearchTypeIcon()
                }
            }

            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_full_text_collapsed);
            searchTypeView!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            searchTypePopup?.showAsDropDown(searchTypeView)
        } else if (viewId == R.id.iv_clear) {
            // Clearing the text returns to the history view, and the text watcher then hides the
            // clear icon and leaves delete mode.
            edtkey!!.setText("")
            layoutBodyFragcont!!.visibility = View.GONE
            loadSearchHistory()
        } else if (viewId == R.id.tv_search) {
            val text = searchButton!!.text.toString()
            // The button label decides the action. With 取消 a tap closes the screen; with 搜索 it
            // searches the field's current text.
            if (text == "取消") {
                finish()
            } else if (text == "搜索") {
                // The button is disabled while the search runs, to block repeat taps. doSearch
                // re-enables it on every path.
                searchButton!!.isEnabled = false
                searchKey = edtkey!!.text.toString()
                recordSearchKeyword()
                doSearch(searchEvent)
            }
        } else if (viewId == R.id.iv_history_clear) {
            // Enters delete mode: the finish and delete-all controls appear, the history icon
            // hides and the adapter is made editable. exitDeleteMode undoes each of these steps.
            tv_finish!!.visibility = View.VISIBLE
            tv_delete_all!!.visibility = View.VISIBLE
            historyDelIcon!!.visibility = View.GONE
            engineRecordAdapter!!.setEditable(true)
        } else if (viewId == R.id.tv_delete_all) {
            // Asks for confirmation before wiping history; the confirm text takes the app theme
            // colour.
            val colorRes = AppThemeInstance.getInstance().themeColor
            CommonDialogFragment2.Builder(this)
                .setTitle("是否清空搜索历史")
                .setCancelColor(Color.BLACK)
                .setConfirmColor(colorRes)
                .setCancelText("取消")
                .setConfirmText("确认")
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {
                    }

                    // Clears the in-memory list, the adapter and the stored copy together. It then
                    // hides the history section and sets state 18, the same state
                    // loadSearchHistory sets for empty history.
                    override fun onConfirmClick() {
                        engines.clear()
                        engineRecordAdapter!!.setList(ArrayList())
                        SpUtils.putList(context, "HISTOTY_$toolType", engines)
                        layoutRecords!!.visibility = View.GONE
                        emptyView!!.setErrorType(18)
                    }

                    override fun onContentInput(s: String?) {
                    }
                })
                .build()
                .showDialog()
        } else if (viewId == R.id.tv_finish) {
            exitDeleteMode()
        } else if (viewId == R.id.iv_speech) {
            // Leaves delete mode and hides the keyboard, then starts voice input 200 ms later
            // through the speech icon's message queue.
            exitDeleteMode()
            toggleSoftInput(false)
            iv_speech!!.postDelayed({ startVoiceInput() }, 200)
        }
    }

    /**
     * Acts only when the choice differs from the stored KEY_IS_TITLE_SEARCH flag: it relabels the
     * type view, stores the flag and, if the field holds text, searches again with that text
     * without adding it to history. The popup is dismissed in every case, including an unchanged
     * choice.
     */
    fun onSearchTypeSelected(onlyTitle: Boolean) {
        // 保存配置
        if (onlyTitle != SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) {
            searchTypeView!!.text = resources.getString(if (onlyTitle) R.string.str_title else R.string.full_text)
            SpUtils.putBoolean(context, "KEY_IS_TITLE_SEARCH", onlyTitle)
            if (!TextUtils.isEmpty(edtkey!!.text)) {
                // 执行搜索
                searchKey = edtkey!!.text.toString()
                doSearch(searchEvent)
            }
        }

        searchTypePopup?.dismiss()
    }

    // 开始语音录入
    fun startVoiceInput() {
        // The speech service is looked up through ARouter on each call, and nothing happens if
        // none is returned. Recognised text comes back through VoiceResultHandler.
        val sttService = ARouter.getInstance().navigation(
            SttService::class.java
        )
        sttService?.recognizeSpeech(context, VoiceResultHandler(this))
    }

    /**
     * Callback for recognised speech that holds the activity directly. An empty or null result is
     * ignored, and so is a call made before the edit field is bound.
     */
    class VoiceResultHandler(activity: EerDuoSiSearchActivity) :
        (String?) -> Unit {
        private val activity: EerDuoSiSearchActivity

        private fun hideKeyboard() {
            // Hides the soft keyboard over the results.
            activity.toggleSoftInput(false)
        }

        init {
            this.activity = activity
        }

        /**
         * Puts the text in the field with the cursor at its end and schedules the keyboard to hide
         * 200 ms later. It then runs performSearch at once, which also records the keyword.
         */
        override fun invoke(p1: String?) {
            if (!TextUtils.isEmpty(p1) && activity.edtkey != null) {
                activity.edtkey!!.setText(p1)
                activity.edtkey!!.setSelection(p1!!.length)
                activity.edtkey!!.postDelayed({ hideKeyboard() }, 200)
                activity.performSearch()
            }
        }

    }

    // endregion

    override fun getContentView(): Int {
        return R.layout.activity_search_hot_2
    }

    /**
     * ARouter.inject must run before loadSearchHistory and the searchKey check below, because the
     * history key depends on toolType and the start-up search depends on searchKey.
     */
    override fun initData() {
        bindViews(floatView)
        ARouter.getInstance().inject(this)

        // The button starts as 取消, so a tap before any search closes the screen.
        emptyView!!.setErrorType(2)
        searchButton!!.text = "取消"

        // When AppFeatureConfig.isIFlavor() is true the title/full-text toggle is hidden;
        // otherwise its label reflects the stored KEY_IS_TITLE_SEARCH flag.
        if (AppFeatureConfig.isIFlavor()) {
            searchTypeView!!.visibility = View.GONE
        } else {
            searchTypeView!!.visibility = View.VISIBLE
            searchTypeView!!.text =
                getString(if (SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) R.string.str_title else R.string.full_text)
        }

        setupListViews()
        loadSearchHistory()
        edtkey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit leaves delete mode, whether it comes from typing, clearing or a voice
            // result.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                exitDeleteMode()
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    clearIcon!!.visibility = View.GONE
                } else {
                    clearIcon!!.visibility = View.VISIBLE
                }
            }
        })
        edtkey!!.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        edtkey!!.isFocusable = true
        edtkey!!.isFocusableInTouchMode = true
        // Focus is requested before the focus listener is attached, so this first focus does not
        // run onSearchFocusChanged.
        edtkey!!.requestFocus()
        edtkey!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }

        // With no passed key the keyboard opens after 200 ms. With a key, the key is shown and
        // searched at once, which also stores it in history.
        if (TextUtils.isEmpty(searchKey)) {
            // 打开软键盘
            edtkey!!.postDelayed({ showKeyboard() }, 200)
        } else {
            edtkey!!.setText(searchKey)
            performSearch()
        }
    }

    /**
     * Starts the speech service listening again and resets the static
     * SearchMainFragment.defaultPosition to 0 before the base teardown runs.
     */
    override fun onDestroy() {
        val sttService = ARouter.getInstance().navigation(
            SttService::class.java
        )
        sttService?.startListening()
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }

    /**
     * EventBus delivers filter events on the main thread. A non-null event reruns the current key
     * with that filter and does not record history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFilterEvent(searchEvent: SearchEvent?) {
        if (searchEvent != null)
            doSearch(searchEvent)
    }

    /**
     * Stops the speech service listening whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(
            SttService::class.java
        )
        sttService?.stopListening()
    }

    // 执行搜索
    fun performSearch() {
        // Shared by the keyboard search action, voice results and start-up with a passed key. The
        // keyword is recorded before the search. clearFocus then fires onSearchFocusChanged with
        // false, and a later tap into the field refocuses it and brings the history back.
        searchButton!!.isEnabled = false
        searchKey = NumberFormatUtils.getText(edtkey)
        recordSearchKeyword()
        doSearch(searchEvent)
        edtkey!!.clearFocus()
        clearIcon!!.visibility = View.GONE
    }

    // 退出删除模式
    fun exitDeleteMode() {
        tv_finish!!.visibility = View.GONE
        tv_delete_all!!.visibility = View.GONE
        historyDelIcon!!.visibility = View.VISIBLE
        engineRecordAdapter!!.setEditable(false)
    }

    // 加载搜索历史
    private fun loadSearchHistory() {
        // Replaces engines with the stored list on every call, so in-memory edits must already be
        // saved. Empty storage hides the history section and sets state 18; otherwise the state is
        // 4 and the list goes to the adapter. The section is not made visible here;
        // recordSearchKeyword does that when it adds to an empty list.
        engines =  SpUtils.getStringList(context, "HISTOTY_$toolType")
        if (engines.isEmpty()) {
            layoutRecords!!.visibility = View.GONE
            emptyView!!.setErrorType(18)
        } else {
            emptyView!!.setErrorType(4)
            engineRecordAdapter!!.setList(engines)
        }
    }

    // 初始化列表
    fun setupListViews() {
        hotWordAdapter = HotSearchAdapter()
        // Both the hot-word grid and the history grid use two columns.
        hotList!!.setLayoutManager(GridLayoutManager(this, 2))
        hotList!!.setAdapter(hotWordAdapter)
        hotWordAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Unlike performSearch, hot-word and history clicks search before recording the
                // keyword. Setting the field text also fires the text watcher, which leaves delete
                // mode.
                if (hotWords.size > 0) {
                    searchKey = hotWords[position].name
                    edtkey!!.setText(searchKey)
                    doSearch(searchEvent)
                    edtkey!!.clearFocus()
                    clearIcon!!.visibility = View.GONE
                    recordSearchKeyword()
                }
            }
        })

        engineRecordAdapter = HotSearchEditAdapter()
        engineRecords!!.layoutManager = GridLayoutManager(this, 2)
        engineRecords!!.adapter = engineRecordAdapter
        engineRecordAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped history entry is searched and then moved to the front by
                // recordSearchKeyword.
                searchKey = baseQuickAdapter.getItem(position) as String
                edtkey!!.setText(searchKey)
                doSearch(searchEvent)
                edtkey!!.clearFocus()
                clearIcon!!.visibility = View.GONE
                recordSearchKeyword()
            }
        })
        // The iv_cancel child view is registered for child clicks so that the listener below
        // receives taps on it.
        engineRecordAdapter!!.addChildClickViewIds(R.id.iv_cancel)
        engineRecordAdapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                // The entry is removed from engines and from the adapter at the same position, and
                // the shortened list is saved at once. When the adapter empties, the section hides
                // with state 18.
                engines.removeAt(position)
                baseQuickAdapter.remove(position)
                baseQuickAdapter.notifyDataSetChanged()
                SpUtils.putList(context, "HISTOTY_$toolType", engines)
                if (baseQuickAdapter.data.size <= 0) {
                    layoutRecords!!.visibility = View.GONE
                    emptyView!!.setErrorType(18)
                }
            }
        }
    }

    // 执行搜索
    fun doSearch(event: SearchEvent?) {
        // Every search leaves delete mode first and stores the event, even when the key is empty
        // or the network is down.
        exitDeleteMode()
        searchEvent = event
        // An empty key shows a toast and falls through to re-enable the button; no fragment is
        // built and nothing is reported.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            // Offline, the empty view gets state 1 and the method returns before any fragment is
            // built.
            if (!NetWorkUtil.isConnected(this)) {
                emptyView!!.setErrorType(1)
                searchButton!!.isEnabled = true
                return
            }
            toggleSoftInput(false)
            emptyView!!.setErrorType(4)
            // After any search that gets past the checks, the button reads 取消 again.
            searchButton!!.text = "取消"
            val fragment = getChannelSearchFragment(searchKey,toolType,channelId,contentType,isHomeNews)
            // Assumes every non-null fragment above already has its arguments set. A null
            // fragment is skipped, and one built without arguments throws here before
            // replaceFragment runs.
            if (fragment != null) {
                fragment.arguments!!.putSerializable("search_event",event)
                replaceFragment(R.id.fl_body_search, fragment)
                layoutBodyFragcont!!.visibility = View.VISIBLE
            }
            // The key is reported to page tracking and to the statistics helper even when no
            // fragment exists for the tool type.
            PageInfoUtils.reportEventName(searchKey)
            AppStatisticUtils.getInstance().onSearch(searchKey)
        }
        searchButton!!.isEnabled = true
    }

    // 保存搜索关键字
    private fun recordSearchKeyword() {
        // Example with ten stored keys: a new key drops the tenth and goes to index 0, leaving
        // ten. A key already present is removed first, leaving nine, so nothing more is dropped
        // before it is inserted.
        if (!TextUtils.isEmpty(searchKey)) {
            if (engines.isEmpty()) {
                // Showing the section when the list is empty makes the first saved keyword
                // visible.
                layoutRecords!!.visibility = View.VISIBLE
            }
            if (engines.contains(searchKey)) {
                // Each remove call drops one matching entry, so these two calls clear up to two
                // copies.
                engines.remove(searchKey)
                engines.remove(searchKey)
            }
            if (engines.size == 10) {
                engines.removeAt(9)
            }
            engines.add(0, searchKey!!)
            SpUtils.putList(context, "HISTOTY_$toolType", engines)
        }
    }

    /**
     * Looks up every view inside the given root and routes each view's clicks to its wrapper. It
     * must run before anything else touches these fields, since all of them are used with !!.
     */
    private fun bindViews(view: View) {
        searchTypeView = view.findViewById(R.id.tv_search_type)
        edtkey = view.findViewById(R.id.searchkey)
        clearIcon = view.findViewById(R.id.iv_clear)
        historyDelIcon = view.findViewById(R.id.iv_history_clear)
        searchButton = view.findViewById(R.id.tv_search)
        engineRecords = view.findViewById(R.id.rv_search_records)
        hotList = view.findViewById(R.id.rv_hot)
        layoutBodyFragcont = view.findViewById(R.id.fl_body_search)
        emptyView = view.findViewById(R.id.empty_view)
        layoutRecords = view.findViewById(R.id.rl_search_history)
        iv_speech = view.findViewById(R.id.iv_speech)
        tv_delete_all = view.findViewById(R.id.tv_delete_all)
        tv_finish = view.findViewById(R.id.tv_finish)
        layout_hot = view.findViewById(R.id.layout_hot)
        searchTypeView!!.setOnClickListener { onSearchTypeClick(it) }
        clearIcon!!.setOnClickListener { onClearClick(it) }
        searchButton!!.setOnClickListener { onSearchClick(it) }
        historyDelIcon!!.setOnClickListener { onHistoryClearClick(it) }
        edtkey!!.setOnClickListener { onSearchKeyClick(it) }
        iv_speech!!.setOnClickListener { onSpeechClick(it) }
        tv_finish!!.setOnClickListener { onFinishClick(it) }
        tv_delete_all!!.setOnClickListener { onDeleteAllClick(it) }
    }

    companion object {

        /**
         * Tool types matched by name before the enum lookup; they pass the key inside a bundle
         * extra.
         */
        const val TOOL_TYPE_LIVE_TASK = "live_task"
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"


        /**
         * Maps a tool type to a results fragment built through ARouter, or to SearchMainFragment
         * for news. The two live types put the key under "keyword" in a bundle named "bundle".
         * Every other type goes through AppTheme.ToolType.valueOf, so toolType must be non-null
         * and match an enum name exactly, or the call throws. Example: "rft" yields the rft search
         * fragment with searchKey set and "type" set to contentType.
         */
        @JvmStatic
        fun getChannelSearchFragment(searchKey: String?, toolType: String?, channelId: String?, contentType: Int,isHomeNews: Boolean): Fragment? {
            val fragment: Fragment?
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val mTrainBundle = Bundle()
                mTrainBundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance()
                    .build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", mTrainBundle)
                    .navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val mTaskBundle = Bundle()
                mTaskBundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance()
                    .build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", mTaskBundle)
                    .navigation() as Fragment?
            } else {
                val type = AppTheme.ToolType.valueOf(toolType!!)
                when (type) {
                    AppTheme.ToolType.news -> {
                        fragment = SearchMainFragment.newInstance(channelId, searchKey, isHomeNews, true)
                    }
                    AppTheme.ToolType.topic -> {
                        fragment = ARouter.getInstance()
                            .build("/news/topicFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.scene -> {
                        fragment = ARouter.getInstance()
                            .build("/news/liveFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.newScene -> {
                        fragment = ARouter.getInstance()
                            .build("/news/LiveNewSearchFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.video -> {
                        fragment = ARouter.getInstance()
                            .build("/news/videoFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.rft -> {
                        fragment = ARouter.getInstance()
                            .build("/rft/rftSerachFragment")
                            .withString("searchKey", searchKey)
                            .withInt("type", contentType)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.wemedia -> {
                        fragment = ARouter.getInstance()
                            .build("/subscribe/subscribeSearchFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.politic -> {
                        fragment = ARouter.getInstance()
                            .build("/politics/politicSearchFragment")
                            .withString("searchKey", searchKey)
                            .withInt("type", contentType)
                            .navigation() as BaseFragment2?
                    }
                    AppTheme.ToolType.paipai -> {
                        val mPaiBundle = Bundle()
                        mPaiBundle.putString("channelId", channelId)
                        mPaiBundle.putString("keyword", searchKey)
                        fragment = ARouter.getInstance()
                            .build("/subscribe/PaiFragment")
                            .withBundle("bundle", mPaiBundle)
                            .navigation() as Fragment?
                    }
                    AppTheme.ToolType.lighthouse -> {
                        fragment = ARouter.getInstance()
                            .build("/me/videoListFragment")
                            .withString("keyword", searchKey)
                            .navigation() as Fragment?
                    }
                    // community and bbs share one fragment, which takes the key under search_key
                    // rather than searchKey.
                    AppTheme.ToolType.community,
                    AppTheme.ToolType.bbs -> {
                        fragment =
                            ARouter.getInstance().build("/community/fragment/CommunitySearchFragment")
                            .withString("channelId", channelId)
                            .withString("search_key", searchKey)
                            .navigation() as Fragment?
                    }
                    else -> {
                        // A tool type with no search screen yields null, and doSearch then shows
                        // no fragment.
                        fragment = null
                    }
                }
            }
            return fragment
        }
    }
}
