/*
 * Shows a single channel screen: it resolves a channel from routing extras or the network, then
 * hosts a routed fragment for it. The flow starts in initData. A complete, non-virtual channel
 * bean is shown at once. Otherwise the channel is loaded by id, or by code through a static JSON
 * request that falls back to a code query. Every successful load ends in showChannelFragment
 * unless a link channel opens externally. That method adjusts the title bar, status bar and
 * fragment arguments according to the class of fragment returned.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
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
import io.reactivex.Observer
import app.api.MainApi
import app.fragment.SubstationDetailFragment
import app.stat.ModuleConfig
import app.stat.ModuleManager
import app.ui.StatusBarHelper
import io.reactivex.disposables.Disposable
import opener.ExternalAppOpener

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
@Route(path = "/main/MasRadioActivity")
class MASRadioActivity : BaseActivity<Nothing>() {

    /**
     * Receives the status bar height as extra spacing in initData; showChannelFragment removes it
     * again when the app bar is hidden.
     */
    lateinit var container: LinearLayout

    lateinit var appBarLayout: AppBarLayout
    lateinit var leftButton: ImageButton
    lateinit var rightButton: ImageButton
    lateinit var titleView: TextView
    lateinit var emptyLayout: EmptyLayout

    /**
     * The four routing extras are only filled once ARouter inject runs in initData. After that,
     * each successful network load replaces channel, so openSearch reads the same field.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "channel")
    var channel: com.dravator.basic.dao.model.response.ChannelBean? = null

    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "channelId")
    var channelId: String? = null

    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "channelCode")
    var channelCode: String? = null

    /**
     * Used only as a provisional title while a channel is loaded by id or code; the loaded bean's
     * name then overwrites it.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "channelName")
    var channelName: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    /**
     * Views are looked up on floatView rather than the activity, so this must run before any of
     * these lateinit fields are touched.
     */
    private fun initViews(view: View) {
        container = view.findViewById(R.id.container)

        appBarLayout = view.findViewById(R.id.appbar_layout)
        leftButton = view.findViewById(R.id.left_btn)
        rightButton = view.findViewById(R.id.right_btn)
        titleView = view.findViewById(R.id.title_tv)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    /**
     * A UrlChannelFragment may consume the back press itself; the activity closes only when that
     * fragment's onBackPressed returns false. Any other fragment, or none, closes the activity
     * directly.
     */
    private fun onLeftClick(view: View) {
        val fragment = currentFragment
        if (fragment is UrlChannelFragment) {
            if (!fragment.onBackPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun isFloatWindowEnabled(): Boolean {
        return false
    }

    /**
     * Order matters here. Views are bound first and extras injected second, and only then is
     * channel read. The status bar padding is added before showChannelFragment, which may take it
     * away again.
     */
    override fun initData() {
        initViews(floatView)
        ARouter.getInstance().inject(this)
        StatusBarHelper.setStatusBarDarkMode(this)
        StatusBarHelper.addStatusBarHeight(this, container)
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.setOnClickListener { view -> onLeftClick(view) }
        titleView.visibility = View.VISIBLE
        val curChannel = channel
        // A missing bean and a virtual bean take the same path. For example, channel null with
        // channelCode "abc" goes to loadChannelByUrl("abc"), while an empty code uses channelId
        // instead.
        if (curChannel == null || curChannel.isVirtual) {
            // 未传完整频道，按编码或ID加载
            titleView.text = channelName
            if (TextUtils.isEmpty(channelCode)) {
                loadChannelById(this, channelId)
            } else {
                loadChannelByUrl(this, channelCode)
            }
        } else {
            // 完整Bean
            titleView.text = channel?.name
            // The search button appears only for a complete bean passed in, on a search or
            // secondary search site, whose alias matches exactly. Channels loaded over the network
            // never show it.
            if ((SiteConfigHelper.isSearchSite() || SiteConfigHelper.isSecondarySearchSite()) && TextUtils.equals(
                    channel?.alias,
                    "jx_wenzhengbaike"
                )
            ) {
                rightButton.visibility = View.VISIBLE
                rightButton.setImageResource(R.drawable.priralor_ic_search)
                rightButton.setOnClickListener { view -> openSearch(view) }
            }

            showChannelFragment(curChannel)
        }
    }

    private fun openSearch(view: View) {
        // The !! relies on the button being wired only in the complete-bean branch of initData,
        // where channel is non-null.
        ARouter.getInstance().build("/main/searchActivity").withString("toolType", AppTheme.ToolType.news.name).withString("channelId", channel!!.id).navigation()
    }

    /**
     * Called from initData and from every successful loader. It mutates the given bean by setting
     * index to -1 before handing it to the fragment.
     */
    fun showChannelFragment(channel: ChannelBean) {
        channel.index = -1

        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putParcelable("channel", channel)
        // The route path is fixed. The branches below depend only on the runtime class of the
        // fragment it returns.
        val fragment = ARouter.getInstance().build("/rft/rftListenerRadioMASFragment").with(bundle).navigation() as Fragment

        replaceFragment(R.id.fl_content, fragment)
        // Web-style channel fragments draw their own header. The app bar is hidden and the earlier
        // status bar padding subtracted, and the fragment is told to take its title from the page.
        // The existing arguments are reused when present, and a WebBean is built from the channel
        // name and link.
        if (fragment is UrlChannelFragment || fragment is UrlChannelOrdosBroadcastFragment) {
            appBarLayout.visibility = View.GONE
            StatusBarHelper.subtractStatusBarHeight(this, container)
            val arguments: Bundle = fragment.arguments ?: Bundle()
            arguments.putBoolean("getHtmlTitle", true)
            arguments.putBoolean("SHOW_LEFT_BACK", false)
            arguments.putParcelable("channel", channel)
            arguments.putParcelable("web_bean", WebBean(4, channel.name, channel.linkUrl))
            fragment.setArguments(arguments)
        } else if (fragment is SubstationDetailFragment) {
            // 子站首页标题栏状态
            val color: Int = AppThemeInstance.getInstance().themeColor
            StatusBarHelper.setStatusBarColor(this, color)
            StatusBarHelper.clearStatusBarDarkMode(this)
            appBarLayout.findViewById<View>(R.id.toolbar).setBackgroundColor(color)
            titleView.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white))
            leftButton.setImageResource(R.drawable.ic_back_white)
        } else if (TextUtils.equals("xinhua_priralor", channelCode) || TextUtils.equals("gyrmwz", channelCode)) {
            appBarLayout.visibility = View.GONE
        }
        // The fragment's hashCode is the module key, so the same value must be used when
        // registering and when linking.
        ModuleManager.getInstance().addModule(fragment.hashCode(), ModuleConfig(null, channel.name, channel.id))
        ModuleManager.getInstance().setLinkedModule(fragment.hashCode())
    }

    /**
     * Requests the channel by id. Success is judged by the bean's isSuccess flag, unlike the code
     * and URL loaders, which test for a non-empty id.
     */
    fun loadChannelById(context: Context, id: String?) {
        val params = ChannelInfoParams()
        params.id = id
        RetrofitManager.getInstance()
                .create(MainApi::class.java)
                .getChannelBean(params.map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> onIdRequestSubscribe(disposable) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToActivity<ChannelBean>(this))
                .subscribe(object : Observer<ChannelBean> {
                    override fun onNext(bean: ChannelBean) {
                        // A successful bean becomes the activity's channel before any UI update. A
                        // link-type channel that an external app manages to open finishes this
                        // activity instead of showing a fragment.
                        if (bean.isSuccess) {
                            channel = bean
                            emptyLayout.setErrorType(4)
                            titleView.text = bean.name
                            if (TextUtils.equals(bean.sourceType, "link")
                                && ExternalAppOpener.tryOpen(context, bean.linkUrl)
                            ) {
                                finish()
                            } else {
                                showChannelFragment(bean)
                            }
                        } else {
                            // Both a failed response and a network error end in the same
                            // deleted-or-offline message, with no retry.
                            emptyLayout.showState(1, "该频道已被删除或下线")
                        }
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }

                    override fun onSubscribe(disposable: Disposable) {}
                })
    }

    /**
     * Fallback query by channel code, reached only from loadChannelByUrl. It has no further
     * fallback, so an empty id or an error shows the deleted-or-offline message.
     */
    fun loadChannelByCode(context: Context, code: String?) {
        val params = ChannelListParams()
        params.code = code
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .getChildChannelBean(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> onCodeRequestSubscribe(disposable) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity<ChannelBean>(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onNext(channelBean: ChannelBean) {
                    if (!TextUtils.isEmpty(channelBean.id)) {
                        channel = channelBean
                        emptyLayout.setErrorType(4)
                        titleView.text = channelBean.name
                        if (TextUtils.equals(channelBean.sourceType, "link")
                            && ExternalAppOpener.tryOpen(context, channelBean.linkUrl)
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channelBean)
                        }
                    } else {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    /**
     * Despite its name, url is the channel code. It is formatted into a fixed static JSON path
     * template, so code "abc" requests abc.channeljson.
     */
    fun loadChannelByUrl(context: Context, url: String?) {
        val reUrl = String.format("https://news.example/json/channel/%s.channeljson", url)
        RetrofitManager.getInstance()
            .create(MainApi::class.java)
            .fetchChannelBean(reUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> onUrlRequestSubscribe(disposable) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToActivity<ChannelBean>(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onNext(channelBean: ChannelBean) {
                    if (!TextUtils.isEmpty(channelBean.id)) {
                        channel = channelBean
                        emptyLayout.setErrorType(4)
                        titleView.text = channelBean.name
                        if (TextUtils.equals(channelBean.sourceType, "link")
                            && ExternalAppOpener.tryOpen(context, channelBean.linkUrl)
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channelBean)
                        }
                    } else {
                        // 静态频道数据无效时改按编码请求
                        loadChannelByCode(context, url)
                    }
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    loadChannelByCode(context, url)
                }

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    /**
     * The three subscribe hooks behave identically: each sets error type 2 on emptyLayout when its
     * request is subscribed. The disposable is ignored, because lifecycle binding is handled by
     * RxLifecycleHelper.
     */
    @Throws(Exception::class)
    fun onIdRequestSubscribe(disposable: Disposable?) {
        emptyLayout.setErrorType(2)
    }

    @Throws(Exception::class)
    fun onCodeRequestSubscribe(disposable: Disposable?) {
        emptyLayout.setErrorType(2)
    }

    @Throws(Exception::class)
    fun onUrlRequestSubscribe(disposable: Disposable?) {
        emptyLayout.setErrorType(2)
    }
}
