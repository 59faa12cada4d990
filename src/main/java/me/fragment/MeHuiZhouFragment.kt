/*
 * Adds a four-entry wallet strip under the parent style fragment's profile view. Three sources
 * fill it: the O2O user-info callback sets the balance, a coupon request sets the coupon count,
 * and a statistics request sets cash profit and today's coins. Each source writes only its own
 * fields and then calls refreshWalletList, which rebuilds every entry from all fields, so results
 * can arrive in any order. initWidget must run before any refresh, because it creates the lateinit
 * adapter.
 */
package me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.me.adapter.WalletAdapter
import io.reactivex.Observer
import app.session.UserManager
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.subscribe.WalletBean
import com.dravator.basic.dao.model.response.user.CouponParam
import com.dravator.basic.dao.model.response.user.CouponResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.me.R
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @name: MeHuiZhouFragment
 * @description:卡券钱包
 */
@Route(path = "/me/MeHuiZhouFragment")
class MeHuiZhouFragment : MeStyle3Fragment() {

    /**
     * With a stored utoken, user info and coupons are requested at once. Without one, a token is
     * requested first and coupons follow in handleO2oToken.
     */
    override fun requestO2oInfo() {
        val userBean = UserManager.getInstance().userInfo
        if (!TextUtils.isEmpty(userBean.utoken)) {
            val mParams = O2oTokenResponse()
            mParams.lesseeCode = userBean.lesseeCode
            mParams.utoken = userBean.utoken
            getPresenter()!!.getO2oUserInfo(mParams)
            loadCoupons(userBean.utoken)
        } else {
            getPresenter()!!.getO2oToken(O2OBaseParams())
        }
    }

    /**
     * A non-null sign-in activity URL is also used to fetch the cash profit and coin statistics. A
     * null one leaves those values unchanged.
     */
    override fun requestCloudEditTokenWith(signInActivityUrl: String?) {
        super.requestCloudEditTokenWith(signInActivityUrl)
        signInActivityUrl?.run {
            loadStaticsInfo(this)
        }
    }


    override fun refreshUserView() {
        super.refreshUserView()
        viewBinding!!.flContent.visibility = View.VISIBLE
    }

    /**
     * Logging out hides the wallet and zeroes every value through resetWallet.
     */
    override fun resetLoggedOutView() {
        super.resetLoggedOutView()
        viewBinding!!.flContent.visibility = View.GONE
        resetWallet()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // attachToRoot is true, so the wallet views become children of flContent and are looked up
        // there below.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_wallet_huizhou, viewBinding!!.flContent, true)
        ImageResourceUtils.setImageByName(
            viewBinding!!.flContent.findViewById<RCImageView>(R.id.rc_bg),
            "icon_wallet_bg.webp"
        )
        val wallet: LinearLayout = viewBinding!!.flContent.findViewById(R.id.ll_wallet_more)
        val rvWallet: RecyclerView = viewBinding!!.flContent.findViewById(R.id.rv_wallet)
        wallet.setOnClickListener {
            openHuiCoinsPage()
        }
        // The adapter gets the same walletList instance that refreshWalletList clears and refills.
        // The first refresh shows the zero defaults until network results arrive.
        walletAdapter = WalletAdapter(walletList)
        rvWallet.adapter = walletAdapter
        refreshWalletList()
    }

    private fun openHuiCoinsPage() {
        RouteNavigator.openWebUrl(
            context,
            "https://activity.example/statics/hui-coins-h5/#/?appId=&hideTopView=1&showstatusbar=0&isFullScreen=1"
        )
    }

    /**
     * Calling refreshWalletList before initWidget assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var walletAdapter: WalletAdapter

    private var balance: String = "0" //余额
    /**
     * Passed as the third WalletBean argument of the balance entry. It is 6 once a payType 6
     * account has been found and 0 otherwise.
     */
    private var balanceType: Int = 0
    private var cashProfit = 0.0  //现金收益
    private var couponCount = 0  //优惠券数量
    private var coinCount = 0 //金币数量
    private var walletList: MutableList<
            WalletBean?
            > = mutableListOf()

