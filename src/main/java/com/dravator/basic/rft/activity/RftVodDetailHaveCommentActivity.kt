/*
 * Hosts RftVodDetailHaveCommentFragment in fl_content, with a black status bar, and keeps the
 * screen on while the activity is shown.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.rft.R
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/rft/RftVodDetailHaveCommentActivity")
class RftVodDetailHaveCommentActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {

    override fun getStatusBarColor(): String {
        return "#000000"
    }
    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        val fragment = RftVodDetailHaveCommentFragment()
        // The fragment receives the launching intent's extras unchanged as its arguments.
        fragment.arguments = intent.extras
        replaceFragment(R.id.fl_content, fragment)
    }

    override fun onBeforeBinding() {
        super.onBeforeBinding()
        // The keep-screen-on flag is added before view binding, in the onBeforeBinding hook.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
