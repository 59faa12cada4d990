/*
 * Shows a single news channel on its own screen, reached through the router path and given either
 * a complete channel object or only its name, code or id. initData injects the extras and decides
 * whether the channel can be used as given. Otherwise it resolves the channel from a static JSON
 * lookup that falls back to a code lookup, or from an id lookup. Each successful path ends in
 * showChannelFragment, or in finishing when a link channel opens in an external app.
 * showChannelFragment picks the fragment, fits toolbar and status bar to its kind, registers it
 * with ModuleManager and turns on the channel reporting that onResume and onPause then repeat.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.MainApi
import io.reactivex.schedulers.Schedulers
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.RFTShareEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.UrlChannelOrdosBroadcastFragment
import com.dravator.basic.main.fragment.UrlFragment
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import opener.ExternalAppOpener
import app.stat.ModuleConfig
import app.stat.ModuleManager
import app.fragment.SubstationDetailFragment
import app.ui.AnalyticsManager
import app.ui.ChannelFragmentFactory
import app.ui.StatusBarHelper

@Route(path = "/main/NewsActivity")
class NewsActivity : BaseActivity<Nothing>() {

    /**
     * ARouter's inject call in initData fills this from the intent extra with the same key; the
     * three string fields below work the same way and are the fallbacks when channel is missing or
     * incomplete.
     */
    @JvmField
    @Autowired(name = "channel")
    var channel: ChannelBean? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "channelCode")
    var channelCode: String? = null

    @JvmField
    @Autowired(name = "channelName")
    var channelName: String? = null

    private lateinit var container: LinearLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var leftButton: ImageButton
    private lateinit var rightButton: ImageButton
    private lateinit var titleView: TextView
    private lateinit var emptyLayout: EmptyLayout
    /**
     * Set only once a fragment is shown, true unless that fragment is a UrlFragment; it gates the
     * reports in onResume and onPause.
     */
    private var reportOnResume = false

    override fun getContentView() = R.layout.activity_news
    override fun useTransparentStatusBar() = true

    /**
     * Reports the channel's name with the given flag, true on resume and false on pause. The
     * loaded channel's name wins, channelName is used only when that is empty, and nothing is
     * reported when both are empty.
     */
    private fun syncChannelState(flag: Boolean) {
        if (channel?.name?.isNotEmpty() == true) {
            AnalyticsManager.getInstance().reportTargetAsync(channel!!.name, flag)
        } else if (channelName?.isNotEmpty() == true) {
            channelName?.let { AnalyticsManager.getInstance().reportTargetAsync(it, flag) }
        }
    }

    override fun initData() {
        bindViews()
        // Must run before the checks below, since they read the injected fields.
        ARouter.getInstance().inject(this)
        StatusBarHelper.setStatusBarDarkMode(this)
        // Pads the container for the transparent status bar; showChannelFragment takes this
        // padding away again for web fragments that hide the app bar.
        StatusBarHelper.addStatusBarHeight(this, container)
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.setOnClickListener { onBackClicked(it) }
        titleView.visibility = View.VISIBLE
        // Channels that arrive incomplete are resolved by code or id before being shown
        if (channel == null || channel!!.isVirtual ||
            (channel?.name.isNullOrEmpty() ||
                    (!channel?.alias.isNullOrEmpty() && channel?.alias!!.startsWith("dzbl") && channel?.id.isNullOrEmpty()) ||
                    (channel != null && channel?.alias.isNullOrEmpty() && channel?.sourceType == "inner"))
        ) {
            // For example, a channel named "News" with alias "dzbl01" and no id, plus channelCode
            // "abc", lands here and goes to loadChannelFromJson; with no code but a channelId it
            // goes to loadChannelById. The injected name is shown until a lookup replaces it.
            titleView.text = channelName
            // rft channels of type 4 are shown as given even when incomplete, ahead of any code or
            // id lookup.
            if (channel != null && channel?.rftType == 4 && channel?.sourceType == "rft") {
                setTitleBar()
                showChannelFragment(channel!!)
            } else if (!channelCode.isNullOrEmpty()) {
                loadChannelFromJson(this, channelCode!!)
            } else if (!channelId.isNullOrEmpty()) {
                loadChannelById(this, channelId!!)
            } else {
                setTitleBar()
                showChannelFragment(channel!!)
            }
        } else {
            setTitleBar()
            showChannelFragment(channel!!)
        }
    }

    /**
     * Sets the title from channel and may add a right button: search for the jx_wenzhengbaike
     * channel on the two Wenzheng site kinds, share for rft type 4 channels on share sites. When
     * both match, the share setup runs last and replaces the search one.
     */
    private fun setTitleBar() {
        titleView.text = channel!!.name
        if ((SiteConfigHelper.isWenzhengSearchSite() || SiteConfigHelper.isWenzhengPartnerSite()) && TextUtils.equals(
                channel!!.alias, "jx_wenzhengbaike"
            )
        ) {
            rightButton.visibility = View.VISIBLE
            rightButton.setImageResource(R.drawable.priralor_ic_search)
            rightButton.setOnClickListener { onSearchClicked(it) }
        }
        if (SiteConfigHelper.isRftShareSite() && channel!!.rftType == 4 && channel!!.sourceType == "rft") {
            rightButton.visibility = View.VISIBLE
            rightButton.setImageResource(R.drawable.ic_more_black)
            rightButton.setOnClickListener { onShareClicked(it) }
        }
    }

    private fun showChannelFragment(channel: ChannelBean) {
        // Changes the passed channel's index to -1 before the factory builds a fragment for it.
        channel.index = -1
        val fragment = ChannelFragmentFactory.createChannelFragment(this, channel)
        replaceFragment(R.id.fl_content, fragment)
        // Web channel fragments show their own page title, so the app bar is hidden, the status
        // bar padding from initData is removed, and the fragment's arguments gain flags, the
        // channel and a WebBean built from its name and link URL.
        if (fragment is UrlChannelFragment || fragment is UrlChannelOrdosBroadcastFragment) {
            appBarLayout.visibility = View.GONE
            StatusBarHelper.subtractStatusBarHeight(this, container)
            val arg = fragment.arguments ?: Bundle()
            arg.putBoolean("getHtmlTitle", true)
            arg.putBoolean("SHOW_LEFT_BACK", false)
            arg.putParcelable(
                "channel",
                channel
            )
            arg.putParcelable(
                "web_bean",
                WebBean(4, channel.name, channel.linkUrl)
            )
            fragment.setArguments(arg)
        } else if (fragment is SubstationDetailFragment) {
            // Substation details get the theme colour on the status bar and toolbar, with light
            // status bar icons, a white title and a white back icon.
            val color: Int = AppThemeInstance.getInstance().themeColor
            StatusBarHelper.setStatusBarColor(this, color)
            StatusBarHelper.clearStatusBarDarkMode(this)
            appBarLayout.findViewById<View>(R.id.toolbar).setBackgroundColor(color)
            titleView.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white))
            leftButton.setImageResource(R.drawable.ic_back_white)
        } else if (TextUtils.equals("xinhua_priralor", channelCode)
            || TextUtils.equals("gyrmwz", channelCode)
        ) {
            // These two channel codes hide the app bar entirely.
            appBarLayout.visibility = View.GONE
        } else if (channel.channelType == 5 && TextUtils.equals(
                "inner",
                channel.sourceType
            )
        ) {
            // Inner channels of type 5 get a black title; on service-title sites, a link URL
            // containing "service" also swaps the title for fixed text.
            if (SiteConfigHelper.isServiceTitleSite()
                && channel.linkUrl.contains("service")
            ) {
                titleView.text = "服务"
            }
            titleView.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.black))
        }
        // The fragment's hashCode is the module key, so registering and linking must use the same
        // fragment instance.
        ModuleManager.getInstance().addModule(fragment.hashCode(), ModuleConfig(null, channel.name, channel.id))
        ModuleManager.getInstance().setLinkedModule(fragment.hashCode())
        // Posted to run after the current main-thread work. When the channel was loaded
        // asynchronously, onResume has already passed, so the first true report is sent here;
        // later reports come from onResume and onPause.
        container.post {
            reportOnResume = fragment !is UrlFragment
            if (reportOnResume) {
                syncChannelState(true)
            }
        }
    }

    private fun bindViews() {
        container = floatView.findViewById(R.id.container)
        appBarLayout = floatView.findViewById(R.id.appbar_layout)
        leftButton = floatView.findViewById(R.id.left_btn)
        rightButton = floatView.findViewById(R.id.right_btn)
        titleView = floatView.findViewById(R.id.title_tv)
        emptyLayout = floatView.findViewById(R.id.empty_view)
    }

    /**
     * Fetches the channel by id. A response counts as found when its isSuccess flag is set, unlike
     * the code and JSON lookups, which test for a non-empty id.
     */
    private fun loadChannelById(context: Context, id: String) {
        val params = ChannelInfoParams().apply {
            this.id = id
        }
        // Results are observed on the main thread because the handlers touch views.
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .getChannelBean(params.map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onLoadByIdError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onComplete() {
                }

                override fun onNext(bean: ChannelBean) {
                    if (bean.isSuccess) {
                        // A found channel replaces the injected one, so onSearchClicked and
                        // syncChannelState use it. Link channels that an external app opens finish
                        // this screen; all others are shown in-app.
                        channel = bean
                        emptyLayout.setErrorType(4)
                        titleView.text = channel!!.name
                        if (TextUtils.equals(channel!!.sourceType, "link")
                            && ExternalAppOpener.tryOpen(context, channel!!.linkUrl)
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channel!!)
                        }
                    } else {
                        // A rejected response and a request error both show the same fixed message
                        // in the empty layout.
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }
            })
    }

    /**
     * Last lookup for a channel code, reached only from loadChannelFromJson; it has no further
     * fallback, so a failure ends in the fixed message.
     */
    private fun loadChannelByCode(context: Context, code: String) {
        val channelListParams = ChannelListParams().apply {
            this.code = code
        }
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .getChildChannelBean(channelListParams.mapNotNull)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onLoadByCodeError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onComplete() {
                }

                override fun onNext(bean: ChannelBean) {
                    if (!TextUtils.isEmpty(bean.id)) {
                        channel = bean
                        emptyLayout.setErrorType(4)
                        titleView.text = channel!!.name
                        if (TextUtils.equals(channel!!.sourceType, "link")
                            && ExternalAppOpener.tryOpen(context, channel!!.linkUrl)
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channel!!)
                        }
                    } else {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }
            })
    }

    // Falls back to the channel list lookup when the static JSON has no usable channel
    private fun loadChannelFromJson(context: Context, code: String) {
        // The code is formatted into a fixed URL template, so this static lookup needs nothing but
        // the code.
        val url = "https://channels.example/json/channel/%s.channeljson".format(code)
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .fetchChannelBean(url)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onLoadByJsonError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onComplete() {
                }

                override fun onNext(bean: ChannelBean) {
                    if (!TextUtils.isEmpty(bean.id)) {
                        channel = bean
                        emptyLayout.setErrorType(4)
                        titleView.text = channel!!.name
                        if (TextUtils.equals(channel!!.sourceType, "link")
                            && ExternalAppOpener.tryOpen(context, channel!!.linkUrl)
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channel!!)
                        }
                    } else {
                        // A response without an id is handled the same way as a request error.
                        loadChannelByCode(context, code)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    loadChannelByCode(context, code)
                }
            })
    }

    /**
     * Opens search scoped to the current channel's id with the news tool type; setTitleBar wires
     * it up only after channel is set.
     */
    fun onSearchClicked(view: View) {
        ARouter.getInstance()
            .build("/main/searchActivity")
            .withString("toolType", AppTheme.ToolType.news.name)
            .withString("channelId", channel!!.id)
            .navigation()
    }

    companion object {
        /**
         * Needs no activity state: it only posts an RFTShareEvent, and whichever EventBus
         * subscriber is registered does the sharing.
         */
        @JvmStatic
        fun onShareClicked(view: View) {
            EventBus.getDefault().post(RFTShareEvent())
        }
    }

    /**
     * A UrlChannelFragment gets the back press first; the activity finishes only when its
     * onBackPressed returns false.
     */
    private fun onBackClicked(view: View) {
        val fragment = currentFragment
        if (fragment is UrlChannelFragment) {
            if (!fragment.onBackPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the UMeng share SDK so share flows started from this screen receive
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the report each time the screen returns, once a reportable fragment is shown.
        if (reportOnResume) {
            syncChannelState(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (reportOnResume) {
            syncChannelState(false)
        }
    }

    /**
     * These three run from doOnSubscribe as their lookup starts, not on failure; each sets error
     * type 2, which the result handlers later change to 4 or to the fixed message.
     */
    fun onLoadByIdError(disposable: Disposable) {
        emptyLayout.setErrorType(2)
    }

    fun onLoadByCodeError(disposable: Disposable) {
        emptyLayout.setErrorType(2)
    }

    fun onLoadByJsonError(disposable: Disposable) {
        emptyLayout.setErrorType(2)
    }
}
