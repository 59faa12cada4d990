/*
 * Plays one video from a URL passed under "KEY_VIDEO_URL", using a custom cover view whose start
 * button begins playback. For network URLs the image loader supplies the cover; for other paths it
 * is a frame taken by VideoFrameUtils. The player is built with a play tag equal to the class's
 * simple name. onPause and onDestroy act on the shared GSYVideoManager only when that tag is
 * current. PlayCallback leaves fullscreen and then releases all videos when playback completes or
 * fails.
 */
package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.common.utils.VideoFrameUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import net.dravator.topics.R
import net.dravator.topics.databinding.ScFragmentPreviewVideoBinding
import app.video.VideoOptionBuilder
import imageloader.ImageLoader as ImageLoader2

class VideoPreviewFragment : BaseTitleFragment<ScFragmentPreviewVideoBinding>() {

    /**
     * Leaves fullscreen before releasing, so the player is back in its normal window first;
     * completion and error run the same two steps.
     */
    class PlayCallback(private val player: LiveGSYVideoPlayer) : GSYSampleCallBack() {
        override fun onAutoComplete(url: String, vararg objects: Any) {
            super.onAutoComplete(url, *objects)
            //退出全屏
            if (player.isIfCurrentIsFullscreen) {
                player.onBackFullscreen()
            }
            // 释放视频资源
            GSYVideoManager.releaseAllVideos()
        }

        override fun onPlayError(url: String, vararg objects: Any) {
            super.onPlayError(url, *objects)
            if (player.isIfCurrentIsFullscreen) {
                player.onBackFullscreen()
            }
            GSYVideoManager.releaseAllVideos()
        }
    }

    private fun startPlayback(videoPlayer: LiveGSYVideoPlayer, view: View) {
        videoPlayer.startPlay()
    }

    private val urlLazy by lazy {
        getUrlFromArguments()
    }

    private fun getUrlFromArguments(): String? {
        return arguments?.getString("KEY_VIDEO_URL")
    }

    private fun getUrl(): String? = urlLazy

    /**
     * The same string for every instance, since it is taken from the class name.
     */
    val playTag4: String
        get() = VideoPreviewFragment::class.java.simpleName

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        val videoPlayer = viewBinding.videoPlayer

        val cover = LayoutInflater.from(videoPlayer.context)
            .inflate(R.layout.sc_video_player_cover_layout, null)

        val coverImage = cover.findViewById<ImageView>(R.id.video_player_cover_image)
        val coverStart = cover.findViewById<ImageView>(R.id.video_player_cover_start)

        coverStart.setOnClickListener { v -> startPlayback(videoPlayer, v) }
        // Also false for a null or empty URL, which then goes to VideoFrameUtils.
        if (URLUtil.isNetworkUrl(getUrl())) {
            ImageLoader2.with(videoPlayer.context).load(getUrl()).into(coverImage)
        } else {
            val bitmap = VideoFrameUtils.getVideoFrame(videoPlayer.context, getUrl())
            coverImage.setImageBitmap(bitmap)
        }

        // Caching while playing is off and the lock control is enabled in fullscreen; the callback
        // gets the same player so it can leave fullscreen on its own.
        VideoOptionBuilder()
            .setThumbImageView(cover)
            .setUrl(getUrl())
            .setPlayTag(playTag4)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(PlayCallback(videoPlayer))
            .build(videoPlayer)
        videoPlayer.backButton.visibility = View.GONE
    }

    override fun onDestroy() {
        val player = GSYVideoManager.instance()
        // Releases only when the shared manager's current tag is this class's, so media started
        // under another tag is left alone.
        if (player.playTag == playTag4) {
            player.releaseMediaPlayer()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val player = GSYVideoManager.instance()

        // Pauses only while something is playing under this class's tag.
        if (player.isPlaying && player.playTag == playTag4) {
            GSYVideoManager.onPause()
        }
    }

    companion object {
        fun newInstance(photoUrl: String): VideoPreviewFragment {
            val fragment = VideoPreviewFragment()
            val bundle = Bundle()
            bundle.putString("KEY_VIDEO_URL", photoUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
