/*
 * Turns each item of an RxJava stream into events for one callback. A successful MPResponse has
 * its bean marked as preview and saved as JSON in preferences under a preview cache key derived
 * from appCode, and it is announced with BeanLoaded. Loader listeners for index.html then send
 * DownloadStart, DownloadProgress and AppLoadFailedEvent to the same callback. An unsuccessful
 * response or a stream error sends AppLoadFailedEvent with appCode, so the consumer tells outcomes
 * apart only by event type.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPResponse
import org.json.JSONObject

internal class AppInfoObserver(
    private val context: Context,
    private val appCode: String?,
    private val callback: (Any) -> Unit
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        // Every item is assumed to be an MPResponse; any other type fails this cast.
        handleResponse(t as MPResponse)
    }

    fun handleResponse(response: MPResponse) {
        if (response.isSuccess) {
            val beanData = response.obj
            beanData.isPreview = true
            // The key uses the JSON code field when appCode carries one; otherwise it uses the
            // extractAppCode result cut at the first slash, so a result such as abc/page keys on
            // abc.
            val cacheKey = if (!appCode.isNullOrEmpty()) {
                if (MiniAppPaths.hasMicroCodeInJson(appCode)) {
                    MiniAppPaths.getPreviewJsonCacheKey(JSONObject(appCode).optString("code"))
                } else {
                    val appCodeWithIndex = MiniAppPaths.extractAppCode(appCode)
                    MiniAppPaths.getPreviewJsonCacheKey(
                        if (appCodeWithIndex.contains("/")) appCodeWithIndex.split("/")[0] else appCodeWithIndex
                    )
                }
            } else {
                ""
            }

            PreferenceHelper.putString(
                context, cacheKey,
                Gson().toJson(beanData)
            )
            // BeanLoaded is sent before the listeners are registered, so it comes ahead of any
            // event they forward.
            callback.invoke(BeanLoaded(beanData))

            MiniProgramLoader.registerAppListeners(
                context,
                beanData, "index.html",
                { loadedBean -> notifyAppLoaded(callback, beanData, loadedBean) },
                { progress -> notifyProgress(callback, progress) },
                { error -> notifyError(callback, error) }
            )
        } else {
            callback.invoke(AppLoadFailedEvent(appCode))
        }
    }

    override fun onError(e: Throwable) {
        callback.invoke(AppLoadFailedEvent(appCode))
    }

    override fun onComplete() {}

    companion object {
        private fun notifyAppLoaded(
            callback: (Any) -> Unit,
            beanData: MPAppBean,
            loadedBean: MPAppBean
        ) {
            callback.invoke(DownloadStart(beanData))
        }

        private fun notifyProgress(callback: (Any) -> Unit, progress: Double) {
            callback.invoke(DownloadProgress(progress))

        }

        private fun notifyError(callback: (Any) -> Unit, error: String?) {
            callback.invoke(AppLoadFailedEvent(error))
        }
    }
}
