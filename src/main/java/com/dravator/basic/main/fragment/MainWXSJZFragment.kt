/*
 * A routed main-page fragment with a fixed dark title bar background and a search field that
 * switches between a dark-on-light "normal" style and a white style. onStatusChanged picks white
 * for dark status and normal otherwise, and the transparent and opaque overrides add one of the
 * two styles after the parent's styling. setupTitleBar must run first: it assigns the two lateinit
 * views, adds the weather icon to the search container and starts loadWeather. The weather request
 * runs on an IO thread and sets the icon on the main thread from the first live report.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout

import io.reactivex.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.GDWeatherRsp
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.main.R

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

import com.dravator.basic.common.utils.ViewUtils

import app.api.NewsApi

import androidx.core.content.ContextCompat

@Route(path = "/main/MainWXSJZFragment")
class MainWXSJZFragment : MainWhiteFragment() {
    private val themeColor = AppThemeInstance.getInstance().themeColor

    /**
     * Both are assigned only in setupTitleBar; any styling call that reaches them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchContainer: LinearLayout
    private lateinit var imgWeather: ImageView

    /**
     * Dark-on-light styling: black add-channel icon, black-rounded search background, dark search
     * icon and 40% black hint text.
     */
    private fun setNormalState() {
        titleBar.addChannelIcon.setColorFilter(Color.BLACK)
        ViewUtils.setBackgroundRes(searchContainer, R.drawable.shape_nav_top_search_bg_corner30_black)
        Glide.with(titleBar.context).asBitmap()
            .load(R.mipmap.main_icon_search).into(titleBar.searchIcon)
        ViewUtils.setTextColor(titleBar.searchText, ContextCompat.getColor(titleBar.context, R.color.black_40))
    }

    private fun setWhiteState() {
        titleBar.addChannelIcon.setColorFilter(Color.WHITE)
        titleBar.searchText.setTextColor(Color.WHITE)
        Glide.with(titleBar.context).asBitmap()
            .load(R.mipmap.main_icon_search_white).into(titleBar.searchIcon)
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white30)
    }

    override fun setTransparentState() {
        super.setTransparentState()
        setNormalState()
    }

    override fun onStatusChanged(dark: Boolean) {
        super.onStatusChanged(dark)
        // Dark status takes the white styling so icons stay readable; light status takes the
        // normal styling.
        if (dark) {
            setWhiteState()
        } else {
            setNormalState()
        }
    }

    override fun setOpaqueState() {
        super.setOpaqueState()
        setWhiteState()
    }

    fun loadWeather() {
        // The request runs on an IO thread, delivers on the main thread, and is bound to the
        // context's lifecycle through RxLifecycleHelper.
        RetrofitManager.getInstance().create(NewsApi::class.java)
            .fetchWeatherInfo("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=130100")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<GDWeatherRsp> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(gdWeatherRsp: GDWeatherRsp) {
                    // Only the first live entry is read; an empty lives list is skipped.
                    if (gdWeatherRsp.lives != null && gdWeatherRsp.lives.isNotEmpty()) {
                        val weather = gdWeatherRsp.lives[0].weather
                        // The weather text is mapped to an icon name, and ".png" is appended to
                        // form the resource file name.
                        ImageResourceUtils.setImageByName(imgWeather, AppFeatureConfig.getWeatherIconName(weather) + ".png")
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, and the weather icon keeps whatever image it had.
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })
    }

    override fun setupTitleBar() {
        // imgWeather is set before loadWeather runs, so the callback always has a target view.
        imgWeather = ImageView(titleBar.context)
        searchContainer = titleBar.searchLayout
        // 34dp wide; with 14dp end padding and 8dp vertical padding the image draws in about 20dp
        // of width.
        val params = LinearLayout.LayoutParams(
            SizeUtils.dp2px(34F),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        imgWeather.setPadding(
            0,
            SizeUtils.dp2px(8F),
            SizeUtils.dp2px(14F),
            SizeUtils.dp2px(8F)
        )
        loadWeather()
        searchContainer.addView(imgWeather, params)

        titleBar.bindNav(appTheme, footIndex) { v, bean ->
            onTopNavItemClick(v, bean)
        }

        Glide.with(titleBar.context).asBitmap()
            .load(R.mipmap.main_icon_search_white).into(titleBar.searchIcon)
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white30)
        titleBar.searchText.setTextColor(Color.WHITE)
        // Fixed dark background colour instead of the theme colour.
        titleBar.setBackgroundColor(ContextCompat.getColor(titleBar.context, R.color.color_bg_ff_1d1d1e))
        // Final state is the parent's opaque styling followed by the white search styling.
        setOpaqueState()
    }

}
