/*
 * Checks with the server whether a user has payment enabled, then opens the matching H5 page or
 * shows a notice dialog. It also fetches the logged-in user's e-card data and publishes it as a
 * sticky EventBus event. Both requests run on the IO scheduler and deliver results on the main
 * thread to a private observer class, so the callbacks can open pages and show dialogs directly.
 * PayStatusObserver carries payType, context and qrCode from the call into its callback.
 * ECardDataObserver keeps no state and only forwards successful data.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.config.ECardService
import app.config.H5Config
import app.dialog2.CommonDialogFragment2
import app.session.UserManager
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.hz.ECardData
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import org.greenrobot.eventbus.EventBus

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * 支付状态查询及电子卡信息获取工具类
 */
object ChannelLauncher {
    /**
     * 请求支付状态
     * @param context 上下文
     * @param payType 支付类型（1或2，决定跳转的H5页面）
     * @param userId 用户ID
     * @param qrCode 二维码数据
     */
    fun requestPayStatus(context: Context, payType: Int, userId: String, qrCode: String = "") {
        // checkBindStatus answers with a Boolean wrapped in BaseResponse3; the default empty
        // qrCode only matters for payType 1, the only branch that puts it into a URL.
        RetrofitManager.getInstance().create(ECardService::class.java)
            .checkBindStatus(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayStatusObserver(payType, context, qrCode))
    }

    /**
     * 获取电子卡信息
     */
    fun fetchECard() {
        // Posting a sticky event with null data lets current subscribers, and any that register
        // later, clear their card state without a network call.
        if (!UserManager.getInstance().isLoggedIn) {
            // 未登录时发送空数据
            EventBus.getDefault().postSticky(ECardData(null))
            return
        }

        // The request carries a fresh ECardParam, and the result reaches subscribers only through
        // the sticky event posted by ECardDataObserver.
        RetrofitManager.getInstance().create(ECardService::class.java)
            .fetchUserECardInfo(ECardParam())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ECardDataObserver())
    }

    /**
     * 支付状态观察者（非内部类）
     * @param payType 支付类型
     * @param context 上下文
     * @param qrCode 二维码数据
     */
    private class PayStatusObserver(
        private val payType: Int,
        private val context: Context,
        private val qrCode: String
    ) : Observer<BaseResponse3<Boolean>> {
        override fun onSubscribe(d: Disposable) { }

        /**
         * There are three outcomes: a successful true opens a pay page chosen by payType, a
         * successful false shows a notice dialog, and an unsuccessful response falls back to the
         * H5 entry page.
         */
        override fun onNext(t: BaseResponse3<Boolean>) {
            if (t.isSuccess) {
                when {
                    // 已开通支付
                    t.data -> {
                        when (payType) {
                            // 跳转到H5支付页面
                            1 -> RouteNavigator.openWebUrl(context, "${H5Config.appId}#/pay?qrCode=${Uri.encode(qrCode)}")
                            2 -> RouteNavigator.openWebUrl(context, "${H5Config.appId}#/?payCode=1")
                        }
                    }
                    // 未开通支付
                    else -> {
                        // A payType other than 1 or 2 gets neither a dialog nor a navigation, and
                        // the same is true in the enabled branch above.
                        when (payType) {
                            1, 2 -> {
                                // 显示未开通提示
                                CommonDialogFragment2.Builder(context as Activity)
                                    .setTitle("您暂未开通示例平台支付")
                                    .setTitleMargins(40, 40, 40, 40)
                                    .setHideButtons(true)
                                    .setConfirmText("确认")
                                    .setListener(object : CommonDialogFragment2.ActionListener {
                                        override fun onConfirmClick() {
                                            // Confirming the notice sends the user to the H5 entry
                                            // page without the pay route.
                                            RouteNavigator.openWebUrl(context, H5Config.appId)
                                        }

                                        override fun onCancelClick() { }
                                        override fun onContentInput(content: String?) { }
                                    })
                                    .build()
                                    .showDialog()
                            }
                        }
                    }
                }
            } else {
                // 请求失败时跳转到H5
                RouteNavigator.openWebUrl(context, H5Config.appId)
            }
        }

        /**
         * Network and parsing errors take the same fallback as an unsuccessful response.
         */
        override fun onError(e: Throwable) {
            // 请求错误时跳转到H5
            RouteNavigator.openWebUrl(context, H5Config.appId)
        }

        override fun onComplete() { }
    }

    /**
     * 电子卡数据观察者（非内部类）
     */
    private class ECardDataObserver : Observer<BaseResponse3<HashMap<String, String>>> {
        override fun onSubscribe(d: Disposable) { }

        /**
         * An unsuccessful response posts nothing, so the last sticky ECardData stays as it was.
         */
        override fun onNext(t: BaseResponse3<HashMap<String, String>>) {
            if (t.isSuccess) {
                // 发送电子卡数据更新事件
                EventBus.getDefault().postSticky(ECardData(t.data))
            }
        }

        /**
         * Errors are ignored, so subscribers keep whatever sticky value was posted before.
         */
        override fun onError(e: Throwable) { }
        override fun onComplete() { }
    }
}