    /**
     * Requests on the IO scheduler and handles the result on the main thread. A successful
     * response with a body sets cashProfit from obj.balance and coinCount from obj.todayCoin. A
     * failed response or an error resets both to zero.
     */
    private fun loadStaticsInfo(signInActivityUrl: String) {
        RetrofitManager.getInstance()
            .create(ApiService::class.java)
            .getStaticsInfo(signInActivityUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<StaticsInfoResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: StaticsInfoResponse) {
                    if (response.isSuccess && response.getObj() != null) {
                        cashProfit = response.getObj().balance
                        coinCount = response.getObj().todayCoin
                        refreshWalletList()
                    } else {
                        cashProfit = 0.0
                        coinCount = 0
                        refreshWalletList()
                    }
                }

                override fun onError(error: Throwable) {
                    cashProfit = 0.0
                    coinCount = 0
                    refreshWalletList()
                    error.printStackTrace()
                }

                override fun onComplete() {}
            })

    }

    /**
     * 重置钱包
     */
    private fun resetWallet() {
        balance = "0"  //余额
        balanceType = 0
        cashProfit = 0.0 //现金收益
        coinCount = 0//金币数量
        couponCount = 0//优惠券数量
        refreshWalletList()
    }


    /**
     * Rebuilds the entries in a fixed order: balance, coupons, coins, cash profit. cashProfit goes
     * through Double.toString, so 12.5 shows as "12.5" and zero as "0.0", while the counts show as
     * plain integers such as "3".
     */
    private fun refreshWalletList() {
        walletList.clear()
        walletList.add(WalletBean(balance, "余额", balanceType))
        walletList.add(WalletBean(couponCount.toString(), "卡券"))
        walletList.add(WalletBean(coinCount.toString(), "金币"))
        walletList.add(
            WalletBean(
                cashProfit.toString(), "现金收益"
            )
        )
        // The cast holds because every element was just added as a non-null WalletBean.
        walletAdapter.setList(walletList as MutableList<WalletBean>)
    }

    /**
     * Only an error from the O2O user-info request resets the balance, matched by its URL
     * equalling O2oUserInfoLogic's class name, ignoring case. Any other error leaves the wallet
     * untouched.
     */
    override fun handleError(code: Boolean, url: String?, type: Int, response: String?) {
        super.handleError(code, url, type, response)
        if (url.equals(O2oUserInfoLogic::class.java.name, true)) {
            balanceType = 0
            balance = "0"
            refreshWalletList()
        }
    }

    /**
     * A null response skips the coupon load, so couponCount stays as it was.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        super.handleO2oToken(response)
        if (response == null) {
            return
        }
        loadCoupons(response.utoken)
    }

    /**
     * Asks for page 1 of 10 coupons with status 0. couponCount takes response.total, not the
     * number of items on that page, and becomes zero on a failed response or an error.
     */
    private fun loadCoupons(utoken: String) {
        RetrofitManager.getInstance()
            .create(ApiService::class.java)
            .getMyCoupons(
                utoken, "huizhou",
                CouponParam().also {
                    it.pageSize = 10
                    it.pageNum = 1
                    it.status = 0
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<CouponResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: CouponResponse) {
                    if (response.isSuccess) {
                        couponCount = response.total
                        refreshWalletList()
                    } else {
                        couponCount = 0
                        refreshWalletList()
                    }
                }

                override fun onError(error: Throwable) {
                    couponCount = 0
                    refreshWalletList()
                    error.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Only a successful response changes anything. An account entry with payType 6 supplies the
     * balance, and a null balance counts as "0". If several entries match, the last one wins; if
     * none match, the earlier balance and type remain.
     */
    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        if (response == null) return
        if (response.isSuccess) {
            response.obj.cardAccountBalanceList?.forEach {
                if (it.payType == 6) {
                    balanceType = it.payType
                    balance = it.balance ?: "0"
                }
            }
            refreshWalletList()
        }
    }
}
