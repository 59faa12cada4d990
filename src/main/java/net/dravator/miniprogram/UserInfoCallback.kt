package net.dravator.miniprogram

import `as`.o_2
import ds.b_2
import net.dravator.miniprogram.beans.MPUserInfoBean

/**
 * Maps the observer's result onto a (success, user) callback. onError reports failure with no
 * user.
 */
class UserInfoCallback(private val callback: (Boolean, MPUserInfoBean?) -> Unit) : o_2<MPUserInfoBean> {
    override fun onSubscribe(d: b_2) {


    }

    override fun onError(e: Throwable) {

        callback.invoke(false, null)
    }

    override fun onNext(t: MPUserInfoBean) {

        val user = t

        // 通过回调返回成功结果
        callback.invoke(true, user)
    }

    override fun onComplete() {}
}
