/*
 * Hosts a FlyCardFragment that receives this activity's intent extras unchanged. It reports to
 * AnalyticsManager when the screen resumes (true) and when it pauses (false). The reported name
 * comes from the "channel" parcelable read in onCreate, with defaultName as the fallback.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding
import app.fragment.FlyCardFragment
import app.ui.AnalyticsManager
import app.ui.StatusBarHelper

@Route(path = "/main/FlyCardActivity")
class FlyCardActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {

    val defaultName = "飞卡阅读"

    private var channel: ChannelBean? = null

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        StatusBarHelper.setTransparentStatusBar(this)
        replaceFragment(
            R.id.fl_content, FlyCardFragment().apply {
                arguments = intent.extras
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras

        // Read after super.onCreate; onResume and onPause both take the analytics name from it.
        channel = bundle?.getParcelable("channel")

    }

    override fun onPause() {
        super.onPause()
        // let is called on the nullable name without ?., so it still runs when channel or its name
        // is null. TextUtils.isEmpty(null) is true, so defaultName is reported in that case, just
        // as it is for an empty name.
        channel?.name.let {
            if (TextUtils.isEmpty(it)) {
                AnalyticsManager.getInstance().reportTargetAsync(defaultName, false)
            } else {
                AnalyticsManager.getInstance().reportTargetAsync(it, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        channel?.name.let {
            if (TextUtils.isEmpty(it)) {
                AnalyticsManager.getInstance().reportTargetAsync(defaultName, true)
            } else {
                AnalyticsManager.getInstance().reportTargetAsync(it, true)
            }
        }
    }
}
