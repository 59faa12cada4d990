/*
 * Implements the update library's HttpManager with RxJava. asyncGet fetches version info through
 * Retrofit and maps its Android entry into an UpdateAppBean. download saves the package with
 * rxdownload4 and relays start, progress, completion and errors to the library's callback. Both
 * methods run network work on the IO scheduler and deliver callbacks on the main thread.
 */
package com.dravator.basic.main.utils

import app.api.MainApi
import com.tencent.smtt.utils.Md5Utils
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.dao.model.response.main.VersionUpdateResponse
import com.dravator.basic.dao.model.response.main.VersionUpdateResult
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.task.Task

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * Checks for a new app version and downloads the update package.
 */
class UpdateAppUtil : HttpManager {
    override fun asyncGet(
        url: String,
        callBack: HttpManager.Callback
    ) {
        RetrofitManager.getInstance().create(MainApi::class.java)
            .fetchVersionUpdate(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ versionUpdateResponse: VersionUpdateResponse ->
                val data: VersionUpdateResponse.DataDTO? = versionUpdateResponse.data
                val android: VersionUpdateResult? = data?.android
                if (android != null) {
                    val updateAppBean = UpdateAppBean()
                    // An update is offered only when compareVersion returns -1 for the server
                    // version and isUpdate is above 1. An isUpdate of 3 also makes the update
                    // mandatory, so 2 gives an optional update and 1 gives none.
                    updateAppBean.setUpdate(
                        AppUtils.compareVersion(android.version) == -1
                                && android.isUpdate > 1
                    )
                    updateAppBean.setConstraint(
                        android.isUpdate == 3
                    )
                    updateAppBean.setNewVersion(android.version)
                    updateAppBean.setUpdateDefDialogTitle(android.title)
                    updateAppBean.setUpdateLog(android.content)
                    updateAppBean.setApkFileUrl(android.downUrl)
                    callBack.onResponse(updateAppBean)
                } else {
                    // A response without Android data is reported as an error rather than as a
                    // bean with no update.
                    callBack.onError("暂无更新版本")
                }
            }, { e: Throwable ->
                callBack.onError(e.message)
            }) {
            }
    }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        callBack: HttpManager.FileCallback
    ) {
        // An empty URL returns without calling any callback, so the caller sees neither a start
        // nor an error.
        if (url.isEmpty()) {
            return
        }
        val task = Task(
            url
        )
        // Naming the task by the MD5 of its URL gives the same URL the same task name on every
        // call.
        task.taskName = Md5Utils.getMD5(url)
        task.saveName = fileName
        task.savePath = path
        // onBefore fires on subscription, before any progress. Progress is reported as downloaded
        // size over total size, so 512 of 2048 bytes gives 0.25. A total size of 0 would give NaN
        // or infinity.
        task.download(request = RequestImpl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                callBack.onBefore()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ e: Throwable ->
                e.printStackTrace()
                callBack.onError(e.message)
            }, {
                // On completion the callback receives the file that task.file() resolves for this
                // task.
                callBack.onResponse(task.file())
            }, { progressInfo ->
                callBack.onProgress(progressInfo.downloadSize * 1.0f / progressInfo.totalSize, progressInfo.totalSize)
            })
    }
}
