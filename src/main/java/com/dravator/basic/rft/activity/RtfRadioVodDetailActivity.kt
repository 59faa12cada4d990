/*
 * Shows a radio on-demand detail screen: a tabbed ViewPager2 under a custom title bar with back
 * and share buttons. The program comes from the intent, either as a parcelable or built from id
 * extras, and initData then fetches its details to fill in the name and share URL. Page 0 draws
 * content behind the title bar with white controls, while other pages sit below the bar with black
 * controls. A posted event can replace the shared item with a specific VOD program. Playback
 * tagged "RadioDetailPlayer" is paused when the app goes to the background and resumed when this
 * screen returns.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.common.base.BaseApplication
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftRadioVodDetailBinding
import com.dravator.xinhuasdk.base.AppStateMonitor

import app.api.RtfApi
import app.ui.ShareHelper2
import app.ui.StatusBarHelper

import adapter.RftPagerAdapter

import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observer

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/rft/RftRadioVodDetailActivity")
class RtfRadioVodDetailActivity : BaseTitleActivity<ActivityRftRadioVodDetailBinding>() {
    /**
     * Read from the "KEY_DATA" extra, or else built from the "programId" and "channelId" extras;
     * LiveInfoObserver later writes the name and share URL into this same object.
     */
    private var programBean: ProgramBean? = null
    /**
     * Set only by onEvent; once non-null, sharing uses it instead of programBean.
     */
    private var vodProgramBean: VodProgramBean? = null
    private var vodId: String? = null
    private var audioFocusHelper: AppStateMonitor? = null

    /**
     * True only while this activity is the one that paused the player, so onResume resumes only
     * playback it paused itself and then clears the flag.
     */
    var isPlaying = false

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState
     */
    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        titleBar.visibility = View.GONE
        programBean = intent?.getParcelableExtra("KEY_DATA")
        vodId = intent?.getStringExtra("vodId")
        // In this fallback only id and channelId are set, so the program name and share URL stay
        // unset until the detail request succeeds.
        if (programBean == null) {
            programBean = ProgramBean().apply {
                id = intent?.getStringExtra("programId")
                channelId = intent?.getStringExtra("channelId")
            }
        }
        viewBinding.apply {
            ivBack.setOnClickListener { v -> onBackClick(v) }
            ivShare.setOnClickListener { v -> onShareClick(v) }

            // The status bar is transparent (useTransparentStatusBar returns true), so the title
            // bar is pushed down by the status bar height to stay clear of it.
            val rl = llTitleBar.layoutParams as RelativeLayout.LayoutParams
            rl.topMargin = DisplayUtils.getStatusBarHeight(this@RtfRadioVodDetailActivity)
            val adapter = RftPagerAdapter(this@RtfRadioVodDetailActivity, programBean, vodId)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 uses white icons and tab text and light status bar icons, and aligns
                    // the pager to the parent top so its content runs behind the title bar.
                    if (position == 0) {
                        val white: Int = ContextCompat.getColor(
                            this@RtfRadioVodDetailActivity, R.color.white
                        )
                        ivBack.setColorFilter(white)
                        ivShare.setColorFilter(white)
                        tlTabs.setTabTextColors(
                            ContextCompat.getColor(
                                this@RtfRadioVodDetailActivity, R.color.white_p40
                            ), white
                        )
                        // For this variant the selected-tab indicator is hidden by giving it a
                        // transparent color.
                        if (SiteConfigHelper.isVariantX()) {
                            tlTabs.setSelectedTabIndicatorColor(
                                ContextCompat.getColor(
                                    this@RtfRadioVodDetailActivity, R.color.transparent
                                )
                            )
                        } else {
                            tlTabs.setSelectedTabIndicatorColor(white)
                        }
                        val lp: RelativeLayout.LayoutParams =
                            viewPager.layoutParams as RelativeLayout.LayoutParams
                        // The opposite rule is removed before the new one is added, so the pager
                        // never carries both positioning rules; the else branch undoes this for
                        // the other pages.
                        lp.removeRule(RelativeLayout.BELOW)
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)

                        StatusBarHelper.clearStatusBarDarkMode(this@RtfRadioVodDetailActivity)
                    } else {
                        val black: Int = ContextCompat.getColor(
                            this@RtfRadioVodDetailActivity, R.color.black
                        )
                        ivBack.setColorFilter(black)
                        ivShare.setColorFilter(black)
                        tlTabs.setTabTextColors(
                            ContextCompat.getColor(
                                this@RtfRadioVodDetailActivity, R.color.alpha_60_black
                            ), black
                        )
                        tlTabs.setSelectedTabIndicatorColor(black)


                        val lp: RelativeLayout.LayoutParams =
                            viewPager.layoutParams as RelativeLayout.LayoutParams
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.addRule(RelativeLayout.BELOW, R.id.ll_title_bar)

                        StatusBarHelper.setStatusBarDarkMode(this@RtfRadioVodDetailActivity)
                    }
                }
            })
            // Attached after the adapter is set; each tab takes its title from configureTab for
            // the same position.
            TabLayoutMediator(
                tlTabs, viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                configureTab(
                    viewPager, tab, position
                )
            }.attach()
        }
    }

    /**
     * Copies the detail result onto the given bean, which is the object onShareClick reads.
     * Unsuccessful results and errors leave the bean unchanged.
     */
    private class LiveInfoObserver(private val bean: ProgramBean) :
        Observer<RTFLiveInfoResult> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(rtfLiveInfoResult: RTFLiveInfoResult) {
            if (rtfLiveInfoResult.isSuccess) {
                // An empty program name falls back to the channel name; for example, programName
                // "" with channelName "X" stores "X".
                bean.programName =
                    if (TextUtils.isEmpty(rtfLiveInfoResult.programName)) rtfLiveInfoResult.channelName else rtfLiveInfoResult.programName
                bean.shareUrl = rtfLiveInfoResult.shareUrl
                // Records a user property keyed by the program id, with the value "26" when the
                // type is 2 and "27" otherwise.
                AppStatisticUtils.getInstance().setUserProperty(
                    bean.id,
                    (if (2 == bean.type) 26 else 27).toString()
                )
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    private fun configureTab(vp: ViewPager2, tab: TabLayout.Tab, position: Int) {
        // Takes the title at this position from the string array, so the array needs at least as
        // many entries as the pager has pages.
        tab.setText(vp.resources.getStringArray(R.array.rtf_on_demand_detail_channels)[position])
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // After initWidgets programBean is always assigned, so the detail request is made with
        // whatever id it holds.
        programBean?.let {
            RetrofitManager.getInstance().create(RtfApi::class.java)
                .getProgramDetailAsync(
                    RTFProgramInfoParams().apply {
                        programId = it.id
                    }.mapNotNull
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(LiveInfoObserver(it))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here and null-checked in pausePlayerIfPlaying before use.
        audioFocusHelper = AppStateMonitor.getInstance(BaseApplication.instance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video player when the screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Runs on the main thread and only stores the latest VOD program for sharing; pages are not
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeVodProgramEvent) {
        vodProgramBean = event.vodProgramBean
    }

    /**
     * 左上角返回键点击事件
     *
     * @param v
     */
    private fun onBackClick(v: View) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // The check is posted 600 ms later so that isInBackground reflects the state after this
        // pause settles. A pause caused by opening another screen of the app then leaves playback
        // running.
        viewBinding.ivBack.postDelayed({
            pausePlayerIfPlaying()
        }, 600)
    }

    private fun pausePlayerIfPlaying() {
        // Pauses only when the app is in the background, the player is playing and its tag is
        // "RadioDetailPlayer", so players with other tags are left alone.
        if (audioFocusHelper != null && audioFocusHelper!!.isInBackground()) {
            val playTag = GSYVideoManager.instance().playTag
            if (GSYVideoManager.instance().isPlaying && TextUtils.equals(playTag, "RadioDetailPlayer")) {
                isPlaying = true
                GSYVideoManager.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val playTag = GSYVideoManager.instance().playTag
        // Resumes only if this activity paused playback and the same tag still holds the player.
        if (isPlaying && TextUtils.equals(playTag, "RadioDetailPlayer")) {
            isPlaying = false
            GSYVideoManager.onResume()
        }
    }

    private fun onShareClick(v: View) {
        // Rapid repeated taps are ignored.
        if (ClickUtils.isFastClick()) {
            return
        }
        // Without a VOD program from an event, the program itself is shared with its cover image
        // and no summary.
        if (vodProgramBean == null) {
            programBean?.let {
                shareVod(
                    it.id,
                    it.programName,
                    it.shareUrl,
                    sharePic = it.cover,
                )
            }
        } else {
            vodProgramBean?.let {
                shareVod(it.id, it.title, it.shareUrl, it.summary, it.coverImg)
            }
        }

    }

    private fun shareVod(
        vodId: String,
        title: String,
        shareUrl: String,
        summary: String? = null,
        sharePic: String? = null
    ) {
        val shareInfo: ShareInfo = ShareInfo()
        shareInfo.id = vodId
        shareInfo.sharePic = sharePic
        shareInfo.shareUrl = shareUrl
        shareInfo.shareTitle = title
        shareInfo.shareSummary = summary
        // Every share from this screen uses type 23.
        shareInfo.type = 23
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
    }

    /**
     * Gives callers access to the binding's pager.
     */
    public fun getViewPage(): ViewPager2 {
        return viewBinding.viewPager
    }
}
