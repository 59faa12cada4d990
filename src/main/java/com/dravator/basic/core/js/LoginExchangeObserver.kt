/*
 * Turns a login exchange request into a single callback: success passes the response, while an
 * error prints its stack trace and passes null, so the callback must treat null as failure.
 */
package com.dravator.basic.core.js

import io.reactivex.Observer
import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse
import io.reactivex.disposables.Disposable

class LoginExchangeObserver(private val callback: (data: O2OLoginExchangeResponse?) -> Unit) :
    Observer<O2OLoginExchangeResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: O2OLoginExchangeResponse) {
        callback.invoke(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.invoke(null)
    }

    override fun onComplete() {
    }

}
