/*
 * Opens a mini program from a URL. It works out the app code and page, reads the cached app config
 * from preferences, and then chooses between a local index file, a bundled asset page and a fresh
 * package download. When no config is cached, openMiniProgram downloads one and re-enters itself;
 * when one is cached, it reports the bean first and then decides whether to refresh the config.
 * registerAppListeners keys callbacks by app code in CallbackRegistry, so later requests for the
 * same app join the running download instead of starting another. downloadApp fetches the zip and
 * fans out progress, and unzipApp extracts it on an IO thread before AppPackageObserver takes over
 * on the main thread.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.io.File
import net.dravator.miniprogram.MiniAppPaths as MiniProgramCore
import net.dravator.miniprogram.loadAppJson as loadCCMPApp
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPBaseParam
import org.json.JSONObject

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
object MiniProgramLoader {

    fun openMiniProgram(context: Context, url: String, callback: (Any) -> Unit) {
        // A blank URL or one that is not micro code ends the call at once, with the URL itself as
        // the event payload.
        if (url.isBlank() || !MiniProgramCore.isMicroCode(url)) {
            callback(AppLoadFailedEvent(url))
            return
        }

        // A URL carrying JSON is a preview request: its versionId goes to getPreviewVersion on an
        // IO thread, and AppInfoObserver handles the reply on the main thread.
        if (MiniProgramCore.hasMicroCodeInJson(url)) {
            val json = try {
                JSONObject(url)
            } catch (e: Exception) {
                return
            }
            val code = json.optString("code")
            val versionId = json.optString("versionId")

            val map = MPBaseParam().getMap()
            map["versionId"] = versionId
            ApiClientHolder.client.create(MpApiService::class.java).getPreviewVersion(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AppInfoObserver(context, url, callback))
            return
        }

        val appCodeWithIndex = MiniProgramCore.extractAppCode(url)
        // The text before the first slash is the app code, so "demo/page.html" gives "demo" and
        // "demo" alone stays "demo".
        val appCode = if (appCodeWithIndex.contains("/")) {
            appCodeWithIndex.split("/")[0]
        } else {
            appCodeWithIndex
        }

        // Only the second slash-separated segment is kept, so "demo/page.html" gives "page.html",
        // "a/b/c" gives "b", and no slash falls back to "index.html".
        val pagePath = if (appCodeWithIndex.isEmpty() || !appCodeWithIndex.contains("/")) {
            "index.html"
        } else {
            appCodeWithIndex.split("/")[1]
        }

        // Everything after the first occurrence of appCodeWithIndex, so "…demo/page.html?x=1"
        // yields "?x=1", which is appended to every index URL built later.
        val query = url.substringAfter(appCodeWithIndex)
        if (appCode.isBlank()) {
            callback(AppLoadFailedEvent(url))
            return
        }

        val jsonKey = MiniProgramCore.getJsonCacheKey(appCode)
        var jsonStr = PreferenceHelper.getPreferenceString(context, jsonKey, "")
        // With no cached config, the config is fetched; a non-empty result re-enters
        // openMiniProgram, which then reads the preferences again.
        if (jsonStr.isNullOrEmpty()) {
            downloadAppJson(context, url, appCode, callback);
            return
        }

        val bean = Result.runCatching {
            Gson().fromJson(jsonStr, MPAppBean::class.java)
        }.getOrNull()
        // A cached config that Gson cannot parse is handled the same way as a missing one.
        if (bean == null) {
            downloadAppJson(context, url, appCode, callback);
            return
        } else {
            // The bean is stored under the full URL, and its new timestamp is also sent as
            // loginTime below.
            UserParamsHelper.mpAppBeans[url] = bean
            val timestamp = System.currentTimeMillis()
            bean.timestamp = timestamp

            val params = UserParamsHelper.buildUserParams(context).apply {
                put("operateType", 1)
                CCMPSDK.isDebug()
                put("signKey", "YOUR_SIGN_KEY")
                put("loginTime", bean.timestamp)
                put("miniAppId", bean.miniAppId)
                put("miniVersionId", bean.miniVersionId)
            }
            UserParamsHelper.launchUserNoSync(context, params)
        }
        // BeanLoaded is sent before any file check, so the caller gets the config even when a
        // download follows.
        callback(BeanLoaded(bean))

        val localTimeKey = MiniProgramCore.getTimeCacheKey(appCode)
        val localTime = PreferenceHelper.getPreferenceLong(context, localTimeKey, 0L)

        // A missing time defaults to 0, so the elapsed time is huge and counts as a timeout; a
        // time saved three minutes ago gives 180000 ms, which is under 300000 and so no timeout.
        val preferenceTimeOut = System.currentTimeMillis() - localTime
        val hasPreferenceTimeOut = preferenceTimeOut > 5 * 60 * 1000L

        val indexFile = MiniProgramCore.getIndexFilePath(context, appCode, pagePath)
        var exists = false
        // The cache counts as present only for a non-blank path that names a non-empty regular
        // file.
        if (indexFile != null && indexFile.isNotBlank()) {
            val file = File(indexFile)
            if (file.exists() && file.isFile && file.length() > 0) {
                exists = true
            }
        }
        // A config saved within the last five minutes is used without asking for a newer one
        if (!hasPreferenceTimeOut) {
            resolveAppPath(context, bean, appCode, pagePath, query, exists, callback);
            return;
        }

        // Once the window has passed, the config is fetched again and compared with the cached
        // bean in onAppJsonReceived.
        loadCCMPApp(context, appCode) {
            onAppJsonReceived(
                bean,
                exists,
                context,
                url,
                appCode,
                pagePath,
                query,
                callback,
                it
            )
        }
    }

    /**
     * A config that fails to parse falls back to the cached bean. A download runs when the fetched
     * versionSerNo is higher or no index file exists: with a cached 3 and a fetched 4 it
     * downloads, while with 3 against 3 and the file present it opens the local index URL.
     */
    private fun onAppJsonReceived(
        bean: MPAppBean,
        exists: Boolean,
        context: Context,
        url: String,
        appCode: String,
        pagePath: String,
        query: String,
        callback: (Any) -> Unit,
        it: String?
    ) {
        val newBean = Result.runCatching {
            Gson().fromJson(it, MPAppBean::class.java)
        }.getOrNull()

        var hasLocalBeanUpdate = false
        if (newBean != null) {
            hasLocalBeanUpdate = newBean.versionSerNo > bean.versionSerNo
        }

        val usedBean = newBean ?: bean
        if (hasLocalBeanUpdate || !exists) {
            loadAppResources(
                context,
                usedBean,
                url,
                appCode,
                pagePath,
                query,
                callback
            );
        } else {
            val indexUrl = MiniProgramCore.getIndexFileUrl(context, appCode, pagePath) + query
            callback(AppLoadFailedEvent(indexUrl))
        }

    }

    /**
     * With no cache, a bundled asset page opens at once, and prepareApp downloads the package in
     * the background two seconds later. Without that asset, the full download runs with an empty
     * url, so any fallback goes through resolveAppUrl with "".
     */
    private fun resolveAppPath(
        context: Context, bean: MPAppBean, appCode: String, pagePath: String, query: String, isAppHasCache: Boolean,
        callback: (Any) -> Unit,
    ) {
        if (isAppHasCache) {
            val indexUrl = MiniProgramCore.getIndexFileUrl(context, appCode, pagePath) + query
            callback(AppLoadFailedEvent(indexUrl))
        } else {
            if (MiniProgramCore.hasAssetIndexHtml(context, appCode)) {
                val assetAppUrl = MiniProgramCore.getAssetIndexUrl(MiniProgramCore.parseAppCode(appCode))
                val indexUrl = assetAppUrl + query
                callback(AppLoadFailedEvent(indexUrl))
                Handler(Looper.getMainLooper()).postDelayed({
                    prepareApp(context, bean, pagePath)
                }, 2000)
            } else {
                loadAppResources(context, bean, "", appCode, pagePath, query, callback);
            }
        }
    }

    private fun downloadAppJson(context: Context, url: String, appCode: String, callback: (Any) -> Unit) {
        loadCCMPApp(context, appCode) { onAppJsonLoaded(context, url, callback, appCode, it) }
    }

    private fun onAppJsonLoaded(
        context: Context,
        url: String,
        callback: (Any) -> Unit,
        appCode: String,
        it: String?
    ) {
        // A non-empty config leads to a second pass through openMiniProgram; an empty one falls
        // back to resolveAppUrl.
        if (!it.isNullOrEmpty()) {
            openMiniProgram(context, url, callback)
        } else {
            val indexUrl = MiniProgramCore.resolveAppUrl(context, url, appCode)
            callback(AppLoadFailedEvent(indexUrl))
        }
    }

    private fun loadAppResources(
        context: Context,
        bean: MPAppBean,
        url: String,
        appCode: String,
        pagePath: String,
        query: String,
        callback: (Any) -> Unit
    ) {
        // The three listener stages map to DownloadStart, DownloadProgress and a final path. A
        // null or empty path, which is what a failed download dispatches, falls back to
        // resolveAppUrl.
        registerAppListeners(context, bean, pagePath, {
            callback(DownloadStart(bean))
        }, {
            callback(DownloadProgress(it))
        }, {
            if (!it.isNullOrEmpty()) {
                callback(AppLoadFailedEvent(it + query))
            } else {
                val indexUrl = MiniProgramCore.resolveAppUrl(context, url, appCode)
                callback(AppLoadFailedEvent(indexUrl))
            }
        })
    }

    fun prepareApp(
        context: Context, bean: MPAppBean, pagePath: String
    ) {
        // Empty callbacks let the package download and install with no caller-visible events.
        registerAppListeners(context, bean, pagePath, {

        }, {

        }, {

        })
    }

    fun registerAppListeners(
        context: Context, bean: MPAppBean, page: String, appInfo: (MPAppBean) -> Unit, progressCallback: (Double) -> Unit, appPath: (String?) -> Unit
    ) {
        val callbacks = TripleCallbacks(appInfo, progressCallback, appPath)
        val appCode = MiniProgramCore.parseAppCode(bean.code)
        val listeners = CallbackRegistry.callbacksByAppCode
        // An existing entry for the app code means a download is already registered: the new
        // callbacks join it and get appInfo at once, and no second download starts.
        if (listeners.containsKey(appCode)) {
            appInfo(bean)
            CallbackRegistry.addCallback(appCode, callbacks)
            return
        }
        CallbackRegistry.addCallback(appCode, callbacks)
        downloadApp(context, bean, page)
    }

    private fun downloadApp(context: Context, bean: MPAppBean, page: String) {
        val appCode = MiniProgramCore.parseAppCode(bean.code)
        // Every callback registered for this app code receives the bean before the download
        // begins.
        CallbackRegistry.callbacksByAppCode[appCode]?.forEach {
            it.first(bean)
        }
        var dir = if (bean.isPreview) {
            MiniProgramCore.getPreviewDirectory(context, appCode)
        } else {
            MiniProgramCore.getAppDirectory(context, appCode)
        }
        // A package left by the last install would be taken for this download.
        File(dir, "${appCode}.zip").delete()
        // A timestamp parameter makes each request URL distinct: "a.zip" becomes "a.zip?_t=…", and
        // "a.zip?v=2" becomes "a.zip?v=2&_t=…".
        var zipUrl = bean.zipUrl;
        zipUrl = if (zipUrl.contains("?")) {
            "$zipUrl&_t=${System.currentTimeMillis()}"
        } else {
            "$zipUrl?_t=${System.currentTimeMillis()}"
        }
        FileDownloader.downloadFile(zipUrl, dir, "${appCode}.zip") {
            when (it) {
                is ProgressResult -> {
                    val progress = it.percent
                    CallbackRegistry.callbacksByAppCode[appCode]?.forEach { it.second(progress) }
                }

                is SuccessResult -> {
                    val file = it.file
                    // Every other entry in the app directory, including earlier extracted and
                    // copied files, is removed recursively, leaving only the new zip.
                    File(dir).listFiles()?.forEach { old ->
                        if (old.name != file.name) old.deleteRecursively()
                    }
                    unzipApp(file, context, bean, page)
                }

                is ErrorResult -> {
                    // Dispatching null makes loadAppResources fall back to resolveAppUrl.
                    CallbackRegistry.dispatchResult(appCode, null)
                }
            }
        }
    }

    /**
     * Extracts into an "unzip" subfolder. If a file named like the page is found, its parent
     * folder is copied into the app directory so the page sits at the root; otherwise the whole
     * extraction is copied. Matching is by name only, and the first match in the unzip result
     * wins.
     */
    private fun unzipApp(file: File, context: Context, bean: MPAppBean, page: String) {
        val appCode = MiniProgramCore.parseAppCode(bean.code)
        Observable.just(0).subscribeOn(Schedulers.io()).map {
            val path = if (bean.isPreview) {
                MiniProgramCore.getPreviewDirectory(context, appCode)
            } else {
                MiniProgramCore.getAppDirectory(context, appCode)
            }
            val unZipPath = File(path, "unzip");
            // A null result from unzip throws inside map and reaches AppPackageObserver as an
            // error.
            val files = ZipUtils.unzip(file, unZipPath)!!
            val indexFile = files.find { it.name == page }
            if (indexFile != null) {
                val indexFileParent = indexFile.parentFile
                FileCopier.copyDirectory(indexFileParent, File(path))
            } else {
                FileCopier.copyDirectory(unZipPath, File(path))
            }
            1
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AppPackageObserver(
                    bean,
                    context,
                    appCode,
                    page
                )
            )
    }
}
