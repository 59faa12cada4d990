/*
 * Gathers site info at splash time and uses the two ad responses fetched alongside it to warm
 * Glide's cache with splash images. loadSiteInfo zips the site-info stream with the two ad
 * streams, so the callback fires only after all three have emitted. The two ad results are used
 * only for their preloading side effects. requestSplashAd also stores the parsed splash config per
 * site through LocalDataManager. On error, the callback gets the locally cached site info instead.
 */
package app.ui

import android.content.Context
import android.text.TextUtils

import app.api.MainApi

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.advert.AdvertResponse
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.main.SplashADBean
import com.dravator.basic.dao.model.response.main.SplashADResult
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.utils.NewsResponseParser

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
object SplashAdLoader {

    /**
     * Fetch site info + splash ad config in parallel, preload assets, and deliver the
     * site info result on the main thread.
     */
    fun loadSiteInfo(context: Context, callback: (RequestSiteInfoResult) -> Void?) {
        val configRetrofit = RetrofitManager.getInstance().configRetrofit
        val siteInfo = SiteConfigHelper.fetchSiteInfo(context, configRetrofit)
        val splashObservable = requestSplashAd(context, configRetrofit)

        // The map runs preloading as a side effect and emits Unit. The 200 ms delay holds this
        // stream, and so the zip, for at least that long after the response arrives.
        val delayedSiteInfo = AdvertManager.getInstance().requestAdvert(configRetrofit)
            .map{
                preloadFromAdvert(context, it)
            }
            .delay(200, TimeUnit.MILLISECONDS)
        val delayedSplash = splashObservable
            .map { preloadSplashResult(context, it) }
            .delay(200, TimeUnit.MILLISECONDS)

        // zip pairs one item from each source and keeps only the site info. If any source
        // completes without emitting, zip completes without onNext and the callback is not called.
        Observable.zip(
            siteInfo, delayedSiteInfo, delayedSplash
        ) { info, _, _ -> info }
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestSiteInfoResult> {
                override fun onNext(t: RequestSiteInfoResult) {
                    callback(t)
                }

                override fun onComplete() {
                }

                // Only the site-info and advert streams can end up here, because requestSplashAd
                // replaces its own errors. The caller still gets a result: the stored site info,
                // or an empty RequestSiteInfoResult if none is stored.
                override fun onError(e: Throwable) {
                    context.let {
                        LocalDataManager(it).siteInfo ?: RequestSiteInfoResult()
                    }.also { callback(it) }
                    e.printStackTrace()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })


    }

    /**
     * Each photo entry whose path is non-null and non-empty is handed to preloadImage.
     */
    fun preloadAll(videoList: List<SplashADBean>, photoList: List<SplashADBean>, context: Context) {
        photoList.forEach { bean ->
            bean.path?.also {
                if (!TextUtils.isEmpty(it)) {
                    preloadImage(context, it)
                }
            }
        }
    }

    /**
     * preload() fetches into Glide's caches without a view. Original size and
     * DiskCacheStrategy.ALL mean a later display at full size can be served from the cache.
     */
    fun preloadImage(context: Context, path: String) {
        Glide.with(context)
            .load(path)
            .priority(Priority.HIGH)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    /**
     * Fetches the ad JSON from a fixed full URL and parses it. It saves the result under the
     * current siteId as a side effect. Errors become an empty SplashADResult, so this stream never
     * fails the zip in loadSiteInfo.
     */
    fun requestSplashAd(context: Context, configRetrofit: Retrofit): Observable<SplashADResult> {
        return configRetrofit
            .create(MainApi::class.java).getFullUrlAdvert("https://media.example/json/config/ad.adjson")
            .map {
                NewsResponseParser.parseSplashAd(it).apply {
                    val siteId = AppThemeInstance.getInstance().siteId
                    LocalDataManager(context).saveSplashAd(siteId, this)
                }
            }
            .onErrorReturn { SplashADResult() }
    }

    /**
     * parseSplashAd may return null, in which case nothing is preloaded.
     */
    private fun preloadFromAdvert(context: Context, advertResponse: AdvertResponse) {
        val advert = AdvertManager.getInstance()
            .parseSplashAd(advertResponse)
        if (advert != null) {
            preloadAll(advert.videoList, advert.picList, context)
        }
    }


    private fun preloadSplashResult(context: Context, advertResponse: SplashADResult) {
        preloadAll(advertResponse.videoList, advertResponse.picList, context)
    }

}
