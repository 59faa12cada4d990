/*
 * Resolves a mini program link into the URL the web view should load and reports each step through
 * a MiniProgramState callback. openMiniProgram picks the path: links it does not handle pass
 * through unchanged, JSON preview descriptors go to fetchVersionInfo, and app links use the cached
 * app description, refetched when older than five minutes. Downloads are keyed by short app code
 * in CallbackRegistry, so concurrent opens of one app share one download. The package is then
 * unzipped off the main thread and every waiting listener gets the installed index URL.
 */
package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean as AppBean
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import download.DownloadResult
import download.Downloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import zip.ContentChecker
import zip.MiniProgramApi
import zip.MiniProgramListener
import zip.ZipUtils
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object MiniProgramManager {

    /**
     * 打开 URL，根据状态通过回调回传
     */
    fun openMiniProgram(
        context: Context,
        url: String,
        stateCallback: (MiniProgramState) -> Unit
    ) {
        // Blank links and links ContentChecker does not recognise are handed back untouched as
        // Ready.
        if (url.isBlank() || !ContentChecker.isRedesignUrl(url)) {
            stateCallback(MiniProgramState.Ready(url))
            return
        }

        // A preview request arrives as JSON text in place of a URL and is handled separately.
        if (ContentChecker.isRedesignJson(url)) {
            fetchVersionInfo(context, url, stateCallback)
            return
        }

        val fullPath = ContentChecker.extractAppCode(url)
        val appCode = ContentChecker.getAppCode(fullPath)
        val indexName = ContentChecker.getIndexName(fullPath)
        // Everything after the app segment, such as a route or query, is kept and appended to
        // whichever base URL is finally chosen.
        val pathAndParam = url.substringAfter(fullPath)

        if (appCode.isNotBlank()) {
            // 优先读缓存的 AppBean
            val cachedJson = ContentChecker.getStore()
                .getString(ContentChecker.getJsonKey(appCode), "")

            // Without a cached description the app is fetched remotely via fallbackOpen.
            if (!cachedJson.isNullOrEmpty()) {
                val cachedAppBean = cachedJson.runCatching {
                    Gson().fromJson(this, AppBean::class.java)
                }.getOrNull()

                if (cachedAppBean != null) {
                    // BeanLoaded is sent before any network or file check, so the UI can show app
                    // details at once.
                    MiniProgramCounter.recordLogin(context, cachedAppBean, url)
                    stateCallback(MiniProgramState.BeanLoaded(cachedAppBean))

                    val now = System.currentTimeMillis()
                    // A missing timestamp reads as 0, which puts the app outside the five minute
                    // window and forces a refetch.
                    val lastUpdated = ContentChecker.getStore()
                        .getLong(ContentChecker.getTimeKey(appCode), 0L)

                    val fiveMinutes = 5 * 60 * 1000L
                    // Example: last fetch at t=1,000,000 ms and now t=1,250,000 ms gives 250,000 ≤
                    // 300,000, so the cache is used without a network call.
                    val withinThreshold = (now - lastUpdated) <= fiveMinutes
                    val fileHasContent = ContentChecker.isFileNonEmpty(
                        ContentChecker.getFilePath(context, appCode, indexName)
                    )

                    if (withinThreshold) {
                        openCachedApp(context, cachedAppBean, appCode, indexName, pathAndParam, fileHasContent, stateCallback)
                        return
                    }

                    // requestAppJson stores the new JSON and time before calling back, which
                    // restarts the five minute window.
                    requestAppJson(appCode) { appJson ->
                        val updatedAppBean = appJson.runCatching {
                            Gson().fromJson(this, AppBean::class.java)
                        }.getOrNull() ?: cachedAppBean

                        // A failed or unparseable fetch leaves updatedAppBean as the cached bean,
                        // so needsUpdate is false. Example: cached versionSerNo 3 and remote 4
                        // triggers a download, while equal numbers reuse the local files if
                        // present.
                        val needsUpdate = updatedAppBean.versionSerNo > cachedAppBean.versionSerNo
                        if (!needsUpdate && fileHasContent) {
                            stateCallback(MiniProgramState.Ready(ContentChecker.getFileUrl(context, appCode, indexName) + pathAndParam))
                        } else {
                            loadAndOpen(context, updatedAppBean, url, appCode, indexName, pathAndParam, stateCallback)
                        }
                    }
                    return
                }
            }

            // 本地无 JSON，请求远程
            fallbackOpen(context, url, appCode, stateCallback)
        } else {
            stateCallback(MiniProgramState.Ready(url))
        }
    }

    // 请求 preview 接口，返回 AppBean
    fun fetchVersionInfo(
        context: Context,
        url: String,
        stateCallback: (MiniProgramState) -> Unit
    ) {
        // The JSON must carry versionId, which is sent to the preview endpoint. Text that does not
        // parse returns without invoking the callback.
        val jsonObj = try { JSONObject(url) } catch (e: Exception) { return }
        val appCode = jsonObj.optString("code")
        val versionId = jsonObj.optString("versionId")

        val param = BaseParam().map.apply {
            put("versionId", versionId)
        }

        val api = RetrofitManager.getInstance().create(MiniProgramApi::class.java)
        api.fetchPreviewVersion(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MiniProgramResponse> {
                override fun onNext(response: MiniProgramResponse) {
                    if (response.isSuccess()) {
                        val appBean = response.obj
                        // Marking the bean as preview makes resolveAppDir and the finish URL use
                        // the preview directory instead of the normal one.
                        appBean.isPreview = true
                        ContentChecker.getStore().putString(ContentChecker.resolveJsonKey(url), Gson().toJson(appBean))

                        stateCallback(MiniProgramState.BeanLoaded(appBean))
                        // loadApp uses its default index name here. On success its error callback
                        // receives the installed index URL, and on failure it receives null, so
                        // the original text is returned.
                        loadApp(context, appBean,
                            onLoaded = { stateCallback(MiniProgramState.DownloadStart(appBean)) },
                            onProgress = { stateCallback(MiniProgramState.DownloadProgress(it)) },
                            onError = { stateCallback(MiniProgramState.Ready(it ?: url)) }
                        )
                    } else {
                        stateCallback(MiniProgramState.Ready(url))
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    stateCallback(MiniProgramState.Ready(url))
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    // 辅助方法
    private fun loadAndOpen(
        context: Context,
        appBean: AppBean,
        url: String,
        appCode: String,
        indexName: String,
        pathAndParam: String,
        stateCallback: (MiniProgramState) -> Unit
    ) {
        // The registry reports a finished install through onError, so a non-empty value means
        // success.
        loadApp(context, appBean, indexName,
            onLoaded = { stateCallback(MiniProgramState.DownloadStart(appBean)) },
            onProgress = { stateCallback(MiniProgramState.DownloadProgress(it)) },
            onError = { error ->
                if (!error.isNullOrEmpty()) {
                    stateCallback(MiniProgramState.Ready(error + pathAndParam))
                } else {
                    // A null value means the download or install failed, and buildLocalUrl
                    // supplies the fallback address.
                    stateCallback(MiniProgramState.Ready(ContentChecker.buildLocalUrl(context, url, appCode)))
                }
            }
        )
    }

    /**
     * Chooses among the downloaded files, a copy shipped in assets, or a blocking download, in
     * that order of preference.
     */
    private fun openCachedApp(
        context: Context,
        appBean: AppBean,
        appCode: String,
        indexName: String,
        pathAndParam: String,
        fileHasContent: Boolean,
        stateCallback: (MiniProgramState) -> Unit
    ) {
        if (fileHasContent) {
            stateCallback(MiniProgramState.Ready(ContentChecker.getFileUrl(context, appCode, indexName) + pathAndParam))
        } else if (ContentChecker.hasAssetApp(context, appCode)) {
            stateCallback(MiniProgramState.Ready(ContentChecker.getAssetUrl(ContentChecker.getShortCode(appCode)) + pathAndParam))
            // The bundled copy is shown at once. Two seconds later the package is downloaded
            // silently so the next open can use local files.
            Handler(Looper.getMainLooper()).postDelayed({
                loadApp(context, appBean, indexName,
                    onLoaded = { /* 静默更新，无需回调 */ },
                    onProgress = { /* 静默更新 */ },
                    onError = { /* 静默更新 */ }
                )
            }, 2000)
        } else {
            // An empty url is passed, so a failed download here hands buildLocalUrl an empty
            // string.
            loadAndOpen(context, appBean, "", appCode, indexName, pathAndParam, stateCallback)
        }
    }

    fun requestAppJson(appCode: String, appJson: (String?) -> Unit) {
        // The scope has no dispatcher, so the blocking URL read runs on Dispatchers.Default.
        // SupervisorJob keeps the scope from being cancelled when one request fails.
        CoroutineScope(SupervisorJob()).launch {
            try {
                // A failure in the inner launch is rethrown by coroutineScope and reaches the
                // catch below, which delivers null.
                coroutineScope {
                    launch {
                        async {
                            URL(String.format("https://applet.example/applet/app/RedesignMicro-%s/json/app.json", appCode)).readBytes().let {
                                String(it, Charsets.UTF_8)
                            }
                        }.await().also { json ->
                            ContentChecker.getStore().putString(ContentChecker.getJsonKey(appCode), json)
                            ContentChecker.getStore().putLong(ContentChecker.getTimeKey(appCode), System.currentTimeMillis())
                            // The callback is always posted to the main thread, in both the
                            // success and failure branches.
                            Handler(Looper.getMainLooper()).post { appJson(json) }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post { appJson(null) }
            }
        }
    }

    private fun fallbackOpen(context: Context, url: String, appCode: String, stateCallback: (MiniProgramState) -> Unit) {
        // A successful fetch has just written the JSON and timestamp to the store, so re-entering
        // openMiniProgram takes the cached path within the five minute window.
        requestAppJson(appCode) { json ->
            if (!json.isNullOrEmpty() && json.runCatching { Gson().fromJson(this, AppBean::class.java) }.getOrNull() != null) {
                openMiniProgram(context, url, stateCallback)
            } else {
                stateCallback(MiniProgramState.Ready(ContentChecker.buildLocalUrl(context, url, appCode)))
            }
        }
    }

    // -------------------- 回调相关 --------------------

    private fun loadApp(
        context: Context,
        appBean: AppBean,
        indexName: String = "index.html",
        onLoaded: (AppBean) -> Unit = {},
        onProgress: (Double) -> Unit = {},
        onError: (String?) -> Unit = {}
    ) {
        // A key already in the registry means a download for this short code is in progress. The
        // new caller then joins it instead of starting another.
        val callback = ForwardingCallback(onLoaded, onProgress, onError)
        val appCode = ContentChecker.getShortCode(appBean.code)
        if (CallbackRegistry.isRegistered(appCode)) {
            // Late joiners missed the notifyLoaded broadcast, so they receive onAppSelected
            // directly before registering for progress and finish events.
            callback.onAppSelected(appBean)
            CallbackRegistry.register(appCode, callback)
        } else {
            CallbackRegistry.register(appCode, callback)
            downloadPackage(context, appBean, indexName)
        }
    }

    // 按 appCode 汇总同一个包下载过程中的所有回调
    private object CallbackRegistry {
        /**
         * A CopyOnWriteArrayList lets listeners be added while a notification loop is iterating
         * the same list.
         */
        private val callbacksByAppCode = ConcurrentHashMap<String, CopyOnWriteArrayList<MiniProgramListener>>()

        fun register(appCode: String, callback: MiniProgramListener) {
            callbacksByAppCode.computeIfAbsent(appCode) { CopyOnWriteArrayList() }.add(callback)
        }

        fun unregister(appCode: String) {
            callbacksByAppCode.remove(appCode)
        }

        fun isRegistered(appCode: String) = callbacksByAppCode.containsKey(appCode)

        /**
         * The finish result goes through onError: the index URL on success, null on failure.
         * Removing the entry afterwards lets the next loadApp start a new download.
         */
        fun notifyFinished(appCode: String, indexUrl: String?) {
            callbacksByAppCode[appCode]?.forEach { it.onError(indexUrl) }
            unregister(appCode)
        }

        fun notifyProgress(appCode: String, progress: Double) {
            callbacksByAppCode[appCode]?.forEach { it.onProgress(progress) }
        }

        fun notifyLoaded(appCode: String, appBean: AppBean) {
            callbacksByAppCode[appCode]?.forEach { it.onAppSelected(appBean) }
        }
    }

    private class ForwardingCallback(
        private val appSelected: (AppBean) -> Unit,
        private val progress: (Double) -> Unit,
        private val error: (String?) -> Unit
    ) : MiniProgramListener {
        /**
         * A null bean is dropped, so appSelected only ever sees non-null values.
         */
        override fun onAppSelected(appBean: AppBean?) { appBean?.let(appSelected) }
        override fun onProgress(p: Double) = progress(p)
        override fun onError(indexUrl: String?) = error(indexUrl)
    }

    // -------------------- 下载与解压 --------------------

    private fun downloadPackage(context: Context, appBean: AppBean, indexName: String) {
        val appCode = ContentChecker.getShortCode(appBean.code)
        // The listener registered by loadApp is already in the list, so it receives DownloadStart
        // here.
        CallbackRegistry.notifyLoaded(appCode, appBean)

        // 统一封装目录逻辑
        val appDir = resolveAppDir(context, appBean, appCode)

        // A zip left there by an earlier failed install would be reported finished without a download.
        FileUtils.delete(File(context.cacheDir, "$appCode.zip"))
        Downloader.download(appBean.zipUrl, context.cacheDir.absolutePath, "$appCode.zip") { result ->
            when (result) {
                is DownloadResult.Progress -> CallbackRegistry.notifyProgress(appCode, result.progress)
                is DownloadResult.Finished -> {
                    // The old app directory is cleared just before installing, so files from a
                    // previous version do not mix with the new package.
                    FileUtils.delete(appDir)
                    installDownloadedPackage(result.file, context, appBean, indexName)
                }
                is DownloadResult.Failed -> CallbackRegistry.notifyFinished(appCode, null)
            }
        }
    }

    // 公共目录封装
    private fun resolveAppDir(context: Context, appBean: AppBean, appCode: String): String {
        // Preview and normal installs of the same code live in separate directories.
        return if (appBean.isPreview) {
            ContentChecker.getPreviewDir(context, appCode)
        } else {
            ContentChecker.getAppDir(context, appCode)
        }
    }

    private fun installDownloadedPackage(file: File, context: Context, appBean: AppBean, indexName: String) {
        val appCode = ContentChecker.getShortCode(appBean.code)

        // Unzipping runs on the io scheduler and the result is delivered on the main thread. An
        // exception from unzipAndInstall ends in onError, so listeners still get a null finish.
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .map { unzipAndInstall(file, context, appBean, indexName) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onNext(t: Int) {
                    // Only a result of 1 sends the index URL. unzipAndInstall returns 1 whenever
                    // it completes.
                    if (t == 1) {
                        // Preview installs report the preview file URL, so the result matches the
                        // directory chosen by resolveAppDir.
                        val url = if (appBean.isPreview) {
                            ContentChecker.getPreviewFileUrl(context, appCode, indexName)
                        } else {
                            ContentChecker.getFileUrl(context, appCode, indexName)
                        }
                        CallbackRegistry.notifyFinished(appCode, url)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    CallbackRegistry.notifyFinished(appCode, null)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }


    private fun unzipAndInstall(file: File, context: Context, appBean: AppBean, indexName: String): Int {
        val appCode = ContentChecker.getShortCode(appBean.code)
        val appDir = resolveAppDir(context, appBean, appCode)

        // Files are first extracted into a temporary unzip folder inside the app directory.
        val unzipDir = File(appDir, "unzip")
        val unzippedFiles = ZipUtils.unzipFile(file, unzipDir)

        // The folder that holds the index file becomes the app root. Example: a zip with
        // dist/index.html moves unzip/dist into appDir, which handles archives wrapped in a
        // top-level folder.
        val indexFile = unzippedFiles.firstOrNull { it.name == indexName }
        if (indexFile != null) {
            FileUtils.move(indexFile.parentFile, File(appDir))
        } else {
            FileUtils.move(unzipDir, File(appDir))
        }

        // The downloaded zip and the temporary folder are removed after the move. Extraction or
        // move failures surface as exceptions, not as a different return value.
        FileUtils.delete(file)
        FileUtils.delete(unzipDir)
        return 1
    }
}
