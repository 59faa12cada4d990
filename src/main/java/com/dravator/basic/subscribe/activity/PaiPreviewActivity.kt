/*
 * Preview screen that plays one video from a path passed in the intent, with a cover image, its
 * own seek bar, play/pause icons and time labels. initData binds the views, fills videoPath and
 * coverPath through ARouter injection, then configures and starts the player, so binding and
 * injection must happen before setupPlayer. Player progress callbacks go to updateProgress, which
 * moves the seek bar unless the user is dragging it, tracked by isSeeking. A delayed task on the
 * shared handler hides the controls, and touches or playback completion show them again. Lifecycle
 * methods pause, resume and stop playback through XYVideoManager.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVerticalPlayer as XYVerticalVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import app.player.XYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.dravator.basic.dao.presenter.BasePresenter

@Route(path = "/subscribe/PaiPreviewActivity")
class PaiPreviewActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It is
     * used only to post and cancel hideControlsTask, and onDestroy clears it.
     */
    var handler = Handler()

    @Autowired(name = "videoPath")
    var videoPath: String? = null

    @Autowired(name = "coverPath")
    var coverPath: String? = null
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is true, onProgressChanged
     * seeks the player and updateProgress leaves the bar alone, so the thumb does not jump back
     * under the finger.
     */
    var isSeeking: Boolean = false
    /**
     * Hides the control strip and the big play/pause icon. It is posted 3000 ms after the player
     * is prepared and cancelled when a touch ends.
     */
    var hideControlsTask: Runnable = object : Runnable {
        override fun run() {
            commentLayout.visibility = View.GONE
            bigStateIcon.visibility = View.GONE
        }
    }

    lateinit var backButtonView: View
    lateinit var backButton: ImageView

    lateinit var stateView: View
    lateinit var bigStateView: View
    lateinit var bigStateIcon: ImageView
    lateinit var stateIcon: ImageView

    lateinit var videoPlayer: XYVerticalVideoPlayer

    lateinit var commentLayout: android.widget.LinearLayout
    lateinit var seekBar: SeekBar
    lateinit var totalTimeText: TextView
    lateinit var currentTimeText: TextView

    /**
     * Several pairs of fields point at the same view: left_btn, iv_p_state and iv_p_state_big are
     * each looked up twice. The click listeners go on the View-typed copies, and
     * handleControlClick tells them apart by id.
     */
    private fun bindViews(view: View) {
        videoPlayer = view.findViewById(R.id.video_view)
        commentLayout = view.findViewById(R.id.ll_detail_comment)
        bigStateIcon = view.findViewById(R.id.iv_p_state_big)
        backButton = view.findViewById(R.id.left_btn)

        seekBar = view.findViewById(R.id.video_seekBar)
        stateIcon = view.findViewById(R.id.iv_p_state)
        currentTimeText = view.findViewById(R.id.tv_p_current_time)
        totalTimeText = view.findViewById(R.id.tv_p_total_time)

        backButtonView = view.findViewById(R.id.left_btn)
        stateView = view.findViewById(R.id.iv_p_state)
        bigStateView = view.findViewById(R.id.iv_p_state_big)

        backButtonView.setOnClickListener { view -> onBackClick(view) }
        stateView.setOnClickListener { view -> onStateClick(view) }
        bigStateView.setOnClickListener { view -> onBigStateClick(view) }
    }

    private fun setupPlayer() {
        // Both icons start as the stop icon because setupPlayer ends by starting playback.
        stateIcon.setImageResource(R.drawable.video_vertical_stop)
        bigStateIcon.setImageResource(R.drawable.video_vertical_stop)
        // The player's own start button is hidden but still used: handleControlClick toggles
        // playback by calling performClick on it.
        videoPlayer.startButton.visibility = View.GONE
        videoPlayer.setTouchCallBack(object : XYVerticalVideoPlayer.TouchCallback {
            override fun onHideControls() {
                commentLayout.visibility = View.GONE
                bigStateIcon.visibility = View.GONE
            }

            override fun onTouch(motionEvent: MotionEvent) {
                // When the finger lifts, the icons are synced to the real play state, any pending
                // hide is cancelled and the controls are shown. This path posts no new hide task.
                if (motionEvent.action == MotionEvent.ACTION_UP) {

                    if (videoPlayer.gsyVideoManager.isPlaying) {
                        stateIcon.setImageResource(R.drawable.video_vertical_stop)
                        bigStateIcon.setImageResource(R.drawable.video_vertical_stop)
                    } else {
                        stateIcon.setImageResource(R.drawable.video_vertical_start)
                        bigStateIcon.setImageResource(R.drawable.video_vertical_start)
                    }
                    handler.removeCallbacks(hideControlsTask)
                    commentLayout.visibility = View.VISIBLE
                    bigStateIcon.visibility = View.VISIBLE
                }
            }
        })
        videoPlayer.setVideoAllCallBack(object : VideoAllCallBack {
            // At the end of playback, the icons are reset to start, the bar returns to 0 and the
            // controls stay visible.
            override fun onAutoComplete(s: String?, vararg objects: Any?) {
                stateIcon.setImageResource(R.drawable.video_vertical_start)
                bigStateIcon.setImageResource(R.drawable.video_vertical_start)
                seekBar.progress = 0
                commentLayout.visibility = View.VISIBLE
                bigStateIcon.visibility = View.VISIBLE
            }

            override fun onClickStartIcon(s: String?, vararg objects: Any?) {

            }

            override fun onClickStartError(s: String?, vararg objects: Any?) {}

            override fun onClickStop(s: String?, vararg objects: Any?) {

            }

            override fun onClickStopFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onClickResume(s: String?, vararg objects: Any?) {

            }

            override fun onClickResumeFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onClickSeekbar(s: String?, vararg objects: Any?) {


            }

            override fun onClickSeekbarFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onPrepared(s: String?, vararg objects: Any?) {
                // Three seconds after preparation the controls hide, unless a touch cancels the
                // task first.
                handler.postDelayed(hideControlsTask, 3000L)
            }

            override fun onQuitSmallWidget(s: String?, vararg objects: Any?) {

            }

            override fun onEnterSmallWidget(s: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekVolume(s: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekPosition(s: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekLight(s: String?, vararg objects: Any?) {

            }

            override fun onPlayError(s: String?, vararg objects: Any?) {}

            override fun onClickStartThumb(s: String?, vararg objects: Any?) {

            }

            override fun onClickBlank(s: String?, vararg objects: Any?) {

            }

            override fun onClickBlankFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onEnterFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onQuitFullscreen(s: String?, vararg objects: Any?) {

            }

            override fun onComplete(s: String?, vararg objects: Any?) {

            }

            override fun onStartPrepared(s: String?, vararg objects: Any?) {

            }
        })
        videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            updateProgress(progress, secProgress, currentPosition, duration)
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only a user drag seeks. updateProgress sets the progress while isSeeking is false,
            // so its updates never loop back into seekTo. The bar's max is the duration in ms, so
            // progress is in ms: dragging to 65000 seeks to 65000 and shows "01:05".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isSeeking) {
                    videoPlayer.seekTo(progress.toLong())
                    currentTimeText.text = formatTime(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            // If the player is paused when the drag ends, calling handleControlClick with
            // stateIcon flips the icons and clicks the start button, so releasing the bar resumes
            // playback.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                if (!videoPlayer.gsyVideoManager.isPlaying) {
                    handleControlClick(stateIcon)
                }
            }

        })
        // The cover falls back to the default 9:16 image. The URL is set up lazily, and playTag is
        // set to the same path to identify this player.
        videoPlayer.loadCover(coverPath, R.drawable.vc_default_image_9_16)
        videoPlayer.setUpLazy(videoPath, true, null, null, null)
        videoPlayer.playTag = videoPath
        videoPlayer.backButton.visibility = View.GONE
        // The fullscreen button opens GSYVideoPlayer's window fullscreen with the action bar flag
        // off and the status bar flag on.
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(context, false, true)
        }
        videoPlayer.setRightContentVisibility(View.GONE)
        videoPlayer.isAutoFullWithSize = true
        videoPlayer.setShowPauseCover(true)
        videoPlayer.isReleaseWhenLossAudio = false
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        // Playback starts only after the URL and all options above are set.
        videoPlayer.startPlayLogic()
        videoPlayer.tvTotalTime.visibility = View.VISIBLE

    }

    private fun onBackClick(view: View) {
        handleControlClick(view)
    }

    private fun onStateClick(view: View) {
        handleControlClick(view)
    }

    private fun onBigStateClick(view: View) {
        handleControlClick(view)
    }

    /**
     * left_btn leads to onBackPressed. For either state icon, the icon is first set to what the
     * player is about to become: not playing shows stop. The hidden start button is then clicked
     * to toggle playback.
     */
    private fun handleControlClick(view: View) {
        val id = view.id
        if (id == R.id.left_btn) {
            onBackPressed()
        } else if (id == R.id.iv_p_state || R.id.iv_p_state_big == id) {
            if (!videoPlayer.gsyVideoManager.isPlaying) {
                stateIcon.setImageResource(R.drawable.video_vertical_stop)
                bigStateIcon.setImageResource(R.drawable.video_vertical_stop)
            } else {
                stateIcon.setImageResource(R.drawable.video_vertical_start)
                bigStateIcon.setImageResource(R.drawable.video_vertical_start)
            }
            videoPlayer.startButton.performClick()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_pai_preview
    }

    /**
     * Truncates to whole seconds and adds an hour field only when needed. Example: 3725000 ms
     * gives 3725 s, so hours 1, minutes 2, seconds 5, giving "01:02:05". 65000 ms gives "01:05".
     */
    fun formatTime(positionInMs: Long): String {
        val totalSeconds = (positionInMs / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Order matters: setupPlayer uses the bound views, and it reads coverPath and videoPath, which
     * inject must fill first.
     */
    override fun initData() {
        bindViews(floatView)
        ARouter.getInstance().inject(this)
        setupPlayer()

        // themeColorFamily 0 selects the default progress and thumb drawables; any other value
        // selects the red set.
        if (AppThemeInstance.getInstance().themeColorFamily == 0) {
            seekBar.progressDrawable =
                context.resources.getDrawable(R.drawable.video_seek_progress)
            seekBar.thumb =
                context.resources.getDrawable(R.drawable.simple_player_control_selector_holo_dark)
        } else {
            seekBar.progressDrawable =
                context.resources.getDrawable(R.drawable.red_simple_player_progress_horizontal_holo_dark)
            seekBar.thumb =
                context.resources.getDrawable(R.drawable.shape_red_seekbar_btn)
        }
        // Force a thin progress track through ProgressBar's private height fields
        try {
            // From a plain SeekBar, two superclass steps reach ProgressBar, which declares
            // mMaxHeight and mMinHeight. Both are set to 2 dp in pixels. If the lookup fails, for
            // example when a SeekBar subclass is inflated, the exception is printed and the bar
            // keeps its default height.
            var field = seekBar.javaClass.superclass.superclass.getDeclaredField("mMaxHeight")
            field.isAccessible = true
            field[seekBar] = DisplayUtils.dp2px(2.0f)

            field = seekBar.javaClass.superclass.superclass.getDeclaredField("mMinHeight")
            field.isAccessible = true
            field[seekBar] = DisplayUtils.dp2px(2.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The time labels are always refreshed; the bar is refreshed only when no drag is in progress.
     * Example: duration 90000 and position 30000 show "01:30" and "00:30", with the bar at 30000
     * of 90000.
     */
    fun updateProgress(
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long
    ) {
        totalTimeText.text = formatTime(duration)
        currentTimeText.text = formatTime(currentPosition)
        if (!isSeeking) {
            seekBar.max = duration.toInt()
            seekBar.progress = currentPosition.toInt()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets GSYVideoPlayer's process-wide player engine to the ExoPlayer-based manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops video playback and removes every pending handler message, since a null token
        // matches all of them. It then destroys and clears the presenter if one exists.
        XYVideoManager.stopNonAudioPlayback()

        handler.removeCallbacksAndMessages(null)
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }


    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the activity leaves the foreground.
        XYVideoManager.pauseNonAudio()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only on Wi-Fi; on other networks it stays paused after returning.
        if (CommonUtil.isWifiConnected(context))
            XYVideoManager.resumeNonAudio()
    }
}
