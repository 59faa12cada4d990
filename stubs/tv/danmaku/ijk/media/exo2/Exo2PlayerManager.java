// Stands in for GSYVideoPlayer's ExoPlayer engine tv.danmaku.ijk.media.exo2.Exo2PlayerManager (not served):
// plays through android.media.MediaPlayer like SystemPlayerManager.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class Exo2PlayerManager extends SystemPlayerManager {
}
