/*
 * Builds playback and record URLs for a live channel and sets up an XYVideoPlayer from a channel
 * bean and a programme-guide entry. configurePlayer is the main path. It picks the URL from the
 * guide entry when that entry is shielded, or from the channel otherwise. It then decides whether
 * the player is in audio mode and sets it up for either the live branch or the replay branch. For
 * replay it may replace the URL with one from buildRecordUrl. The final URL then decides whether
 * the player releases or starts. setupPlayer is a thin entry point that always uses the default of
 * starting playback.
 */
package live

import android.content.Context
import android.text.TextUtils
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import app.ui.DateUtils2
import com.dravator.basic.rft.R

object LivePlaybackHelper {
    /**
     * Both branches format the start and end times as yyyyMMddHHmmss, and only the string resource
     * differs. The separator is "?" for an empty URL or one without a query, so "live.m3u8" gets
     * "?" while "live.m3u8?k=v" gets "&".
     */
    fun buildRecordUrl(
        context: Context,
        startTime: Long,
        endTime: Long,
        rtfLiveBean: RTFLiveBean
    ): String {
        val playUrl = rtfLiveBean.url
        val separator = if (TextUtils.isEmpty(playUrl) || !playUrl.contains("?")) "?" else "&"

        return if (AppThemeInstance.getInstance().isObjectStorageEmpty) {
            val begin = DateUtils2.formatMillis(startTime, "yyyyMMddHHmmss")
            val endTs2 = DateUtils2.formatMillis(endTime, "yyyyMMddHHmmss")
            context.getString(R.string.record_url_format_tx, playUrl, separator, begin, endTs2)
        } else {
            val begin = DateUtils2.formatMillis(startTime, "yyyyMMddHHmmss")
            val endTs2 = DateUtils2.formatMillis(endTime, "yyyyMMddHHmmss")

            context.getString(R.string.record_url_format_ali, playUrl, separator, begin, endTs2)
        }
    }

    fun configurePlayer(
        playType: Int,
        isLive: Boolean,
        videoPlayer: XYVideoPlayer,
        rtfLiveBean: RTFLiveBean,
        epgBean: EPGBean,
        isShowTitle: Boolean = false,
        isPlay: Boolean = true
    ) {
        videoPlayer.isLive = isLive
        videoPlayer.liveBean = rtfLiveBean

        // A shielded guide entry overrides the channel stream with its own URL. The replay branch
        // below may replace this value again.
        var playUrl = if (epgBean.isShield) epgBean.playUrl else rtfLiveBean.url
        // When playType is 2, audio mode is on unless isBroadcastImg is exactly 1. For other play
        // types it is on only when the entry is shielded and has a cover image.
        videoPlayer.isAudio = if (playType == 2) {
            epgBean.isBroadcastImg != 1
        } else {
            epgBean.isShield && !TextUtils.isEmpty(epgBean.coverImg)
        }
        if (isLive) {
            // The shielded entry's cover is used only when it is non-empty, otherwise the channel
            // cover is used. A null result becomes "" before loading.
            val coverUrl = (if (epgBean.isShield) {
                if (TextUtils.isEmpty(epgBean.coverImg)) {
                    rtfLiveBean.coverImg
                } else epgBean.coverImg
            } else {
                rtfLiveBean.coverImg
            }) ?: ""
            videoPlayer.setUpLazy(
                playUrl, false, null, null,
                if (isShowTitle) epgBean.title else null
            )
            videoPlayer.hideProgressWidgets()
            // Play type 2 hides the fullscreen icon and loads a full cover, while other types load
            // a thumbnail cover.
            if (playType == 2) {
                videoPlayer.hideFullscreenIcon()
                videoPlayer.loadCover(coverUrl, R.drawable.vc_default_image_16_9)
            } else {
                videoPlayer.loadCoverThumb(coverUrl, R.drawable.vc_default_image_16_9)
            }
        } else {
            // A record URL is built only when the channel has recording open and the entry is not
            // shielded. Otherwise the player shows progress widgets for the chosen URL.
            if (rtfLiveBean.isOpenRecord && !epgBean.isShield) {
                playUrl = buildRecordUrl(videoPlayer.context, epgBean.startTime, epgBean.endTime, rtfLiveBean)
                // With empty object storage, the player is flagged live instead of showing
                // progress widgets.
                if (AppThemeInstance.getInstance().isObjectStorageEmpty) {
                    videoPlayer.isLive = true
                } else {
                    videoPlayer.showProgressWidgets()
                }
                videoPlayer.liveBean = rtfLiveBean
            } else {
                videoPlayer.showProgressWidgets()
            }
            videoPlayer.setUpLazy(playUrl, false, null, null, epgBean.title)
            videoPlayer.loadCover(
                if (TextUtils.isEmpty(epgBean.coverImg)) rtfLiveBean.coverImg else epgBean.coverImg,
                R.drawable.vc_default_image_16_9
            )
        }

        // An empty URL, including one returned as empty from the record path, turns thumb play
        // off, forces audio mode over the value set above, and releases the player.
        if (TextUtils.isEmpty(playUrl)) {
            videoPlayer.setThumbPlay(false)
            videoPlayer.isAudio = true
            videoPlayer.release()
        } else {
            videoPlayer.setThumbPlay(true)
            if (isPlay) {
                videoPlayer.startPlayLogic()
            }
        }
        videoPlayer.setPlayButtonPosition(1)
    }

    fun setupPlayer(
        playType: Int,
        isLive: Boolean,
        videoPlayer: XYVideoPlayer,
        rtfLiveBean: RTFLiveBean,
        epgBean: EPGBean,
        isShowTitle: Boolean
    ) {
        // Passes isPlay at its default of true, so playback starts whenever the resolved URL is
        // non-empty.
        configurePlayer(
            playType,
            isLive,
            videoPlayer,
            rtfLiveBean,
            epgBean,
            isShowTitle
        )
    }
}
