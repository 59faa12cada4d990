package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.e_2
import com.dravator.basic.common.utils.NumberFormatUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.databinding.RmcbFragmentFastAudioDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DEPRECATION", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "PropertyName", "RemoveRedundantBackticks" ,"ClassName",
    "LocalVariableName", "PrivatePropertyName")
class FastAudioDetailFragment : BaseViewBindingFragment<RmcbFragmentFastAudioDetailBinding>() {
    companion object {
        fun newInstance(detail: FastManuscriptBean): FastAudioDetailFragment {
            val fragment = FastAudioDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    var videoPlayer: IPlayerManager? = null
    var playerManager: ICacheManager? = null

    private fun initPlayers() {
        videoPlayer = e_2.a()
        playerManager = CacheFactory.getCacheManager()
        e_2.b(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    val detail: FastManuscriptBean? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    private fun initAudioPlayer() {
        detail?.let {
            if (it.video!!.duration != 0) {
                viewBinding.audioPlayer.setTotalTime(it.video.duration)
            }
            viewBinding.audioPlayer.setAudioTitle(it.video.filename)
            viewBinding.audioPlayer.ivStart.onClick {
                    viewBinding.audioPlayer.startButton.performClick()
                }
            viewBinding.audioPlayer.setUpLazy(it.video.path, true,
                null, null, null)
        }
    }

    fun bindInfo() {
        detail?.let {
            viewBinding.titleTv.text = it.title
            val sb = StringBuilder()
            if (!NumberFormatUtils.isEmpty(it.tally)) {
                sb.append(it.tally)
                sb.append(" | ")
            }
            sb.append(DateUtils.format(it.createtime))
            sb.append(" | ")
            if (it.channelName.isNotEmpty()) {
                sb.append(String.format("频道：%s", it.channelName))
                sb.append(" | ")
            }
            sb.append(it.userName)
            viewBinding.channelTv.text = sb.toString()
            viewBinding.descTv.text = it.description
        }
    }

    /** 恢复播放内核 */
    private fun releasePlayers() {
        if (videoPlayer != null && playerManager != null) {
            e_2.b(videoPlayer!!::class.java)
            CacheFactory.setCacheManager(playerManager!!::class.java)
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initPlayers()
        bindInfo()
        initAudioPlayer()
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
