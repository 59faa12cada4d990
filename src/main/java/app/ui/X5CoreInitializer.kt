/*
 * Gets the X5 WebView core ready, using the "x5InitStatus" preference to pick a path. A stored
 * status of 2 means X5 was reported active and 1 means a local core install finished; any non-zero
 * value goes straight to initX5. From 0, startInit installs a .tbs core bundled under assets/tbs,
 * or else one downloaded from the URL in a remote TbsConfig. Either way the core is copied into
 * filesDir/tbs before installLocalCore. The listener from registerTbsListener later records
 * success and runs initX5 again. Network, download and copy steps run on the io scheduler, and
 * their callbacks arrive on the main thread.
 */
package app.ui

import android.content.Context

import com.blankj.utilcode.util.FileUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import com.dravator.basic.common.base.BaseApplication
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ContextUtils
import com.dravator.basic.common.utils.Logger2
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.utils.TbsConfig
import com.dravator.basic.dao.utils.AppFeatureConfig

import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.task.Task

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
object X5CoreInitializer {

    /** Kick off WebView initialization — QbSdk probes and downloads X5 core if needed. */
    fun startInit(context: Context) {
        // If the feature check fails or TBS is blocked, the SDK is reset and nothing else is
        // started.
        if (!AppFeatureConfig.checkAndResetQbSdk(context) || ContextUtils.isTbsBlocked(context)) {
            QbSdk.reset(context)
            return
        }
        // Any stored non-zero status skips the install steps, because a core was already installed
        // or confirmed.
        if (getInitStatus(context) != 0) {
            initX5(context)
        } else {
            var tbsInstallPath = context.filesDir.absolutePath + "/tbs"
            // A bundled core takes priority over the remote config, so no network request is made
            // when the APK ships one.
            val tbsCore = findBundledCore(context)
            if (!tbsCore.isNullOrEmpty()) {
                loadAndCopyCore(context, true, tbsCore, tbsInstallPath) {
                    installLocalCore(context, it)
                }
            } else {
                // A null config (request failed) counts the same as needInitSelf false: plain
                // initialization with isCallback true. That lets a failed X5 check fall back to
                // startTbsDownload.
                fetchTbsConfig { tbsConfig ->
                    if (tbsConfig?.needInitSelf != true) {
                        initX5(context, true)
                        return@fetchTbsConfig
                    }
                    val url = tbsConfig.x5core
                    // A failed or timed-out download also falls back to initX5(context, true). On
                    // success the file is copied into the install directory and the downloaded
                    // copy is deleted before installation.
                    downloadCore(url, tbsInstallPath) { path ->
                        if (path == null) {
                            initX5(context, true)
                            return@downloadCore
                        }
                        loadAndCopyCore(context, false, path ?: "", tbsInstallPath) {
                            FileUtils.delete(path)
                            installLocalCore(context, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Device, Android and subscriber ID access are disabled, and the loader settings are applied,
     * before initX5Environment. When X5 is reported, status 2 is saved. Otherwise the SDK download
     * is started only if isCallback is true, which only the startInit paths without a local core
     * pass.
     */
    fun initX5(context: Context, isCallback: Boolean = false) {
        QbSdk.canGetDeviceId(false)
        QbSdk.canGetAndroidId(false)
        QbSdk.canGetSubscriberId(false)
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        Logger2.i("x5 init start")
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                Logger2.i("isX5:$isX5")
                if (isX5) {
                    saveInitStatus(context, 2)
                } else if (isCallback) {
                    startTbsDownload(context)
                }
            }
            override fun onCoreInitFinished() {
                Logger2.i("x5 init finished")
            }
        })
    }

    private fun saveInitStatus(context: Context, value: Int) {
        SpUtils.putInt(context, "x5InitStatus", value)
    }

    /**
     * Only onInstallFinish with code 200 acts: it saves status 1, re-runs initX5 without
     * isCallback so no download follows, and deletes the installed source file. tbsCore is null
     * when registered from startTbsDownload.
     */
    fun registerTbsListener(context: Context, tbsCore: String? = null) {
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
                Logger2.i("x5onDownloadFinish: $i")
            }

            override fun onInstallFinish(i: Int) {
                Logger2.i("x5onInstallFinish: $i")
                if (i == 200) {
                    saveInitStatus(context, 1)
                    initX5(context)
                    FileUtils.delete(tbsCore)
                }
            }

            override fun onDownloadProgress(i: Int) {
                Logger2.i("x5onDownloadProgress: $i")
            }
        })
    }

    /**
     * Copies assets/tbs/<fileName> into tbsInstall, creating it if needed, and returns the new
     * absolute path. On IOException it returns "", which installLocalCore ignores.
     */
    fun copyAssetCore(context: Context, fileName: String, tbsInstall: String): String {
        return try {
            val directory = File(tbsInstall)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            val inputStream = context.assets.open("tbs/$fileName")
            val outputStream = FileOutputStream(file)
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same contract as copyAssetCore, keeping the source file's name.
     */
    fun copyFileCore(file: File, tbsInstall: String): String {
        return try {
            val directory = File(tbsInstall)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val output = File(directory, file.name)
            val inputStream = FileInputStream(file)
            inputStream.use { input ->
                FileOutputStream(output).use { out ->
                    input.copyTo(out)
                }
            }
            output.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The SDK download starts only when status is neither 1 nor 2, no download is running and the
     * network is Wi-Fi. The SDK is reset first.
     */
    private fun startTbsDownload(context: Context) {
        registerTbsListener(context)
        val initStatus = getInitStatus(context)
        val isWifi = NetWorkUtil.getNetType(BaseApplication.instance()) == NetWorkUtil.NetType.WIFI
        if (initStatus != 1 && initStatus != 2 && !TbsDownloader.isDownloading() && isWifi) {
            QbSdk.reset(context)
            TbsDownloader.startDownload(context)
            Logger2.e2("x5 TbsDownloader.startDownload")
        }
    }

    fun fetchTbsConfig(onResult: (TbsConfig?) -> Unit) {
        RetrofitManager.getInstance().configRetrofit
            .create(TbsConfigApi::class.java).tbsConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TbsConfig> {
                override fun onNext(t: TbsConfig) {
                    // needInitSelf is set locally on each result: true only when x5InitSite
                    // contains this fixed identifier, so a missing x5InitSite yields false.
                    t.needInitSelf = t.x5InitSite?.contains("4c5cd7e99fff44a7a54a70bd161e18ac") == true
                    onResult(t)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    onResult(null)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * The save name is the URL's last path segment. An existing file under tbsInstall/download is
     * returned without downloading, so a finished earlier download is reused. The timeout is in
     * seconds.
     */
    fun downloadCore(url: String, tbsInstall: String, onFinish: (String?) -> Unit) {
        val fileName = url.substringAfterLast("/")
        val task = Task(url, saveName = fileName, savePath = "$tbsInstall/download")
        if (task.file().exists()) {
            onFinish(task.file().absolutePath)
        } else {
            task.download(request = RequestImpl)
                .timeout(AppFeatureConfig.getTabCountForFlavor().toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                        onFinish(null)
                    },
                    onComplete = { onFinish(task.file().absolutePath) },
                    onNext = {
                        Logger2.i("x5 download progress: ${it.percentStr()}")
                    }
                )
        }
    }

    fun installLocalCore(context: Context, path: String?) {
        if (!path.isNullOrEmpty()) {
            registerTbsListener(context, path)
            // The version comes from the file name. For example "tbs_core_46011_arm.tbs" gives
            // 46011, and a name without that pattern gives 0.
            QbSdk.installLocalTbsCore(context, parseCoreVersion(path.substringAfterLast("/")), path)
        }
    }

    fun parseCoreVersion(filename: String): Int {
        val regex = Regex("tbs_core_(\\d+)_")
        // Captures the digit run between "tbs_core_" and the next underscore. A name without that
        // pattern gives 0.
        return regex.find(filename)?.groups?.get(1)?.value?.toInt() ?: 0
    }

    fun findBundledCore(context: Context): String? {
        return try {
            // Returns the first asset name ending in ".tbs", or null if there is none or the
            // listing fails.
            context.assets.list("tbs")?.firstOrNull { it.endsWith(".tbs") }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun getInitStatus(context: Context) = SpUtils.getInt(context, "x5InitStatus", 0)

    /**
     * The copy runs on the io scheduler and copyFinish runs on the main thread. It receives ""
     * when the copy failed.
     */
    fun loadAndCopyCore(
        context: Context,
        isAsset: Boolean,
        tbsCore: String,
        tbsInstall: String,
        copyFinish: (String) -> Unit
    ) {
        Observable.just(tbsCore)
            .subscribeOn(Schedulers.io())
            .map {
                if (isAsset) {
                    copyAssetCore(context, it, tbsInstall)
                } else {
                    copyFileCore(File(it), tbsInstall)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                copyFinish(it)
            }
    }
}
