/*
 * Completes a package download for appCode by handing the outcome to CallbackRegistry. An item
 * equal to 1 sends the preview or the regular index file URL, chosen by appBean.isPreview, and an
 * error sends null. Any other number sends nothing, so the registered callbacks keep waiting.
 */
package net.dravator.miniprogram

import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import net.dravator.miniprogram.beans.MPAppBean

internal class AppPackageObserver(
    private val appBean: MPAppBean,
    private val context: Context,
    private val appCode: String,
    private val version: String
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        if ((t as Number).toInt() == 1) {
            // Success
            val indexUrl = if (appBean.isPreview)
                MiniAppPaths.getPreviewIndexFileUrl(context, appCode, version)
            else
                MiniAppPaths.getIndexFileUrl(context, appCode, version)
            CallbackRegistry.dispatchResult(appCode, indexUrl)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        CallbackRegistry.dispatchResult(appCode, null)
    }

    override fun onComplete() {}
}
