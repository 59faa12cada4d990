/*
 * Turns an RxJava Observer into a two-argument callback: each emitted user reports true with the
 * user, an error reports false with null, and subscribe and complete do nothing.
 */
package net.dravator.miniprogram

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.dravator.miniprogram.beans.MPUserInfoBean

class UserInfoCallback(private val callback: (Boolean, MPUserInfoBean?) -> Unit) : Observer<MPUserInfoBean> {
    override fun onSubscribe(d: Disposable) {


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
