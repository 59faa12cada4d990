/*
 * Plays one video whose URL and cover image URL arrive as intent extras, under a title bar that
 * has only a back button. onCreate shows the title bar, configures the player in initPlayer, and
 * then starts playback by clicking the player's start button, but only when a URL was given.
 * Playback follows the activity lifecycle through the GSYVideoManager singleton. Leaving the
 * screen releases all videos, whether by system Back or by the title-bar button.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityVideoSingleBinding

@Route(path = "/work/videoSingleDetail")
class VideoSingleActivity :
    BaseTitleActivity<RmcbActivityVideoSingleBinding>() {

    /**
     * Read lazily on first access, and null when the extra is absent.
     */
    val videoUrl by lazy {
        intent?.getStringExtra("videoUrl")
    }

    val videoImg by lazy {
        intent?.getStringExtra("videoImg")
    }

    private fun initPlayer() {
        //设置播放地址和封面
        viewBinding.player.loadCoverImage(videoImg, R.drawable.rmcb_ic_image_loading)
        // loadCoverImage shows the loading drawable for the cover; with no cover URL it is swapped
        // for a fixed vertical cover image.
        if (TextUtils.isEmpty(videoImg)) {
            viewBinding.player.getmCoverImage()
                .setImageResource(R.drawable.rmcb_ic_video_cover_ver)
        }
        // The URL is registered without preparing the player, so nothing loads until playback
        // starts; the true argument enables caching while playing.
        viewBinding.player.setUpLazy(videoUrl, true, null, null, null)
        //隐藏返回按钮
        viewBinding.player.backButton.visibility = View.GONE
        viewBinding.player.fullscreenButton.setOnClickListener { startFullscreen(it) }
        // 跟随竖直方向
        viewBinding.player.setAutoFullWithSize(true)
        //音频焦点冲突时是否释放
        viewBinding.player.isReleaseWhenLossAudio = false
        //全屏动画
        viewBinding.player.isShowFullAnimation = true
        // Turns off the player's touch gestures while it is not fullscreen.
        viewBinding.player.setIsTouchWiget(false)
    }

    private fun startFullscreen(view: View) {
        viewBinding.player.startWindowFullscreen(context, false, true)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onBackPressed() {
        // GSYVideoManager.backFromWindowFull(this) consumes Back while the player is fullscreen, so the first press leaves
        // fullscreen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // Releases playback before the activity finishes so audio does not continue.
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.apply {
            setVisibility(View.VISIBLE)
            setLeftButton(0, R.drawable.ic_back_black, ::onBackClick)
        }

        initPlayer()
        if (!TextUtils.isEmpty(videoUrl)) {
            // Playback starts immediately only with a non-empty URL; otherwise the cover stays
            // until the user taps play.
            viewBinding.player.startButton.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also covers the title-bar back button, because onBackClick calls finish() directly and
        // never reaches onBackPressed.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Pausing and resuming through GSYVideoManager ties playback to the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
}
