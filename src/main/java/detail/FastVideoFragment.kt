/*
 * Shows one video item of a FastManuscriptBean: a title, a single info line, a description and a
 * GSYVideoPlayer view. initWidget fills the texts first, then sets up the player with its cover,
 * video path and fullscreen behaviour. When the fragment pauses, playback pauses through
 * GSYVideoManager. When it is destroyed, all players are released. The bean is read lazily from
 * the arguments under "DETAIL", which newInstance sets.
 */
package detail

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.common.utils.NumberFormatUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.databinding.RmcbFragmentFastVideoDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean

class FastVideoFragment : BaseViewBindingFragment<RmcbFragmentFastVideoDetailBinding>() {


    private val bean: FastManuscriptBean? by lazy {
        arguments?.getParcelable<FastManuscriptBean>("DETAIL")
    }

    /**
     * Joins the optional and fixed parts with " | ". The tally comes first, only when
     * NumberFormatUtils does not call it empty, then the formatted createtime, then the channel
     * label only for a non-empty channelName, and userName last. Example: tally "12" and channel
     * "News" give "12 | <time> | 频道：News | <userName>". With an empty tally and channel the result
     * is "<time> | <userName>".
     */
    private fun bindTitleAndInfo() {
        if (bean == null) {
            return
        }
        viewBinding.titleTv.text = bean!!.title
        val builder = StringBuilder()
        if (!NumberFormatUtils.isEmpty(bean!!.tally)) {
            builder.append(bean!!.tally).append(" | ")
        }
        builder.append(DateUtils.formatTime(bean!!.createtime)).append(" | ")
        if (bean!!.channelName.isNotEmpty()) {
            builder.append(java.lang.String.format("频道：%s", bean!!.channelName)).append(" | ")
        }
        builder.append(bean!!.userName)
        viewBinding.channelTv.text = builder.toString()
        viewBinding.descTv.text = bean!!.description
    }


    fun onFullscreenClick(view: View?) {
        viewBinding.videoPlayer.startWindowFullscreen(getContext(), false, true)
    }

    fun bindVideoPlayer() {
        if (bean == null) {
            return
        }
        //封面图加载
        if (!bean!!.mCoverImg.isNullOrEmpty()) {
            // The cover is loaded only for a non-empty mCoverImg, with rmcb_ic_image_loading shown
            // meanwhile.
            viewBinding.videoPlayer.loadCoverImage(bean!!.mCoverImg, R.drawable.rmcb_ic_image_loading)
        }
        // The video path is set up without starting playback. true asks the player to cache while
        // it plays, and no cache directory, headers or title are given.
        viewBinding.videoPlayer.setUpLazy(bean!!.moVideoPath, true, null, null, null)

        viewBinding.videoPlayer.backButton.visibility = View.GONE
        //设置全屏按键功能
        viewBinding.videoPlayer.fullscreenButton.setOnClickListener { view -> onFullscreenClick(view) }
        // In fullscreen, the player chooses portrait or landscape from the video's dimensions.
        viewBinding.videoPlayer.setAutoFullWithSize(true)
        //音频焦点冲突时是否释放
        viewBinding.videoPlayer.setReleaseWhenLossAudio(false)
        //全屏动画
        viewBinding.videoPlayer.setShowFullAnimation(true)
        //关闭触摸手势操作
        viewBinding.videoPlayer.setIsTouchWiget(false)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        bindTitleAndInfo()
        bindVideoPlayer()
    }


    override fun onDestroy() {
        super.onDestroy()
        // GSYVideoManager is shared, so this releases every video it holds, not only this
        // fragment's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared current video whenever the fragment pauses. Nothing in this fragment
        // resumes it.
        GSYVideoManager.onPause()
    }

    companion object {
        fun newInstance(detail: FastManuscriptBean): FastVideoFragment {
            val args = Bundle()
            val fragment = FastVideoFragment()
            args.putParcelable("DETAIL", detail)
            fragment.arguments = args
            return fragment
        }
    }
}
