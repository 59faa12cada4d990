/*
 * Shows a titled screen that hosts one routed service-list fragment in fl_content. initData binds
 * the views, injects the routed newsItemBean, sets the title from its style card or a string
 * fallback, then picks a fragment route from the store-check flag and the site checks and adds
 * that fragment. A fragment already in fl_content, such as one restored after recreation, is
 * reused rather than rebuilt. finish plays a close animation only when the launching intent asked
 * for it.
 */
package com.dravator.basic.main.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R

import app.ui.StatusBarHelper

@Route(path = "/main/activity/ServiceActivity")
class ServiceActivity : BaseActivity<Nothing>() {

    lateinit var titleTv: TextView
    lateinit var contentLayout: FrameLayout
    lateinit var rightBtn: ImageButton
    /**
     * Holds the fragment found in or added to fl_content; it stays null only until initData looks
     * it up.
     */
    @JvmField
    var fragment: Fragment? = null

    @JvmField
    @Autowired
    var newsItemBean: NewsItemBean? = null

    /**
     * Read from the "isAnimation" extra in initData, and false when that extra is absent.
     */
    @JvmField
    var isAnimation = false
    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * The transition is overridden after super.finish so the activity_close exit animation
     * replaces the default one.
     */
    override fun finish() {
        super.finish()
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_service
    }

    override fun initData() {
        bindViews(floatView)
        val llTitle = findViewById<View>(R.id.ll_title_container)
        StatusBarHelper.addStatusBarHeight(this, llTitle)
        // Injection must run before newsItemBean is read below; a missing extra leaves it null,
        // and the hot_services string becomes the title.
        ARouter.getInstance().inject(this)
        isAnimation = intent.getBooleanExtra("isAnimation", false)
        if (null == newsItemBean || null == newsItemBean!!.getStyleCardBean() || TextUtils.isEmpty(newsItemBean!!.getStyleCardBean().getTitle())
        )
            titleTv.text = resources.getString(R.string.hot_services)
        else {
            titleTv.text = newsItemBean!!.getStyleCardBean().getTitle()
        }

        rightBtn.setOnClickListener { view -> onRightBtnClick(view) }
        StatusBarUtils.adjustStatusBar(this)
        fragment = supportFragmentManager.findFragmentById(R.id.fl_content)
        if (fragment == null) {
            var key = ""
            // The service list screen depends on the site configuration
            if (AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
                key = "/main/serviceListFragment"
            } else {
                // Site checks run in this order and the first match wins; when none matches, the
                // default serviceListFragment is used, which is the same route the store check
                // picks.
                if (SiteConfigHelper.isHjSite()) {
                    key =  "/main/HJServiceListFragment"
                }else if (SiteConfigHelper.isSjSite()) {
                    key =  "/main/SjServiceFragment"
                }else if (SiteConfigHelper.isGovernmentSite()) {
                    key =  "/main/GovernmentServiceFragment"
                }else if (SiteConfigHelper.isDgSite()) {
                    llTitle.visibility = View.GONE
                    key =  "/main/DGServiceFragment"
                }else{
                    key = "/main/serviceListFragment"
                }
            }
            // The title text is passed as serviceTitle, so it must be set above first; with no
            // style card title, for example, the fragment receives the hot_services string.
            fragment = ARouter.getInstance().build(key)
                    .withString("tabName", "activity")
                    .withBoolean("isDetaild", true)
                    .withString("serviceTitle", titleTv.text.toString())
                    .navigation() as Fragment?
        } else if (!AppThemeInstance.getInstance().isAndroidStoreCheck(activity) && !SiteConfigHelper.isHjSite()
                && !SiteConfigHelper.isSjSite() && !SiteConfigHelper.isGovernmentSite() && SiteConfigHelper.isDgSite()) {
            // A reused fragment skips routing, so this repeats the DG branch conditions to keep
            // the title container hidden after recreation.
            llTitle.visibility = View.GONE
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // A found fragment that is already added is not added again; the
        // !! fails if routing returned null.
        if (!fragment!!.isAdded) {
            fragmentTransaction.add(R.id.fl_content, fragment!!).commitAllowingStateLoss()
        }
    }

    private fun onRightBtnClick(view: View) {
        finish()
    }

    private fun bindViews(view: View) {
        titleTv = view.findViewById<View>(R.id.title_tv) as TextView
        contentLayout = view.findViewById<View>(R.id.fl_content) as FrameLayout
        rightBtn = view.findViewById<View>(R.id.right_btn) as ImageButton
    }
}
