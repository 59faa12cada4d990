/*
 * Shows a titled page that wraps LeaderListNthhFragment. initData injects the routed title, binds
 * the title bar views and fills them. It then places the fragment, created with argument 0, into
 * fl_content.
 */
package com.dravator.basic.main.activity

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.LeaderListNthhFragment

@Route(path = "/main/LeaderMoreActivity")
class LeaderMoreActivity : BaseActivity<Nothing>() {
    lateinit var leftBtn: ImageButton
    lateinit var titleView: TextView
    /**
     * Filled by ARouter from the "title" intent extra, and null when none is supplied.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_more_leader
    }

    override fun initData() {
        // Injection comes first because setupTitleBar reads title. If the order were reversed, the
        // title view would be given null text.
        ARouter.getInstance().inject(this)
        initViews(floatView)
        setupTitleBar()
        replaceFragment(R.id.fl_content, LeaderListNthhFragment.getInstance(0))
    }

    private fun initViews(containerView: View) {
        leftBtn = containerView.findViewById(R.id.left_btn)
        titleView = containerView.findViewById(R.id.title_tv)
    }


    fun setupTitleBar() {
        titleView.visibility = View.VISIBLE
        titleView.text = title
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { onBackClick(it) }
    }

    fun onBackClick(view: View) {
        finish()
    }
}
