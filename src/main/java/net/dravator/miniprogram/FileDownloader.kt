package net.dravator.miniprogram

import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.d
import java.io.File

object FileDownloader {
    fun downloadFile(
        fileUrl: String,
        fileSavePath: String,
        fileSaveName: String,
        callback: (DownloadResult) -> Unit
    ) {
        val request = ky.a(fileUrl, saveName = fileSaveName, savePath = fileSavePath)
        // An already-saved file is reported as success at once, with no download started and no
        // progress events.
        if (gy.b.d(request).exists()) {
            callback(SuccessResult(gy.b.d(request)))
            Disposables.disposed()
            return
        }

        // The download runs off the main thread while results are observed on another scheduler,
        // so callbacks may fire several times: progress, then success or error.
        val observable = gy.b.b(request, dispatcher = FileDownloadDispatcher, request = FileDownloadRequest)
            .S(ot.a.c())
            .observeOn(cs.a.a())

        observable.d(
            onError = { throwable -> emitError(callback, throwable) },
            onComplete = { emitLocalFile(fileSavePath, fileSaveName, callback) },
            onNext = { progress -> notifyProgress(callback, progress) }
        )
    }

    private fun notifyProgress(callback: (DownloadResult) -> Unit, progress: gy.a) {
        callback(ProgressResult(progress.c()))
    }

    /**
     * Success points at the expected save location, built from the same path and name as the
     * request.
     */
    private fun emitLocalFile(fileSavePath: String, fileSaveName: String, callback: (DownloadResult) -> Unit) {
        callback(SuccessResult(File(fileSavePath, fileSaveName)))
    }

    private fun emitError(callback: (DownloadResult) -> Unit, throwable: Throwable) {
        callback(ErrorResult(throwable))
    }
}
