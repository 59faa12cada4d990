/*
 * Plays one video from an ARouter route and can move it into a floating window. initData binds the
 * views, fills videoUrl, videoImage and showSmall from the launch intent, and then configures and
 * starts the player. onNewIntent runs that same sequence again for a new intent. The lifecycle
 * callbacks pause, resume and stop playback through XYVideoManager. The activity also closes
 * itself on the player's completion, on leaving fullscreen and on the small-window tap.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.news.R
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType
import app.player.XYVideoManager
import app.ui.PermissionUtils

@Route(path = "/news/videoSingleDetail")
class VideoSingleActivity : BaseActivity<Nothing>() {

    /**
     * Filled from the "videoUrl" extra. initVideo refuses to play when it is null or empty.
     */
    @Autowired
    var videoUrl: String? = null
    /**
     * Filled from the "videoImg" extra, not "videoImage". When it is empty, the cover is loaded
     * from videoUrl instead.
     */
    @Autowired
    var videoImage: String?= null
    @Autowired
    var showSmall = false //小窗是否显示
    private lateinit var videoPlayer: XYVideoPlayer
    private lateinit var backView: View

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun getContentView(): Int = R.layout.activity_video_single

    override fun initData() {
        // Views must be bound before initVideo configures videoPlayer, and injection must run
        // before initVideo so its URL checks see the intent's values.
        bindViews(floatView)
        ARouter.getInstance().inject(this@VideoSingleActivity)
        initVideo()
    }

    /**
     * When XYVideoManager reports the press as handled, the activity stays open. Otherwise
     * playback stops before the normal back behavior.
     */
    override fun onBackPressed() {
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        XYVideoManager.stopNonAudioPlayback()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The small-window button shows the floating window and then finishes this activity, so
        // this check runs with the window showing and skips the stop in that case.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because inject reads the activity's intent. Without it, initData
        // would read the old extras again.
        setIntent(intent)
        initData()
    }

    override fun onPause() {
        //暂停播放
        super.onPause()
        XYVideoManager.pauseNonAudio()
    }

    override fun onResume() {
        //开始播放
        super.onResume()
        // Playback resumes automatically only on Wi-Fi. On other networks the video stays paused
        // after the user returns.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.resumeNonAudio()
        }
    }

    private fun bindViews(rootView: View) {
        videoPlayer = rootView.findViewById(R.id.video_view)
        backView = rootView.findViewById(R.id.iv_back)
        backView.setOnClickListener { handleBackClick(it) }
    }

    private fun handleBackClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    private fun initVideo() {
        // A null or empty URL shows a toast and leaves the player unconfigured, so nothing plays.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.show(R.string.invalid_video_url)
            return
        }
        videoPlayer.setShowSmall(showSmall)
        // Falls back to the video URL as the cover source when no image was passed.
        videoPlayer.loadCover(if (TextUtils.isEmpty(videoImage)) videoUrl else videoImage, R.drawable.vc_default_image_16_9)
        videoPlayer.setPlayButtonPosition(1)
        videoPlayer.setUpLazy(videoUrl, true, null, null, null)
        videoPlayer.getBackButton().setVisibility(View.GONE)
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        // When this URL equals the content id stored on CoreApplication, playback starts from the
        // stored position instead of from zero.
        if (videoUrl == CoreApplication.instance().contentId) {
            videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
        }
        videoPlayer.startPlayLogic()
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Reaching the end leaves fullscreen first and then closes the activity.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen()
                }
                finish()
            }
            // Leaving fullscreen also closes the activity, so the screen never returns to a
            // non-fullscreen player.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                finish()
            }
        })
        videoPlayer.getmIvShowSmall().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Without overlay permission the tap does nothing.
                if (PermissionUtils.checkOverlayPermission(videoPlayer.context)) {
                    XYVideoManager.stopNonAudioPlayback()
                    // Built on the application context, so the floating view does not depend on
                    // this activity, which finishes right after.
                    var jzvdStd = FloatPlayerView(AppUtils.getAppContext())
                    CoreApplication.instance().currentLiveId = videoUrl
                    // Passes the in-page player's current position so the floating player
                    // continues from that point.
                    jzvdStd.play(videoUrl, videoUrl, 1000, "", videoPlayer.getGSYVideoManager().currentPosition)
                    // The window is 224 x 126 dp and is anchored to the right edge, with its top
                    // 226 dp above the bottom, which leaves 100 dp below it. For example, on a
                    // 1080 px wide screen at density 3, x = 1080 - 672 = 408 px.
                    FloatWindow.with(AppUtils.getAppContext()).setView(jzvdStd).setWidth(DisplayUtils.dp2px(224f)).setHeight(DisplayUtils.dp2px(126f))
                            .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224f))
                            .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226f)).setMoveType(MoveType.active).setDesktopShow(false).build()
                    FloatWindow.get().show()
                    finish()
                }
            }
        })
    }
}
