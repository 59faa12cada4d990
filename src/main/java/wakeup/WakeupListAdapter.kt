/*
 * Binds news items into a wakeup list row and keeps each row's play/pause icon in step with the
 * shared audio player. A full bind fills the title, the date and the cover, then sets the icon. A
 * partial bind with the audio payload refreshes only the icon, so rows are not fully redrawn when
 * playback changes.
 */
package wakeup

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.main.R
import app.news.adapter.NewsListAdapter
import app.player.XYVideoManager

class WakeupListAdapter(list: MutableList<NewsItemBean>) : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.item_wakeup_list, list) {

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, DateUtils2.convertDateFormat(item.publishTime, "yyyy-MM-dd"))
        holder.setImgView(R.id.ivCover, item.mCoverImg_s, R.drawable.ic_wakeup_default_bg)
        updatePlayIcon(holder, item)
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked, and any other payload leaves the row as the full bind
        // left it.
        if (payloads.isNotEmpty() && payloads[0] == NewsListAdapter.AUDIO_PLAY_PAYLOAD) {
            updatePlayIcon(holder, item)
        }
    }

    /**
     * Reads the shared audio player from XYVideoManager each time. It shows the pause icon only
     * when the item at the current play position has this item's id and the player state is not 5.
     * If there is no player or no playlist, it shows the play icon.
     */
    fun updatePlayIcon(holder: XYBaseViewHolder, bean: NewsItemBean) {
        val audioPlayer = XYVideoManager.getInstance().audioPlayer
        val ic_audio_play = R.drawable.ic_audio_play_wakeup
        val ic_audio_pause = R.drawable.ic_audio_pause_wakeup
        val ivState = holder.getImageView(R.id.ivState)
        if (audioPlayer == null || audioPlayer.playList.isNullOrEmpty()) {
            ivState.setImageResource(ic_audio_play)
        } else {
            val playingAudio = audioPlayer.playList[audioPlayer.playPosition]
            val playing = playingAudio != null && TextUtils.equals(playingAudio.id, bean.id) && (audioPlayer.currentState != 5)
            ivState.setImageResource(if (playing) ic_audio_pause else ic_audio_play)
        }
    }
}
