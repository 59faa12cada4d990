/*
 * Hosts one of three detail fragments, chosen by contentType. initData injects contentId,
 * contentType and webUrl from the intent. It then builds the matching fragment through ARouter,
 * passes it those three values as arguments, and puts it in contentFrame. A new intent, or a login
 * success event that relaunches the route, repeats this with the new extras.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.news.R
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@Route(path = "/news/voteDetail")
class VoteDetailActivity : BaseActivity<Nothing>() {

    @Autowired
    var webUrl: String?= null
    /**
     * Only the field for the chosen type is set on each pass. The other two keep whatever an
     * earlier intent left in them.
     */
    private var voteFragment: VoteDetailFragment?= null
    private var entryFragment: EntryDetailFragment?= null
    private var surveyFragment: SurveyDetailFragment?= null

    @Autowired(name = "contentId")
    var contentId: String? = null
    /**
     * Defaults to 0, which matches no branch in initData, so no fragment is shown when the extra
     * is missing.
     */
    @Autowired(name = "contentType")
    var contentType: Int = 0

    override fun getContentView(): Int = R.layout.activity_vote_deatil

    override fun initData() {
        ARouter.getInstance().inject(this)
        // Two codes map to each fragment: 8 or 1 to vote, 9 or 2 to entry, and 10 or 3 to survey.
        // Any other value leaves contentFrame as it was.
        when(contentType){
            8, 1 -> {
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("contentType", contentType)
                // The fragment receives the URL under "contentUrl", not "webUrl".
                bundle.putString("contentUrl", webUrl)
                voteFragment = ARouter.getInstance().build("/news/VoteDetailFragment")
                        .with(bundle)
                        .navigation() as VoteDetailFragment
                // replace removes any fragment shown before, so a repeated initData leaves only
                // the new one. commitAllowingStateLoss lets this run even after state has been
                // saved, at the risk of the change being lost on restore.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.contentFrame, voteFragment!!)
                        .commitAllowingStateLoss()
            }
            9, 2 -> {
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("contentType", contentType)
                bundle.putString("contentUrl", webUrl)
                entryFragment = ARouter.getInstance().build("/news/EntryDetailFragment")
                        .with(bundle)
                        .navigation() as EntryDetailFragment
                supportFragmentManager.beginTransaction()
                        .replace(R.id.contentFrame, entryFragment!!)
                        .commitAllowingStateLoss()
            }
            10, 3 -> {
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("contentType", contentType)
                bundle.putString("contentUrl", webUrl)
                surveyFragment = ARouter.getInstance().build("/news/SurveyDetailFragment")
                        .with(bundle)
                        .navigation() as SurveyDetailFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.contentFrame, surveyFragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun isEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so that its login or share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        // Relaunches this route with the same extras plus "code_flag". FLAG_ACTIVITY_CLEAR_TOP
        // clears any activities above an existing instance, and finish() then closes this one.
        ARouter.getInstance()
                .build("/news/voteDetail")
                .withString("contentId", contentId)
                .withInt("contentType", contentType)
                .withInt("code_flag", contentType)
                .withString("webUrl", webUrl)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent lets inject see the new extras. Without it, the old contentType would select
        // the fragment again.
        setIntent(intent)
        initData()
    }

    override fun onPause() {
        super.onPause()
    }

}
