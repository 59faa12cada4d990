/*
 * Moves the live channel that the fragment is playing into a floating overlay window, and does
 * nothing unless overlay permission is granted. It stops in-app video playback, stores the
 * fragment's live item on the application object, and starts a new floating player at the embedded
 * player's current position, so playback continues from where it was.
 */
package app.rft;

import android.view.View;

import app.player.XYVideoManager;
import app.ui.PermissionUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.widget.media.FloatPlayerView;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

public class FloatWindowClickListener implements View.OnClickListener {
    private final RftEedsFragment fragment;

    public FloatWindowClickListener(RftEedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PermissionUtils.checkOverlayPermission(fragment.tvPlayer.getContext())) {
            XYVideoManager.stopNonAudioPlayback();
            CoreApplication.instance().setRtfLiveBean(fragment.liveBean);
            FloatPlayerView speedPlayer = new FloatPlayerView(AppUtils.getAppContext());
            speedPlayer.playVideo(fragment.liveBean.getUrl(), fragment.channelId, 1001, fragment.liveBean.getTitle(), fragment.tvPlayer.getGSYVideoManager().getCurrentPosition(), true);
            // The window is 224 by 126 dp, a 16:9 box. X is the screen width minus 224 dp, so its
            // right edge meets the screen edge. Y is the screen height minus 226 dp, which leaves
            // its bottom 100 dp above the screen bottom.
            FloatWindow.with(AppUtils.getAppContext()).setView(speedPlayer).setWidth(DisplayUtils.dp2px(224.0F)).setHeight(DisplayUtils.dp2px(126.0F)).setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224.0F)).setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226.0F)).setMoveType(MoveType.active).setDesktopShow(false).build();
            FloatWindow.get().show();
        }
    }
}
