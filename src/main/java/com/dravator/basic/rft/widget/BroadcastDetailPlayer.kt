/*
 * Plays a list of RTFLiveBean entries one at a time as audio, inside a GSY player view. The
 * previous and next buttons move playIdx and call playAt, which loads that entry's url and starts
 * it through a start-button click posted 50 ms later. Completion and errors both click next, so
 * playback moves forward until the last entry. Each state change goes through updateStartImage,
 * which swaps the start icon, tells playListener and shows an AudioNotifier notification for the
 * current entry. That notifier is created on first use and freed in release. setLiveBeanList must
 * fill the list before playAt is used.
 */
package com.dravator.basic.rft.widget

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import notification.AudioControlListener
import notification.AudioNotifier
import app.player.XYVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.rft.R
import com.dravator.gsyplayer.LiveGSYVideoPlayer

/**
 * 广播控件
 */
class BroadcastDetailPlayer : StandardGSYVideoPlayer {
    /**
     * These stay null until init looks them up, and every use goes through ?., so a layout without
     * these ids has no previous/next buttons.
     */
    private var startPreView: ImageView? = null
    private var startNextView: ImageView? = null

    /**
     * This is public and has no range check, so getLiveBean and onClick do the bounds checks
     * themselves.
     */
    var playIdx = 0 //播放的集数
    private val liveBeanList = mutableListOf<RTFLiveBean>()
    /**
     * It is created on the first updateStartImage that has a valid entry and is set back to null
     * in release.
     */
    private var mediaController: AudioNotifier? = null

