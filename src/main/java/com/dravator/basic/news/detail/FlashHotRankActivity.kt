/*
 * Displays a hot-rank page for one channel. The StyleCardBean read from the launch extras decides
 * which channel a hosted NewsFragment loads and which title image the header shows. initWidgets
 * and initData both read styleCardBean, which only parseExtras sets. If the bean is missing, the
 * fragment still gets a channel, only with empty fields, and the header shows the bundled title
 * image. The card title is reported as visible on resume and hidden on pause.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.news.NewsFragment
import app.ui.AnalyticsManager
import app.ui.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.news.databinding.ActivityFlashHotRankBinding
import org.jetbrains.anko.sdk27.coroutines.onClick
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer

/**
 * 快看热榜
 */
@Route(path = "/news/FlashHotRankActivity")
class FlashHotRankActivity : BaseViewBindingActivity<ActivityFlashHotRankBinding>() {
    /**
     * Stays null when extras are missing or carry no styleCardBean entry.
     */
    var styleCardBean : StyleCardBean? =null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setNavigationBarDarkIcons(this)
    }
    override fun onResume() {
        super.onResume()
        reportExposure(true)
    }

    override fun onPause() {
        super.onPause()
        reportExposure(false)
    }
    /**
     * Nothing is reported when there is no bean or its title is empty.
     */
    private fun reportExposure(isVisible: Boolean) {
        val bean = styleCardBean
        if (bean == null || TextUtils.isEmpty(bean.title)) {
            return
        }
        val text = bean.title
        AnalyticsManager.getInstance().reportTargetAsync(text, isVisible)
    }
    override fun parseExtras(extras: Bundle?): Boolean {
        if(extras != null){
            // Reads the parcelable under the key styleCardBean; the base parseExtras result is
            // returned either way.
            styleCardBean = (extras.getParcelable("styleCardBean"))
        }
        return super.parseExtras(extras)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        viewBinding.ivBack.apply {
            // The status bar is transparent, so the back button is pushed down by the status bar
            // height to sit below it.
            layoutParams = (viewBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = StatusBarHelper.getStatusBarHeight(this@FlashHotRankActivity)
            }
            onClick { finish() }
        }

        supportFragmentManager.beginTransaction().replace(viewBinding.flFragmentContainer.id,NewsFragment().also{
            // Built from nullable bean fields, so a missing bean gives a channel with null id,
            // name and alias.
            val chaBea = ChannelBean(styleCardBean?.channelId,styleCardBean?.fromChannelName).apply {
                alias = styleCardBean?.channelCode
            }
            // The JSON path is set only when a channel code exists, and it is formatted from that
            // code.
            if (!TextUtils.isEmpty(styleCardBean?.channelCode)){
                chaBea.jsonPath = String.format("https://media.example/json/channel/%s/list.json",styleCardBean?.channelCode)
            }
            // The channel reaches NewsFragment through its arguments under the key channel.
            it.arguments = bundleOf("channel" to chaBea)
        }).commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadChannelThumb()
    }

    /**
     * 加载频道样式
     */
    private fun loadChannelThumb() {
        val styleCardData = styleCardBean
        // Like the fragment setup, this tolerates a missing styleCardBean and shows the bundled title image.
        if (styleCardData == null) {
            ImageResourceUtils.setImageByName(viewBinding.ivText, "icon_hot_top_text.png")
            return
        }
        // The lookup runs on an io thread, results arrive on the main thread, and the subscription
        // is tied to this activity through RxLifecycleHelper.
        ChannelUtil.fetchChannelBean(styleCardData.channelCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onNext(channelBean: ChannelBean) {
                    // An empty thumb falls back to the bundled image, so the header still gets a
                    // title image.
                    if (!TextUtils.isEmpty(channelBean.thumb)) {
                        Glide.with(viewBinding.ivText).load(channelBean.thumb)
                            .into(viewBinding.ivText)
                    } else {
                        ImageResourceUtils.setImageByName(viewBinding.ivText, "icon_hot_top_text.png")
                    }
                }

                // A failed lookup is logged and also shows the bundled image.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    ImageResourceUtils.setImageByName(viewBinding.ivText, "icon_hot_top_text.png")
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }




}
