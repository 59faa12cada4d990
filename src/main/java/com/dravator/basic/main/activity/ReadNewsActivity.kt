/*
 * Hosts the e-paper reader: initData places a ReadNewsFragment whose arguments hold every original
 * intent extra plus the injected last period and a flag that shows the back button.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.ReadNewsFragment

@Route(path = "/main/epaperActivity")
class ReadNewsActivity : BaseActivity<Nothing>() {

    @JvmField
    @Autowired(name = "lastPeriod")
    var lastPeriodBean: LastPeriodBean? = null

    override fun getContentView() = R.layout.activity_read_news

    override fun initData() {
        replaceFragment(R.id.fl_body_search, newReadFragment())
    }

    fun newReadFragment(): ReadNewsFragment {
        // Injection happens here rather than in initData, so lastPeriodBean is filled before it
        // goes into the bundle.
        ARouter.getInstance().inject(this)
        val fragment = ReadNewsFragment()
        // Copying the extras passes every launch argument through; the two puts below override any
        // same-named keys.
        val bundle = Bundle(intent.extras)
        bundle.putParcelable("lastPeriodBean", lastPeriodBean)
        bundle.putBoolean("SHOW_LEFT_BACK", true)
        fragment.arguments = bundle
        return fragment
    }
}
