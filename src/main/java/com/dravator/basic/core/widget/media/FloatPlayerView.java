package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.yhao.floatwindow.FloatWindow;

/**
 * The small player of the floating window: it goes on with a video (or a live stream) where the page
 * left off, in a window the caller shows through {@link FloatWindow}. The close button stops the
 * player and removes the window.
 */
public class FloatPlayerView extends FrameLayout {

    private final StandardGSYVideoPlayer player;
    private String contentId;
    private int contentType;
    private boolean live;

    public FloatPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        player = new StandardGSYVideoPlayer(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int size = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        close.setContentDescription("close");
        LayoutParams closeParams = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
        addView(close, closeParams);
        close.setOnClickListener(v -> closeWindow());
    }

    /** Plays a video of the given content from position (milliseconds). */
    public void play(String url, String id, int contentType, String title, long position) {
        playVideo(url, id, contentType, title, position, false);
    }

    /**
     * Plays url in the window. A live stream starts at its live edge (the position is not applied)
     * and does not loop; a video starts from position.
     */
    public void playVideo(String url, String id, int contentType, String title, long position, boolean live) {
        this.contentId = id;
        this.contentType = contentType;
        this.live = live;
        player.setPlayTag(contentType + "_" + id);
        player.setUp(url, !live, title);
        if (!live && position > 0) {
            player.setSeekOnStart(position);
        }
        player.startPlayLogic();
    }

    private void closeWindow() {
        player.release();
        FloatWindow.destroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.release();
    }
}
