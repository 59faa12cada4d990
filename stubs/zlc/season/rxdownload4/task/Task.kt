// Stand-in for RxDownload4's Task (zlc.season.rxdownload4, JitPack only; not served by any registry): the app
// already holds that class as app.download.DownloadTask (what to download, url, and where to keep it,
// savePath/saveName), so the library's name points at it.
package zlc.season.rxdownload4.task

typealias Task = app.download.DownloadTask
