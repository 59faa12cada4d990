/*
 * Turns micro-app web URLs into a URL the page can load: an installed local file, a bundled asset,
 * or the original URL, reported through MicroAppState callbacks. resolveUrl reads each app code's
 * stored version and update flag from SpUtils, serves an installed index file when it exists, and
 * otherwise downloads the app when it appears in the remote list. Downloads go through
 * getOrStartDownload, which keeps one subject per app code so concurrent callers share a task.
 * buildDownloadObservable fetches the zip with FD, and installFromZip unpacks it and stores the
 * new version. extractBundledApps and updateInstalledApps set the versions and flags that
 * resolveUrl reads later.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.dravator.basic.common.utils.Logger2
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.main.AppMicroData
import download.FD
import download.FDResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import miniapp.MiniAppPaths
import prefs.SpUtils

object MicroAppManager {

    /**
     * Guarded by locking on this map; an entry lives from download start until its stream ends in
     * doFinally.
     */
    private val pendingDownloads = mutableMapOf<String, PublishSubject<String>>()

    fun resolveUrl(context: Context, url: String, onStateListener: (MicroAppState) -> Unit) {
        // Empty URLs and URLs rejected by isMediaConvergenceUrl come back unchanged as Ready.
        if (TextUtils.isEmpty(url) || !MiniAppPaths.isMediaConvergenceUrl(url)) {
            onStateListener(MicroAppState.Ready(url))
            return
        }

        val suffix = MiniAppPaths.extractAppCodeFromUrl(url)
        val appCode = MiniAppPaths.extractAppCode(suffix)
        if (TextUtils.isEmpty(appCode)) {
            onStateListener(MicroAppState.Ready(url))
            return
        }

        val indexName = MiniAppPaths.extractIndexName(suffix)
        // remainingPath is appended to every resolved URL so the page keeps whatever followed the
        // app prefix.
        val remainingPath = MiniAppPaths.stripAppPrefix(url, suffix)

        val localVersion = SpUtils().getInt(MiniAppPaths.getTokenV(appCode), 0)
        val isUpdating = SpUtils().getBoolean(MiniAppPaths.getTokenU(appCode), false)

        // Local files are used only when a version is stored and no update is flagged; version 0
        // means nothing is installed.
        if (!isUpdating && localVersion != 0) {
            val indexFile = File(MiniAppPaths.getIndexPath(context, appCode, indexName))
            if (indexFile.exists()) {
                onStateListener(MicroAppState.Ready(MiniAppPaths.getFileUrl(context, appCode, indexName) + remainingPath))
                return
            }
            // The stored version claims an install but the index file is gone, so zeroing it keeps
            // later calls out of this branch.
            SpUtils().putInt(MiniAppPaths.getTokenV(appCode), 0)

            val localIndex = context.assets.list(MiniAppPaths.getAssetDir(appCode))
                ?.firstOrNull { it == indexName }
            if (localIndex.isNullOrEmpty()) {
                // Version was reset above, so this pass takes the download path
                resolveUrl(context, url, onStateListener)
                return
            }

            onStateListener(MicroAppState.Ready(MiniAppPaths.getAssetUrl(appCode, indexName) + remainingPath))
            return
        }

        // Remote entries are matched through extractVersion(data.code), the same key
        // updateInstalledApps and installFromZip use when storing versions.
        val remoteData = AppThemeInstance.getInstance().microAppList?.firstOrNull { data ->
            MiniAppPaths.extractVersion(data.code) == appCode
        }

        if (remoteData == null) {
            // Not listed remotely: the asset URL is returned whether or not that asset exists.
            onStateListener(MicroAppState.Ready(MiniAppPaths.getAssetUrl(appCode, indexName) + remainingPath))
            return
        }

        // The listener gets DownloadStart and progress only when this call starts the download; a
        // caller joining a running download gets only the final Ready.
        getOrStartDownload(appCode) { createDownloadSourceWithListener(context, remoteData, indexName, onStateListener) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { filePath ->
                    onStateListener(MicroAppState.Ready(filePath + remainingPath))
                },
                { error ->
                    Logger2.e2("下载失败 for $appCode: ${error.message}")
                    // A failed download falls back to the bundled asset URL.
                    onStateListener(MicroAppState.Ready(MiniAppPaths.getAssetUrl(appCode, indexName) + remainingPath))
                }
            )
    }

    /**
     * Deletes the installed copy of every app bundled under assets "mapps" and zeroes its version,
     * so resolveUrl stops using stale local files for those apps.
     */
    fun extractBundledApps(context: Context) {
        val bundledModules = context.assets.list("mapps")
        val hostDir = MiniAppPaths.getRootDir(context)

        // Removes the installed copies of apps that are bundled in assets, then resets their versions
        FileUtils.deleteFilesInDirWithFilter(hostDir) { file ->
            val filename = file?.path?.substring(hostDir.length + 1) ?: ""
            // substring(hostDir.length + 1) drops the root and its separator, so "root/appA" is
            // compared as "appA" against the asset names.
            bundledModules?.any { it == filename } == true
        }

        bundledModules?.forEach { appCode ->
            SpUtils().putInt(MiniAppPaths.getTokenV(appCode), 0)
        }
    }

    fun updateInstalledApps(context: Context, remoteApps: List<AppMicroData>?) {
        remoteApps?.forEach { data ->
            if (data.state == 0) return@forEach

            val appCode = MiniAppPaths.extractVersion(data.code)
            val remoteVersion = data.version
            val localVersion = SpUtils().getInt(MiniAppPaths.getTokenV(appCode), 0)

            val hasIndexHtml = context.assets.list(MiniAppPaths.getAssetDir(appCode))?.any {
                it == "index.html"
            } == true

            if (!hasIndexHtml) {
                // Without a bundled index.html nothing is fetched here; the flag makes the next
                // resolveUrl download instead, e.g. local 3 and remote 5 give true, 5 and 5 give
                // false.
                SpUtils().putBoolean(MiniAppPaths.getTokenU(appCode), localVersion < remoteVersion)
                return@forEach
            }

            // With index.html bundled, a newer remote version is fetched in the background, e.g.
            // local 0 and remote 2.
            if (localVersion < remoteVersion) {
                getOrStartDownload(appCode) { createDownloadSource(context, data, "index.html") }
                    .subscribe({}, { error ->
                        Log.e("MicroApp", "微应用[$appCode] 下载失败: ${error.message}", error)
                    })
            }
        }
    }

    // Requests for an app that is already downloading share the running task through its subject
    private fun getOrStartDownload(appCode: String, sourceFactory: () -> Observable<String>): Observable<String> = synchronized(pendingDownloads) {
        // Check and insert happen under one lock, so two callers cannot both start a download for
        // the same code.
        when (val existing = pendingDownloads[appCode]) {
            null -> {
                val subject = PublishSubject.create<String>()
                pendingDownloads[appCode] = subject
                val source = sourceFactory()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { synchronized(pendingDownloads) { pendingDownloads.remove(appCode) } }

                // Subscribed here, so the download runs even if nobody subscribes to the returned
                // subject; success forwards one path and then completion.
                source.subscribe({ path ->
                    subject.onNext(path)
                    subject.onComplete()
                }, subject::onError)
                subject
            }
            else -> {
                Logger2.i("微应用[$appCode] 已在下载中，复用同一任务")
                existing
            }
        }
    }

    /**
     * Background updates pass no-op start and progress callbacks.
     */
    private fun createDownloadSource(context: Context, microData: AppMicroData, indexName: String): Observable<String> = buildDownloadObservable(context, microData, indexName, {}, {})

    private fun createDownloadSourceWithListener(context: Context, data: AppMicroData, indexName: String, onStateListener: (MicroAppState) -> Unit): Observable<String> = buildDownloadObservable(context, data, indexName, {
        // Start runs on the io thread and progress on whatever thread FD calls back on, so both
        // are posted to the main thread before reaching the listener.
        AndroidSchedulers.mainThread().scheduleDirect {
            onStateListener(MicroAppState.DownloadStart)
        }
    }, {
        AndroidSchedulers.mainThread().scheduleDirect {
            onStateListener(MicroAppState.DownloadProgress(it))
        }
    })

    private fun buildDownloadObservable(context: Context, microData: AppMicroData, indexName: String, onStart: () -> Unit, onProgress: (Double) -> Unit
    ): Observable<String> = Observable.create<String> { emitter ->
        val appCode = microData.code
        val version = MiniAppPaths.extractVersion(appCode)
        val appRoot = MiniAppPaths.getAppRoot(context, version)
        val zipName = "$version.zip"

        // Success emits the zip's absolute path, Progress goes to onProgress, and Error fails the
        // stream.
        FD.download(microData.path, appRoot, zipName) { result ->
            when (result) {
                is FDResult.Success -> {
                    emitter.onNext(result.file.absolutePath)
                    emitter.onComplete()
                }
                is FDResult.Progress -> onProgress(result.progress)
                is FDResult.Error -> emitter.onError(result.error)
            }
        }
    }.doOnSubscribe { onStart() }
        .subscribeOn(Schedulers.io())
        .flatMap { downloadedFilePath ->
            Observable.fromCallable {
                val zipFile = File(downloadedFilePath)
                val appRoot = MiniAppPaths.getAppRoot(context, MiniAppPaths.extractVersion(microData.code))
                // The installed index URL replaces the zip path as the emitted value.
                installFromZip(context, zipFile, appRoot, MiniAppPaths.extractVersion(microData.code), indexName, microData.version)
            }
        }
        .observeOn(AndroidSchedulers.mainThread())

    private fun installFromZip(context: Context, zipFile: File, appRoot: String, appCode: String, indexName: String, remoteVersion: Int
    ): String {
        val unzipDir = File("$appRoot/unzip")
        // The archive is unpacked into a temporary "unzip" folder under the app root.
        val extractedFiles = ZipUtils.unzipFile(zipFile, unzipDir)!!
        val indexFile = extractedFiles.firstOrNull { file -> file.name == indexName }

        // If an extracted file is named indexName, its parent folder is moved into the app root,
        // which strips any wrapper folder in the zip; otherwise the whole unzip folder is moved.
        if (indexFile != null) {
            val indexGroupDir = indexFile.parentFile
            val targetDir = File(appRoot)
            FileUtils.move(indexGroupDir, targetDir)
        } else {
            val targetDir = File(appRoot)
            FileUtils.move(unzipDir, targetDir)
        }

        FileUtils.delete(zipFile)
        FileUtils.delete(unzipDir)

        // The version and flag are written only after the files are moved, so an earlier exception
        // leaves the stored version unchanged.
        SpUtils().putInt(MiniAppPaths.getTokenV(appCode), remoteVersion)
        SpUtils().putBoolean(MiniAppPaths.getTokenU(appCode), false)

        return MiniAppPaths.getFileUrl(context, appCode, indexName)
    }
}
