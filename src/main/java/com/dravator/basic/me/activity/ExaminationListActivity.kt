/*
 * Hosts an exam-list fragment whose kind comes from the int extra "type". initData binds the
 * header views, has ARouter inject type from the intent, and then builds the fragment route with
 * that type. onCreate reads headView and titleView after super.onCreate, so it needs initData to
 * have run inside super.onCreate. The header is then pushed below a transparent status bar, and
 * the title is chosen from type. Any NightModeEvent rebuilds the whole activity.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.NightModeEvent
import com.dravator.basic.me.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  activity_list_examination wrapper
 */
@Route(path="/me/activity/ExaminationListActivity")
class ExaminationListActivity : BaseActivity<Nothing>() {

    /**
     * type is filled by the injector from the "type" extra and picks both the title and the
     * fragment's argument. A value of 0 or any other unmapped value gives an empty title.
     */
    @JvmField
    @Autowired
    var type: Int = 0 // 类型

    internal lateinit var backIcon: View
    internal lateinit var titleView: TextView
    internal lateinit var headView: View
    internal lateinit var backButton: View

    override fun getContentView(): Int
        = R.layout.activity_list_examination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        val headViewParams = headView.layoutParams as LinearLayout.LayoutParams
        // The header is shifted down by the status-bar height; for example, a 10px margin with a
        // 63px bar becomes 73px.
        headViewParams.topMargin += DisplayUtils.getStatusBarHeight(this)
        headView.layoutParams = headViewParams
        titleView.text = getTitleText()
    }

    override fun initData() {
        initViews(floatView)
        // Injection has to come before withInt, or the fragment would get the default type 0
        // instead of the one the caller passed.
        ARouter.getInstance().inject(this)
        replaceFragment(
            R.id.fl_content, ARouter.getInstance()
                .build("/me/activity/ExaminationListFragment")
                .withInt("type", type)
                .navigation() as Fragment
        )
    }

    private fun initViews(view: View) {
        // backIcon and backButton both resolve to R.id.iv_back, so they are the same view.
        backIcon = view.findViewById(R.id.iv_back)
        titleView = view.findViewById(R.id.tv_title)
        headView = view.findViewById(R.id.cl_head)
        backButton = view.findViewById(R.id.iv_back)
        // The lambda parameter shadows the backIcon field and is the view that was clicked.
        backButton.setOnClickListener { backIcon ->
            onBackClick(
                backIcon
            )
        }
    }

    private fun onViewClick(view: View) {
        // Only a view with id iv_back finishes the activity; any other view is ignored.
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    private fun onBackClick(backIcon: View) {
        onViewClick(backIcon)
    }

    fun getTitleText(): String {
        // Types 1 to 5 map to fixed titles, and every other value returns an empty string.
        when (type) {
            1 -> return "固定答题"
            2 -> return "随机答题"
            3 -> return "闯关答题"
            4 -> return "专项答题"
            5 -> return "答题记录"
            else -> return ""
        }
    }

    /**
     * The event's content is ignored: any delivery, including a null event, recreates the activity
     * and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNightMode(event: NightModeEvent?) {
        recreate()
    }

}
