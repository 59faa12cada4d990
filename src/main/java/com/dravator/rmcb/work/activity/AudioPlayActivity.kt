/*
 * Plays one audio track from routed intent extras in a PdmiAudioPlayer view, swapping the global
 * GSY PlayerFactory kernel while it runs. initData binds the view, injects the extras, sets the
 * title bar and records the current kernel before installing new ones. It then loads the cover,
 * URL and name into the player. onNewIntent replaces the intent and repeats that setup. onPause
 * pauses GSY playback, and onDestroy releases all GSY videos before restoring the recorded kernel
 * class.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.view.View
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.dravator.rmcb.R
import com.dravator.rmcb.core.base.BaseActivity
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 音频播放界面
 * 这里需要对播放器进行释放，onDestroy 方法中要进行 player 销毁
 */
@Route(path = "/work/AudioPlayActivity")
class AudioPlayActivity : BaseActivity() {

    @Autowired
    lateinit var audioUrl: String

    @Autowired
    lateinit var coverImg: String

    @JvmField
    @Autowired
    var audioName: String? = null

    private var gsyPlayer: IPlayerManager? = null
    private var audioPlayer: IPlayerManager? = null
    private lateinit var audioPlayerView: PdmiAudioPlayer

    override fun getContentView(): Int {
        return R.layout.rmcb_activity_audio_play2
    }

    override fun onDestroy() {
        super.onDestroy()
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
        releasePlayers()
    }

    override fun onPause() {
        super.onPause()
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
    }

    override fun initData() {
        bindAudioPlayerView(rootView!!)
        // Injection has to come before setupAudioPlayer, which reads the lateinit audioUrl and
        // coverImg; if an extra is missing, that field stays unset and the read throws.
        ARouter.getInstance().inject(this);
        setTitleBar(R.drawable.rmcb_ic_left_back, "", 0)
        initPlayers()
        setupAudioPlayer()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the injector read the new extras when initData runs
        // again.
        setIntent(intent)
        initData()
    }

    private fun releasePlayers() {
        // Restores only after initPlayers has run. Both fields hold the manager read from
        // PlayerFactory before the swap, and their classes are set back one after the other.
        if (gsyPlayer != null && audioPlayer != null) {
            PlayerFactory.setPlayManager(gsyPlayer!!.javaClass) //还原视频播放内核
            PlayerFactory.setPlayManager(audioPlayer!!.javaClass) //还原音频播放内核
        }
    }

    private fun bindAudioPlayerView(view: View) {
        audioPlayerView = view.findViewById(R.id.audio_player)
    }

    private fun initPlayers() {
        //记录原来的播放内核，退出时还原
        gsyPlayer = PlayerFactory.getPlayManager()
        audioPlayer = PlayerFactory.getPlayManager()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
    }

    fun setupAudioPlayer() {
        audioPlayerView.loadLogo(coverImg)
        audioPlayerView.setUp(audioUrl, true, null, null, null)
        audioPlayerView.setReleaseWhenLossAudio(false)
        audioPlayerView.audioName.text = audioName //传入播放音频的名称
        leftButton.setOnClickListener { onBackClick(it) }
    }

    fun onBackClick(v: View) {
        finish()
    }
}
