package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.e_2
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.databinding.RmcbFragmentAudioDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DEPRECATION", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "PropertyName", "RemoveRedundantBackticks" ,"ClassName",
    "LocalVariableName", "PrivatePropertyName", "BooleanLiteralArgument")
class AudioDetailFragment : BaseViewBindingFragment<RmcbFragmentAudioDetail2Binding>() {

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): AudioDetailFragment {
            val fragment = AudioDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    var videoPlayer: IPlayerManager? = null
    var playerManager: ICacheManager? = null

    public fun initPlayers() {
        videoPlayer = e_2.a()
        playerManager = CacheFactory.getCacheManager()
        e_2.b(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    /** 恢复播放内核 */
    fun releasePlayers() {
        if (videoPlayer != null && playerManager != null) {
            e_2.b(videoPlayer!!::class.java)
            CacheFactory.setCacheManager(playerManager!!::class.java)
        }
    }

    private val detail: ManuscriptDetailResult? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    public fun initAudioPlayer() {
        detail?.let {
            if (it.manus.manuscriptAttachesList.isNotEmpty()) {
                val attaches = it.manus.manuscriptAttachesList[0]
                if (attaches.duration != 0) {
                    viewBinding.audioPlayer.setTotalTime(attaches.duration)
                } else {
                    viewBinding.audioPlayer.setTotalTime(attaches.path)
                }
                viewBinding.audioPlayer.setAudioTitle(attaches.name)
                //设置播放开始
                viewBinding.audioPlayer.ivStart.onClick {
                    viewBinding.audioPlayer.startButton.performClick()
                }
                viewBinding.audioPlayer.setUpLazy(attaches.path, true, null,
                    null, null)
            }
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initPlayers()
        detail?.let { d ->
            if (d.manus.description.isNotEmpty()) {
                viewBinding.descTv.visibility = View.VISIBLE
                viewBinding.descTv.text = d.manus.description
            } else {
                viewBinding.descTv.visibility = View.GONE
            }
            initAudioPlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出播放器
        com.shuyu.gsyvideoplayer.c_2.u()
        releasePlayers()
    }

    override fun onPause() {
        super.onPause()
        com.shuyu.gsyvideoplayer.c_2.s()
    }
}
