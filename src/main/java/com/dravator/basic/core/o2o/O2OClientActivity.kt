/*
 * Hosts a web page in a ChannelUrlFragments for the routed url and reports analytics about it.
 * ARouter fills url, page_info and KEY_JUDGE before the base activity is created. When pageInfo
 * has a contentId, onResume and onPause track a page view and a timed view. Each resume or pause
 * also schedules loadPageDelayed, which waits 100 ms and then looks up an analytics target for the
 * url. If no target is found, loadPage reports using pageInfo's title, or else the title the
 * fragment reported. The fragment's title callback and loadPage share mFetchTitle and mRefresh, so
 * a title that arrives late can still be reported.
 */
package com.dravator.basic.core.o2o

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.AnalyticsManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder
import com.dravator.client.ui.activity.AbsClientActivity
import com.dravator.client.ui.listener.OnReceiveWebTitleListener
import com.dravator.module_uar.bean.param.PageInfoBean
import ui.webview.ChannelUrlFragments
import analytics.AnalyticsTarget

@Route(path = "/core/activity/O2OClientActivity")
open class O2OClientActivity : AbsClientActivity(), OnReceiveWebTitleListener {

    @Autowired(name = "KEY_O2O_URL")
    @JvmField
    var url: String? = null

    @Autowired(name = "page_info")
    @JvmField
    var pageInfo: PageInfoBean? = null

    /**
     * Set in onResume and used in onPause as the start of the timed view.
     */
    @JvmField
    var mStartTime: Long = 0
    @JvmField
    var mFetchTitle: String? = null
    /**
     * Set when loadPage had no pageInfo title to use. A web title received later then triggers a
     * report.
     */
    @JvmField
    var mRefresh = false

    /**
     * Defaults to true when the extra is absent, and is passed unchanged to the fragment.
     */
    @Autowired(name = "KEY_JUDGE")
    @JvmField
    var judge: Boolean = true

    /**
     * isRevert is true on the resume path and false on the pause path. If pageInfo has no title,
     * the report uses mFetchTitle, and nothing is sent when that is also empty.
     */
    private fun loadPage(isRevert: Boolean) {
        val titleBean = pageInfo

        if (null != titleBean && !TextUtils.isEmpty(titleBean.title)) {
            AnalyticsManager.getInstance().reportTargetAsync(titleBean.title, isRevert)
        } else {
            mRefresh = true
            if (!TextUtils.isEmpty(mFetchTitle)) {
                AnalyticsManager.getInstance().reportTargetAsync(mFetchTitle, isRevert)
            }
        }
    }

    private fun currentUrl(): String? = url

    private fun trackPageInfo() {
        val pageInfo = pageInfo
        if (null != pageInfo && !TextUtils.isEmpty(pageInfo.contentId)) {
            AppStatisticUtils.getInstance().addDisabledEvent(pageInfo.contentId)
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfo))
        }
    }

    /**
     * Checks pageInfo's title, not url. Returns true when pageInfo is null or its title is empty.
     */
    fun isUrlEmpty(): Boolean {
        return pageInfo == null || TextUtils.isEmpty(pageInfo!!.title)
    }

    override fun addClientFragment() {
        val fragment = ChannelUrlFragments.newInstance(url, judge)
        fragment.setOnReceiveWebTitleListener(object : OnReceiveWebTitleListener {
            override fun onReceiveTitle(title: String?) {
                mFetchTitle = title
                // A late title is reported, with isRevert true, only when pageInfo has no title
                // and loadPage has already run without one.
                if (isUrlEmpty() && !TextUtils.isEmpty(mFetchTitle)) {
                    if (mRefresh) {
                        loadPage(true)
                    }
                }
            }
        })
        add(fragment)
    }

    override fun getUrl(): String? {
        return url
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the share SDK and then to the hosted fragment, so both receive
        // results for activities they started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? = fragment
        if (fragment is ChannelUrlFragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so url and judge are already set when the base
        // class starts its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        if (null != flTitleBar) {
            // About 100 ms after creation, the contentId is registered as a disabled event and a
            // page view is tracked.
            flTitleBar!!.postDelayed({ trackPageInfo() }, 100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val pageInfo = pageInfo
        if (null != pageInfo && !TextUtils.isEmpty(pageInfo.contentId)) {
            // Removes the disabled event that trackPageInfo registered.
            AppStatisticUtils.getInstance().removeDisabledEvent(pageInfo.contentId)
        }
    }

    override fun onPause() {
        super.onPause()
        val pageInfo = pageInfo
        if (null != pageInfo && !TextUtils.isEmpty(pageInfo.contentId)) {
            AppStatisticUtils.getInstance().trackTimed(mStartTime, AnalyticsParamsBuilder.pageInfoParams(pageInfo))
        }
        loadPageDelayed(false)
    }

    override fun onResume() {
        super.onResume()
        val pageInfo = pageInfo
        if (null != pageInfo && !TextUtils.isEmpty(pageInfo.contentId)) {
            mStartTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfo))
        }
        loadPageDelayed(true)
    }

    override fun setTitleBar() {
        super.setTitleBar()
        val back: ImageView? = ivBack
        if (null != back) {
            back.setImageResource(R.drawable.ic_left_back_black)
            // The left padding is twice the other sides. For example, at 3x density 5 dp is 15 px,
            // which gives 30 px on the left and 15 px elsewhere.
            val ap = SizeUtils.dp2px(5f)
            back.setPadding(ap * 2, ap, ap, ap)
        }
    }

    fun loadPageDelayed(isRevert: Boolean) {
        // When the url is empty, the target lookup is skipped and loadPage runs directly.
        // Otherwise a found target is reported as-is, and a null target falls back to loadPage.
        Handler(mainLooper).postDelayed({
            val url: String? = currentUrl()
            if (!TextUtils.isEmpty(url)) {
                AnalyticsManager.getInstance().queryTarget(url) { t: AnalyticsTarget? ->
                    if (null == t) {
                        loadPage(isRevert)
                    } else {
                        AnalyticsManager.getInstance().reportTarget(t, isRevert)
                    }
                }
            } else {
                loadPage(isRevert)
            }
        }, 100)
    }
}
