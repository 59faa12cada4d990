package download

import java.io.File

/** What a micro-app package download reports: progress in percent, then the saved file or the error. */
sealed class FDResult {
    data class Progress(val progress: Double) : FDResult()
    data class Success(val file: File) : FDResult()
    data class Error(val error: Throwable) : FDResult()
}

/** The micro-app side's file download: the same download as [Downloader], in its own result names. */
object FD {

    fun download(url: String, dirPath: String, fileName: String, callback: (FDResult) -> Unit) {
        Downloader.download(url, dirPath, fileName) { result ->
            when (result) {
                is DownloadResult.Progress -> callback(FDResult.Progress(result.progress))
                is DownloadResult.Finished -> callback(FDResult.Success(result.file))
                is DownloadResult.Failed -> callback(FDResult.Error(result.error))
            }
        }
    }
}
