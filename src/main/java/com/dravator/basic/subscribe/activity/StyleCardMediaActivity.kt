/*
 * Search screen scoped to a style card. It hosts a SubscribeListFragment in fl_content and drives
 * it from a search box. initData binds views, injects styleCardId through ARouter and then calls
 * setupSearch, so the id is set before the fragment is built with mode 2 and the initial text. The
 * single listFragment instance is reused: the search action and the clear button put that same
 * instance back into the container. A query reaches it through search() only once it is added.
 */
package com.dravator.basic.subscribe.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.SubscribeListFragment

@Route(path = "/subscribe/StyleCardMediaActivity")
class StyleCardMediaActivity : BaseActivity<Nothing>() {

    @Autowired
    var styleCardId: String? = null
    /**
     * Normally created in setupSearch. The mode-1 creation in handleEditorAction runs only if this
     * is still null at that point.
     */
    var listFragment: SubscribeListFragment? = null
    lateinit var inputMethodManager: InputMethodManager

    lateinit var backButtonView: View
    lateinit var clearButtonView: View

    lateinit var searchInput: EditText
    lateinit var clearButton: ImageView

    lateinit var contentContainer: FrameLayout

    private fun bindViews(view: View) {
        searchInput = view.findViewById(R.id.searchkey)
        clearButton = view.findViewById(R.id.iv_clear)
        contentContainer = view.findViewById(R.id.fl_content)
        clearButtonView = view.findViewById(R.id.iv_clear)
        backButtonView = view.findViewById(R.id.iv_back)

        clearButtonView.setOnClickListener { v -> onClearClick(v) }
        backButtonView.setOnClickListener { v -> onBackClick(v) }
    }

    private fun onClearClick(view: View) {
        handleClick(view)
    }

    private fun onBackClick(view: View) {
        handleClick(view)
    }

    /**
     * Clear empties the box, hides the clear icon and puts the same list fragment back into
     * fl_content. Back closes the activity.
     */
    private fun handleClick(view: View) {
        val id = view.id
        if (id == R.id.iv_clear) {
            searchInput.setText(null)
            clearButton.visibility = View.GONE
            replaceFragment(R.id.fl_content, listFragment)
        } else if (id == R.id.iv_back) {
            finish()
        }
    }

    override fun getStatusBarColor(): String? {
        return null
    }

    /**
     * Only the search action is handled, and it returns false; any other action returns true. With
     * empty text, the fragment is shown but no search runs and the keyboard stays open.
     */
    fun handleEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listFragment == null) {
                listFragment = SubscribeListFragment.newInstance(
                    1,
                    searchInput.text.toString(), styleCardId
                )
            }
            replaceFragment(R.id.fl_content, listFragment)
            if (!TextUtils.isEmpty(searchInput.text.toString())) {
                // A search is sent only when the fragment is attached; otherwise this press does
                // not call search().
                if (listFragment!!.isAdded)
                    listFragment?.search(searchInput.text.toString())
                inputMethodManager.hideSoftInputFromWindow(
                    searchInput.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            return false
        }
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_subsribe_search
    }

    /**
     * Injection must come before setupSearch, because the fragment is built with styleCardId
     * there.
     */
    override fun initData() {
        bindViews(floatView)
        ARouter.getInstance().inject(this)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        setupSearch()
    }

    fun setupSearch() {
        searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(edit: Editable?) {
                // This listener only shows the clear icon, when the trimmed text is not empty;
                // hiding happens only in handleClick.
                if (!TextUtils.isEmpty(searchInput.text.toString().trim { it <= ' ' }))
                    clearButton.visibility = View.VISIBLE
            }

        })
        searchInput.setOnEditorActionListener { view, actionId, event ->
            handleEditorAction(view, actionId, event)
        }
        if (listFragment == null) {
            listFragment = SubscribeListFragment.newInstance(
                2,
                searchInput.text.toString(), styleCardId
            )
        }
        // The container is made visible and filled right away, so the list appears before any
        // search.
        contentContainer.visibility = View.VISIBLE
        replaceFragment(R.id.fl_content, listFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
