package callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player's event callbacks (prepare, click, seek, fullscreen, complete, error) under the app's own name.
 */
public interface PlayerEventCallback extends VideoAllCallBack {
}