    /**
     * The focus-loss callbacks write this and onGankAudio reads it.
     */
    private var resumeOnGain = true
    var playListener: BroadcastPlayListener? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_rtf_broadcast_contral
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        GSYVideoManager.instance().initContext(context.applicationContext)
        return GSYVideoManager.instance()
    }

    override fun init(context: Context) {
        super.init(context)
        // Any audio player held by XYVideoManager is released and cleared before this view takes
        // over.
        if (XYVideoManager.getInstance().audioPlayer != null) {
            XYVideoManager.getInstance().audioPlayer.releaseVideos()
            XYVideoManager.getInstance().audioPlayer = null
        }
        // With this false, the base class keeps the player when audio focus is lost, so
        // onGankAudio can resume it.
        isReleaseWhenLossAudio = false
        startPreView = findViewById(R.id.start_pre)
        startNextView = findViewById(R.id.start_next)
        refreshControls()
    }

    /**
     * Resets the progress text, dims both buttons to alpha 80 and attaches their click listeners;
     * playAt then relights the usable ones through updateNavAlpha.
     */
    fun refreshControls(){
        setTextAndProgress(0)
        startPreView?.apply {
            imageAlpha=80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
        startNextView?.apply {
            imageAlpha=80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    fun getLiveBean():RTFLiveBean?{
        // Example: with 3 entries, playIdx 3 or -1 gives null.
        return if(playIdx>=0 && playIdx < liveBeanList.size){
            liveBeanList[playIdx]
        }else{
            null
        }
    }

    override fun clickStartIcon() {
        // A paused player is resumed through startButtonLogic; every other state keeps the base
        // behaviour.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            startButtonLogic()
        } else {
            super.clickStartIcon()
        }
    }

    override fun onClick(v: View) {
        // The base class handles its own ids first. Fast repeat clicks on the same id are then
        // dropped. Example: with 3 entries and playIdx 2, next does nothing.
        super.onClick(v)
        val id = v.id
        if (ClickUtils.isFastClickForId(id)) return

        when (id) {
            R.id.start_pre -> if (playIdx >= 1) {
                playIdx--
                playAt(playIdx)
            }
            R.id.start_next -> if (playIdx < liveBeanList.size - 1) {
                playIdx++
                playAt(playIdx)
            }
        }
    }

    /**
     * 播放下标视频
     */
    fun playAt(i: Int) {
        // There is no bounds check here, so i must be a valid index or liveBeanList[i] throws. All
        // buttons are dimmed first, then the valid ones are relit.
        refreshControls()
        updateNavAlpha(i)
        val bean = liveBeanList[i]
        playListener?.updatePlayData(bean)
        // The player is set up lazily with no caching, and channelName is the title.
        setUpLazy(bean.url, false, null, null, bean.channelName)
        postDelayed({
            startButton.performClick()
        }, 50)
    }

    /**
     *基于列别 更新上下集图标透明度
     */
    fun updateNavAlpha(i: Int) {
        // Example with 3 entries: i 0 gives pre 80 and next 255, and i 2 gives pre 255 and next
        // 80. With an empty list, next stays dimmed.
        val isPre = i != 0
        val isNext: Boolean = i < liveBeanList.size - 1

        startPreView?.apply { imageAlpha=if(isPre)255 else 80 }
        startNextView?.apply {imageAlpha= if(isNext)255 else 80  }
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // On the last entry this click does nothing, because onClick checks the index.
        startNextView?.performClick()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // An error skips to the next entry in the same way as completion.
        startNextView?.performClick()
    }

    /**
     * Left empty, so the base class never changes the visibility of the control widgets.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        //切换视频的时候关闭bar显示
    }

    override fun hideAllWidget() {
        //切换视频的时候关闭bar显示
    }

    override fun startPrepare() {
        super.startPrepare()
        // The tag is set only after the base preparation has run.
        gsyVideoManager.setPlayTag("RadioDetailPlayer")
    }

    /**
     * 更新播放图标
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Only the playing state shows the stop image; error and every other state show
            // ic_pause.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.video_vertical_stop)
                }

                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }

                else -> imageView.setImageResource(R.drawable.ic_pause)

            }
        }
        // This runs before the entry check, so the listener is told even when playIdx is out of
        // range.
        playListener?.updatePlayState()
        // The notification is only updated while playIdx points into the list.
        val bean = getLiveBean() ?: return
        //设置消息栏消息
        if (mediaController == null) {
            mediaController = AudioNotifier(mContext, controlCallback)
        }
        // The notification shows whether the player is playing, along with the current entry's
        // channel name and cover.
        mediaController?.show(mCurrentState == CURRENT_STATE_PLAYING, false, false,
                bean.channelName, bean.coverImg)
    }

    override fun onLossTransientAudio() {
        // Example: focus lost while paused leaves resumeOnGain false, so regaining focus does not
        // start playback.
        resumeOnGain = currentState != CURRENT_STATE_PAUSE
        super.onLossTransientAudio()
    }

    override fun onLossAudio() {
        resumeOnGain = currentState != CURRENT_STATE_PAUSE
        super.onLossAudio()
    }

    override fun onGankAudio() {
        // Playback resumes only if it was not paused at the loss and
        // LiveGSYVideoPlayer.canResumePlayback allows it.
        if (resumeOnGain && context != null && LiveGSYVideoPlayer.canResumePlayback(context)) {

            GSYVideoManager.onResume()
        }
    }

    fun setLiveBeanList(liveBeanList: List<RTFLiveBean>) {
        // The list is copied into the field, but playIdx is not reset, so it may now point past
        // the end.
        this.liveBeanList.clear()
        this.liveBeanList.addAll(liveBeanList)
        updateNavAlpha(playIdx)
    }

    /**
     * Buffering progress is ignored.
     */
    override fun setSecondaryProgress(secProgress: Long) {
        //获取缓冲 不处理
    }


    override fun release() {
        // Nulling the notifier lets a later updateStartImage create a new one.
        super.release()
        mediaController?.let {
            it.release()
            mediaController = null
        }
    }

    /**
     * Starts the progress timer again (it stops while the page is away), so the time and the bar
     * move on when the page comes back to a playing player.
     */
    fun restartTimerTask() {
        cancelProgressTimer()
        startProgressTimer()
    }

    interface BroadcastPlayListener {
        fun updatePlayState()
        fun updatePlayData(bean: RTFLiveBean)
    }

    fun setPlayListener1(playListener: BroadcastPlayListener) {
        this.playListener = playListener
    }

    /**
     * 播放控制的回调
     */
    private val controlCallback: AudioControlListener = object : AudioControlListener {
        // The notification's play/pause and next actions do nothing here.
        override fun onPlayPause() {

        }

        override fun next() {

        }

        override fun onPrevious() {
            // The notification's previous action toggles play/pause rather than moving to the
            // previous entry.
            clickStartIcon()
        }

        override fun onDetail() {

            //启动activity
            val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Up to 100 running tasks are checked, and the first one whose top activity is in this
            // app's package is brought to the front.
            for (info in am.getRunningTasks(100)) {
                if (info.topActivity!!.packageName == mContext.packageName) {
                    am.moveTaskToFront(info.id, 0)
                    break
                }
            }
        }

        override fun close() {
            // Closing the notification releases both the player and the notifier.
            release()
        }
    }
}
