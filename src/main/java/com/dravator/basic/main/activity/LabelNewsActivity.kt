/*
 * Hosts a news list filtered by a label passed in through routing. initData binds the views,
 * injects the routed label and styles the status bar, then hands the label to a fragment fetched
 * by route path and places it in fl_content. Destroying the activity also calls
 * XYVideoManager.releaseAll().
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.player.XYVideoManager
import app.ui.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

/**
 * Description:标签新闻 activity
 */
@Route(path = "/main/LabelNewsActivity")
class LabelNewsActivity : BaseActivity<Nothing>() {

    /**
     * Filled by ARouter injection from the intent extra with the same key, and stays null when
     * that extra is absent.
     */
    @JvmField
    @Autowired(name = "KEY_NEWS_LABEL")
    var newsLabel: String? = null

    lateinit var container: LinearLayout
    lateinit var leftBtn: ImageButton

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    private fun initViews(containerView: View) {
        container = containerView.findViewById(R.id.container)
        leftBtn = containerView.findViewById(R.id.left_btn)
    }

    override fun initData() {
        // Views must be bound before the status bar height is added to container below.
        initViews(floatView)
        // Injection must come before the bundle is built, because newsLabel is copied into it a
        // few lines down.
        ARouter.getInstance().inject(this)
        StatusBarHelper.setStatusBarDarkMode(this)
        StatusBarHelper.addStatusBarHeight(this, container)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { onBackClick(it) }
        val bundle = Bundle()
        bundle.putString("KEY_NEWS_LABEL", newsLabel)
        val channelBean = ChannelBean()
        // The channel id is the activity's simple class name, "LabelNewsActivity", and channelType
        // is fixed at 1.
        channelBean.id = this.javaClass.simpleName
        channelBean.channelType = 1
        bundle.putParcelable("channel", channelBean)
        val fragment =
            ARouter.getInstance().build("/news/fragment/LabelNewsFragment").with(bundle).navigation() as Fragment
        this.replaceFragment(R.id.fl_content, fragment)
    }



    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.releaseAll()
    }
}
