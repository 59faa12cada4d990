/*
 * Feed of full-card items that are either articles with a cover image or inline videos, chosen by
 * item.isVideo. After the type-specific part, every card gets its title, its summary and one of
 * two hint views picked by site config. Title and summary line limits are then measured to fit the
 * text container. Video cards are built through VideoOptionBuilder with videoPlayerTag and the row
 * position, and their fullscreen button hands the player to onFullScreen. A payload of 999 starts
 * playback on an already bound row without rebinding it.
 */
package app.adapter2

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import app.player.SwitchVideoHolder
import app.player.XYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.video.VideoOptionBuilder
import view.ext.gone

/**
 * videoPlayerTag is passed as the play tag of every video row. onFullScreen receives the player
 * and its url when fullscreen is tapped during playback.
 */
class VideoNewsAdapter(
    val videoPlayerTag: String,
    val onFullScreen: ((view: SwitchVideo, playUrl: String) -> Unit)
) : BaseMultiItemQuickAdapter<NewsItemBean, BaseViewHolderKt>() {

    companion object {
        //文章Type
        private const val ARTICLE_ITEM_TYPE = 1
        //视频Type
        private const val VIDEO_ITEM_TYPE = 4
    }

    init {
        addItemType(ARTICLE_ITEM_TYPE, R.layout.item_flycard_article)
        addItemType(VIDEO_ITEM_TYPE, R.layout.item_flycard_video)
    }


    /**
     * The type depends only on isVideo, so any non-video item gets the article layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isVideo){
            VIDEO_ITEM_TYPE
        }else{
            ARTICLE_ITEM_TYPE
        }
    }

    override fun convert(helper: BaseViewHolderKt, item: NewsItemBean) {
        // The type is recomputed from the holder position rather than read from the holder.
        when (getDefItemViewType(helper.itemPosition)) {
            ARTICLE_ITEM_TYPE -> {
                Glide.with(context).load(item.getMCoverImg_s())
                    .apply(RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(helper.getView<ImageView>(R.id.ivCover))
            }
            VIDEO_ITEM_TYPE -> {
                bindVideoItem(helper, item)
            }
        }
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.title

        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        tvDesc.text = item.summary

        // Exactly one of the two hint views is made visible, so both layouts need both ids.
        if (SiteConfigHelper.isUpSlideGuidanceEnabled()) {
            helper.getView<View>(R.id.tvTip).isVisible = false
            helper.getView<View>(R.id.iv_up_slide_guidance).isVisible = true
        } else {
            helper.getView<View>(R.id.tvTip).isVisible = true
            helper.getView<View>(R.id.iv_up_slide_guidance).isVisible = false
        }

        SiteConfigHelper.isUpSlideGuidanceEnabled()
        val llTxtContainer = helper.getView<LinearLayout>(R.id.ll_txt_container)
        // 按容器高度计算标题和摘要可显示的最大行数
        llTxtContainer.post {
            val totalHeight = llTxtContainer.height - DisplayUtils.dp2px(8f)
            tvTitle.post {
                // For example, 300px free with a 50px title line gives 6 title lines.
                // coerceAtLeast(1) avoids division by zero while the line height is still zero.
                val maxTitleLine = Math.floorDiv(
                    totalHeight,
                    (if (Build.VERSION.SDK_INT >= 28) {
                        tvTitle.firstBaselineToTopHeight + tvTitle.lastBaselineToBottomHeight
                    } else {
                        (tvTitle.lineHeight * tvTitle.lineSpacingMultiplier + tvTitle.lineSpacingExtra).toInt()
                    }).coerceAtLeast(1)
                )
                if (maxTitleLine == 1) {
                    tvTitle.setSingleLine(true)
                } else {
                    tvTitle.setSingleLine(false)
                    tvTitle.maxLines = maxTitleLine
                }
                // Posting again lets tvTitle.height reflect the new line limit before the summary
                // gets the remaining space.
                tvTitle.post {
                    val descLineHeight = if (Build.VERSION.SDK_INT >= 28) {
                        tvDesc.firstBaselineToTopHeight + tvDesc.lastBaselineToBottomHeight
                    } else {
                        (tvDesc.lineHeight * tvDesc.lineSpacingMultiplier + tvDesc.lineSpacingExtra).toInt()
                    }
                    // For example, 300px free, a title now 100px tall and 40px summary lines give
                    // floorDiv(200, 40) = 5 lines. A result of zero or less hides the summary.
                    val maxDescLine =
                        Math.floorDiv(totalHeight - tvTitle.height, descLineHeight.coerceAtLeast(1))
                    if (maxDescLine > 0) {
                        if (maxDescLine == 1) {
                            tvDesc.setSingleLine(true)
                        } else {
                            tvDesc.setSingleLine(false)
                            tvDesc.maxLines = maxDescLine
                        }
                        tvDesc.visibility = View.VISIBLE
                    } else {
                        tvDesc.visibility = View.GONE
                    }
                }

            }

        }
    }

    override fun convert(helper: BaseViewHolderKt, item: NewsItemBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            // Only payload 999 is acted on, and other integers are ignored.
            when (it as Int) {
                999 -> {
                    helper.getView<SwitchVideo>(R.id.videoPlayer).startPlayLogic()
                }
            }
        }
    }

    fun bindVideoItem(
        helper: BaseViewHolderKt,
        item: NewsItemBean
    ) {
        val player = helper.getView<SwitchVideo>(R.id.videoPlayer)

        // A row whose player is already playing is left untouched, so rebinding does not reset the
        // running video.
        if (player.currentPlayer.isInPlayingState) return

        player.ivPlayThumb.setImageResource(R.drawable.ic_video_play_red)
        player.loadCoverImage(item.mCoverImg_s, R.drawable.vc_default_image_16_9, false)

        val playUrl = item.playUrl

        VideoOptionBuilder()
            .setUrl(if (TextUtils.isEmpty(playUrl)) "" else playUrl) //设置播放url
            .setVideoTitle(null)
            .setPlayTag(videoPlayerTag)
            .setPlayPosition(helper.layoutPosition)
            .setCacheWithPlay(true)
            .setThumbPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                exitFullscreenIfNeeded(player)
            }

            override fun onPlayError(url: String, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                exitFullscreenIfNeeded(player)
            }
        }).build(player)

        SwitchVideoHolder.configureSwitch(player, playUrl, true, null)
        val backButton = player.backButton
        backButton.gone()
        player.fullscreenButton.setOnClickListener {
            // The handoff happens only while playing, so a tap before playback starts does nothing
            // here.
            if (player.isInPlayingState) {
                SwitchVideoHolder.saveSwitch(player)
                player.gsyVideoManager.setLastListener(player)

                onFullScreen(player,playUrl!!)
            }
        }
    }

    /**
     * Runs when playback completes or fails. It leaves fullscreen only if the player is in it,
     * then calls XYVideoManager.stopNonAudioPlayback in both cases.
     */
    private fun exitFullscreenIfNeeded(player: GSYBaseVideoPlayer) {
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.stopNonAudioPlayback()
    }
}
