/*
 * Lets a user confirm their identity by typing the last four characters of an ID card, then sends
 * them to the identity-auth endpoint together with the routed user id. ARouter injection in
 * initData fills the routed fields before any view is wired. Tapping verify checks the length,
 * calls verifyIdLastFour, and the response status picks the next step. On success the profile is
 * fetched, stamped with the routed us value, saved through UserManager and announced on EventBus
 * before the screen closes. Status 1000 and status 1001 each open a dialog, and any other status
 * shows the server message.
 */
package com.dravator.basic.me.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.reactivex.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.user.IdentityAuthParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.IdCardLastFourView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.api.ApiService
import app.dialog2.CommonDialogFragment2
import io.reactivex.schedulers.Schedulers
import app.ui.RouteNavigator
import org.greenrobot.eventbus.EventBus
import app.session.UserManager

/**
 * 输入身份证后4位验证界面
 */
@Route(path = "/me/activity/IdCardLastFourVerifyActivity")
class IdCardLastFourVerifyActivity : BaseActivity<Nothing>() {

    /**
     * Filled by ARouter from the route extra named user_id during initData. It is sent with both
     * the identity check and the profile request, and stays null if the caller did not pass it.
     */
    @JvmField
    @Autowired(name = "user_id")
    var userId: String? = null
    /**
     * Route extra that is copied onto the fetched UserInfoBean before it is saved, so the stored
     * profile carries the value the caller passed.
     */
    @JvmField
    @Autowired(name = "us")
    var us: String? = null

    /**
     * Bound in bindViews. They are lateinit, so reading any of them before initData runs throws.
     */
    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView
    lateinit var lastFourView: IdCardLastFourView
    lateinit var verifyTv: TextView

    /**
     * Assigned only in the status 1000 branch. The show listener reads it after build returns, so
     * it must be set before showDialog is called.
     */
    lateinit var dialog: CommonDialogFragment2

    override fun getContentView(): Int = R.layout.activity_id_card_verify

    /**
     * The back button and title are looked up inside the given view, while the digit input and
     * verify button are looked up in the activity's whole layout.
     */
    private fun bindViews(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
        lastFourView = findViewById(R.id.lastFourView)
        verifyTv = findViewById(R.id.tv_verify)
    }

    override fun initData() {
        // Must run first so userId and us are set before any request can read them.
        ARouter.getInstance().inject(this)
        bindViews(floatView)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { onLeftClick(it) }
        titleTv.text = getText(R.string.string_id_verify)
        verifyTv.setOnClickListener { onVerifyClick(it) }
    }

    private fun onLeftClick(view: View) {
        onBackPressed()
    }

    private fun onVerifyClick(view: View) {
        // Input shorter than four characters, including an empty result, stops here with a hint
        // toast and sends no request. Four or more characters go on to verifyIdLastFour.
        val lastFour: String = lastFourView.getLastFourOrEmpty()
        if (lastFour.length < 4) {
            ToastUtils2.showRes(R.string.string_id_input_tip)
        } else {
            verifyIdLastFour(lastFour)
        }
    }

