/*
 * Plays a live broadcast channel chosen by the RTFLiveBean passed in the intent. initData fetches
 * a missing share URL and loads the live list of type 2. The matching channel, or the first one,
 * goes with the whole list into BroadcastDetailPlayer, which then calls back updatePlayData and
 * updatePlayState through the listener. An empty, unsuccessful or failed list falls back to
 * showLiveInfo with the intent's bean. Vertical drags on the blurred background change the music
 * stream volume and show a volume overlay.
 */
package com.dravator.basic.rft.activity

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import io.reactivex.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.BlurTransformation
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftBroadcastDetailBinding
import com.dravator.basic.rft.widget.BroadcastDetailPlayer
import app.api.RtfApi
import imageloader.ImageLoader
import app.ui.ShareHelper2
import app.ui.StatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import view.ext.gone
import view.ext.visible

@Route(path = "/rft/RtfBroadcastDetailActivity")
class RtfBroadcastDetailActivity : BaseViewBindingActivity<ActivityRftBroadcastDetailBinding>(),
    BroadcastDetailPlayer.BroadcastPlayListener {

    /**
     * The parcelable is read from the intent once, on first access; it is null when the extra is
     * absent.
     */
    private val liveBeanLazy = lazy {
        intent?.getParcelableExtra<RTFLiveBean>("RTFLiveBean")
    }
    private fun getLiveBean2(): RTFLiveBean? {
        return liveBeanLazy.value
    }
    private var audioManager: AudioManager? = null

    override fun useTransparentStatusBar(): Boolean = true

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)

        val viewBinding = viewBinding

        // The status bar is transparent, so the title bar is padded down by the status bar height.
        viewBinding.flTitleBar.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0)
        viewBinding.ivVideoShare.setOnClickListener {
            // Sharing uses the player's current bean, not the intent's, and does nothing until the
            // player has one.
            if (viewBinding.player.getLiveBean() != null) {
                val shareInfo = ShareInfo.getShareInfo(viewBinding.player.getLiveBean())
                ShareHelper2.getInstance().showShareSheetIfAllowed(activity, shareInfo, false, true)
            }
        }
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.player.setPlayListener1(this)



        // The nullable cast lets adjustVolume look the service up again if this returns null.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        viewBinding.ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
            // Anchor of the drag; it is reset on touch-down and after each applied volume step.
            var lastY = 0f
            var lastX = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning true on touch-down lets this listener receive the following
                        // move events.
                        lastY = event.y
                        lastX = event.x
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val currentY = event.y
                        val currentX = event.x
                        val deltaY = lastY - currentY
                        val deltaX = lastX - currentX
                        // Only mostly vertical moves change the volume; horizontal ones fall
                        // through to the final return false.
                        if (abs(deltaX) < abs(deltaY)) {
                            val activity = activity
                            if (activity is RtfRadioVodDetailActivity) {
                                // While a vertical drag is in progress, user input on the host's
                                // pager is turned off.
                                activity.getViewPage().isUserInputEnabled = false
                            }
                            // The anchor moves only after each applied step, so deltaY is measured
                            // from the point of the last step, not from the touch-down point.
                            if ((deltaY / 10).toInt() != 0) {
                                adjustVolume(deltaY)
                                lastY = currentY
                                lastX = currentX
                            }
                            viewBinding.volumeView.visible()
                            return true
                        }
                    }

                    // Pager input is turned back on and the overlay is hidden however the gesture
                    // ends.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val activity = activity
                        if (activity is RtfRadioVodDetailActivity) {
                            activity.getViewPage().isUserInputEnabled = true
                        }
                        viewBinding.volumeView.gone()
                        return true
                    }

                    else -> return false
                }
                return false
            }
        })
    }

    /**
     * deltaY is positive when the finger moves up, so upward drags raise the volume, one level per
     * 10 pixels.
     */
    private fun adjustVolume(deltaY: Float) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        val step = (deltaY / 10).toInt()
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The volume is clamped to 0..max; for example, at volume 14 of 15 with deltaY 25, step 2
        // gives min(16, 15) = 15.
        val newVolume = max(0.0, min((currentVolume + step).toDouble(), audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble())).toInt()
        // Flags 0 means no system volume UI; the activity's own overlay shows the level instead.
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
        // The level as a percentage of the maximum: 15 of 15 gives 100, 7 of 15 gives 46.
        val volumePercentage = (newVolume.toFloat() / audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100).toInt()

        viewBinding.volumeProgressbar.progress = volumePercentage
    }
    /**
     * Writes the returned share URL into the given bean in place, so later share sheets built from
     * that same object pick it up.
     */
    fun fetchShareUrl(liveBean: RTFLiveBean) {
        val client = RetrofitManager.getInstance().create(RtfApi::class.java)
        val params = RTFLiveInfoParams().apply {
            channelId = liveBean.id
        }
        client.getLiveChannelInfoAsync(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<RTFLiveInfoResult> {
                override fun onNext(liveBeanResult: RTFLiveInfoResult) {
                    // An unsuccessful result or an error leaves shareUrl as it was.
                    if (liveBeanResult.isSuccess) {
                        liveBean.shareUrl = liveBeanResult.shareUrl
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }
    /**
     * Fallback display when no playable list is available; it uses the intent bean's title and
     * cover and returns silently if there is no bean.
     */
    fun showLiveInfo() {
        val viewBinding = viewBinding
        val liveBean = getLiveBean2()
        if (liveBean == null) return
        viewBinding.tvTitle.text = liveBean.title
        ImageLoader.with(context)
            .placeholder(R.drawable.vc_default_image_16_9)
            .load(liveBean.coverImg)
            .into(viewBinding.ivImg)
        // The same cover is loaded again, blurred, as the background.
        Glide.with(context).load(liveBean.coverImg).apply(
            RequestOptions.bitmapTransform(BlurTransformation(liveBean.coverImg, AppFeatureConfig.getBlurRadius()))).into(viewBinding.ivBlurBg)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val liveBean = getLiveBean2()
        if (liveBean != null) {
            if (TextUtils.isEmpty(liveBean.shareUrl)) {
                fetchShareUrl(liveBean)
            }
        }
        loadLiveList()
    }

    /**
     * The player's list comes from this request, not from the intent; the intent's bean only
     * chooses the starting channel.
     */
    private fun loadLiveList() {
        val params = LiveListParams().apply { type = 2 }
        val client = RetrofitManager.getInstance().create(RtfApi::class.java)
        client.getLiveListAsync(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<LiveListResult> {
                override fun onNext(listResult: LiveListResult) {
                    if (listResult.isSuccess) {
                        val videoList = listResult.list
                        // An empty or null list shows the intent's bean instead of starting
                        // playback.
                        if (videoList.isNullOrEmpty()) {
                            showLiveInfo()
                            return
                        }
                        val viewBinding = viewBinding
                        // The channel is matched by id against the intent's bean, falling back to
                        // the first entry.
                        var find = videoList.find {
                            it.id == getLiveBean2()?.id
                        }
                        if (find == null) {
                            find = videoList[0]
                        }
                        // The title and images are updated before the player is set up and
                        // started.
                        updatePlayData(find)

                        val player = viewBinding.player
                        // The position of the chosen channel is stored so the player knows where
                        // it is within the list.
                        player.playIdx = videoList.indexOf(find)
                        player.setLiveBeanList(videoList)
                        player.setUpLazy(find.url, false, null, null, find.channelName)
                        player.startPlayLogic()
                    } else {
                        showLiveInfo()
                    }
                }

                override fun onComplete() {
                }

                // Any request error also falls back to the static info.
                override fun onError(e: Throwable) {
                    showLiveInfo()
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base teardown.
        viewBinding.player.release()
    }

    override fun onResume() {
        super.onResume()
        // The timer task is restarted on resume only while the player is in a playing state.
        if (viewBinding.player.isInPlayingState) {
            viewBinding.player.restartTimerTask()
        }
    }

    /**
     * Listener callback, also called directly by loadLiveList; it fetches a missing share URL
     * before the context check.
     */
    override fun updatePlayData(liveBean: RTFLiveBean) {
        if (TextUtils.isEmpty(liveBean.shareUrl)) {
            fetchShareUrl(liveBean)
        }
        val context = context ?: return
        val viewBinding = viewBinding
        // The channel name is shown here, while showLiveInfo shows the bean's title.
        viewBinding.tvTitle.text = liveBean.channelName
        val coverImg = liveBean.coverImg
        ImageLoader2.loadBlurredBackground(context, viewBinding.ivImg, AppFeatureConfig.getBlurRadius(), coverImg, com.dravator.basic.core.R.drawable.vc_default_image_1_1)
        Glide.with(context).load(coverImg).apply(
            RequestOptions.bitmapTransform(BlurTransformation(coverImg, AppFeatureConfig.getBlurRadius()))).into(viewBinding.ivBlurBg)
    }

    /**
     * The label is set for state 2 and for states 5, 6 and 7; any other state leaves the previous
     * text in place.
     */
    override fun updatePlayState() {
        val viewBinding = viewBinding
        when(viewBinding.player.currentState) {
            2 -> {
                viewBinding.tvState.text = "广播中…"
            }
            5, 6, 7 -> {
                viewBinding.tvState.text = "暂停"
            }
        }
    }

}
