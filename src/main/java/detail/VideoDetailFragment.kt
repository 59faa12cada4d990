/*
 * Shows a manuscript's description and a video player for it, from a ManuscriptDetailResult passed
 * in the arguments Bundle under "DETAIL". newInstance stores the detail, and initWidget reads it
 * once through a lazy property. initWidget then fills or hides the description text and configures
 * the player. The first attachment's path is what gets played, and the cover comes from the
 * manuscript cover or else the second attachment. onPause and onDestroy forward to the shared
 * GSYVideoManager, so playback pauses with the fragment and all players are released when it is
 * destroyed.
 */
package detail

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbFragmentVideoDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult

internal class VideoDetailFragment : BaseViewBindingFragment<RmcbFragmentVideoDetail2Binding>() {

    companion object {

        /**
         * Use this to create the fragment: without the "DETAIL" argument getDetail returns null
         * and initWidget shows nothing.
         */
        fun newInstance(detail: ManuscriptDetailResult): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments on first access only, so later changes to the arguments are not
     * seen.
     */
    private val detailLazy by lazy {
        getDetailFromArguments()
    }

    private fun getDetailFromArguments(): ManuscriptDetailResult? {
        return arguments?.getParcelable("DETAIL")
    }

    private fun getDetail(): ManuscriptDetailResult? {
        return detailLazy
    }

    private fun setupPlayer() {
        getDetail()?.run {
            // With no attachments nothing is loaded into the player, but the button and touch
            // settings below are still applied.
            if (manus.manuscriptAttachesList.isNotEmpty()) {
                viewBinding.videoPlayer.run {
                    // 没有封面时用第二个附件作为封面
                    if (manus.cover.isEmpty()) {
                        // A cover is set only when a second attachment exists, so a single
                        // attachment with an empty cover leaves the player without a cover image.
                        if (manus.manuscriptAttachesList.size > 1) {
                            loadCoverImage(
                                manus.manuscriptAttachesList[1].path,
                                R.drawable.rmcb_ic_image_loading
                            )
                        }
                    } else {
                        loadCoverImage(manus.cover, R.drawable.rmcb_ic_image_loading)
                    }
                    setUpLazy(manus.manuscriptAttachesList[0].path, true, null, null, null)
                }
            }
            viewBinding.videoPlayer.run {
                backButton.visibility = View.GONE
                fullscreenButton.setOnClickListener { startFullscreen(it) }
                //大屏幕视频全屏切换是否按视频宽高的比例
                setAutoFullWithSize(true)
                //音频焦点冲突时是否释放
                setReleaseWhenLossAudio(false)
                //全屏动画
                setShowFullAnimation(true)
                //小屏时不触摸滑动
                setIsTouchWiget(false)
            }
        }
    }

    /**
     * 调用全屏
     */
    private fun startFullscreen(view: View) {
        viewBinding.videoPlayer.startWindowFullscreen(context, false, true)

    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        getDetail()?.run {
            if (manus.description.isNotEmpty()) {
                viewBinding.descTv.run {
                    visibility = View.VISIBLE
                    text = manus.description
                }
            } else {
                viewBinding.descTv.visibility = View.GONE
            }
            setupPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