    /**
     * Results are delivered on the main thread and bound to this activity through
     * RxLifecycleHelper, so the dialogs and toasts below are created on the UI thread.
     */
    fun verifyIdLastFour(lastFour: String) {
        val params = IdentityAuthParams()
        params.userId = userId
        params.idLastFour = lastFour

        RetrofitManager.getInstance().create(ApiService::class.java)
            .identityAuth(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(this))
            .subscribe(object : Observer<BaseResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(baseResponse: BaseResponse) {
                    val status: Int = baseResponse.status
                    // Order matters. isSuccess is checked before the numeric codes, so a response
                    // that counts as success never reaches the 1000 or 1001 branches.
                    when {
                        baseResponse.isSuccess() -> {
                            refreshUserInfo(this@IdCardLastFourVerifyActivity)
                        }
                        status == 1000 -> {
                            // Status 1000 asks whether to sign in as a new account and warns that
                            // the original account's content will be deleted. Cancel leaves the
                            // user on this screen.
                            dialog = CommonDialogFragment2.Builder(this@IdCardLastFourVerifyActivity)
                                .setTitleSize(15)
                                .setWidth(280F)
                                .setTitle("验证失败，是否以新账号身份登录？")
                                .setContentText("使用新账号身份，原账号内容将被全部删除")
                                .setTitleColor(R.color.black)
                                .setContentColorRes(R.color.gray)
                                .setCancelColorRes(R.color.gray_p0)
                                .setConfirmColorRes(R.color.color_theme_red)
                                .setCancelText(R.string.cancel)
                                .setConfirmText(R.string.confirm)
                                .setListener(object : CommonDialogFragment2.ActionListener {
                                    override fun onCancelClick() {
                                        /* no-op */
                                    }

                                    // The activity is finished before the login page opens, so
                                    // going back from login does not return here. The activity
                                    // reference can still start the navigation, because finish
                                    // does not destroy it at once.
                                    override fun onConfirmClick() {
                                        finish()
                                        // 跳转登录界面
                                        RouteNavigator.openLoginPage(this@IdCardLastFourVerifyActivity)
                                    }

                                    override fun onContentInput(inputText: String) {
                                        /* no-op */
                                    }
                                })
                                .setOnShowListener {
                                    // Resets the title to the default typeface each time the
                                    // dialog is shown. It reaches the title through the dialog
                                    // field assigned above.
                                    dialog.titleView.typeface = Typeface.DEFAULT
                                }
                                .build()
                            dialog.showDialog()
                        }
                        status == 1001 -> {
                            // Status 1001 shows that verification has failed more than five times
                            // and the account is locked for 24 hours. Buttons are hidden and every
                            // listener callback is empty, so nothing further happens.
                            CommonDialogFragment2.Builder(this@IdCardLastFourVerifyActivity)
                                .setContentText("验证失败已超5次，账号已被锁定，请24小时后重试")
                                .setContentMargins(
                                    SizeUtils.dp2px(15f),
                                    SizeUtils.dp2px(20f),
                                    SizeUtils.dp2px(15f),
                                    SizeUtils.dp2px(20f)
                                )
                                .setContentColorRes(R.color.black)
                                .setCancelColorRes(R.color.gray_p0)
                                .setConfirmColorRes(R.color.color_theme_red)
                                .setConfirmText("好的")
                                .setHideButtons(true)
                                .setListener(object : CommonDialogFragment2.ActionListener {
                                    override fun onCancelClick() {
                                        /* no-op */
                                    }

                                    override fun onConfirmClick() {
                                        /* no-op */
                                    }

                                    override fun onContentInput(inputText: String) {
                                        /* no-op */
                                    }
                                })
                                .build()
                                .showDialog()
                        }
                        else -> {
                            // 其他状态，提示服务端返回的信息
                            ToastUtils2.showToast(baseResponse.msg)
                        }
                    }
                }

                override fun onComplete() {

                }

                // Network or parsing failures arrive here instead of onNext, so none of the status
                // branches run. The user only sees a generic retry toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils2.showToast("网络异常，请稍后重试")
                }
            })
    }

    companion object {
        /**
         * Static wrapper that only forwards to the given activity's private loadUserInfo. The
         * success branch uses it to start the profile refresh.
         */
        @JvmStatic
        fun refreshUserInfo(activity: IdCardLastFourVerifyActivity) {
            activity.loadUserInfo()
        }
    }

    /**
     * Fetches the profile for userId once the identity check has succeeded. This chain has no
     * lifecycle binding, and it sends params.map rather than mapNotNull.
     */
    private fun loadUserInfo() {
        val params = UserInfoParams()
        params.userId = userId
        RetrofitManager.getInstance().create(ApiService::class.java)
            .getUserInfo(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfoBean> {

                override fun onComplete() {
                }

                override fun onNext(t: UserInfoBean) {
                    if (t != null) {
                        // The routed us value replaces whatever the server returned in that field
                        // before the bean is saved.
                        t.us = this@IdCardLastFourVerifyActivity.us
                        UserManager.getInstance().saveUserInfo(t)
                        //通知相关刷新
                        EventBus.getDefault().post(LoginSuccessEvent(userId))

                        // Two AddIntegralEvent posts follow the LoginSuccessEvent and differ only
                        // in the last argument, 8 then 12. Listeners receive them in that order.
                        EventBus.getDefault()
                            .post(AddIntegralEvent("", 0, 8))
                        EventBus.getDefault()
                            .post(AddIntegralEvent("", 0, 12))

                        // The screen closes only after the profile is saved and all three events
                        // are posted. If the fetch fails, the activity stays open.
                        this@IdCardLastFourVerifyActivity.finish()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A failed profile fetch comes after the identity check has already succeeded. No
                // profile is saved, and the activity stays open with a toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils2.showToast("获取用户信息失败，请稍后重试")
                }
            })
    }
}
