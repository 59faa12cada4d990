/*
 * Shows a channel-driven news list under a header whose clock-in image leads to a sign-in activity
 * fetched through the presenter. The result of that fetch arrives in handleSignInActivity, which
 * caches the activity detail, rule and a web URL built from them. The request code decides what
 * happens next: code 0 comes from onResume and may pop a CheckInDialog, while code 1 comes from a
 * clock-in tap and opens the URL or shows a toast. The dialog appears once per phone number for
 * this fragment instance, and logging out clears the cached activity state.
 */
package com.dravator.basic.news.fragment

import app.news.adapter.NewsItemFilterAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.utils.SignInActivityHelper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.utils.HToast
import app.dialog3.CheckInDialog
import app.news.NewsFragment
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.session.UserManager
import opener.ExternalAppOpener
import app.ui.RouteNavigator
import app.ui.StatusBarHelper

@Route(path = "/news/fragment/DgActivityFragment")
class DgActivityFragment : NewsFragment() {


    private var signInDialog: CheckInDialog? = null
    private var activityUrl: String? = null
    private var activityDetail: ActivityDetail? = null
    private var signInRule: ActivitySignInRuleBean? = null
    /**
     * Requests sent with 0 come from onResume; on success they only ever show the dialog, never
     * open the web page.
     */
    private var signInRequestCode = 0
    /**
     * Marks requests from a clock-in tap; on success the URL is opened, and on an empty result a
     * toast is shown.
     */
    private val noActivityCode = 1
    // users for whom the sign-in dialog has already been shown
    private var shownSignInKeys = ArrayList<String>()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsItemFilterAdapter(context)
    }

    override fun getHeaderStyleId(): Int {
        return 20023
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        val channelBean = ChannelBean()
        // This alias is later sent as the code of the first channel list in
        // requestChildChannelList.
        channelBean.alias = "dgactivity"
        this.channelBean = channelBean
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initHeader()
    }

    private fun initHeader() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_dg_activity_header, null)
        StatusBarHelper.addStatusBarHeight(context, view)
        ImageResourceUtils.setImageByName(view.findViewById<ImageView>(R.id.iv_activity), "icon_dong_guan_activity.png")
        val clockIn = view.findViewById<ImageView>(R.id.iv_clock_in)
        ImageResourceUtils.setImageByName(clockIn, "icon_dong_guan_clock_in.png")
        // A tap while logged in with a cached URL opens it directly; any other tap requests the
        // activity with noActivityCode, so the page opens once the answer arrives.
        clockIn.onClick {
            if (!ClickUtils.isFastClick()) {
                if (UserManager.getInstance().isLoggedIn && !activityUrl.isNullOrEmpty()) {
                    RouteNavigator.openWebUrl(context, activityUrl)
                } else {
                    requestSignIn(noActivityCode)
                }
            }
        }
        // The header goes in at index 0 of rootView, and the refresh layout is then laid out below
        // the view with id cl_header.
        rootView.addView(view, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        val layoutParams = (refreshLayout as SmartRefreshLayout).layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.BELOW, R.id.cl_header)
    }


    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        // 是否登录
        if (!UserManager.getInstance().isLoggedIn) {
            activityUrl = null
            activityDetail = null
            signInRule = null
            signInDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cached activity is reused only when it is an outlink type; otherwise a fresh request
        // with signInRequestCode is made. Either path can show the dialog, which adds the phone to
        // shownSignInKeys and stops later resumes from repeating it.
        if (!shownSignInKeys.contains(UserManager.getInstance().phone) && UserManager.getInstance().hasFullProfile()) {
            if (activityDetail != null && signInRule != null
                    && activityDetail?.currentSign == SignInActivityHelper.TYPE_OUTLINK) {
                showSignInDialog(activityDetail, signInRule)
            } else {
                requestSignIn(signInRequestCode)
            }
        }
    }

    override fun requestChildChannelList() {
        // Channel lists are requested only on refresh, for both the page's own alias and the fixed
        // medium channel.
        if (isRefresh) {
            val channelParams = ChannelListParams()
            channelParams.code = channelBean.alias
            val medChannelParams = ChannelListParams()
            medChannelParams.code = "dgactivitymedium"
            presenter.requestTwoChildChannelList(channelParams, medChannelParams)
        }
    }

    private fun requestSignIn(requestCode: Int) {
        // If checkLoginAndBind returns false, nothing is requested and no toast appears.
        if (RouteNavigator.checkLoginAndBind()) {
            val userInfoBean = UserManager.getInstance().userInfo
            if (!TextUtils.isEmpty(userInfoBean.cloudToken)) {
                presenter.getSignInActivity(requestCode, userInfoBean.cloudToken, "homePage")
            } else {
                val params = O2OBaseParams()
                params.application = "cloud"
                // When no cloud token is stored, one is fetched first and saved into the user
                // info, so later requests skip this step.
                ExternalAppOpener.fetchToken(params) {
                    userInfoBean.cloudToken = it.utoken
                    UserManager.getInstance().saveUserInfo(userInfoBean)
                    presenter.getSignInActivity(requestCode, it.utoken, "homePage")
                }
            }
        }
    }

    override fun handleSignInActivity(requestCode: Int, response: SignInActivityResponse?, signInRule: ActivitySignInRuleBean?) {
        // Success needs a response object with a non-empty id plus a rule; on failure the old
        // cached values stay, and only a tap (code 1) reports it.
        if (response != null && response.obj != null && !TextUtils.isEmpty(response.obj.id)
                && signInRule != null) {
            this.signInRule = signInRule
            this.activityDetail = response.obj
            // For example, an outlink activity gives operationType 1 and any other currentSign
            // gives 0, both passed with the activity id to build the URL.
            val operationType = if (this.activityDetail?.currentSign == SignInActivityHelper.TYPE_OUTLINK) 1 else 0
            this.activityUrl = SignInActivityHelper.buildSignInUrl(operationType, this.activityDetail?.id)
            // Code 0 shows the dialog only for outlink activities; every other code opens the
            // page.
            if (requestCode == signInRequestCode) {
                if (this.activityDetail != null
                        && this.activityDetail?.currentSign == SignInActivityHelper.TYPE_OUTLINK) {
                    showSignInDialog(this.activityDetail, signInRule)
                }
            } else {
                RouteNavigator.openWebUrl(context, this.activityUrl)
            }
        } else if (requestCode == noActivityCode) {
            HToast.show("暂无打卡活动")
        }
    }


    private fun showSignInDialog(activityDetail: ActivityDetail?, signInRule: ActivitySignInRuleBean?) {
        if (activityDetail == null || signInRule == null) {
            return
        }
        // The phone is recorded before showing, and any dialog already open is dismissed so only
        // one is visible.
        shownSignInKeys.add(UserManager.getInstance().phone)
        if (this.signInDialog != null && this.signInDialog!!.isShowing) {
            this.signInDialog!!.dismiss()
        }
        this.signInDialog = CheckInDialog(context, activityDetail, signInRule)
        this.signInDialog!!.show()
    }
}
