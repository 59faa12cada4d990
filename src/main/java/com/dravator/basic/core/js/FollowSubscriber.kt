/*
 * Receives the response to a follow or unfollow request from a web page and keeps the local
 * database and the page in step. On each response it inserts or deletes the media id in the
 * database and records a statistics event only when following. It then answers the page's JS
 * callback with the new state.
 */
package com.dravator.basic.core.js

import io.reactivex.Observer
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.jsbridge.XhJsSubscribeBean
import com.dravator.basic.dao.model.response.user.MediaFollowData
import io.reactivex.disposables.Disposable
import net.dravator.jssdk.JsCallback2

class FollowSubscriber(
    private val follow: Boolean,
    private val xhCallback: XhJsCallback2,
    private val mediaId: String,
    private val callback: JsCallback2
) : Observer<CommonResponse> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: CommonResponse) {
        with(AppDataBase.getInstance(XhJsCallback2.getContext(xhCallback)).postPraiseDao) {
            if (follow) {
                insert(MediaFollowData(mediaId))
                AppStatisticUtils.getInstance().trackRegister(hashMapOf("id" to mediaId))
            } else {
                delete(mediaId)
            }
        }
        // The page receives 1 after a follow and 0 after an unfollow.
        val bean = XhJsSubscribeBean(if (follow) 1 else 0)
        XhJsCallback2.getFragment(xhCallback).evaluateJavascript(callback.getCallbackJsAction(bean))
    }

    /**
     * On error nothing is written and the page's callback is not called.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
