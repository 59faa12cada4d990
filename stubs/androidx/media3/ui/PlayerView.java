// Stands in for androidx.media3.ui.PlayerView (media3 is not served): a FrameLayout whose SurfaceView shows the
// player's video. The stand-in draws no playback controls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows this player's video here; the player shown before lets go of the surface. */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.setVideoSurfaceView(null);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }
    }

    /** Whether the playback controls may show; the stand-in has none to show. */
    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
