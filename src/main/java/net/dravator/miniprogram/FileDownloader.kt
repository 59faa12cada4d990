/*
 * Downloads a URL to a given folder and file name through RxDownload4 and reports each step to one
 * callback as a DownloadResult. While bytes arrive it sends ProgressResult, then either
 * SuccessResult with the local file or ErrorResult with the failure. A file already present at the
 * target skips the network entirely.
 */
package net.dravator.miniprogram

import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.task.Task

object FileDownloader {
    fun downloadFile(
        fileUrl: String,
        fileSavePath: String,
        fileSaveName: String,
        callback: (DownloadResult) -> Unit
    ) {
        val request = Task(fileUrl, saveName = fileSaveName, savePath = fileSavePath)
        // An existing file counts as finished, so the callback gets exactly one SuccessResult and
        // no progress results.
        if (request.file().exists()) {
            callback(SuccessResult(request.file()))
            Disposables.disposed()
            return
        }

        // Network work runs on the IO scheduler, and every callback is delivered on the main
        // thread.
        val observable = request.download(request = RequestImpl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onError = { throwable -> emitError(callback, throwable) },
            onComplete = { emitLocalFile(fileSavePath, fileSaveName, callback) },
            onNext = { progress -> notifyProgress(callback, progress) }
        )
    }

    private fun notifyProgress(callback: (DownloadResult) -> Unit, progress: Progress) {
        callback(ProgressResult(progress.percent()))
    }

    private fun emitLocalFile(fileSavePath: String, fileSaveName: String, callback: (DownloadResult) -> Unit) {
        callback(SuccessResult(File(fileSavePath, fileSaveName)))
    }

    private fun emitError(callback: (DownloadResult) -> Unit, throwable: Throwable) {
        callback(ErrorResult(throwable))
    }
}
